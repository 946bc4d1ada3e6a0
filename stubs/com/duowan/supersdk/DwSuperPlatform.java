// Stand-in for the platform SDK (sign-in and billing), which can't be had here. Each result goes at
// once to the listener given to init: init, login (a guest account), logout and exit succeed; pay
// always answers unpaid. The other calls log one line, tag "DwSuperPlatform", with what they got.
package com.duowan.supersdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.duowan.supersdk.entity.SdkGameDataInfo;
import com.duowan.supersdk.entity.SdkInitInfo;
import com.duowan.supersdk.entity.SdkPayOrder;
import com.duowan.supersdk.result.DwResult;
import com.duowan.supersdk.result.IResultListener;
import com.duowan.supersdk.result.SdkLoginResult;
import com.duowan.supersdk.result.SdkPayResult;

import java.util.Arrays;

public class DwSuperPlatform {
    private static final String TAG = "DwSuperPlatform";
    private static IResultListener listener;

    private static void log(String call, Object... args) {
        Log.d(TAG, call + " " + Arrays.toString(args));
    }

    private static void send(DwResult result, int category, boolean success, String reason) {
        result.category = category;
        result.success = success;
        result.reason = reason;
        listener.onResult(result);
    }

    public static void init(Activity activity, SdkInitInfo info, IResultListener resultListener) {
        log("init", info.appid, info.oritentation, info.debug);
        listener = resultListener;
        send(new DwResult(), 0, true, "init");
    }

    public static void login(Activity activity) {
        SdkLoginResult result = new SdkLoginResult();
        result.account = "guest";
        result.ext = "";
        send(result, 1, true, "login");
    }

    public static void logout(Activity activity) {
        send(new DwResult(), 2, true, "logout");
    }

    public static void pay(Activity activity, SdkPayOrder order) {
        SdkPayResult result = new SdkPayResult();
        result.orderId = order.orderId;
        send(result, 3, false, "not paid: billing stand-in");
    }

    public static void exitGame(Activity activity) {
        send(new DwResult(), 4, true, "exit");
    }

    public static void reportGameData(Activity activity, SdkGameDataInfo info) {
        log("reportGameData", info.mReport, info.mRoleId, info.mRoleName, info.mLevel, info.mServerId, info.mServerName);
    }

    public static boolean needShowUserCenter(Activity activity) {
        return true;
    }

    public static void openUserCenter(Activity activity) {
        log("openUserCenter");
    }

    public static String getSdkSource(Activity activity) {
        return "standin";
    }

    public static boolean isSupportAccountSwitch(Activity activity) {
        return false;
    }

    public static void changeOrientation(Activity activity, int orientation) {
        log("changeOrientation", orientation);
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy");
    }

    public static void onResume(Activity activity) {
        log("onResume");
    }

    public static void onPause(Activity activity) {
        log("onPause");
    }

    public static void onStop(Activity activity) {
        log("onStop");
    }

    public static void onRestart(Activity activity) {
        log("onRestart");
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        log("onNewIntent", intent);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult", requestCode, resultCode, data);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult", requestCode, Arrays.toString(permissions), Arrays.toString(grantResults));
    }
}
