/*
 * Public mutable fields filled by whoever builds the profile; the only logic is isReady.
 */
package status;

import android.text.TextUtils;

/**
 * The logged-in user's profile as ObservableProvider hands it out; ready once a user id is known.
 */
public class AdInfo {
    public int alipayBound;
    public String userId;
    public String iconUrl;
    public String idCard;
    public boolean newMember;
    public String mobile;
    public String userName;
    public String nickname;
    public String shareCode;
    public String createTime;
    public int wechatBound;

    /**
     * Null and empty user ids both count as not ready; no other field is checked.
     */
    public boolean isReady() {
        return !TextUtils.isEmpty(userId);
    }
}
