/*
 * Activity base that forces portrait orientation, with a special path for Android 8.0 (API 26). On
 * that version it runs a theme check through reflection: it reads styled attributes from a static
 * field of a named class and passes them to a static ActivityInfo method that takes a TypedArray.
 * If that check returns true, onCreate clears the stored screen orientation before super.onCreate,
 * and every later orientation request is ignored. On all other versions, or when the check fails
 * or returns false, the portrait request goes through as usual.
 */
package ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.adbase;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.adsdk.core.AppResources;

import Strings.StringDecoder;

public class OrientationActivity extends AppCompatActivity {

    /**
     * 通过反射读取主题属性，并交给 ActivityInfo 的静态方法判断
     */
    private boolean isOrientationRequestBlocked() {
        // Stays false if any reflective step throws, so a failed check counts as not blocked.
        boolean result = false;
        try {
            sampleId(-1911920317244116710L, -481651691, "");
            // The int[] attribute set comes from a static field, which is why get is called with
            // null.
            TypedArray ta = obtainStyledAttributes((int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null));
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            sampleFloat(0.686295F, true, "", -1090288733);
            // The method is static and is invoked with a null receiver; its Boolean result is
            // unboxed into result.
            result = (Boolean) method.invoke(null, ta);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        sampleFloat(0.32383388F, false, "", 2082208910);
        return result;
    }


    /**
     * 通过反射把 Activity 持有的 ActivityInfo 的 screenOrientation 置为 -1（未指定）
     */
    private boolean clearScreenOrientation() {
        try {
            // getDeclaredField finds a non-public field declared on Activity itself.
            // field.get(this) returns the ActivityInfo object this activity holds, so the change
            // below alters it in place.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceFloat(0.39086652F);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation  = -1;
            field.setAccessible(false);
            recordEvent(true, -2447717475616764842L);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            traceFloat(0.58010095F);
            // onCreate ignores this return value, so a failure only leaves a printed stack trace.
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Android 8.0 上满足条件时，先清除 ActivityInfo 中的屏幕方向
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isOrientationRequestBlocked()) {
            mixFactors(9074613810011751325L, 0.36335623F, 1612286782, 1270080946);
            // Runs before super.onCreate, so the cleared orientation is the value in place while
            // the activity is being created.
            clearScreenOrientation();
        }

        super.onCreate(savedInstanceState);
        mixFactors(1453229045215013238L, 0.49052393F, -924303510, -1161461295);
        // This call goes through the override below, so it has no effect when the 8.0 check
        // returns true.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 指定方向:  禁止后不起任何作用,包括直接调用setOrientation
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The reflective check runs again on every call; its result is not cached.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isOrientationRequestBlocked()) {
            sampleId(-297941990417775560L, 20542791, "");
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * 动画淡出
     */
    public void exitWithFade() {
        // Only sets the exit transition and does not finish the activity, so the caller still has
        // to call finish.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
        recordEvent(true, -1676446065513232669L);
    }

    public static double mixFactors(long l, float f, int i, int i1) {
        return 0.33303830288319747;
    }

    public static void recordEvent(boolean z, long l) {
    }

    public static void sampleFloat(float f, boolean z, String s, int i) {
    }

    public static long traceFloat(float f) {
        return 3066453682814573716L;
    }

    public static long sampleId(long l, int i, String s) {
        return -5181717531526452799L;
    }

}
