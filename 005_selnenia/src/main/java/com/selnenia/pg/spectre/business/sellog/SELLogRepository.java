/*
 * Contract for fetching and clearing a host's SEL with WsmanCredentials; SELLogService checks the
 * credentials first and wraps any exception these methods throw.
 */
package com.selnenia.pg.spectre.business.sellog;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.model.SEL;

public interface SELLogRepository {
	// Get SEL
	public SEL getSELLog(String hostName, WsmanCredentials credentials);
	
	// Clear SEL
	public Boolean clearSELLog(String hostName, WsmanCredentials credentials);
	  
}
