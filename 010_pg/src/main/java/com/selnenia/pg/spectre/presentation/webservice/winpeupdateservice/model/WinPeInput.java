package com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WinPeInput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WinPeInput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="WinPeFilePath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DtkDriverPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ApplyToPxe" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="JobName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CustomIsoName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UserName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WinPeInput", propOrder = { "winPeFilePath", "dtkDriverPath", "applyToPxe", "jobName", "customIsoName",
		"userName" })
public class WinPeInput {

	// Field order on the wire follows propOrder in the XmlType annotation, not the order of these
	// declarations. Each element name here must match the schema exactly, including case.
	@XmlElement(name = "WinPeFilePath", required = true)
	protected String winPeFilePath;
	@XmlElement(name = "DtkDriverPath", required = true)
	protected String dtkDriverPath;
	// A primitive boolean, so it always marshals; when never set it is sent as false.
	@XmlElement(name = "ApplyToPxe")
	protected boolean applyToPxe;
	// Every required String is still null until it is set. A null one is left out on marshalling,
	// which breaks the schema's required rule.
	@XmlElement(name = "JobName", required = true)
	protected String jobName;
	@XmlElement(name = "CustomIsoName", required = true)
	protected String customIsoName;
	@XmlElement(name = "UserName", required = true)
	protected String userName;

	/**
	 * Gets the value of the winPeFilePath property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWinPeFilePath() {
		return winPeFilePath;
	}

	/**
	 * Sets the value of the winPeFilePath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWinPeFilePath(String value) {
		this.winPeFilePath = value;
	}

	/**
	 * Gets the value of the dtkDriverPath property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDtkDriverPath() {
		return dtkDriverPath;
	}

	/**
	 * Sets the value of the dtkDriverPath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDtkDriverPath(String value) {
		this.dtkDriverPath = value;
	}

	/**
	 * Gets the value of the applyToPxe property.
	 * 
	 */
	public boolean isApplyToPxe() {
		return applyToPxe;
	}

	/**
	 * Sets the value of the applyToPxe property.
	 * 
	 */
	public void setApplyToPxe(boolean value) {
		this.applyToPxe = value;
	}

	/**
	 * Gets the value of the jobName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getJobName() {
		return jobName;
	}

	/**
	 * Sets the value of the jobName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setJobName(String value) {
		this.jobName = value;
	}

	/**
	 * Gets the value of the customIsoName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomIsoName() {
		return customIsoName;
	}

	/**
	 * Sets the value of the customIsoName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCustomIsoName(String value) {
		this.customIsoName = value;
	}

	/**
	 * Gets the value of the userName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Sets the value of the userName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserName(String value) {
		this.userName = value;
	}

}
