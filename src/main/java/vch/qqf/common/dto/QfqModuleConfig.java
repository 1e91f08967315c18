/*
 * Holds one tab's data as read-only fields, except tmpPos, which is set after the tab bar places
 * the module. Title, icons, colors and the tint, protruding and dot flags shape the tab; url is
 * the page shown, and ext carries further settings as raw objects.
 */
package vch.qqf.common.dto;

import java.util.Map;

/** One page of the bottom-tab pager: its name, page URL, tab look and extra settings. */
public class QfqModuleConfig {
    private String name;
    private String title;
    private String url;
    /** 1: tapping the tab runs the module without making it the current page. */
    private int action;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    private boolean useIconTint;
    private boolean protruding;
    private boolean showTabDot;
    /**
     * Values are untyped Objects, so readers must check the type of each entry before casting.
     */
    private Map<String, Object> ext;
    /** The tab index that the tab bar gave the module. */
    private int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    /**
     * An int field defaults to 0, so before setTmpPos is called, every module reads as position 0.
     */
    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
