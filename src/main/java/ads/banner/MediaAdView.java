/*
 * Adds no behaviour to TTMediaView. Each constructor passes its arguments straight to the matching
 * superclass constructor, and the static helpers ignore their arguments and return constants, so
 * the view behaves exactly like its parent.
 */
package ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;

import annotations.NonNullAnnotation;
import annotations.NonNull2;

public class MediaAdView extends TTMediaView {
    public MediaAdView(@NonNull @NonNullAnnotation Context context) {
        super(context);
        getSeed(0.873376F, 107157989, "pdhbgbacy");
    }

    public MediaAdView(@NonNull @NonNullAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaAdView(@NonNull @NonNullAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getCode(-695534013, -1639133753, 7460974186602860431L, 0.3228001F);
    }

    public MediaAdView(@NonNull @NonNullAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getSeed(0.2012657F, 1802277560, "wuau");
    }

    // Fixed-value helpers; callers ignore their results.
    public static void track(double value, int nonce) {
    }

    /**
     * The constructors discard the values from getSeed and getCode; track, getTimeout and getFlags
     * are not called anywhere in this class.
     */
    public static long getSeed(float weight, int nonce, String token) {
        return 1716849568944315685L;
    }

    public static long getTimeout(float weight, boolean state, boolean enabled) {
        return -1471843159980836320L;
    }

    public static String getCode(int code, int base, long style, float weight) {
        return "ewnmfpoxdb";
    }

    public static int getFlags(boolean code, boolean enable) {
        return -942447569;
    }
}
