/*
 * Decides feature switches for an ad item from the bit mask that its normal app info returns from
 * getDldBitCtl, with one bit per 1-based position. The numbered helpers fix a position and call
 * checkFlag, which counts a missing item or app info as enabled. checkFlagForAdType counts missing
 * data as disabled instead. isViewEnabled takes the position from a view's Integer tag, or
 * otherwise routes by view type through isEnabledFor, which uses bits 9 and 8.
 */
package app.ads2;

import android.view.View;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.view.a_2;

public class AdFlagChecks {

    public static boolean checkFlag6(ADItemData adItem) {
        return checkFlag(adItem, 6);
    }
    public static boolean checkFlag9(ADItemData adItem) {
        return checkFlag(adItem, 9);
    }

    public static boolean checkFlag8(ADItemData adItem) {
        return checkFlag(adItem, 8);
    }

    public static boolean checkFlag3(ADItemData adItem) {
        return checkFlag(adItem, 3);
    }

    public static boolean checkFlag7(ADItemData adItem) {
        return checkFlag(adItem, 7);
    }
    /**
     * Missing data defaults to true, so an ad without app info passes every numbered check.
     */
    public static boolean checkFlag(ADItemData adItem, int bitPosition) {
        return checkFlagOrDefault(adItem, bitPosition, true);
    }

    public static boolean checkFlagOrDefault(ADItemData adItem, int bitPosition, boolean defaultValue) {
        if (hasNoAppInfo(adItem) || adItem.getNormalAppInfo() == null) {
            return defaultValue;
        }
        // Example: a mask of 256 has only bit 9 set, so position 9 gives (256 >> 8) & 1 = 1, which
        // is true, and position 8 gives (256 >> 7) & 1 = 0, which is false.
        return (bitAt(adItem.getNormalAppInfo().getDldBitCtl(), bitPosition) == 1);
    }

    public static boolean checkFlag2(ADItemData adItem) {
        return checkFlag(adItem, 2);
    }
    public static boolean checkFlag5(ADItemData adItem) {
        return checkFlag(adItem, 5);
    }

    /**
     * Unlike checkFlag, this returns false when data is missing; true selects bit 9 and false
     * selects bit 8.
     */
    public static boolean checkFlagForAdType(boolean isDownload, ADItemData adData) {
        if (adData == null || adData.getNormalAppInfo() == null) {
            return false;
        }
        return isDownload
                ? checkFlagOrDefault(adData, 9, false)
                : checkFlagOrDefault(adData, 8, false);
    }

    public static boolean hasNoAppInfo(ADItemData adItem) {
        return adItem == null || adItem.getNormalAppInfo() == null;
    }
    public static boolean checkFlag4(ADItemData adItem) {
        return checkFlag(adItem, 4);
    }

    public static boolean checkFlag1(ADItemData adItem) {
        return checkFlag(adItem, 1);
    }

    public static boolean isEnabledFor(boolean isDialog, ADItemData adItem) {
        // Items with ad type 2 use the false default. All others, including a null item, go
        // through checkFlag and its true default.
        if (adItem != null && adItem.getAdType() == 2) {
            return checkFlagForAdType(isDialog, adItem);
        }
        return isDialog ? checkFlag(adItem, 9) : checkFlag(adItem, 8);
    }

    // Reads the bit at a 1-based position
    private static int bitAt(int value, int position) {
        // Positions outside 1 to 32 wrap around, because Java uses only the low five bits of an
        // int shift count.
        return (value >> (position - 1)) & 1;
    }

    public static boolean isViewEnabled(View view, ADItemData adItem) {
        if (view == null) {
            // A null view counts as enabled without looking at the ad item.
            return true;
        }
        Object tag = view.getTag();
        // An Integer tag is read as a bit position and takes priority over routing by view type.
        if (tag instanceof Integer) {
            int bit = ((Integer) tag).intValue();
            return checkFlag(adItem, bit);
        }
        boolean isDialog = view instanceof a_2;
        return isEnabledFor(isDialog, adItem);
    }
}
