/*
 * Part of the stand-in for the app's own backend (see BackendServer): the in-memory state
 * (users with coins, cash, yuanbao, check-in days, likes and flags; reward codes; the question
 * bank; labels and shows; withdraw tiers; the app config and user-center tabs; A/B experiments and
 * each user's group; Alipay apps, a signing key and the auth codes used) and one method per
 * endpoint, whose answers are worked out from that state and the request.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class BackendState {

    /** Returned by call() for a path that no endpoint serves. */
    static final Object NOT_FOUND = new Object();
    static final int PAGE_SIZE = 10;

    /** A request that the state refuses; its text goes into the envelope's msg or error. */
    static class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    static class User {
        int id;
        String nickname;
        String icon = "";
        String openId = "";
        String mobile = "";
        String shareCode = "";
        String ownCode;
        long created;
        int wechat;
        int alipay;
        int coin;
        int yuanbao;
        int rightAnswers;
        int streak;
        long lastCheckin = Long.MIN_VALUE;
        long redPacketDay = Long.MIN_VALUE;
        long normalDay = Long.MIN_VALUE;
        long earnedDay;
        int earnedToday;
        long answerDay;
        int answersToday;
        boolean newcomerDone;
        final Set<Long> checkinDays = new TreeSet<>();
        final Set<Integer> likes = new TreeSet<>();
        final Map<String, Integer> questionCursor = new HashMap<>();
        final Map<String, String> flags = new HashMap<>();
        final Map<Integer, String> abGroups = new HashMap<>();
    }

    static class Show {
        int id;
        int labelId;
        String title;
        String nickname;
        long likeCount;
    }

    static class Question {
        int id;
        int type;
        String question;
        String[] answers;
        int answercode;
    }

    static class RewardCode {
        int userId;
        int coin;
        boolean used;
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, RewardCode> rewardCodes = new HashMap<>();
    final Map<String, JSONObject> wechatCodes = new HashMap<>();
    final Map<String, Integer> statistics = new HashMap<>();
    final Map<String, JSONObject> appConfigs = new HashMap<>();
    final Map<Integer, String> labels = new LinkedHashMap<>();
    final List<Show> shows = new ArrayList<>();
    final List<Question> questions = new ArrayList<>();
    final LinkedList<String> searchKeys = new LinkedList<>();
    /** Withdraw tiers: coins needed, withdrawals left, login days and answers needed. */
    final int[][] withdrawTiers = {{3000, 1, 1, 0}, {100000, 3, 3, 10}, {300000, 5, 7, 30}};
    final JSONArray userCenterTabs = new JSONArray();
    /** A/B experiments by id: their groups, and how many users each group has. */
    final Map<Integer, String[]> abTests = new HashMap<>();
    final Map<String, Integer> abCounts = new HashMap<>();
    /** Alipay apps registered per app id ({aliPayId, pid}), the signing key, auth codes used. */
    final Map<String, String[]> alipayApps = new HashMap<>();
    final Set<String> alipayCodes = new TreeSet<>();
    private KeyPair alipayKey;
    JSONObject config;
    private int nextUserId = 1;
    private int nextCode = 1;

    BackendState() {
        try {
            config = new JSONObject()
                    .put("checkinCoins", new JSONArray("[100,200,300,400,500,600,1000]"))
                    .put("newcomerCoin", 3000).put("answerCoin", 300).put("inviteCoin", 1000)
                    .put("yuanbaoDraw", 100).put("progressTotal", 10).put("isScreen", true)
                    .put("sevenDayMoney", new JSONArray("[0.3,0.5,0.5,0.8,0.8,1.0,2.0]"));
            // The video quiz's ad rounds (an ad every third right or wrong answer) and dialogs; its
            // reward page doubles without an ad (npTasteAdType -1).
            config.put("ad_config", new JSONObject()
                    .put("elmetix_correct", new JSONObject("{has_window:true,adshow_per_round:3,ad_type:0,doublead_type:0,double_reward:true,ad_ratio:100}"))
                    .put("elmetix_wrong", new JSONObject("{has_window:true,adshow_per_round:3,ad_type:1,ad_ratio:100}")))
                    .put("npTasteAdType", -1);
            userCenterTabs.put(new JSONObject().put("id", 1).put("title", "每日签到").put("desc", "连续签到金币翻倍")
                    .put("icon", "").put("action", 2).put("actionSetting", new JSONObject().put("url", "checkin")));
            userCenterTabs.put(new JSONObject().put("id", 2).put("title", "答题赚钱").put("desc", "答对一题得金币")
                    .put("icon", "").put("action", 2).put("actionSetting", new JSONObject().put("url", "answer")));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String[] labelNames = {"热门", "风景", "萌宠", "动漫", "节日"};
        for (int i = 0; i < labelNames.length; i++) {
            labels.put(i + 1, labelNames[i]);
            for (int n = 1; n <= 12; n++) {
                Show show = new Show();
                show.id = shows.size() + 1;
                show.labelId = i + 1;
                show.title = labelNames[i] + "来电秀" + n;
                show.nickname = "作者" + (show.id % 7 + 1);
                shows.add(show);
            }
        }
        for (int i = 1; i <= 40; i++) {
            Question q = new Question();
            q.id = i;
            q.type = i % 2 + 1;
            int a = i % 9 + 1;
            int b = i * 7 % 11 + 1;
            q.question = a + " + " + b + " = ?";
            q.answercode = i / 2 % 2;
            String right = String.valueOf(a + b);
            String wrong = String.valueOf(a + b + (i % 3) + 1);
            q.answers = q.answercode == 0 ? new String[]{right, wrong} : new String[]{wrong, right};
            questions.add(q);
        }
        abTests.put(1, new String[]{"a", "b"});
        abTests.put(2, new String[]{"dialer_setting_ABtest_groupA", "dialer_setting_ABtest_groupB", "dialer_setting_ABtest_groupC"});
        abTests.put(3, new String[]{"onePage", "twoPages"});
        abTests.put(4, new String[]{"geTuiTrue", "geTuiFalse"});
        newUser();
    }

    private static long today() {
        return LocalDate.now().toEpochDay();
    }

    private User newUser() {
        User u = new User();
        u.id = nextUserId++;
        u.nickname = "用户" + (1000 + u.id);
        u.ownCode = "S" + (100000 + u.id * 7919 % 900000);
        u.created = today();
        users.put("t" + u.id, u);
        return u;
    }

    /** The user of a request: by its token, else the first user. An unknown token makes a new user. */
    User user(JSONObject p) {
        String token = p.optString("token");
        if (token.isEmpty()) {
            return users.values().iterator().next();
        }
        User u = users.get(token);
        if (u == null) {
            u = newUser();
            users.remove("t" + u.id);
            users.put(token, u);
        }
        return u;
    }

    private static String tokenOf(Map<String, User> users, User u) {
        for (Map.Entry<String, User> e : users.entrySet()) {
            if (e.getValue() == u) {
                return e.getKey();
            }
        }
        return "";
    }

    /**
     * The user's next questions of the asked type (all types without one), advancecount of them
     * (5 by default, 1 to 20), going round the bank; none when the bank has no such question.
     */
    private JSONArray nextQuestions(User u, JSONObject p, String base) throws JSONException {
        String type = p.optString("questiontype");
        List<Question> bank = new ArrayList<>();
        for (Question q : questions) {
            if (type.isEmpty() || String.valueOf(q.type).equals(type)) {
                bank.add(q);
            }
        }
        JSONArray list = new JSONArray();
        if (bank.isEmpty()) {
            return list;
        }
        int count = Math.max(1, Math.min(20, p.optInt("advancecount", 5)));
        int cursor = u.questionCursor.getOrDefault(type, 0);
        for (int i = 0; i < count; i++) {
            Question q = bank.get((cursor + i) % bank.size());
            list.put(new JSONObject().put("id", q.id).put("questiontype", q.type).put("question", q.question)
                    .put("answerlist", new JSONArray().put(q.answers[0]).put(q.answers[1])).put("answercode", q.answercode)
                    .put("url", base + "media/question/" + q.id + ".mp4").put("pic", base + "media/question/" + q.id + ".jpg"));
        }
        u.questionCursor.put(type, (cursor + count) % bank.size());
        return list;
    }

    private static double cash(int coin) {
        return coin / 10000.0;
    }

    private void earn(User u, int coin) {
        if (u.earnedDay != today()) {
            u.earnedDay = today();
            u.earnedToday = 0;
        }
        u.coin += coin;
        u.earnedToday += coin;
    }

    JSONObject ext(JSONObject p) throws JSONException {
        User u = user(p);
        long now = System.currentTimeMillis();
        return new JSONObject().put("uid", String.valueOf(u.id)).put("token", tokenOf(users, u))
                .put("coin", u.coin).put("cash", cash(u.coin)).put("bonusCash", cash(u.coin))
                .put("ltype", u.wechat).put("today", u.earnedDay == today() ? u.earnedToday : 0)
                .put("sc", u.ownCode).put("systime", String.valueOf(now)).put("ts", String.valueOf(now / 1000));
    }

    private static String need(JSONObject p, String key) throws Refusal {
        String value = p.optString(key).trim();
        if (value.isEmpty()) {
            throw new Refusal("缺少参数" + key);
        }
        return value;
    }

    private String newRewardCode(User u, int coin) {
        RewardCode code = new RewardCode();
        code.userId = u.id;
        code.coin = coin;
        String key = "m" + (nextCode++) + "x" + u.id;
        rewardCodes.put(key, code);
        return key;
    }

    /** Pays a doubling code once: the same coins again, to the user that earned them. */
    private int redeem(User u, JSONObject p) throws Refusal {
        RewardCode code = rewardCodes.get(need(p, "code"));
        if (code == null || code.userId != u.id) {
            throw new Refusal("无效的翻倍码");
        }
        if (code.used) {
            throw new Refusal("奖励已领取");
        }
        code.used = true;
        earn(u, code.coin);
        return code.coin;
    }

    Object call(String path, JSONObject p, String base) throws JSONException, Refusal {
        User u = user(p);
        long today = today();
        switch (path) {
            case "Home/GetAppConfig":
            case "Home/GetAppJsonConfig": {
                String appId = p.optString("appId");
                JSONObject stored = appConfigs.get(appId);
                if (stored == null) {
                    stored = new JSONObject(config.toString()).put("appId", appId);
                    appConfigs.put(appId, stored);
                }
                return new JSONObject(stored.toString());
            }
            case "v1/getuser":
                return new JSONObject().put("id", String.valueOf(u.id)).put("name", "u" + u.id)
                        .put("nickname", u.nickname).put("icon", u.icon).put("alipay", u.alipay)
                        .put("wechat", u.wechat).put("mobile", u.mobile).put("shareCode", u.shareCode)
                        .put("time", LocalDate.ofEpochDay(u.created).toString()).put("idcard", "")
                        .put("isNewMember", u.created == today);
            case "share/bindwechat": {
                String openId = need(p, "openId");
                if (openId.equals(u.openId)) {
                    throw new Refusal("该微信号已绑定，无需重复绑定");
                }
                for (User other : users.values()) {
                    if (openId.equals(other.openId)) {
                        throw new Refusal("该微信号已绑定其他账号");
                    }
                }
                u.openId = openId;
                u.wechat = 1;
                u.nickname = p.optString("nickname", u.nickname);
                u.icon = p.optString("headImgUrl", u.icon);
                return new JSONObject().put("wechat", u.wechat).put("openId", u.openId).put("nickname", u.nickname);
            }
            case "v1/bindsharecode": {
                String shareCode = need(p, "shareCode");
                User inviter = null;
                for (User other : users.values()) {
                    if (shareCode.equals(other.ownCode)) {
                        inviter = other;
                    }
                }
                if (inviter == null) {
                    throw new Refusal("邀请码无效");
                }
                if (inviter == u) {
                    throw new Refusal("不能绑定自己的邀请码");
                }
                if (!u.shareCode.isEmpty()) {
                    throw new Refusal("已绑定邀请码");
                }
                u.shareCode = shareCode;
                earn(inviter, config.getInt("inviteCoin"));
                return new JSONObject().put("shareCode", shareCode).put("inviter", String.valueOf(inviter.id));
            }
            case "WeiXin/GetUserInfo": {
                String code = need(p, "code");
                if (wechatCodes.containsKey(code)) {
                    throw new Refusal("code已使用");
                }
                int n = wechatCodes.size() + 1;
                JSONObject profile = new JSONObject().put("openid", "o" + p.optString("appId") + "_" + n)
                        .put("unionid", "u_" + n).put("nickname", "微信用户" + n).put("sex", n % 3)
                        .put("province", "").put("city", "").put("headimgurl", base + "media/avatar/" + n + ".png")
                        .put("country", "CN").put("language", "zh_CN");
                wechatCodes.put(code, profile);
                return profile;
            }
            case "Home/SetMemberFlag": {
                String type = need(p, "type");
                u.flags.put(type, p.optString("value"));
                return new JSONObject().put("type", type).put("value", u.flags.get(type));
            }
            case "Home/Checkin": {
                boolean redPacket = p.optInt("checkinType") == 1;
                boolean checked = u.lastCheckin == today;
                // The normal and the red-packet check-in are the day's two claims; the first advances the day.
                if (redPacket ? u.redPacketDay == today : u.normalDay == today) {
                    throw new Refusal(redPacket ? "今日红包已领取" : "今日已签到");
                }
                if (!checked) {
                    u.streak = u.lastCheckin == today - 1 ? u.streak % 7 + 1 : 1;
                    u.lastCheckin = today;
                    u.checkinDays.add(today);
                }
                if (redPacket) {
                    u.redPacketDay = today;
                } else {
                    u.normalDay = today;
                }
                int coin = config.getJSONArray("checkinCoins").getInt(u.streak - 1) * (redPacket ? 2 : 1);
                earn(u, coin);
                return new JSONObject().put("coin", coin).put("day", u.streak)
                        .put("mutiple", new JSONObject().put("mutiple", 1).put("key", newRewardCode(u, coin)));
            }
            case "Charge/MultipleDo":
                return new JSONObject().put("coin", redeem(u, p));
            case "Home/DoFirst": {
                if (u.newcomerDone) {
                    throw new Refusal("新人奖励已领取");
                }
                u.newcomerDone = true;
                earn(u, config.getInt("newcomerCoin"));
                return new JSONObject().put("coin", config.getInt("newcomerCoin"));
            }
            case "Home/GetCheckinSetting": {
                // checkVideoType/npVideoType -1: check-in, doubling and newcomer gift pay without a video.
                boolean checked = u.lastCheckin == today;
                int day = checked ? u.streak : u.lastCheckin == today - 1 ? u.streak % 7 + 1 : 1;
                int remain = (u.normalDay == today ? 0 : 1) + (u.redPacketDay == today ? 0 : 1);
                long untilTomorrow = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
                        - System.currentTimeMillis() / 1000;
                return new JSONObject().put("checkinIsOpen", true).put("ischeckin", true).put("checkinKeepDays", day)
                        .put("checkinTimes", u.checkinDays.size()).put("checkinRemain", remain)
                        .put("checkinCountdown", remain > 0 ? 0 : untilTomorrow)
                        .put("checkinCoinList", config.getJSONArray("checkinCoins"))
                        .put("checkinFromGeneral", config.getJSONArray("checkinCoins").getInt(day - 1))
                        .put("isDisplayRPBtn", u.redPacketDay != today).put("checkinCloseAble", 1)
                        .put("isautocheckin", true).put("isAutoEjectWindow", true).put("checkVideoType", -1)
                        .put("checkinCloseAD", false).put("unShowAfterNp", false)
                        .put("forceShow", today - u.created < 7).put("newcomerGift", !u.newcomerDone)
                        .put("firstReward", config.getInt("newcomerCoin")).put("isAutoGetVideo", true)
                        .put("npCountdown", 5).put("isNpCloseBtn", true).put("npVideoType", -1);
            }
            case "ali/ali7-days-registration-withdraw-list": {
                int currentDay = (int) Math.min(7, today - u.created + 1);
                JSONArray list = new JSONArray();
                String[] names = {"", "未开始", "待签到", "可提现", "已错过"};
                for (int day = 1; day <= 7; day++) {
                    boolean signed = u.checkinDays.contains(u.created + day - 1);
                    int status = day > currentDay ? 1 : signed ? 3 : day == currentDay ? 2 : 4;
                    list.put(new JSONObject().put("coin", config.getJSONArray("sevenDayMoney").getDouble(day - 1))
                            .put("alipayEveryQuaroVanEnum", status).put("alipayEveryQuaroVanEnumStr", names[status]));
                }
                return new JSONObject().put("currentDay", currentDay).put("list", list);
            }
            case "v2/Withdraw/WithdrawList": {
                int answers = u.answerDay == today ? u.answersToday : 0;
                JSONArray list = new JSONArray();
                for (int[] tier : withdrawTiers) {
                    boolean enough = u.coin >= tier[0] && u.checkinDays.size() >= tier[2] && tier[1] > 0;
                    list.put(new JSONObject().put("coin", tier[0]).put("remain", tier[1]).put("status", enough ? 1 : 0)
                            .put("message", enough ? "可提现" : "条件未满足")
                            .put("drawtypesupport", new JSONObject().put("zhifubao", true).put("weixin", true))
                            .put("isMeetViewCount", answers >= tier[3])
                            .put("additional", signInInfo(u, answers, tier)));
                }
                return new JSONObject().put("wechat", u.wechat).put("todayVideoTime", answers)
                        .put("bind", new JSONObject().put("alipay", u.alipay).put("wechat", u.wechat))
                        .put("list", list).put("additional", signInInfo(u, answers, withdrawTiers[0]));
            }
            case "blank":
                return null;
            case "home/Recommend2Summary0602": {
                String key = need(p, "statisticid") + "|" + p.optString("eventName");
                statistics.put(key, statistics.getOrDefault(key, 0) + 1);
                return new JSONObject().put("statisticid", p.optString("statisticid")).put("count", statistics.get(key));
            }
            case "v1/OtherTabs": {
                JSONObject tabs = new JSONObject();
                for (String flag : need(p, "flags").split(",")) {
                    if ("usercenter".equals(flag.trim())) {
                        tabs.put("usercenter", userCenterTabs);
                    }
                }
                return new JSONObject().put("tabs", tabs);
            }
            case "video-question/index": {
                List<User> others = new ArrayList<>(users.values());
                others.remove(u);
                others.sort((a, b) -> b.coin - a.coin);
                JSONArray drawlist = new JSONArray();
                for (User other : others) {
                    if (other.coin > 0) {
                        // A player without a WeChat picture shows a default avatar.
                        String pic = other.icon.isEmpty() ? base + "media/avatar/" + other.id + ".png" : other.icon;
                        drawlist.put(new JSONObject().put("pic", pic).put("name", other.nickname).put("money", cash(other.coin)));
                    }
                }
                return new JSONObject().put("drawlist", drawlist).put("questionlist", nextQuestions(u, p, base))
                        .put("yuanbaoEntity", new JSONObject().put("yuanBaoAmount", u.yuanbao).put("yuanbaodraw", config.getInt("yuanbaoDraw")))
                        .put("mindraw", new JSONObject().put("additional", new JSONObject().put("cointype", 1)
                                .put("progress", new JSONObject().put("current", u.rightAnswers).put("total", config.getInt("progressTotal")))));
            }
            case "video-question/list": {
                JSONArray list = nextQuestions(u, p, base);
                if (list.length() == 0) {
                    throw new Refusal("没有该类型的题目");
                }
                return new JSONObject().put("questionlist", list);
            }
            case "video-question/answer": {
                boolean right = p.optInt("isRight") == 1;
                if (u.answerDay != today) {
                    u.answerDay = today;
                    u.answersToday = 0;
                }
                u.answersToday++;
                int coin = 0;
                JSONObject result = new JSONObject();
                if (right) {
                    u.rightAnswers++;
                    u.yuanbao++;
                    if (p.optInt("isSkipAddCoin") != 1) {
                        coin = config.getInt("answerCoin");
                        earn(u, coin);
                        result.put("multiple", new JSONObject().put("multiplecode", newRewardCode(u, coin)));
                    }
                }
                return result.put("coin", coin).put("yuanbao", u.yuanbao).put("isRight", right ? 1 : 0);
            }
            case "video-question/multiple":
                return new JSONObject().put("coin", redeem(u, p)).put("yuanbao", u.yuanbao);
            case "show/index": {
                int labelId = p.optInt("labelid");
                List<Show> found = new ArrayList<>();
                for (Show show : shows) {
                    if (labelId <= 0 || show.labelId == labelId) {
                        found.add(show);
                    }
                }
                return page(u, found, p.optInt("pn", 1), base).put("label", labelList()).put("isOpenDetail", true);
            }
            case "show/show-list-search": {
                // Without a key (the search page opening) it answers the hot words and every label.
                String key = p.optString("key").trim();
                if (!key.isEmpty()) {
                    searchKeys.remove(key);
                    searchKeys.addFirst(key);
                }
                while (searchKeys.size() > 10) {
                    searchKeys.removeLast();
                }
                List<Show> found = new ArrayList<>();
                for (Show show : shows) {
                    if (!key.isEmpty() && (show.title.contains(key) || show.nickname.contains(key))) {
                        found.add(show);
                    }
                }
                JSONArray labellist = new JSONArray();
                for (Map.Entry<Integer, String> label : labels.entrySet()) {
                    if (key.isEmpty() || label.getValue().contains(key) || key.contains(label.getValue())) {
                        labellist.put(new JSONObject().put("label", label.getValue()).put("list", showsOf(u, label.getKey(), 6, base)));
                    }
                }
                return page(u, found, p.optInt("pn", 1), base).put("labellist", labellist).put("searchkeys", new JSONArray(searchKeys));
            }
            case "show/label-group": {
                JSONArray list = new JSONArray();
                for (Map.Entry<Integer, String> label : labels.entrySet()) {
                    list.put(new JSONObject().put("label", label.getValue()).put("labelid", label.getKey())
                            .put("list", showsOf(u, label.getKey(), 6, base)));
                }
                return new JSONObject().put("list", list);
            }
            case "show/like-toggle": {
                int showId = p.optInt("showid");
                if (showId < 1 || showId > shows.size()) {
                    throw new Refusal("来电秀不存在");
                }
                Show show = shows.get(showId - 1);
                boolean like = u.likes.add(showId);
                if (!like) {
                    u.likes.remove(showId);
                }
                show.likeCount += like ? 1 : -1;
                return new JSONObject().put("showid", showId).put("islike", like).put("count", show.likeCount);
            }
            case "Home/GetAbTestConfig": {
                int abId = p.optInt("abId", -1);
                String[] groups = abTests.get(abId);
                if (groups == null) {
                    throw new Refusal("实验不存在");
                }
                String group = u.abGroups.get(abId);
                if (group == null) {
                    // A new user joins the group with the fewest users so far.
                    group = groups[0];
                    for (String g : groups) {
                        if (abCounts.getOrDefault(abId + "|" + g, 0) < abCounts.getOrDefault(abId + "|" + group, 0)) {
                            group = g;
                        }
                    }
                    abCounts.put(abId + "|" + group, abCounts.getOrDefault(abId + "|" + group, 0) + 1);
                    u.abGroups.put(abId, group);
                }
                return new JSONObject().put("abId", abId).put("parameters", group);
            }
            case "AlipayPrivateKeyGet": {
                String appId = need(p, "_appid");
                String[] app = alipayApps.get(appId);
                if (app == null) {
                    int n = alipayApps.size() + 1;
                    app = new String[]{String.format("20210%011d", n), String.format("20880%011d", n)};
                    alipayApps.put(appId, app);
                }
                return new JSONObject().put("aliPayId", app[0]).put("pid", app[1]);
            }
            case "Share/AlipayRsaSign": {
                String content = need(p, "content");
                try {
                    if (alipayKey == null) {
                        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                        generator.initialize(2048);
                        alipayKey = generator.generateKeyPair();
                    }
                    Signature signature = Signature.getInstance(content.contains("sign_type=RSA2") ? "SHA256withRSA" : "SHA1withRSA");
                    signature.initSign(alipayKey.getPrivate());
                    signature.update(content.getBytes(StandardCharsets.UTF_8));
                    String sign = Base64.getEncoder().encodeToString(signature.sign());
                    return new JSONObject().put("sign", URLEncoder.encode(sign, "UTF-8"));
                } catch (GeneralSecurityException | UnsupportedEncodingException e) {
                    throw new Refusal("签名失败");
                }
            }
            case "Share/BindAlipay": {
                String code = need(p, "code");
                if (!alipayCodes.add(code)) {
                    throw new Refusal("授权码已使用");
                }
                u.alipay = 1;
                return new JSONObject().put("alipay", u.alipay);
            }
            case "channel/screen-status":
                return new JSONObject().put("isScreen", config.getBoolean("isScreen"));
            default:
                return NOT_FOUND;
        }
    }

    private JSONObject signInInfo(User u, int answers, int[] tier) throws JSONException {
        boolean views = answers >= tier[3];
        return new JSONObject().put("ischeck", u.lastCheckin == today()).put("todayViewCount", answers)
                .put("ismultiple", u.redPacketDay == today()).put("isMeetViewCount", views)
                .put("message", views ? "" : "还需答题" + (tier[3] - answers) + "次").put("flag", "withdraw")
                .put("viewcount", answers).put("needviewcount", tier[3])
                .put("loginday", u.checkinDays.size()).put("needlogindays", tier[2]);
    }

    private JSONArray labelList() throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, String> label : labels.entrySet()) {
            list.put(new JSONObject().put("id", label.getKey()).put("text", label.getValue()));
        }
        return list;
    }

    private JSONObject showJson(User u, Show show, String base) throws JSONException {
        String media = base + "media/show/" + show.id;
        return new JSONObject().put("id", show.id).put("title", show.title).put("cover", media + ".jpg")
                .put("detailcover", media + "_detail.jpg").put("video", media + ".mp4").put("canPlay", true)
                .put("labelId", show.labelId).put("nickname", show.nickname)
                .put("star", new JSONObject().put("count", show.likeCount).put("islike", u.likes.contains(show.id)));
    }

    private JSONArray showsOf(User u, int labelId, int max, String base) throws JSONException {
        JSONArray list = new JSONArray();
        for (Show show : shows) {
            if (show.labelId == labelId && list.length() < max) {
                list.put(showJson(u, show, base));
            }
        }
        return list;
    }

    /** One page (from 1) of the shows, and whether another follows. */
    private JSONObject page(User u, List<Show> found, int pn, String base) throws JSONException {
        int from = (Math.max(pn, 1) - 1) * PAGE_SIZE;
        JSONArray list = new JSONArray();
        for (int i = from; i < Math.min(found.size(), from + PAGE_SIZE); i++) {
            list.put(showJson(u, found.get(i), base));
        }
        return new JSONObject().put("show", list).put("nextPage", from + PAGE_SIZE < found.size());
    }
}
