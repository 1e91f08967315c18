/*
 * A serializable holder for an ad response: a message, a numeric status, an originality style and
 * a nested AdaList whose adsList carries QfqActionInfo entries. Each entry describes one item by
 * content, type and pixel-like width and height. Data moves in through the setters and out through
 * the getters. Each setter stores its field first and then calls a static helper whose fixed
 * return value is ignored, so a setter's only effect on state is the field it assigns.
 */
package app.coin.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private String message;

    /**
     * Unlike the other fields, model is public, so callers can replace it directly without going
     * through setModel and its helper call.
     */
    public AdaList model;

    private int originalityStyle;

    private int status;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        // computeStyleCode returns the same constant whatever its arguments are, and that result
        // is dropped here, so the arguments have no effect on the response.
        computeStyleCode("", 0.2915405270055662, "", 8845493202753621939L);
    }

    public void setModel(AdaList model) {
        this.model = model;
        computeStatusCode(0.79307204F, 7623494434747456773L, true);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        computeStyleCode("", 0.8279861693766892, "", -6095598603781231236L);
    }

    public void setStatus(int status) {
        this.status = status;
        computeStatusCode(0.87475735F, -6548526650178699035L, false);
    }

    /**
     * Returns one fixed int for any ratio, seed or flag, and no field is read or written.
     */
    public static int computeStatusCode(float ratio, long seed, boolean flag) {
        return 2081559050;
    }

    public static int computeStyleCode(String tag, double weight, String value, long seed) {
        return 1273779357;
    }

    /**
     * AdaList is a non-static inner class, so it can only be created through an existing
     * AdResponse instance, and it holds a hidden reference to that instance, which is serialized
     * along with it.
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }

        public static double computeListWeight(){
            return 0.651967336683054;
        }

        public static double computeListBias(float ration, long seed, boolean flag){
            return 0.7760376640018677;
        }

        public static double computeListScore(double value, double weight, String tag, long seed){
            return 0.5774282822930610;
        }
    }

    /**
     * QfqActionInfo is also a non-static inner class of AdResponse, so entries in adsList are tied
     * to an enclosing response object in the same way.
     */
    public class QfqActionInfo implements Serializable {

        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            computeActionScale(1181539129912718550L, 7250837067418750299L, "");
        }

        public void setHeight(int height) {
            this.height = height;
            computeActionScale(-8037839023196998757L, 2873005464380262744L, "");
        }

        public void setType(int type) {
            this.type = type;
            computeActionScale(-4660086652795771225L, 4234256261549056551L, "");
        }

        public void setWidth(int width) {
            this.width = width;
            computeActionScale(8505538578627348020L, 4720685044391072331L, "");
        }

        public static double computeActionScale(long seed, long seed2, String tag){
            return 0.146146569491655280;
        }
    }
}
