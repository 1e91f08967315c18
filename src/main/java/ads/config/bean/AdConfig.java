/*
 * Holds an ad configuration response: AdConfig extends BaseResponse and exposes one AdConfigModel,
 * which carries lists of PositionBean, PriorityBean and PlatformBean, a dimension map, an
 * AppConfig template and two UnitedEnable objects. Each PositionBean links its own Originalities
 * and PriorityBean, so data is reached by walking from the model to positions and then to
 * per-position styles and priorities. The beans are plain holders: every setter assigns its field,
 * and many then call a static helper of the same class that touches no fields and whose result is
 * dropped, so the order of setter calls never changes what is stored. Apart from PlatformBean, the
 * nested classes are inner classes, so each instance needs an enclosing AdConfig.
 */
package ads.config.bean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 业务的返回结构
 */
public class AdConfig extends BaseResponse {

    /**
     * Top-level payload; this class offers only a getter for it, and as a reference field it reads
     * null until assigned.
     */
    private AdConfigModel model;

    /**
     * Returns the stored model reference itself, so changes made through it are seen by every
     * holder of this AdConfig.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Ignores all four arguments and returns a constant: computeScore("a", 1.0, "b", 2.0) and
     * computeScore(null, 0, null, 0) both yield 0.9521688F, so null keys never make it throw.
     */
    public static float computeScore(String key, double weight, String otherKey, double otherWeight) {
        return 0.9521688F;
    }

    /**
     * Returns false for every combination of arguments, a null key or zero count included, so a
     * caller branching on it takes the invalid path each time.
     */
    public static boolean isConfigValid(float ratio, double weight, int count, String key) {
        return false;
    }

    /**
     * Returns null for any JSONObject, null included, without reading it; a caller of this
     * override must handle a null result rather than expect a populated AdConfig.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * One entry of AdConfigModel.getPosition(): a String per source name, int render types for
     * csj, gdt, ks, official and ow, int enable values for csj_un and top_un, plus links to an
     * Originalities and a PriorityBean. As an inner class it must be created through an AdConfig
     * instance, for example config.new PositionBean().
     */
    public class PositionBean {

        /**
         * Int fields default to 0 until their setters run, so a getter cannot tell an explicit 0
         * from a value that was never set.
         */
        private int cache;
        private int csjRenderType;
        private int csj_unEnable;
        private int gdtRenderType;
        private int ksRenderType;
        private int officialRenderType;
        private int owRenderType;
        private int top_unEnable;
        private int type;
        /**
         * String fields start as null; getters return whatever reference was last set, with no
         * defaulting or trimming.
         */
        private String boardName;
        private String boardToken;
        private String code;
        private String csj;
        private String csj_un;
        private String desc;
        private String dk;
        private String gdt;
        private String ks;
        private String official;
        private String ow;
        private String top_un;
        /**
         * Per-position style object held by reference, so later edits to that object show through
         * getOriginalities.
         */
        private Originalities originalities;
        /**
         * Priority settings for this position, held in its own field apart from the list in
         * AdConfigModel.getPriority().
         */
        private PriorityBean priority2020;

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return this.ksRenderType;
        }

        public String getOfficial() {
            return this.official;
        }

        public int getOfficialRenderType() {
            return this.officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return this.owRenderType;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getTop_un() {
            return this.top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getType() {
            return this.type;
        }

        /**
         * Stores the name, then calls recordPositionEvent, which ignores its arguments and returns
         * a constant; the returned long is dropped, so the assignment is the setter's only lasting
         * effect.
         */
        public void setBoardName(String str) {
            this.boardName = str;
            recordPositionEvent(0.09610642178082696, "tgvtkhuhbc");
        }

        public void setBoardToken(String str) {
            this.boardToken = str;
            recordPositionEvent(0.20660131560770223, "jal");
        }

        public void setCache(int i) {
            this.cache = i;
            recordPositionEvent(0.4053937263662808, "qnd");
        }

        public void setCode(String str) {
            this.code = str;
            recordPositionEvent(0.9960240431584464, "ttay");
        }

        /**
         * Follows the assignment with formatPosition rather than recordPositionEvent; both are
         * static, read no fields and have their results dropped, so which helper a setter calls
         * does not alter state.
         */
        public void setCsj(String str) {
            this.csj = str;
            formatPosition(0.14412967592993142, 2136032198);
        }

        public void setCsjRenderType(int i) {
            this.csjRenderType = i;
            recordPositionEvent(0.9685687094100361, "ygwjykh");
        }

        public void setCsj_un(String str) {
            this.csj_un = str;
            recordPositionEvent(0.9894426100271242, "ltarfbnufs");
        }

        /**
         * No helper call here; the value is stored as given with no check that it is 0 or 1.
         */
        public void setCsj_unEnable(int i) {
            this.csj_unEnable = i;
        }

        public void setDesc(String str) {
            this.desc = str;
        }

        public void setDk(String str) {
            this.dk = str;
            recordPositionEvent(0.3523429620439884, "lvrl");
        }

        public void setGdt(String str) {
            this.gdt = str;
            recordPositionEvent(0.6552399877654176, "enpve");
        }

        public void setGdtRenderType(int i) {
            this.gdtRenderType = i;
            formatPosition(0.2026149885397639, -1464443913);
        }

        public void setKs(String str) {
            this.ks = str;
            formatPosition(0.9782068048549171, 2006709061);
        }

        public void setKsRenderType(int i) {
            this.ksRenderType = i;
        }

        public void setOfficial(String str) {
            this.official = str;
        }

        public void setOfficialRenderType(int i) {
            this.officialRenderType = i;
        }

        /**
         * Replaces the reference without copying or merging, so the previous Originalities is left
         * as it was.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            recordPositionEvent(0.9975418962524494, "eoeln");
        }

        public void setOw(String str) {
            this.ow = str;
            recordPositionEvent(0.1846304316984173, "vfnmu");
        }

        public void setOwRenderType(int i) {
            this.owRenderType = i;
        }

        /**
         * Replaces the reference; the earlier PriorityBean is neither updated nor merged into the
         * new one.
         */
        public void setPriority2020(PriorityBean priorityBean) {
            this.priority2020 = priorityBean;
            formatPosition(0.17023475108775254, 549058998);
        }

        public void setTop_un(String str) {
            this.top_un = str;
        }

        public void setTop_unEnable(int i) {
            this.top_unEnable = i;
            formatPosition(0.6177539572855723, -916557547);
        }

        public void setType(int i) {
            this.type = i;
            recordPositionEvent(0.2291188686217125, "utrbpotp");
        }

        /**
         * Static and ignoring both arguments, it returns the same fixed string for every call, so
         * formatPosition(0.5, 7) and formatPosition(-1.0, 0) give identical results.
         */
        public static String formatPosition(double value, int seed) {
            return "hiroctj";
        }

        /**
         * Returns the same negative long constant whatever value and tag are passed, a null tag
         * included; the setters above discard it.
         */
        public static long recordPositionEvent(double value, String tag) {
            return -7854267444980757634L;
        }
    }

    /**
     * Ordering settings: one int per source name (csj, dk, gdt, ks, official, ow, to), an int type
     * and an int array newPriority. The type serves both as PositionBean.priority2020 and as
     * elements of AdConfigModel.getPriority(); as an inner class it needs an enclosing AdConfig.
     */
    public class PriorityBean {

        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        private int official;
        private int ow;
        private int to;
        private int type;
        /**
         * Held by reference; null until setNewPriority runs, and nothing here rejects an empty
         * array.
         */
        private int[] newPriority;

        public int getCsj() {
            return this.csj;
        }

        public int getDk() {
            return this.dk;
        }

        public int getGdt() {
            return this.gdt;
        }

        public int getKs() {
            return this.ks;
        }

        /**
         * Returns the stored array itself, so writing into it changes this bean's values for every
         * reader.
         */
        public int[] getNewPriority() {
            return this.newPriority;
        }

        public int getOfficial() {
            return this.official;
        }

        public int getOw() {
            return this.ow;
        }

        public int getTo() {
            return this.to;
        }

        public int getType() {
            return this.type;
        }

        public void setCsj(int i) {
            this.csj = i;
        }

        public void setDk(int i) {
            this.dk = i;
        }

        public void setGdt(int i) {
            this.gdt = i;
            buildPriorityKey(false);
        }

        public void setKs(int i) {
            this.ks = i;
            buildPriorityKey(false);
        }

        /**
         * Keeps the caller's array rather than a copy; later writes the caller makes to iArr show
         * through getNewPriority.
         */
        public void setNewPriority(int[] iArr) {
            this.newPriority = iArr;
        }

        /**
         * markPriorityChanged has an empty body, so the assignment is the only effect of this
         * setter.
         */
        public void setOfficial(int i) {
            this.official = i;
            markPriorityChanged(true, 5234914447612822574L);
        }

        public void setOw(int i) {
            this.ow = i;
            buildPriorityKey(true);
        }

        public void setTo(int i) {
            this.to = i;
            buildPriorityKey(false);
        }

        public void setType(int i) {
            this.type = i;
            buildPriorityKey(true);
        }

        /**
         * Does nothing for any flag and value.
         */
        public static void markPriorityChanged(boolean flag, long value) {

        }

        /**
         * Returns true for any ratio, value and flag.
         */
        public static boolean checkPriority(float ratio, long value, boolean flag) {
            return true;
        }

        /**
         * Returns one fixed string for either flag; setGdt, setKs, setOw, setTo and setType call
         * it and drop the result.
         */
        public static String buildPriorityKey(boolean flag) {
            return "hqpwv";
        }
    }

    /**
     * Per-platform settings listed by AdConfigModel.getPlatform(): an app key, id and channel,
     * then one String plus one int render type per kind (banner, feed, fullscreen, interaction,
     * interactionfull, reward, splash). Unlike the other nested types it is static, so it can be
     * created without an AdConfig.
     */
    public static class PlatformBean {

        /**
         * Returns the same fixed string for all 16 combinations of the four flags; setters pass
         * different combinations but get an identical, discarded result.
         */
        public static String buildPlatformKey(boolean first, boolean second, boolean third, boolean fourth) {
            return "uytdgqlmtq";
        }

        /**
         * Takes no input and returns 0.6052778F on each call.
         */
        public static float computeRenderWeight() {
            return 0.6052778F;
        }

        /**
         * Ignores x, so scalePlatform(10f) and scalePlatform(0f) both return 0.055372953F.
         */
        public static float scalePlatform(float x) {
            return 0.055372953F;
        }

        /**
         * Returns -1010565937 for any flag and tag, null included; setChannel,
         * setFullscreenRenderType and setInteractionfull call it and ignore the value.
         */
        public static int resolveChannel(boolean flag, String tag) {
            return -1010565937;
        }
        /**
         * Render-type ints default to 0; the remaining ones are declared at the end of the class
         * and behave the same.
         */
        private int feedRenderType;
        private int interactionRenderType;
        private String appKey;
        private String banner;
        private String channel;
        private String feed;
        private String fullscreen;
        private String id;
        private String interaction;
        private String interactionfull;
        private int interactionfullRenderType;

        public int getFeedRenderType() {
            return this.feedRenderType;
        }

        public String getFullscreen() {
            return this.fullscreen;
        }

        /**
         * Reads a field declared near the bottom of the class; Java lets methods use fields
         * declared later, so the order of declarations does not matter here.
         */
        public int getFullscreenRenderType() {
            return this.fullscreenRenderType;
        }

        public String getId() {
            return this.id;
        }

        public String getInteraction() {
            return this.interaction;
        }

        public int getInteractionRenderType() {
            return this.interactionRenderType;
        }

        public int getInteractionfullRenderType() {
            return this.interactionfullRenderType;
        }

        public String getInteractionfull() {
            return this.interactionfull;
        }

        public int getRewardRenderType() {
            return this.rewardRenderType;
        }

        public String getSplash() {
            return this.splash;
        }

        public String getAppKey() {
            return this.appKey;
        }

        public String getBanner() {
            return this.banner;
        }

        public int getBannerRenderType() {
            return this.bannerRenderType;
        }

        public String getChannel() {
            return this.channel;
        }

        public String getFeed() {
            return this.feed;
        }

        public int getSplashRenderType() {
            return this.splashRenderType;
        }

        public String getReward() {
            return this.reward;
        }

        /**
         * Stores the key, then calls buildPlatformKey whose fixed result is dropped, so the field
         * is never derived from other fields.
         */
        public void setAppKey(String str) {
            this.appKey = str;
            buildPlatformKey(true, true, true, false);
        }

        /**
         * logPlatformEvent receives only constants and returns a constant, so banner keeps exactly
         * the value given.
         */
        public void setBanner(String str) {
            this.banner = str;
            logPlatformEvent(false, 5637614146610893944L, 0.4406026758966922, 271263018);
        }

        public void setBannerRenderType(int i) {
            this.bannerRenderType = i;
            buildPlatformKey(false, false, true, true);
        }

        public void setChannel(String str) {
            this.channel = str;
            resolveChannel(false, "xhfk");
        }

        public void setFeed(String str) {
            this.feed = str;
            computeRenderWeight();
        }

        public void setFeedRenderType(int i) {
            this.feedRenderType = i;
        }

        public void setFullscreen(String str) {
            this.fullscreen = str;
            buildPlatformKey(true, false, false, true);
        }

        public void setFullscreenRenderType(int i) {
            this.fullscreenRenderType = i;
            resolveChannel(false, "akgu");
        }

        public void setId(String str) {
            this.id = str;
        }

        public void setInteraction(String str) {
            this.interaction = str;
            computeRenderWeight();
        }

        public void setInteractionRenderType(int i) {
            this.interactionRenderType = i;
            computeRenderWeight();
        }

        public void setInteractionfull(String str) {
            this.interactionfull = str;
            resolveChannel(false, "evacsh");
        }

        public void setInteractionfullRenderType(int i) {
            this.interactionfullRenderType = i;
        }

        public void setReward(String str) {
            this.reward = str;
            buildPlatformKey(true, false, false, false);
        }

        public void setRewardRenderType(int i) {
            this.rewardRenderType = i;
        }

        public void setSplash(String str) {
            this.splash = str;
            computeRenderWeight();
        }

        public void setSplashRenderType(int i) {
            this.splashRenderType = i;
        }

        /**
         * Returns the same long for any arguments.
         */
        public static long logPlatformEvent(boolean flag, long value, double weight, int seed) {
            return -2215129922365720000L;
        }
        /**
         * Fields declared after the methods still start as null or 0 like those above.
         */
        private String splash;
        private int splashRenderType;
        private String reward;
        private int bannerRenderType;
        private int rewardRenderType;
        private int fullscreenRenderType;
    }

    /**
     * Per-kind enable values (banner, feed, fullscreen, interaction, interactionfull, reward,
     * splash) plus a splashBottomCode string. AdConfigModel holds two of these, under csj_unEnable
     * and top_unEnable, so one type serves both.
     */
    public class UnitedEnable {

        /**
         * Enable ints default to 0; nothing here checks that they are 0 or 1, so any int is stored
         * as given.
         */
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;

        public int getBannerEnable() {
            return this.bannerEnable;
        }

        public String getSplashBottomCode() {
            return this.splashBottomCode;
        }

        public int getFeedEnable() {
            return this.feedEnable;
        }

        public int getFullscreenEnable() {
            return this.fullscreenEnable;
        }

        public int getInteractionEnable() {
            return this.interactionEnable;
        }

        public int getInteractionfullEnable() {
            return this.interactionfullEnable;
        }

        public int getRewardEnable() {
            return this.rewardEnable;
        }

        public int getSplashEnable() {
            return this.splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            recordEvent("dkk", 0.31389212573970493, 0.6479699124479106, 0.8208878040170255);
        }

        /**
         * Stores the string as given, null included, with no follow-up call.
         */
        public void setSplashBottomCode(String str) {
            this.splashBottomCode = str;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            markFeedChanged(true, 0.4281338523071083);
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            recordEvent("nggka", 0.09121932451221293, 0.8752942495783764, 0.677272282250144);
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
        }

        /**
         * Returns true for any flag and value; setFeedEnable drops the result.
         */
        public static boolean markFeedChanged(boolean flag, double value) {
            return true;
        }
        /**
         * Returns one fixed long for any tag and numbers; setBannerEnable and setRewardEnable call
         * it with constants.
         */
        public static long recordEvent(String tag, double first, double second, double third) {
            return -4882254069651575796L;
        }
        private int splashEnable;
        private int rewardEnable;
        private String splashBottomCode;

        /**
         * Static and ignoring its inputs, it returns 0.028094692552594114 for every call,
         * computeDelay(0, 0L, 0L, 0L) included.
         */
        public static double computeDelay(int count, long first, long second, long third) {
            return 0.028094692552594114;
        }
    }

    /**
     * Style settings for one position, reached via PositionBean.getOriginalities(): each source
     * name (csj, dk, gdt, ks, official, ow, to) has a plain int and a matching int style. As an
     * inner class it needs an enclosing AdConfig.
     */
    public class Originalities {

        /**
         * Returns false for every input; setters call it after assigning and drop the result, so
         * no value is rejected.
         */
        public static boolean validateStyle(float ratio, boolean first, boolean second) {
            return false;
        }

        /**
         * Returns 0.85447764F for any tag; setOw calls it.
         */
        public static float notifyOwChange(String tag) {
            return 0.85447764F;
        }
        /**
         * Returns 0.06979078F on each call; setOfficialStyle and setTo call it.
         */
        public static float refreshStyles() {
            return 0.06979078F;
        }
        /**
         * Returns 0.7424642F regardless of both floats and the tag.
         */
        public static float logStyleSetting(float first, float second, String tag) {
            return 0.7424642F;
        }
        /**
         * Fields are split around the methods (dk, gdt, ks and to appear later), but all default
         * to 0 and are independent of each other.
         */
        private int csj;
        private int csjStyle;
        private int dkStyle;
        private int gdtStyle;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int toStyle;

        public int getCsj() {
            return this.csj;
        }

        public int getCsjStyle() {
            return this.csjStyle;
        }

        public int getDk() {
            return this.dk;
        }

        public int getDkStyle() {
            return this.dkStyle;
        }

        public int getGdt() {
            return this.gdt;
        }

        public int getGdtStyle() {
            return this.gdtStyle;
        }

        public int getKs() {
            return this.ks;
        }

        public int getKsStyle() {
            return this.ksStyle;
        }

        public int getOfficial() {
            return this.official;
        }

        public int getOfficialStyle() {
            return this.officialStyle;
        }

        public int getOw() {
            return this.ow;
        }

        public int getOwStyle() {
            return this.owStyle;
        }

        public int getTo() {
            return this.to;
        }

        public int getToStyle() {
            return this.toStyle;
        }
        private int dk;
        private int gdt;
        private int ks;

        public void setCsj(int i) {
            this.csj = i;
            logStyleSetting(0.855154F, 0.6629774F, "ukoelghoin");
        }

        public void setCsjStyle(int i) {
            this.csjStyle = i;
        }

        public void setDk(int i) {
            this.dk = i;
            validateStyle(0.7361881F, true, false);
        }

        public void setDkStyle(int i) {
            this.dkStyle = i;
            logStyleSetting(0.6535308F, 0.92583025F, "uvsuhboek");
        }

        public void setGdt(int i) {
            this.gdt = i;
        }

        public void setGdtStyle(int i) {
            this.gdtStyle = i;
            validateStyle(0.7196438F, false, true);
        }

        public void setKs(int i) {
            this.ks = i;
            validateStyle(0.45708513F, true, true);
        }

        public void setKsStyle(int i) {
            this.ksStyle = i;
            validateStyle(0.37774867F, false, false);
        }

        public void setOfficial(int i) {
            this.official = i;
            logStyleSetting(0.07194978F, 0.024793804F, "kbhbhnj");
        }

        public void setOfficialStyle(int i) {
            this.officialStyle = i;
            refreshStyles();
        }

        public void setOw(int i) {
            this.ow = i;
            notifyOwChange("ffocsfmc");
        }

        public void setOwStyle(int i) {
            this.owStyle = i;
        }

        public void setTo(int i) {
            this.to = i;
            refreshStyles();
        }

        public void setToStyle(int i) {
            this.toStyle = i;
        }
        private int to;
    }

    /**
     * Body of the response: int switches (day, isForceWaterfall, off, switchTo, turn, adTurn,
     * adPopConfirm, appId), a long register_time, string metadata, the lists position, priority
     * and platform, a dimension map, an AppConfig template and two UnitedEnable objects.
     * Collections and objects are stored by reference with no copying, and each starts as null.
     */
    public class AdConfigModel {

        /**
         * Empty body; setters call it with a flag and a constant long, which has no effect on the
         * model.
         */
        public static void markModelChanged(boolean flag, long value) {

        }
        private int day;
        private int isForceWaterfall;
        private int off;
        private int switchTo;
        private int turn;
        /**
         * Ordered positions; null until setPosition runs.
         */
        private List<PositionBean> position;
        private String ab_test_groups;
        private String aid;
        private String barrel;
        private String csite;
        private String platform_str;

        public String getAb_test_groups() {
            return this.ab_test_groups;
        }

        public String getActivity_platform() {
            return this.activity_platform;
        }

        public int getAdPopConfirm() {
            return this.adPopConfirm;
        }

        public int getAdTurn() {
            return this.adTurn;
        }

        public String getAid() {
            return this.aid;
        }

        public int getAppId() {
            return this.appId;
        }

        public String getBackupField() {
            return this.backupField;
        }

        public String getBarrel() {
            return this.barrel;
        }

        public String getChannel() {
            return this.channel;
        }

        public String getCsite() {
            return this.csite;
        }

        /**
         * Returns the UnitedEnable stored by setCsj_unEnable, unlike PositionBean.getCsj_unEnable,
         * which returns an int on each position.
         */
        public UnitedEnable getCsj_unEnable() {
            return this.csj_unEnable;
        }

        public int getDay() {
            return this.day;
        }

        /**
         * Returns the stored map itself, possibly null, so callers should null-check before
         * lookups.
         */
        public Map<String, String> getDimension() {
            return this.dimension;
        }

        public int getIsForceWaterfall() {
            return this.isForceWaterfall;
        }

        public int getOff() {
            return this.off;
        }

        public List<PlatformBean> getPlatform() {
            return this.platform;
        }

        public String getPlatform_str() {
            return this.platform_str;
        }

        public List<PositionBean> getPosition() {
            return this.position;
        }

        public List<PriorityBean> getPriority() {
            return this.priority;
        }

        /**
         * A long, so values beyond the int range are kept without overflow.
         */
        public long getRegister_time() {
            return this.register_time;
        }

        public int getSwitchTo() {
            return this.switchTo;
        }

        public AppConfig getTemplate() {
            return this.template;
        }

        /**
         * Returns the UnitedEnable stored by setTop_unEnable; null until set.
         */
        public UnitedEnable getTop_unEnable() {
            return this.top_unEnable;
        }

        public int getTurn() {
            return this.turn;
        }

        public void setAb_test_groups(String str) {
            this.ab_test_groups = str;
            markModelChanged(true, -1449962286706923220L);
        }

        public void setActivity_platform(String str) {
            this.activity_platform = str;
            markModelChanged(false, -2160158679631051239L);
        }

        public void setAdPopConfirm(int i) {
            this.adPopConfirm = i;
            markModelChanged(false, 2732153747746733517L);
        }

        public void setAdTurn(int i) {
            this.adTurn = i;
        }

        public void setAid(String str) {
            this.aid = str;
            markModelChanged(false, -6533563938519877826L);
        }

        public void setAppId(int i) {
            this.appId = i;
        }

        public void setBackupField(String str) {
            this.backupField = str;
        }

        public void setBarrel(String str) {
            this.barrel = str;
        }

        public void setChannel(String str) {
            this.channel = str;
        }

        public void setCsite(String str) {
            this.csite = str;
            markModelChanged(false, -6054050098593884502L);
        }

        public void setCsj_unEnable(UnitedEnable unitedEnable) {
            this.csj_unEnable = unitedEnable;
            markModelChanged(false, 1647012332288869965L);
        }

        public void setDay(int i) {
            this.day = i;
            markModelChanged(true, 566138934411021922L);
        }

        public void setDimension(Map<String, String> map) {
            this.dimension = map;
            markModelChanged(false, 4988513536896896812L);
        }

        /**
         * Stored as given; nothing here restricts it to 0 or 1.
         */
        public void setIsForceWaterfall(int i) {
            this.isForceWaterfall = i;
            markModelChanged(false, 3566902976484713777L);
        }

        public void setOff(int i) {
            this.off = i;
            markModelChanged(false, -7064585395803699701L);
        }

        /**
         * Stores the caller's list, not a copy; adding to that list afterwards changes what
         * getPlatform returns.
         */
        public void setPlatform(List<PlatformBean> list) {
            this.platform = list;
            markModelChanged(false, 127657634275383219L);
        }

        public void setPlatform_str(String str) {
            this.platform_str = str;
        }

        /**
         * Stores the reference directly and, unlike most setters here, makes no follow-up call.
         */
        public void setPosition(List<PositionBean> list) {
            this.position = list;
        }

        public void setPriority(List<PriorityBean> list) {
            this.priority = list;
            markModelChanged(true, 8262630959953164147L);
        }

        /**
         * Accepts any long, negative included, with no range check.
         */
        public void setRegister_time(long j) {
            this.register_time = j;
            markModelChanged(false, 8683744402053013472L);
        }

        public void setSwitchTo(int i) {
            this.switchTo = i;
        }

        public void setTemplate(AppConfig appConfig) {
            this.template = appConfig;
            markModelChanged(true, 7634618821459356612L);
        }

        public void setTop_unEnable(UnitedEnable unitedEnable) {
            this.top_unEnable = unitedEnable;
            markModelChanged(false, 3057105074030858060L);
        }

        public void setTurn(int i) {
            this.turn = i;
            markModelChanged(true, -4246460544320337573L);
        }
        /**
         * Fields declared after the methods default to 0, 0L or null like those above.
         */
        private int adTurn;
        private int appId;
        private List<PriorityBean> priority;
        private AppConfig template;
        private List<PlatformBean> platform;
        private Map<String, String> dimension;
        private String channel;
        private String activity_platform;
        private int adPopConfirm;
        private String backupField;
        private long register_time;
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
    }
}
