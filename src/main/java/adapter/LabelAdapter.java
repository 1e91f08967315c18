/*
 * Supplies one centred TextView per label to an AdapterView and reuses recycled rows. The selected
 * index is fixed when the adapter is built, so showing a different selection needs a new adapter.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;

/**
 * Grid of label names for the label popup; the label at selectedPosition is highlighted.
 */
public class LabelAdapter extends BaseAdapter {
    private final Context context;
    private final List<ApiResponse.Label> labels;
    private final int selectedPosition;

    public LabelAdapter(Context context, List<ApiResponse.Label> labels, int selectedPosition) {
        this.context = context;
        this.labels = labels;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no positions.
        return labels == null ? 0 : labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the labels' own ids, not their positions.
        return labels.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; anything else is replaced by a new
        // one.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Converts 8 dp to pixels. At density 2.0 this is 16 px, and at 1.33 it is 10.64, which
        // the int cast truncates to 10.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setText(labels.get(position).getText());
        // The colour is set on every bind, so a recycled row never keeps an old highlight. A
        // selectedPosition outside 0..count-1, such as -1, highlights nothing.
        textView.setTextColor(position == selectedPosition ? Color.parseColor("#F86BB3") : Color.parseColor("#333333"));
        return textView;
    }
}
