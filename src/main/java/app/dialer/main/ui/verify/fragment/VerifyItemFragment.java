/*
 * Lists shows for one label in a three-column grid, fetched page by page from ShowRepository with
 * pull-to-refresh and load-more. The label and display type arrive as fragment arguments, and the
 * first page loads on the first resume. Each load replaces the list for page 1 or appends to it
 * otherwise. currentPn is the shared page cursor: refresh resets it, load more advances it, and a
 * failed load past page 1 steps it back.
 */
package app.dialer.main.ui.verify.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.BaseFragment;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;
import app.dialer.module.ui.show.adapter.VerifyItemAdapter;
import dialer.module.ring.popup.decoration.GridEqualSpacingDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.show.ShowRepository;
import app.show.ResultCallback;

import annotation.NonNullAnnotation;

public class VerifyItemFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ClassicsHeader refreshHeader;
    private ClassicsFooter refreshFooter;
    private VerifyItemAdapter adapter;

    /**
     * -1 means no label, and loadData then only ends the refresh and load-more indicators without
     * making a request.
     */
    private int labelId = -1;
    private int currentPn = 1;
    private int showType;

    private boolean started = false;


    /**
     * Android re-creates fragments through a public no-argument constructor, which is why values
     * travel in the arguments Bundle set by newInstance.
     */
    public VerifyItemFragment(){
        super();
    }

    public static VerifyItemFragment newInstance(int labelId, int showType) {
        VerifyItemFragment fragment = new VerifyItemFragment();
        Bundle args = new Bundle();
        args.putInt("labelId",labelId);
        args.putInt("showType",showType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_item;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (null != getArguments()){
            labelId = getArguments().getInt("labelId",-1);
            // Without an arguments Bundle, labelId stays -1 and showType stays 0; with one, an
            // absent key reads as -1.
            showType = getArguments().getInt("showType",-1);
        }
        initViews();
        initRefresh();
        onCreateViewExtra();
    }

    private void onCreateViewExtra (){

    }

    @Override
    public void onResume() {
        super.onResume();
        // The started flag limits the automatic load to the first onResume, so later resumes keep
        // the current list.
        if (started) {
            return;
        }
        started = true;
        loadFirstTime();
    }

    private void initViews(){

        refreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.rv_content);
        refreshHeader = findViewById(R.id.refresh_header);
        refreshFooter = findViewById(R.id.refresh_footer);
        if (showType ==9){
            refreshFooter.setAccentColor(Color.WHITE);
            refreshHeader.setAccentColor(Color.WHITE);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridEqualSpacingDecoration(SizeUtils.dp2px(9), 3, false));
        adapter = new VerifyItemAdapter(getContext(), labelId, currentPn, showType);
        recyclerView.setAdapter(adapter);
    }

    private void initRefresh() {
        // Load more stays off until a page-1 request succeeds, so the footer cannot page before a
        // first page exists.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @NonNullAnnotation final RefreshLayout refreshEvent) {
                currentPn = 1;
                loadData();
                // The adapter is told the new page right after the request starts, not when it
                // finishes, and a failure later rolls both the field and the adapter back.
                adapter.setLabelInfo(labelId, currentPn);
            }

            @Override
            public void onLoadMore(@NonNull @NonNullAnnotation final RefreshLayout refreshEvent) {
                // For example, at page 2 load more sets currentPn to 3 and requests page 3, and if
                // that fails, error returns it to 2.
                currentPn++;
                loadData();
                adapter.setLabelInfo(labelId, currentPn);
            }
        });
    }

    private void loadFirstTime() {
        loadData();
    }

    private void loadData() {
        if (labelId == -1) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }
        ShowRepository.getInstance().getShowsByLabel(labelId, currentPn, new ResultCallback<ApiResponse.Model>() {
            @Override
            public void error() {
                if (currentPn > 1) {
                    currentPn--;
                    adapter.setLabelInfo(labelId, currentPn);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(ApiResponse.Model result) {
                // Only a page-1 success turns load more on, both indicators finish before the list
                // changes, and a null result or null show list leaves the list as it is.
                if (currentPn == 1) {
                    refreshLayout.setEnableLoadMore(true);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (result != null && result.getShow() != null) {
                    if (currentPn == 1) {
                        adapter.setShows(result.getShow());
                    } else {
                        adapter.addShows(result.getShow());
                    }
                }
            }
        });
    }
}
