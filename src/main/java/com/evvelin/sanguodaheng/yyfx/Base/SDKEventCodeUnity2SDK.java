/*
 * Integer codes that Unity places in a message's eventCode to ask the Java side for an action.
 * UnitySDKActivity.RecMsgFromUnity uses the code as the key into its listener map, so each value
 * must be unique: a second RegisterListener call under the same value would replace the first
 * listener. The SDK group keeps to 101 to 114 and the push group to 301 to 319, which keeps the
 * ranges apart.
 */
package com.evvelin.sanguodaheng.yyfx.Base;

public class SDKEventCodeUnity2SDK {
    //SDK相关 100-200
    public static final int SDK_Login_Unity2SDK = 101;
    public static final int SDK_Logout_Unity2SDK = 102;
    public static final int SDK_Pay_Unity2SDK = 103;
    public static final int SDK_Exit_Unity2SDK = 104;
    public static final int SDK_InitSDK_Unity2SDK = 105;
    public static final int SDK_ShowCreateRoleScene_Unity2SDK = 106;
    public static final int SDK_ShowFirstGameScene_Unity2SDK = 107;
    public static final int SDK_CreateRole_Unity2SDK = 108;
    public static final int SDK_EntryServer_Unity2SDK = 109;
    public static final int SDK_LevelUpdate_Unity2SDK = 110;
    public static final int SDK_OpenUserCenter_Unity2SDK = 111;
    public static final int SDK_NeedShowUserCenter_Unity2SDK = 112;
    public static final int SDK_GetSDKSource_Unity2SDK = 113;
    public static final int SDK_IsSupportAccountSwitch_Unity2SDK = 114;


    //极光Push SDK
    public static final int JPUSH_InitSDK_Unity2SDK = 301;
    public static final int JPUSH_StopPush_Unity2SDK = 302;
    public static final int JPUSH_ResumePush_Unity2SDK = 303;

    public static final int JPUSH_IsPushStopped_Unity2SDK = 304;
    public static final int JPUSH_SetPushTime_Unity2SDK = 305;
    public static final int JPUSH_SetSilenceTime_Unity2SDK = 306;
    public static final int JPUSH_SetLatestNotificationNumber_Unity2SDK = 307;
    public static final int JPUSH_AddLocalNotification_Unity2SDK = 308;
    public static final int JPUSH_RemoveLocalNotification_Unity2SDK = 309;
    public static final int JPUSH_ClearLocalNotifications_Unity2SDK = 310;
    public static final int JPUSH_ClearAllNotifications_Unity2SDK = 311;
    public static final int JPUSH_ClearNotificationById_Unity2SDK = 312;
    public static final int JPUSH_SetDebug_Unity2SDK = 313;
    /**
     * Value 314 is skipped here because GetRegistrationId uses it further down, so the push codes
     * stay unique even though they are listed out of order.
     */
    public static final int JPUSH_SetTags_Unity2SDK = 315;

    public static final int JPUSH_AddTags_Unity2SDK = 316;
    public static final int JPUSH_DeleteTags_Unity2SDK = 317;
    public static final int JPUSH_CleanTags_Unity2SDK = 318;
    public static final int JPUSH_GetAllTags_Unity2SDK = 319;
    /**
     * Listed after 319 but numbered 314, which fills the gap left before SetTags.
     */
    public static final int JPUSH_GetRegistrationId_Unity2SDK = 314;
}
