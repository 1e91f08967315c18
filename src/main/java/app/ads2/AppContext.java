/*
 * Releases every loader except the winner's. A null winnerId releases them all.
 */
package app.ads2;

import android.util.SparseArray;

import app.ad3.SingleAdLoader;

/**
 * 竞价结束后释放没有胜出的来源
 */
public final class AppContext {

    public static void notifyLoader(Integer winnerId, SparseArray<SingleAdLoader> loaders) {
        for (int i = 0; i < loaders.size(); i++) {
            // The != unboxes winnerId, so keys are compared by value.
            if (winnerId == null || loaders.keyAt(i) != winnerId) {
                loaders.valueAt(i).release();
            }
        }
    }
}
