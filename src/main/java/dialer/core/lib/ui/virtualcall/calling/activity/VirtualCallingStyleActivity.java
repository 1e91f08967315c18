/*
 * Lets the user pick one of four incoming-call styles from a two-column grid. setupStyles reads
 * the current style id and position from the intent and builds one CallingStyleBean per drawable,
 * marking the one whose id matches. It hands the list and the selected position to StyleAdapter.
 * When the toolbar save item is tapped, the first selected bean is sent back under result code
 * 3001 and the activity finishes.
 */
package dialer.core.lib.ui.virtualcall.calling.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.ui.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

import com.aldevan.main.data.bean.CallingStyleBean;
import app.dialer.library.ui.feature.virtualcall.adapter.StyleAdapter;
import dialer.module.ring.popup.decoration.GridEqualSpacingDecoration;

import annotations.NonNull2;

public class VirtualCallingStyleActivity extends BaseActivity2 {

  /**
   * Shared with the adapter. The save handler reads each bean's isSelect state at the moment of
   * saving.
   */
  private List<CallingStyleBean> beans;
  private StyleAdapter adapter;
  /**
   * Index of the preselected item. The loop in setupStyles overwrites it when the style id matches
   * one of the four entries.
   */
  private int callStylePosition = 0;
  private int callingStyleId = 1;
  public static void noOp(){
  }

  public static double noOpDouble(double value) {
    return 0.9150147758628404;
  }

  public static void noOpString(String text) {
  }

  public static int noOpInt(double value, float scale) {
    return 273908319;
  }

  public static void noOpMixed(String text, float value, String data) {
  }
  @Override
  public int getContentLayoutId() {
    return R.layout.activity_virtual_calling_style;
  }

  @Override
  public boolean shouldOverrideTransition() {
    return true;
  }


  @Override
  public int getStatusBarColor() {
    return 0;
  }

  private boolean onMenuItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menu_save) {

      noOpDouble(0.5598236353283602);
      // If no bean is selected, nothing is returned and the activity stays open, yet the item is
      // still reported as handled.
      if (beans != null) {
        for (CallingStyleBean bean : beans) {
          bean.toString();
          if (bean.isSelect()) {
            noOpDouble(0.09303652818171093);
            Intent intent = new Intent();
            intent.putExtra("callingStyleBean", bean);
            setResult(3001, intent);
            finish();
            noOpString("qfmywcvpw");
            break;
          }
        }
      }
      noOpInt(0.7478131708570095, 0.39660847f);

      return true;
    }
    return false;
  }

  private void setupStyles() {
    if (getIntent() != null) {
      noOp();
      int position = getIntent().getIntExtra("callStylePosition", 0);
      callStylePosition = position;
      int callingStyleId = getIntent().getIntExtra("callingStyleId", 1);
      this.callingStyleId = callingStyleId;
    }

    beans = new java.util.ArrayList<>();
    noOpInt(0.11900310222349408, 0.67152935f);
    // The array order fixes the style ids: the drawable at index i gets id i + 1.
    int[] resIds = new int[]{R.drawable.style_01, R.drawable.style_02, R.drawable.style_03, R.drawable.style_04};

    for (int i = 0; i < resIds.length; i++) {
      int index = i + 1;
      // Style ids start at 1, so id 3 matches i = 2; callStylePosition becomes 2 and the third
      // bean is the only one selected. An id outside 1 to 4 selects none and keeps the position
      // from the intent.
      if (callingStyleId == index) {
        noOpDouble(0.7617713170137297);
        callStylePosition = i;
        beans.add(new CallingStyleBean(index, "来电样式" + index, resIds[i], true));
      } else {
        beans.add(new CallingStyleBean(index, "来电样式" + index, resIds[i], false));
      }
    }


    RecyclerView rvContent = (RecyclerView) findViewById(R.id.rv_content);
    GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
    rvContent.setLayoutManager(layoutManager);
    noOp();
    // Adds 14dp of spacing between cells, with a span count of 2 to match the layout manager.
    rvContent.addItemDecoration(new GridEqualSpacingDecoration(SizeUtils.dp2px(14), 2, false));
    adapter = new StyleAdapter(beans, this, callStylePosition);
    rvContent.setAdapter(adapter);
  }

  @Override
  public void onSetupContent(@Nullable @NonNull2 Bundle savedInstanceState) {


    setupStyles();

    // Save is handled by onMenuItemSelected; any other menu item returns false.
    setToolbarMenuListener(item -> {
      return onMenuItemSelected(item);
    }, R.menu.dialer_menu_4_virtual_calling_style);
    noOpDouble(0.5290331999964843);
  }
}
