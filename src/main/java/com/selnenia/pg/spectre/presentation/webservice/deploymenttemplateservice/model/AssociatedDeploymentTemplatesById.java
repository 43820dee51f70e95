/*
 * JAXB bean for the AssociatedDeploymentTemplatesById type, binding a single profileId element
 * straight from its field.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssociatedDeploymentTemplatesById", propOrder = { "profileId" })

public class AssociatedDeploymentTemplatesById {

	// Being a primitive long, an absent element leaves it at 0 rather than null.
	protected long profileId;

	/**
	 * @return the profileId
	 */
	public long getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId the profileId to set
	 */
	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}	
	
}
