/*
 * Gathers source results keyed by level and decides the winner exactly once. onResult stores each
 * result and finishes when loadCount levels have answered, and finish can also be called from
 * outside on a deadline. Both methods are synchronized and guarded by finished, so the listener
 * hears only one outcome. setBatchListener and setLoadCount must be called before results arrive,
 * because with loadCount 0 the first result finishes.
 */
package app.adcore;

import java.util.HashMap;
import java.util.Map;

import app.adbase.AdModel;
import app.adresp.AdResult;
import app.ads2.AdSlotCatalog;
import app.ads2.ToastHelper;

/**
 * 收集各级来源的结果：全部返回（或超时）后，出价最高的成功来源胜出，同价取级别低的；都失败时报错。
 */
public class AdBatchLoader implements AdModel {
    private final HashMap<Integer, AdSlotCatalog.AdConfig> slots;
    private final String slotId;
    private final String requestId;
    /**
     * Results are keyed by level, so a second result from the same level replaces the first and
     * does not add to the count.
     */
    private final Map<Integer, ToastHelper> results = new HashMap<>();
    private BatchListener batchListener;
    private int loadCount;
    private boolean finished;

    public AdBatchLoader(HashMap<Integer, AdSlotCatalog.AdConfig> slots, String slotId, String requestId) {
        this.slots = slots;
        this.slotId = slotId;
        this.requestId = requestId;
    }

    public void setBatchListener(BatchListener batchListener) {
        this.batchListener = batchListener;
    }

    public void setLoadCount(int loadCount) {
        this.loadCount = loadCount;
    }

    @Override
    public synchronized void onResult(ToastHelper result) {
        if (finished || result == null) {
            return;
        }
        results.put(result.level, result);
        // For example, with loadCount 3 and levels 0, 1 and 2, the third answer finishes the
        // batch. A repeat from level 0 leaves the size at 2.
        if (results.size() >= loadCount) {
            finish();
        }
    }

    /** 到时间还没全部返回时，按已有结果定胜负 */
    public synchronized void finish() {
        // With no listener set, this returns without setting finished, so results keep collecting
        // and a later call can still decide.
        if (finished || batchListener == null) {
            return;
        }
        finished = true;
        ToastHelper winner = null;
        for (ToastHelper r : results.values()) {
            // For example, if level 0 succeeds at price 5, level 2 succeeds at 5 and level 1
            // fails, then level 1 is skipped and the tie goes to level 0. The result is therefore
            // the same whatever order the HashMap iterates in.
            if (r.success && (winner == null || r.price > winner.price || r.price == winner.price && r.level < winner.level)) {
                winner = r;
            }
        }
        AdResult model = new AdResult();
        model.reqId = requestId;
        if (winner == null) {
            // When no source succeeded, the model carries only reqId and this code, and the
            // listener hears onSuccess with it before onFailed.
            model.linkErrCode = 40213;
            batchListener.onSuccess(model);
            batchListener.onFailed(40213, "没有广告");
            return;
        }
        // The winning level may have no slot, in which case posId stays null.
        AdSlotCatalog.AdConfig slot = slots.get(winner.level);
        model.result = 1;
        model.winSdk = winner.level;
        model.acWinSdk = String.valueOf(winner.level);
        model.adId = slotId;
        model.posId = slot != null ? slot.posId : null;
        batchListener.onSuccess(model);
        // onSuccess receives the model before onLoaded names the winning level.
        batchListener.onLoaded(winner.level);
    }

    public interface BatchListener {
        void onFailed(int code, String message);

        void onSuccess(AdResult model);

        void onLoaded(Integer loaderId);
    }
}
