/*
 * Plain holder for the fields of an ad request, all public and unchecked, with extras carrying any
 * additional string pairs.
 */
package app.data;

import java.util.Map;

public class AdParams {

    public String channel;

    public String sdkVersion;

    public String appKey;

    public String slotId;

    public String token;

    public String userId;

    public String adType;

    public String placement;

    public String platform;

    public Map<String, String> extras;
}
