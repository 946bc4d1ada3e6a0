// Stand-in for the platform SDK (sign-in and billing): a result, by category (0 init, 1 login,
// 2 logout, 3 pay, 4 exit).
package com.duowan.supersdk.result;

public class DwResult {
    public int category;
    public boolean success;
    public String reason;
}
