/*
 * Wraps Lottie's AnimatableValueParser. Floats go through its public parseFloat. Scale and opacity
 * go through KeyframeParser.invoke to reach parseScale and parseInteger, and the result is cast to
 * the expected type.
 */
package app.animation.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads animatable values with Lottie's own value parser.
 */
public class ValueParser {

    public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition, boolean isDp) throws IOException {
        return AnimatableValueParser.parseFloat(reader, composition, isDp);
    }

    /**
     * An effect's value, in pixels.
     */
    public static AnimatableFloatValue parseEffectValue(JsonReader reader, LottieComposition composition) throws IOException {
        // isDp is fixed to true here, whereas parseFloat leaves that choice to the caller.
        return AnimatableValueParser.parseFloat(reader, composition, true);
    }

    public static AnimatableScaleValue parseScale(JsonReader reader, LottieComposition composition) throws IOException {
        // If the parser returns a different type, this cast throws ClassCastException.
        return (AnimatableScaleValue) KeyframeParser.invoke(AnimatableValueParser.class, "parseScale", reader, composition);
    }

    /**
     * Opacity is an integer percentage.
     */
    public static AnimatableIntegerValue parseOpacity(JsonReader reader, LottieComposition composition) throws IOException {
        return (AnimatableIntegerValue) KeyframeParser.invoke(AnimatableValueParser.class, "parseInteger", reader, composition);
    }
}
