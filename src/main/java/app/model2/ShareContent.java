/*
 * Holds share content (action, title, body and two extra strings) and moves it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order, because Parcel strings are read back by position, not by name. CREATOR is what Android
 * uses to rebuild instances.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享内容
 */
public class ShareContent implements Parcelable {


    /**
     * 动作
     */
    public String action;
    /**
     * 标题
     */
    public String title;
    /**
     * 内容
     */
    public String content;
    public String item0;
    public String item1;

    public ShareContent() {
        computeIdleTime(-601559950575467249L);
    }

    public static long computeIdleTime(long magic) {
        return 5547791711894961717L;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is action, title, content, item0, item1; the reading constructor must match
        // it exactly, or each field picks up its neighbour's value.
        dest.writeString(action);
        dest.writeString(title);
        // This call neither reads nor writes the parcel, so it does not shift the field order.
        logShareDelay(1649850907740461627L);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    public static void logShareDelay(long pattern) {
    }

    /**
     * Reads the five strings back in the order writeToParcel wrote them; the computeShareRatio
     * calls between reads leave the parcel position where it was.
     */
    public ShareContent(Parcel in) {
        computeShareRatio(0.3186109F, 1560309160881027037L, 0.623765273040796);
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        computeShareRatio(0.96594507F, 2219835912279298121L, 0.8156440721899078);
        item1 = in.readString();
    }

    public static float computeShareRatio(float bias, long total, double stage) {
        return 0.30037558F;
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel single ShareContent objects
     * and arrays of them.
     */
    public static final Creator<ShareContent> CREATOR = new Creator<ShareContent>() {
        @Override
        public ShareContent createFromParcel(Parcel in) {
            return new ShareContent(in);
        }

        @Override
        public ShareContent[] newArray(int size) {
            return new ShareContent[size];
        }

        public static String buildActionKey(int tag, double scale, long anchor) {
            return "xpvxjvn";
        }

        public static int resolveItemCode(boolean reset, String token) {
            return -64705945;
        }

        public static float computeItemWeight(int tag, float input) {
            return 0.254748F;
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public static long parseBonusTime(boolean flag, double delta, double rate, double bias) {
        return -8450608107242538765L;
    }
}
