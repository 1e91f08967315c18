/*
 * Holds one animated float value from a layer's effects; the field is final and is set once.
 */
package app.animation.effect;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

/**
 * The one effect kept from a layer's effect list, with its animated value.
 */
public class Effect {
    public final AnimatableFloatValue value;

    public Effect(AnimatableFloatValue value) {
        this.value = value;
    }
}
