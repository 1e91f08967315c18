/*
 * Downloads a ringtone into an .aac file under external storage. When the download reports
 * success, it hides the ring layout, shows the set-ringtone tip for the saved path and closes the
 * popup half a second later. On failure it only hides the layout and leaves the popup open.
 */
package app.dialer.library.widget;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import support.StringSink;

import app.core2.DownloadHelper;

import app.core2.RingtoneUtils;

public class RingDownloadPopupWindow extends BasePopupWindow {

    private LinearLayout ringLayout;

    public RingDownloadPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_ext_ring_pop);
        ringLayout = (LinearLayout) view.findViewById(R.id.extRingLl);
        return view;
    }


    public void downloadRing(String url, String ringname) {
        // For ringname "bell" the file is <external root>/Download/<package name>/ring/bell.aac,
        // with ringname inserted exactly as given.
        String filepath = String.format("%s/Download/%s/ring/%s.aac",
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                getContext().getPackageName(),
                ringname);
        new DownloadHelper().download(getContext(), url, filepath, new StringSink() {
            @Override
            public void append(String path) {
                ringLayout.setVisibility(View.GONE);
                // The dismissal is posted to the UI thread after 500 ms, so the tip call below
                // runs before the popup closes.
                ThreadUtils.runOnUiThreadDelayed(() -> dismissPopup(), 500);
                RingtoneUtils.showSetRingtoneTip(getContext(), true, path);
            }

            @Override
            public void prepend(String error) {
                ringLayout.setVisibility(View.GONE);
            }

            private void dismissPopup() {
                RingDownloadPopupWindow.this.dismiss(true);
            }
        });
    }
}
