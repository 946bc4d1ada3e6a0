// Stand-in for the platform SDK (sign-in and billing): a pay result.
package com.duowan.supersdk.result;

public class SdkPayResult extends DwResult {
    public String orderId;
}
