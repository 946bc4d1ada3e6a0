/*
 * JSON shape used in both directions: an event code plus text content.
 */
package com.evvelin.sanguodaheng.yyfx.Base;

public class UnitySDKMsg {
    public int eventCode;
    public String content;
}
