package com.selnenia.pg.tetris.commons.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EquallogicMemberDeviceDTO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EquallogicMemberDeviceDTO">
 *   &lt;complexContent>
 *     &lt;extension base="InfrastructureDeviceDTO">
 *       &lt;sequence>
 *         &lt;element name="module" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="memberName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fabric" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="statusMessage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="group" type="EquallogicGroupDeviceDTO"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EquallogicMemberDeviceDTO", propOrder = { "module",
		"memberName", "fabric", "statusMessage", "group" })
public class EquallogicMemberDeviceDTO extends InfrastructureDeviceDTO {

	@XmlElement(required = true)
	protected String module;
	@XmlElement(required = true)
	protected String memberName;
	@XmlElement(required = true)
	protected String fabric;
	@XmlElement(required = true)
	protected String statusMessage;
	// The whole group object is nested inside each member, so a group shared by many members is
	// serialised in full once per member rather than by reference.
	@XmlElement(required = true)
	protected EquallogicGroupDeviceDTO group;

	/**
	 * Gets the value of the module property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getModule() {
		return module;
	}

	/**
	 * Sets the value of the module property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setModule(String value) {
		this.module = value;
	}

	/**
	 * Gets the value of the memberName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMemberName() {
		return memberName;
	}

	/**
	 * Sets the value of the memberName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMemberName(String value) {
		this.memberName = value;
	}

	/**
	 * Gets the value of the fabric property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFabric() {
		return fabric;
	}

	/**
	 * Sets the value of the fabric property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFabric(String value) {
		this.fabric = value;
	}

	/**
	 * Gets the value of the statusMessage property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatusMessage() {
		return statusMessage;
	}

	/**
	 * Sets the value of the statusMessage property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStatusMessage(String value) {
		this.statusMessage = value;
	}

	/**
	 * Gets the value of the group property.
	 * 
	 * @return possible object is {@link EquallogicGroupDeviceDTO }
	 * 
	 */
	public EquallogicGroupDeviceDTO getGroup() {
		return group;
	}

	/**
	 * Sets the value of the group property.
	 * 
	 * @param value
	 *            allowed object is {@link EquallogicGroupDeviceDTO }
	 * 
	 */
	public void setGroup(EquallogicGroupDeviceDTO value) {
		this.group = value;
	}

}
