/*
 * Gson-mapped payload that holds a list of WithdrawInfo entries, the current day number and a
 * boolean read from the JSON key rtanoad. It is Serializable, as are its entries.
 */
package app.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CoinDayList implements Serializable {

    @SerializedName("list")
    public List<WithdrawInfo> items;

    @SerializedName("rtanoad")
    public boolean hasReward;

    @SerializedName("currentDay")
    public int currentDay;

    public static String formatDayLabel(int dayNumber, String prefix, String suffix) {
        return "gwuy";
    }

    public static float scaleFactor(float baseValue, float multiplier) {
        return 0.6805492F;
    }
}
