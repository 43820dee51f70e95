/*
 * Holds a SessionDetail together with an enable flag, the single argument that
 * ServerActionMgr.updateCSIOR and ServerActionRepository.updateCSIOR accept; the flag is false
 * until setEnable runs.
 */
package com.selnenia.pg.tetris.business.serveraction;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;

public class CSIOREntity {
	private SessionDetail sessionDetails;
	private boolean isEnable;

	public SessionDetail getSessionDetails() {
		return sessionDetails;
	}
	public void setSessionDetails(SessionDetail sessionDetails) {
		this.sessionDetails = sessionDetails;
	}
	public boolean isEnable() {
		return isEnable;
	}
	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}

	
	
	
}
