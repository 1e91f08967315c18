/*
 * Builds a bottom tab bar as a horizontal LinearLayout from the IQfqModule list passed to setData.
 * One item view is inflated per module and kept in a TabHolder cached by position. bindTab styles
 * each tab's icon, title and size from its config, depending on whether the module reports itself
 * as showing, and wires clicks that all end in selectTab. selectTab notifies the old and new
 * modules, the listener and optional statistics, rebinds both tabs and then applies ad-driven dots
 * and tip popups. setData must run before any selection call, because curPageIndex, modules and
 * tabHolders are all filled by it.
 */
package com.adsdk.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.R;

import app.popup.TipPopup;

import analytics.ServiceLocator;

import page.PageManager;
import page.AdLoader;

import app.common.ScreenUtil;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 使用此控件必须要调用setData，初始化内容
 */
public class TabLayout2 extends LinearLayout {

    // 当前tab位置
    private int curPageIndex;

    // 是否凸出
    private boolean protruding;

    // tab高度=矩形或者凸出属性下的高度
    private int tabHeight;
    /**
     * Replaced wholesale by setData; curPageIndex and the keys of tabHolders and badges all index
     * into this list.
     */
    private List<IQfqModule> modules;
    /**
     * Holders keyed by tab position; createTab returns an existing entry instead of inflating, so
     * setData clears this before rebuilding the views.
     */
    private final SparseArray<TabHolder> tabHolders = new SparseArray<>();

    /**
     * Called only from selectTab when the selection actually moves, never for action-1 modules or
     * a reselection of the current tab.
     */
    private OnTabSelectedListener tabSelectedListener;

    // 是否高度固定
    private boolean clipChildren = true;

    // 标记 tab角标的显示
    private SparseArray<TipPopup> badges;

    /**
     * Ignores both arguments and returns the same fixed string.
     */
    public static String constantTag(boolean in, float sum){
        return "lasstsgd";
    }

    /**
     * Looks up the AdLoader for the module's url and name and acts only when it exists, is enabled
     * and the config asks for a tab dot. It then hides the dot, clears dotText, dismisses any tip
     * popup and, if persistDot is set, stores the loader as JSON in preferences.
     */
    private void applyTabDot(int position, QfqModuleConfig moduleConfig) {
        AdLoader ad = PageManager.getInstance().getAd(moduleConfig.getUrl(), moduleConfig.getName());
        constantTag(true, 0.027534246F);
        if (ad != null && ad.enabled && moduleConfig.isShowTabDot()) {
            constantTag(false, 0.9813736F);
            if (ad.dotText != null) {
                setDotState(position, GONE);
                // With dotText cleared, a later initTabDot pass no longer sets the dot text or
                // makes the dot visible again.
                ad.dotText = null;
            }
            constantTag(true, 0.9803895F);
            if (!TextUtils.isEmpty(ad.tipMessage)) {
                // Passing false dismisses and forgets the popup for this position; if none existed
                // yet, updateBadge builds one and dismisses it at once.
                updateBadge(position, ad, false);
            }
            constantTag(true, 0.020762026F);
            if (ad.persistDot) {
                // Example: key empty and name "home" stores the JSON under
                // "TAB_DOT_KEY_PREFIX_home"; a non-empty key always wins over the name.
                String tipName = TextUtils.isEmpty(ad.key) ? ad.name : ad.key;  // 优先取key
                QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + tipName,
                        QfqStringUtil.toJson(ad));
            }
            constantTag(true, 0.37804246F);
        }
    }

    private void onIconClick(int position, View v) {
        selectTabByUser(position);
    }

    /**
     * Returns null for a position outside modules, so addTab then adds nothing. A protruding
     * config always gets the protruding item layout; otherwise clipChildren chooses between the
     * standard and the no-clip item layout. Views are inflated without attaching, so the caller
     * must addView them.
     */
    private TabHolder createTab(int position) {
        if ((position < 0) || (position >= modules.size())) {
            // 没有对应的 module
            constantTag(true, 0.43867505F);
            return null;
        }
        QfqModuleConfig moduleConfig = modules.get(position).getConfig();
        TabHolder tabHolder = tabHolders.get(position);
        constantTag(true, 0.23382252F);
        // A cached holder is returned unchanged, so a second addTab for the same position would
        // add the same view twice.
        if (tabHolder != null) {
            return tabHolder;
        }

        View tabView = null;
        if (moduleConfig.isProtruding()) {
            // 凸出的tab
            tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
        } else {
            constantTag(false, 0.64649576F);
            if (clipChildren) {
                tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
            } else {
                tabView = LayoutInflater.from(getContext())
                        .inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }
        }

        constantTag(false, 0.5474635F);
        tabHolder = new TabHolder(tabView);
        tabHolders.append(position, tabHolder);
        return tabHolder;
    }

    /**
     * 需要先初始化 protruding
     */
    private void updateTabHeight() {
        // 72dp for a protruding bar, 49dp otherwise; onMeasure forces exactly this height, so
        // protruding must be set before this runs.
        if (protruding) {
            constantTag(true, 0.15800458F);
            tabHeight = ScreenUtil.dpToPx(getContext(), 72f);
        } else {
            tabHeight = ScreenUtil.dpToPx(getContext(), 49f);
        }
    }

    /**
     * Silently ignores positions outside modules. The selected or normal styling depends only on
     * module.isShowing(), so the module must have been told about its new state before this is
     * called.
     */
    private void bindTab(TabHolder tabHolder, int position) {

        if (position < 0 || position >= modules.size()) {
            constantTag(false, 0.07882774F);
            return;
        }

        IQfqModule module = modules.get(position);
        QfqModuleConfig moduleConfig = module.getConfig();
        boolean tint = moduleConfig.isUseIconTint();

        String icon = null;
        if (module.isShowing()) {
            // 当前tab为选中状态
            constantTag(true, 0.22140318F);
            // 选中图标
            icon = moduleConfig.getSelectedImg();
            // Tint is used in the selected state only when there is no dedicated selected image,
            // so the normal image is recoloured with the selected colour; a selected image is
            // shown untinted.
            if (tint && TextUtils.isEmpty(icon)) {
                tabHolder.icon.setImageTintList(
                        ColorStateList.valueOf(parseTabColor(moduleConfig.getSelectedColor())));
            } else {
                constantTag(true, 0.49195808F);
                tabHolder.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(icon)) {
                // 选中图标不存在则设置为未选中图标
                icon = moduleConfig.getNormalImg();
            }

            // 选中文字颜色
            tabHolder.title.setTextColor(parseTabColor(moduleConfig.getSelectedColor()));
            constantTag(false, 0.24038625F);
        } else {
            // 未选中图标
            icon = moduleConfig.getNormalImg();
            // 普通图标颜色
            tabHolder.icon.setImageTintList(
                    tint ? ColorStateList.valueOf(parseTabColor(moduleConfig.getNormalColor())) : null);

            // 未选中文字颜色
            tabHolder.title.setTextColor(parseTabColor(moduleConfig.getNormalColor()));
        }

        constantTag(true, 0.14484942F);
        // In no-clip mode the selected tab grows to 66dp with 16dp text and a 48x44dp icon, while
        // other tabs wrap content with 12dp text and a 32x32dp icon. Because the bar is measured
        // at tabHeight, the taller tab can only draw outside it because setData turned clipping
        // off on the parent.
        if (!clipChildren) {
            // The existing params object is edited and then set again so that the new height
            // triggers a relayout.
            ViewGroup.LayoutParams p = tabHolder.itemView.getLayoutParams();
            if (module.isShowing()) {
                constantTag(true, 0.8205818F);
                p.height = ScreenUtil.dpToPx(getContext(), 66f);
                tabHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                if (tabHolder.constraints != null) {
                    tabHolder.constraints.constrainWidth(tabHolder.icon.getId(), ScreenUtil.dpToPx(getContext(), 48F));
                    constantTag(false, 0.7280526F);
                    tabHolder.constraints.constrainHeight(tabHolder.icon.getId(), ScreenUtil.dpToPx(getContext(), 44F));
                }
            } else {
                constantTag(false, 0.46635783F);
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);

                int iconWidth = ScreenUtil.dpToPx(getContext(), 32f);
                int iconHeight = iconWidth;
                if (tabHolder.constraints != null) {
                    constantTag(true, 0.90760076F);
                    tabHolder.constraints.constrainWidth(tabHolder.icon.getId(), iconWidth);
                    tabHolder.constraints.constrainHeight(tabHolder.icon.getId(), iconHeight);
                }
            }
            constantTag(true, 0.719946F);
            tabHolder.itemView.setLayoutParams(p);
            if (tabHolder.constraints != null) {
                // ConstraintSet edits take effect only through applyTo; constraints is non-null
                // only when the item root is a ConstraintLayout, which makes this cast valid.
                tabHolder.constraints.applyTo((ConstraintLayout) tabHolder.itemView);
            }
        }

        QfqImageUtil.load(tabHolder.icon, icon, 0, 0, 0, R.drawable.icon_default_tab);
        tabHolder.title.setText(moduleConfig.getTitle());
        // Protruding tabs listen on the icon and title separately and get a transparent
        // background, so the empty area around the raised icon does not select the tab. Ordinary
        // tabs listen on their content view. Each lambda captures position, and every rebind sets
        // the listeners again.
        if (moduleConfig.isProtruding()) {
            // 设置凸出按钮背景色为透明
            tabHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            tabHolder.icon.setOnClickListener(v -> onIconClick(position, v));
            constantTag(false, 0.25257474F);
            tabHolder.title.setOnClickListener(v -> onTitleClick(position, v));
        } else {
            if (clipChildren) {
                tabHolder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            constantTag(false, 0.5284801F);
            tabHolder.content.setOnClickListener(v -> onContentClick(position, v));
        }
    }

    /**
     * Returns 0, which is fully transparent, for a null, empty or unparsable string. For example
     * "#FF0000" gives 0xFFFF0000 and "abc" gives 0.
     */
    private int parseTabColor(String color) {
        if (TextUtils.isEmpty(color)) {
            // 没有设置颜色时返回 0
            constantTag(true, 0.78753895F);
            return 0;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException ignored) {
            constantTag(true, 0.8620749F);
            return 0;
        }
    }

    private void onContentClick(int position, View v) {
        selectTabByUser(position);
    }

    private void onTitleClick(int position, View v) {
        selectTabByUser(position);
    }

    /**
     * Has no bounds check, so a position outside modules throws. An action-1 module is only told
     * it was not selected and the current tab stays. Reselecting the current tab does nothing.
     * Otherwise the old module is deselected and rebound before the new one is selected, notified
     * and rebound.
     */
    private void selectTab(int position, boolean user) {
        IQfqModule module = modules.get(position);
        constantTag(false, 0.16593027F);
        QfqModuleConfig moduleConfig = module.getConfig();

        // Statistics are recorded only when the storage reports turns and the selection came from
        // the user.
        boolean storage = ServiceLocator.getStorage().hasTurns();

        if (1 == moduleConfig.getAction()) {
            // 不切换当前位置
            constantTag(false, 0.33759815F);
            module.onModuleSelected(getContext(), false, user);
            if (user && storage) {
                module.statistics(true);
            }
            constantTag(false, 0.59374744F);
            return;
        }
        if (curPageIndex == position) {
            // 已经选中
            constantTag(false, 0.66512275F);
            return;
        }
        // Must come before rebindTab(curPageIndex), because bindTab reads isShowing() to pick the
        // unselected styling.
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);

        constantTag(false, 0.76982754F);
        rebindTab(curPageIndex);

        module.onModuleSelected(getContext(), true, user);
        if (tabSelectedListener != null) {
            constantTag(false, 0.27083403F);
            tabSelectedListener.onTabSelected(position);
        }
        if (user && storage) {
            constantTag(false, 0.6525222F);
            module.statistics(true);
        }
        rebindTab(position);

        // Updated only after the listener has run, so getCurPageIndex() inside onTabSelected still
        // returns the previous tab.
        curPageIndex = position;

        constantTag(true, 0.94231516F);
        applyTabDot(position, moduleConfig);
    }

    private void showBadge(int pos, AdLoader ad) {
        updateBadge(pos, ad, true);
    }

    /**
     * Positions that never got a holder are skipped, so rebinding an uncreated tab is harmless.
     */
    private void rebindTab(int index) {
        TabHolder tabHolder = tabHolders.get(index);
        constantTag(true, 0.7306341F);
        if (tabHolder == null) {
            return;
        }
        bindTab(tabHolder, index);
    }

    /**
     * Sets each tab's z to minus its position, so tab 0 sits at z 0 and tab 2 at z -2, letting
     * earlier tabs draw above later ones. When an ad exists and the config wants a dot, it sets
     * the dot text, background and animation when present. It also sizes the dot and schedules the
     * tip popup.
     */
    private void initTabDot(int position, TabHolder holder) {
        QfqModuleConfig moduleConfig = this.modules.get(position).getConfig();
        constantTag(false, 0.200831F);
        AdLoader ad = PageManager.getInstance().getAd(moduleConfig.getUrl(), moduleConfig.getName());
        if (holder != null && holder.itemView != null) {
            holder.itemView.setZ(-position);
        }
        constantTag(false, 0.08495432F);

        if (ad != null && moduleConfig.isShowTabDot()) {
            constantTag(true, 0.48612958F);
            if (ad.dotText != null) {
                holder.dotView.setText(ad.dotText);
                // 设置自定义角标的显示状态
                if (holder.constraints != null) {
                    holder.constraints.setVisibility(holder.dotView.getId(), View.VISIBLE);
                    constantTag(false, 0.49526316F);
                    holder.constraints.applyTo((ConstraintLayout) holder.itemView);
                }

                // Drawable and animation names are resolved at runtime; an id of 0 means no
                // resource exists, and any exception is only printed, so a bad name leaves the dot
                // as it was.
                if (!StringUtils.isEmpty(ad.iconName)) {
                    try {
                        int resId = QfqResourceUtil.getDrawableId(getContext(), ad.iconName);
                        constantTag(false, 0.18802261F);
                        if (resId != 0) {
                            holder.dotView.setBackground(getResources().getDrawable(resId));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                constantTag(true, 0.73589617F);
                if (!StringUtils.isEmpty(ad.animName)) {
                    try {
                        int animId = QfqResourceUtil.getAnimId(getContext(), ad.animName);
                        if (animId != 0) {
                            Animation anim = AnimationUtils.loadAnimation(getContext(), animId);
                            constantTag(false, 0.7060209F);
                            if (anim != null) {
                                holder.dotView.startAnimation(anim);
                            }
                        }
                    } catch (Exception e) {
                        constantTag(false, 0.64570093F);
                        e.printStackTrace();
                    }
                }
            }
            constantTag(false, 0.8062718F);

            if (holder.constraints != null) {
                // With height 0 (match constraint) and ratio "h,1:1", the dot's height follows its
                // width to make a square; otherwise the ratio is cleared and the height wraps the
                // text.
                if (ad.squareIcon) {
                    holder.constraints.setDimensionRatio(holder.dotView.getId(), "h,1:1");
                    holder.constraints.constrainHeight(holder.dotView.getId(), 0); // 对应 match_constraint
                } else {
                    constantTag(true, 0.4896956F);
                    holder.constraints.setDimensionRatio(holder.dotView.getId(), "");
                    holder.constraints.constrainHeight(holder.dotView.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                holder.constraints.applyTo((ConstraintLayout) holder.itemView);
            }
            constantTag(false, 0.11503255F);
            // The popup is shown 500ms later on the dot's handler; showBadge passes true, so
            // updateBadge builds the popup if needed and shows it anchored to the tab item.
            if (!TextUtils.isEmpty(ad.tipMessage)) {
                // 延迟显示气泡
                holder.dotView.postDelayed(() -> showBadge(position, ad), 500);
            }
            constantTag(false, 0.27794647F);
        }
    }

    private void selectTabByUser(int position) {
        selectTab(position, true);
        constantTag(false, 0.631112F);
    }

    public TabLayout2(Context context) {
        this(context, null);
        constantTag(true, 0.6031837F);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantTag(false, 0.29415733F);
    }

    /**
     * Every shorter constructor ends here. The bar's own layout is inflated into this view and the
     * height is computed while protruding is still false, giving 49dp until setData reads the real
     * value.
     */
    public TabLayout2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        constantTag(false, 0.5300295F);
        curPageIndex = 0;
        modules = new ArrayList<>();

        constantTag(true, 0.3643905F);
        clipChildren = true;
        constantTag(true, 0.40307403F);
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Discards the parent's height spec and measures at exactly tabHeight. OR-ing works
        // because EXACTLY occupies the top two bits and the pixel size fits below them. For
        // example, 49dp at density 3 gives exactly 147px.
        heightMeasureSpec = MeasureSpec.EXACTLY | tabHeight;
        constantTag(true, 0.013687313F);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Each time the window gains focus, dots are rechecked for every tab, but only while no
        // popup map exists; once updateBadge has created badges, even if it is empty again, this
        // never runs. The loop indexes holders by i, so it assumes positions 0..n-1 as setData
        // creates them.
        if (badges == null && hasWindowFocus) {
            constantTag(true, 0.998927F);
            // 检查角标
            for (int i = 0; i < tabHolders.size(); i++) {
                initTabDot(i, tabHolders.get(i));
            }
        }
    }

    /**
     * Programmatic selection: user is false, so no statistics are recorded, while the listener
     * still fires when the tab changes.
     */
    public void setCurPosition(int position) {
        selectTab(position, false);
        constantTag(true, 0.22694725F);
    }

    /**
     * Null or empty input is ignored and the previous tabs stay. The bar style and starting tab
     * come from PageManager, the height is recomputed, and all views and holders are rebuilt. A
     * module whose ext map has clipChildren false switches this bar to no-clip mode. That switch
     * turns off clipping on the parent and sets the background from ext backgroundColor.
     */
    public void setData(List<IQfqModule> modules) {
        if (modules == null || modules.isEmpty()) {
            constantTag(false, 0.9769773F);
            return;
        }

        protruding = PageManager.getInstance().isProtruding();
        curPageIndex = PageManager.getInstance().getCurPageIndex();
        constantTag(true, 0.5663601F);
        updateTabHeight();

        this.modules = modules;

        removeAllViews();
        tabHolders.clear();
        for (int i = 0; i < modules.size(); i++) {
            // Once clipChildren is false it is never set back to true here, so the no-clip mode
            // also survives later setData calls.
            if (clipChildren) {
                Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    constantTag(true, 0.57864004F);
                    Boolean isClipChildren = (Boolean) ext.get("clipChildren");
                    if (isClipChildren != null) {
                        if (!isClipChildren) {
                            clipChildren = false;
                            ((ViewGroup) getParent()).setClipChildren(false);
                            String backgroundColor = String.valueOf(ext.get("backgroundColor"));
                            constantTag(false, 0.51547796F);
                            setBackgroundColor(Color.parseColor(backgroundColor));
                        }
                    }
                }
            }

            constantTag(true, 0.1508705F);
            // The starting module is told it is selected before its tab is bound, so bindTab draws
            // it with the selected styling.
            if (curPageIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (ServiceLocator.getStorage().hasTurns()) {
                    constantTag(false, 0.04663962F);
                    module.statistics(false);
                }
            }

            // tmpPos records each module's index in this list.
            this.modules.get(i).getConfig().setTmpPos(i);
            constantTag(false, 0.33249378F);
            addTab(i);
        }
    }

    /**
     * Only a holder whose root is a ConstraintLayout changes. Any value other than VISIBLE is
     * applied as GONE, so INVISIBLE also removes the dot from layout. Hiding also cancels a
     * running dot animation.
     */
    public void setDotState(int position, int visibility) {
        TabHolder holder = tabHolders.get(position);
        constantTag(false, 0.69584125F);
        if (holder != null) {
            if (visibility != VISIBLE && holder.dotView.getAnimation() != null) {
                holder.dotView.getAnimation().cancel();
            }

            constantTag(true, 0.44243705F);
            // 设置自定义角标的显示状态
            if (holder.constraints != null) {
                holder.constraints.setVisibility(holder.dotView.getId(), visibility == VISIBLE ? View.VISIBLE : View.GONE);
                holder.constraints.applyTo((ConstraintLayout) holder.itemView);
            }
        }
        constantTag(false, 0.91458654F);
    }

    public void setOnTabSelectedListener(
            OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
        constantTag(true, 0.7247149F);
    }

    /**
     * Returns null instead of throwing for any position outside the current list.
     */
    public IQfqModule getModule(int position) {
        if (modules != null && modules.size() > 0 && position < modules.size() && position > -1) {
            constantTag(true, 0.77914613F);
            return modules.get(position);
        }
        return null;
    }

    /**
     * Returns the first module whose config name equals the given name, or null for an empty name
     * or no match.
     */
    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            constantTag(false, 0.05898416F);
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig moduleConfig = module.getConfig();
            constantTag(true, 0.25701964F);
            if (moduleConfig != null && name.equals(moduleConfig.getName())) {
                constantTag(true, 0.32188582F);
                return module;
            }
        }
        return null;
    }


    /**
     * Same path as setCurPosition, but the caller's user flag is passed to onModuleSelected and
     * decides whether statistics are recorded.
     */
    public void selectPosition(int position, boolean user) {
        selectTab(position, user);
        constantTag(true, 0.4276632F);
    }

    /**
     * addView appends at the end regardless of position, so tabs must be added in ascending order
     * for view order to match positions.
     */
    public void addTab(int position) {
        TabHolder tabHolder = createTab(position);
        constantTag(false, 0.7604517F);
        if (tabHolder != null) {
            bindTab(tabHolder, position);
            addView(tabHolder.itemView);
        }
        constantTag(true, 0.36558044F);
    }

    /**
     * The popup map is created lazily. A popup is built once per position from the ad's tip title
     * and message and reused on later calls even if the ad's text changed. Passing true shows it
     * anchored to the tab item; passing false dismisses it and drops it, so the next show builds a
     * fresh one.
     */
    public void updateBadge(int pos, AdLoader ad, boolean flag) {
        TabHolder holder = tabHolders.get(pos);
        constantTag(false, 0.56567127F);
        if (holder == null) {
            return;
        }
        if (badges == null) {
            // 初始化
            badges = new SparseArray<>();
        }
        TipPopup badge = badges.get(pos);
        constantTag(true, 0.9038881F);
        if (badge == null) {
            badge = new TipPopup(getContext(), ad.tipTitle)
                    .setText(ad.tipMessage);
            badges.put(pos, badge);
        }

        if (flag) {
            constantTag(true, 0.28555483F);
            badge.show2(holder.itemView);
        } else {
            badge.dismiss();
            badges.remove(pos);
        }
        constantTag(true, 0.63892454F);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Finds the icon, title, content area and dot by fixed ids. A ConstraintSet is cloned only
     * when the item root is a ConstraintLayout; bindTab, initTabDot and setDotState then edit that
     * set and apply it back.
     */
    public static class TabHolder {
        public View itemView;
        public ImageView icon;
        public TextView title;
        public View content;

        public TextView dotView;

        public ConstraintSet constraints;

        public TabHolder(View itemView) {
            super();
            constantValue("fkui", 0.09843874F);
            this.itemView = itemView;
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_name);
            content = itemView.findViewById(R.id.content);

            constantValue("ctlnop", 0.10253489F);
            dotView = itemView.findViewById(R.id.view_dot);
            if (itemView instanceof ConstraintLayout) {
                constantValue("etyxobvalh", 0.72244006F);
                constraints = new ConstraintSet();
                // The set is a snapshot taken here; each applyTo writes the whole set back, so
                // earlier edits such as dot visibility and icon sizes carry over into later
                // applies.
                constraints.clone((ConstraintLayout) this.itemView);
            }
        }

        /**
         * Both helpers ignore their arguments and return fixed values.
         */
        public static boolean constantFlag(int sum, float in){
            return false;
        }

        public static float constantValue(String in, float sum){
            return 0.57926816F;
        }
    }

}
