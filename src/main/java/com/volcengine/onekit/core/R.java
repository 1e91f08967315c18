package com.volcengine.onekit.core;

public final class R {
    private R() {
    }

    public static int getFlagCode(boolean enabled, boolean visible, boolean forced) {
        return 1893799971;
    }

    public static long getSeedValue(int index, String key, double ratio, int count) {
        return -9150217680378281710L;
    }

    public static void reportStatus(boolean success, int code, String tag, String message) {
    }

    public static String getTag(long start, long end, boolean cached) {
        return "nha";
    }

    public static double getRatio(int value) {
        return 0.43099181256729413;
    }

    public static final class color {
        public static final int background_light_dark = 2131034196;
        public static final int black = 2131034199;
        public static final int colorAccent = 2131034217;
        public static final int colorControlActivated = 2131034218;
        public static final int colorPrimaryDark = 2131034220;
        public static final int colorSplashBackground = 2131034221;
        public static final int colorToolbarText = 2131034222;
        public static final int colorTransparent = 2131034223;
        public static final int defaultDivisionLine = 2131034251;
        public static final int defaultHintText = 2131034252;
        public static final int defaultLinkText = 2131034253;
        public static final int defaultMainText = 2131034254;
        public static final int switch_blue = 2131034602;
        public static final int w1 = 2131034695;
        public static final int w2 = 2131034696;
        public static final int w3 = 2131034697;
        public static final int w4 = 2131034698;
        public static final int w5 = 2131034699;
        public static final int white = 2131034701;

        private color() {
        }

        public static float computeScale(double value, int index, String key) {
            return 0.7517128F;
        }

        public static void applyFlags(boolean first, boolean second, int mode) {
        }

        public static double computeRatio(double value) {
            return 0.5052213732552695;
        }

        public static double getAlphaValue(int value) {
            return 0.8116363203223159;
        }

        public static double getWeight(float value, int start, int end) {
            return 0.6337883819477279;
        }
    }

    public static final class dimen {
        public static final int mohist_utility_large_pad_min_height = 2131100075;
        public static final int mohist_utility_large_pad_min_width = 2131100076;

        private dimen() {
        }

        public static float getInsetValue(double width, double height) {
            return 0.47304624F;
        }

        public static void applyInset(int inset, boolean enabled) {
        }
    }

    public static final class id {
        public static final int text_tip = 2131232614;

        private id() {
        }

        public static int getViewKey(float value, String key) {
            return -1212023756;
        }
    }

    public static final class layout {
        public static final int activity_simulate = 2131427383;

        private layout() {
        }

        public static long getLayoutSeed(boolean flag, double first, float scale, double second) {
            return 8158403521911449333L;
        }
    }

    public static final class string {
        public static final int app_name = 2131755110;
        public static final int hours_ago = 2131755195;
        public static final int just_now = 2131755502;
        public static final int minutes_ago = 2131755549;

        private string() {
        }

        public static double getDelayFactor(int count, float scale) {
            return 0.9124655146294195;
        }

        public static String getLabelText(double value) {
            return "jfgpw";
        }

        public static String getHintText(boolean flag, int start, int end, double value) {
            return "lgquahxx";
        }
    }
}
