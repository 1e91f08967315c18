package ads.config.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 信息流广告 接口返回的实体类
 */
public class AdResponse implements Serializable {
    /** 返回状态 */
    private int status;
    /** 信息流广告列表 */
    private List<QfqAdInfo> model;
    /** 返回信息 */
    private String message;
    /** 耗时 */
    private int QTime;

    /**
     * 获取返回模型数据(列表)
     *
     * @return model {@link #model}
     */
    public List<QfqAdInfo> getModel() {
        // Returns the stored list itself, not a copy. It is null when no model was set, so callers
        // must check before iterating.
        return model;
    }

    /**
     * 获取返回信息字符串
     *
     * @return message {@link #message}
     */
    public String getMessage() {
        return message;
    }

    /**
     * 获取耗时时间
     *
     * @return QTime {@link #QTime}
     */
    public int getQTime() {
        return QTime;
    }

    /**
     * 获取返回状态
     *
     * @return status {@link #status}
     */
    public int getStatus() {
        return status;
    }

    //region setter
    /**
     * 设置返回信息字符串
     *
     * @param message {@link #message}
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 设置 信息流广告列表
     *
     * @param model {@link #model}
     */
    public void setModel(List<QfqAdInfo> model) {
        // Keeps the caller's list reference, so later changes to that list show through getModel.
        this.model = model;
    }

    /**
     * 设置 耗时
     *
     * @param QTime
     */
    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    /**
     * 设置返回状态
     *
     * @param status {@link #status}
     */
    public void setStatus(int status) {
        this.status = status;
    }
    //endregion

    /**
     * 信息流广告model实体类
     */
    public class QfqAdInfo implements Serializable {
        /** 图文广告高 */
        private int height;
        /** 图文广告宽 */
        private int width;
        /** 广告标题 */
        private String title;
        /** 广告描述 */
        private String content;
        /** 广告类型 */
        private int type;
        /** banner图片地址 */
        private String banner;
        /** 广告链接 地址 */
        private String url;

        /**
         * 获取 banner图片地址
         *
         * @return banner {@link #banner}
         */
        public String getBanner() {
            // QfqAdInfo is a non-static inner class, so each instance needs an enclosing
            // AdResponse to be created. Unset width and height read as 0, and unset strings read
            // as null.
            return banner;
        }

        /**
         * 获取广告描述
         *
         * @return content {@link #content}
         */
        public String getContent() {
            return content;
        }

        /**
         * 获取 图文广告高
         *
         * @return height {@link #height}
         */
        public int getHeight() {
            return height;
        }

        /**
         * 获取广告标题
         *
         * @return title {@link #title}
         */
        public String getTitle() {
            return title;
        }

        /**
         * 获取广告类型
         *
         * @return type {@link #type}
         */
        public int getType() {
            return type;
        }

        /**
         * 获取广告链接
         *
         * @return url {@link #url}
         */
        public String getUrl() {
            return url;
        }

        /**
         * 获取 图文广告宽
         *
         * @return width {@link #width}
         */
        public int getWidth() {
            return width;
        }

        //region setter
        /**
         * 设置banner图片地址
         *
         * @param banner {@link #banner}
         */
        public void setBanner(String banner) {
            this.banner = banner;
        }

        /**
         * 设置广告描述
         *
         * @param content {@link #content}
         */
        public void setContent(String content) {
            this.content = content;
        }

        /**
         * 设置图文广告高
         *
         * @param height {@link #height}
         */
        public void setHeight(int height) {
            this.height = height;
        }

        /**
         * 设置广告标题
         *
         * @param title {@link #title}
         */
        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * 设置广告类型
         *
         * @param type {@link #type}
         */
        public void setType(int type) {
            this.type = type;
        }

        /**
         * 设置广告链接
         *
         * @param url {@link #url}
         */
        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * 设置图文广告宽
         *
         * @param width {@link #width}
         */
        public void setWidth(int width) {
            this.width = width;
        }
        //endregion
    }
}
