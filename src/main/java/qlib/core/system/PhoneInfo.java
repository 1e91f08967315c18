/*
 * Snapshots the device description into public fields at construction: Build constants and the
 * processor count at field initialization, then display, memory and storage in the constructor.
 * Nothing refreshes later, so a new instance is needed for current figures.
 */
package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

import memory.MemoryUtils;

/**
 * The device's make, system, screen, memory and storage, read once when built; DeviceJsBridge
 * hands it to the web page as JSON.
 */
public class PhoneInfo {
    public String brand = Build.BRAND;
    public String model = Build.MODEL;
    public String manufacturer = Build.MANUFACTURER;
    public String osVersion = Build.VERSION.RELEASE;
    public int sdkInt = Build.VERSION.SDK_INT;
    public int screenWidth;
    public int screenHeight;
    public float density;
    public int cpuCores = Runtime.getRuntime().availableProcessors();
    public long totalMemory;
    public long availMemory;
    public long totalStorage;
    public long availStorage;

    public PhoneInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // In pixels for the current display metrics, so width and height follow the orientation at
        // construction.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
        ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
        // Bytes from ActivityManager, or the unfilled MemoryInfo values when that service is
        // missing.
        totalMemory = memoryInfo.totalMem;
        availMemory = memoryInfo.availMem;
        // Totals and free space of the data partition, in bytes.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        totalStorage = statFs.getTotalBytes();
        availStorage = statFs.getAvailableBytes();
    }
}
