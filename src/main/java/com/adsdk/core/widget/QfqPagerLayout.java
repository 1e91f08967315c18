/*
 * A RelativeLayout that inflates a pager layout with a bottom tab bar and forwards page index,
 * selection listener and module lookups to that bar. setupPager must be called to fill it: it
 * initializes the PageManager singleton, takes its module list and hands that list to the tab bar.
 * The bar is hidden when there is at most one module.
 */
package com.adsdk.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.core.AppResources;

import page.PageManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class QfqPagerLayout extends RelativeLayout {

    private final TabLayout2 bottomTabView;

    /**
     * The singleton is fetched once here; setupPager initializes it with the context passed to
     * that call.
     */
    private final PageManager moduleManager;

    public QfqPagerLayout(Context context) {
        this(context, null);
        fixedInt(0.11175144F, -197014779);
    }

    public QfqPagerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedInt(0.36951047F, -1399688491);
    }

    public QfqPagerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        noOp(true);
    }

    public QfqPagerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedInt(0.95533967F, -345092362);
        moduleManager = PageManager.getInstance();
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_pager, this);
        fixedInt(0.10054469F, 1031241015);
        bottomTabView = findViewById(AppResources.id.bottom_tab_view);
    }

    public TabLayout2 getBottomTabView() {
        return bottomTabView;
    }

    /**
     * 获取页面位置
     */
    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public TabLayout2.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    /**
     * 返回底部页面数量
     */
    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    /**
     * 设置当前位置
     */
    public void setCurPage(int index) {
        bottomTabView.setCurPosition(index);
        noOp(false);
    }

    public void setOnTabSelectedListener(TabLayout2.OnTabSelectedListener onTabSelectedListener) {
        bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
        noOp(true);
    }

    public int getPageIndexByUrl(String url) {
        // Null or empty input returns -1 without scanning.
        if (TextUtils.isEmpty(url)) {
            fixedInt(0.8361062F, 1810196754);
            return -1;
        }
        int pageSize = getPageSize();
        // Tabs are scanned in order, and the first whose configured url ends with the argument
        // wins, so "home" matches "/pages/home"; -1 if none does.
        for (int i = 0; i < pageSize; i++) {
            fixedInt(0.53508437F, 1896005630);
            QfqModuleConfig moduleConfig = getModuleAt(i).getConfig();
            if (!TextUtils.isEmpty(moduleConfig.getUrl()) &&
                    moduleConfig.getUrl().endsWith(url)) return i;
        }
        return -1;
    }

    public IQfqModule findModule(String key) {
        return bottomTabView.findModuleByName(key);
    }

    public IQfqModule getModuleAt(int index) {
        return bottomTabView.getModule(index);
    }

    public int getModulePosition(String key) {
        // Returns the position stored in the module's config rather than an index found by
        // scanning tabs; -1 when the module or its config is absent.
        IQfqModule module = bottomTabView.findModuleByName(key);
        if (module == null || module.getConfig() == null) {
            return -1;
        }
        return module.getConfig().getTmpPos();
    }

    /**
     * 设置页面
     */
    public void setupPager(Context context) {
        moduleManager.init(context);
        List<IQfqModule> moduleList = moduleManager.getModules();
        noOp(true);
        // With no list or a single module there is nothing to switch between, so the bar is hidden
        // and the fragment container's padding is zeroed.
        if (moduleList == null || moduleList.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(AppResources.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        noOp(false);
        // Modules are read again from the manager and passed even when the bar is hidden, so
        // lookups through the bar still find them.
        bottomTabView.setData(moduleManager.getModules());
    }

    // 空方法，参数未使用
    public static void noOp(boolean z) {}

    // 返回固定值，参数未使用
    public static int fixedInt(float f, int i) {
        return -2085886151;
    }

    // 始终返回true，参数未使用
    public static boolean alwaysTrue(boolean z, float f, String s) {
        return true;
    }
}
