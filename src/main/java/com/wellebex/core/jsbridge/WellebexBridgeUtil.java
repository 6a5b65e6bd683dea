package com.wellebex.core.jsbridge;

public class WellebexBridgeUtil {
	public static final String SIGN_UNDERLINE = "_";
	public static final String SIGN_SPLIT = "/";
	public static final String SIGN_EMPTY = "";
	public static final String MUTUAL_SCHEMA = "wellebex://";
	public static final String MUTUAL_RETURN = "wellebex://return/";
	public static final String MUTUAL_QUEUE = "wellebex://return/fetchQueue/";
	public static final String CALLBACK_IDFORMAT = "WELLEBEX_CB_%s";
	public static final String JAVASCRIPT_SCHEMA = "javascript:";
	public static final String JAVASCRIPT_FETCHQUEUE = "javascript:WellebexBridge.fetchQueue();";
	public static final String JAVASCRIPT_HANDLEMESSAGE = "javascript:WellebexBridge.handleMessageFromNative('%s');";
	public static final String JAVASCRIPT_BRIDGE = "WellebexBridge.";
	
	public static String parseFunctionName(String jsBridgeUrl) {
		// Drops the javascript:WellebexBridge. prefix, then a greedy parenthesised tail ending in a
		// semicolon, so javascript:WellebexBridge.fetchQueue(); gives fetchQueue.
		return jsBridgeUrl.replace("javascript:WellebexBridge.", "").replaceAll("\\(.*\\);", "");
	}

	public static String getDataFromReturnUrl(String url) {
		String data = null;
		if (url.startsWith(MUTUAL_QUEUE)) {
			data = url.replace(MUTUAL_QUEUE, "");
		} else {
			String returnPath = url.replace(MUTUAL_RETURN, "");
			String[] functionAndData = returnPath.split("/");
			if (functionAndData.length >= 2) {
				StringBuilder sb = new StringBuilder();
				for (int i = 1; i < functionAndData.length; i++) {
					sb.append(functionAndData[i]);
				}
				data = sb.toString();
			}
		}
		return data;
	}

	public static String getFunctionFromReturnUrl(String url) {
		String functionName = null;
		String functionAndData = url.replace(MUTUAL_RETURN, "");
		String[] parts = functionAndData.split("/");
		if (parts.length >= 1) {
			functionName = parts[0];
		}
		return functionName;
	}

}
