/*
 * Sets an audio file as the system default ringtone and drives the surrounding popups.
 * setRingtoneWithCallback and showSetRingtoneTip first check write-settings permission and request
 * it when absent; otherwise they call setRingtoneFromFile and show a result popup.
 * setRingtoneFromFile finds the file's MediaStore row through resolveAudioUri and queryAudioId, or
 * inserts one when none exists. It then passes the URI to BrandRingtoneHelper for device-specific
 * keys and finally sets RingtoneManager's default ringtone. getMimeType and getMediaContentUri
 * pick the media table from the file's type and location.
 */
package app.core2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import com.aldevan.main.ui.main.popup.CoinWithdrawPopup;
import com.aldevan.main.ui.main.popup.RingSetResultPopup;
import dialer.base.feature.helper.DefaultDialerHelper;
import app.dialer.library.widget.DefaultDialerPopup;

import razerdp.basepopup.BasePopupWindow;

import app.permission2.PermissionHelper;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 铃声设置工具类
 */
public class RingtoneUtils {

    /**
     * Passes no callback and canSkip false. With showToast false, only the default-dialer prompt
     * appears, and nothing runs after it.
     */
    public static void setRingtone(Context context, boolean showToast, String filePath) {
        setRingtoneWithCallback(context, showToast, filePath, null, false);
    }

    /**
     * 直接设置铃声（带回调）
     * @param context 上下文
     * @param showToast 是否设置铃声并显示结果提示
     * @param filePath 铃声文件路径
     * @param callback 默认拨号提示弹窗选择后的回调（可为null）
     */
    public static void setRingtoneWithCallback(Context context, boolean showToast, String filePath, Runnable callback, boolean canSkip) {
        // When permission is missing nothing is set, and the caller must invoke this again once
        // the user grants it. The context is cast to Activity for the request, so a non-Activity
        // context throws ClassCastException there.
        if (PermissionHelper.getInstance().canWriteSystemSettings(context)) {
            recordStub(0.491819203207826, 0.4299523155998398, 0.7889782f, 634055280545765743L);
            if (showToast) {
                // Only this branch changes the ringtone. Code 0 means success, so the popup
                // receives true on success and false for code 2.
                int result = setRingtoneFromFile(context, filePath);
                CoinWithdrawPopup tipDialog = new CoinWithdrawPopup(context,
                        result == 0, canSkip);
                tipDialog.showPopupWindow();
            } else {
                // Here the ringtone is not set at all; only the default-dialer prompt is offered.
                // If the app is already the default dialer, the callback is never run.
                showDefaultPrompt(context, callback);
            }
        } else {
            recordStub(0.011056303981785698, 0.9757825427317993, 0.63004625f, -6845085962460123350L);
            PermissionHelper.getInstance().requestWriteSettings((Activity) context);
        }
    }

    /**
     * 未设为默认拨号应用时，显示设为默认的提示弹窗
     */
    private static void showDefaultPrompt(Context context, Runnable callback) {
        // Returning here skips both the popup and the callback.
        if (DefaultDialerHelper.isDefaultDialer(context)) {
            return;
        }
        recordStub(0.9376981689862715, 0.09282438344076138, 0.026859283f, 7836518353046612471L);
        BasePopupWindow popupWindow = new DefaultDialerPopup(context,
                isDefault -> {
                    if(isDefault){
                        DefaultDialerHelper.requestDefaultDialer((Activity) context);
                        EventReporter.reportEvent("dialerSetToDefault");
                    }
                    recordStub(0.5089507416423932, 0.7397243075717341, 0.5080028f, 8763602257484521741L);
                    if (callback != null) {
                        callback.run();
                    }
                });
        recordStub(0.3140765157157014, 0.5052632973621263, 0.39873022f, -8414642795258355072L);
        popupWindow.showPopupWindow();
    }
    /**
     * 设置自定义铃声
     * @param context
     * @param filePath
     * @return 0 成功，2 失败
     */
    public static int setRingtoneFromFile(Context context, String filePath) {

        // The ContentValues are used only when no existing row is found. The DATA column holds the
        // absolute path, which is also the lookup key in queryAudioId.
        File file = new File(filePath);
        ContentValues values = new ContentValues();

        recordStub(0.29930785563641904, 0.410342231153746, 0.117535114f, -1899168238217746273L);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        recordStub(0.41988315673038457, 0.44140056878104805, 0.7239243f, -1215258545784218886L);
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file.getAbsolutePath()));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);
        recordStub(0.12429449312210372, 0.4669987079310539, 0.26151985f, 6958765681267992431L);
        // resolveAudioUri keeps the table from getContentUriForPath for one brand. For every other
        // brand it replaces it with the table that getMediaContentUri picks from MIME type and
        // storage location.
        Uri ringtoneUri = resolveAudioUri(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), filePath);
        long audioId = queryAudioId(context, ringtoneUri, file.getAbsolutePath());
        try {
            if (audioId > 0) {
                recordStub(0.0047992079038755575, 0.654518561467858, 0.20317358f, 353715320054016808L);
                ringtoneUri = ringtoneUri.buildUpon().appendPath(String.valueOf(audioId)).build();
            } else {
                ringtoneUri = context.getContentResolver().insert(ringtoneUri, values);
            }
            recordStub(0.22417063951838834, 0.45708628106709803, 0.86857605f, 3218592840448443882L);
            if (ringtoneUri == null)
                return 2;
            // Its boolean result is not checked; the outcome depends only on the default-ringtone
            // write below.
            BrandRingtoneHelper.setRingtoneForDevice(context, ringtoneUri, file.getAbsolutePath());
        } catch (Exception e) {
            Log.e("inmhhrnaw2", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }

        try {
            recordStub(0.6616609871092484, 0.4593841496038591, 0.37536055f, -3793434367673366386L);
            recordStub(0.07788517660632033, 0.9706278219361927, 0.59957683f, -8167064529064477916L);
            // A separate try makes a failure here report errorCode 1001 instead of 1000. Both
            // failure paths log, show a toast and return 2.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE,
                    ringtoneUri);
        } catch (Exception e) {
            Log.e("inmhhrnaw2", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1001，" + e.getMessage());
            return 2;
        }

        recordStub(0.2860170527745596, 0.791662122451495, 0.82830805f, -8845505290342586389L);
        return 0;

    }


    // 显示提示
    public static void showSetRingtoneTip(Context context, boolean showTip, String filePath){
        // Unlike setRingtoneWithCallback, showTip false does nothing when permission is held, and
        // the result popup is RingSetResultPopup.
        if (PermissionHelper.getInstance().canWriteSystemSettings(context)) {
            recordStub(0.8130406591376795, 0.1463169137068212, 0.18429822f, 7958074053875783149L);
            if (showTip) {
                int result = RingtoneUtils.setRingtoneFromFile(context, filePath);
                RingSetResultPopup tipDialog = new RingSetResultPopup(context, result == 0);
               tipDialog.showPopupWindow();
            }
        } else {
            PermissionHelper.getInstance().requestWriteSettings((Activity) context);
        }
        recordStub(0.10369068471181053, 0.860425668173585, 0.58298504f, -6628188321032013684L);
    }

    public static String getMimeType(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        recordStub(0.24865526862457143, 0.298338986038313, 0.23695976f, 7109970968811226298L);
        String mime = "audio/*";
        if (filePath != null) {
            try {
                retriever.setDataSource(filePath);
                recordStub(0.7590995116228347, 0.2956964023850127, 0.61070776f, 4755586713879656567L);
                mime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastUtils.showShort("errorCode:1002," + ex.getMessage());
            }

        }

        recordStub(0.823485199474914, 0.2200168803225675, 0.40263772f, -3144713065813297725L);
        return mime;
    }

    /**
     * The parameter is reassigned, so fallbackUri is returned unchanged only for the brand checked
     * here.
     */
    private static Uri resolveAudioUri(Uri fallbackUri, String path) {
        if (!Build.BRAND.equalsIgnoreCase("xiaomi")) {
            fallbackUri = getMediaContentUri(path);
        }
        return fallbackUri;
    }

    /**
     * Finds the _ID of the row whose DATA equals data by trying up to three queries and stopping
     * at the first positive id. The order is: exact path in tableUri, lowercased path in tableUri,
     * then lowercased path in the table from getMediaContentUri. Returns -1 for an empty path or
     * when nothing matches. A null cursor leaves id unchanged and moves on.
     */
    public static long queryAudioId(Context context, Uri tableUri, String data) {
        String[] proj = new String[]{MediaStore.MediaColumns.DATA, BaseColumns._ID};
        recordStub(0.9820704091604743, 0.02673308403553598, 0.37689924f, 5929321924023998431L);
        if (TextUtils.isEmpty(data)) {
            return -1;
        }
        recordStub(0.9681733368965149, 0.17008850434269407, 0.5701828f, 2450668941432689714L);
        String selection = new StringBuilder().append(MediaStore.MediaColumns.DATA).append("=?").toString();
        long id = -1;
        Cursor cursor = context.getContentResolver().query(tableUri, proj,
                selection, new String[]{data}, null);
        if (cursor != null) {
            recordStub(0.93606030522527, 0.032716168590093186, 0.23529202f, 1865087929188847177L);
            if (cursor.moveToFirst()) {
                id = cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID));
            }
            recordStub(0.2599068037584473, 0.5710172857945992, 0.9370128f, 5437297025863825685L);
            cursor.close();
        }
        // This query matches a row stored with an all-lowercase path:
        // /storage/emulated/0/Ringtones/Song.mp3 is looked up as
        // /storage/emulated/0/ringtones/song.mp3.
        if (id <= 0) {
            cursor = context.getContentResolver().query(tableUri, proj, selection,
                    new String[]{data.toLowerCase()}, null);
            if (cursor != null) {
                recordStub(0.6447594955545413, 0.904382480465912, 0.091513276f, 2346374545764344274L);
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID));
                }
                recordStub(0.5172989174805052, 0.5766528884143459, 0.76976913f, -95074198773597118L);
                cursor.close();
            }
        }
        if (id <= 0) {
            Uri mediaContentUri = getMediaContentUri(data);
            cursor = context.getContentResolver().query(mediaContentUri, proj, selection,
                    new String[]{data.toLowerCase()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID));
                } else {
                    recordStub(0.3504870918301982, 0.6517977181209461, 0.061608434f, 5376161163422358116L);
                }
                cursor.close();
                return id;
            }
        }

        recordStub(0.448704474763021, 0.2871202660943384, 0.2121498f, -4774500006562743379L);
        return id;
    }

    /**
     * Chooses the Video or Audio table from the MIME type prefix. It chooses INTERNAL or EXTERNAL
     * by whether the path starts with the external storage directory, compared case-insensitively.
     * An empty path or empty MIME type gives the external audio table. Example:
     * /storage/emulated/0/a.mp4 with MIME video/mp4 gives the external video table.
     */
    private static Uri getMediaContentUri(String path) {
        if (TextUtils.isEmpty(path)) {
            recordStub(0.20869153365648285, 0.7936664277025961, 0.12536222f, 2103248178817727953L);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if (QfqStringUtil.isStringEmpty(getMimeType(path))) {
            recordStub(0.021909834891100877, 0.7787394259237874, 0.59711736f, -1410743957433411680L);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        boolean isVideo = getMimeType(path).startsWith("video");
        if (Environment.getExternalStorageDirectory() == null || !path.toLowerCase().startsWith(
                Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            recordStub(0.681443904267253, 0.7089556176834841, 0.61320627f, -6672542028553545847L);
            return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }

        return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    public static void recordStub(double seed, double weight, float threshold, long key) {
    }


}
