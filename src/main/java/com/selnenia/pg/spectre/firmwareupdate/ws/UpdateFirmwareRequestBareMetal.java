package com.selnenia.pg.spectre.firmwareupdate.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for the updateFirmwareRequestBareMetal complex type, holding the
 * target addresses, the source, the reboot flag and the console network
 * address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateFirmwareRequestBareMetal", propOrder = { "iDracIpOrHostIP", "source",
		"rebootAfterUpdate", "consoleNetworkAddress" })
public class UpdateFirmwareRequestBareMetal {

	// Required, but an empty list still marshals as no elements at all, since each entry becomes
	// its own repeated element.
	@XmlElement(required = true)
	protected List<String> iDracIpOrHostIP;
	@XmlElement(required = true)
	protected SourceType source;
	// A primitive boolean is always marshalled and defaults to false, so no reboot happens unless
	// the flag is set.
	protected boolean rebootAfterUpdate;
	@XmlElement(required = true)
	protected String consoleNetworkAddress;

	/**
	 * Gets the value of the iDracIpOrHostIP property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the iDracIpOrHostIP property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getIDracIpOrHostIP().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getIDracIpOrHostIP() {
		// The list is created on first access, so this getter never returns null and callers add
		// targets to it in place.
		if (iDracIpOrHostIP == null) {
			iDracIpOrHostIP = new ArrayList<String>();
		}
		return this.iDracIpOrHostIP;
	}

	/**
	 * Gets the value of the source property.
	 * 
	 * @return possible object is {@link SourceType }
	 * 
	 */
	public SourceType getSource() {
		return source;
	}

	/**
	 * Sets the value of the source property.
	 * 
	 * @param value
	 *            allowed object is {@link SourceType }
	 * 
	 */
	public void setSource(SourceType value) {
		this.source = value;
	}

	/**
	 * Gets the value of the rebootAfterUpdate property.
	 * 
	 */
	public boolean isRebootAfterUpdate() {
		return rebootAfterUpdate;
	}

	/**
	 * Sets the value of the rebootAfterUpdate property.
	 * 
	 */
	public void setRebootAfterUpdate(boolean value) {
		this.rebootAfterUpdate = value;
	}

	public String getConsoleNetworkAddress() {
		return consoleNetworkAddress;
	}

	// The console address is the last element in propOrder, after the reboot flag.
	public void setConsoleNetworkAddress(String consoleNetworkAddress) {
		this.consoleNetworkAddress = consoleNetworkAddress;
	}

}
