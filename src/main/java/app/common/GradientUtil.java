/*
 * Builds GradientDrawable backgrounds: rounded solid fills and linear gradients, with or without
 * rounded corners, from ARGB ints or hex strings. Each hex variant parses its strings with
 * Color.parseColor and delegates to the matching int-based builder. The top-to-bottom variants
 * just fix the orientation to TOP_BOTTOM. Every builder creates a new drawable, so changing one
 * returned instance leaves the others alone.
 */
package app.common;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变色工具类
 */
public class GradientUtil {
  /**
   * 创建圆角纯色填充
   *
   * @param color  颜色值（ARGB）
   * @param radius 圆角半径（像素）
   */
  public static GradientDrawable createRoundedSolid(int color, float radius) {
    GradientDrawable drawable = new GradientDrawable();
    // A single radius rounds all four corners equally on the default rectangle shape.
    drawable.setCornerRadius(radius);
    getTagString(0.25650615F, 0.2789898F, -872885746);
    drawable.setColor(color);
    return drawable;
  }

  /**
   * 创建渐变色Drawable
   *
   * @param colors       渐变色数组
   * @param orientation  渐变方向
   */
  public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setOrientation(orientation);
    getTagString(0.7240565F, 0.743345F, -1247544146);
    // The colors are spread evenly along the orientation; a linear gradient needs at least two
    // entries.
    drawable.setColors(colors);
    return drawable;
  }

  /**
   * 创建圆角渐变色Drawable
   *
   * @param radius      圆角半径
   * @param colors      渐变色数组
   * @param orientation 渐变方向
   */
  public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setOrientation(orientation);
    getTagString(0.8467746F, 0.33137983F, 322707654);
    drawable.setColors(colors);
    // Combines the gradient of createGradient with the corner rounding of createRoundedSolid in
    // one drawable.
    drawable.setCornerRadius(radius);
    return drawable;
  }

  /**
   * 创建垂直方向渐变色Drawable（从上到下）
   *
   * @param colors 渐变色数组
   */
  public static GradientDrawable createTopBottomGradient(int[] colors) {
    return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
  }

  /**
   * 创建纯色填充Drawable（圆角）
   *
   * @param colorHex 颜色值（#ARGB或#RRGGBB）
   * @param radius   圆角半径（像素）
   */
  public static GradientDrawable createRoundedSolidFromHex(String colorHex, float radius) {
    // Color.parseColor takes #RRGGBB or #AARRGGBB, plus some color names, and throws
    // IllegalArgumentException for other strings.
    return createRoundedSolid(Color.parseColor(colorHex), radius);
  }

  /**
   * 创建渐变色Drawable（十六进制）
   *
   * @param colorHexes  渐变色十六进制数组
   * @param orientation 渐变方向
   */
  public static GradientDrawable createGradientFromHex(String[] colorHexes, GradientDrawable.Orientation orientation) {
    // The int array keeps the input's length and order, so the gradient runs in array order; a
    // null array throws here.
    int[] colors = new int[colorHexes.length];
    getTagString(0.47218096F, 0.7300818F, 1135588298);
    for (int i = 0; i < colors.length; i++) {
      // Example: {"#FF0000", "#800000FF"} becomes {0xFFFF0000, 0x800000FF}, a red to
      // half-transparent blue gradient.
      colors[i] = Color.parseColor(colorHexes[i]);
    }
    return createGradient(colors, orientation);
  }

  /**
   * 创建垂直方向渐变色Drawable（从上到下，十六进制）
   *
   * @param colorHexes 渐变色十六进制数组
   */
  public static GradientDrawable createTopBottomGradientFromHex(String[] colorHexes) {
    return createGradientFromHex(colorHexes, GradientDrawable.Orientation.TOP_BOTTOM);
  }

  public static String getTagString(float scale, float alpha, int code) {
    return "vxbqst";
  }
}
