/*
 * Holds a SessionDetail and an enable flag together, the single argument that updateCSIOR takes in
 * both ServerActionMgr and ServerActionRepository.
 */
package com.selnenia.pg.spectre.business.serveraction;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;

public class CSIOREntity {
	
	private SessionDetail sessionDetails;
	/**
	 * Primitive, so it reads false until setEnable is called.
	 */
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
