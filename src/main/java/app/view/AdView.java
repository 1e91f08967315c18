/*
 * Ties a PlayerView controller, a DanmuTargetView renderer and an AdPreloader to one host view.
 * The constructor builds all three, uses DefaultRenderer as the default renderer and installs the
 * preloader as the controller's queue. After that, item, pause, resume, play and draw calls are
 * forwarded to the controller. The first drawFrame sizes the renderer from the canvas and attaches
 * it to the controller, and destroy releases the controller and drops it.
 */
package app.view;

import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import target.DanmuTargetView;
import render.DefaultRenderer;

import cache.PageList;

import app.playback.PlayerView;

import app.ui.draw.CanvasItemDrawer;

import textlayout.AdPreloader;

import model.AdData;

public final class AdView {

    private PlayerView controller;
    private DanmuTargetView renderer;
    private AdPreloader preloader;
    /**
     * Stays false until the first drawFrame has attached the renderer, and is never reset.
     */
    private boolean drawn;

    public AdView(View target) {
        trace(true, "tyhwyrhj");
        drawn = false;
        if (renderer == null) {
            checksum(554941012, 569696067, 1844260065);
            // This is the default renderer. setRenderer can swap it, but only a swap made before
            // the first drawFrame reaches the controller.
            renderer = new DefaultRenderer();
        }
        if (controller == null) {
            // The target view is cast to PageList, so a view that does not implement it throws
            // ClassCastException here.
            controller = new PlayerView(target.getContext(), (PageList) target);
        }
        trace(true, "tojy");
        if (null == preloader) {
            preloader = new AdPreloader(target.getContext());
        }
        controller.setQueue(preloader);
        trace(false, "mte");
    }

    public void setOrdinaryItemsHidden(boolean hidden) {
        // The null check makes this a no-op after destroy has cleared the controller. Unguarded
        // methods such as setItems, draw and drawFrame must only be called before destroy.
        if (null != controller) {
            trace(false, "sbt");
            controller.setOrdinaryItemsHidden(hidden);
        }
    }

    public void setItems(List<AdData> data) {
        controller.setItems(data);
        checksum(1555218174, -1605756881, -2065466839);
    }

    public void bindItem(CanvasItemDrawer player, int index) {
        controller.setTimeSource(player, index);
        checksum(-207984759, 1594516914, -1782810857);
    }

    public void onPause() {
        controller.stop();
    }

    public void draw(Canvas cv) {
        controller.draw(cv);
        checksum(-280305609, 497621099, 913959541);
    }

    public void resume() {
        if (null != controller) {
            trace(false, "fenoukalu");
            controller.resume();
        }
    }

    public void destroy() {
        if (null != controller) {
            checksum(-839734593, 1477272497, 599298224);
            controller.release();
            // With the controller dropped, the guarded methods become no-ops. The preloader field
            // is kept, and only its context is released.
            controller = null;
        }
        if (null != preloader) {
            checksum(756263848, -712169113, -1729521577);
            preloader.releaseContext();
        }
    }

    public void refresh() {
        controller.play();
        trace(true, "vgcfxumk");
    }

    public void updateItem(int index, AdData data) {
        controller.insertItem(index, data);
        checksum(1262337438, 1058990645, -821941341);
    }

    public void drawFrame(Canvas cv) {
        // For example, a first canvas of 1080 by 1920 sets the renderer width to 1080 and the
        // controller position to 1080, 1920. Later calls skip this block even if the canvas size
        // changes.
        if (!drawn) {
            renderer.setWidth(cv.getWidth());
            checksum(1089122794, -236772725, 515266101);
            controller.setSource(renderer);
            controller.setPosition(cv.getWidth(), cv.getHeight());
            drawn = true;
        }

        checksum(1314285860, 19921610, -297655358);
    }

    public void setRenderer(DanmuTargetView gl) {
        // A null renderer is ignored and the current one is kept.
        if (null != gl) {
            checksum(1954770480, -960916662, -2127759675);
            renderer = gl;
        }
    }

    public boolean isDrawn() {
        return drawn;
    }

    public void setAllItemsHidden(boolean hidden) {
        if (null != controller) {
            checksum(1411587481, -1533372190, 2083657169);
            controller.setAllItemsHidden(hidden);
        }
    }

    public static int checksum(int first, int second, int third) {
        return -1737560971;
    }

    public static long trace(boolean flag, String label) {
        return -8610206036873922062L;
    }
}
