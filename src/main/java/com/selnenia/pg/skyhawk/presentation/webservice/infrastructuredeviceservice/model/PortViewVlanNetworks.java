package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortViewVlanNetworks", propOrder = {
    "name",
    "vlanId"
})
public class PortViewVlanNetworks {
	protected String name;

	// Boxed Integer, so a missing vlanId element stays null rather than becoming 0.
	protected Integer vlanId;

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param value the name to set
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * @return the vlanId
	 */
	public Integer getVlanId() {
		return vlanId;
	}

	/**
	 * @param value the vlanId to set
	 */
	public void setVlanId(Integer value) {
		this.vlanId = value;
	}

}
