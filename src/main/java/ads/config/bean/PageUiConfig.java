/*
 * Groups the page UI settings into three parts, a toolbar, a status bar and a button set, each
 * held by reference and null until its setter is called. The part classes are non-static inner
 * classes, so creating one needs an enclosing PageUiConfig instance, for example config.new
 * QfqToolbar(). Apart from setDark, every accessor only stores or returns its field.
 */
package ads.config.bean;

/**
 * 手机端UI设定
 */
public class PageUiConfig {
    /**
     * 标题栏配置
     */
    private QfqToolbar toolbar;
    /**
     * 状态栏配置
     */
    private QfqStatusbar statusbar;
    /**
     * 按钮信息
     */
    private QfqButtonInfo buttonInfo;

    /**
     * Returns null if setButtonInfo was never called, so check before reading any flag.
     */
    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * 状态栏的配置
     */
    public class QfqStatusbar {
        /**
         * 状态栏是否为白色状态栏
         */
        private boolean light;
        /**
         * 状态栏背景颜色
         */
        private String statusbarColor;
        /**
         * 是否是黑色渐变状态栏
         */
        private boolean dark;

        /**
         * 是否透传
         * 是否对页面是透传的
         */
        private boolean penetrable;

        /**
         * The color is kept as a raw String; nothing here parses or validates it.
         */
        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Returns dark as given, whatever light holds. Example: light=false and dark=false gives
         * false, while light=true and dark=true gives true.
         */
        public boolean isDark() {
            return dark;
        }

        public boolean isLight() {
            return light;
        }

        public boolean isPenetrable() {
            return penetrable;
        }

        public void setDark(boolean dark) {
            // Turning dark on clears light, but setLight never clears dark, so the end state
            // depends on call order: setLight(true) then setDark(true) leaves light=false and
            // dark=true, while setDark(true) then setLight(true) leaves both true. setDark(false)
            // leaves light untouched.
            if (dark){light = false;}
            this.dark = dark;
        }


        public void setLight(boolean light) {
            // Stores light without touching dark.
            this.light = light;
        }

        public void setPenetrable(boolean penetrable) {
            this.penetrable = penetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }
    }

    /**
     * 对页面标题栏的配置
     */
    public class QfqToolbar {
        /**
         * 标题字符串
         */
        private String title;
        /**
         * toolbar背景颜色
         */
        private String toolbarBgColor;
        /**
         * toolbar状态
         */
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        /**
         * toolbarStatus is an unconstrained int; this class assigns no range or meaning to its
         * values.
         */
        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }
    }

    /**
     * 对页面按钮的配置
     */
    public class QfqButtonInfo {
        /**
         * 顶部栏是否有刷新菜单
         */
        private boolean hasRefresh;
        /**
         * 顶部栏是否有后退按钮
         */
        private boolean hasBack;
        /**
         * 顶部栏是否有关闭按钮
         */
        private boolean hasClose;
        /**
         * 下拉是否刷新
         */
        private boolean hasPullToRefresh;
        /**
         * 是否拦截物理返回键
         */
        private boolean hasInterceptBackBtn;

        /**
         * Unlike the other four getters it has no is or get prefix, so JavaBeans-style
         * introspection does not pair it with setHasPullToRefresh.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        /**
         * All five button flags start as false on a new QfqButtonInfo until their setters are
         * called.
         */
        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }


        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }
    }


}
