package com.selnenia.pg.spectre.taskschedulerservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeleteJobsByStatusResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeleteJobsByStatusResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RecordsEffected" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteJobsByStatusResponse", propOrder = {
    "recordsEffected"
})
public class DeleteJobsByStatusResponse {

    // Primitive int, so an absent RecordsEffected element reads as 0; the element name keeps the
    // spelling "Effected" and must match the schema.
    @XmlElement(name = "RecordsEffected")
    protected int recordsEffected;

    /**
     * Gets the value of the recordsEffected property.
     * 
     */
    public int getRecordsEffected() {
        return recordsEffected;
    }

    /**
     * Sets the value of the recordsEffected property.
     * 
     */
    public void setRecordsEffected(int value) {
        this.recordsEffected = value;
    }

}
