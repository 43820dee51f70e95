package com.selnenia.pg.spectre.presentation.webservice.update.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="HostnameOrIPAddress" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="fileInfo" type="UpdateFileInfo" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HardwareUpdateToken", propOrder = {"hostnameOrIPAddress",
	"fileInfo"})
public class HardwareUpdateToken {

	// The element name "HostnameOrIPAddress" starts with a capital letter and differs in case from
	// the field. The propOrder still uses the field name.
	@XmlElement(name = "HostnameOrIPAddress", required = true)
	protected String hostnameOrIPAddress;

	// The schema requires at least one fileInfo element, but nothing here enforces that. A token
	// with an empty list still marshals.
	@XmlElement(required = true)
	protected List<UpdateFileInfo> fileInfo;

	/**
	 * Gets the value of the hostnameOrIPAddress property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getHostnameOrIPAddress() {
		return hostnameOrIPAddress;
	}

	/**
	 * Sets the value of the hostnameOrIPAddress property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setHostnameOrIPAddress(String value) {
		this.hostnameOrIPAddress = value;
	}

	/**
	 * Gets the value of the fileInfo property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the fileInfo property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getFileInfo().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link UpdateFileInfo }
	 *
	 *
	 */
	public List<UpdateFileInfo> getFileInfo() {
		// Creating the list lazily lets callers add to it directly, since there is no setter. An
		// unmarshalled token with no fileInfo elements gives an empty list here.
		if (fileInfo == null) {
			fileInfo = new ArrayList<UpdateFileInfo>();
		}
		return this.fileInfo;
	}

}
