/*
 * A mutable holder for one ad request whose setters return this for chaining, and loaders read it
 * back through the getters. withCode and setCodeId are aliases of setAdCode, and withContainer is
 * an alias of setContainer. setBackupEnabled writes the same flag as setAutoBackup but does not
 * chain.
 */
package app.ad2;

import android.view.ViewGroup;

import ads.config.bean.AdRequestParams;

/**
 * 一次广告请求：代码位、方向、容器、缓存与回退开关。
 * 出错回退时记下出错渠道（secondary）和备用渠道（primary），再用同一个请求重试一次。
 */
public class AdRequest {
    private String adCode;
    /**
     * Nothing assigns this, so getAdType always returns 0.
     */
    private int adType;
    /**
     * It defaults to true, so a request that never calls setVertical asks for
     * VIDEO_ORIENTATION_VERTICAL.
     */
    private boolean vertical = true;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean muted;
    /**
     * No setter assigns this, so isRemoveOnClick always returns false.
     */
    private boolean removeOnClick;
    private ViewGroup container;
    private String primaryCode;
    private String secondaryCode;

    public AdRequest setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdRequest withCode(String adCode) {
        return setAdCode(adCode);
    }

    public AdRequest setCodeId(String adCode) {
        return setAdCode(adCode);
    }

    public AdRequest setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public AdRequest setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
        return this;
    }

    public AdRequest setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        return this;
    }

    public AdRequest setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public AdRequest setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdRequest withContainer(ViewGroup container) {
        return setContainer(container);
    }

    public void setBackupEnabled(boolean enabled) {
        this.autoBackup = enabled;
    }

    /** 回退时改用的渠道 */
    public void setBackChannel(String channel) {
        // The backup channel is stored as primaryCode, so getPrimaryCode returns it, not the
        // original ad code.
        this.primaryCode = channel;
    }

    /** 出错的渠道 */
    public void setErrorChannel(String channel) {
        // The failed channel is stored as secondaryCode and is read back through getSecondaryCode.
        this.secondaryCode = channel;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdType() {
        return adType;
    }

    public boolean isVertical() {
        return vertical;
    }

    public int getOrientation() {
        // The boolean maps onto AdRequestParams' two orientation constants, and true picks
        // vertical.
        return vertical ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    /** 用掉缓存的广告后是否再预加载下一个 */
    public boolean getExtra() {
        // Despite its name, this returns the autoCache flag.
        return autoCache;
    }

    public boolean hasBackup() {
        return autoBackup;
    }

    public boolean isRemoveOnClick() {
        return removeOnClick;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getPrimaryCode() {
        return primaryCode;
    }

    public String getSecondaryCode() {
        return secondaryCode;
    }
}
