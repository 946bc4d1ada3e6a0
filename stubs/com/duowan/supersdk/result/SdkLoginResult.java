// Stand-in for the platform SDK (sign-in and billing): a login result.
package com.duowan.supersdk.result;

public class SdkLoginResult extends DwResult {
    public String account;
    public String ext;
}
