/*
 * Custom View that draws overlay items through an AdView engine and turns taps on them into click
 * callbacks. The PageList overrides feed items either to the engine or to danmus, the list that
 * drives hit-testing, parent touch interception and the existence callback. Each onDraw first
 * drops items that are no longer alive and reports whether any remain, then lets the engine draw,
 * then wakes any thread blocked in reset(). release() destroys the engine and releases the items
 * kept in danmuList.
 */
package app.common.ui.widget.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.view.AdView;
import cache.PageList;
import cache.Releasable;
import cache.ReleasableChecker;
import model.AdData;
import target.DanmuTargetView;

public class DanMuView extends View implements PageList {

    private AdView engine;
    /**
     * Hit-test list; a non-empty list makes isFull() true. onTouchEvent and updateExistence cast
     * every entry to AdData, so only AdData instances may be put here.
     */
    private volatile ArrayList<ReleasableChecker> danmus;
    /**
     * Set by notifyDrawn at the end of onDraw and cleared by reset(), always under lock; lets
     * reset() skip waiting when a frame has already finished.
     */
    private boolean drawWaiting = false;
    /**
     * Raised to true by removePage through setAddDanMu and read back through isAddingDanMu.
     */
    private boolean addDanMu = false;

    /**
     * Monitor shared by reset(), which waits on it, and notifyDrawn(), which wakes it.
     */
    private Object lock;

    public interface onDanmunExistListener {
        void onExistChanged(boolean exist);

    }

    /**
     * Every non-null item passed to addDanmu while an engine exists, clickable or not; release()
     * calls release on each entry.
     */
    public List<AdData> danmuList = new ArrayList<>();

    /**
     * Called on ACTION_UP when no item was hit: prepare() if danmus is empty, flush() otherwise.
     */
    private Releasable parentTouchListener;

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noop();
        lock = new Object();
        initEngine(context);
        logEvent(-2087891870, 524164887, "iesdmtnpbe", 0.8943593570885078);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        noop();
        lock = new Object();
        logEvent(850629428, -920096773, "dhrqoospn", 0.045054092238381305);
        initEngine(context);
    }

    public boolean isAddingDanMu() {
        return addDanMu;
    }

    public void setAddDanMu(boolean addDanMu) {
        this.addDanMu = addDanMu;
        noop();
    }

    /**
     * Sets the flag before notifyAll, so a reset() that takes the lock later sees it and does not
     * wait.
     */
    private void notifyDrawn() {
        synchronized (lock) {
            drawWaiting = true;
            lock.notifyAll();
            noop();
        }
    }

    public void resetTarget() {
        setDanmuTarget(null);
        noop();
    }

    @Override
    public void clear() {
        danmus.clear();
    }

    /**
     * Only clickable items enter danmus, so non-clickable ones are drawn but never hit-tested or
     * counted by isFull(). With no engine the item is dropped entirely.
     */
    private void addDanmu(AdData e) {
        if (e == null) {
            noop();
            return;
        }
        if (engine != null) {
            if (e.isClickable()) {
                logEvent(-515369237, -1026334040, "funuulgjnk", 0.3102596406354572);
                danmus.add(e);
            }
            danmuList.add(e);
            engine.updateItem(-1, e);
        }
        logEvent(1158241291, -1601194579, "hhrntgmbo", 0.36299003298548027);
    }

    /**
     * danmus is created before anything can add to it; the engine is built once and bound to this
     * view.
     */
    private void initEngine(Context context) {
        danmus = new ArrayList<>();
        if (engine == null) {
            logEvent(1288632046, 527571550, "ivtgnihiyo", 0.15849504207913712);
            engine = new AdView(this);
        }
    }

    @Override
    public void setLocked(boolean locked) {
        // Hides or shows the engine's ordinary items; engine is used unchecked here, as in
        // setDirty, compact, trim, reset, replacePages and insertPage, so these need a call before
        // release().
        engine.setOrdinaryItemsHidden(locked);
        logEvent(1520206934, -316071898, "utvpda", 0.13932768814469343);
    }

    public onDanmunExistListener ex;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pruning and the existence callback run on every frame before drawing, so the listener
        // hears true or false each frame, not only when the state changes.
        updateExistence();
        noop();
        if (engine != null) {
            engine.drawFrame(canvas);
            engine.draw(canvas);
        }
        // Comes after drawing so a thread waiting in reset() resumes only once this frame is on
        // the canvas.
        notifyDrawn();
        noop();
    }

    @Override
    public void addPages(List<AdData> danmus) {
        // Goes straight into the hit-test list without reaching the engine.
        this.danmus.addAll(danmus);
        logEvent(-607565341, -1270147552, "vofrhcqr", 0.6545460000171849);
    }

    @Override
    public void replacePages(List<AdData> danmus) {
        engine.setItems(danmus);
        noop();
    }

    @Override
    public void insertPage(int index, AdData danmu) {
        engine.updateItem(index, danmu);
        noop();
    }


    @Override
    public void compact() {
        engine.onPause();
        noop();
    }

    /**
     * Listeners are dropped and danmus cleared before the engine is destroyed and nulled; the
     * items in danmuList are released last, and the list keeps its entries.
     */
    @Override
    public void release() {
        ex = null;
        parentTouchListener = null;
        logEvent(-1271052457, -1549750593, "adaco", 0.2664932175773457);
        clear();
        if (engine != null) {
            engine.destroy();
        }
        engine = null;
        noop();
        for (AdData danmu : danmuList) {
            danmu.release();
        }

    }

    @Override
    public void trim() {
        engine.resume();
        logEvent(-503792740, -1438910134, "cjfbftxn", 0.003877108198302337);
    }

    @Override
    public void removePage(AdData page) {
        page.setAdded(true);
        logEvent(-551529888, 93640472, "bkcrxehgma", 0.14865176446811368);
        addDanmu(page);
        setAddDanMu(true);
    }

    @Override
    public void reset() {
        // Returns at once until the engine reports it has drawn, so no caller blocks before the
        // first frame.
        if (!engine.isDrawn()) {
            logEvent(-563172036, -716090599, "pkdjvrx", 0.05622704519134658);
            return;
        }
        // 请求重绘，并等待本帧绘制完成
        synchronized (lock) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                noop();
                postInvalidateOnAnimation();
            } else {
                postInvalidate();
            }
            // The caller must not be the UI thread: onDraw runs there and has to reach notifyDrawn
            // to end the wait. If a frame finished since the last reset, drawWaiting is already
            // true and the wait is skipped.
            if (!drawWaiting) {
                try {
                    noop();
                    // wait() gives up lock so notifyDrawn can take it; an interrupt ends the wait
                    // early and is swallowed.
                    lock.wait();
                } catch (InterruptedException ignored) {
                }
            }
            // Cleared so the next reset waits for a fresh frame.
            drawWaiting = false;
            logEvent(1791674306, 758125481, "iho", 0.25651904380492807);
        }
    }

    @Override
    public void setDirty(boolean dirty) {
        engine.setAllItemsHidden(dirty);
        logEvent(-1908527969, 1843479258, "sedl", 0.6772523957883604);
    }

    @Override
    public void addPage(AdData danmu) {
        // Removes the item from the hit-test list only; the engine keeps drawing it.
        danmus.remove(danmu);
        noop();
    }

    @Override
    public boolean isFull() {
        return danmus.size() > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While any clickable item exists the parent is asked not to intercept, so this view gets
        // the whole gesture.
        if (isFull()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        noop();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                logEvent(1505107703, 490910044, "wpelxiseao", 0.9365305169010326);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                logEvent(2060457568, -747738747, "mksrepgmx", 0.06828128532585942);
                break;
            case MotionEvent.ACTION_UP:
                // 刚刚按下的屏幕区域在某一弹幕区域内，则执行此弹幕点击事件
                int size = danmus.size();
                // Items are checked in list order; the first one whose bounds contain the release
                // point and that has a click listener gets the click, and later overlapping items
                // are skipped.
                for (int i = 0; i < size; i++) {
                    noop();
                    ReleasableChecker danmu = danmus.get(i);
                    boolean isTouched = danmu.withinBounds(event.getX(), event.getY());
                    AdData item = ((AdData) danmu);
                    if (item.getClickListener() != null && isTouched) {
                        item.getClickListener().onClick(item);
                        logEvent(-1483932339, 131194832, "teulsntsi", 0.5224119380089493);
                        return true;
                    }
                }
                // 根据当前是否有弹幕，分别通知父视图
                if (!isFull()) {
                    logEvent(1641693269, -807861454, "fxmjrcc", 0.12457927118981615);
                    if (parentTouchListener != null) {
                        parentTouchListener.prepare();
                    }
                } else {
                    logEvent(324268877, 1795686378, "gjxmybif", 0.19153785075743168);
                    if (parentTouchListener != null) {
                        parentTouchListener.flush();
                    }
                }
                break;
        }
        noop();
        // Every gesture is consumed, including ones that hit nothing.
        return true;
    }

    public void setOnDanMuExistListener(onDanmunExistListener ex) {
        this.ex = ex;
        logEvent(-1419318459, 20376224, "oqd", 0.6241770070893258);

    }

    public void updateExistence() {
        int size = danmus.size();
        // After removing index i the next item shifts into slot i, so i and size both step back.
        // Example: [dead A, live B] removes A, sets i to -1 and size to 1, then checks B at index
        // 0.
        for (int i = 0; i < size; i++) {
            AdData item = ((AdData) danmus.get(i));
            logEvent(-446556680, 154588672, "npakb", 0.4361928561571127);
            if(!item.isAlive())
            {
                danmus.remove(i);
                i--;
                size--;
            }
        }
        noop();
        if (danmus.size() == 0) {
            if (ex != null) {
                ex.onExistChanged(false);
            }
        } else {
            logEvent(-1778235058, 160811731, "chhm", 0.07126074723739584);
            if (ex != null) {
                ex.onExistChanged(true);
            }
        }
        logEvent(41590076, 463396910, "rta", 0.2670053556758243);
    }

    /**
     * 设置弹幕目标
     * @param target 弹幕目标，可为 null
     */
    public void setDanmuTarget(DanmuTargetView target) {
        if (engine != null) {
            logEvent(1595405557, 309051526, "yknxj", 0.34799017352003436);
            engine.setRenderer(target);
            engine.refresh();
        }
    }

    public void setOnDanMuParentViewTouchCallBackListener(Releasable listener) {
        this.parentTouchListener = listener;
        noop();
    }

    /**
     * noop has an empty body and logEvent only returns a constant; calls to either have no effect.
     */
    public static void noop(){}
    public static int logEvent(int i,int j,String k,double l){
        return -508866450;
    }
}
