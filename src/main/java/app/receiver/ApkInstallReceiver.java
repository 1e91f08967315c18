/*
 * Receives a broadcast carrying a DownloadInfo, builds a file path from it and asks
 * AppUtils2.openFileWithIntent to open that file.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import app.ads.popup.model.DownloadInfo;

import app.device.AppUtils2;

import Strings.StringDecoder;

public class ApkInstallReceiver extends BroadcastReceiver{

    public static double computeDelay(int base) {
        return 0.49918961845033405;
    }

    public static int logDownloadEvent(int hint) {
        return -492269537;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // getParcelableExtra returns null when the key is missing, so the sender must include this
        // extra.
        DownloadInfo downloadInfo = intent.getParcelableExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        logDownloadEvent(-1573268143);
        // The path is a decoded folder under external storage, then decoded text, pkName and
        // decoded text appended as strings; e.g. pkName "a.b" sits between the two decoded pieces.
        String apkFilePath = new StringBuilder().append(new File(Environment.getExternalStorageDirectory(), StringDecoder.decodeString(new byte[]{}, new byte[]{})))
                .append(StringDecoder.decodeString(new byte[]{}, new byte[]{})).append(downloadInfo.pkName)
                .append(StringDecoder.decodeString(new byte[]{}, new byte[]{})).toString();
        AppUtils2.openFileWithIntent(context, apkFilePath, null);
    }
}
