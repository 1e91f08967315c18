package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import options.BaseOptions;

import request.RequestOptions;
import request.Transformation;

/**
 * Each factory starts from a new instance. Every path ends in applyTransformation through
 * applyOptions.
 */
public final class DrawableOptions
  extends BaseOptions<DrawableOptions, Drawable> {

  @NonNull
  public static DrawableOptions ofResource(int resourceId) {
    return new DrawableOptions()
      .applyResource(resourceId);
  }

  @NonNull
  public static DrawableOptions ofTransformation(@NonNull Transformation<Drawable> transformation) {
    return new DrawableOptions()
      .applyTransformation(transformation);
  }

  @NonNull
  public static DrawableOptions ofBuilder(@NonNull RequestOptions.OptionsBuilder requestBuilder) {
    return new DrawableOptions()
      .applyBuilder(requestBuilder);
  }

  @NonNull
  public static DrawableOptions ofDefaults() {
    return new DrawableOptions()
      .applyDefaults();
  }

  @NonNull
  public static DrawableOptions ofOptions(@NonNull RequestOptions other) {
    return new DrawableOptions()
      .applyOptions(other);
  }

  @NonNull
  public DrawableOptions applyBuilder(@NonNull RequestOptions.OptionsBuilder builder) {
    // The builder is built right away, so later changes to it don't reach these options.
    return applyOptions(builder.build());
  }

  @NonNull
  public DrawableOptions applyOptions(@NonNull RequestOptions o) {
    // The whole RequestOptions object is handed to applyTransformation.
    return applyTransformation(o);
  }

  @NonNull
  public DrawableOptions applyDefaults() {
    // Defaults are whatever a no-argument builder produces.
    return applyBuilder(new RequestOptions.OptionsBuilder());
  }

  @NonNull
  public DrawableOptions applyResource(int resourceId) {
    // The resource id goes only into the builder's constructor.
    return applyBuilder(new RequestOptions.OptionsBuilder(resourceId));
  }
}
