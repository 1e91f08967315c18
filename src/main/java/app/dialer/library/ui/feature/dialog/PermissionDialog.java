/*
 * Shows a dialog that asks for read access to media when the go-settings text is tapped, and
 * reports a grant through PermissionCallback. On API 33 and up it asks for READ_MEDIA_VIDEO; below
 * that it asks for the STORAGE group through PermissionUtils. A grant notifies the listener and
 * dismisses the dialog. A permanent denial that had no rationale before the request opens the app
 * settings page with request code 2000, and onActivityResult checks the same permission again on
 * return. Any other denial just dismisses the dialog.
 */
package app.dialer.library.ui.feature.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.permission2.PermissionHelper;

import app.dialer.feature.ui.base.BaseDialogFragment;

import nullability.NonNullAnnotation;
import nullability.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionDialog extends BaseDialogFragment {

    private TextView goSettingText;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_custom_dialer_permission;
    }

    /**
     * Returning false stops taps outside the dialog from closing it, so it is closed by the grant
     * and denial paths below rather than by stray taps.
     */
    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    private void retryRequest() {
        requestPermission();
    }

    private void bindClickListener() {
        QfqFunctionUtil.setClickEvent(goSettingText, this::retryRequest);
    }


    /**
     * Must run before bindClickListener, which passes goSettingText to the click helper; in the
     * other order the helper would get null.
     */
    private void bindViews() {
        goSettingText = rootView.findViewById(R.id.tv_go_setting);
    }

    /**
     * Records whether the platform would show a rationale before this request. True means the user
     * had denied once without choosing never ask again. A permanent denial in this round was then
     * just chosen in the prompt, so the dialog dismisses instead of jumping to settings.
     */
    private boolean rationaleShown;

    private void requestPermission(){
        rationaleShown = false;
        if (Build.VERSION.SDK_INT >= 33) {
            rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
            PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NonNullAnnotation List<String> granted) {
                            if (listener != null)listener.onPermissionGranted();
                            dismiss();
                        }

                        @Override
                        public void onDenied(@NonNull @NonNullAnnotation List<String> deniedForever, @NonNull @NonNullAnnotation List<String> denied) {
                            // Goes to settings only when the permission was already blocked before
                            // this request: no rationale beforehand and a non-empty
                            // permanent-denied list. Example: never ask again chosen after a
                            // rationale was shown gives rationaleShown true, so this branch
                            // dismisses.
                            if (!rationaleShown && (deniedForever != null && deniedForever.size() > 0)) {
                                // Denied for good: open the settings page, the result comes back in onActivityResult
                                PermissionHelper.getInstance().openSettingsFromFragment(PermissionDialog.this, 2000);
                            } else {
                                dismiss();
                            }
                        }
                    }).request();
        } else {
            rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            PermissionUtils.permission("STORAGE")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NonNullAnnotation List<String> granted) {
                            if (listener != null)listener.onPermissionGranted();
                            dismiss();
                        }

                        @Override
                        public void onDenied(@NonNull @NonNullAnnotation List<String> deniedForever, @NonNull @NonNullAnnotation List<String> denied) {
                            if (!rationaleShown && (deniedForever != null && deniedForever.size() > 0)) {
                                PermissionHelper.getInstance().openSettingsFromFragment(PermissionDialog.this, 2000);
                            } else {
                                dismiss();
                            }
                        }
                    }).request();
        }
    }



    @Override
    public void onViewCreated(@NonNull @NonNullAnnotation View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClickListener();
    }

    /**
     * Reached when the settings page opened from onDenied returns. Only request code 2000 is
     * handled. If the permission is still missing, the dialog stays open so the user can tap the
     * text again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         if (requestCode == 2000){
             if (Build.VERSION.SDK_INT >= 33) {
                 if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                     if (listener != null)listener.onPermissionGranted();
                     dismiss();
                 }
             } else {
                 if (PermissionUtils.isGranted("STORAGE")) {
                     if (listener != null)listener.onPermissionGranted();
                     dismiss();
                 }
             }

       }
    }


    /**
     * Optional: each grant path checks it for null, so a dialog with no listener still dismisses
     * on a grant.
     */
    private PermissionCallback listener;
    public void setListener(PermissionCallback listener) {
        this.listener = listener;
    }

    public interface PermissionCallback{
        void onPermissionGranted();
    }
}
