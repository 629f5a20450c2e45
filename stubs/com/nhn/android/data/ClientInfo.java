/*
 * Stand-in for the NHN data library's ClientInfo (the library is not served), written for this
 * project from the calls in DataManager and HttpSender: the client's identity that DataManager.init
 * builds and HttpSender sends as User-Agent and Referer. appName, when not set, is the last part of
 * the package name ("com.example.app" gives "app").
 */
package com.nhn.android.data;

public class ClientInfo {
	public static String appName = null;

	private static String packageName;
	private static String userAgent;
	private static String referer;
	private static String appTag;
	private static String nAppsInfo;

	public static void setPackageName(String packageName) {
		ClientInfo.packageName = packageName;
		if (appName == null && packageName != null) {
			appName = packageName.substring(packageName.lastIndexOf('.') + 1);
		}
	}

	public static String getUserAgent() {
		return userAgent;
	}

	public static void setUserAgent(String userAgent) {
		ClientInfo.userAgent = userAgent;
	}

	public static String getReferer() {
		return referer;
	}

	public static void setReferer(String referer) {
		ClientInfo.referer = referer;
	}

	public static void setAppTag(String appTag) {
		ClientInfo.appTag = appTag;
	}

	public static void setNAppsInfo(String nAppsInfo) {
		ClientInfo.nAppsInfo = nAppsInfo;
	}
}
