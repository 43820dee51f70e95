package com.selnenia.pg.spectre.common.protocol.wsman.errormessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schemas.dmtf.org/wbem/messageregistry/1}CIMSTATUSCODE"/>
 *         &lt;element ref="{http://schemas.dmtf.org/wbem/messageregistry/1}ERROR_TYPE"/>
 *         &lt;element ref="{http://schemas.dmtf.org/wbem/messageregistry/1}ERROR_SOURCE"/>
 *         &lt;element ref="{http://schemas.dmtf.org/wbem/messageregistry/1}RECOMMENDED_ACTION" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="TYPE" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"cimstatuscode", "errortype", "errorsource", "recommendedaction"})
@XmlRootElement(name = "FIXED_MESSAGE_INSTANCE_VALUES")
public class FIXEDMESSAGEINSTANCEVALUES {

    // The propOrder on this class fixes the marshalled element order: CIMSTATUSCODE, ERROR_TYPE,
    // ERROR_SOURCE, then the recommended actions. Renaming or reordering these fields must be
    // matched in propOrder, or JAXB rejects the class.
    @XmlElement(name = "CIMSTATUSCODE", required = true)
    protected CIMSTATUSCODE cimstatuscode;
    @XmlElement(name = "ERROR_TYPE", required = true)
    protected ERRORTYPE errortype;
    @XmlElement(name = "ERROR_SOURCE", required = true)
    protected ERRORSOURCE errorsource;
    // Holds one entry per RECOMMENDED_ACTION element, in document order. There is no setter; JAXB
    // and callers fill the list through the getter.
    @XmlElement(name = "RECOMMENDED_ACTION", required = true)
    protected List<RECOMMENDEDACTION> recommendedaction;
    // TYPE is an attribute of this element, not a child element, so propOrder leaves it out.
    @XmlAttribute(name = "TYPE", required = true)
    protected String type;

    /**
     * Gets the value of the cimstatuscode property.
     *
     * @return possible object is
     * {@link CIMSTATUSCODE }
     */
    public CIMSTATUSCODE getCIMSTATUSCODE() {
        // Null when CIMSTATUSCODE was absent from an unvalidated document.
        return cimstatuscode;
    }

    /**
     * Sets the value of the cimstatuscode property.
     *
     * @param value allowed object is
     *              {@link CIMSTATUSCODE }
     */
    public void setCIMSTATUSCODE(CIMSTATUSCODE value) {
        this.cimstatuscode = value;
    }

    /**
     * Gets the value of the errortype property.
     *
     * @return possible object is
     * {@link ERRORTYPE }
     */
    public ERRORTYPE getERRORTYPE() {
        return errortype;
    }

    /**
     * Sets the value of the errortype property.
     *
     * @param value allowed object is
     *              {@link ERRORTYPE }
     */
    public void setERRORTYPE(ERRORTYPE value) {
        this.errortype = value;
    }

    /**
     * Gets the value of the errorsource property.
     *
     * @return possible object is
     * {@link ERRORSOURCE }
     */
    public ERRORSOURCE getERRORSOURCE() {
        return errorsource;
    }

    /**
     * Sets the value of the errorsource property.
     *
     * @param value allowed object is
     *              {@link ERRORSOURCE }
     */
    public void setERRORSOURCE(ERRORSOURCE value) {
        this.errorsource = value;
    }

    /**
     * Gets the live list of recommended actions, creating it when absent.
     */
    public List<RECOMMENDEDACTION> getRECOMMENDEDACTION() {
        // Created lazily, so an instance with no actions returns an empty list rather than null.
        // The list is returned live, so adding or removing entries changes what gets marshalled.
        if (recommendedaction == null) {
            recommendedaction = new ArrayList<RECOMMENDEDACTION>();
        }
        return this.recommendedaction;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTYPE() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTYPE(String value) {
        this.type = value;
    }

}
