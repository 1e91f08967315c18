/*
 * An immutable load error. toString joins code and message with a colon, so 3 and "timeout" give
 * "3:timeout".
 */
package app.ads.error;

/**
 * 自渲染信息流的加载错误
 */
public class AdError2 {
    private final int code;
    private final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ":" + message;
    }
}
