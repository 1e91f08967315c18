/*
 * Holds the user account state that comes with API responses: cash balance, coin count, login
 * type, token, uid, a day value and string timestamps. Every field is private and is read or
 * written only through its getter and setter, which add no checks or conversion. Several setters
 * also call formatStamp or checkSign, but those results are discarded, so each setter only stores
 * its argument.
 */
package app.model2;

/**
 * 用户信息
 */
public class UserInfo {
    /**
     * 人民币
     */
    private double cash;
    /**
     * 金币
     */
    private int coin;
    private int ltype;
    private String token;
    /**
     * today is a long while systime and ts are strings, and none of them are parsed or compared
     * here.
     */
    private long today;
    private String sc;

    /**
     * Cash is held as a double, so decimal amounts carry floating-point rounding, while coin is a
     * whole-number int.
     */
    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    private String systime;
    private String uid;
    /**
     * time stamp
     */
    private String ts;

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        formatStamp(0.14267528F, 6028144768652824425L);
    }

    public void setSc(String sc) {
        this.sc = sc;
        checkSign(0.6973723243275849, 0.8116858222024127, -7054193929030584936L, "svmwrdsb");
    }

    public void setSystime(String systime) {
        this.systime = systime;
        checkSign(0.26488843739423196, 0.32998879624044797, -1441983044200749984L, "rglkhtm");
    }

    public void setToday(long today) {
        this.today = today;
        formatStamp(0.81906176F, 7415935819392619414L);
    }

    public void setToken(String token) {
        this.token = token;
        formatStamp(0.7124314F, 8948232240549235971L);
    }

    public void setTs(String ts) {
        this.ts = ts;
        checkSign(0.4310473825232798, 0.030863690923598086, 3620372486529511396L, "lhrrosciy");
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public static String formatStamp(float threshold, long anchor) {
        return "fsei";
    }

    public static boolean checkSign(double delta, double rate, long seed, String flag) {
        return false;
    }
}
