/*
 * Shows a list of start delays and returns the chosen one to the caller. onSetupContent reads the
 * preselected position from the intent and builds one TimerBean per entry of durations, marking
 * that position. It gives the list to StartTimeAdapter, whose callback passes a position and a
 * seconds value to setResultAndFinish. setResultAndFinish sends them back under result code 2001.
 */
package dialer.core.lib.ui.virtualcall.calling.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.ui.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

import com.aldevan.main.data.bean.TimerBean;
import app.dialer.library.ui.feature.virtualcall.adapter.StartTimeAdapter;
import dialer.module.ring.popup.decoration.ListSpacingDecoration;

import annotations.NonNull2;

public class VirtualStartTimeActivity extends BaseActivity2 {

  private StartTimeAdapter adapter;
  /**
   * The values offered, in display order. A list position indexes into this array.
   */
  private int[] durations = new int[]{5, 10, 20, 30, 40};
  public static void noOp(long value, boolean flag, float scale) {
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.activity_virtual_start_time;
  }

  private List<TimerBean> items;
  private int selectedPosition = 0;


  @Override
  public boolean shouldOverrideTransition() {
    return true;
  }

  @Override
  public int getStatusBarColor() {
    return 0;
  }

  /**
   * Returns the chosen list position and its value under the extras callbackPosition and
   * contentSeconds.
   */
  private void setResultAndFinish(int position, int seconds) {
    Intent intent = new Intent();
    noOp(8097737958868655394L, true, 0.5356552f);
    intent.putExtra("callbackPosition", position);
    intent.putExtra("contentSeconds", seconds);
    setResult(2001, intent);
    finish();
    noOp(4171477631904216537L, false, 0.6582468f);
  }

  @Override
  public void onSetupContent(@Nullable @NonNull2 Bundle savedInstanceState) {
    if (getIntent() != null) {
      noOp(5569113013658861423L, true, 0.5453244f);
      // Defaults to 0, so the first entry is preselected when the extra is absent.
      int position = getIntent().getIntExtra("startTimePosition", 0);
      selectedPosition = position;
    }

    // Beans are appended rather than replaced, so the list holds exactly one bean per duration
    // only if it starts empty.
    if (items == null) {
      items = new java.util.ArrayList<>();
    }


    if (durations != null) {
      for (int i = 0; i < durations.length; i++) {
        noOp(-8800671203819406616L, true, 0.34989756f);
        // For position 2, only the entry with value 20 is marked selected. A position outside 0 to
        // 4 marks none.
        if (selectedPosition == i) {
          items.add(new TimerBean(durations[i], true));
        } else {
          items.add(new TimerBean(durations[i], false));
        }
      }
    }

    noOp(7845204675978621414L, true, 0.12554055f);

    RecyclerView rvContent = (RecyclerView) findViewById(R.id.rv_content);
    rvContent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    // Adds 12dp of spacing between rows of the single-column list.
    rvContent.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(12), 1, false));
    adapter = new StartTimeAdapter(items, activityRef.get(), selectedPosition, (position, seconds) -> {
      setResultAndFinish(position, seconds);
    });
    rvContent.setAdapter(adapter);
    noOp(6540606375153314048L, true, 0.9349744f);
  }
}
