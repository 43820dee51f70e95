package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update Source Type Map
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceTypeMap", propOrder = {
        "sourceType",
        "label"
})
public class SourceTypeMap {

    // Both elements are required in the schema, but the setters accept null, so callers must fill
    // both fields before marshalling.
    @XmlElement(required = true)
    protected SourceType sourceType;
    // propOrder writes label after sourceType, and a peer validating against the schema expects
    // that order.
    @XmlElement(required = true)
    protected String label;

    /**
     * Gets the value of the sourceType property.
     * 
     * @return
     *     possible object is
     *     {@link SourceType }
     *     
     */
    public SourceType getSourceType() {
        return sourceType;
    }

    /**
     * Sets the value of the sourceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link SourceType }
     *     
     */
    public void setSourceType(SourceType value) {
        this.sourceType = value;
    }

    /**
     * Gets the value of the label property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLabel(String value) {
        this.label = value;
    }

}
