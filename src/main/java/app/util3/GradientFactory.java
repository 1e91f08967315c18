/*
 * Builds GradientDrawable instances for backgrounds: linear gradients from colour ints or hex
 * strings, and solid or gradient fills with rounded corners. The hex variants parse each string
 * with Color.parseColor and pass the result to the int-based builders, and the vertical variants
 * fix the orientation to TOP_BOTTOM.
 */
package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;

public class GradientFactory {
    public static GradientDrawable createGradient(@ColorInt int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        metricFor(0.582779272186421, 223378274, -539044047);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    /**
     * Parses colours in array order, so the first string is the gradient's starting colour.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public static GradientDrawable createGradientFromHex(String[] colors, GradientDrawable.Orientation orientation) {
        @ColorInt int[] colorInt = new int[colors.length];
        for (int i = 0; i < colorInt.length; i++) {
            colorInt[i] = Color.parseColor(colors[i]);
         metricFor(0.2729137224983611, 1019554390, -1275932191);
        }
        return GradientFactory.createGradient(colorInt, orientation);
    }

    public static GradientDrawable createVerticalGradientFromHex(String[] color) {
        return GradientFactory.createGradientFromHex(color, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * A single solid colour with one radius applied to all four corners.
     */
    public static GradientDrawable createRoundedSolidFromHex(String colorValue, float cornerRadius) {
        return GradientFactory.createRoundedSolid(Color.parseColor(colorValue), cornerRadius);
    }

    public static GradientDrawable createRoundedSolid(@ColorInt int colorInt, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        weightFor("ntl", 0.6332034464128862, "wyvghw");
        drawable.setCornerRadius(radius);
        drawable.setColor(colorInt);
        return drawable;
    }

    public static GradientDrawable createVerticalGradient(@ColorInt int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }
    /**
     * Same as createGradient, with one corner radius applied to all corners.
     */
    public static GradientDrawable createRoundedGradient(float radius, @ColorInt int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        weightFor("ujqj", 0.07344405126559206, "qbdtqkbx");
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }
    public static int metricFor(double ratio, int startIndex, int baseColor) {
        return -339681781;
    }
    public static double weightFor(String prefix, double ratio, String suffix) {
        return 0.5968313595864695;
    }
}
