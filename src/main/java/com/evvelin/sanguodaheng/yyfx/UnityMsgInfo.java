/*
 * Only type is set when built; success stays false and reason and content stay null until the
 * caller fills them in.
 */
package com.evvelin.sanguodaheng.yyfx;

/**
 * A result sent to Unity as JSON: type is the SDK call it answers (1 login, 2 logout, 3 pay,
 * 4 exit).
 */
public class UnityMsgInfo {
    public int type;
    public boolean success;
    public String reason;
    public String content;

    public UnityMsgInfo(int type) {
        this.type = type;
    }
}
