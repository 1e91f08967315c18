/*
 * Shows paged search results for a keyword in a two-column grid backed by SearchResultAdapter. The
 * keyword comes from the launching intent or from the text field. A search only stores the keyword
 * and triggers the refresh layout's auto refresh; onRefresh then resets page to 1 and calls
 * loadSearchData, while onLoadMore advances page first. A first page with no shows replaces the
 * list with an empty-result row plus up to two shows per label group. Otherwise shows are appended
 * to items and cachedShows, which is published in ResourceCache under SEARCH_DATA until onDestroy
 * removes it.
 */
package app.dialer.show.ui.search;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;
import dialer.module.ring.popup.decoration.GridEqualSpacingDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.ToastUtil;

import app.show.ResultCallback;
import app.show.ShowRepository;

import annotation.NonNull2;
import annotation.NonNullAnnotation;

import app.core2.ResourceCache;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * @desction:  Searchpage  verify
 */
public class SearchActivity extends BaseActivity2 implements OnRefreshLoadMoreListener {

    private RecyclerView searchInput;
    private SmartRefreshLayout refreshLayout;
    private EditText resultList;
    private TextView searchButton;
    private ImageView backButton;

    private SearchResultAdapter resultAdapter;
    /**
     * Untyped list that can hold shows, the empty-result marker and label groups together;
     * loadSearchData clears and refills it.
     */
    private List items;
    private String keyword;
    /**
     * Page asked for by the next loadSearchData call: onRefresh resets it to 1, onLoadMore raises
     * it, and error lowers it again after a failed later page.
     */
    private int page = 1;
    /**
     * Every show loaded for the current keyword across pages, in the same order the adapter holds
     * them.
     */
    private List<ApiResponse.Show> cachedShows = new ArrayList<>();
    /**
     * Replacement titles applied by index to the first label groups when the app runs under one
     * specific package name.
     */
    private String[] labelNames = {"潮流","生活","治愈"};

    public SearchActivity() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_search_show;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        overridePendingTransition(R.anim.anim_alpha_in,R.anim.anim_alpha_out);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (cachedShows != null) {
            cachedShows.clear();
        }
        // Drops the SEARCH_DATA entry that loadSearchData publishes, matching the cleared list.
        ResourceCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }

    @Override
    public void onSetupContent(Bundle content) {
        // Order matters: views must be found before the grid and listeners are attached, and
        // resultAdapter must exist before loadSearchData's callback uses it.
        initViews();
        initRecyclerView();
        bindListeners();
        // The first load uses the keyword from the intent, which stays null if the bundle or key
        // is absent.
        loadSearchData();
    }

    private void initViews() {
        searchInput = findViewById(R.id.rv_search_result);
        refreshLayout = findViewById(R.id.smart_refresh);
        backButton = findViewById(R.id.iv_back);
        resultList = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);

        // Load-more runs only on an explicit pull, not automatically when the end of the list
        // scrolls into view.
        refreshLayout.setEnableAutoLoadMore(false);
        Bundle b = null;
        if (getIntent() != null) {
            b = getIntent().getBundleExtra("BUNDLE_SEARCH");
        }
        if (b != null) {
            keyword = b.getString("BUNDLE_SEARCH_KEY");
        }
        if (!QfqStringUtil.isStringEmpty(keyword)) {
            resultList.setText(keyword);
        }
    }

    private void initRecyclerView() {
        if (items == null) {
            items = new ArrayList();
        }
        searchInput.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types 1 (empty-result row) and 2 (label group) span both columns, while shows
                // take one column each, giving two shows per grid row.
                int itemType = searchInput.getAdapter().getItemViewType(position);
                switch (itemType) {
                    //搜索无内容的时候,整行展示,这时候两格合一格
                    case 1:
                    case 2:
                        return 2;
                    case 0://其他正常展示
                    default:
                        break;
                }
                return 1;
            }
        });

        searchInput.setLayoutManager(gridLayoutManager);
        // Equal 10dp gaps across the two grid columns.
        searchInput.addItemDecoration(new GridEqualSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10.0F), 2, true));
        resultAdapter = new SearchResultAdapter(items);
        searchInput.setAdapter(resultAdapter);
    }

    private void bindListeners() {
        backButton.setOnClickListener(v -> {
            onBackClick(v);
        });

        searchButton.setOnClickListener(v -> {
            onSearchClick(v);
        });

        resultList.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ENTER key-down is handled, so the key-up of the same press does not run a
                // second search.
                if (keyCode == android.view.KeyEvent.KEYCODE_ENTER
                        && event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
                    String result = resultList.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(result)) {
                        search(result);
                        // Returning true consumes the key; on empty input the toast shows and
                        // false lets the key pass on.
                        return true;
                    } else {
                        ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.search_tips));
                    }
                }

                return false;
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSearchClick(View v) {
        String result = resultList.getText().toString().trim();
        if (!QfqStringUtil.isStringEmpty(result)) {
            search(result);
        } else {
            ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.search_tips));
        }
    }

    @Override
    public void onRefresh(@NonNull @NonNullAnnotation RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1, which is what makes loadSearchData replace the
        // list rather than append to it.
        page = 1;
        if (searchInput != null) {
            searchInput.smoothScrollToPosition(0);
        }
        loadSearchData();
    }

    @Override
    public void onLoadMore(@NonNull @NonNullAnnotation RefreshLayout refreshLayout) {
        // The increment happens before the request; error() undoes it so the next pull asks for
        // the same page again.
        page++;
        loadSearchData();
    }

    /**
     * Also re-enables both gestures, which the empty-result branch may have disabled; autoRefresh
     * then fires onRefresh, which performs the actual load.
     */
    public void search(String searchContent) {
        keyword = searchContent;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
    }

    public void loadSearchData() {
        ShowRepository.getInstance().searchShows(keyword, page, new ResultCallback<ApiResponse.Model>() {
            @Override
            public void onSuccess(ApiResponse.Model listModel) {
                // Both finish calls run regardless of which gesture started the load.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                
                boolean setEmptyData = false;
                // Only a first page can switch to the empty-result layout; an empty later page
                // just appends nothing.
                if (page == 1) {
                    items.clear();
                    if (listModel != null) {
                        if (listModel.getShow() == null
                                || listModel.getShow().size() == 0) {
                            //列表没有数据时,标签层级下沉到父级和item一层级
                            cachedShows.clear();
                            // The fallback list cannot be pulled until search() enables the
                            // gestures again.
                            refreshLayout.setEnableRefresh(false);
                            refreshLayout.setEnableLoadMore(false);
                            ApiResponse.EmptyBean emptyBean = new ApiResponse.EmptyBean();
                            items.add(emptyBean);
                            if (listModel.getLabellist() != null && listModel.getLabellist().size() > 0) {
                                // Groups without shows are skipped but i still advances, so
                                // labelNames follows the server's group index, not the visible row
                                // order.
                                for (int i = 0; i < listModel.getLabellist().size(); i++) {
                                    ApiResponse.LabellistBean dataItem = listModel.getLabellist().get(i);
                                    if (dataItem != null && dataItem.getList() != null && dataItem.getList().size() > 0) {
                                        ApiResponse.LabellistBean item = new ApiResponse.LabellistBean();
                                        List<ApiResponse.Show> shows = new ArrayList<>();
                                        // Under this package name the first labelNames.length
                                        // groups get the fixed titles by index; beyond that, or
                                        // under any other package, the server label is kept.
                                        if (AppUtils.getAppPackageName().equals("org.example.huecaller")) {
                                            if (labelNames != null && i < labelNames.length){
                                                item.setLabel(labelNames[i]);
                                            }else {
                                                item.setLabel(dataItem.getLabel());
                                            }
                                        }else {
                                            item.setLabel(dataItem.getLabel());
                                        }

                                        // Only the first two shows of each group are copied; a
                                        // group of five shows yields a row with two.
                                        for (int j = 0; j < dataItem.getList().size(); j++) {
                                            if (j >= 2) {
                                                break;
                                            }
                                            shows.add(dataItem.getList().get(j));
                                        }
                                        item.setList(shows);
                                        items.add(item);
                                    }
                                }
                            }
                            setEmptyData = true;
                        }
                    }
                }

                // The empty branch hands the whole mixed items list to the adapter; the normal
                // branch gives it shows only.
                if (setEmptyData) {
                    resultAdapter.setList(items);
                } else if (listModel != null) {
                    // Load-more follows the server's next-page flag, and the adapter gets the same
                    // keyword, page and flag to pass on when a show is opened.
                    refreshLayout.setEnableLoadMore(listModel.isNextPage());
                    resultAdapter.setSearchParams(keyword, page, listModel.isNextPage());
                    if (listModel != null && listModel.getShow() != null) {
                        items.addAll(listModel.getShow());

                        if (page == 1) {
                            //详情数据源(用于短视频SD列表加载)
                            cachedShows.clear();
                            // Page 1 replaces both the adapter contents and cachedShows, and later
                            // pages append to both, so the two stay in the same order.
                            resultAdapter.setList(listModel.getShow());
                        } else {
                            resultAdapter.addData(listModel.getShow());
                        }
                        cachedShows.addAll(listModel.getShow());
                        // The cache entry is put again after every page so it includes the newly
                        // appended shows.
                        ResourceCache.getInstance().put("SEARCH_DATA", cachedShows);
                    }
                }
            }

            @Override
            public void error() {
                // Page 1 is never decremented, so a failed first load leaves page at 1.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
}
