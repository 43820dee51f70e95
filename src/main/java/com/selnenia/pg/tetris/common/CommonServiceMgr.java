package com.selnenia.pg.tetris.common;

import com.selnenia.pg.tetris.common.entity.ShareInfo;

/**
 * Checks the appliance runs for users: can a network share or a URL be reached (through the configured proxy).
 */
public interface CommonServiceMgr {

	ShareInfo testNetworkShare(String sharePath, String shareUser, String sharePassword, boolean isFolder);

	void clearProxySettings();

	void applyProxySettings(String url);

	boolean testURLConnection(String url);
}
