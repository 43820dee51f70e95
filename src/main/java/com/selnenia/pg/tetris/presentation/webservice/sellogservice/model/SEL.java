package com.selnenia.pg.tetris.presentation.webservice.sellogservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SEL complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SEL">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ESMLog" type="{http://pg.selnenia.com/tetris/sellog/ws}ESMLog"/>
 *         &lt;element name="ObjStatus" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="SMStatus" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SEL", propOrder = { "esmLog", "objStatus", "smStatus" })
public class SEL {

	// Required in the schema but may be null. Any reader of a SEL must check before calling
	// getLogEntry on it.
	@XmlElement(name = "ESMLog", required = true)
	protected ESMLog esmLog;
	// Both status ints default to 0 and are always written, even when never set.
	@XmlElement(name = "ObjStatus")
	protected int objStatus;
	@XmlElement(name = "SMStatus")
	protected int smStatus;

	/**
	 * Gets the value of the esmLog property.
	 * 
	 * @return possible object is {@link ESMLog }
	 * 
	 */
	public ESMLog getESMLog() {
		return esmLog;
	}

	/**
	 * Sets the value of the esmLog property.
	 * 
	 * @param value
	 *            allowed object is {@link ESMLog }
	 * 
	 */
	public void setESMLog(ESMLog value) {
		// Stored by reference; later changes to the ESMLog show through this SEL.
		this.esmLog = value;
	}

	/**
	 * Gets the value of the objStatus property.
	 * 
	 */
	public int getObjStatus() {
		return objStatus;
	}

	/**
	 * Sets the value of the objStatus property.
	 * 
	 */
	public void setObjStatus(int value) {
		this.objStatus = value;
	}

	/**
	 * Gets the value of the smStatus property.
	 * 
	 */
	public int getSMStatus() {
		return smStatus;
	}

	/**
	 * Sets the value of the smStatus property.
	 * 
	 */
	public void setSMStatus(int value) {
		this.smStatus = value;
	}

}
