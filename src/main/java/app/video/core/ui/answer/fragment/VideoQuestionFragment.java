/*
 * Hosts a vertically paged list of question videos, with an answer view and an answer panel over
 * the player. On creation it reads the question type, builds the answer view and panel, and scans
 * a bundled JSON asset so that questions whose video files already exist on disk can use local
 * paths. It then binds the player to the shared questions list. Questions arrive from the panel's
 * load on resume and from direct fetches near the end of the list, and each batch appends to both
 * the list and the player's URLs. Page changes and play events index that list by the player's
 * current position.
 */
package app.video.core.ui.answer.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.elmetix.happybrush.R;

import app.ui.base.BaseFragment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.video.main.model.answer.QuestionListResponse;
import zenvozo.irxjafuhf3.eadb9.anyuusw6.uctdwadqa5.Question;
import com.elmetix.app.application.MainApplication;
import video.brush.feature.ui.answer.RingListGuideView;
import quiz.answer.page.widget.FloatPacketView;
import app.common.ui.widget.video.VideoPlayerView;

import app.net.HttpRequest;

import app.player.PlayerListener;

import app.user.ApiConfig;

import analytics.ServiceLocator;

import app.quiz.ElmeTixPanel;
import app.quiz.QuizAnswerView;

import app.service.ServiceManager;

import web.UrlBuilder;

import app.player.VodPlayer;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqStringUtil;

public class VideoQuestionFragment extends BaseFragment {
    private VideoPlayerView playerView;
    private QuizAnswerView answerView;
    private ElmeTixPanel answerPanel;

    /**
     * Backs the adapter and is indexed by playerView.getCurrent(). It is created in setupPlayer,
     * so it is null until that runs.
     */
    private List<Question> questions;
    /**
     * Zero is the default when no argument is given, and fetchQuestions only sends questiontype
     * when this is above zero.
     */
    private int questionType = 0;
    /**
     * Maps a question id to a question whose video file exists locally. It is filled once by
     * loadLocalQuestions and read by appendQuestions to substitute local url and pic values.
     */
    private Map<Integer, Question> cachedQuestions = new HashMap<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_video_show;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Bundle.getInt returns 0 when the key is absent, so a missing argument and an explicit 0
        // behave the same.
        questionType = getArguments() != null ? getArguments().getInt("questionType") : 0;

        // Order matters here: findPlayerView must come before setupPlayer, which dereferences
        // playerView and creates the questions list that the panel and callbacks index.
        initAnswerViews();
        loadLocalQuestions();
        findPlayerView();
        setupPlayer();

        // The float packet view is only wired when storage reports an ad config, and its setup is
        // passed to enqueueTask rather than run inline.
        if (isServiceReady()) {
            enqueueTask(this::setupFloatPacket);
        }
    }

    private void initAnswerViews() {
        // A correct answer forwards flag and pager index to the panel's onQuestionChanged, and a
        // wrong one forwards them to onPageSelected.
        answerView = new QuizAnswerView(rootView, new QuizAnswerView.AnswerListener() {
            @Override
            public void onCorrect(int flag, int pagerIndex) {
                answerPanel.onQuestionChanged(flag, pagerIndex);
            }

            @Override
            public void onWrong(int flag, int pagerIndex) {
                answerPanel.onPageSelected(flag, pagerIndex);
            }
        });

        // Adapts the panel to this fragment: context, activity, view lookup and view removal all
        // delegate to the fragment.
        answerPanel = new ElmeTixPanel(this) {
            @Override
            public Activity getActivity() {
                return VideoQuestionFragment.this.getActivity();
            }

            @Override
            public Context getContext() {
                return VideoQuestionFragment.this.getContext();
            }

            @Override
            public void removeView(View view) {
                removeChildView(view);
            }

            @Override
            public void dismiss() {
                // Advancing means bumping the player's current index by one, for example from page
                // 3 to page 4.
                playerView.setCurrent(playerView.getCurrent() + 1);
            }

            @Override
            public <T extends View> T findViewById(int id) {
                return VideoQuestionFragment.this.findViewById(id);
            }

            @Override
            public void onBackPressed() {
                // Resets the shown question's choice to -1, which the progress check in
                // onPlayEvent treats as unanswered. The size check skips an index past the end of
                // the list.
                int currentIndex = playerView.getCurrent();
                Question question = questions.size() > currentIndex ? questions.get(currentIndex) : null;

                if (question != null) {
                    question.setChoice(-1);
                }
            }

            @Override
            public void hideTips() {
                // Answers are locked first. After 1000 ms retryLoad marks a pending load and
                // advances one page; any exception there is printed and dropped.
                answerView.lockAnswers();
                h.postDelayed(() -> {
                    retryLoad();
                }, 1000);
            }

            private void retryLoad() {
                try {
                    answerPanel.setPendingLoad(true);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean isAnswered() {
                // Both answers come from fragment state: isAnswered reports whether the fragment
                // is destroyed, and isShowing mirrors the ad config check.
                return isFragmentDestory();
            }

            @Override
            public boolean isShowing() {
                return isServiceReady();
            }
        };
    }

    private boolean isServiceReady() {
        return ServiceLocator.getStorage().hasAdConfig();
    }

    private void loadLocalQuestions() {
        // Reads the whole asset line by line and joins the lines without separators before
        // parsing. A missing asset or a parse failure is printed and leaves cachedQuestions empty.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(
                Utils.getApp().getAssets().open("cache_video/set_video_data.json")
        ))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            QuestionListResponse response = QfqStringUtil.fromJson(sb.toString(), QuestionListResponse.class);
            if (response != null && response.getQuestionlist() != null && !response.getQuestionlist().isEmpty()) {
                for (Question question : response.getQuestionlist()) {
                    // With url "a.mp4", the checked path is localVideoPath + "a.mp4". Only
                    // questions whose file exists are cached, and their pic is prefixed the same
                    // way.
                    String localPath = MainApplication.localVideoPath + question.getUrl();
                    if (FileUtils.isFileExists(localPath)) {
                        question.setPic(MainApplication.localVideoPath + question.getPic());
                        question.setUrl(localPath);
                        cachedQuestions.put(question.id, question);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupFloatPacket() {
        FloatPacketView floatPacketView = findViewById(R.id.qfq_float_packet_view);
        floatPacketView.bindLifecycle(getViewLifecycleOwner().getLifecycle());
        // A click opens the chat list page, built from the request provider's API base URL plus
        // "luckygroup/chat/list2".
        floatPacketView.setOnClickListener(this::onChatClick);
        floatPacketView.setVisibility(View.VISIBLE);
    }

    private void onChatClick(View view) {
        ServiceManager.getInstance();
        ServiceManager.getRequestProvider().openPage(
                getApplicationContext(),
                new UrlBuilder().build(ServiceManager.getRequestProvider().getApiBaseUrl() + "luckygroup/chat/list2")
        );
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);

        // The guide check runs on every visibility change, before playback is handled.
        showGuideIfVisible();

        // Becoming visible calls play and becoming hidden calls togglePlay. Both are skipped when
        // the player is unset or the fragment is not attached.
        if (playerView != null && isAdded()) {
            if (isVisible) {
                playerView.play();
            } else {
                playerView.togglePlay();
            }
        }
    }

    private void showGuideIfVisible() {
        if (!isFragmentDestory() && v && isServiceReady()) {
            if (answerView != null) {
                answerView.showGuide(getActivity());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshQuestions();
    }

    private void refreshQuestions() {
        if (answerPanel != null) {
            // Runs on every resume and after request code 200. Remote questions are appended only
            // while the list is still empty, so later resumes do not duplicate them, and the first
            // question is then shown in the answer view.
            answerPanel.loadQuestions(questionType, new HttpRequest.HttpCallback<QuestionListResponse>(QuestionListResponse.class) {
                @Override
                public void onSuccess(QuestionListResponse response) {
                    super.onSuccess(response);
                    if (response != null) {
                        List<Question> remoteQuestions = response.getQuestionlist();
                        if (remoteQuestions != null && !remoteQuestions.isEmpty() && questions.isEmpty()) {
                            appendQuestions(remoteQuestions);

                            if (answerView != null) {
                                answerView.setQuiz(questions.get(0));
                            }
                        }
                    }
                }
            });
        }
    }

    private void appendQuestions(List<Question> newQuestions) {
        // Null or empty input does nothing. URLs are collected in the same order as the questions,
        // so player indices stay aligned with questions indices.
        if (newQuestions != null && !newQuestions.isEmpty()) {
            List<String> videoUrls = new ArrayList<>();

            for (Question question : newQuestions) {
                // A cached entry with the same id overrides the remote url and pic with the local
                // paths.
                if (cachedQuestions.containsKey(question.id)) {
                    Question cached = cachedQuestions.get(question.id);
                    question.setUrl(cached.getUrl());
                    question.setPic(cached.getPic());
                }

                videoUrls.add(question.getUrl());
            }

            questions.addAll(newQuestions);
            playerView.addUrls(videoUrls);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            refreshQuestions();
            answerPanel.cancelDoubleReward();
        }
    }

    public void setupPlayer() {
        // Replaces any earlier list with an empty one. getItemCount reads it live, so later
        // appends grow the pager.
        questions = new ArrayList<>();

        playerView.setAdapterAndListener(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return questions.size();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new VideoHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_video_answer_4_video_listitem, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Question question = questions.get(position);
                ImageView background = (ImageView) holder.itemView.findViewById(R.id.iv_bg);
                // The image is loaded only when pic is non-empty, and pic may be a local path
                // substituted from the cache.
                if (!TextUtils.isEmpty(question.getPic())) {
                    Glide.with(holder.itemView.getContext()).load(question.getPic()).into(background);
                }
            }
        }, new PlayerListener() {
            @Override
            public void onPlayEvent(RecyclerView.ViewHolder holder, VodPlayer vodPlayer, int i, Bundle bundle) {
                // For 2004, togglePlay is called when v is false. For 2005, tips appear only if
                // the guide has not been shown, EVT_PLAY_PROGRESS equals exactly 6, and the
                // current question's choice is still -1. The 2006 and 2007 cases do nothing.
                switch (i) {
                    case 2004:
                        if (!v) {
                            playerView.togglePlay();
                        }
                        break;
                    case 2005:
                        int progress =  bundle.getInt("EVT_PLAY_PROGRESS");
                        if (!RingListGuideView.guideShown) {
                            if (progress == 6 && questions.get(playerView.getCurrent()).getChoice() == -1) {
                                answerView.showTips();
                            }
                        }

                        break;
                    case 2006:
                        break;
                    case 2007:
                        break;
                }
            }

            @Override
            public void onNetStatus(RecyclerView.ViewHolder holder, VodPlayer vodPlayer, Bundle bundle) {}
        });

        // Page changes arrive with the new holder, the new position and the last position, and are
        // forwarded to onPageChanged.
        playerView.setPagerListener((holder, current, lastPosition) -> onPageChanged(holder, current, lastPosition));
    }

    private void onPageChanged(RecyclerView.ViewHolder holder, int currentPosition, int lastPosition) {
        if (questions != null && !questions.isEmpty()) {
            Question question = questions.get(currentPosition);

            // The flag is computed only when moving forward from a valid position. Moving from 2
            // to 3 with choice 1 and answercode 1 gives false, and going back from 3 to 2 leaves
            // it false.
            boolean prevAnswered = false;
            if (lastPosition != -1 && lastPosition < currentPosition) {
                Question prevQuestion = questions.get(lastPosition);
                prevAnswered = prevQuestion.getChoice() != prevQuestion.getAnswercode();
            }

            // The quiz is set before onRoundEnd so that the panel receives the answer view already
            // holding the new question.
            answerView.setQuiz(question);
            answerPanel.onRoundEnd(prevAnswered, answerView);

            // 预加载更多问题
            if (currentPosition == questions.size() - 5) {
                // The check uses exact equality, so with 10 questions loaded, arriving at index 5
                // requests 5 more.
                fetchQuestions(5);
            }

            showGuideIfVisible();
        }
    }

    private void fetchQuestions(int count) {
        // Paging stays disabled until the request finishes, whether it succeeds or fails.
        playerView.setEnabled(false);

        HttpRequest request = HttpRequest.getWithUrl(ApiConfig.getBaseUrl(), "video-question/list");

        // With the default type 0, the request omits questiontype entirely.
        if (questionType > 0) {
            request.addParam("questiontype", questionType);
        }

        request.addParam("advancecount", count)
                .execute(new HttpRequest.HttpCallback<QuestionListResponse>(QuestionListResponse.class) {
                    @Override
                    public void onSuccess(QuestionListResponse response) {
                        if (response != null) {
                            // Unlike refreshQuestions, this appends whether or not the list is
                            // empty.
                            appendQuestions(response.getQuestionlist());
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        playerView.setEnabled(true);
                    }
                });
    }

    public void findPlayerView() {
        playerView = findViewById(R.id.listPlayerView);
    }

    /**
     * The type stored here is the one onCreateView reads back from the arguments.
     */
    public static Fragment newInstance(int questionType) {
        Bundle args = new Bundle();
        args.putInt("questionType", questionType);
        Fragment fragment = new VideoQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped before the panel is released, and only the panel is null-checked.
        playerView.stop();
        if (answerPanel != null) {
            answerPanel.release();
        }
    }

    /**
     * Holds one page inflated from layout_video_answer_4_video_listitem and keeps its iv_bg image
     * view, although onBindViewHolder looks that view up again itself.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        public ImageView background;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.iv_bg);
        }
    }
}
