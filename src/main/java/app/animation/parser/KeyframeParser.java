/*
 * Parses anchor and position values with Lottie's parser classes. parseAnchor calls
 * AnimatablePathValueParser.parse directly. parsePosition, and ValueParser's scale and opacity,
 * reach non-public parser methods through invoke instead. invoke looks up a method by name with
 * (JsonReader, LottieComposition) parameters on every call.
 */
package app.animation.parser;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads anchor and position keyframes with Lottie's own path value parser.
 */
public class KeyframeParser {

    public static AnimatablePathValue parseAnchor(JsonReader reader, LottieComposition composition) throws IOException {
        return AnimatablePathValueParser.parse(reader, composition);
    }

    /**
     * A position is one path value or, when split, separate x and y values.
     */
    @SuppressWarnings("unchecked")
    public static AnimatableValue<PointF, PointF> parsePosition(JsonReader reader, LottieComposition composition) throws IOException {
        return (AnimatableValue<PointF, PointF>) invoke(AnimatablePathValueParser.class, "parseSplitPath", reader, composition);
    }

    /**
     * Calls one of Lottie's package-level parser methods (reader, composition).
     */
    static Object invoke(Class<?> parser, String name, JsonReader reader, LottieComposition composition) throws IOException {
        try {
            Method method = parser.getDeclaredMethod(name, JsonReader.class, LottieComposition.class);
            method.setAccessible(true);
            // The receiver is null, which works only for static methods.
            return method.invoke(null, reader, composition);
        } catch (InvocationTargetException e) {
            // The parser's own IOException is unwrapped, so callers see the same exception a
            // direct call would throw. Any other cause becomes unchecked.
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
