package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeleteJobsByStatusResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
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
@XmlType(name = "DeleteJobsByStatusResponse", propOrder =
{
    "recordsEffected"
})
public class DeleteJobsByStatusResponse
{

    // The spelling "RecordsEffected" is what appears on the wire, so renaming it breaks
    // compatibility. The field is a primitive int, so a missing element reads as 0.
    @XmlElement(name = "RecordsEffected")
    protected int recordsEffected;

    /**
     * Gets the value of the recordsEffected property.
     * 
     */
    public int getRecordsEffected()
    {
        // Returns 0 both for "nothing deleted" and for a response without this element.
        return recordsEffected;
    }

    /**
     * Sets the value of the recordsEffected property.
     * 
     */
    public void setRecordsEffected(int value)
    {
        this.recordsEffected = value;
    }

}
