package app.animation.parser;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.List;

public class TransformParser {

    /**
     * The position of each key is its case number in parse(); reordering or inserting keys shifts
     * the cases.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");

    private static final JsonReader.Options KEYFRAMES_NAME = JsonReader.Options.of("k");

    private TransformParser() {
    }

    /**
     * Only null or a static value whose first keyframe starts at 0 counts as zero. An animated
     * value is always kept.
     */
    private static boolean isZeroSkew(AnimatableFloatValue v) {
        //noinspection SimplifiableIfStatement
        // A value whose first keyframe is 0 has no effect, so it is treated as absent.
        return v == null || (v.isStatic() && v.getKeyframes().get(0).startValue == 0);
    }

    /**
     * An AnimatableSplitDimensionPathValue is never treated as zero; it is dropped only when null.
     */
    private static boolean isZeroPosition(AnimatableValue<PointF, PointF> v) {
        //noinspection SimplifiableIfStatement
        // A value whose first keyframe is 0 has no effect, so it is treated as absent.
        if (v == null || v instanceof AnimatableSplitDimensionPathValue) {
            return v == null;
        }
        // Only a static position whose first keyframe starts at (0, 0) is dropped.
        return (v.isStatic() && v.getKeyframes().get(0).startValue.equals(0, 0));
    }

    /**
     * Only null or a static scale whose first keyframe starts at (1, 1) counts as default.
     */
    private static boolean isDefaultScale(AnimatableScaleValue v) {
        //noinspection SimplifiableIfStatement
        // A scale whose first keyframe is 1 has no effect, so it is treated as absent.
        return v == null || (v.isStatic() && v.getKeyframes().get(0).startValue.equals(1, 1));
    }

    private static boolean isZeroRotation(AnimatableFloatValue v) {
        //noinspection SimplifiableIfStatement
        // A value whose first keyframe is 0 has no effect, so it is treated as absent.
        return v == null || (v.isStatic() && v.getKeyframes().get(0).startValue == 0);
    }

    private static boolean isZeroSkewAxis(AnimatableFloatValue v) {
        //noinspection SimplifiableIfStatement
        // A value whose first keyframe is 0 has no effect, so it is treated as absent.
        return v == null || (v.isStatic() && v.getKeyframes().get(0).startValue == 0);
    }

    private static boolean isZeroAnchor(AnimatablePathValue v) {
        //noinspection SimplifiableIfStatement
        // A value whose first keyframe is 0 has no effect, so it is treated as absent.
        return v == null || (v.isStatic() && v.getKeyframes().get(0).startValue.equals(0, 0));
    }

    /**
     * Every field may be absent. Anchor, position, scale, rotation and both skews come back null
     * when they match their defaults; the opacity fields are passed through unchanged.
     */
    @SuppressWarnings("WeakerAccess")
    public static AnimatableTransform parse(JsonReader reader, LottieComposition composition) throws IOException {
        AnimatablePathValue anchorPoint = null;
        AnimatableValue<PointF, PointF> position = null;
        AnimatableScaleValue scale = null;
        AnimatableFloatValue rotation = null;
        AnimatableIntegerValue opacity = null;
        AnimatableFloatValue startOpacity = null;
        AnimatableFloatValue endOpacity = null;
        AnimatableFloatValue skew = null;
        AnimatableFloatValue skewAngle = null;

        // When the reader is not at an object, the keys are read from the object it is already
        // inside, and that object's closing brace is left to the caller.
        boolean isObject = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        if (isObject) {
            reader.beginObject();
        }
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    // The anchor is wrapped in its own object; only its "k" value is parsed and
                    // every other key is skipped.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(KEYFRAMES_NAME)) {
                            case 0:
                                anchorPoint = KeyframeParser.parseAnchor(reader, composition);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    position = KeyframeParser.parsePosition(reader, composition);
                    break;
                case 2:
                    scale = ValueParser.parseScale(reader, composition);
                    break;
                // There is no break here, so "rz" is warned about and then parsed as a rotation,
                // just like "r".
                case 3:
                    composition.addWarning("Lottie doesn't support 3D layers.");
                case 4: // Animatable<Float>
                    rotation = ValueParser.parseFloat(reader, composition, false);
                    // Rotation always gets a first keyframe with a value
                    if (rotation.getKeyframes().isEmpty()) {
                        // The raw List lets a Float keyframe be added without generics. The
                        // keyframe runs from frame 0 to the composition's end frame with value 0.
                        List keyframes = rotation.getKeyframes();
                        Keyframe keyframe = new Keyframe<>(composition, (float) 0, (float) 0, null, 0f, composition.getEndFrame());
                        keyframes.add(keyframe);
                    } else {
                        Keyframe keyframe = rotation.getKeyframes().get(0);
                        // A first keyframe with a null start value is replaced by the same 0
                        // keyframe.
                        if (keyframe.startValue == null) {
                            rotation.getKeyframes().set(0, new Keyframe<>(composition, (float) 0, (float) 0, null, 0f, composition.getEndFrame()));
                        }
                    }
                    break;
                case 5:
                    opacity = ValueParser.parseOpacity(reader, composition);
                    break;
                case 6:
                    startOpacity = ValueParser.parseFloat(reader, composition, false);
                    break;
                case 7:
                    endOpacity = ValueParser.parseFloat(reader, composition, false);
                    break;
                case 8:
                    skew = ValueParser.parseFloat(reader, composition, false);
                    break;
                case 9:
                    skewAngle = ValueParser.parseFloat(reader, composition, false);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        if (isObject) {
            reader.endObject();
        }
        // These checks run only after every key has been read, so the order of keys in the JSON
        // does not matter.
        if (isZeroAnchor(anchorPoint)) {
            anchorPoint = null;
        }
        if (isZeroPosition(position)) {
            position = null;
        }
        if (isZeroRotation(rotation)) {
            rotation = null;
        }
        if (isDefaultScale(scale)) {
            scale = null;
        }
        if (isZeroSkew(skew)) {
            skew = null;
        }
        if (isZeroSkewAxis(skewAngle)) {
            skewAngle = null;
        }
        return new AnimatableTransform(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }
}
