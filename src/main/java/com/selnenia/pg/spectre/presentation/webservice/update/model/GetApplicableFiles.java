package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="updateBundles" type="UpdateBundle"/&gt;
 *         &lt;element name="hostIP" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetApplicableFiles", propOrder = {"updateBundles", "hostIP"})
public class GetApplicableFiles {

	// The name is plural, but this holds a single UpdateBundle, not a list. It also sets the XML
	// element name, so renaming the field would change the wire format.
	@XmlElement(required = true)
	protected UpdateBundle updateBundles;

	// The element is required, like updateBundles. The hostIP string is passed through with no
	// address check.
	@XmlElement(required = true)
	protected String hostIP;

	/**
	 * Gets the value of the updateBundles property.
	 *
	 * @return possible object is {@link UpdateBundle }
	 *
	 */
	public UpdateBundle getUpdateBundles() {
		// This returns null until a bundle is set or unmarshalled, and there is no lazy creation.
		return updateBundles;
	}

	/**
	 * Sets the value of the updateBundles property.
	 *
	 * @param value
	 *            allowed object is {@link UpdateBundle }
	 *
	 */
	public void setUpdateBundles(UpdateBundle value) {
		// The bundle is stored by reference, not copied.
		this.updateBundles = value;
	}

	/**
	 * Gets the value of the hostIP property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getHostIP() {
		return hostIP;
	}

	/**
	 * Sets the value of the hostIP property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setHostIP(String value) {
		this.hostIP = value;
	}

}
