/*
 * JAXB request element carrying one deployment template ID and a list of server inventory
 * references. Because of field access, JAXB reads and writes the two fields directly, in propOrder
 * sequence.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deploymentTemplateID",
    "serverInventoryRef"
})
@XmlRootElement(name = "ReserveVirtualConnectionByDeploymentTemplate")
public class ReserveVirtualConnectionByDeploymentTemplate {
	@XmlElement(name = "DeploymentTemplateID", required = true)
	protected String deploymentTemplateID;

	@XmlElement(name = "ServerInventoryRef", required = true)
	protected List<String> serverInventoryRef;

	/**
	 * @return the deploymentTemplateID
	 */
	public String getDeploymentTemplateID() {
		return deploymentTemplateID;
	}

	/**
	 * @param value the deploymentTemplateID to set
	 */
	public void setDeploymentTemplateID(String value) {
		this.deploymentTemplateID = value;
	}

	/**
	 * @return the serverInventoryRef
	 */
	public List<String> getServerInventoryRef() {
		// No setter exists for this list; callers add entries to the list returned here, so it is
		// created empty on first access rather than returned as null.
		if (serverInventoryRef == null) {
			serverInventoryRef = new ArrayList<String>();
		}
		return serverInventoryRef;
	}
}
