/*
 * Gives DrawableResource a concrete type for plain drawables and an estimated memory size. The
 * static wrap is the only way in.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableResourceWrapper extends DrawableResource<Drawable> {

  private DrawableResourceWrapper(Drawable drawable) {
    super(drawable);
  }

  @Nullable
  public static Resource<Drawable> wrap(@Nullable Drawable drawable) {
    // A null drawable yields a null resource instead of an exception.
    if (drawable != null) {
      return new DrawableResourceWrapper(drawable);
    } else {
      return null;
    }
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    return (Class) drawable.getClass();
  }

  @Override
  public int getSize() {
    // Assumes 4 bytes per pixel, so a 100x50 drawable gives 20000. When the intrinsic width or
    // height is -1, the product can be zero or negative, and Math.max raises it to 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4 /* 32bits per pixel */);
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
