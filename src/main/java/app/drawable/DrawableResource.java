/*
 * Holds one non-null drawable as a Glide Resource. get returns a new drawable built from the
 * shared constant state when there is one, so callers do not share one mutable instance.
 * initialize prepares the bitmap behind bitmap and GIF drawables before they are drawn.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable>
  implements Resource<T>, Initializable {
  public final T drawable;

  public DrawableResource(T drawable) {
    // checkNotNull throws on null, so get and initialize never see a null drawable.
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  @NonNull
  @Override
  public final T get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    // A drawable without a constant state cannot be copied, so every caller then gets this same
    // instance.
    if (constantState == null) {
      return drawable;
    } else {
      // Hand out a new instance created from the shared constant state.
      @SuppressWarnings("unchecked")
      final T copy = (T) constantState.newDrawable();
      return copy;
    }
  }

  @Override
  public void initialize() {
    // Drawables of other types are left alone here.
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }
}
