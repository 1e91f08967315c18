/*
 * Screen-size queries, angle conversions, dp/px conversion and a reflective lookup of the
 * foreground Activity, all static and without state. Size and density come from the context's
 * resource display metrics, so they reflect the configuration at call time. getCurrentActivity
 * instead walks runtime internals found by name through reflection, and returns null when a lookup
 * fails.
 */
package app.device;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import app.device.Strings.TextCodec;

public class DisplayUtils {

    public static int noteStep(float x){
        return -2016702073;
    }

    /**
     * Joins the pixel width and height, width first, with the text returned by TextCodec.decode
     * placed between them.
     */
    public static String getScreenSize(Context context) {
        return (getScreenWidth(context) + TextCodec.decode(new byte[]{},new byte[]{}) + getScreenHeight(context));
    }


    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Example: Math.PI radians gives 180.0. No wrapping into a range is done, so 4π gives 720.
     */
    public static double radToDeg(double rad) {
        return rad * 180 / Math.PI;
    }


    public static double degToRad(double deg) {
        return deg * Math.PI / 180;
    }


    /**
     * Loads a class whose name comes from TextCodec.decode and calls its no-argument static method
     * with a null receiver to get an instance. It then reads a Map field from that instance and
     * checks a boolean field on each map value. The first value whose flag is false has its
     * Activity field returned, so map iteration order decides the winner when several qualify.
     */
    public static Activity getCurrentActivity() {
        try {
            noteStep(0.9623671f);
            Class activityThreadClass = Class.forName(TextCodec.decode(new byte[]{},new byte[]{}));
            Object activityThread = activityThreadClass.getMethod(TextCodec.decode(new byte[]{},new byte[]{})).invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField(TextCodec.decode(new byte[]{},new byte[]{}));
            activitiesField.setAccessible(true);
            noteStep(0.06856406f);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object high : activities.values()) {
                Class activityRecordClass = high.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(TextCodec.decode(new byte[]{},new byte[]{}));
                noteStep(0.97018635f);
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(high)) {
                    Field activityField = activityRecordClass.getDeclaredField(TextCodec.decode(new byte[]{},new byte[]{}));
                    activityField.setAccessible(true);
                    noteStep(0.671936f);
                    Activity activity = (Activity) activityField.get(high);
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            // Each reflection failure is printed and turned into null. Other runtime exceptions,
            // such as a failed cast to Map or Activity, are not caught and reach the caller.
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        // Reached when the map is empty or every entry's flag is true.
        noteStep(0.41494143f);
        return null;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds half up for positive values: 10 dp at density 2.75
        // is 27.5, plus 0.5 is 28. For negative values the cast truncates toward zero, so rounding
        // is not symmetric.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        noteStep(0.2054038f);
        // Same rounding as dpToPx: 28 px at density 2.75 is about 10.18, which gives 10.
        return (int) (pxValue / scale + 0.5f);
    }


}
