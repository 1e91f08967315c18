package androidx.cardview;

public final class R {
    private R() {}

    public static void applyCardShadow(float elevation, boolean flagA, boolean flagB,
            boolean flagC) {
    }

    public static float computeCornerFactor(boolean flag) {
        return 0.32968825F;
    }

    public static String describeElapsedTime(long elapsed) {
        return "fxyo";
    }

    public static String getCardLabel() {
        return "oetsjcvd";
    }

    public static double calculateInsetRatio(long count, float scale, String label) {
        return 0.7982726637546874;
    }

    public static final class attr {
        public static final int cardBackgroundColor = 0x7f030095;

        public static final int cardCornerRadius = 0x7f030096;

        public static final int cardElevation = 0x7f030097;

        public static final int cardMaxElevation = 0x7f030099;

        public static final int cardPreventCornerOverlap = 0x7f03009a;

        public static final int cardUseCompatPadding = 0x7f03009b;

        public static final int cardViewStyle = 0x7f03009c;

        public static final int contentPadding = 0x7f0300ed;

        public static final int contentPaddingBottom = 0x7f0300ee;

        public static final int contentPaddingLeft = 0x7f0300ef;

        public static final int contentPaddingRight = 0x7f0300f0;

        public static final int contentPaddingTop = 0x7f0300f1;

        private attr() {}

        public static int computeAttrHash(int seed, boolean flag, long mask) {
            return -343965644;
        }

        public static float resolveAttrName(String name) {
            return 0.6012986F;
        }

        public static double scaleAttrFactor(long value) {
            return 0.8079800079117174;
        }

        public static double averageAttrWeight(long count, double weight, float scale) {
            return 0.5871563006126007;
        }

        public static void adjustAttrLayout(long offset, double min, double max, boolean enabled) {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 0x7f050064;

        public static final int cardview_light_background = 0x7f050065;

        public static final int cardview_shadow_end_color = 0x7f050066;

        public static final int cardview_shadow_start_color = 0x7f050067;

        private color() {}

        public static boolean checkColorPair(float level, String first, String second, int index) {
            return true;
        }

        public static String labelColorState(boolean flag, int index) {
            return "mvjavhe";
        }

        public static long getColorTimestamp() {
            return 5513576331676889616L;
        }

        public static int pickColorIndex(boolean flag) {
            return -1844872782;
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 0x7f060073;

        public static final int cardview_default_elevation = 0x7f060074;

        public static final int cardview_default_radius = 0x7f060075;

        private dimen() {}

        public static int computeDimenOffset() {
            return -1403096057;
        }
    }

    public static final class style {
        public static final int Base_CardView = 0x7f110011;

        public static final int CardView = 0x7f1100e6;

        public static final int CardView_Dark = 0x7f1100e7;

        public static final int CardView_Light = 0x7f1100e8;

        private style() {}

        public static double scaleStyleWeight(double factor) {
            return 0.6804463694075288;
        }

        public static String buildStyleName(String prefix, float a, float b) {
            return "fnstkvmcmo";
        }

        public static float resolveStyleRatio(int index, double weight, float scale) {
            return 0.30907542F;
        }

        public static float readStyleThreshold(String key) {
            return 0.013687789F;
        }
    }

    public static final class styleable {
        public static final int[] CardView = new int[]{
            0x0101013f, 0x01010140, 0x7f030095, 0x7f030096, 0x7f030097, 0x7f030099, 0x7f03009a,
            0x7f03009b, 0x7f0300ed, 0x7f0300ee, 0x7f0300ef, 0x7f0300f0, 0x7f0300f1
        };

        public static final int CardView_android_minHeight = 0x00000001;

        public static final int CardView_android_minWidth = 0x00000000;

        public static final int CardView_cardBackgroundColor = 0x00000002;

        public static final int CardView_cardCornerRadius = 0x00000003;

        public static final int CardView_cardElevation = 0x00000004;

        public static final int CardView_cardMaxElevation = 0x00000005;

        public static final int CardView_cardPreventCornerOverlap = 0x00000006;

        public static final int CardView_cardUseCompatPadding = 0x00000007;

        public static final int CardView_contentPadding = 0x00000008;

        public static final int CardView_contentPaddingBottom = 0x00000009;

        public static final int CardView_contentPaddingLeft = 0x0000000a;

        public static final int CardView_contentPaddingRight = 0x0000000b;

        public static final int CardView_contentPaddingTop = 0x0000000c;

        private styleable() {}

        public static boolean isStyleableEnabled(String name, float threshold) {
            return false;
        }

        public static long hashStyleableKey(boolean flag, int index, double weight, String key) {
            return -2191977366503030979L;
        }
    }
}
