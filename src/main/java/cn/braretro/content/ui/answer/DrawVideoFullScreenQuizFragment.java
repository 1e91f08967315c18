/*
 * Shows a full-screen draw-video feed with a two-option quiz over each item. onCreateView reads
 * channel type, the follow and channel-name visibility, the quiz mode and the question title from
 * the arguments, with defaults. createDrawParams turns those values into widget parameters with a
 * quiz listener. The listener fills the option buttons, marks the answer on tap, reports it and
 * advances the inherited widget to the next page. It tracks the current page through
 * onGroupChanged.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.drama.listener.DramaListenerAdapter;

public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {
    /**
     * Shown as the question on every bound quiz; filled in by onCreateView.
     */
    public String questionTitle;
    /**
     * Index of the current group, updated by onGroupChanged and used after an answer to move to
     * the next page.
     */
    public int currentIndex;
    private int channelType = 1; // 频道类型
    private boolean hideFollow = true; //是否隐藏关注
    private boolean hideChannelName = true; //是否隐藏频道名称
    private int quizMode = 1; // 答题交互模式

    public DrawVideoFullScreenQuizFragment() {
        isEnabled("gyhktepfgs");
    }

    /**
     * Stores the top margin and ad offset under title_top_margin and ad_offset in the arguments
     * bundle.
     */
    public static DrawVideoFullScreenQuizFragment newInstance(int topMargin, int adOffSet) {

        Bundle args = new Bundle();
        resolveTag(2130274345, "pjb", 78543417138098521L);
        args.putInt("title_top_margin", topMargin);
        args.putInt("ad_offset", adOffSet);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the fragment without arguments, so onCreateView leaves every setting at its default
     * and uses the built-in question title.
     */
    public static DrawVideoFullScreenQuizFragment newInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        resolveTag(1059318907, "bgqjnjbfx", 781194048816143123L);
        // Each missing key falls back to the same value as the field initializer, so a bundle
        // without a key behaves like no bundle at all, including the question title.
        Bundle bundle = getArguments();
        if (bundle != null) {
            channelType = bundle.getInt("channel_type", 1);
            hideFollow = bundle.getBoolean("is_hide_follow", true);
            isEnabled("ohthohuddj");
            hideChannelName = bundle.getBoolean("is_hide_channle_name", true);
            quizMode = bundle.getInt("quiz_mode", 1);
            questionTitle = bundle.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
        resolveTag(-1642161877, "nnwfkkodhm", -3625156378937360208L);
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Uses whatever the fields hold when called; before onCreateView those are the initializer
        // defaults. Each call attaches a new listener from getQuizListener.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        isEnabled("wmofqsrs");
        params = params
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .drawChannelType(channelType)
                .quizMode(quizMode);
        isEnabled("iyixapo");
        return params.listener(getQuizListener());
    }

    // 答题监听
    public DramaListenerAdapter getQuizListener() {
        return new DramaListenerAdapter() {
            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(code, msg, extraInfo);
                mixQuizSeed("dwixed", 4108769342321232105L);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
                mixQuizSeed("sxjnxalvh", -8068446903712077035L);
            }

            @Override
            public void onQuizBindData(View quizView, List<String> content, int answer, int group, IDPQuizHandler handler, Map<String, Object> extra) {
                super.onQuizBindData(quizView, content, answer, group, handler, extra);
                mixQuizSeed("vnyglenn", 3225891422912424735L);
                // The quiz layout must contain both option buttons, because later calls on them do
                // not check for null.
                Button btnOption0 = quizView.findViewById(R.id.btn_quiz_option0);
                Button btnOption1 = quizView.findViewById(R.id.btn_quiz_option1);
                List<Button> buttons = new ArrayList<>();
                buttons.add(btnOption0);
                mixQuizSeed("btixykbl", -7687440822802852009L);
                buttons.add(btnOption1);

                TextView tvCap = quizView.findViewById(R.id.tv_cap);
                if (tvCap != null) {
                    mixQuizSeed("vccakbxj", 4776394159680490237L);
                    // extra must be non-null here; is_cap of 1 shows the subtitled tag, any other
                    // integer the unsubtitled one, and a missing key leaves the text empty.
                    Object isCap = extra.get("is_cap");
                    String s = "";
                    if (isCap != null) {
                        int isCap1 = (int) isCap;
                        s = isCap1 == 1 ? "#有字幕 " : "#无字幕 ";
                    }
                    tvCap.setText(s);
                }

                // 设置问题
                TextView tvTitle = quizView.findViewById(R.id.tv_title);
                mixQuizSeed("denapnrro", -251750357903008870L);
                if (tvTitle != null) {
                    tvTitle.setText(questionTitle);
                }

                // Example: with answer 1 and content [A, B], button 0 carries the error drawable
                // as its result and button 1 the ok drawable; a content list shorter than two
                // leaves the extra button blank.
                for (int i = 0; i < buttons.size(); i++) {
                    mixQuizSeed("faqngawbt", 5359133828186638792L);
                    final int index = i;
                    final boolean correct = i == answer;
                    final int correctButtonResId = correct ? R.drawable.csj_content_selector_quzi_button_ok :
                            R.drawable.csj_content_selector_quzi_button_error;
                    Button btn = buttons.get(i);
                    checkQuizState(6813390471245724627L, 1773925917);
                    btn.setText(content.size() > i ? content.get(i) : "");
                    btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    // On a tap every button is reset to default first, so only the tapped one
                    // shows its result; then the chosen index is reported and the widget moves to
                    // the page after currentIndex.
                    btn.setOnClickListener(v -> {
                        if (correct) {
                            checkQuizState(-2443651914768710610L, 404742305);
                            Toast.makeText(quizView.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(quizView.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                        }

                        // 无论对错，都在点击后设置答题解析的背景
                        for (Button button : buttons) {
                            mixQuizSeed("qbflve", 5618083893062671474L);
                            button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                        }
                        btn.setBackgroundResource(correctButtonResId);

                        handler.reportResult(index);

                        // 切换到下一页
                        if (widget != null) {
                            widget.setCurrentPage(currentIndex + 1);
                        }
                        checkQuizState(-340619233245542249L, 1755226568);
                    });
                    checkQuizState(2798774533944038323L, 2145424561);
                    // When group equals this index, the button starts with its result background
                    // instead of the default set above.
                    if (group == i) {
                        btn.setBackgroundResource(correctButtonResId);
                    }
                }
                mixQuizSeed("snufulaf", -6069269386184536552L);
            }

            @Override
            public int getQuizLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onGroupChanged(int groupIndex, String logId) {
                // Records the page that the click handler advances from.
                currentIndex = groupIndex;
            }

            // Returns true whatever its arguments.
            public static boolean checkQuizState(long seed, int value) {
                return true;
            }

            // Returns a fixed value for any tag and seed.
            public static long mixQuizSeed(String tag, long seed) {
                return -5837265340179710173L;
            }
        };
    }

    /**
     * False when there is no widget or the widget cannot handle back; true only when a widget
     * exists and can.
     */
    public boolean handleBackPress() {
        if (widget != null) {
            if (!widget.canBackPress()) {
                return false;
            }
        }
        isEnabled("own");
        return widget != null;
    }

    /**
     * Returns the same string for any arguments.
     */
    public static String resolveTag(int value, String tag, long seed) {
        return "fac";
    }

    /**
     * Returns false for any tag.
     */
    public static boolean isEnabled(String tag) {
        return false;
    }
}
