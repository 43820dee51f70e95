package com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * NonWindows OSD Service Provider - Request
 * <p>
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <p>
 *
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="errorMessage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"serviceTag", "errorMessage"})
@XmlRootElement(name = "SetInstallationErrorReguest")
public class SetInstallationErrorReguest {

    // Required only affects the generated schema and validation; unmarshalling does not reject a
    // missing value, so the field can still be null.
    @XmlElement(required = true)
    protected String serviceTag;
    // May arrive null too; the endpoint calls toLowerCase on it without a check.
    @XmlElement(required = true)
    protected String errorMessage;

    /**
     * Gets the value of the serviceTag property.
     *
     * @return possible object is {@link String }
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     *
     * @param value allowed object is {@link String }
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the errorMessage property.
     *
     * @return possible object is {@link String }
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets the value of the errorMessage property.
     *
     * @param value allowed object is {@link String }
     */
    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

}
