/*
 * A single static slot: register replaces any earlier adapter, and getAdapter returns null until
 * register has been called.
 */
package app.view;

import loading.Gloading;

/**
 * Holds the adapter that builds the loading, error and retry views of the ad pages.
 */
public class AdViewRegistry {
    private static Gloading.Adapter adapter;

    public static void register(Gloading.Adapter loadingAdapter) {
        adapter = loadingAdapter;
    }

    public static Gloading.Adapter getAdapter() {
        return adapter;
    }
}
