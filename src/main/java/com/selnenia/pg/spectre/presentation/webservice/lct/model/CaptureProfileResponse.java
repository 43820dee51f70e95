package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="captureScpId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="lctMetadata" type="LctMetadata"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"captureScpId","lctMetadata"})
@XmlRootElement(name = "captureProfileResponse")
public class CaptureProfileResponse {

	// This is a primitive long, so it is always written. An unset id goes out as 0, not as an
	// absent element.
	protected long captureScpId;
	
	// This carries the metadata type from the metadata package, not a type from this package.
	@XmlElement(required=true)
	protected LctMetadata lctMetadata;

	/**
	 * Gets the value of the captureScpId property.
	 * 
	 */
	public long getCaptureScpId() {
		return captureScpId;
	}

	/**
	 * Sets the value of the captureScpId property.
	 * 
	 */
	public void setCaptureScpId(long value) {
		this.captureScpId = value;
	}

	/**
	 * Gets the value of the lctMetadata property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link LctMetadata }
	 *     
	 */
	public LctMetadata getLctMetadata() {
		return lctMetadata;
	}

	/**
	 * Sets the value of the lctMetadata property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link LctMetadata }
	 *     
	 */
	public void setLctMetadata(LctMetadata value) {
		this.lctMetadata = value;
	}

}
