/*
 * Stand-in for the vivo ad SDK: the details of the app that an app ad offers.
 */
package com.vivo.ad.model;

import java.util.List;

public class NormalAppInfo {
    private String name;
    private String developer;
    private String privacyPolicyUrl;
    private String versionName;
    private long size;
    private List<String> permissionList;
    private int dldBitCtl;

    public String getName() { return name; }
    public String getDeveloper() { return developer; }
    public String getPrivacyPolicyUrl() { return privacyPolicyUrl; }
    public String getVersionName() { return versionName; }
    public long getSize() { return size; }
    public List<String> getPermissionList() { return permissionList; }
    public int getDldBitCtl() { return dldBitCtl; }
}
