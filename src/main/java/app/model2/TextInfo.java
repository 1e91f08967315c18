/*
 * Plain holder for a page's title and description, built empty and filled by setters, or set at
 * once through the two-argument constructor.
 */
package app.model2;

/**
 * 页面title&desc 信息
 */
public class TextInfo {

    public TextInfo() {
    }

    private String title;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Only assigns the title; the computeTitleCode call after it returns a value that is
     * discarded.
     */
    public void setTitle(String title) {
        this.title = title;
        computeTitleCode(0.9864257F);
    }

    /**
     * Either argument may be null, since neither is checked.
     */
    public TextInfo(String title, String desc) {
        computeTitleCode(0.07404333F);
        this.title = title;
        this.desc = desc;
    }

    public static int computeTitleCode(float delta) {
        return 256478913;
    }

    public static long computeDescCode(long weight, boolean flag) {
        return 3218697394396284433L;
    }

    public static double computeTextScore(String input, double delta, int limit, int mode) {
        return 0.47975315204968927;
    }

    public static float computeBaseRatio() {
        return 0.3733098F;
    }
}
