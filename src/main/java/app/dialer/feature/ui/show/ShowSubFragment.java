/*
 * Shows one label's page as a two-column grid with pull-to-refresh and load-more. Arguments from
 * ShowFragment supply the label id and, for label 1, a preloaded list and a detail flag. loadShows
 * fetches a page from ShowRepository and hands it to the adapter. updateRefreshState then closes
 * whichever indicator is running. page tracks the last requested page and is rolled back when a
 * load-more fails. A REFRESH_INDEX_DATA bus event syncs one item's like state, and the first item
 * may be auto-clicked once on creation.
 */
package app.dialer.feature.ui.show;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.BaseFragment;

import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse.Model;
import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse.Show;
import app.dialer.core.model.RefreshIndexEventConfig;
import dialer.module.ring.popup.decoration.GridEqualSpacingDecoration;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.show.ResultCallback;
import app.show.ShowRepository;

import event.BusEvent;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private ShowSubAdapter adapter;
    /**
     * Null when no "show" argument was given, which happens for labels other than 1.
     */
    private List<Show> shows;
    private int labelId = 1;
    /**
     * 1-based number of the last page requested; it is sent to the adapter along with labelId.
     */
    private int page = 1;
    private SmartRefreshLayout refreshLayout;
    private boolean openDetail;
    /**
     * Ensures the first-item auto-click is scheduled at most once per instance.
     */
    private boolean refreshRequested;

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_show_sub_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            shows = (List<Show>) bundle.getSerializable("show");
            openDetail = bundle.getBoolean("isOpenDetail", false);
            labelId = bundle.getInt("labelid", 1);
        }

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // 6dp side padding works with the 4dp equal-spacing decoration across 2 columns.
        recyclerView.setPadding(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter = new ShowSubAdapter(shows));
        recyclerView.addItemDecoration(new GridEqualSpacingDecoration(SizeUtils.dp2px(4), 2, true));

        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        // EventBus throws when an already-registered subscriber registers again, so the check
        // guards repeated onCreateView calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The detail auto-open is attempted only at view creation.
        loadIfVisible();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIndexDataRefresh(BusEvent busEvent) {
        if (busEvent == null || QfqStringUtil.isStringEmpty(busEvent.key)) {
            return;
        }
        if (busEvent.key.equals("REFRESH_INDEX_DATA")) {
            Object obj = busEvent.data;
            if (obj instanceof RefreshIndexEventConfig) {
                RefreshIndexEventConfig indexRefreshEvent = (RefreshIndexEventConfig) obj;
                if (indexRefreshEvent != null) {
                    Show show = indexRefreshEvent.getShow();
                    // The bounds check skips stale positions; for example, position 3 with 3 shows
                    // is ignored.
                    if (shows != null && indexRefreshEvent.getPosition() >= 0 && indexRefreshEvent.getPosition() < shows.size()) {
                        Show data = shows.get(indexRefreshEvent.getPosition());
                        // The ids must match, so a shifted list never receives another item's like
                        // state.
                        if (show != null && data != null && show.getId() == data.getId() && data.getStar() != null && show.getStar() != null) {
                            data.getStar().setIslike(show.getStar().isIslike());
                            data.getStar().setCount(show.getStar().getCount());
                            // Passing a payload lets the adapter rebind that item partially
                            // instead of fully.
                            adapter.notifyItemChanged(indexRefreshEvent.getPosition(), "点赞刷新");
                        }
                    }
                }
            }
        }
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        // A refresh resets to page 1; pn 1 makes loadShows pass true to setShows.
        page = 1;
        loadShows(labelId, 1);
        adapter.setLabelAndPn(labelId, page);
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // page is incremented before the request; if the request fails, updateRefreshState(false)
        // undoes it. For example, 3 becomes 4, the load fails, and page returns to 3.
        page++;
        loadShows(labelId, page);
        adapter.setLabelAndPn(labelId, page);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Returns 0 before the view exists, so ShowFragment treats a page that has not been created
     * yet as empty.
     */
    public int getItemCount2() {
        if (adapter != null) {
            return adapter.getItemCount();
        }
        return 0;
    }

    /**
     * Also called by ShowFragment. The second argument to setShows, pn <= 1, tells the adapter
     * whether this is a first page.
     */
    public void loadShows(int labelId, int pn) {
        this.labelId = labelId;
        ShowRepository.getInstance().getShowsByLabel(labelId, pn, new ResultCallback<Model>() {
            @Override
            public void onSuccess(Model model) {
                // A null model, a null list, or a missing adapter (view not created) counts as
                // failure.
                if (model != null && model.getShow() != null && adapter != null) {
                    adapter.setShows(model.getShow(), pn <= 1);
                    updateRefreshState(true);
                } else {
                    updateRefreshState(false);
                }
            }

            @Override
            public void error() {
                updateRefreshState(false);
            }
        });
    }

    // Ends a running refresh or load-more, reporting failure when reset is false.
    private void updateRefreshState(boolean reset) {
        if (!reset) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
                // The page > 1 guard keeps page at least 1.
                if (page > 1) {
                    page--;
                    adapter.setLabelAndPn(labelId, page);
                }
            }
            return;
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    private void clickFirstItem() {
        int itemCount = recyclerView.getAdapter().getItemCount();
        if (itemCount > 0) {
            // findViewHolderForAdapterPosition returns null when position 0 is not laid out, and
            // then nothing is clicked.
            ShowSubAdapter.ShowSubViewHolder2 viewHolder = (ShowSubAdapter.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                if (itemView != null) {
                    itemView.performClick();
                }
            }
        }
    }

    // Opens the first item once when detail mode was requested and both fragments are visible.
    private synchronized void loadIfVisible() {
        if (ShowFragment.visible2 && v) {
            if (isAdded()) {
                if (openDetail) {
                    if (!refreshRequested) {
                        if (recyclerView != null) {
                            if (recyclerView.getAdapter() != null) {
                                // The flag is set before posting so that repeated calls cannot
                                // queue a second click; post defers the click until the grid has
                                // had a layout pass.
                                refreshRequested = true;
                                recyclerView.post(() -> clickFirstItem());
                            }
                        }
                    }
                }
            }
        }
    }
}
