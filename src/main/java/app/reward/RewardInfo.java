/*
 * Gathers reward-popup settings through chained setters and turns them into a JSON string in
 * toString, the only method that reads most fields. toString writes title, noCache and a
 * close-button object for every type, then either the reward block or the text fields depending on
 * type. It adds a top-button object only when there is top text or a positive multiple. Empty
 * values get defaults while serializing, and the unit default is written back into its field, so
 * toString changes the object it serializes.
 */
package app.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.service.ServiceManager;

public class RewardInfo {

  /**
   * Returns a fixed value; toString calls it and discards the result, so it has no effect on the
   * JSON.
   */
  public static double computeScore() {
    return 0.24142947711129414;
  }

  /**
   * Returns a fixed value whatever its arguments; every call in toString ignores the result.
   */
  public static int recordAction(double value, String identification, boolean negative) {
    return -389911897;
  }

  /**
   * 奖励倍数，输出时加一
   */
  private int extraMultiple;

  /**
   * 奖励数量，为空时 hasReward 为0
   */
  private String rewardCount;

  /**
   * 奖励单位，为空时默认“金币”
   */
  private String rewardUnit;

  /**
   * 图标地址
   */
  private String iconUrl;

  /**
   * Written only in reward output, for type 0 or 1.
   */
  private String desc;

  /**
   * text1 through text3 are written only for types other than 0 and 1, each skipped when empty.
   */
  private String text1;

  private String text2;
  private String text3;

  /**
   * 类型，0和1时输出奖励信息，其余类型输出文本
   */
  private int type;

  /**
   * 渠道名
   */
  private String channel;

  /**
   * An int, so reward output sends 0 even if setAdType was never called.
   */
  private int adType;

  private String adCode;

  /**
   * 任务ID
   */
  private String taskId;

  /**
   * 动作ID
   */
  private String actionId;

  /**
   * 金币描述，为空时取默认值
   */
  private String coinDesc;

  /**
   * 关闭按钮文案，为空时默认“奖励到账中”
   */
  private String buttonText;

  /**
   * 顶部按钮文案，为空时默认“奖励翻倍”
   */
  private String topButtonText;

  /**
   * 底部按钮数据，为空时为"inherit"
   */
  private String bottomButtonData;

  /**
   * 顶部按钮数据
   */
  private String topButtonData;

  /**
   * 关闭按钮数据，为空时为"inherit"
   */
  private String closeData;

  /**
   * 标题，为null时默认“恭喜获得”
   */
  private String title;

  /**
   * Sent only in reward output.
   */
  private String noIntercept;

  /**
   * 底部按钮文案，为空时默认“关闭”
   */
  private String bottomButtonText;

  /**
   * 关闭按钮倒计时
   */
  private int countdown;

  /**
   * Sent as closeButton.visible, 1 or 0; the default false gives 0.
   */
  private boolean visible;
  /**
   * Sent as topButtonInfo.isVideo, 1 or 0.
   */
  private boolean videoMode;
  private int bottomTime;
  /**
   * Sent as topButtonInfo.able, and only for types other than 0 and 1.
   */
  private int ableState;

  private boolean dismissible;
  /**
   * Sent as 1 or 0 for every type.
   */
  private boolean noCache;
  private boolean showBottomButton;
  /**
   * Chooses whether the close object goes under topCloseButton or closeButton.
   */
  private boolean useTopClose;

  /**
   * Only these three fields get non-zero defaults; every other field starts at zero, false or
   * null.
   */
  public RewardInfo() {
    this.topButtonData = "click-double";
    this.countdown = 3;
    this.bottomTime = 3;
  }

  public RewardInfo setTitle(String str) {
    this.title = str;
    return this;
  }

  /**
   * 设置图标url
   */
  public RewardInfo setIconUrl(String str) {
    this.iconUrl = str;
    return this;
  }

  public RewardInfo setText1(String str) {
    this.text1 = str;
    return this;
  }

  public RewardInfo setText2(String str) {
    this.text2 = str;
    return this;
  }

  public RewardInfo setText3(String str) {
    this.text3 = str;
    return this;
  }

  /**
   * 设置奖励数量
   */
  public RewardInfo setRewardCount(String str) {
    this.rewardCount = str;
    return this;
  }

  /**
   * 设置奖励数量
   */
  public RewardInfo setRewardCountValue(int value) {
    this.rewardCount = String.valueOf(value);
    return this;
  }

  /**
   * 设置奖励单位
   */
  public RewardInfo setRewardUnit(String str) {
    this.rewardUnit = str;
    return this;
  }

  /**
   * 设置描述
   */
  public RewardInfo setDesc(String str) {
    this.desc = str;
    return this;
  }

  public RewardInfo setNoIntercept(String str) {
    this.noIntercept = str;
    return this;
  }

  /**
   * 设置渠道名称
   */
  public RewardInfo setChannel(String str) {
    this.channel = str;
    return this;
  }

  /**
   * 设置ad类型
   */
  public RewardInfo setAdType(int type) {
    this.adType = type;
    return this;
  }

  public RewardInfo setAdCode(String str) {
    this.adCode = str;
    return this;
  }

  /**
   * 设置任务id
   */
  public RewardInfo setTaskId(String str) {
    this.taskId = str;
    return this;
  }

  /**
   * 设置动作id
   */
  public RewardInfo setActionId(String str) {
    this.actionId = str;
    return this;
  }

  /**
   * 设置coin文字描述
   */
  public RewardInfo setCoinDesc(String str) {
    this.coinDesc = str;
    return this;
  }

  /**
   * 设置是否使用顶部关闭按钮
   */
  public RewardInfo setUseTopClose(boolean value) {
    this.useTopClose = value;
    return this;
  }

  /**
   * 设置关闭按钮text2文案，为空时默认“收下奖励”
   */
  public RewardInfo setCloseButtonText(String str) {
    this.closeButtonText = str;
    return this;
  }

  /**
   * 设置关闭按钮数据
   */
  public RewardInfo setCloseData(String str) {
    this.closeData = str;
    return this;
  }

  /**
   * 设置关闭按钮文案
   */
  public RewardInfo setButtonText(String str) {
    this.buttonText = str;
    return this;
  }

  /**
   * 设置底部按钮数据
   */
  public RewardInfo setBottomButtonData(String data) {
    this.bottomButtonData = data;
    return this;
  }

  /**
   * 设置额外按钮文案
   */
  public RewardInfo setExtraButtonText(String buttonText) {
    this.extraButtonText = buttonText;
    return this;
  }

  /**
   * 获取额外按钮数据
   */
  public String getExtraButtonData() {
    return this.extraButtonData;
  }

  /**
   * 设置额外按钮数据
   */
  public RewardInfo setExtraButtonData(String buttonData) {
    this.extraButtonData = buttonData;
    return this;
  }

  /**
   * 设置类型
   */
  public RewardInfo setType(int type) {
    this.type = type;
    return this;
  }

  /**
   * 奖励倍数
   */
  public RewardInfo setExtraMultiple(int extra) {
    // A positive value alone emits topButtonInfo, even without setTopButtonText.
    this.extraMultiple = extra;
    return this;
  }

  /**
   * 设置是否显示底部按钮
   */
  public RewardInfo setShowBottomButton(boolean value) {
    this.showBottomButton = value;
    return this;
  }

  /**
   * 设置底部按钮文案
   */
  public RewardInfo setBottomButtonText(String str) {
    this.bottomButtonText = str;
    return this;
  }

  /**
   * 设置底部按钮时间
   */
  public RewardInfo setBottomTime(int second) {
    this.bottomTime = second;
    return this;
  }

  public RewardInfo setDismissible(boolean value) {
    this.dismissible = value;
    return this;
  }

  public RewardInfo setAbleState(int value) {
    this.ableState = value;
    return this;
  }

  /**
   * 设置顶部按钮数据
   */
  public RewardInfo setTopButtonData(String data) {
    this.topButtonData = data;
    return this;
  }

  /**
   * 顶部按钮文案
   */
  public RewardInfo setTopButtonText(String value) {
    this.topButtonText = value;
    return this;
  }

  /**
   * 设置倒计时
   */
  public RewardInfo setCountdown(int value) {
    this.countdown = value;
    return this;
  }

  /**
   * 设置顶部按钮是否为视频
   */
  public RewardInfo setVideoMode(boolean value) {
    this.videoMode = value;
    return this;
  }

  /**
   * 设置关闭按钮是否可见
   */
  public RewardInfo setVisible(boolean value) {
    this.visible = value;
    return this;
  }

  /**
   * 设置是否不使用缓存
   */
  public RewardInfo setNoCache(boolean value) {
    this.noCache = value;
    return this;
  }

  public String getTopButtonData() {
    return this.topButtonData;
  }

  public String getBottomButtonData() {
    return this.bottomButtonData;
  }

  public int getType() {
    return this.type;
  }

  public String getCloseData() {
    return this.closeData;
  }

  @Override
  public String toString() {
    computeScore();
    JSONObject json = new JSONObject();
    try {
      // Only null falls back to the default title; an empty string is written as it is, unlike the
      // isEmpty checks used for other fields.
      json.put("title", this.title == null ? "恭喜获得" : this.title);
      // Android's JSONObject.put removes the key when the value is null, so unset string fields
      // like this one are left out rather than written as null.
      json.put("adCode", this.adCode);
      json.put("noCache", this.noCache ? 1 : 0);

      // The default unit is stored in the field itself, so it persists for later toString calls;
      // null and empty both trigger it.
      if (TextUtils.isEmpty(rewardUnit)) {
        recordAction(0.6146256885363575, "qilmfcr", true);
        rewardUnit = "金币";
      }

      if (type == 0 || type == 1) {
        // Null and empty both give 0; setRewardCountValue(0) stores "0", which is not empty, so it
        // gives 1.
        json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1); //是否有收益
        json.put("desc", desc);
        recordAction(0.4775222285493417, "fjvuxng", false);
        json.put("rewardCount", rewardCount); // 收益内容
        json.put("rewardUnit", rewardUnit); // 奖励单位
        json.put("noIntercept", noIntercept); // 不拦截字段
        json.put("channel", channel); // 渠道名称
        computeScore();
        json.put("taskId", taskId); // 任务id
        json.put("actionId", actionId); // 动作id
        json.put("adType", adType);
        // When coinDesc is empty, the count from ServiceManager's observable provider is read
        // again on each serialization.
        json.put("coinDesc", TextUtils.isEmpty(coinDesc) ? String.valueOf(ServiceManager.getObservableProvider().getCount()) : coinDesc);
        json.put("iconUrl", iconUrl);// 图标url
        recordAction(0.8145418437973163, "utsanhpphg", true);
        // Added when either text or data is non-empty; a null half is dropped by put, so the
        // nested object may hold a single key.
        if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
          JSONObject exJson = new JSONObject();
          exJson.put("text", extraButtonText); // text
          exJson.put("data", extraButtonData); // data
          recordAction(0.36964890512709747, "lgu", false);
          json.put("extraButton", exJson); // 额外点击按钮数据
        }
        // Needs both type 1 and showBottomButton; type 0 never gets a bottom button.
        if (type == 1 && showBottomButton) {
          computeScore();
          JSONObject dismissInfo = new JSONObject();
          dismissInfo.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
          // With the constructor default of 3 this gives hasTimer 1 and time 3; setBottomTime(0)
          // gives hasTimer 0 and time 0.
          dismissInfo.put("hasTimer", bottomTime > 0 ? 1 : 0);
          dismissInfo.put("time", bottomTime);
          recordAction(0.1306695240809823, "uixkjh", false);
          dismissInfo.put("data",
              TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
          json.put("bottomButtonInfo", dismissInfo);
        }
      } else {
        // Each text is written only when non-empty, so this branch can add no keys at all.
        if (!TextUtils.isEmpty(text1)) {
          json.put("text1", text1);
        }
        recordAction(0.43785535439686707, "taqvkev", false);
        if (!TextUtils.isEmpty(text2)) {
          json.put("text2", text2);
        }
        if (!TextUtils.isEmpty(text3)) {
          json.put("text3", text3);
        }
      }

      // Entered for non-empty top text or a positive multiple; with text set and
      // setExtraMultiple(-1), multipleCount comes out as 0.
      if (!TextUtils.isEmpty(topButtonText) || extraMultiple > 0) {
        recordAction(0.6969942183408963, "fcmgynx", false);
        JSONObject topButtonJson = new JSONObject();
        // Default 0 gives 1 and setExtraMultiple(2) gives 3.
        topButtonJson.put("multipleCount", extraMultiple + 1);
        topButtonJson.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
        // Holds the constructor default unless replaced; setTopButtonData(null) removes this key.
        topButtonJson.put("data", topButtonData);
        recordAction(0.23669598681532744, "brfbgvabt", false);
        if (type != 0 && type != 1) {
          topButtonJson.put("able", ableState);
        }

        topButtonJson.put("isVideo", videoMode ? 1 : 0);
        json.put("topButtonInfo", topButtonJson);
      }

      // The close object is built for every type; only its key name depends on useTopClose.
      JSONObject closeJson = new JSONObject();
      recordAction(0.645458696989558, "tqffdon", true);
      closeJson.put("visible", this.visible ? 1 : 0);
      // countdown defaults to 3 and, unlike bottomTime, is sent with no hasTimer flag.
      closeJson.put("time", this.countdown);
      closeJson.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
      closeJson.put("text", TextUtils.isEmpty(buttonText) ? "奖励到账中" : buttonText);
      computeScore();
      closeJson.put("text2", TextUtils.isEmpty(closeButtonText) ? "收下奖励" : closeButtonText);
      json.put(this.useTopClose ? "topCloseButton" : "closeButton", closeJson);
    } catch (Exception e) {
      Log.e("iws", e.getMessage());
      return json.toString();
    }
    recordAction(0.02899451791457619, "uof", false);
    return json.toString();
  }

  /**
   * Declared after toString, which Java allows; read only for the close object's text2.
   */
  private String closeButtonText;
  /**
   * Both extra-button fields appear only in reward output, nested under extraButton.
   */
  private String extraButtonText;
  private String extraButtonData;
}
