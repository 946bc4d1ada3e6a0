/*
 * Callback that receives the content string of a decoded message for one event code.
 */
package com.evvelin.sanguodaheng.yyfx.Base;

public interface IUnityMsgListener {
    void OnCall(String info);
}
