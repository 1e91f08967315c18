/*
 * Runs batchLoader.finish on the main thread after the number of seconds at the end of tag. For
 * example, "ad_batch_3" from getSlotTag gives 3000 ms.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import app.adcore.AdBatchLoader;

/**
 * 竞价收尾：标记里的秒数到了还没全部返回的，按已有结果定胜负。
 */
public final class AdDispatcher {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void dispatch(AdBatchLoader batchLoader, String tag) {
        // A last segment that is not a number throws NumberFormatException here, and then nothing
        // is scheduled.
        int seconds = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        HANDLER.postDelayed(batchLoader::finish, seconds * 1000L);
    }
}
