/*
 * Collects the settings of a reward dialog through chained setters and turns them into a JSON
 * string in toString. Each setter stores one field and returns this, so calls can come in any
 * order before toString; some setters also call static helpers that ignore their arguments.
 * toString picks the layout by mode: modes 0 and 1 write reward, channel and task fields, and any
 * other mode writes only the non-empty text1 to text3. It then adds top and close button objects
 * for every mode, using fixed default texts for empty fields.
 */
package app.ad2;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

/**
 * 奖励弹窗配置，toString() 生成 JSON 字符串
 */
public class RewardDialogConfig {
    /**
     * Together with multipleCount, decides whether toString emits topButtonInfo; a non-empty text
     * or a count above zero is enough.
     */
    private String topText;
    /**
     * Written to JSON plus one, so a value of 1 appears as 2.
     */
    private int multipleCount;

    /**
     * 0 and 1 select the reward layout in toString. Any other value selects the text1 to text3
     * layout and adds the able count to the top button. Only 1 allows the bottom button.
     */
    private int mode;
    private boolean isVideo;

    private String bottomData;
    /**
     * Written to JSON as 1 or 0 rather than as a boolean.
     */
    private boolean noCache;
    private String actionId;
    private String adCode;
    /**
     * Set to 3 by the constructor and written as the time of the close button.
     */
    private int closeTime;
    private String title;
    private String desc;
    private String channel;
    private String text1;
    private String text2;
    private String clickData;
    private String closeText;
    private String extraText;
    private String extraData;
    private String closeData;
    private String iconUrl;
    private String coinDesc;
    private String rewardUnit;
    private String text3;
    private String noIntercept;
    /**
     * Kept as text. An empty or null value makes hasReward 0, and the int overload of
     * setRewardCount converts its argument with String.valueOf.
     */
    private String rewardCount;
    private String taskId;
    /**
     * Written as the visible flag of the close button, as 1 or 0.
     */
    private boolean visible;
    /**
     * Emitted in the top button only when mode is neither 0 nor 1.
     */
    private int ableCount;
    private int adType;
    /**
     * Takes effect only when mode is 1.
     */
    private boolean bottomEnabled;
    /**
     * Chooses the JSON key for the close button object: topCloseButton when true and closeButton
     * otherwise, with the same content either way.
     */
    private boolean topCloseButton;
    /**
     * Set to 3 by the constructor. A value above zero sets hasTimer to 1 in the bottom button,
     * while zero or below sets it to 0; time still carries the raw value.
     */
    private int countdown;
    private boolean pendingFlag;
    private String closeButtonText;
    private String closeSecondText;

    public RewardDialogConfig() {
        refreshFlags(true, false, false);
        // Default data for the top button, used unless setClickData replaces it.
        this.clickData = "click-double";
        updateCache();
        this.closeTime = 3;
        this.countdown = 3;
    }

    public static void refreshFlags(boolean mode, boolean flag, boolean limit) {

    }

    @Override
    public String toString() {
        // Created outside the try so the catch can still return whatever fields were put before a
        // failure.
        JSONObject jsonObject = new JSONObject();
        try {
            // Only a null title falls back to the fixed default text. An empty title is written as
            // is, unlike the fields below that test with TextUtils.isEmpty.
            jsonObject.put("title", title == null ? "恭喜获得" : title);
            jsonObject.put("adCode", adCode);
            jsonObject.put("noCache", noCache ? 1 : 0);
            refreshFlags(false, true, false);

            // For example, mode 2 takes this branch and writes only those of text1 to text3 that
            // are non-empty, while mode 0 or 1 goes to the else branch.
            if (mode != 0 && mode != 1) {
                if (!TextUtils.isEmpty(text1)) {
                    jsonObject.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    jsonObject.put("text2", text2);
                }
                reportEvent(-370139713);
                if (!TextUtils.isEmpty(text3)) {
                    jsonObject.put("text3", text3);
                }
            } else {
                // hasReward mirrors whether rewardCount has text. rewardCount itself is put either
                // way, but JSONObject.put with a null value removes the key, so a null count
                // leaves no rewardCount key.
                jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                jsonObject.put("desc", desc);
                jsonObject.put("rewardCount", rewardCount);
                computeRatio(false);
                // An empty unit falls back to a fixed default unit text.
                jsonObject.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                jsonObject.put("noIntercept", noIntercept);
                jsonObject.put("channel", channel);
                jsonObject.put("taskId", taskId);
                reportEvent(8669409);
                jsonObject.put("actionId", actionId);
                jsonObject.put("adType", adType);
                jsonObject.put("coinDesc", coinDesc);
                jsonObject.put("iconUrl", iconUrl);
                reportEvent(732687747);
                // The extra button is added when either its text or its data is set, so one of the
                // two may be missing inside it.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraText);
                    extraButton.put("data", extraData);
                    computeRatio(false);
                    jsonObject.put("extraButton", extraButton);
                }
                // Needs both mode 1 and bottomEnabled; mode 0 with bottomEnabled produces no
                // bottom button.
                if (mode == 1 && bottomEnabled) {
                    JSONObject bottomButtonInfo = new JSONObject();
                    reportEvent(500844104);
                    bottomButtonInfo.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    bottomButtonInfo.put("hasTimer", countdown > 0 ? 1 : 0);
                    bottomButtonInfo.put("time", countdown);
                    // "inherit" is sent when no bottom data is set, and the close button uses the
                    // same fallback.
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    refreshFlags(false, false, false);
                    jsonObject.put("bottomButtonInfo", bottomButtonInfo);
                }
            }

            // 顶部字段
            if (!TextUtils.isEmpty(topText) || multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                // For example, topText set with multipleCount 0 gives 1 here, and multipleCount 2
                // gives 3.
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topText) ? "奖励翻倍" : topText);
                reportEvent(-913476403);
                topButtonInfo.put("data", clickData);
                // able is written only outside the reward layout, using the same mode test as the
                // branch above.
                if (mode != 0 && mode != 1) {
                    topButtonInfo.put("able", ableCount);
                }
                updateCache();
                topButtonInfo.put("isVideo", isVideo ? 1 : 0);
                jsonObject.put("topButtonInfo", topButtonInfo);
            }

            // closeButton and topCloseButton
            reportEvent(858517403);
            // The close button object is written for every mode, under one of two keys.
            JSONObject closeButtonObj = new JSONObject();
            closeButtonObj.put("visible", visible ? 1 : 0);
            closeButtonObj.put("time", closeTime);
            closeButtonObj.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            computeRatio(false);
            closeButtonObj.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            closeButtonObj.put("text2", TextUtils.isEmpty(closeSecondText) ? "收下奖励" : closeSecondText);
            jsonObject.put(topCloseButton ? "topCloseButton" : "closeButton", closeButtonObj);
        } catch (Exception e) {
            // A failing put stops the build. The partial object is returned and the trailing
            // reportEvent call is skipped.
            Log.e("iws", e.getMessage());
            return jsonObject.toString();
        }
        reportEvent(-1622795743);
        return jsonObject.toString();
    }


    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        updateSignature(false);
        return this;
    }


    public RewardDialogConfig setTopText(String topText) {
        this.topText = topText;
        computeRatio(false);
        return this;
    }

    public RewardDialogConfig setCloseText(String closeText) {
        this.closeText = closeText;
        reportEvent(-142397575);
        return this;
    }


    public int getMode() {
        return mode;
    }


    public RewardDialogConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        refreshFlags(false, true, true);
        return this;
    }

    public RewardDialogConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getClickData() {
        return clickData;
    }

    public RewardDialogConfig setExtraText(String extraText) {
        this.extraText = extraText;
        return this;
    }

    /**
     * Stores the string as given, and an empty string counts as no reward in toString.
     */
    public RewardDialogConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        updateCache();
        return this;
    }

    public RewardDialogConfig setBottomEnabled(boolean bottomEnabled) {
        this.bottomEnabled = bottomEnabled;
        updateSignature(true);
        return this;
    }

    public String getExtraData() {
        return extraData;
    }

    public RewardDialogConfig setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardDialogConfig setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialogConfig setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        reportEvent(-1168670305);
        return this;
    }

    /**
     * Any int is accepted without a range check, and values other than 0 and 1 switch toString to
     * the text layout.
     */
    public RewardDialogConfig setMode(int mode) {
        this.mode = mode;
        reportEvent(-2007929996);
        return this;
    }

    public RewardDialogConfig setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        updateSignature(true);
        return this;
    }

    public RewardDialogConfig setChannel(String channel) {
        this.channel = channel;
        refreshFlags(true, false, true);
        return this;
    }

    /**
     * A zero or negative value turns the bottom timer off through hasTimer 0.
     */
    public RewardDialogConfig setCountdown(int countdown) {
        this.countdown = countdown;
        updateCache();
        return this;
    }

    public RewardDialogConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        reportEvent(-1421907175);
        return this;
    }

    public RewardDialogConfig setText1(String text1) {
        this.text1 = text1;
        computeRatio(false);
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public RewardDialogConfig setClickData(String clickData) {
        this.clickData = clickData;
        updateCache();
        return this;
    }

    public RewardDialogConfig setAbleCount(int ableCount) {
        this.ableCount = ableCount;
        computeRatio(false);
        return this;
    }

    public RewardDialogConfig setCloseSecondText(String closeSecondText) {
        this.closeSecondText = closeSecondText;
        reportEvent(-1505065266);
        return this;
    }

    public RewardDialogConfig setText3(String text3) {
        this.text3 = text3;
        updateCache();
        return this;
    }

    public RewardDialogConfig setVideo(boolean video) {
        this.isVideo = video;
        updateCache();
        return this;
    }

    public RewardDialogConfig setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    public RewardDialogConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        refreshFlags(true, false, true);
        return this;
    }

    public RewardDialogConfig setAdType(int adType) {
        this.adType = adType;
        computeRatio(false);
        return this;
    }

    /**
     * Only changes which key the close button object is stored under in toString.
     */
    public RewardDialogConfig setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        refreshFlags(true, true, false);
        return this;
    }

    public RewardDialogConfig setCloseData(String closeData) {
        this.closeData = closeData;
        return this;
    }

    /**
     * 设置底部关闭按钮事件
     */
    public RewardDialogConfig setBottomData(String bottomData) {
        this.bottomData = bottomData;
        return this;
    }

    public RewardDialogConfig setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        updateSignature(false);
        return this;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;
        updateSignature(false);
        return this;
    }

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        reportEvent(334769684);
        return this;
    }

    public RewardDialogConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    /**
     * Stores the decimal text, so 0 becomes "0" and still counts as a reward, because the string
     * is not empty.
     */
    public RewardDialogConfig setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        this.taskId = taskId;
        refreshFlags(false, false, true);
        return this;
    }

    /**
     * This and the helpers below ignore their arguments and return fixed values or do nothing, so
     * calling them from setters and toString does not affect the JSON.
     */
    public static long updateCache() {
        return 8297566824260140L;
    }

    public static double computeRatio(boolean limit) {
        return 0.7882970226430621;
    }

    public static void reportEvent(int value) {

    }

    public static long updateSignature(boolean flag) {
        return -5337888447975189705L;
    }
}
