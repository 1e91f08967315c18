/*
 * A process-wide registry that maps each request id to its levels, with one slot id per level.
 * register creates the level map on first use and replaces any existing entry for the same level.
 * getSlots returns the stored map itself, or a new empty map for an unknown id.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;

/**
 * 每个多源请求的各级来源（级别 -> 代码位）
 */
public final class AdSlotCatalog {
    private static final Map<String, HashMap<Integer, AdConfig>> SLOTS = new HashMap<>();

    public static synchronized void register(String requestId, int level, String posId) {
        HashMap<Integer, AdConfig> levels = SLOTS.get(requestId);
        if (levels == null) {
            levels = new HashMap<>();
            SLOTS.put(requestId, levels);
        }
        levels.put(level, new AdConfig(posId));
    }

    public static synchronized HashMap<Integer, AdConfig> getSlots(String requestId) {
        HashMap<Integer, AdConfig> levels = SLOTS.get(requestId);
        // The stored map is returned, not a copy. A caller's changes show in later lookups and
        // happen outside this lock.
        return levels != null ? levels : new HashMap<>();
    }

    /** 竞价收尾任务的标记 */
    public static String getSlotTag(int seconds) {
        return "ad_batch_" + seconds;
    }

    /** 一级来源的代码位 */
    public static class AdConfig {
        public final String posId;

        public AdConfig(String posId) {
            this.posId = posId;
        }
    }
}
