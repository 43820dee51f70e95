package com.selnenia.pg.skyhawk.dfm.wnmcommon;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for status complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "status", propOrder = {
    "statusCode",
    "statusDescription",
    "errorObjects"
})
public class Status {

    // statusCode and statusDescription are marked required. errorObjects has no wrapper element,
    // so each list item becomes its own errorObjects element.
    @XmlElement(required = true)
    protected StatusCode statusCode;
    @XmlElement(required = true)
    protected String statusDescription;
    // This stays null until getErrorObjects is first called. A null list and an empty list both
    // marshal to no errorObjects elements, so readers cannot tell the two apart.
    protected List<ErrorObject> errorObjects;

    /**
     * Gets the value of the statusCode property.
     * 
     * @return
     *     possible object is
     *     {@link StatusCode }
     *     
     */
    public StatusCode getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the value of the statusCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link StatusCode }
     *     
     */
    public void setStatusCode(StatusCode value) {
        this.statusCode = value;
    }

    /**
     * Gets the value of the statusDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * Sets the value of the statusDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusDescription(String value) {
        this.statusDescription = value;
    }

    /**
     * Gets the value of the errorObjects property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the errorObjects property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getErrorObjects().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ErrorObject }
     * 
     * 
     */
    public List<ErrorObject> getErrorObjects() {
        // The list is created on first access, so this getter never returns null. Unmarshalling
        // fills the field directly rather than through this method.
        if (errorObjects == null) {
            errorObjects = new ArrayList<ErrorObject>();
        }
        return this.errorObjects;
    }

}
