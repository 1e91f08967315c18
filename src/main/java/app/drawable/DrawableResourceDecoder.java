/*
 * Turns a drawable into a Glide resource without changing it. The size arguments and options are
 * ignored, and wrapping is done by DrawableResourceWrapper.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

/**
 * A {@link ResourceDecoder} that passes the given drawable through unchanged.
 */
public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {

  @Nullable
  @Override
  public Resource<Drawable> decode(
    @NonNull Drawable source, int width, int height, @NonNull Options options) {
    return DrawableResourceWrapper.wrap(source);
  }

  @Override
  public boolean handles(@NonNull Drawable source, @NonNull Options options) {
    // Accepting every source means this decoder is chosen for any drawable it is offered.
    return true;
  }
}
