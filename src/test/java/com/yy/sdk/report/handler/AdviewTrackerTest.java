/*
 * Runs AdviewTracker against device ids planted in Robolectric's telephony, secure settings and
 * Wi-Fi shadows, then checks the install report it posts and logs. The first test answers the
 * request from a local HttpServer that records each method and URI; the second runs with no server
 * listening, so the request fails.
 */
package com.yy.sdk.report.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/** The tracker's host is pointed at 127.0.0.1 by the hosts file that surefire gives the JVM. */
@RunWith(RobolectricTestRunner.class)
public class AdviewTrackerTest {
    private Application context;

    @Before
    public void setDevice() {
        context = RuntimeEnvironment.getApplication();
        // These three values must end the request's query, as imei, androidid and mac in that
        // order.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("imei-42");
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "aid-7");
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress("02:00:00:00:00:01");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    @Test
    public void runPostsTheInstallOnceAndLogsUrlAndCode() throws Exception {
        List<String> requests = new ArrayList<String>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // A length of -1 sends the 200 status with no body, and the tracker logs that status
            // as its response code.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            new AdviewTracker(context).run();
        } finally {
            server.stop(0);
        }
        assertEquals(1, requests.size());
        String request = requests.get(0);
        assertTrue(request, request.startsWith("POST /sdk/install.do?"));
        assertTrue(request, request.endsWith("&imei=imei-42&androidid=aid-7&mac=02:00:00:00:00:01"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ReportLog");
        // substring(5) drops "POST ", so the logged URL is the tracker host followed by the same
        // path and query the server saw.
        assertEquals("adview tracker report url:http://api.tracker.example" + request.substring(5), logs.get(0).msg);
        assertEquals("adview tracker report code: 200", logs.get(1).msg);
    }

    @Test
    public void failedRequestLogsNoReport() {
        new AdviewTracker(context).run();
        // With no server, the request fails before anything is logged under ReportLog, not even
        // the URL line.
        assertTrue(ShadowLog.getLogsForTag("ReportLog").isEmpty());
    }
}
