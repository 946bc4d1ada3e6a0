/*
 * Runnable that reads device identifiers and reports them in one HTTP POST. run first fills imei,
 * mac and androidId from system services. It then builds a query-string URL from those values and
 * posts it with 20 second connect and read timeouts. The resulting status code is logged and
 * returned, and -1 marks a request that threw. The network call blocks, so run belongs on a
 * background thread.
 */
package com.yy.sdk.report.handler;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.yy.sdk.common.ReportLog;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class AdviewTracker implements Runnable {

	private String imei;
	private String mac;
	private String androidId;

	private Context mContext;

	public AdviewTracker(Context context) {
		this.mContext = context;
	}

	private void initAdviewTrackerInfos() {

		TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
		// getDeviceId can return null, and string concatenation then puts the text null into the
		// URL.
		imei = tm.getDeviceId();
		WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		mac = info.getMacAddress();
		androidId = android.provider.Settings.Secure.getString(mContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
	}

	@Override
	public void run() {
		// The identifiers must be read before the URL is built, or all three are concatenated as
		// null.
		initAdviewTrackerInfos();
		httpPostRequest();
	}

	// imei androidid mac
	private int httpPostRequest() {
		HttpParams httpParameters = new BasicHttpParams();
		// 设置连接超时
		HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
		HttpConnectionParams.setSoTimeout(httpParameters, 20000);

		HttpClient httpclient = new DefaultHttpClient(httpParameters);
		String url = "http://api.tracker.example/sdk/install.do?token=TOKEN_PLACEHOLDER&imei=" + imei + "&androidid=" + androidId + "&mac=" + mac;
		HttpPost httppost = new HttpPost(url);

		HttpResponse httpresponse = null;
		try {
			// 发送请求
			httpresponse = httpclient.execute(httppost);
		} catch (Exception e) {
			e.printStackTrace();
			// -1 separates an exception from any real HTTP status.
			return -1;
		} finally {
			// The connection manager is shut down on both paths. The status line is read after the
			// finally block from the response that was already returned.
			httpclient.getConnectionManager().shutdown();
		}

		// 打印成功
		int code = httpresponse.getStatusLine().getStatusCode();

		ReportLog.d("adview tracker report url:%s", url);
		ReportLog.d("adview tracker report code: %s", code);
		return code;
	}

}
