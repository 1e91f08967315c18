/*
 * Builds Glide transition options for drawables, each one holding either a cross-fade factory or a
 * transition factory supplied by the caller. Each static factory creates a new instance and calls
 * the matching instance method. applyResource and applyDefaults create a
 * DrawableCrossFadeFactory.Builder, applyBuilder builds it, and applyOptions passes the result to
 * the inherited transition method. ofTransformation skips the builder and hands its factory
 * straight to transition.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Each factory starts from a new instance. Every path ends in transition through
 * applyOptions.
 */
public final class DrawableOptions
  extends TransitionOptions<DrawableOptions, Drawable> {

  @NonNull
  public static DrawableOptions ofResource(int resourceId) {
    return new DrawableOptions()
      .applyResource(resourceId);
  }

  @NonNull
  public static DrawableOptions ofTransformation(@NonNull TransitionFactory<Drawable> transformation) {
    return new DrawableOptions()
      .transition(transformation);
  }

  @NonNull
  public static DrawableOptions ofBuilder(@NonNull DrawableCrossFadeFactory.Builder requestBuilder) {
    return new DrawableOptions()
      .applyBuilder(requestBuilder);
  }

  @NonNull
  public static DrawableOptions ofDefaults() {
    return new DrawableOptions()
      .applyDefaults();
  }

  @NonNull
  public static DrawableOptions ofOptions(@NonNull DrawableCrossFadeFactory other) {
    return new DrawableOptions()
      .applyOptions(other);
  }

  @NonNull
  public DrawableOptions applyBuilder(@NonNull DrawableCrossFadeFactory.Builder builder) {
    // The builder is built at this point, so the factory that gets installed reflects the
    // builder's settings as they are when this method is called.
    return applyOptions(builder.build());
  }

  @NonNull
  public DrawableOptions applyOptions(@NonNull DrawableCrossFadeFactory o) {
    // The whole DrawableCrossFadeFactory object is handed to transition.
    return transition(o);
  }

  @NonNull
  public DrawableOptions applyDefaults() {
    // The no-argument Builder uses Glide's default cross-fade duration.
    return applyBuilder(new DrawableCrossFadeFactory.Builder());
  }

  @NonNull
  public DrawableOptions applyResource(int resourceId) {
    // The int reaches the Builder constructor, which Glide reads as the cross-fade duration in
    // milliseconds.
    return applyBuilder(new DrawableCrossFadeFactory.Builder(resourceId));
  }
}
