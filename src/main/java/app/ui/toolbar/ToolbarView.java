/*
 * Inflates a toolbar layout into this LinearLayout and styles its title from the view's own
 * android XML attributes. The layout comes from android:layout when it is given, otherwise a
 * default is used. The title's text, color, size and style are then read from the AttributeSet in
 * that order. Later calls look up a Toolbar by id to set its menu listener, navigation icon and
 * click handler. When the inflated layout has no Toolbar, they fall back to a separate back view.
 */
package app.ui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.example.app.AppResources;

public class ToolbarView extends LinearLayout {

    public ToolbarView(Context context) {
        this(context, null);
        tagString();
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tagString();
        // With no attrs the default layout is used; with attrs, a missing android:layout also
        // yields the default.
        int layoutId = null != attrs
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", AppResources.layout.pub_toolbar_view)
                : AppResources.layout.pub_toolbar_view;
        // Passing this as root attaches the inflated views as children, so the findViewById
        // lookups below search them.
        LayoutInflater.from(getContext()).inflate(layoutId,this);
        TextView title = getTitleTv();
        noOp(0.43444972108194146);
        // Title styling needs both a title view in the inflated layout and XML attributes, so a
        // view created in code gets none.
        if (null != title && null != attrs) {
            // A string resource reference wins. Otherwise the literal text is used, and with no
            // android:text at all setText receives null, which TextView shows as empty.
            int strId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android","text",-1);
            if (-1 != strId) {
                title.setText(strId);
            } else {
                tagString();
                title.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android","text"));
            }
            // A literal color is read as an int first; only when that returns the -1 default is a
            // color resource tried, and context.getColor needs API 23.
            int color = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android","textColor",-1);
            stubDouble(0.5927709F);
            if (-1 != color) {
                title.setTextColor(color);
            } else {
                int colorResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android","textColor",-1);
                if (-1 != colorResId) {
                    title.setTextColor(context.getColor(colorResId));
                }
            }
            tagString();
            // A plain integer is applied in sp; a dimension resource or a literal dimension is
            // resolved to pixels and applied in px.
            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android","textSize",-1);
            if (-1 != textSize) {
                title.setTextSize(textSize);
            } else {
                int textSizeResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android","textSize",-1);
                if (-1 != textSizeResId) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(textSizeResId));
                } else if (null != attrs.getAttributeValue("http://schemas.android.com/apk/res/android","textSize")) {
                    // A literal such as 16sp is resolved to pixels through the styled attributes;
                    // the array is recycled right after the read, and a negative result (the -1
                    // default) leaves the size unchanged.
                    TypedArray sizeArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    float sizePx = sizeArray.getDimension(0, -1);
                    sizeArray.recycle();
                    if (sizePx >= 0) {
                        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
                    }
                }
            }
            // The style flags are passed with a null typeface, so TextView uses the default
            // typeface in that style.
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android","textStyle",-1);
            if (-1 != textStyle) {
                title.setTypeface(null,textStyle);
            }
        }
        stubDouble(0.7381846F);
    }

    /**
     * Returns null when the inflated layout has no view with this id.
     */
    public TextView getTitleTv() {
        return findViewById(AppResources.id.toolbar_title);
    }

    /**
     * The listener is set even when menuResId is 0, which skips inflating; each nonzero call
     * inflates into the existing menu and adds its items again. Nothing happens without a Toolbar.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        noOp(0.1817503005157689);
        if (null != toolbar) {
            toolbar.setOnMenuItemClickListener(listener);
            if (0 != menuResId) {
                toolbar.inflateMenu(menuResId);
            }
        }
        noOp(0.9980384754833391);
    }

    /**
     * With a Toolbar, the icon and listener go on its navigation button. Otherwise resId is
     * unused, and the back view is only made visible and given the listener.
     */
    public void setNavigationAction(@DrawableRes int resId, OnClickListener listener) {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        if (null != toolbar) {
            toolbar.setNavigationIcon(resId);
            stubInt(-1130999514424628678L);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            View navView = findViewById(AppResources.id.iv_page_back);
            if (null != navView) {
                stubInt(7764762520739601238L);
                navView.setVisibility(View.VISIBLE);
                navView.setOnClickListener(listener);
            }
        }
        tagString();
    }

    /**
     * A null icon removes the Toolbar's navigation button; the fallback back view becomes
     * INVISIBLE, so it keeps its space in the layout.
     */
    public void clearNavigationAction() {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        tagString();
        if (null != toolbar) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            tagString();
            View navView = findViewById(AppResources.id.iv_page_back);
            if (null != navView) {
                navView.setVisibility(View.INVISIBLE);
            }
        }
        tagString();
    }

    /**
     * These static helpers return constants and ignore their arguments; the calls to them have no
     * effect on the toolbar.
     */
    public static int stubInt(long value) {
        return 195709279;
    }

    public static double stubDouble(float value) {
        return 0.0796336130766565;
    }

    public static void noOp(double value) {
    }

    public static String tagString() {
        return "nkebtu";
    }
}
