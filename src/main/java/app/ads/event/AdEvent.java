package app.ads.event;

/**
 * 广告状态事件的接收方
 */
public interface AdEvent {
}
