/*
 * Stand-in for the Aliyun device security SDK: the init callback; code 10000 means started.
 */
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
