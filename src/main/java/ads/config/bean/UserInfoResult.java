/*
 * Response type carrying a QfqUserInfoModel with an id, a time string and a new-member flag, on
 * top of BaseResponse's status, message and ext. The static helpers return fixed values and touch
 * no field.
 */
package ads.config.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResult extends BaseResponse {
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    public static void applyFlags(boolean enabled, long stamp, int flags) {
        return;
    }

    public static long seedFor(String text, double ratio) {
        return -7951347443218503739L;
    }

    public static long computeSeedFromScore(boolean enabled, int count, float score) {
        return 7701013638771641251L;
    }

    /**
     * Inner class; serializing it also writes the enclosing UserInfoResult, which is Serializable
     * through BaseResponse.
     */
    public class QfqUserInfoModel implements Serializable{
        private String id;
        /**
         * Kept as raw text; nothing here parses or checks it.
         */
        private String time;
        /**
         * Exposed as isNewMember() and setNewMember(), so bean-style tools see the property as
         * newMember.
         */
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            computeHash(8914254202012818021L, true, false, -2905058310660347001L);
            return;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }

        public void setTime(String time) {
            this.time = time;
            scaleRatio(-2030125795, 6807185182471736824L, -533113484);
            return;
        }

        /**
         * Returns a fixed int for any arguments, so setId changes only id.
         */
        public static int computeHash(long nonce, boolean flip, boolean trigger, long noise) {
            return -357677420;
        }

        public static int checksumFor(long stamp, String text) {
            return -17733;
        }

        public static double scaleRatio(int value, long stamp, int offset) {
            return 0.13183172795183984;
        }

    }
}
