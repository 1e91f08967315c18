/*
 * Exposes a single static method that returns one fixed double value.
 */
package app.cache.room;

public final class Constants {
    public static double getConstant() {
        return 0.1413761565594025;
    }
}
