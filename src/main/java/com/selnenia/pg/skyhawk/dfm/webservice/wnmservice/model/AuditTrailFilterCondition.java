package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for auditTrailFilterCondition complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "auditTrailFilterCondition", propOrder = {
    "fieldName",
    "conditionType",
    "value"
})
public class AuditTrailFilterCondition {

    // Required, and limited to the AuditTrailFieldName constants.
    @XmlElement(required = true)
    protected AuditTrailFieldName fieldName;
    // Required comparison operator, taken from the ConditionType constants.
    @XmlElement(required = true)
    protected ConditionType conditionType;
    // Compared against the chosen field. It is kept as a string whatever the field type, so
    // nothing here parses or checks its format.
    @XmlElement(required = true)
    protected String value;

    /**
     * Gets the value of the fieldName property.
     * 
     * @return possible object is
     *         {@link AuditTrailFieldName }
     *         
     */
    public AuditTrailFieldName getFieldName() {
        return fieldName;
    }

    /**
     * Sets the value of the fieldName property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuditTrailFieldName }
     *     
     */
    public void setFieldName(AuditTrailFieldName value) {
        this.fieldName = value;
    }

    /**
     * Gets the value of the conditionType property.
     * 
     * @return possible object is
     *         {@link ConditionType }
     *         
     */
    public ConditionType getConditionType() {
        return conditionType;
    }

    /**
     * Sets the value of the conditionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConditionType }
     *     
     */
    public void setConditionType(ConditionType value) {
        this.conditionType = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

}
