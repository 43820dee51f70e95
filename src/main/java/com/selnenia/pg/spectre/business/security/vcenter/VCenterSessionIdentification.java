/*
 * Carries four strings as an Identification: the manager's address, a session id there, and an
 * entity type and name; values are stored as set and nothing in this class checks them.
 */
package com.selnenia.pg.spectre.business.security.vcenter;

import com.selnenia.pg.spectre.business.security.Identification;

/**
 * A virtualisation manager session, resolved by VCenterSessionSecurityModule.
 */
public class VCenterSessionIdentification extends Identification {

	private String vcenterAddress;
	private String sessionId;
	/**
	 * entityType and entityName are independent strings here; nothing ties one to the other.
	 */
	private String entityType;
	private String entityName;

	public String getVcenterAddress() {
		return vcenterAddress;
	}

	public void setVcenterAddress(String vcenterAddress) {
		this.vcenterAddress = vcenterAddress;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}
}
