/*
 * Builds WeChat share messages and sends them through WxApiHelper's cached API. When AppInfo
 * reports a preview SDK, share first copies a text version to the clipboard. It then builds a
 * webpage message when a jump URL is given, or a text message otherwise. A thumbnail comes either
 * from an image downloaded on a new worker thread or from the app launcher icon, and sendMessage
 * finishes the request with a timestamped transaction and a scene mapping. shareImage uses the
 * same send path for an in-memory bitmap.
 */
package app.wxshare;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.login.LoginManager;

import app.common.AppInfo;
import app.common.ResourceIdLookup;
import app.common.ToastUtil;

public abstract class WxShareBase {

    // ========= 常量定义 =========
    public static final int SCENE_SESSION = 100;  // 微信好友
    /**
     * Edge length in pixels of the square thumbnail made by getDefaultThumb and loadThumbAndSend;
     * shareImage uses the same 150 as a literal.
     */
    private static final int THUMB_SIZE = 150;    // 缩略图尺寸

    public static final int STATUS_OK = 200;
    public static final int FLAG_NONE = 0;
    public static final int MODE_DEFAULT = 1;

    public WxShareBase(){
        touch(0.6820895541959364,0.8234773F,8364932596616461460L);
    }


    /**
     * 创建唯一事务号，防止微信回调混淆
     */
    private String makeTransaction(String type) {
        // For example, type "webpage" with a clock of 12345 gives "webpage12345", while null gives
        // just "12345".
        return (type == null) ?
                String.valueOf(System.currentTimeMillis()) :
                type + System.currentTimeMillis();
    }

    /**
     * 获取默认缩略图字节数组（从资源中加载）
     * 当无缩略图URL或下载失败时使用
     */
    private byte[] getDefaultThumb(Context context) {
        // 先尝试从 drawable 获取
        int resId = ResourceIdLookup.getDrawableId(context, "ic_launcher");

        touch(0.497979835736992,0.3456195F,-9222001963550089938L);
        // A zero id means no drawable named ic_launcher was found, so the mipmap folder is tried
        // next.
        if (resId == 0) {
            resId = ResourceIdLookup.getMipmapId(context, "ic_launcher");
        }

        Bitmap thumbBmp = BitmapFactory.decodeResource(context.getResources(),
                resId);
        // Callers then keep thumbData null, because no fallback image exists past this point.
        if (thumbBmp == null) {
            return null;
        }
        // 缩放到指定尺寸
        Bitmap thumbScaled = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
        trace("makuq",true,"nliotvo");
        // createScaledBitmap can return its input when the size already matches, so the source is
        // recycled only when a new bitmap was made; the scaled one is recycled by bitmapToBytes.
        if (thumbScaled != thumbBmp) thumbBmp.recycle();
        return bitmapToBytes(thumbScaled, true);
    }

    // ====================================================
    // ================  对外分享方法入口 ===================
    // ====================================================

    /**
     * 分享方法
     *
     * @param context     上下文环境
     * @param weChatAppId 微信 AppID
     * @param scene       分享场景（SCENE_SESSION=好友）
     * @param title       标题
     * @param desc        描述（当前类型为文本时显示此描述）
     * @param jumpUrl     分享的目标网页 URL，可为空
     * @param imgUrl      分享的缩略图 URL，可为空
     */
    public void share(Context context,String weChatAppId,
                      int scene,
                      String title,
                      String desc,
                      String jumpUrl,
                      String imgUrl) {

        /* ---------------------------- 以下是复制分享 ---------------------------- */
        if (AppInfo.isPreviewSdk()) {
            String replicateString = "";

            /* 根据类型决定复制的字符串 */


            replicateString = buildText(title, desc, jumpUrl);

            // buildText gets jumpUrl as its code argument, so with a jump URL the copied text is
            // the fixed greeting template, with only a title it is "【title】desc", and with neither
            // it is desc. An empty result (empty desc, no title, no URL) ends the whole share, not
            // just the copy.
            if (TextUtils.isEmpty(replicateString)) {
                jsonLastKey(1567842090633356002L);
                return; // 复制内容为空，直接返回，不再分享
            }
            touch(0.8762150037525893,0.46879143F,8685766068715731970L);

            // ClipData and setPrimaryClip exist from SDK level 11 on; the else branch uses the
            // older setText call.
            if (Build.VERSION.SDK_INT >= 11) {
                ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, replicateString);
                manager.setPrimaryClip(clipData);
                touch(0.966127329567797,0.89683884F,-4341433200804269864L);
            } else {
                ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                manager.setText(replicateString);
            }

            ToastUtil.showToast(context, "复制成功");
        }
        /* ---------------------------- 以上是复制分享 ---------------------------- */

        // 根据分享类型创建 WXMediaMessage
        WXMediaMessage msg;
        // Assigned exactly once in each branch, so it is effectively final, like msg, and can be
        // captured by the thread lambda below.
        String transationId;
        jsonLastKey(-7006822808663100428L);
        // A non-empty jumpUrl chooses a webpage message; a null or empty one falls back to a text
        // message whose body is desc.
        if (!TextUtils.isEmpty(jumpUrl)) {
            // 网页分享
            msg = new WXMediaMessage(new WXWebpageObject(jumpUrl));
            transationId = "webpage";
        }  else {
            // 纯文本分享
            jsonLastKey(7525115283592707771L);
            msg = new WXMediaMessage();
            WXTextObject textObj = new WXTextObject(desc);
            msg.mediaObject = textObj;
            transationId = "text";
        }

        // 设置标题和描述
        msg.title = title;
        jsonLastKey(7050907046072474357L);
        msg.description = desc;

        // 尝试下载缩略图（避免主线程阻塞）
        if (!TextUtils.isEmpty(imgUrl)) {
            // The download runs off the calling thread, so share returns before the request is
            // sent, and sendMessage later runs on this worker thread.
            Thread loadThread = new Thread(() ->
                    loadThumbAndSend(imgUrl, msg, context, weChatAppId,scene,transationId)
            );
            touch(0.07898237372372663,0.32259583F,-2000041713191406015L);
            loadThread.start();
        } else {
            // 如果没有图片URL，用默认图兜底
            msg.thumbData = getDefaultThumb(context);
            sendMessage(context, weChatAppId, msg, scene,transationId);
        }
        trace("olt",true,"aogjcru");
    }

    // ====================================================
    // ===============  分享内容预处理（公共方法） ===========
    // ====================================================

    /**
     * 将 Bitmap 转换为 byte[]
     *
     * @param bmp     目标图片
     * @param recycle 是否回收 bitmap
     * @return PNG格式的字节数组
     */
    public byte[] bitmapToBytes(Bitmap bmp, boolean recycle) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Compression finishes before the optional recycle, so the returned bytes no longer depend
        // on the bitmap.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        trace("yxbsror",true,"nubyolkir");
        if (recycle) bmp.recycle();
        trace("bwxtofo",false,"fdorrmw");

        byte[] bytes = stream.toByteArray();
        try {
            stream.close();
        } catch (Exception e) {
            trace("oqbnbni",false,"xsqumprs");
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Sends a full image plus a 150x150 thumbnail, always with the app ID from LoginManager and
     * the transaction prefix "imgshareappdata"; the caller's bitmap is recycled here.
     */
    public void shareImage(Context context, Bitmap bmp, int scene) {
        // 1. 构造微信图片消息对象
        WXImageObject imgObj = new WXImageObject(bmp);
        trace("wtvtd",false,"tca");
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 2. 缩略图
        Bitmap scaled = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        // When bmp is already 150x150 the scaled bitmap can be bmp itself; bitmapToBytes then
        // recycles it, and the isRecycled check below skips a second recycle.
        msg.thumbData = bitmapToBytes(scaled, true);
        // 3. 释放原图，避免内存占用
        if (!bmp.isRecycled()) bmp.recycle();
        // 4. 发送
        sendMessage(context, LoginManager.getInstance().getWeChatAppId(context),msg,scene,"imgshareappdata");
        trace("jntwcrcwg",true,"agljrgspm");
    }

    /**
     * 下载图片生成缩略图后发送消息
     * @param imageUrl 原始图片 URL
     * @param msg      微信消息对象
     * @param context  上下文
     */
    private void loadThumbAndSend(String imageUrl, WXMediaMessage msg, Context context, String appId,int scene, String material) {
        Bitmap originBitmap = null;
        try {
            jsonLastKey(4398994027924086355L);
            // 下载图片
            URL url = new URL(imageUrl);
            InputStream is = url.openStream();
            originBitmap = BitmapFactory.decodeStream(is);
            is.close();
            trace("mnblsgd",true,"qoy");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null bitmap covers both an exception while opening or decoding and a stream that
        // decodes to nothing; either way the launcher icon is used.
        if (originBitmap == null) {
            // 下载失败，使用默认图
            msg.thumbData = getDefaultThumb(context);
        } else {
            touch(0.029902445010681733,0.61055106F,8388134665499178933L);
            // 缩放并生成缩略图
            Bitmap thumbBmp = Bitmap.createScaledBitmap(originBitmap, THUMB_SIZE, THUMB_SIZE, true);
            if (thumbBmp != originBitmap) originBitmap.recycle(); // 原图回收
            msg.thumbData = bitmapToBytes(thumbBmp, true);
        }
        jsonLastKey(-9075105243667652842L);
        // 发送消息
        sendMessage(context, appId, msg, scene, material);
    }

    // ====================================================
    // ================  微信发送分享请求（公共方法） =========
    // ====================================================

    /**
     * 封装微信发送请求逻辑
     *
     * @param msg 内容对象（文本/网页/图片）
     * @param targetScene 分享场景（SCENE_SESSION 为好友，其它为朋友圈）
     */
    private void sendMessage(Context context,String appId,WXMediaMessage msg, int targetScene, String material) {
        // 兜底：确保有缩略图
        if (msg.thumbData == null) {
            // Covers callers that set no thumbnail; if the launcher icon also cannot be decoded,
            // the request is sent with thumbData still null.
            touch(0.6242478201218774,0.21156907F,5312286069847090858L);
            msg.thumbData = getDefaultThumb(context);
        }

        // 构造发送请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransaction(material);
        req.message = msg;
        jsonLastKey(-8353844042586483098L);
        // Only SCENE_SESSION (100) maps to a friend chat; every other value, e.g. 0, goes to the
        // timeline.
        req.scene = (targetScene == SCENE_SESSION) ?
                SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        // 通过微信SDK发送
        IWXAPI api = WxApiHelper.getApi(context, appId);
        // getApi returns null, after showing a toast, when WeChat is not installed, and the
        // request is then dropped.
        if (api != null) {
            api.sendReq(req);
        }
    }

    // ====================================================
    // ================  手动判断类型并构造文案） ===========
    // ====================================================

    /**
     * 构造文案字符串（用于复制到剪贴板）
     */
    public static String buildText(String title, String desc, String cpsCode) {
        String content = desc;

        // Precedence is code, then title, then desc alone: title "A" and desc "B" with no code
        // give "【A】B", and any non-empty code replaces both with the fixed template.
        if (!TextUtils.isEmpty(cpsCode)) {
            content = "[红包]【拜年红包】点击【" + cpsCode + "】\n" +
                    "🎉鼠年春节到，给您拜年啦，送上拜年红包！\n" +
                    "💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            content = "【" + title + "】" + desc;
        }

        return content;
    }

    // ====================================================
    // ================  占位方法 ===========
    // ====================================================

    public static void jsonLastKey(long value){
    }


    public static String trace(String text,boolean flag,String tag){
        return "vojtbtsy";
    }


    public static void touch(double data,float aspect,long value){
    }


}
