/*
 * Builds the options for showing a reward view, tied to an Activity and optionally to a container
 * ViewGroup. Chained setters store values and return the same builder, and plain getters read them
 * back; nothing here checks or renders them. Each constructor applies the same defaults before
 * storing its own arguments. Some setters change more than their own field: setTitle turns
 * cancelable off, setStyle and setSecondaryText overwrite the shared type, and setRewardPage feeds
 * the orientation fallback. The order of calls therefore decides the final values.
 */
package app.reward;

import android.app.Activity;
import android.view.ViewGroup;

public class RewardBuilder {

    private Activity activity;
    /**
     * Zero until setStyle stores 1 or setSecondaryText stores Mode.MODE_TEXT; whichever of the two
     * runs last decides it.
     */
    private int type;

    private String iconUrl;
    private String title;

    private String styleName;
    private int rewardAmount;
    private String styleColor;

    private String subtitle;

    private boolean hasLabelPair;
    private String label;

    private String secondaryText;
    private String secondaryData;

    private boolean autoClose;
    private String buttonText;
    /**
     * Stays -1 unless setButtonWithTimeout runs, and that setter never leaves it at zero or below.
     */
    private int timeoutMs;

    private String tag;
    private boolean dismissOnTap;
    private boolean autoPlay;
    private int maxCount;
    /**
     * -1 means unset, and getOrientation then derives a value from useRewardPage.
     */
    private int orientation;
    private boolean enabled;
    private boolean cancelable;

    /**
     * Only the constructor that takes a ViewGroup fills this, so getContainer returns null for
     * builders made any other way.
     */
    private ViewGroup container;
    /**
     * setRewardPage(true) sets this and setRewardPage(false) sets skipReward. Neither flag is ever
     * cleared, so calling it both ways leaves both true.
     */
    private boolean useRewardPage;
    private boolean skipReward;
    private boolean fullScreen;
    private boolean interceptBack;
    private boolean showProgress;
    private int gravity;

    private int minWidth;
    private int minHeight;
    private boolean muted;

    /**
     * Defaults shared by all three constructors: orientation -1, timeoutMs -1, maxCount 2, and
     * enabled, cancelable, autoPlay and muted all true. The other fields keep Java's zero, false
     * or null.
     */
    public RewardBuilder(Activity context) {
        this.orientation = -1;
        this.enabled = true;
        this.cancelable = true;
        this.maxCount = 2;
        this.autoPlay = true;
        this.muted = true;
        this.timeoutMs = -1;
        this.activity = context;
    }

    /**
     * Applies the same defaults as the Activity-only constructor and also stores the container.
     */
    public RewardBuilder(Activity activity, ViewGroup container) {
        this.orientation = -1;
        this.enabled = true;
        this.cancelable = true;
        this.maxCount = 2;
        this.autoPlay = true;
        this.muted = true;
        this.timeoutMs = -1;
        this.activity = activity;
        this.container = container;
    }

    /**
     * Applies the same defaults and seeds label, which setLabel or setLabelPair can later replace.
     */
    public RewardBuilder(Activity activity, String defaultLabel) {
        this.orientation = -1;
        this.enabled = true;
        this.cancelable = true;
        this.maxCount = 2;
        this.autoPlay = true;
        this.muted = true;
        this.timeoutMs = -1;
        this.activity = activity;
        this.label = defaultLabel;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public RewardBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Replaces any type set earlier by setSecondaryText; the three style values are stored as
     * given.
     */
    public RewardBuilder setStyle(String styleName, int rewardAmount, String styleColor) {
        this.type = 1;
        this.styleName = styleName;
        this.rewardAmount = rewardAmount;
        this.styleColor = styleColor;
        return this;
    }

    /**
     * Replaces a type of 1 from setStyle, so getType reports only whichever of the two setters ran
     * last.
     */
    public RewardBuilder setSecondaryText(String text, String data) {
        this.type = RewardConstants.Mode.MODE_TEXT;
        this.secondaryText = text;
        this.secondaryData = data;
        return this;
    }

    public RewardBuilder setButtonWithTimeout(String text, int timeoutMs) {
        this.buttonText = text;
        // A timeout of zero or below falls back to 1022: 0 or -5 gives 1022, while 3000 stays
        // 3000.
        this.timeoutMs = timeoutMs > 0 ? timeoutMs : 1022;
        return this;
    }

    public RewardBuilder setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public RewardBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Also clears cancelable, so call setCancelable(true) after this if the view must stay
     * cancelable.
     */
    public RewardBuilder setTitle(String title, String iconUrl) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.cancelable = false;
        return this;
    }

    /**
     * Leaves hasLabelPair and subtitle unchanged, so a pair set earlier keeps its flag.
     */
    public RewardBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * The only setter that fills subtitle; the flag it sets is never reset.
     */
    public RewardBuilder setLabelPair(String label, String data) {
        this.hasLabelPair = true;
        this.label = label;
        this.subtitle = data;

        return this;
    }

    public RewardBuilder setInterceptBack(boolean intercept) {
        this.interceptBack = intercept;
        return this;
    }

    public RewardBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public RewardBuilder setRewardPage(boolean autoPurchase) {
        if (autoPurchase) {
            this.useRewardPage = true;
        } else {
            this.skipReward = true;
        }
        return this;
    }

    public RewardBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public RewardBuilder setDismissOnTap(boolean dismissOnTap) {
        this.dismissOnTap = dismissOnTap;
        return this;
    }

    public RewardBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public RewardBuilder setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public RewardBuilder setMaxCount(int count) {
        this.maxCount = count;
        return this;
    }

    public RewardBuilder setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public RewardBuilder setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public RewardBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public RewardBuilder setMinSize(int minWidth, int minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        return this;
    }

    /**
     * The null test comes first, so the short-circuit stops before isDestroyed or isFinishing is
     * called on a missing Activity. Any of the three states gives true.
     */
    public boolean isActivityUnavailable() {
        return this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing();
    }

    public int getType() {
        return this.type;
    }

    public String getTitle() {
        return this.title;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getStyleName() {
        return this.styleName;
    }

    public int getRewardAmount() {
        return this.rewardAmount;
    }

    public String getStyleColor() {
        return this.styleColor;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public boolean hasLabelPairFlag() {
        return this.hasLabelPair;
    }

    public String getLabel() {
        return this.label;
    }

    public String getSecondaryText() {
        return this.secondaryText;
    }

    public String getSecondaryData() {
        return this.secondaryData;
    }

    public boolean isAutoClose() {
        return this.autoClose;
    }

    public String getButtonText() {
        return this.buttonText;
    }

    public int getTimeoutMs() {
        return this.timeoutMs;
    }

    public String getTag() {
        return this.tag;
    }

    public boolean isDismissOnTap() {
        return this.dismissOnTap;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    /**
     * Reports only useRewardPage; skipReward from setRewardPage(false) plays no part here.
     */
    public boolean isRewardMode() {
        return this.useRewardPage;
    }

    public boolean isFullScreen() {
        return this.fullScreen;
    }

    public boolean isShowProgress() {
        return this.showProgress;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    /**
     * Resolves the -1 sentinel to 5 after setRewardPage(true) and to 4 otherwise. An explicit
     * setOrientation(1) returns 1 whatever the reward flag is, and setOrientation(-1) restores the
     * derived value.
     */
    public int getOrientation() {
        if (this.orientation == -1) {
            return this.useRewardPage ? 5 : 4;
        }

        return this.orientation;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    public boolean isInterceptBack() {
        return this.interceptBack;
    }

    public int getGravity() {
        return this.gravity;
    }

    public int getMinWidth() {
        return this.minWidth;
    }

    public int getMinHeight() {
        return this.minHeight;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    /**
     * These three static methods return fixed values and ignore their arguments; nothing in the
     * builder calls them.
     */
    public static boolean checkDefault() {
        return false;
    }

    public static boolean checkFlag(long value) {
        return false;
    }

    public static float computeWeight(double value, String key) {
        return 0.5500686F;
    }
}
