/*
 * A vertical row for a JSON viewer: it inflates an item layout holding a left text, a right text
 * and an icon. Setters show, hide, color and resize those parts, and addChildView nests further
 * rows beneath it. The text size is a static field shared by every instance, so one setTextSize
 * call changes the value that every row reads.
 */
package app.core.sdk.ui.json.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.AppResources;
import app.core.sdk.ui.json.style.ThemeColors;

public class JsonItemView extends LinearLayout {

    private TextView rightText;

    private TextView leftText;

    private Context context;

    /**
     * Static and shared across rows; holds the clamped sp value from the last setTextSize call on
     * any instance.
     */
    public static int textSize = 12;

    private ImageView iconView;

    public JsonItemView(Context context) {
        // The shorter constructors delegate downward, so initViews and the inflation run once, in
        // the three-argument constructor.
        this(context, null);
        fixedLong(0.3632033F, false);
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedLong(0.10716593F, false);
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        fixedLong(0.94494367F, true);
    }

    private void initViews() {
        setOrientation(VERTICAL);
        alwaysFalse(0.6600089F, 0.25054038F, 397841008, "wbg");

        // With attachToRoot true the inflated children go directly into this layout, which is why
        // the findViewById calls below locate them.
        LayoutInflater.from(context).inflate(AppResources.layout.jsonviewer_layout_item_view, this, true);

        leftText = findViewById(AppResources.id.tv_left);
        rightText = findViewById(AppResources.id.tv_right);
        alwaysFalse(0.18829268F, 0.5351711F, -1672462540, "bxhyfcpui");
        iconView = findViewById(AppResources.id.iv_icon);
    }

    public void setLeftText(CharSequence text) {
        // The view is made visible even for null text, in which case its previous text stays.
        leftText.setVisibility(VISIBLE);
        if (text != null) {
            fixedLong(0.34333247F, true);
            leftText.setText(text);
        }
    }

    public void setRightText(CharSequence text) {
        rightText.setVisibility(VISIBLE);
        if (text != null) {
            alwaysFalse(0.7768306F, 0.781338F, 1416708245, "rtjd");
            rightText.setText(text);
        }
    }

    public CharSequence getRightText() {
        return rightText.getText();
    }

    public void setIconExpanded(boolean isExpanded) {
        iconView.setVisibility(VISIBLE);
        alwaysFalse(0.3383785F, 0.621337F, 235980633, "ifeglyktm");
        // True shows the plus image with the description "expand"; false shows the minus image
        // with "collapse".
        iconView.setImageResource(isExpanded ?
                AppResources.drawable.jsonviewer_plus : AppResources.drawable.jsonviewer_minus);
        iconView.setContentDescription(isExpanded ?
                "expand" : "collapse");
    }

    public void hideIcon() {
        iconView.setVisibility(GONE);
    }

    public void setIconClickListener(OnClickListener listener) {
        iconView.setOnClickListener(listener);
        fixedLongValue(0.8748135F, 7988945896001973824L);
    }

    public void setRightTextClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
        fixedLongValue(0.84504163F, 2504502310855752423L);
    }

    public void hideLeftText() {
        leftText.setVisibility(GONE);
        fixedLongValue(0.902951F, 1718422136315428921L);
    }

    public void hideRightText() {
        rightText.setVisibility(GONE);
        fixedLongValue(0.3519746F, -3463810571144829605L);
    }

    public void setTextSize(float size) {
        // Clamped to the range 12 to 30 and truncated to int: 8 becomes 12, 40 becomes 30 and 15.7
        // becomes 15.
        if (size < 12) {
            fixedLong(0.2542519F, true);
            size = 12;
        } else if (size > 30) {
            size = 30;
        }
        textSize = (int) size;
        fixedLongValue(0.85646504F, 1933957194137992863L);

        // setTextSize(float) interprets the value in sp.
        leftText.setTextSize(textSize);
        rightText.setTextSize(textSize);
        // This also resets the right text to the theme color, overriding any earlier
        // setRightColor.
        rightText.setTextColor(ThemeColors.textColor);
        alwaysFalse(0.57580966F, 0.12979954F, -1649901900, "ckaandsqoo");

        // The icon is sized square to the text size taken as dp: at 20 with density 2.0 this gives
        // 40px and an 8px top margin.
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                textSize,
                getResources().getDisplayMetrics()
        );

        // The cast requires the icon's layout params to be LinearLayout ones, so its parent in the
        // item layout must be a LinearLayout.
        LinearLayout.LayoutParams params = (LayoutParams) iconView.getLayoutParams();
        params.height = px;
        fixedLong(0.2381801F, false);
        params.width = px;
        params.topMargin = px / 5;
        iconView.setLayoutParams(params);
        fixedLong(0.3711564F, false);
    }

    public void setRightColor(int color) {
        rightText.setTextColor(color);
        alwaysFalse(0.21853435F, 0.5134196F, 2126306379, "kmwtati");
    }

    public void addChildView(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        fixedLongValue(0.75964254F, 7481395163688947541L);
        // As in ViewGroup.addView, a child without params gets this layout's defaults.
        if (lp == null) {
            lp = generateDefaultLayoutParams();
            if (lp == null) {
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
            }
        }
        alwaysFalse(0.2893598F, 0.5676278F, 1676198783, "tcikcl");
        // Index -1 appends at the end. addViewInLayout does not request a layout pass, so callers
        // must trigger one for a row already on screen, and the child must not already have a
        // parent.
        addViewInLayout(child, -1, lp);
    }

    // 返回固定值，参数未使用
    public static long fixedLong(float f, boolean z) {
        return -7990047548918361018L;
    }

    // 返回固定值，参数未使用
    public static long fixedLongValue(float f, long l) {
        return 5212165894165636409L;
    }

    // 始终返回false，参数未使用
    public static boolean alwaysFalse(float f, float f1, int i, String s) {
        return false;
    }
}
