/*
 * Lists the device's local video files in a two-column grid. On view creation it checks the
 * media-read permission that fits the running Android version. Once the permission is granted, it
 * registers a MediaStore observer and starts a CursorLoader. The loader's rows become
 * ApiResponse.Show items, which are handed to VideoShowAdapter and cached in ResourceCache.
 * Pull-to-refresh and observed media changes both restart the loader. Without permission a tip and
 * a button are shown; the button leads through a rationale check and a request, and after a
 * permanent denial it opens system settings, whose result onActivityResult handles.
 */
package app.dialer.show.ui.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;
import dialer.module.ring.popup.decoration.GridEqualSpacingDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.permission2.PermissionHelper;

import annotations.MaybeNull;
import annotations.NotNull;

import app.core2.ResourceCache;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class VideoShowFragment extends BaseFragment {

    /**
     * Stores dialerType in the arguments for onCreate to read back; it decides the toolbar,
     * background and title, and it is passed to the adapter as its showType.
     */
    public static VideoShowFragment newInstance(int dialerType){

        Bundle data = new Bundle();

        data.putInt("dialerType", dialerType);
        VideoShowFragment fragment = new VideoShowFragment();
        fragment.setArguments(data);

        return fragment;
    }
    //加载状态
    private int pageState = 1;
    private int loadStep = 1;
    /**
     * Request code for the settings screen opened after a permanent denial; onActivityResult acts
     * only on this code.
     */
    public static final int PERMISSION_REQUEST_CODE = 101;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private List<ApiResponse.Show> videoList;
    private VideoShowAdapter adapter;
    private ContentResolver contentResolver;
    private ContentObserver contentObserver;
    private LoaderManager loaderManager;
    /**
     * Last cursor delivered by the loader, kept so it can be closed when a different one arrives
     * and again in onDestroy.
     */
    private Cursor cursor;

    private  LinearLayout parentLayout;
    private  TextView titleView;
    private  TextView tipsView;
    private TextView permissionButton;
    private Button actionButton;

    private int dialerType = 1;
    /**
     * Set by checkRationale just before each request; while true, a permanent denial does not open
     * the settings screen.
     */
    private boolean showRationale = false;

    private static final int DEFAULT_DIALER_TYPE = 1;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v1;
    }

    @Override
    public boolean shouldShowToolbar() {
        // Only the default type 1 shows the toolbar.
        return (dialerType == DEFAULT_DIALER_TYPE);
    }

    @Override
    public void onCreate(@Nullable @MaybeNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // getInt yields 0 when the key is absent, so arguments without dialerType give type 0,
            // not the field's default of 1.
            dialerType = getArguments().getInt("dialerType");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views, grid and refresh layout are set up first because updatePermissionState writes to
        // tipsView, permissionButton, refreshLayout and recyclerView.
        findViews();
        setupRecyclerView();
        setupRefreshLayout();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            updatePermissionState(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO));
        }else{
            //低于 13 只判断读写权限
            updatePermissionState(PermissionUtils.isGranted("STORAGE"));
        }
    }

    private void findViews(){
        parentLayout = (LinearLayout) findViewById(R.id.ll_parent);
        // Background and title appear only for the default dialer type.
        parentLayout.setBackground((dialerType == DEFAULT_DIALER_TYPE) ? getResources().getDrawable(R.drawable.bg_verify_4_dialer_show_v1) : null);

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setVisibility((dialerType == DEFAULT_DIALER_TYPE)?View.VISIBLE:View.GONE);

        tipsView = (TextView) findViewById(R.id.tv_tips);
        permissionButton = (TextView) findViewById(R.id.tv_get_permission);

        // The button records whether a rationale is due and then requests the permission.
        QfqFunctionUtil.setClickEvent(permissionButton , () -> checkRationale());
    }

    private void setupRefreshLayout(){
        refreshLayout = (SmartRefreshLayout)findViewById(R.id.refreshLayout);
        // Load-more stays off because each query returns every matching row; refresh restarts the
        // loader instead.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            VideoShowFragment.this.onRefreshEvent(refreshLayout);
        });
    }

    private void onRefreshEvent(RefreshLayout refreshLayout){
        this.restartLoader();
    }

    private void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        int ItemSpace = QfqDensityUtil.dip2px(getApplicationContext(), 11);
        // The spacing decoration is given the same span count of 2 as the GridLayoutManager, with
        // 11dp between cells.
        recyclerView.addItemDecoration(new GridEqualSpacingDecoration(ItemSpace, 2, false));
        // Created with no data; onLoadFinished fills it.
        adapter = new VideoShowAdapter(getActivity(), null, dialerType);
        recyclerView.setAdapter(adapter);
    }

    private void updatePermissionState(boolean isGranted){
        if (isGranted) {
            // The observer is registered before the loader starts so that later media changes
            // trigger a reload; repeat registrations are ignored.
            registerContentObserver();
            initLoader();
            tipsView.setVisibility(View.INVISIBLE);
            permissionButton.setVisibility(View.INVISIBLE);
        } else {
            // Without permission pull-to-refresh is disabled, so it cannot restart the loader.
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            //获取手机视频文件列表失败
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(getString(R.string.storage_permission));
            permissionButton.setVisibility(View.VISIBLE);
        }
    }


    public void requestPermission() {

        String[] requestPermissions;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            requestPermissions = new String[]{"STORAGE"};
        }

        PermissionUtils.permission(requestPermissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                // Mirrors the granted branch of updatePermissionState and also re-enables refresh,
                // which a denial turns off.
                tipsView.setVisibility(View.INVISIBLE);
                permissionButton.setVisibility(View.INVISIBLE);
                if (refreshLayout != null) {
                    refreshLayout.setEnableRefresh(true);
                }
                registerContentObserver();
                initLoader();
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                // Settings open only on a permanent denial when no rationale was due before the
                // request; the user comes back through onActivityResult with
                // PERMISSION_REQUEST_CODE.
                if(showRationale == false)
                {
                    if(permissionsDeniedForever != null && permissionsDeniedForever.size() > 0)
                    {
                        //第一次拒绝，并勾选不再提醒
                        PermissionHelper.getInstance().openSettingsFromFragment(VideoShowFragment.this, PERMISSION_REQUEST_CODE);
                    }
                }

                //获取手机视频文件列表失败
                refreshLayout.setEnableRefresh(false);
                recyclerView.setVisibility(View.INVISIBLE);
                tipsView.setText(getString(R.string.storage_permission));
                tipsView.setVisibility(View.VISIBLE);
                permissionButton.setVisibility(View.VISIBLE);
            }
        }).request();
    }

    private void checkRationale(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
           showRationale =  shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
        }else{
            //低于 13 只判断读写权限
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        requestPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Permission is checked again because the user may return from settings without granting
        // it, in which case the tip and button stay visible.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    tipsView.setVisibility(View.INVISIBLE);
                    permissionButton.setVisibility(View.INVISIBLE);
                    registerContentObserver();
                    refreshLayout.setEnableRefresh(true);
                    // restartLoader destroys any existing loader with id 1 first, so a fresh query
                    // runs.
                    restartLoader();
                }
            }else{
                //低于 13 只判断读写权限
                if(PermissionUtils.isGranted("STORAGE")) {
                    tipsView.setVisibility(View.INVISIBLE);
                    permissionButton.setVisibility(View.INVISIBLE);
                    registerContentObserver();
                    refreshLayout.setEnableRefresh(true);
                    restartLoader();
                }
            }
        }
    }

    public void registerContentObserver() {
        // An existing observer ends the call early, so each grant path can call this without
        // registering twice.
        if (contentObserver != null) {
            return;
        }
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        // Change callbacks are delivered through a Handler bound to the calling thread's Looper;
        // MessageHandler adds no handling of its own.
        contentObserver = new ContentObserver(new MessageHandler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                VideoShowFragment.this.restartLoader();
            }
        };

        // notifyForDescendants is false, so only changes reported for this exact URI restart the
        // loader.
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, contentObserver);
    }

    public void restartLoader() {
        if (loaderManager != null) {
            // Destroying the loader first forces initLoader to build a new CursorLoader; otherwise
            // LoaderManager would reuse the existing loader with id 1 and its last result.
            loaderManager.destroyLoader(1);
        }
        initLoader();
    }

    private void initLoader() {
        // The columns read back below are _ID, DATA, DISPLAY_NAME and SIZE, each looked up by name
        // with getColumnIndex.
        String[] projVideo = new String[]{
                MediaStore.Files.FileColumns._ID,
                MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.VideoColumns.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE
        };

        // Joined into a selection such as MIME_TYPE in ('video/mp4','video/x-vnd.on2.vp8',...), so
        // rows with any other MIME type are left out.
        String[] mimeTypes = new String[]{
                "video/mp4",
                "video/x-vnd.on2.vp8",
                "video/x-vnd.on2.vp9",
                "video/avc",
                "video/hevc",
                "video/mpeg2",
                "video/mp4v-es",
                "video/3gpp",
                "audio/3gpp",
                "audio/amr-wb",
                "audio/mpeg",
                "audio/mp4a-latm",
                "audio/vorbis",
                "audio/g711-alaw",
                "audio/g711-mlaw"
        };

        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        loaderManager.initLoader(1, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NotNull
            @Override
            public Loader<Cursor> onCreateLoader(int loaderId, @Nullable @MaybeNull Bundle args) {
                // Only id 1 is used; any other id gets null.
                if (loaderId == 1) {
                    // Sorted by modification time, newest first, so position 0 holds the most
                    // recently changed video.
                    return new CursorLoader(getActivity(),
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projVideo,
                            MediaStore.Video.Media.MIME_TYPE + " in ('" + TextUtils.join("','", mimeTypes) + "')",
                            null,
                            MediaStore.Video.VideoColumns.DATE_MODIFIED + " desc");
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @NotNull Loader<Cursor> loader, Cursor data) {

                if (data != null) {
                    try {
                        // The previous cursor is closed only when a different, still-open one
                        // arrives; the new one is kept for onDestroy.
                        if (cursor != null && cursor != data && !cursor.isClosed()) {
                            cursor.close();
                        }
                        cursor = data;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Position -1 means the cursor has not been read yet. A cursor delivered again
                    // after being walked sits past its end, so it is moved back before its first
                    // row and the list is rebuilt for the current view.
                    data.moveToPosition(-1);
                    if (data.getPosition() == -1) {
                        if (videoList == null) {
                            videoList = new ArrayList<>();
                        }
                        videoList.clear();

                        String id, videoPath, videoName;
                        long videoSize ;
                        while (data.moveToNext()) {
                            id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                            videoPath = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
                            videoName = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));

                            videoSize = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));

                            // Zero-byte entries are skipped, so the list can be shorter than the
                            // cursor.
                            if (videoSize == 0) {
                                continue;
                            }

                            ApiResponse.Show video = new ApiResponse.Show();
                            // The file path serves as both cover and video; concatenating with ""
                            // turns a null path into the text "null".
                            video.setDetailcover("" + videoPath);
                            video.setVideo("" + videoPath);

                            // Empty or non-numeric ids fall back to 0.
                            int idInt = 0;
                            if (!QfqStringUtil.isStringEmpty(id)) {
                                try {
                                    idInt = Integer.parseInt(id);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }

                            video.setId(idInt);

                            if (!QfqStringUtil.isStringEmpty(videoName)) {
                                // Drops the text after the last dot: holiday.clip.mp4 becomes
                                // holiday.clip, and a name with no dot is kept whole.
                                int fIndex = videoName.lastIndexOf(".");
                                if (fIndex != -1) {
                                    videoName = videoName.substring(0, fIndex);
                                }
                            }
                            video.setTitle("" + videoName);

                            video.setLocalData(true);

                            videoList.add(video);
                        }
                        // Visibility follows the filtered list, so a device whose only videos are
                        // zero-byte also gets the empty-list tip.
                        if (videoList != null && videoList.size() != 0) {
                            tipsView.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            //手机视频文件列表为空
                            tipsView.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
                            tipsView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                        }
                        if (adapter != null) {
                            // The list handed to the adapter is also cached under LOCAL_VIDEO,
                            // next to the adapter positions that a tap sends to the detail screen.
                            adapter.setList(videoList);
                            ResourceCache.getInstance().put("LOCAL_VIDEO", videoList);
                        }
                        // Scrolls back to the top, where the newest video sits after the
                        // descending sort.
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                // Refresh is finished even for a null cursor, so the indicator stops whether or
                // not rows were read.
                refreshLayout.finishRefresh();

            }

            @Override
            public void onLoaderReset(@NonNull @NotNull Loader<Cursor> loader) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // The observer is removed first so no change can restart the loader, then the loader is
        // destroyed and the last delivered cursor closed.
        super.onDestroy();
        //取消注册监听ContentObserver
        if (contentObserver != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(contentObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(1);
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    @SuppressLint("HandlerLeak")
    public static class MessageHandler extends Handler {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

}
