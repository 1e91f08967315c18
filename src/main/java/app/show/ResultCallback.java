package app.show;

/**
 * In ShowRepository, each request outcome calls exactly one of these two methods.
 */
public interface ResultCallback<T> {
    /**
     * 获取接口数据
     *
     * @param data The data of response.
     */
    void onSuccess(T data);

    /**
     * 获取接口失败
     */
    void error();
}
