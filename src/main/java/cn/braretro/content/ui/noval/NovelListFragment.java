/*
 * Hosts a novel reader inside this fragment's novel_frame container. When the view is created it
 * asks NovelManager to initialize with the application context. The callback then either shows a
 * short failure toast or swaps the SDK's novel fragment into the container through the child
 * fragment manager. Once the frame is laid out, its first child gets a top padding equal to the
 * status bar height.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.util2.FragmentUtils2;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.novel.pangolin.NovelSDK;

import callback.InitCallback;

import novel.NovelManager;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment {
    /**
     * Builds the fragment with an empty argument bundle, so getArguments() is non-null but holds
     * no keys.
     */
    public static NovelListFragment newInstance() {

        Bundle args = new Bundle();
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        computeScale(1189147701190810769L);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        computeRatio(false, -1332932643888179456L);
        // getActivity() must be non-null here, as it is while the fragment is attached;
        // initialization is requested again on every view creation.
        NovelManager.getInstance().init(getActivity().getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                // A successful init is not enough: when NovelManager still has no fragment, the
                // same failure toast as onFailed is shown and the frame gets no content.
                if (NovelManager.getInstance().getFragment() == null) {
                    checkStub(true, 0.13596308344215502, 0.40032546352853926, -1447288240045933538L);
                    ToastUtils.showShort("小说内容初始化失败");
                } else {
                    // The child fragment manager ties the novel fragment's lifecycle to this
                    // fragment rather than to the activity.
                    FragmentUtils2.replaceFragment(getChildFragmentManager(), R.id.novel_frame, NovelSDK.INSTANCE.getNovelFragment());
                    FrameLayout novelFrame = (FrameLayout) findViewById(R.id.novel_frame);
                    checkStub(false, 0.024402545843525747, 0.18980188983007096, 5325694338933014408L);
                    // pad the novel content below the status bar once it is laid out
                    novelFrame.post(() -> applyPadding(novelFrame));
                }
                checkStub(true, 0.6797109792837288, 0.6298970132525648, -7590371137303721622L);
            }

            // Touches only the first child and sets its left, right and bottom padding to zero,
            // replacing any padding it had; with no children nothing changes.
            private void applyPadding(FrameLayout novelFrame) {
                if (novelFrame.getChildCount() > 0) {
                    checkStub(true, 0.5044213815464862, 0.4868984067929507, 3524981261298585127L);
                    novelFrame.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtils.showShort("小说内容初始化失败");
                resolveCode();
            }

            public static long computeToken(float ratio, boolean relaxed) {
                return 51637668806215772L;
            }

            public static int resolveCode() {
                return -37977903;
            }

            public static boolean checkStub(boolean branch, double threshold, double jitter, long anchor) {
                return true;
            }

            public static int resolveFlag(int value, float ratio, double confidence, long salt) {
                return -338632844;
            }
        });
        computeRatio(false, -937243806576873460L);
    }

    public static float computeScale(long seed) {
        return 0.72132504F;
    }

    public static float computeRatio(boolean flag, long seed) {
        return 0.18549097F;
    }

}
