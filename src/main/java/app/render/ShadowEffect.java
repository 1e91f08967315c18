/*
 * Drives a Paint shadow layer from five Lottie keyframe animations: color, opacity, angle,
 * distance and blur radius. The constructor creates each animation from LayerProperties,
 * subscribes to it and registers it with the layer. Any value change sets dirty and is forwarded
 * to the delegate. applyShadow turns the current values into an offset and an ARGB color only when
 * dirty, and the setters install per-property value callbacks.
 */
package app.render;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import app.animation.parser.LayerProperties;

/**
 * 阴影效果处理器
 * 用于处理动画中的阴影效果绘制，支持颜色、透明度、角度、距离、模糊半径等属性的动画控制
 */
public class ShadowEffect implements BaseKeyframeAnimation.AnimationListener {
  private static final double DEG_TO_RAD = Math.PI / 180D;

  /** 值变化监听器，用于通知属性变化 */
  private final BaseKeyframeAnimation.AnimationListener delegate;
  /** 阴影颜色属性 */
  private final BaseKeyframeAnimation<Integer, Integer> color;
  /** 阴影透明度属性 */
  private final BaseKeyframeAnimation<Float, Float> opacity;
  /** 阴影角度属性 */
  private final BaseKeyframeAnimation<Float, Float> angle;
  /** 阴影距离属性 */
  private final BaseKeyframeAnimation<Float, Float> distance;
  /** 阴影模糊半径属性 */
  private final BaseKeyframeAnimation<Float, Float> blurRadius;

  /**
   * Starts true, so the first applyShadow call always sets the shadow layer.
   */
  private boolean dirty = true;

  /**
   * 构造阴影效果处理器
   * @param delegate 值变化监听器，用于通知属性变化
   * @param animationContainer 动画容器，用于登记各项属性动画
   * @param layerProperties 图层属性，包含阴影相关的动画属性
   */
  public ShadowEffect(
      BaseKeyframeAnimation.AnimationListener delegate, BaseLayer animationContainer, LayerProperties layerProperties) {
    this.delegate = delegate; 

    // 处理颜色属性
    color = layerProperties.getColor().createAnimation();
    // Each animation gets this object as its listener and is then added to the layer; the same
    // pair repeats for all five properties.
    color.addUpdateListener(this);
    animationContainer.addAnimation(color); 

    // 处理透明度属性
    opacity = layerProperties.getOpacity().createAnimation();
    opacity.addUpdateListener(this);
    animationContainer.addAnimation(opacity);

    // 处理角度属性
    angle = layerProperties.getAngle().createAnimation();
    angle.addUpdateListener(this);
    animationContainer.addAnimation(angle);

    // 处理距离属性
    distance = layerProperties.getDistance().createAnimation();
    distance.addUpdateListener(this);
    animationContainer.addAnimation(distance);

    // 处理模糊半径属性
    blurRadius = layerProperties.getBlurRadius().createAnimation();
    blurRadius.addUpdateListener(this);
    animationContainer.addAnimation(blurRadius);
  }

  /**
   * 设置阴影透明度回调
   * 将0-100范围的透明度值转换为0-255范围
   * @param callback 透明度回调，返回0-100范围的透明度值
   */
  public void setOpacity(@Nullable LottieValueCallback<Float> callback) {
    if (callback == null) {
      opacity.setValueCallback(null);
    } else {
      // 将0-100范围的透明度转换为0-255范围
      opacity.setValueCallback(new LottieValueCallback<Float>() {
        @Nullable @Override public Float getValue(LottieFrameInfo<Float> frameInfo) {
          Float value = callback.getValue(frameInfo);

          // A null from the wrapped callback passes through unchanged.
          if (value == null) {
            return null;
          }
          // Rescales the callback's value: 50 becomes 127.5, which applyShadow rounds to alpha
          // 128, and 100 becomes 255.
          return value * 2.55F;
        }
      });
    }
  }

  /**
   * 应用阴影效果到画笔
   * 根据角度、距离和颜色计算阴影偏移和颜色，并设置到画笔上
   * @param paint 要应用阴影的画笔
   */
  public void applyShadow(Paint paint) {
    // Nothing has changed since the last call, so the paint is left as it is and nothing is
    // recomputed.
    if (!dirty) {
      return;
    }
    // Cleared before the values are read, so a change arriving later marks it dirty again.
    // Example: angle 0° with distance 10 gives dx 0 and dy cos(π)·10 = -10, an upward offset,
    // while 90° gives dx 10 and dy about 0.
    dirty = false;
    // 计算角度（弧度）
    double angleRad = angle.getValue() * DEG_TO_RAD;
    // 获取距离值
    float dist = distance.getValue();
    // 计算X偏移（正弦值）
    float dx = (float) Math.sin(angleRad) * dist;
    // 计算Y偏移（余弦值），加上180度偏移
    float dy = (float) Math.cos(angleRad + Math.PI) * dist;

    // 获取颜色和透明度，应用透明度到颜色
    int c = color.getValue();
    // The rounded opacity value becomes the alpha, and the RGB channels of the animated color are
    // kept, so any alpha in the color itself is replaced.
    c = Color.argb(Math.round(opacity.getValue()), Color.red(c), Color.green(c), Color.blue(c));
    paint.setShadowLayer(blurRadius.getValue(), dx, dy, c);
  }

  /**
   * 设置阴影角度回调
   * @param callback 角度回调，单位为度
   */
  public void setAngle(@Nullable LottieValueCallback<Float> callback) {
    // Unlike setOpacity, the callback's value is used as is, in degrees.
    angle.setValueCallback(callback);
  }

  /**
   * 设置阴影颜色回调
   * @param callback 颜色回调，返回整数格式的颜色值
   */
  public void setColor(@Nullable LottieValueCallback<Integer> callback) {
    color.setValueCallback(callback);
  }

  /**
   * 设置阴影距离回调
   * @param callback 距离回调，返回阴影的偏移距离
   */
  public void setDistance(@Nullable LottieValueCallback<Float> callback) {
    distance.setValueCallback(callback);
  }

  /**
   * 当任何属性值发生变化时调用
   * 标记为需要重新计算，并通知委托监听器
   */
  @Override public void onValueChanged() {
    // Triggered by any of the five animations; dirty makes the next applyShadow recompute, and the
    // delegate is notified in turn.
    dirty = true;
    delegate.onValueChanged();
  }

  /**
   * 设置阴影模糊半径回调
   * @param callback 模糊半径回调，返回阴影的模糊程度
   */
  public void setBlurRadius(@Nullable LottieValueCallback<Float> callback) {
    blurRadius.setValueCallback(callback);
  }
}
