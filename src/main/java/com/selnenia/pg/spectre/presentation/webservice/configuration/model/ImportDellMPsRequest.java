package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ConsoleDetail" type="ConsoleDetail" minOccurs="0"/>
 *         &lt;element name="ServerMPInstallStatus" type="ServerMPImportStatus" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "consoleDetail", "serverMPInstallStatus" })
@XmlRootElement(name = "ImportDellMPsRequest")
public class ImportDellMPsRequest {

	// ConsoleDetail is optional, so this can be null after unmarshalling. The propOrder puts it
	// before the ServerMPInstallStatus entries, and reordering the fields here does not change the
	// XML order.
	@XmlElement(name = "ConsoleDetail")
	protected ConsoleDetail consoleDetail;
	// The element name ServerMPInstallStatus and the field type ServerMPImportStatus deliberately
	// differ. The list may hold zero or more entries and has no setter, so it is filled through
	// the getter's live list.
	@XmlElement(name = "ServerMPInstallStatus")
	protected List<ServerMPImportStatus> serverMPInstallStatus;

	/**
	 * Gets the value of the consoleDetail property.
	 * 
	 * @return possible object is {@link ConsoleDetail }
	 * 
	 */
	public ConsoleDetail getConsoleDetail() {
		return consoleDetail;
	}

	/**
	 * Sets the value of the consoleDetail property.
	 * 
	 * @param value
	 *            allowed object is {@link ConsoleDetail }
	 * 
	 */
	public void setConsoleDetail(ConsoleDetail value) {
		this.consoleDetail = value;
	}

	/**
	 * Gets the value of the serverMPInstallStatus property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the serverMPInstallStatus property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getServerMPInstallStatus().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ServerMPImportStatus }
	 * 
	 * 
	 */
	public List<ServerMPImportStatus> getServerMPInstallStatus() {
		// The list is created on first access, so callers get an empty list rather than null when
		// no ServerMPInstallStatus elements were sent.
		if (serverMPInstallStatus == null) {
			serverMPInstallStatus = new ArrayList<ServerMPImportStatus>();
		}
		// The caller receives the backing list itself. Any changes show up in what is marshalled
		// next.
		return this.serverMPInstallStatus;
	}

}
