// Stand-in for the platform SDK (sign-in and billing): the settings given to init.
package com.duowan.supersdk.entity;

public class SdkInitInfo {
    public String appid;
    public int oritentation;
    public boolean debug;
}
