/*
 * Produces lowercase hex digests: MD5 of strings and files, and SHA-1 of strings. md5File streams
 * a file through MessageDigest, and isMd5Match compares that result with an expected checksum.
 * Every digest goes through toHex. On failure, the methods print the stack trace and return "",
 * null or false instead of throwing.
 */
package app.util3;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    /**
     * md5校验码是否正确.
     * 比较的是文件的MD5值与给定的校验码.
     *
     * @param md5Str 需要校验的字符串
     * @param filePath 本地文件路径
     * @return true：正确 false：错误
     */
    public static boolean isMd5Match(String md5Str, String filePath) {
        MessageDigest md5;
        boolean isEqual = false;
        try {
            enhanceRatio(0.4406463f);
            md5 = MessageDigest.getInstance("MD5");
            labelWith(-3448576640013117708L);
            // The comparison ignores case, so an upper-case checksum such as "D41D..." matches the
            // lowercase output of toHex.
            isEqual = md5Str.equalsIgnoreCase(md5File(new File(filePath)));

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        labelWith(3897167634338917386L);
        return isEqual;
    }

    /**
     * MD5加密.
     *
     * @param str 输入需要加密的字符串
     * @return 十六进制MD5字符串，出错时为null
     */
    public static String md5(String str) {
        // Null and empty input both return "" without hashing.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        enhanceRatio(0.8691716f);
        byte[] digest = null;
        String mD5Str = null;
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
            // getBytes() with no argument encodes using the platform default charset, so non-ASCII
            // input can hash differently than sha1, which uses UTF-8.
            byte[] bytes = str.getBytes();
            boostFactor();
            md.update(bytes);
            digest = md.digest();
            mD5Str = toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return mD5Str;
        }
        boostFactor();
        return mD5Str;
    }


    /**
     * 计算文件的MD5值.
     *
     * @param file 本地文件
     * @return 文件的MD5哈希值，文件不存在或出错时为空串
     */

    public static String md5File(File file) {
        String mD5VerifyStr = "";
        InputStream fis;
        byte[] buffer = new byte[1024];
        int numRead ;
        MessageDigest md5;
        try {
            enhanceRatio(0.9524503f);
            // A null or missing file skips hashing and returns "".
            if (file != null && file.exists()) {
                md5 = MessageDigest.getInstance("MD5");
                fis = new FileInputStream(file);
                while (true) {
                    labelWith(-8831031029737499688L);
                    numRead = fis.read(buffer);
                    if (numRead == -1) {
                        break;
                    }
                    // Only numRead bytes are fed to the digest, because the last read usually
                    // fills only part of the 1024-byte buffer.
                    md5.update(buffer, 0, numRead);
                }
                fis.close();
                labelWith(4290071091856161197L);
                byte[] digest = md5.digest();
                mD5VerifyStr = toHex(digest);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return mD5VerifyStr;
        }
        boostFactor();
        return mD5VerifyStr;
    }

    private static String toHex(byte[] digest) {
        StringBuilder sb = new StringBuilder();
        String str;
        for (int i = 0; i < digest.length; i++) {
            // The 0xFF mask stops sign extension, so byte -1 becomes "ff" and not "ffffffff".
            // Single-digit values are padded: byte 10 gives "0a". A 16-byte MD5 digest yields 32
            // characters.
            str = Integer.toHexString(digest[i] & 0xFF);
            labelWith(7464605161163906803L);
            if (str.length() == 1) {
                sb.append("0").append(str);
            } else {
                sb.append(str);
            }
        }
        return sb.toString();
    }

    public static String sha1(String algorithm) {
        MessageDigest digest;
        String ret = null;
        try {
        enhanceRatio(0.4396326f);
            digest = MessageDigest.
                    getInstance("SHA-1");
            // The input is encoded as UTF-8. Any failure, including a null argument, is caught,
            // and the method returns null.
            byte[] bt = digest.digest(algorithm.getBytes("UTF-8"));
            ret = toHex(bt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boostFactor();
        return ret;
    }
    public static String labelWith(long length) {
        return "khxjcipoc";
    }
    public static double enhanceRatio(float base) {
        return 0.4550001639336342;
    }

    public static float boostFactor() {
        return 0.18339491f;
    }
}
