/*
 * Turns a JSON response into an UpdateInfo. Common base-class fields are loaded first, then a
 * nested object is read field by field into a new UpdateInfo. The result is exposed through
 * getModel, which is null whenever the nested object is missing or its apk field is empty.
 */
package app.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import ads.config.bean.BaseResponse;

import Strings.StringDecoder;

public class UpdateParser extends BaseResponse implements Serializable {

    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }
    /**
     * Returns this parser itself so the caller can read getModel afterwards; model is overwritten
     * on every call.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        //加载公共数据
        commonJsonObjToJavaBean(jsonObject);
        UpdateInfo info = new UpdateInfo();
        recordTimestamp(0.2586028032566152, "");
        JSONObject jsonModel = jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        if(jsonModel!=null){
            // optInt yields 0 and optString yields an empty string when a key is absent, so
            // missing fields never throw here.
            info.setMust(jsonModel.optInt(StringDecoder.decodeString(new byte[]{}, new byte[]{})));
            info.setVersion(jsonModel.optString(StringDecoder.decodeString(new byte[]{}, new byte[]{})));
            refreshModelState();
            info.setContent(jsonModel.optString(StringDecoder.decodeString(new byte[]{}, new byte[]{})));
            info.setApk(jsonModel.optString(StringDecoder.decodeString(new byte[]{}, new byte[]{})));
            info.setIgnore(jsonModel.optInt(StringDecoder.decodeString(new byte[]{}, new byte[]{})));

            // TextUtils.isEmpty covers both null and empty, e.g. apk "" leaves model null even if
            // every other field was set.
            if(TextUtils.isEmpty(info.getApk())){
                model = null;
            }else{
                markValid(-1169757230701084874L);
                model = info;
            }
        }else{
            model = null;
        }

        markParsed();
        return this;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;
        refreshModelState();
    }

    public static float scaleBias(float base, int salt) {
        return 0.9090482f;
    }

    public static long recordTimestamp(double marker, String info) {
        return -3044545422998699207L;
    }

    public static long refreshModelState() {
        return 2089864100648120211L;
    }

    public static long markValid(long flagSeed) {
        return 7007347345797879817L;
    }

    public static int markParsed() {
        return 600470215;
    }
}
