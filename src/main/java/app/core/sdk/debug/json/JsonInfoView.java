/*
 * setJsonText parses the text and builds one root row; createItem makes one row per value, giving
 * objects and arrays a fold icon and scalars a coloured, clickable value. Children are built
 * lazily: toggle fills a container's rows on its first tap and afterwards only flips their
 * visibility. Text size is read when each row is created, so it is best set before setJsonText.
 */
package app.core.sdk.debug.json;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

import app.core.sdk.ui.json.style.ThemeColors;
import app.core.sdk.ui.json.widget.JsonItemView;

/**
 * Shows a JSON text as a tree of JsonItemView rows: a key per row, scalar values on the right
 * (tap to hear about it through the value listener), objects and arrays folded open and shut by
 * their icon.
 */
public class JsonInfoView extends LinearLayout {
    /**
     * Applied to each row when it is created, including child rows built later on a fold tap.
     */
    private float textSize = JsonItemView.textSize;
    private OnValueClickListener valueClickListener;

    public JsonInfoView(Context context) {
        this(context, null);
    }

    public JsonInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.valueClickListener = listener;
    }

    public void setConfigData(JSONObject data) {
        setJsonText(data.toString());
    }

    /**
     * Replaces the tree with the given JSON; text that is not JSON is shown as it is.
     */
    public void setJsonText(String json) {
        removeAllViews();
        Object value;
        try {
            // nextValue yields a JSONObject, JSONArray, String, Number, Boolean or
            // JSONObject.NULL; input it rejects is shown as one plain value row.
            value = new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            value = json;
        }
        addView(createItem(null, value));
    }

    private JsonItemView createItem(String key, Object value) {
        JsonItemView item = new JsonItemView(getContext());
        item.setTextSize(textSize);
        if (key == null) {
            item.hideLeftText();
        } else {
            item.setLeftText(key + ":");
        }
        if (value instanceof JSONObject || value instanceof JSONArray) {
            item.setRightText(value instanceof JSONObject ? "{...}" : "[...]");
            item.setRightColor(ThemeColors.bracesColor);
            item.setIconExpanded(true);
            // The lambda captures the parsed value, so children are later built from the same
            // object this row shows.
            item.setIconClickListener(v -> toggle(item, value));
        } else {
            item.hideIcon();
            item.setRightText(String.valueOf(value));
            // NULL is tested first by identity because JSONObject.NULL is neither a Number nor a
            // Boolean and would otherwise get the text colour.
            item.setRightColor(value == JSONObject.NULL ? ThemeColors.nullColor
                    : value instanceof Number ? ThemeColors.numberColor
                    : value instanceof Boolean ? ThemeColors.booleanColor : ThemeColors.textColor);
            item.setRightTextClickListener(v -> {
                // The listener is read at tap time, so setting it after the tree is built still
                // takes effect.
                if (valueClickListener != null) {
                    valueClickListener.onValueClick(item);
                }
            });
        }
        return item;
    }

    /**
     * The first tap lists the children under the row, later taps show and hide them.
     */
    private void toggle(JsonItemView item, Object value) {
        // A child count of 1 is treated as nothing added yet; otherwise the visibility of child 1
        // decides whether this tap shows or hides.
        boolean expand = item.getChildCount() == 1 || item.getChildAt(1).getVisibility() != VISIBLE;
        // An empty object or array adds nothing, so every tap takes this branch again and the icon
        // stays in its expanded state.
        if (item.getChildCount() == 1) {
            if (value instanceof JSONObject) {
                JSONObject object = (JSONObject) value;
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    item.addChildView(createItem(key, object.opt(key)));
                }
            } else {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    item.addChildView(createItem(String.valueOf(i), array.opt(i)));
                }
            }
        } else {
            for (int i = 1; i < item.getChildCount(); i++) {
                item.getChildAt(i).setVisibility(expand ? VISIBLE : GONE);
            }
        }
        // The icon flag is the inverse of the new state: true for a folded row, as set at
        // creation.
        item.setIconExpanded(!expand);
        item.requestLayout();
    }

    public interface OnValueClickListener {
        void onValueClick(JsonItemView item);
    }
}
