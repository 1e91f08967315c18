package video.events;

import android.os.Handler;
import android.view.Surface;

import com.vivo.google.android.exoplayer3.Format;

import util.HandlerUtil;
import util.SafeRunnable;
import decoder.VideoCounters;

/**
 * Callbacks for video renderer events. EventDispatcher posts each event through a handler instead
 * of calling the listener directly.
 */
public interface VideoRendererListener {

  /**
   * 视频尺寸变化时回调
   *
   * @param width  视频宽度
   * @param height 视频高度
   * @param unappliedRotationDegrees 旋转的度数
   * @param pixelWidthHeightRatio 像素宽高比
   */
  void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

  /**
   * 视频渲染所用的surface回调
   *
   * @param surface The {@link Surface} to which video will be rendered.
   */
  void onSurfaceReady(Surface surface);

  /**
   * 解码器初始化
   *
   * @param decoderName 解码器名称
   * @param initializedTimestampMs 初始化完成时的时间戳
   * @param initializationDurationMs 初始化耗时
   */
  void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

  /**
   * 当输入媒体格式更改时回调
   *
   * @param format 已改变的媒体格式
   */
  void onVideoInputFormatChanged(Format format);

  /**
   * 渲染器启用时回调
   *
   * @param decoderCounters 解码计数
   */
  void onVideoEnabled(VideoCounters decoderCounters);

  /**
   * Invoked when the renderer is disabled.
   *
   * @param counters {@link VideoCounters} that were updated by the renderer.
   */
  void onVideoDisabled(VideoCounters counters);

  /**
   * 丢帧时回调
   *
   * @param droppedFrameCount 丢帧数量
   * @param elapsedMs 经过的时间
   */
  void onDroppedFrames(int droppedFrameCount, long elapsedMs);

  /**
   * A helper class to dispatch events to {@link VideoRendererListener} on a target {@link Handler}
   */
  final class EventDispatcher {
    public final Handler handler;
    public final VideoRendererListener listener;

    public EventDispatcher(Handler handler, VideoRendererListener listener) {
      // Without a listener no handler is kept. Every dispatch method checks the listener first, so
      // it never touches the null handler.
      this.handler = listener != null ? HandlerUtil.wrapHandler(handler) : null;
      this.listener = listener;
    }

    public void dispatchVideoEnabled(final VideoCounters decoderCount) {
      if (listener != null) {
        // The listener runs later through the handler, not inside this call, so arguments must
        // stay valid until then.
        handler.post(new SafeRunnable() {
          @Override
          public void runSafely() {
            // update() runs on the posted side, right before the listener receives the object, not
            // at post time.
            decoderCount.update();
            listener.onVideoEnabled(decoderCount);
          }
        });
      }
    }

    public void dispatchVideoDisabled(final VideoCounters decoderCounters) {
      if (listener != null) {
        handler.post(new SafeRunnable() {
          @Override
          public void runSafely() {
            // The same counters object is passed on, so changes made after posting are visible to
            // the listener.
            listener.onVideoDisabled(decoderCounters);
          }
        });
      }
    }

    public void decoderInit(final String decoderName, final long startTimestampMs, final long decoderInitCount) {
      if (listener != null) {
        handler.post(new SafeRunnable() {
          @Override public void runSafely() {
            // Arguments are forwarded by position: startTimestampMs becomes initializedTimestampMs
            // and decoderInitCount becomes initializationDurationMs.
            listener.onDecoderInitialized(decoderName, startTimestampMs, decoderInitCount);
          }
        });
      }
    }

  public void dispatchInputFormatChanged(final Format paramFormat) {
            if (listener != null)
            {
                handler.post(new SafeRunnable()
                {
                    public void runSafely()
                    {
                        listener.onVideoInputFormatChanged(paramFormat);
                    }
                });
            }
        }


    public void dispatchDroppedFrames(final int droppedFrameCount, final long elapsedMs) {
      if (listener != null) {
        handler.post(new SafeRunnable() {
          @Override public void runSafely() {
            listener.onDroppedFrames(droppedFrameCount, elapsedMs);
          }
        });
      }
    }

    public void dispatchVideoSizeChanged(final int width, final int height, final int unappliedRotationDegrees, final float pixelWidthHeightRatio) {
      if (listener != null) {
        handler.post(new SafeRunnable() {
          @Override
          public void runSafely() {
            // All four values are captured when posting, so the listener sees the size as it was
            // at this call.
            listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
          }
        });
      }
    }

    public void dispatchSurfaceReady(final Surface surface) {
      if (listener != null) {
        handler.post(new SafeRunnable() {
          @Override
          public void runSafely() {
            listener.onSurfaceReady(surface);
          }
        });
      }
    }

  }

}
