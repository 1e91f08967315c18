/*
 * Holds an ad configuration response and maps it to one of the three status constants, using the
 * ready flag and errorCode it inherits.
 */
package app.data;

import util.InstallIdUtil;

public class AdResult extends InstallIdProvider {

    public static final int STATUS_NOT_READY = 1;

    public static final int STATUS_READY = 2;

    public static final int STATUS_ERROR = 3;


    public String appKey;

    public String adPosition;

    public String adId;

    public String channel;

    public String enabled;

    public String code;

    public String message;

    public String extra = "";

    public String token;

    public static final String APPKEY_ERROR_CODE = "APPKEY_ERROR";

    public static final String SUCCESS_CODE = "SUCCESS";

    /**
     * Only the exact string "1" counts as enabled, so null or "true" gives false.
     */
    public boolean isEnabled(){
        return "1".equals(enabled);
    }

    /**
     * Ready with a position that InstallIdUtil accepts gives STATUS_READY. Ready without one gives
     * NOT_READY. When not ready, only errorCode APPKEY_ERROR gives STATUS_ERROR.
     */
    public int getStatus() {
        if (ready) {
            if (InstallIdUtil.isValid(adPosition)) {
                return STATUS_READY;
            } else {
                return STATUS_NOT_READY;
            }
        }

        if (APPKEY_ERROR_CODE.equals(errorCode)) {
            return STATUS_ERROR;
        }

        return STATUS_NOT_READY;
    }

    /**
     * A null code reads as "0", so callers never receive null.
     */
    public String getCode(){
        return code == null ? "0" : code;
    }
}
