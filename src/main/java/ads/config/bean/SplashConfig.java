/*
 * Stores the parameters a splash ad request needs, a media id, a channel and two parameter strings
 * for splash and reward ads. Instances come either from new SplashConfig() plus setters or from
 * the nested Builder, whose build copies its four current values into a fresh object; fields never
 * given a value stay null.
 */
package ads.config.bean;

/**
 * 用于储存开屏请求 所需要的参数。
 */
public class SplashConfig {
    /** 媒体id */
    private String mediaId;
    /** 渠道号 */
    private String channel;

    /** 开屏广告参数 */
    private String splash;

    /** 激励广告参数 */
    private String reward;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }


    /**
     * The builder's setters return the builder for chaining, unlike the void setters of
     * SplashConfig itself.
     */
    public static class Builder{
        /** 媒体id */
        private String mediaId;
        /** 渠道号 */
        private String channel;

        /** 开屏广告参数 */
        private String splash;

        /** 激励广告参数 */
        private String reward;

        /**
         * 创建SplashConfig对象
         * @return
         */
        public SplashConfig build(){
            // Each call creates a new SplashConfig, so one builder can produce several configs,
            // and later builder changes do not reach configs already built.
            SplashConfig splashConfig = new SplashConfig();
            splashConfig.channel = this.channel;
            splashConfig.mediaId = this.mediaId;
            splashConfig.reward = this.reward;
            splashConfig.splash = this.splash;
            return splashConfig;
        }

        /**
         * 设置 渠道号
         * @param channel
         * @return
         */
        public Builder setChannel(String channel) {
            // No checks run here; null or empty values are stored as given.
            this.channel = channel;
            return this;
        }

        /**
         * 媒体id
         * @param mediaId
         * @return
         */
        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        /**
         * 激励广告参数
         * @param reward
         * @return
         */
        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        /**
         * 开屏广告参数
         * @param splash
         * @return
         */
        public Builder setSplash(String splash) {
            this.splash = splash;
            return this;
        }
    }
}
