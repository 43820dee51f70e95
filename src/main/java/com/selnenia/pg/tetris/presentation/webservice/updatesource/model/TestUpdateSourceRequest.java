package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes this the anonymous type of the root element testUpdateSourceRequest.
 * Under the BARE binding this element is the whole SOAP body of the test operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "updateSource"
})
@XmlRootElement(name = "testUpdateSourceRequest")
public class TestUpdateSourceRequest {

    // Required, so a request sent with a null updateSource does not match the schema.
    @XmlElement(required = true)
    protected UpdateSource updateSource;

    /**
     * Gets the value of the updateSource property.
     * 
     * @return
     *     possible object is
     *     {@link UpdateSource }
     *     
     */
    public UpdateSource getUpdateSource() {
        return updateSource;
    }

    /**
     * Sets the value of the updateSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link UpdateSource }
     *     
     */
    public void setUpdateSource(UpdateSource value) {
        this.updateSource = value;
    }

}
