/*
 * Root XML element for the reply to a reservation by deployment template, wrapping a single
 * VirtualConnectionList that JAXB binds through the field itself.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "virtualConnectionList"
})
@XmlRootElement(name = "ReserveVirtualConnectionByDeploymentTemplateResponse")
public class ReserveVirtualConnectionByDeploymentTemplateResponse {
	// The setter applies no check, so this field can still be null even though the element is
	// declared required.
	@XmlElement(name = "VirtualConnectionList", required = true)
	protected VirtualConnectionList virtualConnectionList;

	/**
	 * @return the virtualConnectionList
	 */
	public VirtualConnectionList getVirtualConnectionList() {
		return virtualConnectionList;
	}

	/**
	 * @param value the virtualConnectionList to set
	 */
	public void setVirtualConnectionList(VirtualConnectionList value) {
		this.virtualConnectionList = value;
	}
}
