/*
 * Shows a fixed list of bundled raw sounds as selectable bells and lets the user play one as a
 * preview. The chosen bell is kept in a static field, which the call-settings screen reads when it
 * launches the simulated call. onCreateView binds the list view, builds the items from resource
 * names, then wires the adapter, so the items exist before they are handed over. Selection is
 * tracked twice: by each item's select flag and by selectedIndex. Only one Ringtone reference is
 * held, so each preview stops the one before it.
 */
package dialer.virtualcall.module.ui.feature.calling.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.aldevan.main.data.bean.BellBean;
import app.dialer.library.ui.feature.virtualcall.adapter.CallBellAdapter;
import dialer.module.ring.popup.decoration.ListSpacingDecoration;

public class CallingBellFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private CallBellAdapter ringtoneAdapter;
    private List<BellBean> ringtoneItems;
    /**
     * Static so VirtualCallingFragment can read it without a reference to this fragment; each call
     * to loadRingtones resets it to the first bell.
     */
    public static BellBean selectedRingtone;
    private String[] ringtoneNames;
    /**
     * Index into ringtoneItems of the item whose flag is set; it starts at 0 to match the first
     * item, which is selected on load.
     */
    private int selectedIndex = 0;

    /**
     * The sound currently being previewed; it is replaced on each preview and stopped whenever a
     * bell is selected.
     */
    private Ringtone ringtone;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_virtual_calling_bell;
    }

    /**
     * The arguments bundle is empty; the fragment needs no input.
     */
    public static CallingBellFragment newInstance() {
        Bundle args = new Bundle();
        CallingBellFragment fragment = new CallingBellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: the RecyclerView must be bound and ringtoneItems filled before
        // setupRecyclerView uses both.
        bindViews();
        loadRingtones();
        setupRecyclerView();
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    private void checkVolume() {

        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        //获取系统最大音量
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);

        //获取当前音量
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            int streamMinVolume = audioManager.getStreamMinVolume(AudioManager.STREAM_RING);
            //获取最小音量
            String msg = "streamMinVolume--->" + streamMinVolume;
        }

        String msg = "streamMaxVolume--->" + streamMaxVolume + ",streamVolume--->" + streamVolume;


        if (streamVolume == 0) {
            ToastUtils.showShort("请开启铃声");

        }


    }

    private void bindViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    private void loadRingtones() {
        ringtoneNames = new String[]{
                "beep_beep_beep_alarm",
                "bongo",
                "digital_ringtone",
                "elevator_bossa",
                "good_place",
                "happiness",
                "huawei_alarm",
                "huawei_tune",
                "jazz",
                "ringing_alarm",
                "spring",
                "summer",
                "sunday_morning",
                "sunrise",
                "twilight"
        };


        // The list is reused if the view is recreated; clearing it and resetting selectedIndex
        // keeps a second load from adding duplicate rows.
        if (ringtoneItems == null) {
            ringtoneItems = new ArrayList<>();
        }
        ringtoneItems.clear();
        selectedIndex = 0;

        for (int i = 0; i < ringtoneNames.length; i++) {
            // Resolves each name to a raw resource id at runtime; getIdentifier returns 0 when no
            // such resource exists, and that 0 is stored unchanged in the bean.
            int resId = getResources().getIdentifier(ringtoneNames[i], "raw", getContext().getPackageName());
            BellBean ringtone = new BellBean(ringtoneNames[i], resId);
            // The first entry is selected by default, so selectedRingtone is non-null after any
            // load of this non-empty list.
            if (i == 0) {
                ringtone.setSelect(true);
                selectedRingtone = ringtone;
            } else {
                ringtone.setSelect(false);
            }

            ringtoneItems.add(ringtone);
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A 12dp row spacing is converted to pixels for the decoration.
        int spaceInDp = SizeUtils.dp2px(12);
        recyclerView.addItemDecoration(new ListSpacingDecoration(spaceInDp, 1, false));

        ringtoneAdapter = new CallBellAdapter();
        ringtoneAdapter.setListener(new CallBellAdapter.BellListener() {
            @Override
            public void onBellSelected(BellBean bean, int position) {
                if (bean != null && ringtoneItems != null) {
                    // Clears the old selection flag; the bounds checks skip indexes outside the
                    // list, such as a stale index after the list changes.
                    if (selectedIndex >= 0 && selectedIndex < ringtoneItems.size()) {
                        ringtoneItems.get(selectedIndex).setSelect(false);
                    }
                    if (position >= 0 && position < ringtoneItems.size()) {
                        ringtoneItems.get(position).setSelect(true);
                        if (ringtoneAdapter != null) {
                            // Refreshes the previously selected row with a payload so it redraws
                            // as unselected; this runs before selectedIndex is overwritten below.
                            ringtoneAdapter.notifyItemChanged(selectedIndex, "取消选中");
                        }
                    }
                    selectedIndex = position;
                    selectedRingtone = bean;
                }

                // Choosing a bell also stops any preview still playing.
                if (ringtone != null) {
                    ringtone.stop();
                }

            }

            @Override
            public void onBellAudition(BellBean bean) {
                Uri notification = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + bean.getResId());

                // The old sound is stopped before the reference is replaced; otherwise it would
                // keep playing with no handle left to stop it.
                if (ringtone != null && ringtone.isPlaying()) {
                    ringtone.stop();
                }
                ringtone = RingtoneManager.getRingtone(getContext(), notification);
                ringtone.play();

            }
        });
        recyclerView.setAdapter(ringtoneAdapter);

        // The items are passed to the adapter only after it is attached to the list.
        ringtoneAdapter.setBells(ringtoneItems);
    }
}
