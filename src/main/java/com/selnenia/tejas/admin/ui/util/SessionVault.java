/*
 * Keeps one static, thread-safe map from string keys to HTTP sessions; the map itself is handed
 * out, so callers change it directly, and all stored sessions can be invalidated at once.
 */
package com.selnenia.tejas.admin.ui.util;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class SessionVault {
	private static Map<String, HttpSession> sessionMap = new ConcurrentHashMap<String, HttpSession>();
	private static final Logger log = Logger.getLogger(SessionVault.class);

	public static Map<String, HttpSession> getSessionMap() {
		return sessionMap;
	}

	public static void invalidateSessions() {
		log.debug("InvalidateSessions : sessionMap size : " + sessionMap.size());
		Set<Map.Entry<String, HttpSession>> entrySet = sessionMap.entrySet();
		for (Map.Entry<String, HttpSession> entry : entrySet) {
			// Entries stay in the map afterwards.
			entry.getValue().invalidate();
		}
	}
}
