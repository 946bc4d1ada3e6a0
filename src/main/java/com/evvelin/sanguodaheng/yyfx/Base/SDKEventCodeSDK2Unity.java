/*
 * Event codes sent from Java back to Unity. For 101 to 104 and 112 to 114 the reply code is the
 * negated request code, so replies never collide with requests, while the push codes use their own
 * numbering.
 */
package com.evvelin.sanguodaheng.yyfx.Base;

public class SDKEventCodeSDK2Unity {
    //SDK相关 100-200
    public static final int SDK_Login_SDK2Unity = -101;
    public static final int SDK_Logout_SDK2Unity = -102;
    public static final int SDK_Pay_SDK2Unity = -103;
    public static final int SDK_Exit_SDK2Unity = -104;
    public static final int SDK_NeedShowUserCenter_SDK2Unity = -112;
    public static final int SDK_GetSDKSource_SDK2Unity = -113;
    public static final int SDK_IsSupportAccountSwitch_SDK2Unity = -114;


    /**
     * Lifecycle notifications for focus and new intents that have no matching request code.
     */
    public static final int SDK_OnApplicationFocus_SDK2Unity = -200;
    public static final int SDK_OnNewIntent_SDK2Unity = -201;

    //极光Push SDK

    public static final int JPUSH_IsPushStopped_SDK2Unity = -301;
    public static final int JPUSH_RegistrationID_SDK2Unity = -302;
}
