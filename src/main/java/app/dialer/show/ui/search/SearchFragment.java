/*
 * Search screen that loads hot search words and labelled show groups from ShowRepository in one
 * request, and hands a typed keyword off to SearchActivity. onCreateView runs its steps in order:
 * it looks up the views, then wires the listeners and builds both RecyclerViews with empty
 * adapters, and only then sends the request, so both adapters exist when the callbacks fill them.
 * On success the words fill a three-column grid, and each non-empty label group, cut to its first
 * two shows, fills a vertical list. On failure the grid falls back to a built-in word list. The
 * search button and the Enter key both run the same empty-input check before startSearch.
 */
package app.dialer.show.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.AppUtils;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;
import dialer.module.ring.popup.decoration.ListSpacingDecoration;
import dialer.module.ring.popup.decoration.GridEqualSpacingDecoration;

import app.common.ToastUtil;

import app.show.ShowRepository;
import app.show.ResultCallback;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 搜索页面
 */
public class SearchFragment extends BaseFragment {
    private RecyclerView wordRecycler;  //推荐词列表
    private RecyclerView labelRecycler;  //标签列表
    private EditText searchInput;
    private TextView searchButton;
    /**
     * Created on first use and kept for the fragment's life; updateLabels clears and refills it
     * for each response, then hands it to labelAdapter.
     */
    private List<ApiResponse.LabellistBean> labelGroups;  //标签列表
    /**
     * Reused the same way as labelGroups, so each response replaces the words instead of appending
     * to them.
     */
    private List<ApiResponse.RecommendWord> recommendWords;  //推荐词列表数据
    private RecommendWordAdapter wordAdapter;
    private LabelAdapter2 labelAdapter;
    /**
     * Filled on first use, only when a response brings no words or the request fails.
     */
    private String[] defaultWords;
    //默认固定的标签列表
    private String[] presetLabels = {"潮流", "生活", "治愈"};

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static SearchFragment newInstance() {
        Bundle arguments = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();  //绑定视图
        bindListeners();  //设置点击监听
        initRecyclerViews();  //初始化推荐和标签列表
        loadSearchKeys();  //加载热门搜索词和标签列表数据
    }

    /**
     * 绑定视图
     */
    private void findViews() {
        labelRecycler = findViewById(R.id.rv_recommend);
        wordRecycler = findViewById(R.id.rv_recommend_word);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);
    }

    /**
     * 设置点击监听
     */
    private void bindListeners() {
        // The button goes through onSearchClick, which runs the same check as the Enter key below.
        searchButton.setOnClickListener(v -> onSearchClick(v));

        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is handled, so one press searches once and not
                // twice (once on down, once on up).
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String key = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(key)) {
                        startSearch(key);
                        // Returning true consumes Enter; an empty key shows the hint toast and
                        // falls through to return false, so the EditText still gets the key.
                        return true;
                    } else {
                        ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.search_tips));
                    }
                }
                return false;
            }
        });
    }

    /**
     * 初始化推荐和标签列表
     */
    private void initRecyclerViews() {
        // Three columns; the spacing decoration gets 9dp converted to pixels and the same column
        // count of 3, so both numbers must change together.
        wordRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        wordRecycler.addItemDecoration(new GridEqualSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 9.0F), 3, false));
        // The adapter starts with null data and is filled later through setList from the request
        // callbacks.
        wordRecycler.setAdapter(wordAdapter = new RecommendWordAdapter(null));

        labelRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Puts a 30dp gap between the label groups in the vertical list.
        labelRecycler.addItemDecoration(new ListSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 30.0F), LinearLayout.VERTICAL, false));
        labelRecycler.setAdapter(labelAdapter = new LabelAdapter2(null));
    }

    /**
     * 加载热门搜索词和标签列表
     */
    private void loadSearchKeys() {
        // One response feeds both lists. Words always go through updateRecommendWords, where null
        // triggers the fallback. Labels update only when at least one group arrives, so an empty
        // label list leaves the current content in place.
        ShowRepository.getInstance().searchShows(null, 1, new ResultCallback<ApiResponse.Model>() {
            @Override
            public void onSuccess(ApiResponse.Model model) {
                if (model != null) {
                    //设置推荐词
                    updateRecommendWords(model.getSearchkeys());
                    //标签列表
                    if (model.getLabellist() != null && model.getLabellist().size() > 0) {
                        updateLabels(model.getLabellist());
                    }
                }
            }
            @Override
            public void error() {
                // On failure only the grid is filled, with the fallback words; the label list
                // keeps whatever it showed before.
                updateRecommendWords(null);
            }
        });
    }

    /**
     * 设置推荐词
     *
     * @param data 推荐词列表
     */
    private void updateRecommendWords(List<String> data) {
        if (recommendWords == null) {
            recommendWords = new ArrayList<>();
        }
        recommendWords.clear();
        if (data != null && data.size() > 0) {
            for (String word : data) {
                ApiResponse.RecommendWord w = new ApiResponse.RecommendWord();
                w.setWord(word);
                recommendWords.add(w);
            }
        } else {
            // Null or empty data falls back to six built-in words, which fill two rows of the
            // three-column grid.
            if (defaultWords == null || defaultWords.length <= 0) {
                defaultWords = new String[]{"歌曲", "爱", "帅气哦", "魅力", "情侣", "巨星"};
            }
            for (String word : defaultWords) {
                ApiResponse.RecommendWord w = new ApiResponse.RecommendWord();
                w.setWord(word);
                recommendWords.add(w);
            }
        }
        //更新推荐词
        if (wordAdapter != null) {
            // The null check guards against a call made before initRecyclerViews has created the
            // adapter.
            wordAdapter.setList(recommendWords);
        }
    }

    /**
     * 构建标签列表
     *
     * @param data 后台请求回来的列表数据
     */
    private void updateLabels(List<ApiResponse.LabellistBean> data) {
        if (labelGroups == null) {
            labelGroups = new ArrayList<>();
        }
        labelGroups.clear();
        //请求后台的数据
        if (data != null) {
            for (int index = 0; index < data.size(); index++) {
                ApiResponse.LabellistBean bean = data.get(index);
                // Null groups and groups without shows are skipped, but index still counts every
                // original position. For data [A, empty, C], C is at index 2 and takes
                // presetLabels[2] in the preset case.
                if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                    ApiResponse.LabellistBean labelGroup = new ApiResponse.LabellistBean();
                    //如果是指定的包名，显示预设的标签；其他包显示后台数据
                    if (AppUtils.getAppPackageName().equals("com.example.themeapp")) {
                        // Preset names replace server labels by position only for that one package
                        // name; the fourth group onward keeps its server label.
                        if (presetLabels != null && index < presetLabels.length) {
                            labelGroup.setLabel(presetLabels[index]);
                        } else {
                            labelGroup.setLabel(bean.getLabel());
                        }
                    } else {
                        labelGroup.setLabel(bean.getLabel());
                    }
                    List<ApiResponse.Show> group = new ArrayList<>();
                    //取前两个，显示在页面上
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        // Copies at most the first two shows into a new list; a group of five
                        // shows becomes two, and the server's list is left as it was.
                        for (int i = 0; i < bean.getList().size() && i < 2; i++) {
                            group.add(bean.getList().get(i));
                        }
                        labelGroup.setList(group);
                    }
                    labelGroups.add(labelGroup);
                }
            }
            //更新标签列表
            if (labelAdapter != null) {
                // Runs only when data is non-null. If every group is empty, the adapter gets an
                // empty list.
                labelAdapter.setList(labelGroups);
            }
        }
    }

    /**
     * Trims the input so that whitespace alone counts as empty and shows the hint toast instead of
     * searching.
     */
    private void onSearchClick(View view) {
        String key = searchInput.getText().toString().trim();
        if (!QfqStringUtil.isStringEmpty(key)) {
            startSearch(key);
        } else {
            ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.search_tips));
        }
    }

    /**
     * The key goes inside a nested Bundle under BUNDLE_SEARCH, so SearchActivity has to read that
     * extra first and then BUNDLE_SEARCH_KEY from it.
     */
    public void startSearch(String searchKey) {
        //跳转到搜索结果页面
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_SEARCH_KEY", searchKey);
        // Clears the box before leaving, so it is empty when the user comes back.
        searchInput.setText("");
        getContext().startActivity(new Intent(getContext(), SearchActivity.class)
                .putExtra("BUNDLE_SEARCH", bundle));
    }
}
