package ads.config.bean;

/**
 * 请求广告接口的参数
 */
public class AdRequestParams {
    /** 广告代码 */
    private String adCode;

    /** 视频的屏幕方向 - 横屏 */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    /** 视频的屏幕方向 - 竖屏 */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;

    /** 广告位宽(dp) */
    private int adWidth;
    /** 广告位高(dp) */
    private int adHeight;
    /** 任务id */
    private String taskId;
    /** 看广告Id */
    private String actionId;
    private String channel; //	渠道id
    /** 渠道号 */
    private String errChannel;
    /** 广告交互类型 */
    private int interactionType;
    /** 视频的屏幕方向 */
    private int orientation;
    /**
     * Stored as an int flag rather than a boolean. Only setParam writes it, since the Builder has
     * no matching field.
     */
    private int param; //是否支持归因功能
    /** 用户ID */
    private String userId;
    /** 是否是其他开屏广告 */
    private boolean isOtherSplash;

    /**
     * 获取看广告id
     *
     * @return actionId {@link #actionId}
     */
    public String getActionId() {
        return actionId;
    }

    /**
     * 获取广告代码
     *
     * @return adCode {@link #adCode}
     */
    public String getAdCode() {
        return adCode;
    }

    /**
     * 获取广告位允许接受广告高度dp
     *
     * @return adHeight {@link #adHeight}
     */
    public int getAdHeight() {
        return adHeight;
    }

    /**
     * 获取广告位允许接受广告宽度
     *
     * @return adWidth {@link #adWidth}
     */
    public int getAdWidth() {
        return adWidth;
    }

    /**
     * 获取子渠道id
     *
     * @return channel {@link #channel}
     */
    public String getChannel() {
        return channel;
    }

    /**
     * 获取渠道号
     *
     * @return errChannel {@link #errChannel}
     */
    public String getErrChannel() {
        return errChannel;
    }

    /**
     * 获取广告交互类型  {@link #interactionType}
     *
     * @return interactionType
     */
    public int getInteractionType() {
        return interactionType;
    }

    /**
     * 获取视频的屏幕方向
     *
     * @return orientation {@link #orientation}
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * 获取归因功能配置  {@link #param}
     *
     * @return param
     */
    public int getParam() {
        return param;
    }

    /**
     * 获取 任务id
     *
     * @return taskId {@link #taskId}
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * 获取用户id  {@link #userId}
     *
     * @return userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 是否是其他开屏广告
     *
     * @return true：是其他开屏广告
     */
    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    /**
     * 设置渠道号
     *
     * @param errChannel {@link #errChannel}
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    /**
     * 是否是其他开屏广告
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    /**
     * 设置是否支持归因功能 {@link #param}
     *
     * @param param
     */
    public void setParam(int param) {
        this.param = param;
    }

    /**
     * Builds an AdRequestParams field by field. errChannel and param have no builder setters, so a
     * built object keeps null and 0 for them until setErrChannel or setParam is called on it.
     */
    public static class Builder {
        /**
         * 广告代码
         */
        private String adCode;
        /**
         * 广告的高宽，单位dp
         */
        private int adWidth;
        private int adHeight;

        /**
         * 任务id
         */
        private String taskId;
        /**
         * 看广告id
         */
        private String actionId;

        private String channel; //	渠道id

        private int interactionType;

        private int orientation;
        /**
         * 用户id
         */
        private String userId;

        /**
         * 是否是其他开屏广告
         */
        private boolean isOtherSplash;

        /**
         * Unset fields keep Java defaults: null for strings, 0 for ints and false for
         * isOtherSplash. An unset orientation is therefore 0, the same value as
         * VIDEO_ORIENTATION_VERTICAL.
         */
        public Builder() {
        }

        /**
         * 设置被请求的广告代码
         *
         * @see #adCode
         */
        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        /**
         * 设置广告位可接受的广告的尺寸
         *
         * @see #adWidth  {@link #adHeight}
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            // Width and height are set together, in dp. No range check is made, so 0 or negative
            // values pass through unchanged.
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            return this;
        }

        /**
         * 创建 对象 赋值给 实体类
         *
         * @return
         */
        public AdRequestParams build() {
            // Each call makes a new object. One builder can therefore produce several requests,
            // and later builder calls do not change objects already built.
            AdRequestParams adRequestParams = new AdRequestParams();
            adRequestParams.adCode = this.adCode;

            adRequestParams.adWidth = this.adWidth;
            adRequestParams.adHeight = this.adHeight;

            adRequestParams.userId = this.userId;
            adRequestParams.actionId = this.actionId;

            adRequestParams.taskId = this.taskId;
            adRequestParams.channel = this.channel;

            adRequestParams.orientation = this.orientation;
            adRequestParams.interactionType = this.interactionType;
            adRequestParams.isOtherSplash = this.isOtherSplash;

            return adRequestParams;
        }

        /**
         * 设置 子渠道号
         *
         * @param channel
         * @return
         */
        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * 设置 广告交互类型
         *
         * @param interactionType {@link #interactionType}
         * @return
         */
        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        /**
         * 是否是其他开屏广告
         */
        public Builder isOtherSplash(boolean otherSplash) {
            isOtherSplash = otherSplash;
            return this;
        }

        /**
         * 视频的屏幕方向 默认  0
         * {@link #VIDEO_ORIENTATION_HORIZONTAL}横屏
         * {@link #VIDEO_ORIENTATION_VERTICAL} 竖屏
         *
         * @param orientation
         * @return
         */
        public Builder orientation(int orientation) {
            // Any int is accepted here. Only 1 and 0 match the declared orientation constants.
            this.orientation = orientation;
            return this;
        }

        /**
         * 任务id
         *
         * @param taskId
         * @return
         */
        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        /**
         * 设置 看广告id
         *
         * @param actionId
         * @return
         */
        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        /**
         * 用户id
         */
        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }
    }

}
