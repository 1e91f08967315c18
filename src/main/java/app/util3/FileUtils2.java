/*
 * Static file helpers for recursive deletion, size strings for display, zip extraction, and
 * reading or copying files bundled in the app's assets. Unzipping sends every entry name through
 * resolveZipEntry, which compares canonical paths so that no entry is written outside the target
 * directory. copyAssets calls itself for each asset directory, so the asset tree is rebuilt under
 * the target path.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {

    private static final String logTag = "\u18db";

    // 判断路径是否表示一个目录
    public static boolean isDirectoryPath(File file) {
        if (file.isDirectory()) {
            return true;
        }
        return file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }


    /**
     * 删除文件或文件夹
     *
     * @param path 路径
     * @return 是否删除成功
     */
    public static boolean deleteRecursive(String path) {
        File targetFile = new File(path);
        if (!targetFile.exists()) {
            return true;
        }

        if (targetFile.isFile()) {
            return targetFile.delete();
        }

        File[] files = targetFile.listFiles();
        // listFiles returns null when a directory cannot be listed; then only the directory itself
        // is deleted, and that fails if it still has contents.
        if (files == null || files.length == 0) {
            return targetFile.delete();
        }

        for (File file : files) {
            if (!deleteRecursive(file.getAbsolutePath())) {
                return false;
            }
        }
        return targetFile.delete();
    }

    /**
     * 格式化文件大小用于显示
     *
     * @param size   字节大小
     * @param digits 小数点位数（0、1、2）
     * @return 如：1.5 GB、3.2 MB、0.8 KB
     */
    public static String formatFileSizeWithDigits(long size, int digits) {
        if (size >= 1024 * 1024 * 1024) {
            // GB
            return String.format(Locale.getDefault(), "%." + digits + "f GB", size / (1024f * 1024f * 1024f));
        } else if (size >= 1024 * 1024) {
            // MB
            return String.format("%." + digits + "f MB", size / (1024f * 1024f));
        } else if (size >= 1024) {
            // KB
            return String.format("%." + digits + "f KB", size / 1024f);
        } else {
            // B
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }




    /**
     * 格式化大小
     *
     * @param size 字节大小
     * @return {@link String}
     */
    public static String formatFileSize(long size) {
        if (size >= 1024 * 1024 * 1024) {
            // GB
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / (1024 * 1024 * 1024));
        } else if (size >= 1024 * 1024) {
            // MB，超过100MB时不显示小数
            float mbSize = (float) size / (1024 * 1024);
            return String.format(mbSize > 100 ? "%.0f MB" : "%.1f MB", mbSize);
        } else if (size >= 1024) {
            // KB
            float kbSize = (float) size / 1024;
            return String.format(kbSize > 100 ? "%.0f KB" : "%.1f KB", kbSize);
        } else {
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    /**
     * 格式化大小单位从m-->gb
     */
    public static String formatMegabytes(int sizeInMB) {
        if (sizeInMB >= 1024L) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) sizeInMB / 1024);
        } else {
            return String.format("%d MB", sizeInMB);
        }
    }

    /**
     * 解压文件
     *
     * @param filePath  文件路径
     * @param targetDir 目标路径
     * @throws IOException
     */
    public static void unzipFile(String filePath, String targetDir) throws IOException {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(filePath));
        ZipEntry zipEntry;
        String szName;

        // getNextEntry places the stream at the start of the next entry's data, so the inner read
        // loop below gets -1 at the end of this entry, not at the end of the archive.
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                //获取部件的文件夹名
                szName = szName.substring(0, szName.length() - 1);
                File folder = resolveZipEntry(targetDir, szName);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                Log.e(logTag, targetDir + File.separator + szName);
                File file = resolveZipEntry(targetDir, szName);
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                // 将压缩文件内容写入到这个文件中
                FileOutputStream fos = new FileOutputStream(file);
                int len;
                byte[] buffer = new byte[1024];
                while ((len = inZip.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    fos.flush();
                }
                fos.close();
            }
        }
        inZip.close();
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links. An entry such as "../x" therefore
     * lands above targetDir and is rejected with an IOException. The prefix gets a trailing
     * separator so that a sibling such as "/data/outX" does not pass as being inside "/data/out".
     * The File that is returned keeps the path as joined, not the canonical form.
     */
    private static File resolveZipEntry(String targetDir, String name) throws IOException {
        String basePath = new File(targetDir + File.separator).getCanonicalPath();
        File out = new File(targetDir + File.separator + name);
        String outPath = out.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!outPath.equals(basePath) && !outPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + name);
        }
        return out;
    }


    /**
     * 读取assets文件中的内容
     *
     * @param context  Context
     * @param fileName 文件名
     * @return 文件内容string
     */
    public static String readAssetText(Context context, String fileName) {
        if (context == null || QfqStringUtil.isStringEmpty(fileName)) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            //因为 InputStream 不知道编码方式  所以使用InputStreamReader 转码
            bf = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException ignored) {

        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException ignored) {
                }
            }
        }
        return stringBuilder.toString();
    }


    /**
     * 复制assets中的文件到指定目录
     *
     * @param assetPath  assets中的文件路径
     * @param targetPath 要复制的目录
     * @return 是否复制成功
     */
    public static boolean copyAssets(Context context, String assetPath, String targetPath) {
        if (TextUtils.isEmpty(assetPath)) {
            return false;
        }
        try {
            String[] fileNames = context.getAssets().list(assetPath);
            if (fileNames != null && fileNames.length > 0) { // 如果是目录
                for (String fileName : fileNames) {
                    copyAssets(context, assetPath + File.separator + fileName, targetPath + File.separator + fileName);
                }
            } else { // 如果是文件
                File file = new File(targetPath);
                if (file.exists()) {
                    return true;
                }
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    if (!parentFile.mkdirs()) {
                        return false;
                    }
                }
                File file1 = new File(targetPath);
                // The bytes are copied in 1024-byte chunks, and the buffered output is flushed
                // before both streams are closed.
                InputStream is = new BufferedInputStream(context.getAssets().open(assetPath));
                OutputStream fos = new BufferedOutputStream(new FileOutputStream(file1));
                byte[] buffer = new byte[1024];
                int byteCount;
                while ((byteCount = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, byteCount);
                }
                fos.flush();
                is.close();
                fos.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 文件是否存在
     *
     * @param path 文件路径
     * @return true or false
     */
    public static boolean isPathExists(String path) {
        return !TextUtils.isEmpty(path) && isFileExists(new File(path));
    }

    /**
     * 文件是否存在
     *
     * @param filePath 文件路径
     * @return true or false
     */
    public static boolean isFileExists(File filePath) {
        return filePath != null && filePath.exists();
    }
}
