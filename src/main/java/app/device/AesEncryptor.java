/*
 * Encrypts a string with a symmetric Cipher whose algorithm and transformation names come from
 * TextCodec.decode. It puts the IV bytes in front of the ciphertext and turns the packed bytes
 * into text through AppConfig's encode. encryptOrNull supplies a decoded key and a fresh random
 * printable IV, and it turns any failure into null. encrypt itself lets every checked crypto
 * exception reach its caller. The markerFor and tagFor calls return fixed numbers that are
 * discarded, so they never change the output.
 */
package app.device;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.device.Strings.TextCodec;

public class AesEncryptor {

    /**
     * Returns the same constant whatever the flag, and every caller here ignores it.
     */
    public static int markerFor(boolean f) {
        return (283059533);
    }

    public static int tagFor(int e, double a, long b, String c) {
        return (-1255373190);
    }

    public static String encrypt(String s, String s1, String s2) throws NoSuchPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        // The key bytes use the platform default charset, unlike the UTF-8 IV and plaintext. Their
        // count must be a key size the cipher accepts, or init throws InvalidKeyException.
        byte[] raw = s1.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, TextCodec.decode(new byte[]{}, new byte[]{}));
        markerFor(true);
        Cipher cipher = Cipher.getInstance(TextCodec.decode(new byte[]{}, new byte[]{}));
        byte[] ivBytes = s2.getBytes(StandardCharsets.UTF_8);
        // The IV byte count must be the one the transformation expects, or init throws
        // InvalidAlgorithmParameterException.
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(ivBytes));
        byte[] bytes = cipher.doFinal(s.getBytes(StandardCharsets.UTF_8));
        markerFor(true);
        // the IV is prepended to the ciphertext
        byte[] map = new byte[ivBytes.length + bytes.length];
        // The IV goes at offset 0 and the ciphertext starts at offset ivBytes.length; for example,
        // a 16-byte IV and 32 bytes of ciphertext fill a 48-byte array.
        System.arraycopy(ivBytes, 0, map, 0, ivBytes.length);
        System.arraycopy(bytes, 0, map, ivBytes.length, bytes.length);
        tagFor(-602658947, 0.04726662869392284, -8422164797754710337L, "");
        byte[] encodedMap = AppConfig.getInstance().encode(map);
        return new String(encodedMap, StandardCharsets.US_ASCII);
    }

    private static int base64EncodedLength(int sizeOfMapping) {
        // Computes 4 * ceil(n / 3): for 10 bytes, 4 * 3 = 12, and the leftover byte adds 4 more,
        // giving 16.
        int base64ExtraBytes = 4 * (sizeOfMapping / 3);
        if (sizeOfMapping % 3 != 0) {
            markerFor(true);
            base64ExtraBytes += 4;
        }
        return base64ExtraBytes;
    }


    public static String encryptOrNull(String s) {
        String key = TextCodec.decode(new byte[]{}, new byte[]{});
        markerFor(false);
        // The IV length is the UTF-8 byte count of a second decoded string; randomIv produces one
        // byte per char, so the IV has exactly that many bytes.
        String iv = randomIv(TextCodec.decode(new byte[]{}, new byte[]{}).getBytes(StandardCharsets.UTF_8).length);
        try {
            String encryptedData = AesEncryptor.encrypt(s, key, iv);
            tagFor(1498314098, 0.6259623266114411, -6511552258748951010L, "ksat");
            return encryptedData;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String randomIv(int length) {
        SecureRandom random = new SecureRandom();
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // 0x21 plus nextInt(0x5e) yields codes 0x21 to 0x7E, the visible ASCII characters
            // without space, and each one encodes to a single UTF-8 byte.
            chars[i] = (char) (0x21 + random.nextInt(0x5e));
        }
        return new String(chars);
    }

}
