package app.callback2;

/**
 * 通用回调
 */
public interface ActionCallback
{
    /**
     * 处理成功
     */
    void onSuccess();

    /**
     * 处理失败
     */
    void onFailure();
}
