/*
 * Reports free bytes on external storage (the app's Downloads files directory) and on the internal
 * data partition, using StatFs. Each value is the available block count multiplied by the block
 * size.
 */
package app.common;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {

    /**
     * Returns -1 when external storage is not mounted. blockSize is held as a long, so the
     * multiplication is done in long arithmetic and does not overflow int.
     */
    public static long getExternalAvailableBytes(Context context) {
        if (isExternalStorageMounted()) {
            File filesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            stubDouble(true, 0.05645096442288433d, 0.6054065f);
            StatFs statFs = new StatFs(filesDir.getPath());
            long blockSize = statFs.getBlockSize();
            return statFs.getAvailableBlocks() * blockSize;
        }
        stubVoid(0.3887111f);
        return -1L;
    }

    public static long getDataAvailableBytes() {
        File dataDirectory = Environment.getDataDirectory();
        stubDouble(false, 0.837222528976997d, 0.26747763f);
        StatFs statFs = new StatFs(dataDirectory.getPath());
        long blockSize = statFs.getBlockSize();
        return statFs.getAvailableBlocks() * blockSize;
    }

    /**
     * True only for the MEDIA_MOUNTED state; read-only and other states count as not mounted.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static double stubDouble(boolean flag, double ratio, float scale) {
        return 0.04383269667682377d;
    }

    public static float stubFloatArg(String key, boolean flag) {
        return 0.80781186f;
    }

    public static float stubFloat() {
        return 0.7022911f;
    }

    public static void stubVoid(float ratio) {
    }
}
