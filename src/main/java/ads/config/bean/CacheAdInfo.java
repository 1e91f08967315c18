/*
 * Holds two ad code strings and two int types, one pair for the shown ad and one for the cached
 * ad, as plain data. Each setter stores its value and then calls a static helper whose result is
 * dropped, so the fields hold exactly what was last set.
 */
package ads.config.bean;

public class CacheAdInfo {

    private String realShowAdCodeId;
    private String cacheAdCode;
    private int showAdType;
    private int cacheAdType;
    /**
     * Empty body; setRealShowAdCodeId calls it.
     */
    public static void resetShowState() {

    }
    /**
     * Returns 0.9635339F for every combination of flags and value.
     */
    public static float computeCacheWeight(boolean first, boolean second, long value) {
        return 0.9635339F;
    }

    public String getRealShowAdCodeId() {
        return this.realShowAdCodeId;
    }

    public String getCacheAdCode() {
        return this.cacheAdCode;
    }

    public int getShowAdType() {
        return this.showAdType;
    }

    public int getCacheAdType() {
        return this.cacheAdType;
    }

    public void setRealShowAdCodeId(String str) {
        this.realShowAdCodeId = str;
        resetShowState();
    }

    public void setCacheAdCode(String str) {
        this.cacheAdCode = str;
        computeCacheWeight(false, true, -239382643233927849L);
    }

    public void setShowAdType(int i) {
        this.showAdType = i;
        computeCacheWeight(false, false, -666491395568949976L);
    }

    public void setCacheAdType(int i) {
        this.cacheAdType = i;
        computeCacheWeight(true, false, -4659579924357659739L);
    }

}
