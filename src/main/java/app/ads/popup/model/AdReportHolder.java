/*
 * Serializable container for a list of ad report entries, each a ReportInfo bean holding five
 * string identifiers set through setters. getAdList creates the list lazily, so callers can append
 * without a null check. setAdList stores the given reference, including null, and the next
 * getAdList call then replaces a null with a new empty list. The static marker methods return
 * fixed values and do not touch the stored data.
 */
package app.ads.popup.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportHolder implements Serializable {
    public List<ReportInfo> adList;

    /**
     * Plain bean. Each setter stores its argument as given, and the marker calls inside the
     * setters discard their results.
     */
    public static class ReportInfo implements Serializable {
        private String actionId;
        private String adId;
        private String className;
        private String code;
        private String taskId;

        public String getActionId() {
            return this.actionId;
        }

        public String getAdId() {
            return this.adId;
        }

        public String getClassName() {
            return this.className;
        }

        public String getCode() {
            return this.code;
        }

        public String getTaskId() {
            return this.taskId;
        }

        public void setActionId(String str) {
            this.actionId = str;
        }

        public void setAdId(String str) {
            this.adId = str;
            touchAdMarker(0.8517624399618361d, 0.8673595399334495d);
        }

        public void setClassName(String str) {
            this.className = str;
            classMarkerVoid(-6766470193786690510L, 0.1164757f, -1902335303);
        }

        public void setCode(String str) {
            this.code = str;
            codeMarkerString(0.95638317f, 480502230567144711L, false);
        }

        public void setTaskId(String str) {
            this.taskId = str;
            codeMarkerString(0.89144605f, 5797532714804486429L, true);
        }

        public static void touchAdMarker(double offset, double ratio) {
            return;
        }

        public static float ratioMarkerFloat(int seed, int salt) {
            return 0.18849385f;
        }

        public static String codeMarkerString(float ratio, long seed, boolean useFlag) {
            return "";
        }

        public static void classMarkerVoid(long seed, float ratio, int mode) {
            return;
        }
    }

    /**
     * Creates an empty ArrayList on first access. The returned list is never null, and later calls
     * return the same instance, so additions made through it stay in the holder.
     */
    public List<ReportInfo> getAdList() {
        if (this.adList == null) {
            seedMarkerLong(-1386312669680420238L, 0.2671469691968429d, -677006865861773023L, -1564578777345098232L);
            this.adList = new ArrayList();
        }
        return this.adList;
    }

    /**
     * Stores the reference without copying, so later changes to the caller's list are visible
     * here.
     */
    public void setAdList(List<ReportInfo> list) {
        this.adList = list;
        setupMarker(0.68673176f, true, "");
    }

    public static void setupMarker(float floatVal, boolean yes, String str) {
        return;
    }

    public static String labelMarker(long seed, float ratio, String str) {
        return "";
    }

    public static float rangeMarkerFloat(int min, double max, double seed) {
        return 0.6349269f;
    }

    public static long seedMarkerLong(long seed, double ratio, long mode, long salt) {
        return 884175291002507337L;
    }
}
