package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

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
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ERRORCODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ERRORDESCRIPTION" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cauRunState" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "errorcode",
    "errordescription",
    "cauRunState"
})
@XmlRootElement(name = "ResGetCauUpdateStstus")
public class ResGetCauUpdateStstus {

    // The element name is fixed to upper case so the XML tag stays ERRORCODE although the Java
    // field is lower case; renaming the field alone leaves the wire format unchanged, but
    // propOrder must list the field name.
    @XmlElement(name = "ERRORCODE", required = true)
    protected String errorcode;
    @XmlElement(name = "ERRORDESCRIPTION", required = true)
    protected String errordescription;
    // With no name given, the XML element takes the field name cauRunState, so renaming this field
    // changes the wire format.
    @XmlElement(required = true)
    protected String cauRunState;

    /**
     * Gets the value of the errorcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getERRORCODE() {
        // Returns null when the response carried no such element or the setter was never called;
        // required only shapes the schema, it is not enforced on unmarshalling by default.
        return errorcode;
    }

    /**
     * Sets the value of the errorcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setERRORCODE(String value) {
        this.errorcode = value;
    }

    /**
     * Gets the value of the errordescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getERRORDESCRIPTION() {
        return errordescription;
    }

    /**
     * Sets the value of the errordescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setERRORDESCRIPTION(String value) {
        this.errordescription = value;
    }

    /**
     * Gets the value of the cauRunState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCauRunState() {
        return cauRunState;
    }

    /**
     * Sets the value of the cauRunState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCauRunState(String value) {
        this.cauRunState = value;
    }

}
