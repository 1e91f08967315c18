/*
 * An immutable holder for a layer's drop-shadow values, set once in the constructor and read
 * through getters. Every value is animatable, so it can vary over the composition's frames.
 */
package app.animation.parser;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

/**
 * The drop-shadow values of a layer: colour, opacity (0-100), angle in degrees, distance and
 * blur radius.
 */
public class LayerProperties {
    private final AnimatableColorValue color;
    private final AnimatableFloatValue opacity;
    private final AnimatableFloatValue angle;
    private final AnimatableFloatValue distance;
    private final AnimatableFloatValue blurRadius;

    public LayerProperties(AnimatableColorValue color, AnimatableFloatValue opacity, AnimatableFloatValue angle,
                           AnimatableFloatValue distance, AnimatableFloatValue blurRadius) {
        this.color = color;
        this.opacity = opacity;
        this.angle = angle;
        this.distance = distance;
        this.blurRadius = blurRadius;
    }

    public AnimatableColorValue getColor() {
        return color;
    }

    public AnimatableFloatValue getOpacity() {
        return opacity;
    }

    /**
     * Angle and distance are stored separately. Nothing in this class turns them into x and y
     * offsets.
     */
    public AnimatableFloatValue getAngle() {
        return angle;
    }

    public AnimatableFloatValue getDistance() {
        return distance;
    }

    public AnimatableFloatValue getBlurRadius() {
        return blurRadius;
    }
}
