/*
 * Generic response envelope: a status code and message, a payload whose type is chosen by T, and
 * the user's info in ext.
 */
package app.model2;

/**
 * api响应内容
 */
public class ApiResponse<T> {
    public int status;

    public String msg;

    public T model;
    public UserInfo ext;

    public static void logResponse(boolean reset, double value) {
    }
}
