/*
 * Converts a share-check entity into the web-service ShareInfo model, copying its four flags
 * unchanged and passing its message through a locale-aware reader.
 */
package com.selnenia.pg.spectre.presentation.webservice.commonservice;

import com.selnenia.pg.spectre.presentation.webservice.commonservice.model.ShareInfo;
import com.selnenia.pg.spectre.commons.logging.FriendlyMessageBundleReader;

import java.util.Locale;

public class DTOAssembler {
	public static ShareInfo convertShareInfo(
			com.selnenia.pg.tetris.common.entity.ShareInfo resShareInfo, Locale clientLocale) {
		ShareInfo sInfo = new ShareInfo();
		// A null resShareInfo throws NullPointerException here.
		sInfo.setCanRead(resShareInfo.isCanRead());
		sInfo.setCanWrite(resShareInfo.isCanWrite());
		sInfo.setIsAuthenticated(resShareInfo.isIsAuthenticated());
		sInfo.setIsValidPath(resShareInfo.isIsValidPath());
		// A new reader is built on each call, so the message follows this request's clientLocale.
		FriendlyMessageBundleReader reader = new FriendlyMessageBundleReader(clientLocale);
		sInfo.setMessage(reader.getMessage(resShareInfo.getMessage()));		
		return sInfo;
	}
}
