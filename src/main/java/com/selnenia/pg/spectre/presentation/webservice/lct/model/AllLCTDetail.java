package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AllLCTDetail complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="AllLCTDetail">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="LCTDetail" type="LCTDetail" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AllLCTDetail", propOrder = {"lctDetail"})
public class AllLCTDetail {

	// This element is optional (minOccurs 0). A null value writes nothing rather than an empty
	// LCTDetail element.
	@XmlElement(name="LCTDetail")
	protected LCTDetail lctDetail;

	/**
	 * Gets the value of the lctDetail property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link LCTDetail }
	 *     
	 */
	public LCTDetail getLCTDetail() {
		return lctDetail;
	}

	/**
	 * Sets the value of the lctDetail property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link LCTDetail }
	 *     
	 */
	public void setLCTDetail(LCTDetail value) {
		this.lctDetail = value;
	}

}
