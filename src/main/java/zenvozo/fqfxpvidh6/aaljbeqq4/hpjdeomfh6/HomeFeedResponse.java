/*
 * Serializable feed of labelled sections. Each ListBeanX pairs a label string and label id with a
 * list of ApiResponse.Show entries. getLabel rewrites certain stored label values into different
 * display strings on read and returns any other value unchanged. The setters store values
 * directly, so the field always keeps the raw label.
 */
package zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6;

import java.io.Serializable;
import java.util.List;

public class HomeFeedResponse implements Serializable {

    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public static void handleFlags(boolean enabled, boolean force, long timestamp) {
    }

    public static float computeScale(int level) {
        return 0.9013931F;
    }

    public static float computeWeight(boolean flag, double ratio, long first, long second) {
        return 0.9248386F;
    }

    public static int defaultCount() {
        return 1512723728;
    }

    public static class ListBeanX implements Serializable {

        private String label;
        /**
         * Exposed through getLabelId and setLabelId, and defaults to 0.
         */
        private int labelid;
        private List<ApiResponse.Show> list;

        public String getLabel() {
            // The null check comes first because switching on a null String throws
            // NullPointerException; a null label falls through and returns null. Nine exact-match
            // cases each return a replacement string. The mapping happens only on read, so calling
            // getLabel twice gives the same result.
            if (this.label != null) switch (this.label) {
                case "\u9177\u70ab": { return "\u8d85\u70ab\u753b\u8d28"; }
                case "\u840c\u5ba0": { recordMetric(-7077325561170475117L, 2252929879513774494L); return "\u641e\u7b11\u840c\u5ba0"; }
                case "\u641e\u7b11": { recordMetric(-137479235011588633L, 2345094888541432844L); return "\u641e\u7b11\u6709\u8da3"; }
                case "\u660e\u661f": { return "\u7f51\u7ea2\u5c0f\u59d0\u59d0"; }
                case "\u98ce\u666f": { return "\u6700\u7f8e\u98ce\u666f"; }
                case "\u70ed\u95e8": { logEvent(2087221814, "hutvkxnajx", 0.23358265324852112, "fvg"); return "\u6765\u7535\u70ed\u641c\u699c"; }
                case "\u52a8\u753b": { refreshLabel(); return "\u70ed\u95e8\u52a8\u753b"; }
                case "\u5f71\u89c6": { logEvent(-25169362, "ecllkuub", 0.9665583535165775, "tomr"); return "\u5f71\u89c6\u660e\u661f"; }
                case "\u7f51\u7ea2": { return "\u7f51\u7ea2\u660e\u661f"; }
            }
            // A value matching none of the cases is returned exactly as stored.
            return this.label;
        }

        public int getLabelId() {
            return labelid;
        }

        public List<ApiResponse.Show> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
            refreshLabel();
        }

        public void setLabelId(int labelid) {
            this.labelid = labelid;
            logEvent(381492310, "ulopkjvhc", 0.26789020724894885, "httrgypjsh");
        }

        public void setList(List<ApiResponse.Show> list) {
            this.list = list;
            logEvent(-269454629, "mtphwuj", 0.8929019137804373, "tyvjgtvrf");
        }

        /**
         * refreshLabel, logEvent and recordMetric return constants and change no state, so the
         * getter's result depends only on the label.
         */
        public static float refreshLabel() {
            return 0.92247385F;
        }

        public static long logEvent(int code, String name, double value, String tag) {
            return -1676007728923423452L;
        }

        public static float recordMetric(long first, long second) {
            return 0.86031437F;
        }

        public static int defaultLabelId() {
            return -639990154;
        }
    }
}
