/*
 * Chooses the ad network channel and ad unit id for an ad type and a placement code, using the
 * remote config held by AdSdkManager. loadAd is the main entry point and tries several sources in
 * turn: a media-config ad, a forced switch-to platform, the placement's own settings (united board
 * ids or 2020 weights), then the global united flags and the global priority list. Weighted
 * choices go through buildWeightMap and then pickWeightedKey. Sequential choices use
 * getNewPriorityChannel, which advances a counter persisted in AdConfigStore. parseAdUnitId splits
 * ad unit strings that hold several ids and picks one by a stored index, and reward and
 * full-screen show counts are persisted in MMKV.
 */
package app.device;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import ads.config.bean.AdConfig;
import ads.config.bean.AdDescriptor;
import ads.config.bean.SplashConfig;
import app.ads3.AdSdkManager;

/**
 * 广告渠道选择器
 */
public class AdSelector {

    /**
     * 根据模块加载广告,渠道商为指定渠道
     */
    private static AdDescriptor loadPlatformAd(String channel, int type) {
        // 获取该类型广告所有默认渠道
        List<AdConfig.PlatformBean> platformList = AdSdkManager.getInstance().getAdConfigModel().getPlatform();
        // Finds the first platform entry whose channel equals the argument.
        // item.getChannel().equals(channel) is false for a null argument, so a null channel gives
        // a null result.
        AdConfig.PlatformBean model = null;
        if (platformList != null && platformList.size() > 0) {
            for (AdConfig.PlatformBean item : platformList) {
                if (item.getChannel().equals(channel)) {
                    model = item;
                    break;
                }
            }
        }
        AdDescriptor adDescriptor = null;
        if (model != null) {
            // Maps the type code to the platform field: 0 feed, 1 splash, 2 banner, 3 interaction,
            // 7 interactionfull, 4 reward, 5 fullscreen. Any other code leaves the result null.
            // parseAdUnitId returns null for a blank field, so a descriptor can still be built
            // with a null unit id.
            switch (type) {
                case 0:
                    adDescriptor = new AdDescriptor(parseAdUnitId(channel, model.getFeed(), type), channel, model.getFeedRenderType());
                    break;
                case 1:
                    adDescriptor = new AdDescriptor(parseAdUnitId(channel, model.getSplash(), type), channel, model.getSplashRenderType());
                    break;
                case 2:
                    adDescriptor = new AdDescriptor(parseAdUnitId(channel, model.getBanner(), type), channel, model.getBannerRenderType());
                    break;
                case 3:
                    adDescriptor = new AdDescriptor(parseAdUnitId(channel, model.getInteraction(), type), channel, model.getInteractionRenderType());
                    break;
                case 7:
                    adDescriptor = new AdDescriptor(parseAdUnitId(channel, model.getInteractionfull(), type), channel, model.getInteractionfullRenderType());
                    break;
                case 4:
                    adDescriptor = new AdDescriptor(parseAdUnitId(channel, model.getReward(), type), channel, model.getRewardRenderType());
                    break;
                case 5:
                    adDescriptor = new AdDescriptor(parseAdUnitId(channel, model.getFullscreen(), type), channel, model.getFullscreenRenderType());
                    break;
            }


        }
        // Null when the channel is not in the platform list or the type code has no case.
        return adDescriptor;
    }

    /**
     * 按照优先级加载广告
     */
    private static AdDescriptor loadPriorityAd(int type) {
        // Global, placement-independent fallback: it reads the priority entry for this type from
        // the top-level config, not from a placement.
        AdDescriptor adDescriptor = null;
        List<AdConfig.PriorityBean> priorityBeans = AdSdkManager.getInstance().getAdConfigModel().getPriority();
        // findPriority returns the first entry whose type matches, or null, in which case this
        // method returns null.
        AdConfig.PriorityBean bean = findPriority(priorityBeans, type);
        if (bean != null) {
            //=================判断newPriority是否被配置===================================
            String channel = getNewPriorityChannel(bean, Strings.TextCodec.decode(new byte[]{}, new byte[]{}) + type);
            if (channel == null) {
                //================如果没有被配置,通过百分比选取================================
                HashMap<String, String> weightMap = buildWeightMap(bean);
                // Also reached when the sequence slot held a code unknown to getSourceName. That
                // slot is consumed anyway, because the counter was already advanced.
                channel = pickWeightedKey(weightMap);
            }
            // A null or empty channel, which pickWeightedKey returns for an empty weight map,
            // yields a null descriptor.
            if (channel != null && !channel.equals("")) {
                adDescriptor = loadPlatformAd(channel, type);
            }
        }

        return adDescriptor;
    }

    /**
     * Only types 4 and 5 are counted; every other type is ignored. Both this method and
     * getShowCount build the same key from a decoded prefix plus the type.
     */
    public static void saveShowCount(int type) {
        if (type == 4 || type == 5) {
            String key = Strings.TextCodec.decode(new byte[]{}, new byte[]{}) + type;
            // For a key never written, MMKV's decodeInt returns its default of 0, so the first
            // save stores 1.
            int count = getShowCount(type);
            // A stored negative value is written back unchanged instead of being incremented; for
            // example, 2 becomes 3 but -1 stays -1.
            if (count >= 0) {
                count++;
            }
            MMKV.defaultMMKV().encode(key, count);
        }
    }

    /**
     * Returns -1 for types other than 4 and 5 to mean "not tracked", which saveShowCount's count
     * >= 0 check relies on.
     */
    public static int getShowCount(int type) {
        if (type == 4 || type == 5) {
            String key = Strings.TextCodec.decode(new byte[]{}, new byte[]{}) + type;
            return MMKV.defaultMMKV().decodeInt(key);
        }
        return -1;
    }

    /**
     * 从新版优先级选取渠道广告
     */
    private static AdDescriptor loadPriority2020Ad(AdConfig.PositionBean positionBean, int type) {
        // Per-placement selection. It uses the placement's priority2020 weights and unit ids when
        // they exist, and otherwise falls back to the global loadPriorityAd.
        AdDescriptor adDescriptor = null;
        // 以下是Priority2020配置 广告优先级
        AdConfig.PriorityBean priority2020 = positionBean.getPriority2020();
        if (priority2020 != null) {
            // 配置好的权重数据
            int renderType = 0;
            // buildWeightMap turns the integer weights into decimal strings, or into fallback
            // entries when no weight is positive.
            HashMap<String, String> weightMap = buildWeightMap(priority2020);
            //获取通过个数百分比,得到的广告渠道
            String channel = pickWeightedKey(weightMap);
            String adUnitId = null;
            // Five decoded channel names are mapped to placement-level id fields here. A channel
            // drawn from the weight map that matches none of them leaves adUnitId null and
            // renderType 0.
            if (channel != null) {
                if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
                    adUnitId = parseAdUnitId(channel, positionBean.getCsj(), type);
                    renderType = positionBean.getCsjRenderType();
                } else if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
                    adUnitId = parseAdUnitId(channel, positionBean.getGdt(), type);
                    renderType = positionBean.getGdtRenderType();
                } else if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
                    adUnitId = parseAdUnitId(channel, positionBean.getOfficial(), type);
                    renderType = positionBean.getOfficialRenderType();
                } else if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
                    adUnitId = parseAdUnitId(channel, positionBean.getKs(), type);
                    renderType = positionBean.getKsRenderType();
                } else if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
                    adUnitId = parseAdUnitId(channel, positionBean.getOw(), type);
                    renderType = positionBean.getOwRenderType();
                }
            }
            // For two specific decoded channels the descriptor is built straight from placement
            // data even when adUnitId is null. Any other channel with a null id falls through to
            // loadPlatformAd, which uses the global platform entry.
            if (channel != null && (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))
                    || channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{})))) {
                adDescriptor = new AdDescriptor(adUnitId, channel, renderType);
            } else {
                if (adUnitId == null) {
                    // With a null channel, loadPlatformAd finds no match and returns null.
                    adDescriptor = loadPlatformAd(channel, type);
                } else {
                    adDescriptor = new AdDescriptor(adUnitId, channel, renderType);
                }
            }
        } else {
            // 不使用新版2020广告,使用系统自带的
            adDescriptor = loadPriorityAd(type);
        }

        // Board metadata from the placement is copied onto whatever descriptor was produced,
        // including one from the global fallback paths.
        if (!AppUtils2.isBlank(positionBean.getBoardName())) {
            //设置联运版块名称
            if (adDescriptor != null) {
                if (!AppUtils2.isBlank(positionBean.getBoardName())) {
                    adDescriptor.setAdModuleName(positionBean.getBoardName());
                }
                if (!AppUtils2.isBlank(positionBean.getBoardToken())) {
                    adDescriptor.setAdModule(positionBean.getBoardToken());
                }
                if (!AppUtils2.isBlank(positionBean.getDesc())) {
                    adDescriptor.setDesc(positionBean.getDesc());
                }
            }
        }
        return adDescriptor;
    }


    /**
     * 跳转指定渠道广告
     */
    public static AdDescriptor loadSwitchToAd(int type) {
        String channel = Strings.TextCodec.decode(new byte[]{}, new byte[]{});
        // Returns null when the config or its platform list is missing or empty. In that case
        // loadAd goes on to the placement logic.
        if (AdSdkManager.getInstance().getAdConfigModel() == null
                || AdSdkManager.getInstance().getAdConfigModel().getPlatform() == null
                || AdSdkManager.getInstance().getAdConfigModel().getPlatform().isEmpty()) {
            return null;
        }

        List<AdConfig.PlatformBean> platformList = AdSdkManager.getInstance().getAdConfigModel().getPlatform();
        AdConfig.PlatformBean model = null;
        for (AdConfig.PlatformBean item : platformList) {
            if (Strings.TextCodec.decode(new byte[]{}, new byte[]{}).equals(item.getChannel())) {
                model = item;
                break;
            }
        }
        AdDescriptor adDescriptor = null;
        if (model != null) {
            // Uses the same type-to-field mapping as loadPlatformAd; other codes give null.
            if (type == 0) {
                adDescriptor = new AdDescriptor(parseAdUnitId(channel, model.getFeed(), type), channel, model.getFeedRenderType());
            } else if (type == 1) {
                adDescriptor = new AdDescriptor(parseAdUnitId(channel, model.getSplash(), type), channel, model.getSplashRenderType());
            } else if (type == 2) {
                adDescriptor = new AdDescriptor(parseAdUnitId(channel, model.getBanner(), type), channel, model.getBannerRenderType());
            } else if (type == 3) {
                adDescriptor = new AdDescriptor(parseAdUnitId(channel, model.getInteraction(), type), channel, model.getInteractionRenderType());
            } else if (type == 4) {
                adDescriptor = new AdDescriptor(parseAdUnitId(channel, model.getReward(), type), channel, model.getRewardRenderType());
            } else if (type == 5) {
                adDescriptor = new AdDescriptor(parseAdUnitId(channel, model.getFullscreen(), type), channel, model.getFullscreenRenderType());
            } else if (type == 7) {
                adDescriptor = new AdDescriptor(parseAdUnitId(channel, model.getInteractionfull(), type), channel, model.getInteractionfullRenderType());
            }
        }
        if (adDescriptor != null) {
            // Tags the descriptor with a source. loadAd sets a source again on the returned item.
            adDescriptor.setSource(Strings.TextCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adDescriptor;
    }


    /**
     * A type counts as enabled only when its flag is above 0; unknown type codes are disabled.
     * Callers check that unitedEnable is not null before calling.
     */
    private static boolean isUnitedEnabled(int type, AdConfig.UnitedEnable unitedEnable) {
        boolean enable = false;
        switch (type) {
            case 0:
                enable = unitedEnable.getFeedEnable() > 0;
                break;
            case 1:
                enable = unitedEnable.getSplashEnable() > 0;
                break;
            case 2:
                enable = unitedEnable.getBannerEnable() > 0;
                break;
            case 4:
                enable = unitedEnable.getRewardEnable() > 0;
                break;
            case 3:
                enable = unitedEnable.getInteractionEnable() > 0;
                break;
            case 5:
                enable = unitedEnable.getFullscreenEnable() > 0;
                break;
            case 7:
                enable = unitedEnable.getInteractionfullEnable() > 0;
        }
        return enable;
    }

    /**
     * A blank position gives index 0. Otherwise the index is stored under a decoded prefix plus
     * position plus type. This class only reads that key and never advances it.
     */
    private static int getPriorityIndex(String position, int type) {
        if (AppUtils2.isBlank(position)) {
            return 0;
        }

        return AdConfigStore.getInt(Strings.TextCodec.decode(new byte[]{}, new byte[]{}) + position + type);
    }

    /**
     * 查找指定类型的优先级配置
     */
    private static AdConfig.PriorityBean findPriority(List<AdConfig.PriorityBean> priorityBeans, int type) {
        //从priority中查找优先级配置
        if (priorityBeans != null && priorityBeans.size() > 0) {
            // The first entry with a matching type wins; later duplicates are ignored. A null or
            // empty list gives null.
            for (AdConfig.PriorityBean bean : priorityBeans) {
                if (bean.getType() == type) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * 根据广告位加载联运广告
     */
    public static AdDescriptor loadPositionAd(String channel, int type) {
        // Only feed ads (type 0) are served here; every other type returns null.
        if (type != 0) {
            return null;
        }
        if (AdSdkManager.getInstance().getAdConfigModel() == null) {
            return null;
        }
        // The channel argument is used as the placement code for the lookup.
        AdConfig.PositionBean model = findPosition(AdSdkManager.getInstance().getAdConfigModel().getPosition(), channel);
        // The placement itself must also be type 0. Its united board id is then resolved for a
        // decoded channel through loadTopUnAd.
        if (model != null && model.getType() == 0) {
            return loadTopUnAd(model, Strings.TextCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 从联版广告中获取指定渠道广告类型
     */
    public static AdDescriptor loadUnitedAd(int type, String channel) {
        // Unlike loadPlatformAd, the ids here are used as-is and never split by parseAdUnitId, and
        // the render type is always 0. A blank id gives null, which lets loadAd fall back to the
        // global priority.
        AdDescriptor adDescriptor = null;
        AdConfig.PlatformBean model = null;
        if (AdSdkManager.getInstance().getAdConfigModel() != null && AdSdkManager.getInstance().getAdConfigModel().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfigModel().getPlatform().size() > 0) {
            for (AdConfig.PlatformBean item : AdSdkManager.getInstance().getAdConfigModel().getPlatform()) {
                if (item.getChannel().equals(channel)) {
                    model = item;
                    break;
                }
            }
        }
        if (model != null) {
            if (type == 0) {
                if (!AppUtils2.isBlank(model.getFeed())) {
                    adDescriptor = new AdDescriptor(model.getFeed(), channel, 0);
                }
            } else if (type == 3) {
                if (!AppUtils2.isBlank(model.getInteraction())) {
                    adDescriptor = new AdDescriptor(model.getInteraction(), channel, 0);
                }
            } else if (type == 7) {
                if (!AppUtils2.isBlank(model.getInteractionfull())) {
                    adDescriptor = new AdDescriptor(model.getInteractionfull(), channel, 0);
                }
            } else if (type == 5) {
                if (!AppUtils2.isBlank(model.getFullscreen())) {
                    adDescriptor = new AdDescriptor(model.getFullscreen(), channel, 0);
                }
            } else if (type == 1) {
                if (!AppUtils2.isBlank(model.getSplash())) {
                    adDescriptor = new AdDescriptor(model.getSplash(), channel, 0);
                }
            } else if (type == 2) {
                if (!AppUtils2.isBlank(model.getBanner())) {
                    adDescriptor = new AdDescriptor(model.getBanner(), channel, 0);
                }
            } else if (type == 4) {
                if (!AppUtils2.isBlank(model.getReward())) {
                    adDescriptor = new AdDescriptor(model.getReward(), channel, 0);
                }
            }
        }
        return adDescriptor;
    }

    /**
     * 获取广告原生样式
     */
    public static int getOriginalityStyle(String positionCode, String channel) {
        // The result is the configured style for the channel, or 0 for no originality style. It is
        // 0 when the placement, channel or enable value does not allow a style.
        int showOriginality = 0;

        AdConfig.PositionBean model = findPosition(AdSdkManager.getInstance().getAdConfigModel().getPosition(), positionCode);
        if (model != null) {
            if (channel != null) {
                // enable acts as a percentage chance of keeping the style. Channels that match no
                // branch keep enable at 0 and so return 0.
                int enable = 0;
                if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
                    showOriginality = model.getOriginalities().getCsjStyle();
                    enable = model.getOriginalities().getCsj();
                } else if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
                    showOriginality = model.getOriginalities().getGdtStyle();
                    enable = model.getOriginalities().getGdt();
                } else if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
                    showOriginality = model.getOriginalities().getDkStyle();
                    enable = model.getOriginalities().getDk();
                } else if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
                    showOriginality = model.getOriginalities().getOfficialStyle();
                    enable = model.getOriginalities().getOfficial();
                } else if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
                    showOriginality = model.getOriginalities().getToStyle();
                    enable = model.getOriginalities().getTo();
                } else if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
                    showOriginality = model.getOriginalities().getKsStyle();
                    enable = model.getOriginalities().getKs();
                } else if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
                    showOriginality = model.getOriginalities().getOwStyle();
                    enable = model.getOriginalities().getOw();
                }
                // random is 0 to 99. The style survives only when random < enable. For example,
                // enable 30 keeps it for draws 0 to 29 (30%), and enable 100 or more always keeps
                // it.
                if (enable > 0) {
                    int random = (int) (Math.random() * 100);
                    if (enable <= random) {
                        showOriginality = 0;
                    }
                } else {
                    showOriginality = 0;
                }
            }
        }
        return showOriginality;
    }

    /**
     * 获取指定渠道商的登记值
     */
    public static String getPlatformId(String channel) {
        // Returns the id of the first platform entry with this channel, or null when the config or
        // list is missing or nothing matches.
        if (AdSdkManager.getInstance().getAdConfigModel() != null) {
            if (AdSdkManager.getInstance().getAdConfigModel().getPlatform() != null && AdSdkManager.getInstance().getAdConfigModel().getPlatform().size() > 0) {
                for (AdConfig.PlatformBean item : AdSdkManager.getInstance().getAdConfigModel().getPlatform()) {
                    if (item.getChannel().equals(channel)) {
                        return item.getId();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 随机返回一个值
     */
    private static String pickRandom(List<String> source) {
        // Draws uniformly from the list. Callers must pass a non-empty list, because nextInt(0)
        // throws; pickRandomChannel checks the size first.
        if (source.size() == 1) {
            return source.get(0);
        }

        int random = new Random().nextInt(source.size());
        // nextInt(size) is always below size, so this returns an element.
        return random < source.size() ? source.get(random) : null;
    }

    /**
     * 选择一个渠道
     */
    public static String pickRandomChannel(String ignore) {
        // A blank ignore value returns null at once, without looking at the config.
        if (AppUtils2.isBlank(ignore)) {
            return null;
        }

        // Only a few whitelisted channels are candidates, so this returns null when none of them
        // is configured besides the ignored one.
        List<String> otherChannels = getOtherChannels(ignore);
        if (otherChannels.size() == 0) {
            return null;
        }
        return pickRandom(otherChannels);
    }

    /**
     * 联运版块投放逻辑
     */
    public static AdDescriptor loadTopUnAd(AdConfig.PositionBean positionModel, String channel) {
        // A blank channel yields null before the placement is read.
        if (AppUtils2.isBlank(channel)) {
            return null;
        }

        AdDescriptor adDescriptor = null;
        String topUnId = null;

        // Two decoded channels each select one united id field of the placement. Any other channel
        // leaves topUnId null and the result null.
        if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
            topUnId = positionModel.getTop_un();
        } else if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
            topUnId = positionModel.getCsj_un();
        }
        // Board name, token and description are copied only when an id was found, and each only if
        // it is not blank.
        if (!AppUtils2.isBlank(topUnId)) {
            adDescriptor = new AdDescriptor(topUnId, channel, 0);
            if (!AppUtils2.isBlank(positionModel.getBoardName())) {
                adDescriptor.setAdModuleName(positionModel.getBoardName());
            }
            if (!AppUtils2.isBlank(positionModel.getBoardToken())) {
                adDescriptor.setAdModule(positionModel.getBoardToken());
            }
            if (!AppUtils2.isBlank(positionModel.getDesc())) {
                adDescriptor.setDesc(positionModel.getDesc());
            }
        }

        return adDescriptor;
    }

    /**
     * 获取百分比权重
     */
    private static HashMap<String, String> buildWeightMap(AdConfig.PriorityBean priority2020) {

        // The map is keyed by decoded channel name. Values are decimal weight strings that
        // pickWeightedKey later parses with Integer.parseInt.
        HashMap<String, String> map = new HashMap<>();

        //如果没有配置正权重,则采用应急广告源
        if (priority2020.getCsj() <= 0
                && priority2020.getGdt() <= 0
                && priority2020.getDk() <= 0
                && priority2020.getOfficial() <= 0
                && priority2020.getTo() <= 0
                && priority2020.getKs() <= 0
                && priority2020.getOw() <= 0) {
            if (priority2020.getCsj() >= 0) {
                map.put(Strings.TextCodec.decode(new byte[]{}, new byte[]{}), Strings.TextCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getGdt() >= 0) {
                map.put(Strings.TextCodec.decode(new byte[]{}, new byte[]{}), Strings.TextCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getDk() >= 0) {
                map.put(Strings.TextCodec.decode(new byte[]{}, new byte[]{}), Strings.TextCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getOfficial() >= 0) {
                map.put(Strings.TextCodec.decode(new byte[]{}, new byte[]{}), Strings.TextCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getTo() >= 0) {
                map.put(Strings.TextCodec.decode(new byte[]{}, new byte[]{}), Strings.TextCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getKs() >= 0) {
                map.put(Strings.TextCodec.decode(new byte[]{}, new byte[]{}), Strings.TextCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getOw() >= 0) {
                map.put(Strings.TextCodec.decode(new byte[]{}, new byte[]{}), Strings.TextCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // Normal case: only positive weights are kept, and zero or negative ones are dropped.
            // For example, weights 70 and 30 for two channels with the rest 0 give a two-entry map
            // {first: "70", second: "30"}.
            if (priority2020.getCsj() > 0) {
                map.put(Strings.TextCodec.decode(new byte[]{}, new byte[]{}), priority2020.getCsj() + "");
            }
            if (priority2020.getGdt() > 0) {
                map.put(Strings.TextCodec.decode(new byte[]{}, new byte[]{}), priority2020.getGdt() + "");
            }
            if (priority2020.getDk() > 0) {
                map.put(Strings.TextCodec.decode(new byte[]{}, new byte[]{}), priority2020.getDk() + "");
            }
            if (priority2020.getOfficial() > 0) {
                map.put(Strings.TextCodec.decode(new byte[]{}, new byte[]{}), priority2020.getOfficial() + "");
            }
            if (priority2020.getTo() > 0) {
                map.put(Strings.TextCodec.decode(new byte[]{}, new byte[]{}), priority2020.getTo() + "");
            }
            if (priority2020.getKs() > 0) {
                map.put(Strings.TextCodec.decode(new byte[]{}, new byte[]{}), priority2020.getKs() + "");
            }
            if (priority2020.getOw() > 0) {
                map.put(Strings.TextCodec.decode(new byte[]{}, new byte[]{}), priority2020.getOw() + "");
            }
        }
        return map;
    }

    /**
     * 获取渠道商
     */
    private static String getNewPriorityChannel(AdConfig.PriorityBean priorityModel, String positionKey) {
        // Walks newPriority one entry per call. The position in the sequence is persisted under
        // positionKey, so the order survives restarts.
        String channel = null;
        if (priorityModel.getNewPriority() != null && priorityModel.getNewPriority().length > 0) {
            int length = priorityModel.getNewPriority().length;
            // For example, newPriority [2, 1] gives the channel for code 2, then the one for code
            // 1, and then null on every later call, once the stored index reaches 2.
            int index = AdConfigStore.getInt(positionKey);
            if (index < length) {
                // A code that getSourceName does not know gives a null channel, but the index is
                // still advanced past it.
                channel = getSourceName(priorityModel.getNewPriority()[index]);
                AdConfigStore.putInt(positionKey, index + 1);
            }
        }
        return channel;
    }

    /**
     * 根据code查找广告位
     */
    private static AdConfig.PositionBean findPosition(List<AdConfig.PositionBean> positionBeans, String code) {
        // The first placement whose code equals the argument exactly is returned. A null or empty
        // list, or no match, gives null.
        if (positionBeans != null && positionBeans.size() > 0) {
            for (AdConfig.PositionBean fm : positionBeans) {
                if (fm.getCode().equals(code)) {
                    return fm;
                }
            }
        }

        return null;
    }


    /**
     * 加载广告
     *
     * @param adType 广告类型
     */
    public static AdDescriptor loadAd(String code, int adType) {
        // A non-blank splash or reward id from the media config wins outright for types 1 and 4,
        // before any ad config is read.
        AdDescriptor adDescriptor = loadMediaInfoAd(adType);
        if (adDescriptor != null) {
            //这里是从媒体配置获取的广告,直接返回
            return adDescriptor;
        }
        //获取广告配置
        AdConfig.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfigModel();
        if (adConfigModel == null) {
            return null;
        }
        //判断是否有跳转为指定广告
        if (adConfigModel.getSwitchTo() == 1) {
            AdDescriptor item;
            if (((item = loadSwitchToAd(adType)) != null)) {
                //设置source信息
                item.setSource(Strings.TextCodec.decode(new byte[]{}, new byte[]{}));
                return item;
            }
        }
        //判断是否有广告位配置数据
        AdDescriptor loadPosAdItem = null;
        AdConfig.PositionBean positionBean = findPosition(AdSdkManager.getInstance().getAdConfigModel().getPosition(), code);
        if (positionBean != null) {
            //============逻辑1.1. 广告位配置不为空, 处理联运版块展示优先级================
            if (positionBean.getTop_unEnable() > 0) {
                //执行top_un联运版块
                loadPosAdItem = loadTopUnAd(positionBean, Strings.TextCodec.decode(new byte[]{}, new byte[]{}));
            } else if (positionBean.getCsj_unEnable() > 0) {
                //执行csj联运版块
                loadPosAdItem = loadTopUnAd(positionBean, Strings.TextCodec.decode(new byte[]{}, new byte[]{}));
                //============逻辑1.2. 联运版块未开启, 处理常规优先级展示逻辑===============
            } else {
                loadPosAdItem = loadPriority2020Ad(positionBean, adType);
            }
        } else {
            //============逻辑2.1 . 广告位配置为空, 处理应急联运版块展示优先级================
            AdConfig.UnitedEnable unitedEnable = null;
            AdDescriptor loadUnAdItem = null;
            // The csj_un flags are used only when the top_un flag object is absent. If top_un
            // exists but disables this type, csj_un is not checked.
            if (AdSdkManager.getInstance().getAdConfigModel() != null
                    && AdSdkManager.getInstance().getAdConfigModel().getTop_unEnable() != null) {
                unitedEnable = AdSdkManager.getInstance().getAdConfigModel().getTop_unEnable();
                if (isUnitedEnabled(adType, unitedEnable)) {  //先判断是否开启了该类型广告,开启则启动
                    loadUnAdItem = loadUnitedAd(adType, Strings.TextCodec.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdSdkManager.getInstance().getAdConfigModel() != null
                    && AdSdkManager.getInstance().getAdConfigModel().getCsj_unEnable() != null) {
                //执行csj联运版块
                if (isUnitedEnabled(adType, AdSdkManager.getInstance().getAdConfigModel().getCsj_unEnable())) {
                    loadUnAdItem = loadUnitedAd(adType, Strings.TextCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
            //============逻辑2.2. 联运版块未取到广告, 处理应急常规优先级展示逻辑===============
            if (loadUnAdItem == null) {
                loadPosAdItem = loadPriorityAd(adType);
            } else {
                loadPosAdItem = loadUnAdItem;
            }
        }
        return loadPosAdItem;
    }

    /**
     * 获取除指定渠道的广告
     */
    private static List<String> getOtherChannels(String ignore) {
        // Keeps the configured channels other than ignore that equal one of three decoded names,
        // in platform-list order. A channel listed twice appears twice, which doubles its chance
        // in pickRandom.
        List<String> rv = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfigModel() != null) {
            if (AdSdkManager.getInstance().getAdConfigModel().getPlatform() != null && AdSdkManager.getInstance().getAdConfigModel().getPlatform().size() > 0) {
                for (AdConfig.PlatformBean item : AdSdkManager.getInstance().getAdConfigModel().getPlatform()) {
                    if (item.getChannel().equals(ignore)) {
                        continue;
                    }
                    if (item.getChannel().equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))
                            || item.getChannel().equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))
                            || item.getChannel().equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
                        rv.add(item.getChannel());
                    }
                }
            }
        }
        return rv;
    }

    /**
     * 加载指定广告位广告
     *
     * @param channel 广告渠道
     */
    public static AdDescriptor loadAdWithPosition(String positionCode, String channel, int type) {
        // A known placement resolves the channel's id from placement fields. An unknown code uses
        // the global platform entry. Neither path falls back to the other when it yields null.
        AdDescriptor adDescriptor = null;
        //根据post查询到广告位信息
        AdConfig.PositionBean positionBean = findPosition(AdSdkManager.getInstance().getAdConfigModel().getPosition(), positionCode);
        if (positionBean != null) {
            adDescriptor = loadPositionAdByChannel(positionBean, channel, type);
        } else {
            adDescriptor = loadPlatformAd(channel, type);
        }

        return adDescriptor;
    }

    /**
     * 通过渠道编号获取渠道名
     */
    private static String getSourceName(int channel) {
        // Translates the numeric codes used in newPriority into decoded channel names. Only codes
        // 1, 2, 3, 4, 5, 8 and 10 are known; any other code gives null.
        String ss = null;
        switch (channel) {
            case 1:
                ss = Strings.TextCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                ss = Strings.TextCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                ss = Strings.TextCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                ss = Strings.TextCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                ss = Strings.TextCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                ss = Strings.TextCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                ss = Strings.TextCodec.decode(new byte[]{}, new byte[]{});
                break;
        }
        return ss;
    }

    /**
     * 获取指定渠道广告
     */
    private static AdDescriptor loadPositionAdByChannel(AdConfig.PositionBean positionBean, String channel, int type) {
        // The channel must not be null, since equals is called on it. A channel that matches no
        // branch gives a null descriptor.
        AdDescriptor adDescriptor = null;
        String adUnitId = null;
        int renderType = 0;
        if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
            adUnitId = parseAdUnitId(channel, positionBean.getCsj(), type);
            renderType = positionBean.getCsjRenderType();

        } else if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
            adUnitId = parseAdUnitId(channel, positionBean.getGdt(), type);
            renderType = positionBean.getGdtRenderType();

        } else if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
            // This branch sets no render type, so it keeps the default 0.
            adUnitId = parseAdUnitId(channel, positionBean.getDk(), type);
        } else if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
            adUnitId = parseAdUnitId(channel, positionBean.getOfficial(), type);
            renderType = positionBean.getOfficialRenderType();

        } else if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
            adUnitId = parseAdUnitId(channel, positionBean.getKs(), type);
            renderType = positionBean.getKsRenderType();

        } else if (channel.equals(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
            adUnitId = parseAdUnitId(channel, positionBean.getOw(), type);
            renderType = positionBean.getOwRenderType();
        }
        // Board metadata is attached only when an id was resolved, the same as in loadTopUnAd.
        if (adUnitId != null) {
            adDescriptor = new AdDescriptor(adUnitId, channel, renderType);
            if (!AppUtils2.isBlank(positionBean.getBoardName())) {
                adDescriptor.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils2.isBlank(positionBean.getBoardToken())) {
                adDescriptor.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils2.isBlank(positionBean.getDesc())) {
                adDescriptor.setDesc(positionBean.getDesc());
            }
        }
        return adDescriptor;
    }

    /**
     * 根据当前的位置获取adUnitID
     */
    private static String parseAdUnitId(String position, String data, int type) {
        // A blank field means the channel has no id for this slot, so null is returned.
        if (AppUtils2.isBlank(data)) {
            return null;
        }

        // A string without the decoded separator is a single id and is returned whole.
        if (!data.contains(Strings.TextCodec.decode(new byte[]{}, new byte[]{}))) {
            return data;
        }

        // String.split treats the separator as a regular expression. A string made only of
        // separators splits into an empty list and gives null.
        List<String> dataIdList = Arrays.asList(data.split(Strings.TextCodec.decode(new byte[]{}, new byte[]{})));
        if (dataIdList.size() > 0) {
            String dataId = null;
            // The stored index is read using the first argument, which every caller here passes as
            // a channel name, so the choice is per channel and type.
            int index = getPriorityIndex(position, type);
            if (index < 0) {
                index = 0;
            }
            // The index is clamped. For three ids, a stored index of 5 picks the third id, and a
            // negative index picks the first.
            if (index >= dataIdList.size()) {
                dataId = dataIdList.get(dataIdList.size() - 1);
            } else {
                dataId = dataIdList.get(index);
            }
            return dataId;
        }

        return null;
    }

    /**
     * 如果媒体配置中有该类型广告,直接返回
     */
    public static AdDescriptor loadMediaInfoAd(int type) {
        // Without media config the normal ad config selection in loadAd is used.
        SplashConfig mediaInfo = AdSdkManager.getInstance().getMediaInfo();
        if (mediaInfo == null) {
            return null;
        }
        AdDescriptor adDescriptor = null;
        // Only splash (1) and reward (4) can come from the media config. The render type passed is
        // the type number itself.
        switch (type) {
            case 1:
                adDescriptor = new AdDescriptor(mediaInfo.getSplash(), Strings.TextCodec.decode(new byte[]{}, new byte[]{}), 1);
                break;
            case 4:
                adDescriptor = new AdDescriptor(mediaInfo.getReward(), Strings.TextCodec.decode(new byte[]{}, new byte[]{}), 4);
                break;
        }
        // A blank media id is treated as absent, so loadAd carries on to the remote config.
        if (adDescriptor != null && AppUtils2.isBlank(adDescriptor.getAdId())) {
            return null;
        }
        return adDescriptor;
    }


    /**
     * 传入一个百分比map,通过百分比判断拿到哪一个数据
     */
    public static String pickWeightedKey(Map<String, String> map) {
        // An empty map gives null. Each value must parse as an integer, otherwise Integer.parseInt
        // throws NumberFormatException.
        String channel = null;
        if (map.size() > 0) {
            Set<String> keys = map.keySet();
            List<String> cache = new ArrayList<>();
            for (String key : keys) {
                int value = Integer.parseInt(map.get(key));
                // The loop runs value + 1 times, so each key gets one more slot than its weight.
                // For {A: "70", B: "30"} there are 71 + 31 = 102 slots, and A is picked with
                // chance 71/102, about 69.6%.
                for (int num = 0; num <= value; num++) {
                    cache.add(key);
                }
            }
            // A weight of 0 still gets one slot. If every value is below zero the list is empty,
            // and nextInt(0) throws IllegalArgumentException.
            channel = cache.get(new Random().nextInt(cache.size()));
        }

        return channel;
    }

}
