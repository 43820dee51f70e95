/*
 * Copies the five access and status fields of a business ShareInfo into the SOAP model ShareInfo;
 * a null argument causes a NullPointerException on the first read.
 */
package com.selnenia.pg.spectre.presentation.webservice.commonservice;

import com.selnenia.pg.spectre.presentation.webservice.commonservice.model.ShareInfo;

public class DTOAssembler {

	public static ShareInfo convertShareInfo(
			com.selnenia.pg.spectre.business.common.entity.ShareInfo info) {
		ShareInfo sInfo = new ShareInfo();
		sInfo.setCanRead(info.isCanRead());
		sInfo.setCanWrite(info.isCanWrite());
		sInfo.setIsAuthenticated(info.isIsAuthenticated());
		sInfo.setIsValidPath(info.isIsValidPath());
		sInfo.setMessage(info.getMessage());
		return sInfo;
	}
}
