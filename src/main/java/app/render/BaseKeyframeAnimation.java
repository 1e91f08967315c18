/*
 * Keeps the keyframe list for the subclass, which defines how one keyframe and a progress within
 * it produce a value of type T.
 */
package app.render;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * A keyframe animation whose value has the keyframes' type; the subclass interpolates within a
 * keyframe.
 */
public abstract class BaseKeyframeAnimation<T> {
    protected final List<? extends Keyframe<T>> keyframes;

    protected BaseKeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract T getValue(Keyframe<T> keyframe, float progress);
}
