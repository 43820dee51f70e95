package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Details complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * <complexType name="Details">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}OSProfileObjects"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Details", propOrder = {
    "osProfileObjects"
})
public class Details {

    // The element name is set explicitly because the field name differs in case from the schema's
    // OSProfileObjects element; dropping it would change the XML tag. required = true marks the
    // element as mandatory in generated schemas, but the setter still accepts null and JAXB does
    // not reject a missing element when unmarshalling without validation.
    @XmlElement(name = "OSProfileObjects", required = true)
    protected OSProfileObjects osProfileObjects;

    /**
     * Gets the value of the osProfileObjects property.
     *
     * @return
     *     possible object is
     *     {@link OSProfileObjects }
     *
     */
    public OSProfileObjects getOSProfileObjects() {
        // Returns the field itself, so changes made to the returned object show up in this
        // Details.
        return osProfileObjects;
    }

    /**
     * Sets the value of the osProfileObjects property.
     *
     * @param value
     *     allowed object is
     *     {@link OSProfileObjects }
     *
     */
    public void setOSProfileObjects(OSProfileObjects value) {
        this.osProfileObjects = value;
    }

}
