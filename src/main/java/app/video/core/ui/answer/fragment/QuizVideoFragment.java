/*
 * Runs a full-screen video feed with a quiz panel for each video group, keeping one Question and
 * one QuizAnswerView per group id in two maps. The listener from getQuizListener fills those maps
 * when a quiz binds. It starts a 6-second hint timer when a video plays unanswered. On a group
 * change it scores the group just left and hands the result to the ElmeTixPanel bridge. The bridge
 * reports answers back and advances the feed page. A task list runs one Runnable at a time.
 * loadDrawFragment must run first, since it creates the main-thread handler, the bridge and the
 * timeout runnable.
 */
package app.video.core.ui.answer.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import zenvozo.irxjafuhf3.eadb9.anyuusw6.uctdwadqa5.Question;
import quiz.answer.page.widget.FloatPacketView;

import app.user.UserManager;

import analytics.ServiceLocator;

import analytics.ActivityCounter;

import app.quiz.ElmeTixPanel;
import app.quiz.QuizAnswerView;

import app.service.ServiceManager;

import annotation.NonNull2;

import web.UrlBuilder;

import app.drama.listener.DramaListenerAdapter;

import vch.qqf.common.utils.QfqDensityUtil;

public class QuizVideoFragment extends DrawVideoFullScreenQuizFragment {
    /**
     * Keyed by the group id string; the entry is replaced on every bind.
     */
    private Map<String, QuizAnswerView> viewMap;
    /**
     * Keyed by group id; a choice of -1 means the group is still unanswered.
     */
    private Map<String, Question> answerMap;
    private Handler handler;
    private Runnable timeoutRunnable;
    private String currentGroupId;
    /**
     * The head task stays in the list while it runs and is removed only by advanceQueue.
     */
    private List<Runnable> pendingTasks;
    // 0 = idle, 1 = a queued task has been scheduled
    private int playState;
    private ElmeTixPanel bridge;

    public QuizVideoFragment() {
        pendingTasks = new ArrayList<>();
        answerMap = new HashMap<>();
        viewMap = new HashMap<>();
    }

    public static QuizVideoFragment newInstance() {
        return new QuizVideoFragment();
    }

    /**
     * Acts only while a run is scheduled (playState 1): it drops the finished head task, returns
     * to idle and lets processQueue schedule the next one.
     */
    private void advanceQueue() {
        if (playState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignored) {
                }
            }
            playState = 0;
            processQueue();
        }
    }

    /**
     * Marks the head task as done; the removal happens on the handler 100 ms later, so this needs
     * the handler from loadDrawFragment.
     */
    public void scheduleAdvance() {
        handler.postDelayed(this::advanceQueue, 100);
    }

    private void removeChildView(View view) {
        if (contentView != null && view != null) {
            ((ViewGroup) contentView).removeView(view);
        }
    }

    /**
     * Runs the head task without removing it; if the task throws, playState goes back to idle so
     * the same head is tried again on the next processQueue.
     */
    private void runNextTask() {
        if (canAdvance()) {
            try {
                pendingTasks.get(0).run();
            } catch (Exception e) {
                playState = 0;
            }
        }
    }

    /**
     * Schedules at most one run at a time: from idle it sets playState to 1 and posts runNextTask
     * after 300 ms, and further calls do nothing until advanceQueue or canAdvance reset it. An
     * empty list always forces idle.
     */
    public void processQueue() {
        if (pendingTasks.isEmpty()) {
            playState = 0;
            return;
        }


        if (playState == 0) {
            playState = 1;
            handler.postDelayed(this::runNextTask, 300);
        }
    }

    @Override
    public DramaListenerAdapter getQuizListener() {
        return new DramaListenerAdapter() {
            @Override
            public int getQuizLayoutId() {
                return com.elmetix.happybrush.R.layout.video_answer_4_fragment_video_show_2_question_info;
            }

            @Override
            public void onQuizBindData(View view, List<String> alowerlst, int answercode, int level, IDPQuizHandler quizHandler,
                                       Map<String, Object> extraDataMap) {
                super.onQuizBindData(view, alowerlst, answercode, level, quizHandler, extraDataMap);
                // String.valueOf turns a missing group_id into the text "null" instead of
                // throwing.
                String groupId = String.valueOf(extraDataMap.get("group_id"));
                // A rebind of a known group reuses the stored Question so an earlier choice
                // survives; only a new group gets a fresh Question with choice -1.
                Question answer = answerMap.containsKey(groupId) ?
                        answerMap.get(groupId) : new Question();
                if (!answerMap.containsKey(groupId)) {
                    answer.setQuestion(questionTitle);
                    answer.setChoice(-1);
                    answer.setAnswercode(answercode);
                    answer.setAnswerlist(alowerlst);
                }
                answerMap.put(groupId, answer);
                // Both callbacks cancel the pending hint timer before reporting the group and
                // position to the bridge.
                viewMap.put(groupId, new QuizAnswerView(view, answer, quizHandler, new QuizAnswerView.AnswerListener() {
                    @Override
                    public void onCorrect(int groupId, int position) {
                        handler.removeCallbacks(timeoutRunnable);
                        getBridge(QuizVideoFragment.this).onQuestionChanged(groupId, position);
                    }

                    @Override
                    public void onWrong(int groupId, int position) {
                        handler.removeCallbacks(timeoutRunnable);
                        getBridge(QuizVideoFragment.this).onPageSelected(groupId, position);
                    }
                }));
            }

            @Override
            public void onGroupChanged(int groupIndex, String groupId) {
                // path keeps the group being left, while the current id and page index move to the
                // new group before scoring.
                String path = currentGroupId;
                currentGroupId = groupId;
                setCurrentPage(QuizVideoFragment.this, groupIndex);
                //组切换
                if (timeoutRunnable != null) {
                    handler.removeCallbacks(timeoutRunnable);
                }
                QuizAnswerView quizAnswerview = null;
                boolean wrong = false;
                Set<String> ids = viewMap.keySet();
                // wrong becomes true when the left group's choice differs from its answer code, so
                // an unanswered -1 counts as wrong. The new group's view stays null if that group
                // never bound.
                for (String id : ids) {
                    Question userAnswer = id.equals(path) ? answerMap.get(path) : null;
                    if (userAnswer != null) {
                        if (userAnswer.getChoice() != userAnswer.getAnswercode()) {
                            wrong = true;
                        }
                        viewMap.remove(userAnswer);
                    }
                    if (id.equals(currentGroupId)) {
                        quizAnswerview = viewMap.get(currentGroupId);
                    }
                }
                getBridge(QuizVideoFragment.this).onRoundEnd(wrong, quizAnswerview);
                refreshQuiz(QuizVideoFragment.this);
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> extraDataMap) {
                super.onDPVideoPlay(extraDataMap);
                // The hint timer starts only when the current group has a Question still at choice
                // -1; a video with no bound quiz gets no timer.
                if (answerMap.containsKey(currentGroupId) && answerMap.get(currentGroupId).getChoice() == -1) {
                    handler.postDelayed(timeoutRunnable, 6000);
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every posted callback, including queued runs and the hint timer, so none fires
        // after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (bridge != null) {
            bridge.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshBridge();
    }

    private void refreshBridge() {
        if (bridge != null) {
            bridge.loadQuestions(0, null);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        showCurrentQuiz();
        // Hiding the fragment leaves playState as it is; a run that later finds the fragment
        // hidden resets it through canAdvance.
        if (isVisible) {
            processQueue();
        }
    }

    private boolean canAdvance() {
        // isPlaybackPaused returns false, so this holds whenever the fragment is visible and a
        // task is waiting. A false result resets playState so a later processQueue can schedule
        // again.
        if (isVisible && pendingTasks.size() > 0 && (!isPlaybackPaused() || UserManager.getInstance().isLoading())) {
            return true;
        }
        playState = 0;
        return false;
    }

    private boolean isPlaybackPaused() {
        return false;
    }

    private void showCurrentQuiz() {
        if (isFragmentDestory() || !isVisible || !isQuizActive()) {
            return;
        }
        if (!TextUtils.isEmpty(currentGroupId) && viewMap.containsKey(currentGroupId)) {
            viewMap.get(currentGroupId).showGuide(getActivity());
        }
    }

    private boolean isQuizActive() {
        // Quiz features apply only while storage holds an ad config.
        return ServiceLocator.getStorage().hasAdConfig();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        applyStatusBarPadding();
    }

    @Override
    public void loadDrawFragment() {
        super.loadDrawFragment();
        // Nothing is wired up until widget exists, so the handler-based methods assume this branch
        // ran.
        if (widget != null) {
            handler = new Handler(Looper.getMainLooper());
            initBridge();
            timeoutRunnable = this::onTimeoutQuiz;
            if (isQuizActive()) {
                enqueue(this::setupFloatPacket);
            }
        }
    }

    private void applyStatusBarPadding() {
        applyTopPadding(getToolbarView());
    }

    private void onTimeoutQuiz() {
        if (viewMap.containsKey(currentGroupId)) {
            viewMap.get(currentGroupId).showTips();
        }
    }

    public void enqueue(Runnable task) {
        pendingTasks.add(task);
        processQueue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 reloads the bridge questions and cancels the double reward.
        if (requestCode == 200) {
            refreshBridge();
            bridge.cancelDoubleReward();
        }
    }

    @Override
    public int getContentLayoutId() {
        return com.elmetix.happybrush.R.layout.video_answer_4_fragment_csj_video_show;
    }


    /**
     * With a notch the padding is the notch height plus 5 dp, otherwise it is the status bar
     * height, and a zero result falls back to 20 dp. Without an activity it stays 0. Only the top
     * padding changes.
     */
    public void applyTopPadding(View view) {
        if (view == null) {
            return;
        }
        int topPadding = 0;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (ActivityCounter.hasNotch(activity)) {
                topPadding = ActivityCounter.getNotchHeight(activity) + QfqDensityUtil.dip2px(getContext(), 5);
            } else {
                topPadding = ActivityCounter.getStatusBarHeight(activity);
            }
            if (topPadding == 0) {
                topPadding = QfqDensityUtil.dip2px(activity, 20);
            }
        }

        view.setPadding(view.getPaddingStart(), topPadding, view.getPaddingEnd(), view.getPaddingBottom());
    }

    @Override
    public View getToolbarView() {
        View view = findViewById(cn.widget.sdk.R.id.ll_toolbar);
        // Falls back to the whole content view when the layout has no toolbar.
        return view == null ? contentView : view;
    }
    /**
     * Queued from loadDrawFragment; the view follows the fragment's view lifecycle and opens the
     * chat list page on click.
     */
    private void setupFloatPacket() {
        FloatPacketView floatPacket = (FloatPacketView) findViewById(com.elmetix.happybrush.R.id.qfq_float_packet_view);
        floatPacket.bindLifecycle(getViewLifecycleOwner().getLifecycle());
        floatPacket.setOnClickListener(v -> openChatList(v));
        floatPacket.setVisibility(View.VISIBLE);
    }

    private void openChatList(View view) {
        // The page URL is the request provider's API base URL plus a fixed path.
        ServiceManager.getInstance()
                .getRequestProvider()
                .openPage(getApplicationContext(),
                        new UrlBuilder()
                                .build(ServiceManager.getRequestProvider().getApiBaseUrl() + "luckygroup/chat/list2"));
    }


    private void initBridge() {
        // The bridge reads the current group's entries through the fragment's maps and moves the
        // feed through the widget.
        bridge = new ElmeTixPanel(this) {
            @Override
            public void onBackPressed() {
                // Resets the current group to unanswered, so it scores as wrong again and the next
                // play restarts the hint timer.
                Question current = answerMap.get(currentGroupId);
                if (current != null) {
                    current.setChoice(-1);
                }
            }

            @Override
            public void hideTips() {
                if (viewMap.containsKey(currentGroupId)) {
                    viewMap.get(currentGroupId).lockAnswers();
                }
                // Locks the current answers, then after 1 s flags a pending load and moves to the
                // next page.
                handler.postDelayed(() -> advanceAfterDelay(), 1000);
            }

            @Override
            public boolean isAnswered() {
                // Reports the fragment's destroyed state.
                return QuizVideoFragment.this.isFragmentDestory();
            }

            @Override
            public boolean isShowing() {
                return hasQuizActive(QuizVideoFragment.this);
            }

            private void advanceAfterDelay() {
                try {
                    getBridge(QuizVideoFragment.this).setPendingLoad(true);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void dismiss() {
                if (widget != null) {
                    // Moves the feed to currentIndex + 1; for example, from page 3 it goes to page
                    // 4.
                    widget.setCurrentPage(getCurrentPage(QuizVideoFragment.this) + 1);
                }
            }

            @Override
            public Activity getActivity() {
                return QuizVideoFragment.this.getActivity();
            }

            @Override
            public <T extends View> T findViewById(int viewId) {
                return QuizVideoFragment.this.findViewById(viewId);
            }

            @Override
            public void removeView(View view) {
                removeViewFrom(QuizVideoFragment.this, view);
            }

            @Override
            public Context getContext() {
                return QuizVideoFragment.this.getContext();
            }
        };
    }

    /**
     * These static accessors return the live fields and maps, not copies, so callers change the
     * fragment's own state.
     */
    public static Runnable getTimeoutRunnable(QuizVideoFragment fragment) {
        return fragment.timeoutRunnable;
    }

    public static Map getViewMap(QuizVideoFragment fragment) {
        return fragment.viewMap;
    }

    public static Map getAnswerMap(QuizVideoFragment fragment) {
        return fragment.answerMap;
    }

    public static String getCurrentGroupId(QuizVideoFragment fragment) {
        return fragment.currentGroupId;
    }

    public static int getCurrentPage(QuizVideoFragment fragment) {
        return fragment.currentIndex;
    }

    public static int setCurrentPage(QuizVideoFragment fragment, int currentIndex) {
        return fragment.currentIndex = currentIndex;
    }

    public static void removeViewFrom(QuizVideoFragment fragment, View view) {
        fragment.removeChildView(view);
    }

    public static String setCurrentGroupId(QuizVideoFragment fragment, String currentGroupId) {
        return fragment.currentGroupId = currentGroupId;
    }

    public static String getQuestionText(QuizVideoFragment fragment) {
        return fragment.questionTitle;
    }

    public static ElmeTixPanel getBridge(QuizVideoFragment fragment) {
        return fragment.bridge;
    }

    public static boolean hasQuizActive(QuizVideoFragment fragment) {
        return fragment.isQuizActive();
    }

    public static void refreshQuiz(QuizVideoFragment fragment) {
        fragment.showCurrentQuiz();
    }

    public static Handler getHandler(QuizVideoFragment fragment) {
        return fragment.handler;
    }
}
