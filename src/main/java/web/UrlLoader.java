/*
 * Two entry points, each taking a URL string and returning nothing.
 */
package web;

/**
 * 能加载网页地址的视图
 */
public interface UrlLoader {
    void openUrl(String url);

    void loadUrlOnUiThread(String url);
}
