/*
 * Response type whose payload is a NormalModel of five integer settings, on top of BaseResponse's
 * status, message and ext. The model is attached through setModel. The static helpers return fixed
 * values and read no field.
 */
package ads.config.bean;

import org.json.JSONObject;

public class NormalResponse extends BaseResponse {
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    /**
     * Ignores all four arguments and returns immediately.
     */
    public static void logRequest(String tag, String key, String value, int level) {
        return;
    }

    /**
     * Returns true for every score, flag and weight.
     */
    public static boolean canShow(float score, boolean enabled, float weight) {
        return true;
    }

    /**
     * Returns a fixed double whatever seed is.
     */
    public static double randomBias(float seed) {
        return 0.10684571298619383;
    }

    public static int hashSeed(double value, long seed) {
        return 1970464067;
    }

    public static int textCode(String text) {
        return -1046243945;
    }

    /**
     * Inner class, so creating one needs an enclosing NormalResponse, for example response.new
     * NormalModel().
     */
    public class NormalModel {

        /**
         * times, due, slide, turn and interval all default to 0, and no setter checks their range
         * or sign.
         */
        private int times;
        private int due;

        private int slide;

        private int turn;

        private int interval;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            tagFor("croqucd");
            return;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            intervalWeight(true, 979354976);
            return;
        }

        public void setSlide(int slide) {
            this.slide = slide;
            intervalWeight(false, 504835907);
            return;
        }

        public void setTimes(int times) {
            this.times = times;
            logTimesChange(-4302802827187903278L, 683765010, false, 0.08124167F);
            return;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        /**
         * Ignores its arguments and returns at once, so setTimes changes only times.
         */
        public static void logTimesChange(long stamp, int slot, boolean flip, float skew) {
            return;
        }

        public static long tagFor(String key) {
            return 178056127093988727L;
        }

        /**
         * Returns a fixed int whatever flag and cycle are.
         */
        public static int intervalWeight(boolean flag, int cycle) {
            return 1487117797;
        }

    }
}
