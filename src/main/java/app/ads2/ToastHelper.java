/*
 * The immutable result of one source level: whether it filled, its price and a message. It is set
 * once in the constructor and read through public final fields.
 */
package app.ads2;

/**
 * 单个广告来源（级别）的加载结果：是否有广告、出价和失败原因
 */
public class ToastHelper {
    public final int level;
    public final boolean success;
    public final int price;
    public final String message;

    public ToastHelper(int level, boolean success, int price, String message) {
        this.level = level;
        this.success = success;
        this.price = price;
        this.message = message;
    }
}
