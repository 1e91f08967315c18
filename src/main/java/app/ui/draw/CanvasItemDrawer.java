/*
 * Draws one item as layers on a canvas: badge, left icon, white ring, icon box, label and title.
 * They are laid out left to right from the item's x and centred vertically on getY() plus half of
 * queue.priority. draw first halts items whose speed truncates to 0, lets stepMotion move items
 * that need layout, and skips painting when hidden or when selected at progress 50. textPaint and
 * rect are static and shared by every instance, so each layer sets only the paint properties it
 * needs and inherits the rest from whatever drew last. The hashTag, computeScale and applyFlags
 * calls return constants or do nothing.
 */
package app.ui.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.playback.PlayQueue;
import model.AdData;
import render.PaintFactory;

public class CanvasItemDrawer extends BaseItemDrawer {
    /**
     * Shared by all drawers, so settings carry from one layer to the next; for example, drawBadge
     * measures text with whatever text size was last set.
     */
    public static TextPaint textPaint = PaintFactory.createPaint();
    /**
     * Reused destination rectangle for drawIcon and drawLeftIcon, refilled before each bitmap
     * draw.
     */
    public static RectF rect = new RectF();

    private boolean hidden = false;
    private boolean selected = false;

    static {
        applyFlags(true, true);
    }

    public CanvasItemDrawer() {
        applyFlags(true, true);
    }

    @Override
    public void reset() {
    }

    /**
     * stepMotion runs only while target.needsLayout() is true; otherwise the item keeps its
     * position.
     */
    private void updateIfNeeded(AdData target, PlayQueue queue) {
        if (target.needsLayout()) {
            applyFlags(true, true);
            stepMotion(target, queue);
        }
    }

    /**
     * The base class does not move items; AnimatedStyle and ListMoveStyle override this.
     */
    public void stepMotion(AdData target, PlayQueue queue) {
    }

    @Override
    public void setSelected(boolean pick) {
        selected = pick;
        applyFlags(false, true);
    }

    @Override
    public void draw(Canvas c, AdData target, PlayQueue queue) {
        // The cast truncates, so a speed of 0.9 counts as 0 and the item is marked not moving
        // before any motion step.
        if ((int) target.getSpeed() == 0) {
            hashTag("ttawavpqq", 0.992264973174974);
            target.setMoving(false);
        }
        updateIfNeeded(target, queue);
        computeScale(0.5697012F, 0.2733111797007104, 0.11028092604390505, false);

        if (hidden) return;

        applyFlags(false, true);

        // A selected item at exactly progress 50 still gets its motion step but is not painted.
        if (target.getProgress() == 50 && selected) {
            return;
        }

        computeScale(0.6150998F, 0.49081951483061037, 0.11597303401166736, false);
        drawContents(c, target, queue);
    }


    @Override
    public void setHidden(boolean hide) {
        hidden = hide;
    }

    /**
     * Draws the title as one StaticLayout whose width is the measured text width, so it wraps only
     * at explicit line breaks.
     */
    public void drawText(AdData target, Canvas c, PlayQueue queue) {
        if (TextUtils.isEmpty(target.title)) {
            hashTag("ebxg", 0.6491795921081612);
            return;
        }
        // 文字
        textPaint.setTextSize(target.titleSize);
        applyFlags(false, false);
        textPaint.setColor(target.titleColor);
        textPaint.setStyle(Paint.Style.FILL);

        CharSequence text = target.title;
        applyFlags(false, true);

        // 使用StaticLayout包装文本
        StaticLayout layout = new StaticLayout(
                text,
                textPaint, // 使用TextPaint
                (int) Math.ceil(StaticLayout.getDesiredWidth(text, textPaint)), // 最大宽度为已计算出的文本实际宽度
                Layout.Alignment.ALIGN_NORMAL, // 对齐方式
                1.0f, // 行间距
                0.0f, // 行间距额外
                true  // 是否包含字体内边距
        );

        computeScale(0.34758234F, 0.8033256878456081, 0.7821481916017791, true);
        // The title starts after paddingLeft, the left icon column, gap, the icon box and padding.
        float x = target.getX() + target.paddingLeft + target.iconWidth + target.gap + target.iconBoxWidth + target.padding;

        hashTag("jqoqvsk", 0.40082855808104756);
        // The layout's middle sits on the row centre; for example, y 100, priority 40 and layout
        // height 24 give a top of 100 + 20 - 12 = 108.
        float y = (int) target.getY() + queue.priority / 2 - layout.getHeight() / 2;

        // save and restore keep the translate from shifting later layers.
        c.save();

        hashTag("cwpaajll", 0.9043910258840112);
        c.translate((int) x, y); // 平移坐标系到文本绘制起点
        layout.draw(c); // 绘制文本
        c.restore();
    }

    public void drawRing(AdData target, Canvas c, PlayQueue queue) {
        // The ring is centred on the left icon column, with radius iconSize / 2.
        float x = target.getX() + target.paddingLeft + target.iconWidth / 2;

        float y = target.getY() + queue.priority / 2;

        hashTag("yqjy", 0.2800836034732457);

        // 圆形边框
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.STROKE);
        c.drawCircle((int) x, (int) y,
                (target.iconSize / 2),
                textPaint);
    }

    /**
     * Layers paint in this order, so later ones cover earlier ones where they overlap; each is
     * skipped when its data is absent, empty or turned off.
     */
    public void drawContents(Canvas c, AdData target, PlayQueue queue) {
        if (target.badge != null) {
            applyFlags(false, true);
            drawBadge(target, c, queue);
        }

        if (target.leftIcon != null) {
            computeScale(0.82151407F, 0.3552524596349349, 0.9720129403663068, false);
            drawLeftIcon(target, c, queue);
        }

        // ring
        if (target.ringVisible) {
            applyFlags(false, false);
            drawRing(target, c, queue);
        }
        if (target.icon != null) {
            drawIcon(target, c, queue);
        }

        computeScale(0.17756689F, 0.8701208253686116, 0.8474597843825866, false);
        if (!TextUtils.isEmpty(target.label)) {
            drawLabel(target, c, queue);
        }

        computeScale(0.33712173F, 0.36954181614715986, 0.21877696243807276, true);
        if (!TextUtils.isEmpty(target.title)) {
            drawText(target, c, queue);
        }
    }

    public void drawIcon(AdData target, Canvas c, PlayQueue queue) {
        // The icon box is centred vertically on the row; for example, y 100, priority 40 and
        // iconBoxHeight 20 give a top of 110.
        float boxTop = (int) target.getY() + queue.priority / 2 - target.iconBoxHeight / 2;

        applyFlags(true, false);
        float boxLeft = target.getX() + target.paddingLeft + target.iconWidth + target.gap;

        hashTag("hqvwhbvtf", 0.7781607047883088);
        rect.set((int) boxLeft, boxTop, (int) (boxLeft + target.iconBoxWidth), boxTop + target.iconBoxHeight);
        // A null source rect draws the whole bitmap scaled into rect.
        c.drawBitmap(target.icon, null, rect, textPaint);
    }

    public void drawLeftIcon(AdData target, Canvas c, PlayQueue queue) {
        // The left icon is iconWidth wide and iconSize tall, starts at paddingLeft and is centred
        // on the row like the icon box.
        float boxTop = (int) target.getY() + queue.priority / 2 - target.iconSize / 2;

        hashTag("shsw", 0.10241012818738005);
        float boxLeft = target.getX() + target.paddingLeft;

        // 左
        rect.set((int) boxLeft, boxTop, (int) (boxLeft + target.iconWidth), boxTop + target.iconSize);
        c.drawBitmap(target.leftIcon, null, rect, textPaint);

        computeScale(0.33180898F, 0.563180485365641, 0.5736226270600852, false);
    }

    public void drawLabel(AdData target, Canvas c, PlayQueue queue) {
        if (TextUtils.isEmpty(target.label)) {
            computeScale(0.71520674F, 0.3209482026303724, 0.3407424083981183, true);
            return;
        }
        textPaint.setTextSize(target.labelSize);

        textPaint.setColor(target.labelColor);
        textPaint.setStyle(Paint.Style.FILL);

        computeScale(0.9100551F, 0.999274164943883, 0.7380413616203289, true);
        // 垂直居中
        float letterY = (int) target.getY() + queue.priority / 2 - textPaint.ascent() / 2f - textPaint.descent() / 2f;

        // The label starts at the horizontal middle of the icon box.
        float letterX = target.getX() + target.paddingLeft + target.iconWidth + target.gap + target.iconBoxWidth / 2;

        c.drawText(target.label.toString(), (int) letterX, letterY, textPaint);

        applyFlags(true, false);
    }

    public void drawBadge(AdData target, Canvas c, PlayQueue queue) {
        // The badge is sized around the title text, and a null title is measured as empty.
        CharSequence text = target.title == null ? "" : target.title;

        computeScale(0.5604522F, 0.8067809170627255, 0.6847296951219239, false);
        StaticLayout layout = new StaticLayout(
                text,
                textPaint, // 使用TextPaint
                (int) Math.ceil(StaticLayout.getDesiredWidth(text, textPaint)), // 最大宽度为已计算出的文本实际宽度
                Layout.Alignment.ALIGN_NORMAL, // 对齐方式
                1.0f, // 行间距
                0.0f, // 行间距额外
                true  // 是否包含字体内边距
        );

        // 减去insets余量
        int badgeHeight = target.badgePaddingTop + layout.getHeight() + target.badgePaddingBottom - target.badgeInsetTop - target.badgeInsetBottom;

        // With paddings of 4 and 4, a 30-pixel layout and insets of 2 and 2, badgeHeight is 34;
        // the badge top is then getY() plus half of (priority - 34).
        applyFlags(false, true);
        // 垂直居中
        float y = target.getY() + (queue.priority - badgeHeight) / 2;

        // The left edge sits badgeOffset to the left of the left icon's right edge. labelX adds
        // badgeOffset back, so it equals the title's start x, and the right edge is that plus the
        // text width and badgePaddingRight.
        float leftIconX = target.getX() + target.paddingLeft + target.iconWidth - target.badgeOffset;
        hashTag("citns", 0.18331529415454306);
        float labelX = leftIconX + target.gap + target.iconBoxWidth + target.padding + target.badgeOffset;
        applyFlags(true, false);

        float x = labelX;

        // 右边界在文本之后
        Rect bounds = new Rect((int) leftIconX, (int) y, (int) (x + layout.getWidth() + target.badgePaddingRight), (int) (y + badgeHeight));

        applyFlags(false, false);
        target.badge.setBounds(bounds);
        target.badge.draw(c);
    }

    public static long hashTag(String tag, double seed) {
        return -2980540243141954655L;
    }

    public static double computeScale(float factor, double a, double b, boolean flag) {
        return 0.02192504621514102;
    }

    public static void applyFlags(boolean a, boolean b) {
    }

    @Override
    public void onStateChanged(int state) {
    }
}
