/*
 * Plain mutable fields filled in by AdBatchLoader.finish; fields it does not set keep 0 or null.
 */
package app.adresp;

/**
 * 一次多源竞价的结果：胜出来源、请求与广告标识
 */
public class AdResult {
    public int result;
    public int winSdk;
    public String acWinSdk;
    public String adId;
    public String token;
    public String posId;
    public String reqId;
    public int linkErrCode;
}
