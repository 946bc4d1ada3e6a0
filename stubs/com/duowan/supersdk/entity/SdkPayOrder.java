// Stand-in for the platform SDK (sign-in and billing): the order given to pay.
package com.duowan.supersdk.entity;

public class SdkPayOrder {
    public String orderId;
}
