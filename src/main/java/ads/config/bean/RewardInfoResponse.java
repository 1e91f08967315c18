/*
 * Wraps a reward reply holding one coin count in a non-static inner model class, which needs an
 * enclosing RewardInfoResponse to be created.
 */
package ads.config.bean;

import org.json.JSONObject;

/**
 * 奖励金币信息
 */

public class RewardInfoResponse extends BaseResponse {
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    public class QfqRewardInfoModel{
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        // Returns null for every input, so the model is set only through setModel.
        return null;
    }
}
