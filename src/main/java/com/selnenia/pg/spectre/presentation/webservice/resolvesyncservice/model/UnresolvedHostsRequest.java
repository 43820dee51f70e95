package com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Input parameter for unresolved hosts operation class. </p>.
 * 
 * 
 */ 

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "consoleContextParam", "syncViewType" })
@XmlRootElement(name = "UnresolvedHostsRequest")
public class UnresolvedHostsRequest {

	// Required by the schema; the endpoint reads this without a null check, so a request that
	// leaves it out fails at the console type lookup.
	@XmlElement(required = true)
	protected ConsoleParameters consoleContextParam;
	// Optional element; the endpoint compares it with "serverview", "chassisview" or
	// "networkswitchview" ignoring case, and it matters only for SCOM consoles. For any other
	// value the result is empty.
	protected String syncViewType;

	/**
	 * Gets the value of the consoleContextParam property.
	 * 
	 * @return possible object is {@link ConsoleParameters }
	 * 
	 */
	public ConsoleParameters getConsoleContextParam() {
		return consoleContextParam;
	}

	/**
	 * Sets the value of the consoleContextParam property.
	 * 
	 * @param value
	 *            allowed object is {@link ConsoleParameters }
	 * 
	 */
	public void setConsoleContextParam(ConsoleParameters value) {
		this.consoleContextParam = value;
	}

	/**
	 * Gets the value of the syncViewType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSyncViewType() {
		return syncViewType;
	}

	/**
	 * Sets the value of the syncViewType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSyncViewType(String value) {
		this.syncViewType = value;
	}

}
