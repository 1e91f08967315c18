/*
 * Serializable configuration container with scalar settings and nested groups for navigation tabs,
 * a download guide and risk thresholds, each reached through a getter and setter. Many setters
 * assign their field and then call a static helper of the same class; those helpers return fixed
 * constants without reading their arguments and leave every field unchanged. BottomNavigationList,
 * Download and GuideInfo are inner classes, so each needs an enclosing AppConfig instance, while
 * RiskIndicator is static nested and stands alone.
 */
package ads.config.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Fields stay null, 0 or false until a setter runs, and getters hand back the stored references,
 * so lists, maps and arrays they return are the live ones.
 */
public class AppConfig implements Serializable {
    private String umengAppkey;
    private String umengMessageSecret;
    private String weChatAppID;
    private String xiQuAppID;
    private String aci;
    private RiskIndicator riskIndicator;
    private BottomNavigationList bottomNavigationList;
    private Download download;
    /**
     * Kept as a String, like requirePrivacyAgreement and brp, rather than a boolean; turning its
     * text into a decision is left to callers.
     */
    private String showRewardVideoTips;
    private String rewardVideoTips;
    /**
     * The setter keeps the caller's array and the getter returns that same array, so editing its
     * elements elsewhere changes this config.
     */
    private int[] liveStateInterval;
    private String requirePrivacyAgreement;
    private String brp;
    /**
     * A second layout of the same type as bottomNavigationList, stored and replaced independently
     * of it.
     */
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * Kept as passed in, so readers must handle both null and an empty list.
     */
    private List<BottomNavigationList> channelNavigationList;

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    /**
     * The field is assigned first; scoreSample is static, returns a constant and never touches
     * aci.
     */
    public void setAci(String aci) {
        this.aci = aci;
        scoreSample(2835865055295644055L, 8803368804299363917L, false);
        return;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        refreshStamp();
    }

    public void setBrp(String brp) {
        this.brp = brp;
        refreshStamp();
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        flagRefresh(true);
    }

    public void setDownload(Download download) {
        this.download = download;
        scoreSample(7552645713768650403L, 4045323350248526625L, true);
        return;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        flagRefresh(false);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        flagRefresh(true);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        flagRefresh(false);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        // logConfigChange is static and its body only returns, so this setter has no effect beyond
        // the assignment.
        logConfigChange("", 0.6217413F, 0.922105952048256, -2333878795523821257L);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        scoreSample(-2766353810115142265L, 7429184666739954489L, false);
        return;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    /**
     * Ignores all four arguments and returns at once.
     */
    public static void logConfigChange(String tag, float seed, double ratio, long salt) {
        return;
    }

    /**
     * Returns the same constant for true and false; the setters in this class do not keep the
     * result.
     */
    public static double flagRefresh(boolean enabled) {
        return 0.3810686340070808;
    }

    /**
     * Returns a fixed float whatever stamp, salt and flip are.
     */
    public static float scoreSample(long stamp, long salt, boolean flip) {
        return 0.8117745F;
    }

    /**
     * Reads no state and returns a fixed double.
     */
    public static double refreshStamp() {
        return 0.5828702795247223;
    }

    /**
     * Inner class: each instance holds a hidden reference to an AppConfig, and Java serialization
     * writes that object with it, which works because AppConfig is Serializable as well.
     */
    public class BottomNavigationList implements Serializable {
        /**
         * defaultIndex and defaultIndexV2 are independent ints that default to 0; no code here
         * checks either against the size of list.
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * channel and list are separate lists; no code here ties their sizes or order together.
         */
        private List<String> channel;
        /**
         * Each tab is an untyped String-to-Object map, so readers must know the keys and cast the
         * values themselves.
         */
        private List<Map<String,Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            tabScore(-189156968, 0.30329144F, -1411858048);

        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            tabWeight(0.046434104F, -2273923192654976757L, -870656559);

        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            tabScore(-931210184, 0.81435144F, 1036678349);

        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            tabWeight(0.36901253F, -5583755232981119272L, 1791304646);

        }

        /**
         * Returns a fixed float and ignores score, seed and mask.
         */
        public static float tabWeight(float score, long seed, int mask) {
            return 0.46897656F;
        }

        /**
         * Returns a fixed double for any bucket, spread or salt.
         */
        public static double tabScore(int bucket, float spread, int salt) {
            return 0.47255427936937944;
        }

    }

    /**
     * Inner class like BottomNavigationList, so it is bound to an enclosing AppConfig and
     * serialized with it.
     */
    public class Download implements Serializable {
        /**
         * Read through isOnoff; false until setOnoff is called.
         */
        private boolean onoff;
        /**
         * autoTime, interval and ejectCount default to 0, and their setters accept any int,
         * negatives included.
         */
        private int autoTime;
        private int interval;
        private int ejectCount;
        /**
         * Guide entries kept as passed in; getList returns the same list object.
         */
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            isDownloadEnabled("");
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            formatInterval("", false);

        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            shouldAutoDownload(0.7272951F, -1109588863, 0.685277848716826);

        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            eventTag(false, 0.32535344F, "");
        }

        /**
         * Returns true for every input; setList discards the result.
         */
        public static boolean shouldAutoDownload(float chance, int mask, double bias) {
            return true;
        }

        /**
         * Returns false for any tag and does not read onoff.
         */
        public static boolean isDownloadEnabled(String tag) {
            return false;
        }

        public static long eventTag(boolean enabled, float z, String prefix) {
            return -2071440924078653664L;
        }

        /**
         * Returns a fixed double regardless of its arguments.
         */
        public static double downloadRatio(long seed, double ratio, float spread) {
            return 0.28263313246955957;
        }

        /**
         * Returns an empty string for any input; setInterval discards it.
         */
        public static String formatInterval(String tag, boolean enabled) {
            return "";
        }

    }

    /**
     * Declared in AppConfig rather than in Download, so each GuideInfo is bound to an AppConfig
     * instance and serialized with it.
     */
    public class GuideInfo implements Serializable {
        /**
         * packageName and url are stored as given, with no format or null check.
         */
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            logGuideChange(false, 962589386, -185847942541961820L);
        }

        public void setUrl(String url) {
            this.url = url;
            logGuideChange(true, 1381955836, 3132637305951964296L);
        }

        /**
         * Ignores x, y and z and returns immediately, so both setters end with no extra effect.
         */
        public static void logGuideChange(boolean x, int y, long z) {
            return;
        }

        /**
         * Returns a fixed double whatever flag, score and seed are.
         */
        public static double guideScore(boolean flag, float score, long seed) {
            return 0.9515763918541794;
        }

        /**
         * Takes ratio, count and bias and does nothing with them.
         */
        public static void recordGuideShown(double ratio, int count, double bias) {
            return;
        }

    }

    /**
     * Static nested class, so unlike the other groups it can be built and serialized without an
     * AppConfig instance.
     */
    public static class RiskIndicator implements Serializable {
        /**
         * ecpm, ctr and the counts are ints, so a fractional threshold cannot be held here; all
         * default to 0.
         */
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int displayCount;
        private int ctrDisplayCount;
        private int ctr;
        private int multiClickCount;
        private int multiAdCount;
        /**
         * False until set; read through isShowExitNow.
         */
        private boolean showExitNow;
        /**
         * limit, splashLimit and feedLimit are stored independently, and no setter keeps one
         * within another.
         */
        private int limit;
        private int clickManyTimesInterval;
        private int splashLimit;
        private int feedLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            pickLimit(false, -530984924);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            ratioOf(0.40768298566476835, 0.5173368404439546);
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            resetCounters();
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            pickLimit(true, 1184200564);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            checkBudget(6828952040512773658L, false, "");
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            resetCounters();
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            pickLimit(false, 805214294);
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            checkBudget(-3241580202687986343L, false, "");
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            resetCounters();
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            ratioOf(0.5245946646478682, 0.3193162548503551);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            hashPlacement("");
        }

        /**
         * Returns an empty string for any flag and mask; the setters calling it discard the
         * result.
         */
        public static String pickLimit(boolean flag, int mask) {
            return "";
        }

        /**
         * Returns a fixed double; neither input nor base affects it.
         */
        public static double ratioOf(double input, double base) {
            return 0.3651536625916175;
        }

        /**
         * Returns true for any budget, grow or bonus.
         */
        public static boolean checkBudget(long budget, boolean grow, String bonus) {
            return true;
        }

        /**
         * The body only returns, so the setters that call it change no counter field.
         */
        public static void resetCounters() {
            return;
        }

        /**
         * Returns a fixed long for any placement string.
         */
        public static long hashPlacement(String placement) {
            return 2667498230117316305L;
        }

    }
}
