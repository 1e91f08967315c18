/*
 * Stand-in for the vivo ad SDK: its request error, under the SDK's own (short) name, with a code
 * and a message.
 */
package com.vivo.mobilead.net;

public class c extends Exception {
    private final int code;

    public c(int code, String message) {
        super(message);
        this.code = code;
    }
}
