/*
 * Carries one ad placement's identity: the slot id, sub-channel and render type are fixed by the
 * constructor, while source, module, module name and description are filled in later through
 * setters and stay null until then. The class is Serializable, so all seven fields travel with an
 * instance when it is serialized, and every setter can overwrite a constructor value after
 * creation.
 */
package ads.config.bean;

import java.io.Serializable;

/**
 * 广告代码，包括广告位和渠道号。
 */
public class AdDescriptor implements Serializable {
    /** 广告位 */
    private String adId;
    /** 子渠道 */
    private String channel;
    /** 渲染类型 */
    private int renderType;
    /** 来源 */
    private String source;
    /** 广告所在的模块 */
    private String adModule;
    /** 广告模块名称 */
    private String adModuleName;
    /** 描述 */
    private String desc;

    /**
     * Sets only the three identifying fields; the four remaining String fields start as null, so
     * code reading getSource or getDesc must allow for that.
     */
    public AdDescriptor(String adId, String channel, int renderType) {
        super();
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }


    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }


    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    //region setter
    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
    }
    //endregion
}
