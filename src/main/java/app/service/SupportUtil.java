/*
 * isSupportedDevice returns true unconditionally, without inspecting the device.
 */
package app.service;

public final class SupportUtil {

    public static boolean isSupportedDevice() {
        return true;
    }
}
