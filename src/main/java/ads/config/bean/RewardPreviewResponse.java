/*
 * Wraps a reward preview reply whose model holds a list of CoinInfo entries.
 */
package ads.config.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 激励类广告预览数据
 */

public class RewardPreviewResponse extends BaseResponse {
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    public class QfqRewardPreviewModel{
        private List<CoinInfo> list;

        public QfqRewardPreviewModel() {
            // Starting with an empty list means getRewardList returns non-null until
            // setRewardList(null) is called.
            list = new ArrayList<>();
        }

        public List<CoinInfo> getRewardList() {
            // Returns the live list, not a copy, so changes by the caller alter the model.
            return list;
        }

        public void setRewardList(List<CoinInfo> list) {
            this.list = list;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
