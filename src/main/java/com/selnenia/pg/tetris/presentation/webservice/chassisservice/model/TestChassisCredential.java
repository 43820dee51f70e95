package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for testChassisCredential complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testChassisCredential", propOrder = { "devices", "credential" })
public class TestChassisCredential {

	// There is no setter for this list. Callers and JAXB fill it in through getDevices(), and it
	// may stay null until first accessed.
	protected List<String> devices;
	// The credential is marshalled as a nested element of the type declared in the connection
	// profile schema.
	@XmlElement(required = true)
	protected WsmanCredentialDetails credential;

	/**
	 * Gets the value of the devices property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the devices property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDevices().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getDevices() {
		// The list is created lazily so that callers never get null and can add to it directly. An
		// empty list marshals as no device elements.
		if (devices == null) {
			devices = new ArrayList<String>();
		}
		return this.devices;
	}

	/**
	 * Gets the value of the credential property.
	 * 
	 * @return possible object is {@link WsmanCredentialDetails }
	 * 
	 */
	public WsmanCredentialDetails getCredential() {
		return credential;
	}

	/**
	 * Sets the value of the credential property.
	 * 
	 * @param value
	 *            allowed object is {@link WsmanCredentialDetails }
	 * 
	 */
	public void setCredential(WsmanCredentialDetails value) {
		this.credential = value;
	}

}
