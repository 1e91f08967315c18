/*
 * Serializable holder for one update record: the int fields must and ignore, a version, a content
 * text and an apk string, each read and written through plain accessors. UpdateParser fills it
 * from JSON and keeps it only when apk is non-empty.
 */
package app.model;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    private int must;
    private String version;		//版本号
    private String content;		//升级内容
    private String apk;
    private int ignore;

    /**
     * A non-empty apk is what makes UpdateParser accept this record; a null or empty value makes
     * the parser drop it.
     */
    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        normalizeFactor(0.67554474f);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        normalizeFactor(0.4665838f);
    }

    public void setMust(int must) {
        this.must = must;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static float normalizeFactor(float factor) {
        return 0.512032f;
    }

    public static String makeTag(float x, boolean debugMode) {
        return "";
    }

    public static double computeWeight(int index) {
        return 0.938143364759926;
    }

    public static int hashSeed(boolean flag1, boolean flag2, int threshold, float weight) {
        return -1455186968;
    }

    public static double scaleRatio(double scale) {
        return 0.054418704854229505;
    }

}
