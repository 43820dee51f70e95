/*
 * Contract for reading a host's system event log as a SEL model and clearing it with the given
 * WsmanCredentials.
 */
package com.selnenia.pg.tetris.business.sellog;

import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.SEL;

public interface SELLogRepository {

	public SEL getSELLog(String hostName, WsmanCredentials credentials);

	public Boolean clearSELLog(String hostName, WsmanCredentials credentials);
	
}
