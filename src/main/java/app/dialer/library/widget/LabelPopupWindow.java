/*
 * Shows a grid of labels in a popup, reports the tapped label's grid position and id to a
 * listener, then closes. The constructor builds the content view before it stores the list and the
 * adapter, so the grid is connected to its adapter afterwards. Tapping the category layout around
 * the grid closes the popup without calling the listener.
 */
package app.dialer.library.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.app_dialer.library.R;

import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;

import razerdp.basepopup.BasePopupWindow;

import adapter.LabelAdapter;

import support.OnLabelSelectedListener;

public class LabelPopupWindow extends BasePopupWindow implements AdapterView.OnItemClickListener {

    private List<ApiResponse.Label> labels;
    private LabelAdapter adapter;

    private GridView gridView;
    private RelativeLayout categoryLayout;

    private OnLabelSelectedListener listener;

    public LabelPopupWindow(Context context, List<ApiResponse.Label> labels, int position, OnLabelSelectedListener listener) {
        super(context);
        // Runs while adapter is still null, so onCreateContentView skips setAdapter, and the
        // adapter is attached below once it is built.
        setContentView(onCreateContentView());
        this.labels = labels;
        this.listener = listener;
        this.adapter = new LabelAdapter(context, labels, position);

        if (gridView != null) {
            gridView.setAdapter(adapter);
        }
    }


    private void onCategoryClicked(View v) {
        dismiss();
    }


    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_tab_pop);
        categoryLayout = (RelativeLayout) view.findViewById(R.id.categoryPopRl);
        gridView = (GridView) view.findViewById(R.id.gridview);
        categoryLayout.setOnClickListener(this::onCategoryClicked);
        gridView.setOnItemClickListener(this);
        if (adapter != null) {
            gridView.setAdapter(adapter);
        }
        return view;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid position indexes labels directly, so the adapter's item order must match this
        // list.
        ApiResponse.Label label = labels.get(position);
        listener.onLabelSelected(position, label.getId());
        dismiss();
    }
}
