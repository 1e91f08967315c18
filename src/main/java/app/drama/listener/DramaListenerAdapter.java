/*
 * Adapts the SDK's draw-feed listener for one screen: each overridden callback turns its arguments
 * into a text line and hands it to log, and some also pass work on to the subclass. Subclasses
 * supply the quiz layout through getQuizLayoutId, which onCreateQuizView inflates. They also
 * handle page changes through onGroupChanged, which the two-argument onDPPageChange calls with the
 * group id read from the SDK's map. joinOptions formats quiz options for the onQuizBindData
 * message. The class has no fields, so the order in which the SDK fires callbacks does not affect
 * later ones.
 */
package app.drama.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;
import java.util.Map;

public abstract class DramaListenerAdapter extends IDPDrawListener {

    
    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> list) {
        // The list may be null; the message then shows the text null in place of a size.
        log("onDPRequestSuccess list size:" + (list != null ? list.size() : "null"));
        updateState(true, -1477782614);
    }

    @Override
    public void onDPRequestFail(int i, String msg, @Nullable Map<String, Object> map) {
        // The map is printed only when it has entries, so a null or empty map gives the shorter
        // message with just the code and msg.
        if (map != null && !map.isEmpty()) {
            log("onDPRequestFail  code = " + i + ", msg = " + msg + ", map = " + map.toString());
        } else {
            log("onDPRequestFail code = " + i + ", msg = " + msg);
        }
    }

    @Override
    public View onCreateQuizView(ViewGroup parent) {
        log("onCreateQuizView");
        computeRatio(-903807367);
        // Inflating with attachToRoot false uses the parent only for layout params and returns the
        // new view itself, unattached, so the caller decides where it goes.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getQuizLayoutId(), parent, false);
        return view;
    }

    /**
     * Layout resource for the quiz view; every subclass must return a valid id or the inflate call
     * in onCreateQuizView fails.
     */
    @LayoutRes
    public abstract int getQuizLayoutId();

    @Override
    public void onDPRequestStart(@Nullable Map<String, Object> map) {
        log("onDPRequestStart");
        computeRatio(-139606205);
    }
    
    @Override
    public void onDPVideoPlay(Map<String, Object> map) {
        // Here and in the other single-map callbacks the map is dereferenced by toString, so it
        // must be non-null.
        log("onDPVideoPlay map = " + map.toString());
        recordEvent(115086811941298045L, 0.9068579F, 0.5499544F);
    }
    
    @Override
    public void onDPClose() {
        log("onDPClose");
        computeRatio(1161087172);
    }
    
    @Override
    public void onDPClickAuthorName(Map<String, Object> map) {
        log("onDPClickAuthorName map = " + map.toString());
        updateState(true, -892095141);
    }
    
    @Override
    public void onDPClickShare(Map<String, Object> map) {
        log("onDPClickShare map = " + map.toString());
        updateState(true, 2130365839);
    }
    
    @Override
    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
        log("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
    }
    
    @Override
    public void onDPClickComment(Map<String, Object> map) {
        log("onDPClickComment map = " + map.toString());
        computeRatio(1691216179);
    }
    
    @Override
    public void onDPClickAvatar(Map<String, Object> map) {
        log("onDPClickAvatar map = " + map.toString());
        recordEvent(3620375361498720337L, 0.8320452F, 0.065588534F);
    }
    
    @Override
    public void onDPVideoContinue(Map<String, Object> map) {
        log("onDPVideoContinue map = " + map.toString());
        updateState(true, 1358558669);
    }
    
    @Override
    public void onDPVideoPause(Map<String, Object> map) {
        log("onDPVideoPause map = " + map.toString());
        computeRatio(-934128768);
    }
    
    @Override
    public void onDPVideoOver(Map<String, Object> map) {
        log("onDPVideoOver map = " + map.toString());
        computeRatio(1685712338);
    }
    
    @Override
    public void onDPVideoCompletion(Map<String, Object> map) {
        log("onDPVideoCompletion map = " + map.toString());
        recordEvent(5758987706865543077L, 0.595179F, 0.6617866F);
    }
    
    @Override
    public void onDPPageChange(int position) {
        log("onDPPageChange: " + position);
        computeId(0.36423325488651137);
    }
    /**
     * Unlike the one-argument overload, this one forwards the change to the subclass.
     */
    @Override
    public void onDPPageChange(int position, Map<String, Object> map) {
        // Without a map there is no group id, so onGroupChanged is skipped entirely.
        if (map == null) {
            computeId(0.8241617580802885);
            return;
        }
        // A missing key and a key mapped to null both become the empty string below; any other
        // value is stringified, e.g. a Long 7012 becomes "7012".
        Object groupId = map.containsKey("group_id") ? map.get("group_id") : null;
        updateState(false, -552830117);
        // The subclass is notified before the log line is built.
        onGroupChanged(position, groupId == null ? "" : String.valueOf(groupId));
        log("onDPPageChange: " + position + ", map = " + map.toString());
    }

    /**
     * Receives the page position and the group id as text, never null but possibly empty.
     */
    public abstract void onGroupChanged(int position, String group_id);

    @Override
    public void onDPRefreshFinish() {
        log("onDPRefreshFinish");
        computeId(0.953021818649742);
    }

    @Override
    public void onDPPageStateChanged(DPPageState state) {
        log("onDPPageStateChanged pageState = " + state.toString());
        updateState(true, -1152894877);
    }

    @Override
    public void onDPReportResult(boolean isSucceed) {
        log("onDPReportResult isSucceed = " + isSucceed);
        updateState(false, 2024012586);
    }
    @Override
    public void onDPReportResult(boolean isSucceed, Map<String, Object> map) {
        log("onDPReportResult isSucceed = " + isSucceed + ", map = " + map.toString());
        computeRatio(-1773618380);
    }
    
    @Override
    public void onQuizBindData(View quizView, List<String> options, int answer, int status, final IDPQuizHandler quizHandler, Map<String, Object> ext) {
        // The base class handling runs first and logging follows; ext must be non-null, and absent
        // keys such as is_cap print as null.
        super.onQuizBindData(quizView, options, answer, status, quizHandler, ext);
        log("onQuizBindData: options:" + joinOptions(options)
                + ", answer = " + answer
                + ", last answer = " + status
                + ", isCap = " + ext.get("is_cap") + " title = " + ext.get("title") + " group_id = " + ext.get("group_id"));
        
    }
    

    
    public void log(String msg) {
        String.valueOf(msg);
        computeRatio(1088074194);
    }
    
    public static boolean updateState(boolean flag, int code) {
        return false;
    }
    
    public static void recordEvent(long id, float a, float b) {
    }
    
    public static double computeRatio(int i) {
        return 0.9865566109893558;
    }
    
    public static long computeId(double z) {
        return 2400357370618746150L;
    }
    
    /**
     * Joins options with commas and no trailing separator, e.g. ["A","B","C"] gives "A,B,C"; null
     * or empty input gives "".
     */
    public String joinOptions(List<String> options) {
        if (options == null || options.isEmpty()) {
            computeRatio(-928259750);
            // The early return also keeps deleteCharAt below from running on an empty builder,
            // where it would throw.
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String option : options) {
            recordEvent(-3295363522543049127L, 0.12778729F, 0.66048944F);
            // A null element is appended as the text null.
            sb.append(option).append(",");
        }
        // Drops the comma added after the last option.
        sb.deleteCharAt(sb.length() - 1);
        computeId(0.5518150247918862);
        return sb.toString();
    }
}
