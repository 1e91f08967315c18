/*
 * Extends the question-list response with nested holders that are read through getters. Each
 * holder may be null when not filled, so a chain such as
 * getMindraw().getAdditional().getProgress() needs a null check at each step.
 */
package main.module.answer.data.entity;

import java.util.List;

import app.video.main.model.answer.QuestionListResponse;

/**
 * The quiz page state (video-question/index): the first questions, the yuanbao balance, the
 * latest withdrawals shown as danmaku and the progress towards the next withdrawal.
 */
public class WithdrawInfo extends QuestionListResponse {
    private YuanBaoBean yuanbaoEntity;
    private List<DrawlistBean> drawlist;
    private MindrawBean mindraw;

    public YuanBaoBean getYuanbaoEntity() {
        return yuanbaoEntity;
    }

    public List<DrawlistBean> getDrawlist() {
        return drawlist;
    }

    public MindrawBean getMindraw() {
        return mindraw;
    }

    public static class YuanBaoBean {
        /**
         * Public ints that stay 0 when absent.
         */
        public int yuanBaoAmount;
        public int yuanbaodraw;
    }

    public static class DrawlistBean {
        private String pic;
        private String name;
        /**
         * The money amount is kept as text, not as a number.
         */
        private String money;

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }
    }

    public static class MindrawBean {
        private AdditionalBean additional;

        public AdditionalBean getAdditional() {
            return additional;
        }

        public static class AdditionalBean {
            /**
             * cointype is a raw int code that stays 0 when absent.
             */
            public int cointype;
            private ProgressBean progress;

            public ProgressBean getProgress() {
                return progress;
            }
        }

        public static class ProgressBean {
            /**
             * current out of total gives the progress: current 3 with total 10 is 30%. A total of
             * 0 must be guarded before dividing.
             */
            private int current;
            private int total;

            public int getCurrent() {
                return current;
            }

            public int getTotal() {
                return total;
            }
        }
    }
}
