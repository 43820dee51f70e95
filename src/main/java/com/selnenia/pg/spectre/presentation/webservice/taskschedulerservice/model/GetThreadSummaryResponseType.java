package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetThreadSummaryResponseType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="GetThreadSummaryResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="PoolDetailList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetThreadSummaryResponseType",
        propOrder = {"poolDetailList"})
public class GetThreadSummaryResponseType {

    // Normal attributes
    @XmlElement(name = "PoolDetailList", required = true)
    protected PoolDetailList poolDetailList;

    /**
     * Gets the value of the poolDetailList property.
     *
     * @return possible object is
     * {@link PoolDetailList }
     */
    public PoolDetailList getPoolDetailList() {
        // With field access, JAXB reads and writes the field itself, so this getter is not called
        // during marshalling. Null here means the required PoolDetailList element was absent or
        // never set.
        return poolDetailList;
    }

    /**
     * Sets the value of the poolDetailList property.
     *
     * @param value allowed object is
     *              {@link PoolDetailList }
     */
    public void setPoolDetailList(PoolDetailList value) {
        // Marshalling a null value leaves out an element the schema marks as required, and the
        // output no longer matches the schema.
        this.poolDetailList = value;
    }

}
