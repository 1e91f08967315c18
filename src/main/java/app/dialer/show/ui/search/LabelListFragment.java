/*
 * Shows the label groups from ShowRepository in a vertical list backed by LabelAdapter.
 * onCreateView builds the list and its adapter before requesting data, so the asynchronous
 * callback has an adapter to fill.
 */
package app.dialer.show.ui.search;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.show.ResultCallback;
import app.show.ShowRepository;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseFragment;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.HomeFeedResponse;

public class LabelListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private LabelAdapter adapter;

    public static LabelListFragment newInstance() {
        Bundle args = new Bundle();
        LabelListFragment fragment = new LabelListFragment();
        // Arguments are an empty bundle; nothing shown here reads them.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v5;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupListeners();
        reloadLabels();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LabelAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    private void setupListeners() {
    }

    private void reloadLabels() {
        loadLabels();
    }

    private void loadLabels() {
        ShowRepository.getInstance().getLabelGroups(new ResultCallback<HomeFeedResponse>() {
            @Override
            public void onSuccess(HomeFeedResponse data) {
                // A null response or a null list is ignored, leaving whatever rows the adapter
                // already shows. The adapter check guards a callback that arrives when no adapter
                // is set.
                if (data != null && data.getList() != null) {
                    if (adapter != null) {
                        adapter.setLabels(data.getList());
                    }
                }
            }

            @Override
            public void error() {
                // On failure only a short toast appears; the list keeps its current content and no
                // retry is made.
                ToastUtils.showShort("接口请求失败");
            }
        });
    }
}
