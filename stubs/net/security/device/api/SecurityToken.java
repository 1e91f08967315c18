/*
 * Stand-in for the Aliyun device security SDK: the device token handed to the app's server.
 */
package net.security.device.api;

public class SecurityToken {
    public String token;

    SecurityToken(String token) {
        this.token = token;
    }
}
