package com.evvelin.sanguodaheng.yyfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.evvelin.sanguodaheng.yyfx.Base.SDKEventCodeUnity2SDK;
import com.evvelin.sanguodaheng.yyfx.Base.UnitySDKMsg;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YYPlayActivityTest {
    private final Gson gson = new Gson();
    private ActivityController<? extends Activity> controller;
    private YYPlayActivity activity;

    /** Starts the app's launcher activity as Android does, from the package manager's launch intent. */
    @Before
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the intent rather than being named, so if the manifest's launcher
        // is another activity the cast below fails.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume and makes the activity visible, so the launch's SDK
        // init and voice init are already logged when a test begins.
        controller = Robolectric.buildActivity(launcher, intent).setup();
        activity = (YYPlayActivity) controller.get();
    }

    private void receive() {
        // Clearing first drops everything the launch logged, its init message included.
        ShadowLog.clear();
        activity.initUnityRecInfo("Receiver|OnMsg");
    }

    private void send(int eventCode, String content) {
        // gson.toJson quotes and escapes content, so a JSON payload arrives as a string field,
        // e.g. {"eventCode":103,"content":"{\"orderId\":\"order-7\"}"}.
        activity.RecMsgFromUnity("{\"eventCode\":" + eventCode + ",\"content\":" + gson.toJson(content) + "}");
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** What reached the reply target, in order. */
    private List<UnitySDKMsg> replies() {
        List<UnitySDKMsg> replies = new ArrayList<UnitySDKMsg>();
        for (String line : logs("Unity")) {
            // Only lines for the Receiver.OnMsg target count; init messages sent to PreMainEntry
            // are skipped.
            if (line.startsWith("Receiver.OnMsg ")) {
                replies.add(gson.fromJson(line.substring("Receiver.OnMsg ".length()), UnitySDKMsg.class));
            }
        }
        return replies;
    }

    /**
     * Fails unless exactly one reply arrived with the given eventCode; login's 101 answers as
     * -101, but the push-state query 304 answers as -301.
     */
    private UnitySDKMsg onlyReply(int eventCode) {
        List<UnitySDKMsg> replies = replies();
        assertEquals(1, replies.size());
        assertEquals(eventCode, replies.get(0).eventCode);
        return replies.get(0);
    }

    private int initsSent() {
        int n = 0;
        for (String line : logs("Unity")) {
            if (line.startsWith("PreMainEntry.OnYYSdkInit ")) {
                // Every init message must report success; a failed one stops the test here rather
                // than being counted.
                assertTrue(line, line.contains("\"success\":true"));
                n++;
            }
        }
        return n;
    }

    @Test
    public void launchSendsSdkInitToPreMainEntryAndStartsVoice() {
        // One init line and one voice-engine line after setup show that each is started once per
        // launch.
        assertEquals(1, initsSent());
        assertEquals(1, logs("GCloudVoiceEngine").size());
    }

    @Test
    public void code105AndRetryInitAgain() {
        receive();
        send(105, "");
        // receive cleared the launch's init, so the two counted are one from code 105 and one from
        // reTryInitSDK.
        activity.reTryInitSDK();
        assertEquals(2, initsSent());
    }

    @Test
    public void replyTargetNeedsTwoPartsAroundOneBar() {
        receive();
        // Neither target has exactly one bar, so each logs a failure and the earlier
        // Receiver|OnMsg target stays in place, which the -113 reply below proves.
        activity.initUnityRecInfo("NoBar");
        activity.initUnityRecInfo("a|b|c");
        assertEquals(2, Collections.frequency(logs("UnitySDK"), "initUnityRecInfo fail"));
        send(113, "");
        onlyReply(-113);
    }

    @Test
    public void unknownOrUnregisteredCodeSendsNothing() {
        receive();
        // 999 has no handler, and 113 has none once UnRegisterListener removes it, so nothing at
        // all is logged under the Unity tag.
        send(999, "");
        activity.UnRegisterListener(113);
        send(113, "");
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void loginAndLogoutReachUnity() {
        receive();
        send(101, "");
        UnityMsgInfo login = gson.fromJson(onlyReply(-101).content, UnityMsgInfo.class);
        assertEquals(1, login.type);
        assertTrue(login.success);
        assertTrue(login.content.contains("\"account\":\"guest\""));

        receive();
        send(102, "");
        // Logout answers twice: first its own -102 with type 2, then a -101 reply.
        List<UnitySDKMsg> replies = replies();
        assertEquals(2, replies.size());
        assertEquals(-102, replies.get(0).eventCode);
        assertEquals(2, gson.fromJson(replies.get(0).content, UnityMsgInfo.class).type);
        assertEquals(-101, replies.get(1).eventCode);
    }

    @Test
    public void payIsNotPaidAndCarriesTheOrderId() {
        receive();
        send(103, "{\"orderId\":\"order-7\"}");
        UnityMsgInfo pay = gson.fromJson(onlyReply(-103).content, UnityMsgInfo.class);
        assertEquals(3, pay.type);
        assertFalse(pay.success);
        assertTrue(pay.content.contains("\"orderId\":\"order-7\""));
    }

    @Test
    public void exitReachesUnity() {
        receive();
        send(104, "");
        UnityMsgInfo exit = gson.fromJson(onlyReply(-104).content, UnityMsgInfo.class);
        assertEquals(4, exit.type);
        assertTrue(exit.success);
    }

    @Test
    public void gameDataReportsReachTheSdk() {
        receive();
        String role = "{\"mRoleId\":\"r1\",\"mRoleName\":\"Guan\",\"mLevel\":12,\"mServerId\":\"s3\",\"mServerName\":\"East\"}";
        // 106 sends no role, and 107 to 110 each send the same role, which gives
        // Show_GameFirstScene, CreateRole, EntryServer and RoleUpdate in that order.
        send(106, "");
        for (int code = 107; code <= 110; code++) {
            send(code, role);
        }
        List<String> reports = logs("DwSuperPlatform");
        assertEquals("reportGameData [Show_CreateRoleScene, null, null, 0, null, null]", reports.get(0));
        assertEquals("reportGameData [Show_GameFirstScene, r1, Guan, 12, s3, East]", reports.get(1));
        // CreateRole shows level 0 although the role has 12, because that report takes no level.
        assertEquals("reportGameData [CreateRole, r1, Guan, 0, s3, East]", reports.get(2));
        assertEquals("reportGameData [EntryServer, r1, Guan, 12, s3, East]", reports.get(3));
        assertEquals("reportGameData [RoleUpdate, r1, Guan, 12, s3, East]", reports.get(4));
    }

    @Test
    public void userCenterSourceAndAccountSwitch() {
        receive();
        // 111 only opens the user center and sends no reply, so the three replies below come from
        // 112 to 114, each carrying the SDK's answer as text.
        send(111, "");
        assertEquals("openUserCenter []", logs("DwSuperPlatform").get(0));
        send(112, "");
        send(113, "");
        send(114, "");
        List<UnitySDKMsg> replies = replies();
        assertEquals(3, replies.size());
        assertEquals(-112, replies.get(0).eventCode);
        assertEquals("true", replies.get(0).content);
        assertEquals(-113, replies.get(1).eventCode);
        assertEquals("standin", replies.get(1).content);
        assertEquals(-114, replies.get(2).eventCode);
        assertEquals("false", replies.get(2).content);
    }

    @Test
    public void pushStopResumeAndSettings() {
        receive();
        send(302, "");
        // The 304 query answers under -301, with the stored stop flag as text: true after 302,
        // false after 303.
        send(304, "");
        assertEquals("true", onlyReply(-301).content);
        receive();
        send(303, "");
        send(304, "");
        assertEquals("false", onlyReply(-301).content);

        send(305, "{\"weekDays\":[1,3],\"startHour\":8,\"endHour\":22}");
        send(306, "{\"startHour\":23,\"startMinute\":30,\"endHour\":7,\"endMinute\":15}");
        send(307, "5");
        send(313, "true");
        // stopPush and resumePush log nothing, so these four lines come only from 305, 306, 307
        // and 313, in order; 306's window from 23:30 to 7:15 passes through unchanged.
        List<String> push = logs("JPushInterface");
        assertEquals("pushTime:[1, 3] 8-22", push.get(0));
        assertEquals("silenceTime:23:30-7:15", push.get(1));
        assertEquals("latestNotificationNumber:5", push.get(2));
        assertEquals("debugMode:true", push.get(3));
    }

    @Test
    public void registrationIdAfterInit() {
        List<Integer> heard = new ArrayList<Integer>();
        List<Integer> tagCodes = Arrays.asList(SDKEventCodeUnity2SDK.JPUSH_SetTags_Unity2SDK, SDKEventCodeUnity2SDK.JPUSH_AddTags_Unity2SDK,
                SDKEventCodeUnity2SDK.JPUSH_DeleteTags_Unity2SDK, SDKEventCodeUnity2SDK.JPUSH_CleanTags_Unity2SDK, SDKEventCodeUnity2SDK.JPUSH_GetAllTags_Unity2SDK);
        for (int code : tagCodes) {
            // Each listener the test registers must run exactly once, in send order, for the five
            // tag codes.
            activity.RegisterListener(code, param -> heard.add(code));
        }
        for (int code : tagCodes) {
            send(code, "");
        }
        assertEquals(tagCodes, heard);
        receive();
        // Before any 301 there is no registration id, so 314 answers -302 with an empty string.
        send(314, "");
        assertEquals("", onlyReply(-302).content);
        receive();
        send(301, "");
        send(314, "");
        String id = onlyReply(-302).content;
        assertFalse(id.isEmpty());
        // 301 sends no reply of its own, and a second 301 keeps the stored id, so the next -302
        // reply, at index 1, repeats it.
        send(301, "");
        send(314, "");
        assertEquals(id, replies().get(1).content);
    }

    private String local(int id, String title) {
        // broadcastTime is passed through unchanged as the shown notification's when.
        return "{\"nId\":" + id + ",\"title\":\"" + title + "\",\"content\":\"come back\",\"broadcastTime\":1700000000000}";
    }

    @Test
    public void localNotifications() {
        ShadowNotificationManager notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
        receive();
        // nId 7 becomes the notification id, so the notification is looked up by 7, and 309 with
        // content 7 cancels it.
        send(308, local(7, "Castle"));
        Notification shown = notifications.getNotification(7);
        assertEquals("Castle", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("come back", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(1700000000000L, shown.when);
        send(309, "7");
        assertNull(notifications.getNotification(7));

        send(308, local(1, "a"));
        send(308, local(2, "b"));
        send(310, "");
        assertEquals(0, notifications.size());

        send(308, local(3, "c"));
        send(308, local(4, "d"));
        // 312 with content 3 cancels only notification 3 and leaves 4 shown, while 310 and 311
        // each leave nothing shown.
        send(312, "3");
        assertNull(notifications.getNotification(3));
        assertNotNull(notifications.getNotification(4));
        send(311, "");
        assertEquals(0, notifications.size());
    }

    @Test
    public void lifecycleReachesTheSdk() {
        receive();
        // A new intent is answered at once with -201 and empty content.
        controller.newIntent(new Intent("again"));
        assertEquals("", onlyReply(-201).content);

        ShadowLog.clear();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // The same instance after the change means the activity was not recreated, and no new init
        // message was sent.
        assertSame(activity, controller.get());
        assertEquals(0, initsSent());
        assertEquals("changeOrientation [" + Configuration.ORIENTATION_LANDSCAPE + "]", logs("DwSuperPlatform").get(0));
        ShadowLog.clear();
        Configuration undefined = new Configuration(landscape);
        // An undefined orientation is not passed on to changeOrientation, so nothing is logged.
        undefined.orientation = Configuration.ORIENTATION_UNDEFINED;
        controller.configurationChange(undefined);
        assertTrue(logs("DwSuperPlatform").isEmpty());

        ShadowLog.clear();
        activity.onActivityResult(5, Activity.RESULT_OK, null);
        activity.onRequestPermissionsResult(6, new String[] {"p"}, new int[] {0});
        controller.pause().stop().restart().resume().pause().stop().destroy();
        // resultCode shows as -1 because Activity.RESULT_OK is -1; no onStart line appears, so
        // start is not forwarded, while every other step is forwarded in order.
        assertEquals(List.of("onActivityResult [5, -1, null]", "onRequestPermissionsResult [6, [p], [0]]", "onPause []",
                "onStop []", "onRestart []", "onResume []", "onPause []", "onStop []", "onDestroy []"), logs("DwSuperPlatform"));
    }
}
