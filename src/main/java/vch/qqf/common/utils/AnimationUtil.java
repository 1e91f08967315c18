/*
 * Holds one reflective fix for ValueAnimator's process-wide duration scale.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Field;

/** Animator helpers of the common library. */
public final class AnimationUtil {

    /**
     * Sets the animator duration scale back to 1 when the system changed it (a scale of 0 in the
     * developer options would end every animator at once).
     */
    public static void fixDurationScale() {
        try {
            // The field is static, which is why get and set pass null as the receiver; the change
            // affects every ValueAnimator in the process.
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            if (field.getFloat(null) != 1f) {
                field.setFloat(null, 1f);
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // the field is not there on this system; the scale stays as it is
        }
    }
}
