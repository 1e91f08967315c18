/*
 * Reads the "ef" array from a Lottie JSON object and returns an Effect built from the last entry
 * whose "ty" is 0, or null when none matches. parse walks the names of the object the reader is
 * already inside and hands each array element to parseEffect. parseEffect reads one effect object
 * and builds its value through ValueParser. Every other name is skipped.
 */
package app.animation.parser;

import androidx.annotation.Nullable;

import app.animation.effect.Effect;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class EffectParser {
    private static final JsonReader.Options EFFECTS_NAME = JsonReader.Options.of("ef");
    private static final JsonReader.Options VALUE_NAMES = JsonReader.Options.of("ty", "v");

    @Nullable
    public static Effect parse(JsonReader reader, LottieComposition composition) throws IOException {
        // Stays null when there is no "ef" key or no entry has type 0.
        Effect effect = null;
        while (reader.hasNext()) {
            switch (reader.selectName(EFFECTS_NAME)) {
                case 0:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Effect e = parseEffect(reader, composition);
                        if (e != null) {
                            // A later match overwrites an earlier one, so with two type-0 entries
                            // the second wins.
                            effect = e;
                        }
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        return effect;
    }

    @Nullable
    private static Effect parseEffect(JsonReader reader, LottieComposition composition) throws IOException {
        reader.beginObject();
        Effect effect = null;
        // Only "ty" sets this, so "ty" must come before "v"; if "v" comes first it is skipped and
        // the entry yields null.
        boolean isColorMatte = false;
        while (reader.hasNext()) {
            switch (reader.selectName(VALUE_NAMES)) {
                case 0:
                    isColorMatte = reader.nextInt() == 0;
                    break;
                case 1:
                    if (isColorMatte) {
                        effect = new Effect(ValueParser.parseEffectValue(reader, composition));
                    } else {
                        reader.skipValue();
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return effect;
    }
}
