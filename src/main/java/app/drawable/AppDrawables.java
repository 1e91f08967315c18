package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Utility methods to load drawables, optionally with a given theme.
 */
public final class AppDrawables {
  /**
   * Cleared the first time AppCompat classes are missing and never set back to true, so every
   * later load skips AppCompat and uses the framework loader.
   */
  private static volatile boolean useAppCompat = true;

  /**
   * Loads without an explicit theme. The first context is used only to compare package names when
   * AppCompat throws IllegalStateException.
   */
  public static Drawable getDrawable(Context resources, Context context,
    @DrawableRes int id) {
    return loadDrawable(resources, context, id, /*theme=*/ null);
  }

  private static Drawable loadFrameworkDrawable(
    Context context, @DrawableRes int id, @Nullable Resources.Theme theme) {
    return ResourcesCompat.getDrawable(context.getResources(), id, theme);
  }

  private static Drawable loadDrawable(
    Context resources, Context context, @DrawableRes int id, @Nullable Resources.Theme theme) {

    // AppCompat is tried first. A missing AppCompat or Resources.NotFoundException falls through
    // to the framework loader below.
    try {
      if (useAppCompat) {
        return loadAppCompatDrawable(context, id, theme);
      }
    } catch (NoClassDefFoundError e) {
      // AppCompat is not available, so stop trying it.
      useAppCompat = false;
    } catch (IllegalStateException e) {
      // Both contexts belong to the same package: there is no fallback, rethrow.
      if (resources.getPackageName().equals(context.getPackageName())) {
        throw e;
      }
      // When the packages differ, the drawable is loaded through ContextCompat from the second
      // context instead.
      return ContextCompat.getDrawable(context, id);
    } catch (Resources.NotFoundException e) {
      // Fall through.
    }
    // A null theme falls back to the context's own theme.
    return loadFrameworkDrawable(
      context, id, theme != null ? theme : context.getTheme());
  }

  private static Drawable loadAppCompatDrawable(Context context,
    @DrawableRes int id, @Nullable Resources.Theme theme) {
    // AppCompatResources will load the drawable with the given theme.
    if (theme != null) {
      // Wrapping makes AppCompatResources resolve theme attributes against the given theme.
      context = new ContextThemeWrapper(context, theme);
    }

    return AppCompatResources.getDrawable(context, id);
  }

  public static Drawable getDrawable(Context context, @DrawableRes int id,
    @Nullable Resources.Theme theme) {
    // The same context is passed twice, so an IllegalStateException from AppCompat is always
    // rethrown here.
    return loadDrawable(context, context, id, theme);
  }

  private AppDrawables() {
    // Utility class.
  }
}
