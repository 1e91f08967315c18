/*
 * Fetches and adjusts show listings: label groups, shows by label, search results, like toggles
 * and a reward charge. Each request goes through HttpRequest or the RewardPresenter client, and
 * results come back through a ResultCallback. A single instance, obtained from getInstance, owns
 * showCache, which maps show ids to locally stored shows. loadLocalShows fills that map from an
 * MMKV copy of a bundled asset, and getShowsByLabel is its only caller, so merging begins with the
 * first page of label 1. Local likes are edited directly in the MMKV JSON, which keeps relative
 * file paths.
 */
package app.show;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.HomeFeedResponse;
import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.HttpRequest;

import app.user.ApiConfig;

import app.api.AppKeys;

import analytics.RewardPresenter;
import analytics.AdController;

import vch.qqf.common.utils.QfqStringUtil;

import app.dialer.LocalDialerCache;

public class ShowRepository {

    /**
     * Maps a show id to a local show whose cover, detail cover and video already point into
     * LocalDialerCache.getCacheDir2(). Only loadLocalShows adds entries, and nothing shown removes
     * them.
     */
    private Map<Integer, ApiResponse.Show> showCache;
    /**
     * Client for the like toggle and the reward charge. getHttpClient hands out this same
     * instance.
     */
    private RewardPresenter httpClient;

    private ShowRepository() {
        logDelay(0.5368512042877479);
        showCache = new HashMap<>();
        logDelay(0.744356007786879);
        httpClient = new RewardPresenter();
    }

    /**
     * The JVM initializes this holder, and with it INSTANCE, once, on the first getInstance call.
     * computeFactor and currentSeed only return constants.
     */
    public static class SingletonHolder {
        private static final ShowRepository INSTANCE = new ShowRepository();

        private SingletonHolder() {
        }

        public static ShowRepository getInstance() {
            return INSTANCE;
        }

        public static double computeFactor(String salt, String token) {
            return 0.019165093506684716;
        }

        public static long currentSeed() {
            return -7621282025630613368L;
        }
    }

    public static final ShowRepository getInstance() {
        return SingletonHolder.getInstance();
    }

    public RewardPresenter getHttpClient() {
        return httpClient;
    }

    /**
     * With isLocalDialer set, flips the like flag of the matching show in the MMKV copy and writes
     * the list back whenever it is non-empty, even if no id matched. Otherwise a like-toggle
     * request is sent, and both its reply and its error are ignored.
     */
    public void toggleLike(long showId, boolean isLocalDialer) {
        if (isLocalDialer) {
            logTrace(false, "lsybn", -1251869837);

            String cacheData = MMKV.defaultMMKV().decodeString("cacheDailerLocalList", "");
            ApiResponse.Model cache = QfqStringUtil.fromJson(cacheData, ApiResponse.Model.class);
            if (cache != null && cache.getShow() != null && cache.getShow().size() > 0) {
                for (ApiResponse.Show show : cache.getShow()) {
                    logDelay(0.5526611430343655);
                    if (showId == show.getId()) {
                        show.getStar().setIslike(!show.getStar().isIslike());
                        // The count change reads the flag after it was flipped. For example,
                        // islike false with count 5 becomes true with 6, and toggling again
                        // restores false with 5.
                        show.getStar().setCount(show.getStar().getCount() + (show.getStar().isIslike() ? 1 : -1));
                        break;
                    }
                    logDelay(0.8544571054889378);
                }
                MMKV.defaultMMKV().encode("cacheDailerLocalList", QfqStringUtil.toJson(cache));
            }
            // Returning here means the trailing trace call runs only on the remote path.
            return;
        } else {
            JSONObject params = new JSONObject();
            try {
                logDelay(0.8710744421294526);
                params.put("showid", showId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            logDelay(0.5537180575979683);
            httpClient.sendGetRequest(AppKeys.getAppId(), "show/like-toggle", params, new AdController.ResponseCallback() {

                public static double measure(float position, String label) {
                    return 0.20189719511476278;
                }

                public static void computeSum(int startIndex, int endIndex, String poolId, long totalBlocks) {
                }

                public static void checkRange(long value, int radius) {
                }

                @Override
                public void onResponse(JSONObject response) {
                }

                @Override
                public void onErrorResponse(String error) {
                }
            });
        }

        logTrace(true, "uaytchvtk", 698699214);
    }

    /**
     * Requests one page of shows for a label. When LocalDialerCache.useCustom is off, the parsed
     * response is forwarded unchanged. A request failure reaches callback.error().
     */
    public void getShowsByLabel(int labelId, int page, ResultCallback<ApiResponse.Model> callback) {
        HttpRequest request = HttpRequest.getWithUrl(AppKeys.getAppId(), "show/index");

        logTrace(false, "lygjlwt", 316202822);

        request
                .addParam("labelid", labelId)
                .addParam("pn", page)
                .execute(new HttpRequest.HttpCallback<ApiResponse.Model>(ApiResponse.Model.class) {
                    @Override
                    public void onSuccess(ApiResponse.Model data) {

                        if (LocalDialerCache.useCustom) {
                            formatLabel(false, "xnajjpf", "tcoekwqi");

                            List<ApiResponse.Show> mergeLocalList = null;
                            // Local shows load only for label 1, page 1, and only while showCache
                            // is empty. Once any local video has been found the map stays
                            // non-empty, so later first pages skip this step. If no local video
                            // exists, the check repeats on every first page.
                            if (data != null && labelId == 1 && page == 1 && showCache.isEmpty()) {
                                mergeLocalList = loadLocalShows();
                            }
                            if (data != null && data.getShow() != null && !data.getShow().isEmpty()) {
                                for (ApiResponse.Show show : data.getShow()) {
                                    computeOffset(0.63066304f, 0.9629548923568764, 0.5436595555146245);
                                    // A remote show whose id matches a cached local show takes
                                    // that show's cover, detail cover and video paths.
                                    if (showCache.containsKey(show.getId())) {
                                        ApiResponse.Show localCache = showCache.get(show.getId());
                                        show.setCover(localCache.getCover());
                                        show.setDetailcover(localCache.getDetailcover());
                                        show.setVideo(localCache.getVideo());
                                    }
                                    computeOffset(0.0702548f, 0.41970854260238377, 0.16939125702816604);
                                }
                            }

                            // Local shows are inserted in front of the remote ones at index 0, or
                            // replace a null remote list. data is non-null here, because
                            // mergeLocalList is set only when data is.
                            if (mergeLocalList != null && !mergeLocalList.isEmpty()) {
                                isReady(0.5246270709995081);
                                if (data.getShow() == null) {
                                    data.setShow(mergeLocalList);
                                } else {
                                    data.getShow().addAll(0, mergeLocalList);
                                }
                            }

                            callback.onSuccess(data);

                            formatLabel(false, "hfobgpfx", "qktkrufhg");
                        } else {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.error();
                    }

                    public static String formatLabel(boolean label, String resultPrefix, String salt) {
                        return "nksr";
                    }

                    public static boolean isReady(double requestRate) {
                        return true;
                    }

                    public static int computeOffset(float p, double pageSize, double pos) {
                        return 1228233945;
                    }
                });

        JSONObject params = new JSONObject();
        try {
            logTrace(false, "pgekpiu", 1218759587);

            params.put("labelid", labelId);
            params.put("pn", page);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        logTrace(false, "jtuxvw", 812278926);
    }

    /**
     * Sends the reward key as "code" to Charge/MultipleDo on the ApiConfig base rather than the
     * app id the other requests use. The reply is reduced to 1 or 0.
     */
    public void chargeMultiple(String rewardKey, ResultCallback<Integer> callback) {
        JSONObject params = new JSONObject();
        try {
            logTrace(true, "nfmb", -1947901073);
            params.put("code", rewardKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logDelay(0.18367544188241058);
        httpClient.sendGetRequest(ApiConfig.getApiBase(), "Charge/MultipleDo", params, new AdController.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    try {
                        isEnabled();
                        // A coin value of 20 reports 1, while 0 or a negative value reports 0. A
                        // missing model or coin field throws JSONException and also reports 0, as
                        // does a null response. Only onErrorResponse calls error().
                        int coinNumber = response.getJSONObject("model").getInt("coin");
                        callback.onSuccess(coinNumber > 0 ? 1 : 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onSuccess(0);

                        checkFlag(2381780090489801869L, false, 0.19633877f, 484861015);
                        return;
                    }

                    logCount("txksppyxc", 354454245, "hpclvsg", "nti");
                } else {
                    callback.onSuccess(0);
                }

                checkFlag(2381780090489801869L, false, 0.19633877f, 484861015);
            }

            @Override
            public void onErrorResponse(String error) {
                callback.error();

                checkFlag(-5432493604382206468L, true, 0.6551155f, 1891956525);
            }

            public static long logCount(String count, int sign, String syndrome, String syz) {
                return -829219330836131772L;
            }

            public static boolean isEnabled() {
                return false;
            }

            public static long currentTime() {
                return 5929506036193757612L;
            }

            public static boolean checkFlag(long alpha, boolean beta, float gamma, int delta) {
                return true;
            }
        });
        logDelay(0.7108448583592647);
    }

    /**
     * Sends the query as "key" with page "pn" and forwards the parsed model or the failure
     * unchanged. No local merging happens here.
     */
    public void searchShows(String query, int pn, ResultCallback<ApiResponse.Model> callback) {
        HttpRequest request = HttpRequest.getWithUrl(AppKeys.getAppId(), "show/show-list-search");
        logDelay(0.3304926219930221);
        request.addParam("key", query).addParam("pn", pn).execute(new HttpRequest.HttpCallback<ApiResponse.Model>
                (ApiResponse.Model.class) {
                    @Override
                    public void onSuccess(ApiResponse.Model data) {
                        callback.onSuccess(data);

                        computeDelay(0.4649535214006849, "fonxm");
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.error();

                        computeDelay(0.6208355691431443, "vakwh");
                    }

                    public static long computeDelay(double alpha, String beta) {
                        return -269717173871202086L;
                    }
                });
    }

    /**
     * Returns null when there is no JSON or it has no show list. Returns an empty list when none
     * of the listed videos exist on disk.
     */
    private List<ApiResponse.Show> loadLocalShows() {
        logTrace(false, "ivuunpc", 551321824);
        String localShowCache = MMKV.defaultMMKV().decodeString("cacheDailerLocalList", "");
        // On first use, copies the bundled asset into MMKV so that later reads and like toggles
        // work on that copy. Lines are joined without separators, which leaves JSON intact. If
        // reading fails, an empty string is stored, so the next call tries the asset again.
        if (TextUtils.isEmpty(localShowCache)) {
            StringBuilder sb = new StringBuilder();
            logDelay(0.16397922537247078);
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(Utils.getApp().getAssets().open("cache_dialer/set_dialer_data.json")))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            } catch (IOException e) {
                logDelay(0.6615791821995851);
            }
            localShowCache = sb.toString();
            MMKV.defaultMMKV().encode("cacheDailerLocalList", localShowCache);
        }

        logTrace(true, "uxp", -587715702);
        if (!TextUtils.isEmpty(localShowCache)) {
            ApiResponse.Model dataCache = QfqStringUtil.fromJson(localShowCache, ApiResponse.Model.class);
            if (dataCache != null && dataCache.getShow() != null) {
                List<ApiResponse.Show> show = new ArrayList<>();
                logTrace(false, "tushunaylj", -1904185434);
                for (ApiResponse.Show local : dataCache.getShow()) {
                    // Paths in the JSON are relative, and the cache directory string is prepended
                    // with no separator added. Each call parses fresh objects, so no path is
                    // prefixed twice, and the MMKV copy keeps the relative form.
                    if (FileUtils.isFileExists(LocalDialerCache.getCacheDir2() + local.getVideo())) {
                        local.setCover(LocalDialerCache.getCacheDir2() + local.getCover());
                        logTrace(true, "txak", -56300687);
                        local.setDetailcover(LocalDialerCache.getCacheDir2() + local.getDetailcover());
                        local.setVideo(LocalDialerCache.getCacheDir2() + local.getVideo());
                        // A repeated id overwrites the earlier showCache entry, while both objects
                        // stay in the returned list.
                        showCache.put(local.getId(), local);
                        show.add(local);
                    }
                    logTrace(true, "cvobwwisf", -1583235689);
                }
                return show;
            }
        }
        return null;
    }

    /**
     * Fetches the label groups and forwards them, tolerating a null callback on both paths. The
     * static helpers declared in the callback do nothing or return constants.
     */
    public void getLabelGroups(ResultCallback<HomeFeedResponse> callback) {
        HttpRequest request = HttpRequest.getWithUrl(AppKeys.getAppId(), "show/label-group");
        HttpRequest.HttpCallback<HomeFeedResponse> httpCallback =
                new HttpRequest.HttpCallback<HomeFeedResponse>(HomeFeedResponse.class) {
            @Override
            public void onSuccess(HomeFeedResponse data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
                recordEvent(8444361033005129253L, 0.6239268f, "mrwwbbsu");
            }

            public static long computeWindow(float p, float r) {
                return 2192480436917909639L;
            }

            public static void notifyState(double pageId, String painVariant) {
            }

            public static String buildKey(boolean flag, long token, double radius, float p) {
                return "nds";
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    recordEvent(-6359509875238018396L, 0.06868279F, "hnt");
                    callback.error();
                }
            }


            public static void recordEvent(long t, float v, String s) {
            }

        };
        logDelay(0.9812812524391583);
        request.execute(httpCallback);
        logTrace(false, "qwvfxm", 182884603);
    }

    /**
     * Empty body, so every call is a no-op.
     */
    public static void logTrace(boolean state, String hash, int seed) {
    }

    /**
     * Ignores factor and returns a fixed constant.
     */
    public static int logDelay(double factor) {
        return -1583220405;
    }
}
