/*
 * File utilities: create a file at a path when it is missing, delete sibling files that share a
 * name prefix, and read a text asset through the AssetManager obtained from Utils.getApp().
 * Failures are swallowed. Callers see them only through the returned File's state or a null or
 * partial string.
 */
package app.core2;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileHelper {

    /**
     * Returns the File whether or not creation succeeded. createNewFile fails when the parent
     * directory does not exist, and that exception is only printed, so check exists() when it
     * matters.
     */
    public static File createFileIfAbsent(String path) {
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return file;
    }

    /**
     * 根据文件路径，删除其所在文件夹下文件名包含其基础名（去掉最后一个“-”及之后部分）的所有文件
     * @param filePath 文件路径
     */
    public static void deleteFilesByBaseName(String filePath) {
        if (QfqStringUtil.isStringEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        // For /a/b/song-v2.mp3 the base name becomes song, and every regular file in /a/b whose
        // name contains song is deleted, including the given file itself and names such as
        // mysong.txt. With no hyphen, the full name, extension included, is the match string.
        String baseName = file.getName();
        if (!QfqStringUtil.isStringEmpty(baseName)) {
            int index = baseName.lastIndexOf("-");
            if (index != -1) {
                baseName = baseName.substring(0, index);
            }
            String dirName = file.getParent();
            if (!QfqStringUtil.isStringEmpty(dirName)) {
                File dirFile = new File(dirName);
                if (dirFile.isDirectory()) {
                    File[] allFile = dirFile.listFiles();
                    if (allFile != null && allFile.length > 0) {
                        for (File tempFile : allFile) {
                            if (tempFile != null && tempFile.isFile()) {
                                if (!QfqStringUtil.isStringEmpty(tempFile.getName())) {
                                    if (tempFile.getName().contains(baseName)) {
                                        tempFile.delete();
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Lines are appended without separators, so line breaks are lost. An IOException keeps
     * whatever was read before it, while an empty path returns null rather than an empty string.
     * The try-with-resources closes the asset stream on both paths.
     */
    public static String readAssetText(String filePath) {
        String output = null;
        if (!QfqStringUtil.isStringEmpty(filePath)) {
            StringBuilder sb = new StringBuilder();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(filePath)))) {
                String tmp;
                while ((tmp = br.readLine()) != null) {
                    sb.append(tmp);
                }
            } catch (IOException e) {
                // nop
            }
            output = sb.toString();
        }
        return output;
    }

    public static final String FILE_TAG = "ovie0";
}
