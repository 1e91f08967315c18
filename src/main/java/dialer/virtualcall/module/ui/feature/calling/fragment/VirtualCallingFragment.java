/*
 * Collects the settings for a simulated call and, after a delay, starts the call screen with them
 * as intent extras. The delay and the style come back from picker activities through
 * onActivityResult, using request codes 2000 and 3000 and result codes 2001 and 3001. The name and
 * number come from one input dialog, whose type 1 or 2 picks which text view it edits. Pressing
 * start queues a single Runnable in tasks and posts it to a main-looper handler. While that list
 * is non-empty, another start is refused until the runnable clears it after launching.
 */
package dialer.virtualcall.module.ui.feature.calling.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotations.NullableMarker;

import app.ui.base.BaseFragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.aldevan.main.data.bean.BellBean;
import com.aldevan.main.data.bean.CallingStyleBean;
import dialer.core.lib.ui.virtualcall.calling.activity.VirtualCallingDetailActivity;
import dialer.core.lib.ui.virtualcall.calling.activity.VirtualCallingStyleActivity;
import dialer.core.lib.ui.virtualcall.calling.activity.VirtualStartTimeActivity;
import app.dialer.module.ui.show.dialog.input.CallInputDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Settings screen for a simulated incoming call. It collects the delay, style, caller name,
 * number, bell and vibration, then opens VirtualCallingDetailActivity once the delay has passed.
 */
public class VirtualCallingFragment extends BaseFragment {

    private LinearLayout startTimeLayout;
    private LinearLayout styleLayout;
    private LinearLayout personLayout;
    private LinearLayout numberLayout;
    private LinearLayout vibrationLayout;
    private LinearLayout bellLayout;

    private TextView startTimeText;
    private TextView styleText;
    private TextView personText;
    private TextView numberText;

    private CheckBox vibrationCheckBox;
    private CheckBox bellCheckBox;

    private TextView simulateText;
    private CallInputDialog personDialog;
    /**
     * Position last picked in the start-time screen; it is sent back to that screen so it can show
     * the current choice.
     */
    private int startTimePosition = 0;
    /**
     * 倒计时秒数
     */
    private int contentSeconds = 5;
    private int stateFlag = 0;

    /**
     * Stays null until a style is picked; until then the style_01 background and style id 1 are
     * used as defaults.
     */
    private CallingStyleBean callingStyle;

    /**
     * 倒计时之后的任务
     */
    private List<java.lang.Runnable> tasks;

    public static VirtualCallingFragment newInstance() {
        Bundle args = new Bundle();
        VirtualCallingFragment fragment = new VirtualCallingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_virtual_calling;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setClickListeners();

        // Shows the default 5-second delay before any pick has been made.
        updateStartTimeText();
    }

    private void updateStartTimeText() {
        // Fills the format_seconds string with contentSeconds; onActivityResult formats the text
        // the same way after a new pick.
        this.startTimeText.setText(String.format(getResources().getString(R.string.format_seconds), contentSeconds));
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(startTimeLayout, this::openStartTimePicker);
        QfqFunctionUtil.setClickEvent(styleLayout, this::openStyleSelector);
        QfqFunctionUtil.setClickEvent(personLayout, this::onPersonClick);
        QfqFunctionUtil.setClickEvent(numberLayout, this::onNumberClick);


        QfqFunctionUtil.setClickEvent(simulateText, this::scheduleSimulation);


    }

    private void scheduleSimulation() {

        if (this.tasks == null) {
            tasks = new ArrayList<>();
        }

        // Allows one pending simulation at a time: the list stays non-empty from scheduling until
        // the runnable runs and clears it.
        if (this.tasks.size() > 0) {
            ToastUtils.showShort("已有任务进行中");
            return;
        }

        java.lang.Runnable r = new java.lang.Runnable() {
            @Override
            public void run() {
                // Runs on the main looper once the delay has passed, and reads the views at that
                // moment, so edits made during the countdown are included.
                Intent intent = new Intent(getContext(), VirtualCallingDetailActivity.class);

                // If the bell screen never loaded, this falls back to the first bell and stores it
                // in the static field, so later launches reuse it.
                if (CallingBellFragment.selectedRingtone == null) {
                    //未选择时使用默认铃声
                    CallingBellFragment.selectedRingtone = new BellBean("beep_beep_beep_alarm", R.raw.beep_beep_beep_alarm);
                }
                intent.putExtra("bellResId", CallingBellFragment.selectedRingtone.getResId());


                intent.putExtra("name", personText.getText().toString().trim());
                intent.putExtra("number", numberText.getText().toString().trim());
                // Uses the default background when no style was picked.
                intent.putExtra("styleBgId", callingStyle == null ? R.drawable.style_01 : callingStyle.getResourceId());
                intent.putExtra("isOpenBell", bellCheckBox.isChecked());
                intent.putExtra("isOpenVibration", vibrationCheckBox.isChecked());

                startActivity(intent);

                // Emptying the list lets the start button schedule again.
                if (tasks!=null){
                    tasks.clear();
                }

            }

        };


        tasks.add(r);
        // Uses the delay in effect when start is pressed; the runnable reads the other settings
        // later, when it runs.
        startCountdown(contentSeconds);

    }

    private void startCountdown(long second) {
        // The handler is created lazily on the main looper, so the runnable runs on the UI thread
        // and can read views and start an activity.
        if (this.h == null) {
            this.h = new android.os.Handler(Looper.getMainLooper());
        }
        if (tasks != null && tasks.size() > 0) {
            // Posts only the first queued task, converting seconds to milliseconds, e.g. 10
            // becomes 10000; the success toast appears only when a task was posted.
            this.h.postDelayed(this.tasks.get(0), second * 1000);
            ToastUtils.showShort("设置成功");
        }

    }

    private void onPersonClick() {
        showPersonDialog(1);
    }

    private void onNumberClick() {
        showPersonDialog(2);
    }


    /**
     * Type 1 edits the name and type 2 the number; the current text of that view is passed to the
     * dialog as its starting content.
     */
    private void showPersonDialog(int type) {

        CallInputDialog dialog = new CallInputDialog();
        // An empty input leaves the existing text unchanged.
        dialog.setOnConfirmListener((type1, value) -> {
            if (type1 == 1) {
                if (!StringUtils.isEmpty(value)) {
                    personText.setText(value);
                }
            } else if (type1 == 2) {
                if (!StringUtils.isEmpty(value)) {
                    numberText.setText(value);
                }
            }
        });

        String content = null;
        if (type == 1) {
            content = personText.getText().toString();
        } else if (type == 2) {
            content = numberText.getText().toString();
        }
        // The dialog is shown only when it is not already added and the child fragment manager has
        // not been destroyed.
        if (!dialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            dialog.showDialog(getChildFragmentManager(), "callPersonDialogFragment", type, content);
        }

    }

    private void openStartTimePicker() {
        Intent intent = new Intent(getContext(), VirtualStartTimeActivity.class);
        intent.putExtra("startTimePosition", startTimePosition);
        // Request code 2000 is matched in onActivityResult, together with result code 2001.
        this.startActivityForResult(intent, 2000);
    }

    private void openStyleSelector(){
        Intent intent = new Intent(getContext(), VirtualCallingStyleActivity.class);
        // Sends style id 1 when no style has been picked, matching the default background used at
        // launch.
        intent.putExtra("callingStyleId", this.callingStyle == null ? 1
                : this.callingStyle.getId());
        this.startActivityForResult(intent, 3000);
    }

    private void bindViews() {
        startTimeLayout = findViewById(R.id.ll_start_time);
        styleLayout = findViewById(R.id.ll_style);
        personLayout = findViewById(R.id.ll_person);
        numberLayout = findViewById(R.id.ll_number);
        vibrationLayout = findViewById(R.id.ll_vibration);
        bellLayout = findViewById(R.id.ll_bell);

        startTimeText = findViewById(R.id.tv_start_time);
        styleText = findViewById(R.id.tv_style);
        personText = findViewById(R.id.tv_person);
        numberText = findViewById(R.id.tv_number);

        vibrationCheckBox = findViewById(R.id.cb_vibration);
        bellCheckBox = findViewById(R.id.cb_bell);

        simulateText = findViewById(R.id.tv_begin_to_simulate);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the settings unchanged; missing extras fall back to
        // position 0 and 5 seconds.
        if (requestCode == 2000 && resultCode == 2001) {
            if (data != null) {
                startTimePosition = data.getIntExtra("callbackPosition", 0);
                contentSeconds = data.getIntExtra("contentSeconds", 5);

                startTimeText.setText(String.format(getResources().getString(R.string.format_seconds), contentSeconds));
            }
        } else if (requestCode == 3000 && resultCode == 3001) {
            if (data != null && data.getSerializableExtra("callingStyleBean") != null) {

                // The instanceof check lets an extra of any other type be ignored instead of
                // failing the cast.
                if (data.getSerializableExtra("callingStyleBean") instanceof CallingStyleBean) {
                    callingStyle = (CallingStyleBean) data.getSerializableExtra("callingStyleBean");
                    styleText.setText(callingStyle.getName() + "");
                }
            }
        }
    }
}
