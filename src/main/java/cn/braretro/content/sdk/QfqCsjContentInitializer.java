/*
 * Wires a content SDK into the app in two phases. In create, page classes are registered under
 * string keys, and then the base initializer's create runs, with its result returned unchanged.
 * Once the SDK reports success, the config and ad loaders taken from the SDK info are stored in
 * LoaderRegistry. The content manager and the ad loader are then initialized with the inherited
 * mContext and the same info.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import registry.RingtoneSdkRegistry;

import adcore.AdLoader;

import pages.DramaHomePage;
import pages.DrawLivePage;
import pages.DrawVideoFullScreenPage;
import pages.LivePreviewPage;
import pages.NewsFullScreenPage;
import pages.NewsOneTabFullScreenPage;
import pages.NovelListPage;

import app.content.ContentInitManager;
import app.content.LoaderRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
        // Both loaders are stored in the registry before either init call below runs.
        LoaderRegistry.getInstance().setConfigLoader(info.getQfqConfigInterfaceLoader());
        computeRatio(7264648245302003263L, 0.4395391262610565, -7800001896967862027L);
        LoaderRegistry.getInstance().setAdLoader(info.getQfqAdLoader());
        ContentInitManager.getInstance().init(mContext, true, info);
        AdLoader.getInstance().init(mContext, true, info);
    }

    @Override
    public Void create(Context context) {
        // Each page class is registered under its key before the base create runs.
        RingtoneSdkRegistry.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenPage.class);
        computeFactor(-587709255, 6943402959079937437L);
        RingtoneSdkRegistry.register("TT_NOVEL_LIST", NovelListPage.class);
        RingtoneSdkRegistry.register("TT_NEWS_FULL_SCREEN", NewsFullScreenPage.class);
        RingtoneSdkRegistry.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabFullScreenPage.class);
        RingtoneSdkRegistry.register("TT_LIVE_PREVIEW", LivePreviewPage.class);
        computeRatio(8903828555592878652L, 0.7660588712045344, -331897584053649191L);
        RingtoneSdkRegistry.register("TT_DRAW_LIVE", DrawLivePage.class);
        RingtoneSdkRegistry.register("TT_DRAMA_HOME", DramaHomePage.class);
        return super.create(context);
    }

    /**
     * Returns a fixed value; none of the arguments are read.
     */
    public static float computeRatio(long first, double value, long second) {
        return 0.4732039F;
    }

    /**
     * Returns a fixed value regardless of count or seed.
     */
    public static float computeFactor(int count, long seed) {
        return 0.10572517F;
    }

    /**
     * Returns the same constant for either flag value.
     */
    public static long computeSeed(boolean flag) {
        return 8712214061085758994L;
    }
}
