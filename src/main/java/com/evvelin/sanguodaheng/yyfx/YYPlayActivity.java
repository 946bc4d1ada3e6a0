/*
 * Connects a Unity game to the DwSuperPlatform account and payment SDK and to the JPush
 * notification SDK, from inside the Unity host activity. RegisterEventListeners binds each
 * Unity-to-SDK event code to an IUnityMsgListener. Its OnCall reads the string parameter as JSON
 * through Gson, as a plain int or boolean, or not at all, and calls the matching SDK method.
 * Answers go back through SendMsgToUnity: at once for synchronous queries, or later through
 * resultNotifier, the single IResultListener given to DwSuperPlatform.init, which sorts SDK
 * results by category. Lifecycle overrides pass each activity callback on to DwSuperPlatform, and
 * onCreate sets thisActivity before any listener can use it.
 */
package com.evvelin.sanguodaheng.yyfx;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.duowan.supersdk.DwSuperPlatform;
import com.duowan.supersdk.entity.SdkGameDataInfo;
import com.duowan.supersdk.entity.SdkInitInfo;
import com.duowan.supersdk.entity.SdkPayOrder;
import com.duowan.supersdk.result.DwResult;
import com.duowan.supersdk.result.IResultListener;
import com.duowan.supersdk.result.SdkLoginResult;
import com.duowan.supersdk.result.SdkPayResult;
import com.google.gson.Gson;
import com.tencent.gcloud.voice.GCloudVoiceEngine;
import com.unity3d.player.UnityPlayer;
import com.evvelin.sanguodaheng.yyfx.Base.IUnityMsgListener;
import com.evvelin.sanguodaheng.yyfx.Base.SDKEventCodeSDK2Unity;
import com.evvelin.sanguodaheng.yyfx.Base.SDKEventCodeUnity2SDK;
import com.evvelin.sanguodaheng.yyfx.Base.UnitySDKActivity;

public class YYPlayActivity extends UnitySDKActivity {
    /**
     * Log tag that the listeners read through thisActivity; resultNotifier logs with its own
     * literal tag instead.
     */
    private String mTag = "YY";
    /**
     * Assigned in onCreate; every listener that logs dereferences it, so running one of those
     * before onCreate would throw NullPointerException.
     */
    private YYPlayActivity thisActivity;
    /**
     * Builds SdkInitInfo and starts SDK initialisation with resultNotifier as the single result
     * callback, so the init outcome comes back there as category 0. The param is ignored, so
     * onCreate, reTryInitSDK and Unity's init event all take the same path.
     */
    private IUnityMsgListener initSDKListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"initSDK");
            SdkInitInfo sdkInitInfo = new SdkInitInfo();
            sdkInitInfo.appid = "YOUR_APP_ID";
            sdkInitInfo.oritentation = 0;
            sdkInitInfo.debug = false;

            DwSuperPlatform.init(thisActivity, sdkInitInfo, resultNotifier);
        }
    };

    /**
     * Shuts the SDK down; it is not registered in RegisterEventListeners, and in this class only
     * onDestroy calls it.
     */
    private IUnityMsgListener releaseSDKListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"releaseSDK");
            DwSuperPlatform.onDestroy(thisActivity);
        }
    };

    /**
     * Starts SDK login; resultNotifier's category 1 branch casts the reply to SdkLoginResult.
     * resultNotifier also calls this directly, with a null param, after a successful logout.
     */
    private IUnityMsgListener doLoginListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"doLogin");
            DwSuperPlatform.login(thisActivity);
        }
    };

    /**
     * Starts SDK logout; its outcome is the category 2 branch of resultNotifier, which chains into
     * a new login on success.
     */
    private IUnityMsgListener doLogoutListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"doLogout");
            DwSuperPlatform.logout(thisActivity);
        }
    };

    /**
     * Gson maps JSON keys onto SdkPayOrder field names, so Unity must use those exact names. A
     * null or empty param makes fromJson return null, and that null order is passed on to pay. The
     * pay result is handled in resultNotifier's category 3 branch.
     */
    private IUnityMsgListener doPayListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"doPay:" + param);
            Gson gson = new Gson();
            SdkPayOrder payOrder = gson.fromJson(param,SdkPayOrder.class);
            DwSuperPlatform.pay(thisActivity,payOrder);
        }
    };

    /**
     * Asks the SDK to exit; the reply can arrive as category 4, 201 or 202, and resultNotifier
     * reports all three to Unity as the same exit event.
     */
    private IUnityMsgListener doExitGameListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"doExitGame");
            DwSuperPlatform.exitGame(thisActivity);
        }
    };


    /**
     * Ignores param and reports a fixed create-role-scene event, so no role data is needed at this
     * point.
     */
    private IUnityMsgListener showcreaterolesceneListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"showcreaterolescene");
            DwSuperPlatform.reportGameData(thisActivity, SdkGameDataInfo.gameDataInfo_Show_CreateRoleScene());
        }
    };

    /**
     * Parses the whole SdkGameDataInfo and then passes its fields into a factory, so the JSON must
     * carry keys such as mRoleId, mRoleName, mLevel, mServerId and mServerName. A null param makes
     * gameDataInfo null, and reading its fields then throws NullPointerException.
     */
    private IUnityMsgListener showfirstgamesceneListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"showfirstgamescene:" + param);
            Gson gson = new Gson();
            SdkGameDataInfo gameDataInfo = gson.fromJson(param,SdkGameDataInfo.class);
            DwSuperPlatform.reportGameData(thisActivity, SdkGameDataInfo.gameDataInfo_Show_GameFirstScene(gameDataInfo.mRoleId,gameDataInfo.mRoleName,gameDataInfo.mLevel,gameDataInfo.mServerId,gameDataInfo.mServerName));
        }
    };

    /**
     * Same parsing as the first-scene report, but the create-role factory takes no level, so any
     * mLevel in the JSON is ignored. For example,
     * {"mRoleId":"r1","mRoleName":"A","mServerId":"s1","mServerName":"S1"} is enough.
     */
    private IUnityMsgListener createroleListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"createrole:" + param);
            Gson gson = new Gson();
            SdkGameDataInfo gameDataInfo = gson.fromJson(param,SdkGameDataInfo.class);
            DwSuperPlatform.reportGameData(thisActivity, SdkGameDataInfo.gameDataInfo_CreateRole(gameDataInfo.mRoleId, gameDataInfo.mRoleName, gameDataInfo.mServerId, gameDataInfo.mServerName));
        }
    };

    /**
     * Reports entering a server with all five role fields, including the current mLevel.
     */
    private IUnityMsgListener entryServerListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"entryServer:" + param);
            Gson gson = new Gson();
            SdkGameDataInfo gameDataInfo = gson.fromJson(param,SdkGameDataInfo.class);
            DwSuperPlatform.reportGameData(thisActivity, SdkGameDataInfo.gameDataInfo_EntryServer(gameDataInfo.mRoleId, gameDataInfo.mRoleName, gameDataInfo.mLevel, gameDataInfo.mServerId, gameDataInfo.mServerName));
        }
    };

    /**
     * Sends a role-update event built from the same five fields; the level reported is whatever
     * mLevel Unity puts in the JSON.
     */
    private IUnityMsgListener levelupdateListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"levelupdate:" + param);
            Gson gson = new Gson();
            SdkGameDataInfo gameDataInfo = gson.fromJson(param,SdkGameDataInfo.class);
            DwSuperPlatform.reportGameData(thisActivity, SdkGameDataInfo.gameDataInfo_RoleUpdate(gameDataInfo.mRoleId, gameDataInfo.mRoleName, gameDataInfo.mLevel, gameDataInfo.mServerId, gameDataInfo.mServerName));
        }
    };

    /**
     * Synchronous query: the boolean is sent back at once, and String.valueOf turns true into
     * "true" for Unity.
     */
    private IUnityMsgListener needShowUserCenterListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            boolean needShow = DwSuperPlatform.needShowUserCenter(thisActivity);
            Log.d(thisActivity.mTag,"needShowUserCenter:" + needShow);
            SendMsgToUnity(SDKEventCodeSDK2Unity.SDK_NeedShowUserCenter_SDK2Unity,String.valueOf(needShow));
        }
    };

    private IUnityMsgListener openUserCenterListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"openUserCenter");
            DwSuperPlatform.openUserCenter(thisActivity);
        }
    };

    /**
     * Forwards the SDK's source string to Unity unchanged; param is ignored.
     */
    private IUnityMsgListener getSDKSourceListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            String sdkSource = DwSuperPlatform.getSdkSource(thisActivity);
            Log.d(thisActivity.mTag,"getSDKSource:" + sdkSource);
            SendMsgToUnity(SDKEventCodeSDK2Unity.SDK_GetSDKSource_SDK2Unity,sdkSource);
        }
    };

    /**
     * Same synchronous pattern as needShowUserCenter: Unity receives "true" or "false".
     */
    private IUnityMsgListener isSupportAccountSwitchListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            boolean supportAccountSwitch = DwSuperPlatform.isSupportAccountSwitch(thisActivity);
            Log.d(thisActivity.mTag,"ssSupportAccountSwitch:" + supportAccountSwitch);
            SendMsgToUnity(SDKEventCodeSDK2Unity.SDK_IsSupportAccountSwitch_SDK2Unity,String.valueOf(supportAccountSwitch));
        }
    };

    /// jpush sdk 接口
    private IUnityMsgListener doJPushInitListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            // Uses the application context rather than the activity, as the other JPush listeners
            // that take a context do; param is ignored.
            JPushInterface.init(getApplicationContext());
        }
    };

    private IUnityMsgListener doJPushStopPushListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            JPushInterface.stopPush(getApplicationContext());
        }
    };

    private IUnityMsgListener doJPushResumePushListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            JPushInterface.resumePush(getApplicationContext());
        }
    };

    /**
     * Sends the current stopped state back to Unity as "true" or "false".
     */
    private IUnityMsgListener getJPushIsPushStoppedListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            boolean isPushStopped = JPushInterface.isPushStopped(getApplicationContext());
            Log.d(thisActivity.mTag,"getJPushIsPushStoppedListener:" + isPushStopped);
            SendMsgToUnity(SDKEventCodeSDK2Unity.JPUSH_IsPushStopped_SDK2Unity,String.valueOf(isPushStopped));
        }
    };

    /**
     * Uses only weekDays, startHour and endHour from JPushMsgInfo; the other fields in the same
     * JSON shape are ignored here.
     */
    private IUnityMsgListener doJPushSetPushTimeListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"doJPushSetPushTimeListener:" + param);
            Gson gson = new Gson();
            JPushMsgInfo jPushMsgInfo = gson.fromJson(param,JPushMsgInfo.class);
            JPushInterface.setPushTime(getApplicationContext(),jPushMsgInfo.weekDays,jPushMsgInfo.startHour,jPushMsgInfo.endHour);
        }
    };

    /**
     * Uses the hour and minute pairs of JPushMsgInfo; the weekDays and notification fields are
     * ignored for silence time.
     */
    private IUnityMsgListener doJPushSetSilenceTimeListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"doJPushSetSilenceTimeListener:" + param);
            Gson gson = new Gson();
            JPushMsgInfo jPushMsgInfo = gson.fromJson(param,JPushMsgInfo.class);
            JPushInterface.setSilenceTime(getApplicationContext(),jPushMsgInfo.startHour,jPushMsgInfo.startMinute,jPushMsgInfo.endHour,jPushMsgInfo.endMinute);
        }
    };

    private IUnityMsgListener doJPushSetLatestNotiNumberListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"doJPushSetLatestNotiNumberListener:" + param);
            // Integer.valueOf("3") gives 3. A non-numeric or null param throws
            // NumberFormatException out of OnCall before JPush is called.
            int n = Integer.valueOf(param);
            JPushInterface.setLatestNotificationNumber(getApplicationContext(),n);
        }
    };

    /**
     * Copies the notification fields from one JSON object into a JPushLocalNotification. nId
     * becomes the notification id that the remove listener later takes as its plain integer param.
     * extrasStr is passed as the extras string as it stands.
     */
    private IUnityMsgListener doJPushAddLocalNotiListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"doJPushAddLocalNotiListener:" + param);
            Gson gson = new Gson();
            JPushMsgInfo jPushMsgInfo = gson.fromJson(param,JPushMsgInfo.class);

            JPushLocalNotification jPushLocalNotification = new JPushLocalNotification();
            jPushLocalNotification.setBuilderId(jPushMsgInfo.builderId);
            jPushLocalNotification.setContent(jPushMsgInfo.content);
            jPushLocalNotification.setTitle(jPushMsgInfo.title);
            jPushLocalNotification.setNotificationId(jPushMsgInfo.nId);
            jPushLocalNotification.setBroadcastTime(jPushMsgInfo.broadcastTime);
            jPushLocalNotification.setExtras(jPushMsgInfo.extrasStr);
            JPushInterface.addLocalNotification(getApplicationContext(),jPushLocalNotification);
        }
    };

    private IUnityMsgListener doJPushRemoveLocalNotiListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"doJPushRemoveLocalNotiListener:" + param);
            // Takes the id Unity set as nId when adding; parsing fails the same way as the
            // latest-number listener on non-numeric input.
            int n = Integer.valueOf(param);
            JPushInterface.removeLocalNotification(getApplicationContext(),n);
        }
    };

    private IUnityMsgListener doJPushClearLocalNotiListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"doJPushClearLocalNotiListener:" + param);
            // Clears only local notifications, unlike the next listener.
            JPushInterface.clearLocalNotifications(getApplicationContext());
        }
    };

    private IUnityMsgListener doJPushClearAllLocalNotiListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"doJPushClearLocalNotiListener:" + param);
            // Calls clearAllNotifications rather than clearLocalNotifications, though its log
            // label matches the previous listener's.
            JPushInterface.clearAllNotifications(getApplicationContext());
        }
    };

    private IUnityMsgListener doJPushClearNotifiByIdNotiListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"doJPushClearNotifiByIdNotiListener:" + param);
            // Clears one notification by its numeric id; the param must parse as an int.
            int n = Integer.valueOf(param);
            JPushInterface.clearNotificationById(getApplicationContext(),n);
        }
    };

    private IUnityMsgListener doJPushSetDebugNotiListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"doJPushSetDebugNotiListener:" + param);
            // Boolean.valueOf is case-insensitive, so "TRUE" gives true, while "1", "yes" or null
            // give false.
            boolean debugMode = Boolean.valueOf(param);
            JPushInterface.setDebugMode(debugMode);
        }
    };

    private IUnityMsgListener doJPushGetRegistrationIdNotiListener = new IUnityMsgListener() {
        @Override
        public void OnCall(String param) {
            Log.d(thisActivity.mTag,"doJPushGetRegistrationIdNotiListener:" + param);
            // The id is sent back with SendMsgToUnity under its own event code.
            String registrationId = JPushInterface.getRegistrationID(getApplicationContext());
            SendMsgToUnity(SDKEventCodeSDK2Unity.JPUSH_RegistrationID_SDK2Unity,registrationId);
        }
    };

    /**
     * Receives every DwSuperPlatform result and dispatches on category. The branch for categories
     * 1 to 4, 201 and 202 wraps the result in a UnityMsgInfo for SendMsgToUnity, but init uses a
     * direct UnitySendMessage.
     */
    private IResultListener resultNotifier = new IResultListener() {
        @Override
        public void onResult(DwResult baseResult) {
            Log.d("YY","result.category:" + baseResult.category);
            // Categories other than 0, 1, 2, 3, 4, 201 and 202 match no case and reach Unity as no
            // message at all.
            switch (baseResult.category){
                case 0:{
                    // The init result skips SendMsgToUnity and goes straight to the method
                    // OnYYSdkInit on the Unity object PreMainEntry, as serialised JSON. It is sent
                    // on success and on failure alike; the failure is only logged afterwards.
                    UnityPlayer.UnitySendMessage("PreMainEntry", "OnYYSdkInit", new Gson().toJson(baseResult));
                    if (!baseResult.success) {
                        Log.d("YY", "Init Failed:" + baseResult.toString());
                    }
                    break;
                }
                case 1:
                {
                    // Relies on the SDK delivering an SdkLoginResult for category 1; any other
                    // type here would throw ClassCastException.
                    SdkLoginResult result = (SdkLoginResult) baseResult;
                    String msg = new Gson().toJson(result);

                    // content holds the full login result as JSON, so Unity gets a JSON string
                    // nested inside the JSON of UnityMsgInfo; reason holds the result's toString
                    // text.
                    UnityMsgInfo loginMsgInfo = new UnityMsgInfo(1);
                    loginMsgInfo.content = msg;
                    loginMsgInfo.reason = baseResult.toString();
                    loginMsgInfo.success = result.success;
                    SendMsgToUnity(SDKEventCodeSDK2Unity.SDK_Login_SDK2Unity,new Gson().toJson(loginMsgInfo));

                    if (result.success) {
                        Log.d("YY", "登录成功:" + result.toString() + " " + result.account + " " + result.ext);
                    } else {
                        Log.d("YY", "登录失败:" + baseResult.toString());
                    }
                    break;
                }
                case 2:{
                    // Logout carries no content, only reason and the success flag.
                    UnityMsgInfo logoutMsgInfo = new UnityMsgInfo(2);
                    logoutMsgInfo.reason = baseResult.toString();
                    logoutMsgInfo.success = baseResult.success;
                    SendMsgToUnity(SDKEventCodeSDK2Unity.SDK_Logout_SDK2Unity,new Gson().toJson(logoutMsgInfo));

                    // A successful logout leads straight into a new DwSuperPlatform.login call; a
                    // failed one leaves the session as it is.
                    if (baseResult.success) {
                        // 注销成功，重新登录
                        doLoginListener.OnCall(null);
                    }
                    break;
                }
                case 3:
                {
                    // Same cast rule as login: category 3 must carry an SdkPayResult.
                    SdkPayResult result = (SdkPayResult) baseResult;

                    String msg = new Gson().toJson(result);

                    UnityMsgInfo payMsgInfo = new UnityMsgInfo(3);
                    payMsgInfo.content = msg;
                    payMsgInfo.reason = baseResult.toString();
                    payMsgInfo.success = result.success;
                    SendMsgToUnity(SDKEventCodeSDK2Unity.SDK_Pay_SDK2Unity,new Gson().toJson(payMsgInfo));

                    if (result.success) {
                        Log.d("YY", "支付成功:" + result.orderId);
                    } else {
                        Log.d("YY", "支付失败:" + baseResult.reason);
                    }
                    break;
                }
                case 4:
                {
                    Log.d("YY","游戏退出:" + baseResult.reason);

                    // Category 4 and the two custom exit categories below are all sent with the
                    // same SDK_Exit code and UnityMsgInfo(4).
                    UnityMsgInfo exitMsgInfo = new UnityMsgInfo(4);
                    exitMsgInfo.reason = baseResult.toString();
                    exitMsgInfo.success = baseResult.success;
                    SendMsgToUnity(SDKEventCodeSDK2Unity.SDK_Exit_SDK2Unity,new Gson().toJson(exitMsgInfo));
                    break;
                }
                //自己定义的退出游戏
                case 201:
                {
                    // Unity can tell 201 and 202 apart from category 4 only by the reason text,
                    // because code, type and fields match.
                    Log.d("YY","游戏自己定义退出:" + baseResult.reason);
                    UnityMsgInfo exitGameSelfMsgInfo = new UnityMsgInfo(4);
                    exitGameSelfMsgInfo.reason = baseResult.toString();
                    exitGameSelfMsgInfo.success = baseResult.success;
                    SendMsgToUnity(SDKEventCodeSDK2Unity.SDK_Exit_SDK2Unity,new Gson().toJson(exitGameSelfMsgInfo));
                    break;
                }
                case 202:
                {
                    Log.d("YY","sdk已经退出:" + baseResult.reason);
                    UnityMsgInfo exitSdkFinishMsgInfo = new UnityMsgInfo(4);
                    exitSdkFinishMsgInfo.reason = baseResult.toString();
                    exitSdkFinishMsgInfo.success = baseResult.success;
                    SendMsgToUnity(SDKEventCodeSDK2Unity.SDK_Exit_SDK2Unity,new Gson().toJson(exitSdkFinishMsgInfo));
                    break;
                }
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        super.onResume();
        super.onWindowFocusChanged(true);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // super.onCreate must run before thisActivity is set and init starts, since the listeners
        // depend on both the activity and thisActivity.
        Log.d(mTag,"onCreate");
        super.onCreate(savedInstanceState);
        thisActivity = this;
        // Initialisation starts here without waiting for a Unity request; Unity can still ask
        // again through the registered init event.
        initSDKListener.OnCall(null);

        // voice
        GCloudVoiceEngine.getInstance().init(getApplicationContext(), this);
    }

    /**
     * Public entry for a second init attempt; each call gives another category 0 result to
     * PreMainEntry.
     */
    public void reTryInitSDK(){
        Log.d(mTag,"reTryInitSDK");
        initSDKListener.OnCall(null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The SDK is resumed after the base activity so that it sees a resumed activity.
        DwSuperPlatform.onResume(this);
    }

    protected void onPause() {
        super.onPause();

        DwSuperPlatform.onPause(this);
    }

    protected void onDestroy() {
        // The SDK is shut down before the base class tears the activity down.
        releaseSDKListener.OnCall(null);
        super.onDestroy();
    }

    protected void onStop() {
        super.onPause();
        super.onWindowFocusChanged(false);
        super.onStop();
        DwSuperPlatform.onStop(this);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first; the SDK then gets every request code, not just
        // its own.
        DwSuperPlatform.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        DwSuperPlatform.onRestart(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The SDK sees the new intent before Unity is told; the message to Unity has an empty
        // payload and only signals that an intent arrived.
        DwSuperPlatform.onNewIntent(this, intent);
        SendMsgToUnity(SDKEventCodeSDK2Unity.SDK_OnNewIntent_SDK2Unity,"");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only portrait or landscape is passed to the SDK; ORIENTATION_UNDEFINED, for example,
        // returns without telling the SDK.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ||
                newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DwSuperPlatform.changeOrientation(this, newConfig.orientation);
        } else {
            return;
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded after the base class so the SDK can react to requests
        // it made.
        DwSuperPlatform.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void RegisterEventListeners() {
        RegisterListener(SDKEventCodeUnity2SDK.SDK_Login_Unity2SDK,doLoginListener);
        RegisterListener(SDKEventCodeUnity2SDK.SDK_Logout_Unity2SDK,doLogoutListener);
        RegisterListener(SDKEventCodeUnity2SDK.SDK_Pay_Unity2SDK,doPayListener);
        RegisterListener(SDKEventCodeUnity2SDK.SDK_Exit_Unity2SDK,doExitGameListener);
        RegisterListener(SDKEventCodeUnity2SDK.SDK_InitSDK_Unity2SDK,initSDKListener);

        RegisterListener(SDKEventCodeUnity2SDK.SDK_ShowCreateRoleScene_Unity2SDK,showcreaterolesceneListener);
        RegisterListener(SDKEventCodeUnity2SDK.SDK_ShowFirstGameScene_Unity2SDK,showfirstgamesceneListener);
        RegisterListener(SDKEventCodeUnity2SDK.SDK_CreateRole_Unity2SDK,createroleListener);
        RegisterListener(SDKEventCodeUnity2SDK.SDK_EntryServer_Unity2SDK,entryServerListener);
        RegisterListener(SDKEventCodeUnity2SDK.SDK_LevelUpdate_Unity2SDK,levelupdateListener);
        RegisterListener(SDKEventCodeUnity2SDK.SDK_NeedShowUserCenter_Unity2SDK,needShowUserCenterListener);
        RegisterListener(SDKEventCodeUnity2SDK.SDK_OpenUserCenter_Unity2SDK,openUserCenterListener);
        RegisterListener(SDKEventCodeUnity2SDK.SDK_GetSDKSource_Unity2SDK,getSDKSourceListener);
        RegisterListener(SDKEventCodeUnity2SDK.SDK_IsSupportAccountSwitch_Unity2SDK,isSupportAccountSwitchListener);

        RegisterListener(SDKEventCodeUnity2SDK.JPUSH_InitSDK_Unity2SDK,doJPushInitListener);
        RegisterListener(SDKEventCodeUnity2SDK.JPUSH_StopPush_Unity2SDK,doJPushStopPushListener);
        RegisterListener(SDKEventCodeUnity2SDK.JPUSH_ResumePush_Unity2SDK,doJPushResumePushListener);
        RegisterListener(SDKEventCodeUnity2SDK.JPUSH_IsPushStopped_Unity2SDK,getJPushIsPushStoppedListener);
        RegisterListener(SDKEventCodeUnity2SDK.JPUSH_SetPushTime_Unity2SDK,doJPushSetPushTimeListener);
        RegisterListener(SDKEventCodeUnity2SDK.JPUSH_SetSilenceTime_Unity2SDK,doJPushSetSilenceTimeListener);
        RegisterListener(SDKEventCodeUnity2SDK.JPUSH_SetLatestNotificationNumber_Unity2SDK,doJPushSetLatestNotiNumberListener);
        RegisterListener(SDKEventCodeUnity2SDK.JPUSH_AddLocalNotification_Unity2SDK,doJPushAddLocalNotiListener);
        RegisterListener(SDKEventCodeUnity2SDK.JPUSH_RemoveLocalNotification_Unity2SDK,doJPushRemoveLocalNotiListener);
        RegisterListener(SDKEventCodeUnity2SDK.JPUSH_ClearLocalNotifications_Unity2SDK,doJPushClearLocalNotiListener);
        RegisterListener(SDKEventCodeUnity2SDK.JPUSH_ClearAllNotifications_Unity2SDK,doJPushClearAllLocalNotiListener);
        RegisterListener(SDKEventCodeUnity2SDK.JPUSH_ClearNotificationById_Unity2SDK,doJPushClearNotifiByIdNotiListener);
        RegisterListener(SDKEventCodeUnity2SDK.JPUSH_SetDebug_Unity2SDK,doJPushSetDebugNotiListener);
        RegisterListener(SDKEventCodeUnity2SDK.JPUSH_GetRegistrationId_Unity2SDK,doJPushGetRegistrationIdNotiListener);
    }

}
