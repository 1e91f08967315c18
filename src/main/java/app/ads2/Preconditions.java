/*
 * checkNotNull returns its argument unchanged, so it can wrap an assignment. On null it throws a
 * NullPointerException with no message.
 */
package app.ads2;

/**
 * 参数检查
 */
public final class Preconditions {

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
