/*
 * Interpolates GradientColor keyframes into one reusable instance. The constructor sizes that
 * instance from the first keyframe's start value. Each getValue call blends the keyframe's start
 * and end values into it at the given progress and returns it.
 */
package app.render;

import java.util.List;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;

/**
 * 形状关键帧动画类
 * 用于处理形状数据的关键帧动画插值
 * 继承自BaseKeyframeAnimation，专门处理GradientColor类型的动画
 */
public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<GradientColor> {
    /** 临时形状数据对象，用于存储插值计算后的结果 */
    private final GradientColor tempShape;

    /**
     * 构造方法
     * @param keyframes 形状数据的关键帧列表
     */
    public ShapeKeyframeAnimation(List<Keyframe<GradientColor>> keyframes) {
        // The keyframe list must not be empty, because get(0) below throws on an empty list. A
        // null first start value gives zero-length arrays.
        super(keyframes);
        // 获取第一个关键帧的开始值，用于确定形状点的数量
        GradientColor firstValue = keyframes.get(0).startValue;
        // 获取形状点的数量
        int pointCount = firstValue != null ? firstValue.getSize() : 0;
        // 创建临时形状数据对象，初始化为空
        tempShape = new GradientColor(new float[pointCount], new int[pointCount]);
    }

    /**
     * 获取指定关键帧在给定进度下的形状数据
     * @param keyframe 当前关键帧
     * @param progress 当前进度
     * @return 插值计算后的形状数据
     */
    @Override public GradientColor getValue(Keyframe<GradientColor> keyframe, float progress) {
        // 调用GradientColor的插值方法，计算两个关键帧之间的中间形状
        tempShape.lerp(keyframe.startValue, keyframe.endValue, progress);
        // The same object is returned on every call, so a later call overwrites the values held by
        // earlier callers.
        return tempShape;
    }
}
