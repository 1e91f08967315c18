/*
 * Declares a callback that reports success, an integer code and a message, with named code
 * constants.
 */
package app.codes;

public interface ResultCallback {

    int CODE_ZERO = 0;
    int CODE_ONE = 1;
    int CODE_NEG_1 = -1;
    int CODE_NEG_2 = -2;
    int CODE_NEG_3 = -3;
    int CODE_NEG_4 = -4;
    int CODE_NEG_5 = -5;

    void onResult(boolean success, int code, String message);
}
