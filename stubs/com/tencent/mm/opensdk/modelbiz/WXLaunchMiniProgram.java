/*
 * Stand-in for the WeChat OpenSDK: opening a mini program (type 19) and its return.
 */
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXLaunchMiniProgram {

    public static final class Req extends BaseReq {
        /**
         * Only release here; WeChat also defines test and preview types.
         */
        public static final int MINIPROGRAM_TYPE_RELEASE = 0;
        public String userName;
        public String path;
        public int miniprogramType;

        @Override
        public int getType() {
            return 19;
        }
    }

    public static final class Resp extends BaseResp {
        @Override
        public int getType() {
            return 19;
        }
    }
}
