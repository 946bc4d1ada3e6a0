/*
 * One shape for two requests: weekDays with the start and end hours and minutes give a time
 * window, and the other fields describe one local notification.
 */
package com.evvelin.sanguodaheng.yyfx;

import java.util.Set;

/**
 * The JSON that Unity sends with the push codes: push and silence times, and local notifications.
 */
public class JPushMsgInfo {
    public Set<Integer> weekDays;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;

    public long builderId;
    public long nId;
    public long broadcastTime;
    public String content;
    public String title;
    public String extrasStr;
}
