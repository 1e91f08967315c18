/*
 * Reads paging state and the show list from the arguments in onCreateView, then wires a
 * DetailLayoutManager whose page events drive playback in ShowDetailAdapter. Selecting a page
 * within two of the end triggers loadNextPage, which asks ShowRepository for page currentPn + 1
 * and appends the results to the adapter. Visibility changes and view destruction pause or stop
 * the current page. onActivityResult routes the guide, permission and storage results to the
 * adapter or to the event bus.
 */
package app.dialer.feature.ui.show;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.core2.ResourceCache;
import app.dialer.core.view.layout.DetailLayoutManager;
import app.show.ResultCallback;
import app.show.ShowRepository;
import app.ui.base.BaseFragment;
import event.BusEvent;
import event.EventCode;
import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;

/**
 * Full-screen pager of show videos. The shows come from BUNDLE_ORIGINAL_DATA_LIST in the arguments,
 * or from ResourceCache by DIALER_SHOW_TYPE (4: SEARCH_DATA; 6, 7, 9: BUNDLE_ORIGINAL_DATA_LIST;
 * others: LOCAL_VIDEO). Near the end it loads the next page of the label or the search key.
 */
public class ShowDetailFragment extends BaseFragment {
    /**
     * Request code for the guide screen; a result code of 1000 from it triggers the set-ring
     * action.
     */
    private static final int REQUEST_GUIDE = 102;

    private RecyclerView recyclerView;
    private DetailLayoutManager layoutManager;
    private ShowDetailAdapter adapter;
    private List<ApiResponse.Show> shows;
    private int showType;
    private int labelId;
    /**
     * Last page already loaded; the next request asks for currentPn + 1.
     */
    private int currentPn;
    private String searchKey;
    /**
     * False once paging has ended. Nothing sets it back to true afterwards.
     */
    private boolean nextPage;
    /**
     * Set while a page request is in flight, so repeated selections near the end do not start a
     * second request.
     */
    private boolean loading;

    public static ShowDetailFragment newInstance(Bundle bundle) {
        ShowDetailFragment fragment = new ShowDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_show_detail;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Missing arguments fall back to an empty bundle, so every field gets its default: type 1,
        // no label, page 1, paging allowed.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        showType = args.getInt("DIALER_SHOW_TYPE", 1);
        labelId = args.getInt("BUNDLE_LABEL_ID", -1);
        currentPn = args.getInt("BUNDLE_CURRENT_PN", 1);
        searchKey = args.getString("BUNDLE_SEARCH_KEY");
        nextPage = args.getBoolean("BUNDLE_NEXT_PAGE", true);
        shows = readShows(args);

        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new DetailLayoutManager(getContext());
        layoutManager.setOnPageChangeListener(new DetailLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Posted so the page's holder is bound before playback looks it up.
                recyclerView.post(() -> onPageShown(position));
            }

            @Override
            public void onPageRelease(int position) {
                // Stops playback on the page being left before the new page is selected.
                adapter.stopVideoAt(position);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShowDetailAdapter(this, shows, recyclerView, layoutManager, showType);
        recyclerView.setAdapter(adapter);
        int position = args.getInt("BUNDLE_CURRENT_ITEM_POS", 0);
        // Position 0 needs no scroll. An out-of-range position is ignored and the list opens at
        // the top.
        if (position > 0 && position < shows.size()) {
            recyclerView.scrollToPosition(position);
        }
        // Hands the guide start to DetailGuideActivity under REQUEST_GUIDE; its answer comes back
        // in onActivityResult.
        DetailGuideActivity.startGuideFromFragment(this, REQUEST_GUIDE);
    }

    @SuppressWarnings("unchecked")
    private List<ApiResponse.Show> readShows(Bundle args) {
        Object list = args.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
        if (list == null) {
            String key = showType == 4 ? "SEARCH_DATA"
                    : (showType == 6 || showType == 7 || showType == 9) ? "BUNDLE_ORIGINAL_DATA_LIST" : "LOCAL_VIDEO";
            // A cache entry that is missing or is not a List leaves the result empty.
            list = ResourceCache.getInstance().getCached(key);
        }
        // A copy, so pages appended here do not change the list of the screen that opened this.
        List<ApiResponse.Show> result = new ArrayList<>();
        if (list instanceof List) {
            // The cast is unchecked: elements are not type-checked here, so a list of another type
            // fails later, when a show is read.
            result.addAll((List<ApiResponse.Show>) list);
        }
        return result;
    }

    private void onPageShown(int position) {
        // The page event is posted, so the fragment may have been detached by the time this runs.
        if (adapter == null || !isAdded()) {
            return;
        }
        adapter.playVideoAt(position);
        // Example: with 10 shows, selecting position 8 or 9 starts loading the next page.
        if (position >= shows.size() - 2) {
            loadNextPage();
        }
    }

    private void loadNextPage() {
        // Prevents overlapping requests and stops further requests once paging has ended.
        if (loading || !nextPage) {
            return;
        }
        ResultCallback<ApiResponse.Model> callback = new ResultCallback<ApiResponse.Model>() {
            @Override
            public void onSuccess(ApiResponse.Model model) {
                loading = false;
                // A missing or empty page ends paging for good.
                if (adapter == null || model == null || model.getShow() == null || model.getShow().isEmpty()) {
                    nextPage = false;
                    return;
                }
                // Advanced only after a non-empty page, so a failed request retries the same page
                // number on the next trigger.
                currentPn++;
                if (showType == 4) {
                    // Only search results carry a next-page flag; label paging goes on until a
                    // page comes back empty.
                    nextPage = model.isNextPage();
                }
                adapter.appendShows(model.getShow());
            }

            @Override
            public void error() {
                loading = false;
            }
        };
        // Search paging needs a key and label paging needs a positive id. With neither, loading
        // stays false and nothing is requested whenever a page near the end is shown.
        if (showType == 4 && searchKey != null) {
            loading = true;
            ShowRepository.getInstance().searchShows(searchKey, currentPn + 1, callback);
        } else if (labelId > 0) {
            loading = true;
            ShowRepository.getInstance().getShowsByLabel(labelId, currentPn + 1, callback);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (adapter == null) {
            return;
        }
        // pauseVideoAt resumes the current page and releaseVideo pauses it.
        if (visible) {
            adapter.pauseVideoAt();
        } else {
            adapter.releaseVideo();
        }
    }

    @Override
    public void onDestroyView() {
        if (adapter != null) {
            // Stops whichever page was selected last, or passes -1 if none ever was.
            adapter.stopVideoAt(layoutManager.getCurrentPosition());
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (adapter == null) {
            return;
        }
        // Guide results with any other result code are ignored.
        if (requestCode == REQUEST_GUIDE && resultCode == 1000) {
            adapter.onSetRingClicked();
        } else if (requestCode == 101) {
            // Request 101 becomes a bus event whatever the result code; the same holds for request
            // 4 below.
            EventBus.getDefault().post(new BusEvent("REQUEST_STORAGE_PERMISSION", null));
        } else if (requestCode == 4) {
            EventBus.getDefault().post(new EventCode(4));
        } else if (requestCode == 4000 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adapter.onAllFilesAccessResult();
        }
    }
}
