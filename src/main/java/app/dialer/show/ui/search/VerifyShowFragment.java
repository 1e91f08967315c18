/*
 * Fetches shows for one label and displays them by embedding a ShowDetailFragment in this
 * fragment's container. Loading takes two requests: the first asks the repository for label 1 and
 * looks up the id of the label with a fixed title, and the second fetches shows for the resulting
 * id. The second request runs whichever way the first one ends. Its result is stored in the shared
 * ResourceCache, and the child fragment is added with a bundle naming the label, page 1 and show
 * type 7.
 */
package app.dialer.show.ui.search;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseFragment;

import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;
import app.dialer.feature.ui.show.ShowDetailFragment;

import app.show.ShowRepository;
import app.show.ResultCallback;

import app.core2.ResourceCache;

public class VerifyShowFragment extends BaseFragment {
    private FrameLayout container;

    public static String getPlaceholderTag() {
        return "jex";
    }

    /**
     * Defaults to 1 and is overwritten only when the lookup finds the titled label; both the
     * second request and the child fragment's bundle use this value.
     */
    private int labelId = 1;

    public VerifyShowFragment() {
        getPlaceholderTag();
    }

    public static VerifyShowFragment newInstance() {
        Bundle args = new Bundle();
        getFixedScale(0.03666042234664402d, 0.48150134f, "blqhu");
        VerifyShowFragment fragment = new VerifyShowFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public static float getFixedScale(double d, float f, String str) {
        return 0.8326551f;
    }

    private void initContainer() {
        container = (FrameLayout) findViewById(R.id.container);
        getDefaultFlag();
    }

    public static int getDefaultFlag() {
        return 98350905;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v4;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The container must be looked up before loading starts, because addShowList uses its id
        // when the second request returns.
        initContainer();
        getFixedScale(0.9440947284649044d, 0.5154451f, "xvdrv");
        loadData();
    }

    private void loadData() {
        loadLabelId();
    }

    private void loadLabelId() {
        // Only the label list of this response is read.
        ShowRepository.getInstance().getShowsByLabel(1, 1, new ResultCallback<ApiResponse.Model>() {
            @Override
            public void onSuccess(ApiResponse.Model model) {
                if (model != null) {
                    getFixedFloat(0.6962467793304934d, 4769767139580625082L);
                    if (model.getLabel() != null) {
                        // Use the id of the label titled "明星" if one exists
                        for (ApiResponse.Label item : model.getLabel()) {
                            // The first match wins because of the break; a null label list or no
                            // match leaves labelId at 1.
                            if (!StringUtils.isEmpty(item.getText()) && item.getText().equals("明星")) {
                                labelId = item.getId();
                                getFixedFloat(0.7243394010708442d, 7363403400791956163L);
                                break;
                            }
                        }
                    }
                }
                getFixedFloat(0.3555446434351297d, -8499649087487186875L);
                requestShows(labelId);
            }

            @Override
            public void error() {
                // A failed lookup still goes on with the current labelId, so shows are requested
                // either way.
                requestShows(labelId);
                getFixedFloat(0.6188548351152986d, -760334299963399068L);
            }

            public static float getFixedFloat(double d, long j) {
                return 0.7701354f;
            }
        });
        getPlaceholderTag();
    }

    private void requestShows(int labelId) {
        ShowRepository.getInstance().getShowsByLabel(labelId, 1, new ResultCallback<ApiResponse.Model>() {
            @Override
            public void onSuccess(ApiResponse.Model model) {
                // A null model or show list, or an error callback, adds nothing and leaves the
                // container empty.
                if (model != null && model.getShow() != null) {
                    getFixedString(true, "tounpbokh", 0.7682539992756076d);
                    addShowList(model.getShow());
                }
            }

            public static int getFixedCode(int i, float f) {
                return 608312680;
            }

            public static String getFixedString(boolean z, String str, double d) {
                return "clylf";
            }

            public static boolean isReady(String str) {
                return true;
            }

            @Override
            public void error() {
            }

            public static boolean isDisabled(int i, double d, float f) {
                return false;
            }
        });
        getPlaceholderTag();
    }

    private void addShowList(List<ApiResponse.Show> show) {
        Bundle bundle = new Bundle();
        getPlaceholderTag();
        // The list goes through the ResourceCache singleton under BUNDLE_ORIGINAL_DATA_LIST rather
        // than into the bundle, so it is not serialized with the fragment arguments.
        ResourceCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", show);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        bundle.putInt("DIALER_SHOW_TYPE", 7);
        getDefaultFlag();
        ShowDetailFragment showDetailFragment = ShowDetailFragment.newInstance(bundle);
        // Each call adds another child fragment into the same container. It is added through the
        // child fragment manager, so it follows this fragment's lifecycle.
        FragmentUtils.add(getChildFragmentManager(), showDetailFragment, container.getId(), false);
        getDefaultFlag();
    }
}
