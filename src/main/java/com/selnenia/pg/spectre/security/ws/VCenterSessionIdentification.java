package com.selnenia.pg.spectre.security.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a caller by a virtualisation manager session, with the entity it acts on.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VCenterSessionIdentification")
public class VCenterSessionIdentification extends Identification {

	//Caution, there is some logic in the IdentificationAdapter.
	//	make sure to code for any fields you add in IdentificationAdapter

	private String vcenterAddress;
	private String sessionId;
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
