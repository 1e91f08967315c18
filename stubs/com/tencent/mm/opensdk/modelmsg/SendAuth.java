/*
 * Stand-in for the WeChat OpenSDK: the sign-in request (type 1) and its answer, an auth code.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return 1;
        }
    }

    public static class Resp extends BaseResp {
        /**
         * Lacks lang and country, which WeChat's SendAuth.Resp also carries.
         */
        public String code;
        public String state;

        @Override
        public int getType() {
            return 1;
        }
    }
}
