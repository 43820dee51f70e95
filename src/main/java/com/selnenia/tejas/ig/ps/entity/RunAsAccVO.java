package com.selnenia.tejas.ig.ps.entity;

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
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DelUserName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="DelPwd" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="VMMServerHost" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="RunAsAccName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="RunAsUserName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="RunAsPwd" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="RunAsDesc" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "delUserName", "delPwd", "vmmServerHost",
		"runAsAccName", "runAsUserName", "runAsPwd", "runAsDesc" })
@XmlRootElement(name = "ReqCreateRunAsAcc")
public class RunAsAccVO {

	// Every element is marked required, but setters accept null, so the field values are not
	// checked here.
	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	// The getter and setter use VMMServerHost rather than the field's casing. Bean-based code must
	// use getVMMServerHost.
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	@XmlElement(name = "RunAsAccName", required = true)
	protected String runAsAccName;
	@XmlElement(name = "RunAsUserName", required = true)
	protected String runAsUserName;
	// Stored and serialized as plain text, like DelPwd.
	@XmlElement(name = "RunAsPwd", required = true)
	protected String runAsPwd;
	@XmlElement(name = "RunAsDesc", required = true)
	protected String runAsDesc;

	/**
	 * Gets the value of the delUserName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDelUserName() {
		return delUserName;
	}

	/**
	 * Sets the value of the delUserName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDelUserName(String value) {
		this.delUserName = value;
	}

	/**
	 * Gets the value of the delPwd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDelPwd() {
		return delPwd;
	}

	/**
	 * Sets the value of the delPwd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDelPwd(String value) {
		this.delPwd = value;
	}

	/**
	 * Gets the value of the vmmServerHost property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVMMServerHost() {
		return vmmServerHost;
	}

	/**
	 * Sets the value of the vmmServerHost property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVMMServerHost(String value) {
		this.vmmServerHost = value;
	}

	/**
	 * Gets the value of the runAsAccName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRunAsAccName() {
		return runAsAccName;
	}

	/**
	 * Sets the value of the runAsAccName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRunAsAccName(String value) {
		this.runAsAccName = value;
	}

	/**
	 * Gets the value of the runAsUserName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRunAsUserName() {
		return runAsUserName;
	}

	/**
	 * Sets the value of the runAsUserName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRunAsUserName(String value) {
		this.runAsUserName = value;
	}

	/**
	 * Gets the value of the runAsPwd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRunAsPwd() {
		return runAsPwd;
	}

	/**
	 * Sets the value of the runAsPwd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRunAsPwd(String value) {
		this.runAsPwd = value;
	}

	/**
	 * Gets the value of the runAsDesc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRunAsDesc() {
		return runAsDesc;
	}

	/**
	 * Sets the value of the runAsDesc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRunAsDesc(String value) {
		this.runAsDesc = value;
	}

}
