/*
 * Builds the Baidu slot option for an ad slot. It adds cached request extras only when the loaded
 * ad config's template selects them and the slot's cache entry is under a day old.
 * saveCachedAdInfo writes that cache: it turns an ad type and a numeric string into integer codes
 * and stamps them with the current time in seconds. It stores the JSON under the same MMKV key
 * that buildSlotOption reads, which is the prefix followed by the slot number. A missing config,
 * template, cache entry or value leaves the builder without Baidu request parameters.
 */
package app.ads;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import ads.config.bean.AppConfig;
import ads.config.bean.AdConfig;

import app.ads3.AdSdkManager;

import app.device.JsonUtils;

import Strings.StringDecoder;

// 百度请求参数工厂类
public class BaiduSlotFactory {
    /**
     * Cache key prefix; for slot 7 the MMKV key is this prefix followed by "7".
     */
    private static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 构建百度的请求参数对象
     */
    public static GMAdSlotBaiduOption buildSlotOption(int slot) {
        GMAdSlotBaiduOption.Builder builder = GMAdOptionUtil.getGMAdSlotBaiduOption();
        AdConfig.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfigModel();
        if (null != adConfigModel) {
            AppConfig appConfig = adConfigModel.getTemplate();
            if (appConfig != null) {
                // Cached extras are considered only when the template's brp value equals this
                // decoded string.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appConfig.getBrp())) {
                    String slotStr = MMKV.defaultMMKV().getString("" + keyPrefix + slot, null);
                    Map<String, Integer> cachedInfo = JsonUtils.fromJson(slotStr, new TypeToken<Map<String, Integer>>() {
                    }.getType());

                    // 从缓存中获取百度广告参数信息，若不存在，则过滤
                    if (null != cachedInfo) {
                        Integer expiredTime = cachedInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The stored seconds must be strictly less than 86400 behind now: a value
                        // saved at 1000 is used at 87399 but not at 87400.
                        long currentTimeStamp = System.currentTimeMillis() / 1000;
                        if (expiredTime != null && currentTimeStamp - expiredTime < 86400) {
                            Integer posId = cachedInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Integer adsId = cachedInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // If either value is missing, no extras are added, even when the
                            // timestamp is fresh.
                            if (posId != null && adsId != null) {
                                BaiduRequestParameters baiduRequestParameters = new BaiduRequestParameters.Builder()
                                        .addExtra(
                                                StringDecoder.decode(new byte[]{}, new byte[]{}), posId.toString()
                                        )
                                        .addExtra(
                                                StringDecoder.decode(new byte[]{}, new byte[]{}), adsId.toString()
                                        )
                                        .build();
                                builder.setBaiduRequestParameters(baiduRequestParameters);
                            }

                        }
                    }

                }
            }
        }
        return builder.build();
    }

    /**
     * 将千变万化的广告类型转化为数字
     */

    private static int parseSlotType(String type) {
        // Checks run in order and the first match wins. A type matching none of the four, null
        // included, maps to 5.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return 1;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return 2;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return 3;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return 4;
        }
        return 5;
    }

    private static int parseIntOrZero(String val) {
        int result = 0;
        try {
            // Parsing as a double and then truncating turns "3.9" into 3 and "-2.5" into -2. Null
            // or non-numeric text throws here and leaves 0.
            result = (int) Double.parseDouble(val);
        } catch (Exception e) {

        }
        return result;
    }

    public static void saveCachedAdInfo(int slot, String adType, String num) {
        int slotType = parseSlotType(adType);
        int numberVal = parseIntOrZero(num);
        Map<String, Integer> cacheInfo = new HashMap<>();
        cacheInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotType);
        cacheInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), numberVal);
        long currentTimeStamp = System.currentTimeMillis() / 1000;
        // The seconds are narrowed to int to fit the Map<String, Integer> that buildSlotOption
        // reads back.
        int expiredTime = (int) currentTimeStamp;
        cacheInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expiredTime);
        String str = JsonUtils.toJson(cacheInfo);
        MMKV.defaultMMKV().putString("" + keyPrefix + slot, str);
    }
}
