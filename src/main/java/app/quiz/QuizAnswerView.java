/*
 * Binds a two-answer Question to its views, marks the chosen answer right or wrong, and plays a
 * Lottie hint animation after a wrong first answer. A tap goes through submitChoice to onChoice,
 * which records the choice on the Question, redraws both answers through updateAnswerStates, and
 * informs the listener and the optional quiz handler. setQuiz, setAnswered and the constructor all
 * redraw through refresh. initView must run before refresh, since binding touches every view.
 */
package app.quiz;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.dp.IDPQuizHandler;
import com.tencent.mmkv.MMKV;
import com.elmetix.happybrush.R;

import app.util3.ScreenUtils2;
import zenvozo.irxjafuhf3.eadb9.anyuusw6.uctdwadqa5.Question;
import video.brush.feature.ui.answer.RingListGuideView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QuizAnswerView {

    private TextView tvQuestion; //题目内容
    private RelativeLayout rlAnswerOne; //答案容器
    private TextView tvAnswerOne; //答案1内容
    private ImageView ivAnswerOne; //答案1对错图片
    private RelativeLayout rlAnswerTwo; //答案容器
    private TextView tvAnswerTwo; //答案2内容
    private ImageView ivAnswerTwo;//答案2对错图片
    private ImageView iv_answer_one_reward_tip; // 答案1奖励提示图片
    private ImageView iv_answer_two_reward_tip; // 答案2奖励提示图片
    private LottieAnimationView tipsAnimation;//选择正确答案时指引
    private IDPQuizHandler quizHandler;
    private Question quiz;//题目
    private AnswerListener listener;//答案结果回调
    /**
     * Affects only the reward tip icons in bindQuestion.
     */
    private boolean isAnswered;//是否答过题
    /**
     * Time of the last tap that passed the 500 ms check; it throttles repeat taps.
     */
    private long lastClickTime;//上次点击时间
    /**
     * 75 dp converted to pixels once, used as the hint animation's bottom margin when answer one
     * is correct.
     */
    private int tipsBottomMargin;

    public interface AnswerListener {
        void onCorrect(int select, int correct);

        void onWrong(int select, int correct);
    }

    public QuizAnswerView(View view, AnswerListener listener) {
        // A null quiz makes refresh and submitChoice return at once until setQuiz supplies one.
        this(view, null, null, listener);
    }
    public QuizAnswerView(View view, Question quiz, IDPQuizHandler quizHandler, AnswerListener listener) {
        this.quizHandler = quizHandler;
        this.quiz = quiz;
        this.listener = listener;

        this.tipsBottomMargin = ScreenUtils2.dpToPx(view.getContext(), 75);
        initView(view);
        refresh();
    }




    private void initView(View view) {
        //题目内容
        tvQuestion = view.findViewById(R.id.tv_question);
        //答案1容器
        rlAnswerOne = view.findViewById(R.id.rl_answer_one);
        //答案1内容
        tvAnswerOne = view.findViewById(R.id.tv_answer_one);
        //答案1对错图片
        ivAnswerOne = view.findViewById(R.id.iv_answer_one);

        //答案2容器
        rlAnswerTwo = view.findViewById(R.id.rl_answer_two);
        //答案2内容
        tvAnswerTwo = view.findViewById(R.id.tv_answer_two);
        //答案2对错图片
        ivAnswerTwo = view.findViewById(R.id.iv_answer_two);

        iv_answer_one_reward_tip = view.findViewById(R.id.iv_answer_one_reward_tip);
        iv_answer_two_reward_tip = view.findViewById(R.id.iv_answer_two_reward_tip);

        //答题指引动画
        tipsAnimation = view.findViewById(R.id.iv_answer_tips);

        //设置答案1点击事件
        QfqFunctionUtil.setClickEvent(rlAnswerOne, () -> onAnswerOneClicked());
        //设置答案2点击事件
        QfqFunctionUtil.setClickEvent(rlAnswerTwo, () -> onAnswerTwoClicked());
    }

    public void showGuide(Activity activity) {
        if (quiz == null) {
            return;
        }
        // MMKV's decodeInt yields 0 for a missing key, so 0 means the guide has not been shown
        // yet. The correct answer row is highlighted: answercode 0 picks answer one, anything else
        // answer two.
        boolean isFirst = MMKV.defaultMMKV().decodeInt("isFirstLoginApp") == 0;
        if (isFirst) {//第一次登陆APP
            boolean isFirstAnswerCorrect = quiz.getAnswercode() == 0;
            /**
             * 展示答题遮罩引导
             */
            RingListGuideView.show(activity, isFirstAnswerCorrect ? rlAnswerOne : rlAnswerTwo, isFirstAnswerCorrect);
        }

        //设置为已登录
        MMKV.defaultMMKV().encode("isFirstLoginApp", 1);
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
        refresh();
    }

    /**
     * quizId is the Question's stored choice, not an id: -1 means not yet answered. listener must
     * be non-null, since both branches call it.
     */
    public void onChoice(int quizId, int userChoice, int answerCode) {
        boolean b = userChoice == answerCode;
        if (quizId == -1) { // 尚未作答
            // Both icons are made visible, but updateAnswerStates then sets the unselected one
            // back to INVISIBLE.
            ivAnswerOne.setVisibility(View.VISIBLE);
            ivAnswerTwo.setVisibility(View.VISIBLE);

            quiz.setChoice(userChoice);
            updateAnswerStates(userChoice, answerCode);
            if (b) {
                listener.onCorrect(userChoice, answerCode);
                //隐藏答题指引
                hideTips();
            } else {
                listener.onWrong(userChoice, answerCode);
                //答错时出现答题指引动画
                showTips();
            }
            if (quizHandler != null) { //上报答题结果
                quizHandler.reportResult(userChoice);
            }
        } else {
            // Taps within 500 ms of the last counted tap are ignored. On the first answer
            // lastClickTime is still set, so a fast second tap is dropped too.
            if (System.currentTimeMillis() - lastClickTime <= 500) {
                return;
            }

            // After the first answer, wrong taps do nothing. A correct tap counts when the reward
            // flag is set or the tap differs from the stored choice. Example: stored choice 1,
            // answer 0, tap 0 records 0, turns answer one to the correct style, calls onCorrect
            // and reports. Tapping 0 again without the flag changes nothing.
            if (b) { // 答对了
                if (ElmeTixPanel.rewardFlag || quizId != userChoice) {
                    quiz.setChoice(userChoice);
                    updateAnswerStates(userChoice, answerCode);

                    if (b) {
                        listener.onCorrect(userChoice, answerCode);
                        if (quizHandler != null) {
                            quizHandler.reportResult(userChoice); // 上报答题结果
                        }
                        //隐藏答题指引
                        hideTips();
                    }
                }
            }
        }
        lastClickTime = System.currentTimeMillis();
    }


    private void submitChoice(int userChoice) {
        if (quiz != null) {
            onChoice(quiz.getChoice(), userChoice, quiz.getAnswercode());
        }
    }
    /**
     * bindQuestion makes both answers clickable again, so refresh, setQuiz or setAnswered undo
     * this lock.
     */
    public void lockAnswers() {
        rlAnswerOne.setClickable(false);
        rlAnswerTwo.setClickable(false);
        hideTips();
    }
    public void setQuiz(Question quiz) {
        this.quiz = quiz;
        refresh();
    }
    private void refresh() {
        Question question = quiz;
        if (question == null) {
            return;
        }

        // The answer list must hold at least two entries; only the first two are shown.
        bindQuestion(question.getQuestion(), question.getAnswerlist().get(0), question.getAnswerlist().get(1),
                question.getChoice(), question.getAnswercode());
    }
    private void bindQuestion(String question, String answer1, String answer2, int userChoice, int answerCode) {
        // Any running hint is stopped before rebinding, so a new question never starts with the
        // old question's hint.
        hideTips();
        tvQuestion.setText(TextUtils.isEmpty(question) ? "" : question);
        tvAnswerOne.setText(TextUtils.isEmpty(answer1) ? "" : answer1);
        tvAnswerTwo.setText(TextUtils.isEmpty(answer2) ? "" : answer2);

        updateAnswerStates(userChoice, answerCode);

        // The reward tip sits on the correct row: answercode 0 means answer one, any other value
        // answer two. It shows only once isAnswered is true.
        iv_answer_one_reward_tip.setVisibility(answerCode == 0 && isAnswered ? View.VISIBLE : View.GONE);
        iv_answer_two_reward_tip.setVisibility(answerCode != 0 && isAnswered ? View.VISIBLE : View.GONE);
        // 恢复可点击状态
        rlAnswerOne.setClickable(true);
        rlAnswerTwo.setClickable(true);
    }

    public void showTips() {
        if (quiz == null) {
            return;
        }
        //设置Tips底部边距
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tipsAnimation.getLayoutParams();
        // The layout params are changed in place: the margin is 75 dp when answer one is correct
        // and 0 otherwise.
        layoutParams.bottomMargin = quiz.getAnswercode() == 0 ? tipsBottomMargin : 0;

        tipsAnimation.setVisibility(View.VISIBLE);
        //播放答题指引动画
        if (!tipsAnimation.isAnimating()) {
            tipsAnimation.playAnimation();
        }
    }

    private void hideTips() {
        tipsAnimation.setVisibility(View.GONE);
        if (tipsAnimation.isAnimating()) {
            tipsAnimation.cancelAnimation();
        }
    }

    //填充答案
    private void updateAnswerStates(int userChoice, int answerCode) {
        // correct is judged for the whole choice and colours only the selected row. -1 selects
        // neither row, 0 selects answer one, and any other value selects answer two.
        boolean b = userChoice == answerCode;
        if (userChoice == -1) {
            updateAnswerOne(false, b);
            updateAnswerTwo(false, b);
        } else if (userChoice == 0) {
            updateAnswerOne(true, b);
            updateAnswerTwo(false, b);
        } else {
            updateAnswerOne(false, b);
            updateAnswerTwo(true, b);
        }
    }
    //选中A答案发生变化
    private void updateAnswerOne(boolean selected, boolean correct) {
        if (selected) {
            rlAnswerOne.setBackgroundResource(correct ? R.drawable.bg_radius_10dp_04d56 : R.drawable.bg_radius_10dp_f03838);
        } else {
            // Unselected rows get the neutral background and dark text.
            rlAnswerOne.setBackgroundResource(R.drawable.bg_radius_10dp_80p_ffffff);
        }
        tvAnswerOne.setTextColor(selected ? Color.WHITE : Color.parseColor("#212121"));

        if (selected) {
            ivAnswerOne.setBackgroundResource(
                    correct ? R.mipmap.iv_answer_true : R.mipmap.iv_answer_false);
        }
        // INVISIBLE rather than GONE keeps the icon's space in the layout. Its image changes only
        // when the row is selected.
        ivAnswerOne.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    //选中B答案发生变化
    private void updateAnswerTwo(boolean selected, boolean correct) {
        if (selected) {
            // Mirrors updateAnswerOne for the second row.
            rlAnswerTwo.setBackgroundResource(correct ? R.drawable.bg_radius_10dp_04d56 : R.drawable.bg_radius_10dp_f03838);
        } else {
            rlAnswerTwo.setBackgroundResource(R.drawable.bg_radius_10dp_80p_ffffff);
        }
        tvAnswerTwo.setTextColor(selected ? Color.WHITE : Color.parseColor("#212121"));

        if (selected) {
            ivAnswerTwo.setBackgroundResource(
                    correct ? R.mipmap.iv_answer_true : R.mipmap.iv_answer_false);
        }
        ivAnswerTwo.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }


    //点击答案1
    private void onAnswerOneClicked() {
        submitChoice(0);
    }
    //点击答案2
    private void onAnswerTwoClicked() {
        submitChoice(1);
    }

    /**
     * Both return fixed values and ignore their arguments.
     */
    public static float constantFloat() {
        return 0.26640654F;
    }

    public static long constantLong(boolean flag, int seed) {
        return -63934384595877047L;
    }

}
