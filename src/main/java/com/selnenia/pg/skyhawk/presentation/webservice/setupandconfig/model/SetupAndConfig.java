package com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order on the wire follows propOrder: StepID, then StepStatus, then Description.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetupAndConfig", propOrder = {
    "stepID",
    "stepStatus",
    "description"
})
public class SetupAndConfig {

    // Boxed Integer and not required, so a missing StepID unmarshals to null rather than zero.
    @XmlElement(name = "StepID")
    protected Integer stepID;
    // The only required field; the XML form of its value is the spaced text from StepStatus, not
    // the constant name.
    @XmlElement(name = "StepStatus", required = true)
    protected StepStatus stepStatus;
    // Optional free text; null when the element is absent.
    @XmlElement(name = "Description")
    protected String description;

    /**
     * Gets the value of the stepID property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getStepID() {
        return stepID;
    }

    /**
     * Sets the value of the stepID property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setStepID(Integer value) {
        this.stepID = value;
    }

    /**
     * Gets the value of the stepStatus property.
     * 
     * @return
     *     possible object is
     *     {@link StepStatus }
     *     
     */
    public StepStatus getStepStatus() {
        return stepStatus;
    }

    /**
     * Sets the value of the stepStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link StepStatus }
     *     
     */
    public void setStepStatus(StepStatus value) {
        this.stepStatus = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
