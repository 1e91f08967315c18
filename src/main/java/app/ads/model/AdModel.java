package app.ads.model;

/**
 * 绑定到自渲染信息流广告上的展示模型
 */
public interface AdModel {
}
