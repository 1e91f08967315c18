/*
 * Fixed hex colours for the JSON viewer's rows; the fields are public and not final, so
 * reassigning one changes only rows created after that point.
 */
package app.core.sdk.ui.json.style;

import android.graphics.Color;

/**
 * Colours of the JSON viewer: keys, text values, numbers and booleans, null and brackets.
 */
public class ThemeColors {
    public static int keyColor = Color.parseColor("#92278F");
    public static int textColor = Color.parseColor("#3AB54A");
    public static int numberColor = Color.parseColor("#25AAE2");
    public static int booleanColor = Color.parseColor("#F98280");
    public static int nullColor = Color.parseColor("#F1592A");
    public static int bracesColor = Color.parseColor("#4A555F");
}
