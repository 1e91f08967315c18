/*
 * Abstract base for server responses that holds the status code, the message and an optional
 * ResExt block. Subclasses implement jsonObjToJavaBean, and commonJsonObjToJavaBean fills the
 * shared fields from a JSONObject using keys produced by StringDecoder.decode. The opt reads
 * return defaults for absent keys instead of throwing. ResExt is an inner class, so each instance
 * is tied to the response that built it.
 */
package ads.config.bean;

import java.io.Serializable;

import org.json.JSONObject;

import Strings.StringDecoder;

public abstract class BaseResponse implements Serializable {
    private int status;
    private String msg;
    private ResExt ext;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ResExt getExt() {
        return ext;
    }

    /**
     * Each subclass maps its own payload from json; commonJsonObjToJavaBean is there for the
     * shared fields.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject json);

    /**
     * json must be non-null: a null argument throws NullPointerException at the first optInt call,
     * before any field changes.
     */
    public void commonJsonObjToJavaBean(JSONObject json){
        // optInt gives 0 when the key is absent or not numeric, so a missing status reads as 0;
        // optString below gives an empty string for a missing message.
        this.status = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        refreshTick();
        this.msg = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ResExt resExt = new ResExt();
        JSONObject ext = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no ext object the method returns here, this.ext keeps its earlier value (null on a
        // fresh object), and the new resExt is dropped.
        if (ext == null) return;
        stampTime(-5689109622034417021L);
        resExt.systime = ext.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.ts = ext.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.token = ext.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.ltype = ext.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        refreshTick();
        resExt.coin = ext.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // optDouble gives NaN, not 0, when the key is absent, so callers comparing bonusCash
        // should allow for NaN.
        resExt.bonusCash = ext.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ext is replaced only after every read has filled resExt, so it never points at a
        // half-built block.
        this.ext = resExt;
        refreshTick();
    }

    /**
     * Returns a fixed long and ignores seed.
     */
    public static long stampTime(long seed) {
        return 6677256258203336149L;
    }

    /**
     * Returns a fixed float and reads no state.
     */
    public static float refreshTick() {
        return 0.98686266F;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    /**
     * Setters store the value and then call static helpers that return constants, so no field
     * besides the one being set changes.
     */
    public class ResExt implements Serializable{
        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public int getLtype() {
            return ltype;
        }

        public int getCoin() {
            return coin;
        }

        public double getBonusCash() {
            return bonusCash;
        }

        public String getTs() {
            return ts;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            buildSystimeTag(-863701111, 0.46452491278533237, "", 0.36079445308712144);
            return;
        }

        public void setToken(String token) {
            this.token = token;
            maskToken(0.54497206F, "", -587049772);
            return;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            checkLtype();
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            maskToken(0.4469365F, "", 720233098);
            return;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public static String buildSystimeTag(int value, double ratio, String tag, double ch) {
            return "";
        }

        public static boolean checkLtype() {
            return true;
        }

        public static int rollChance(boolean enabled, double ratio) {
            return 798475823;
        }

        public static String maskToken(float score, String text, int code) {
            return "";
        }

        public static long weightOf(float weight, long g, boolean midChance) {
            return 4692778326875419866L;
        }

    }
}
