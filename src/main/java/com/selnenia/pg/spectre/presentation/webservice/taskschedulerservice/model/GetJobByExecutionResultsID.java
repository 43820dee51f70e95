package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="executionResultsID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
    "executionResultsID"
})
@XmlRootElement(name = "GetJobByExecutionResultsID")
public class GetJobByExecutionResultsID
{

    // There is no XmlElement annotation, so the element name is the field name
    // "executionResultsID" exactly as cased. A missing element reads as 0.
    protected long executionResultsID;

    /**
     * Gets the value of the executionResultsID property.
     * 
     */
    public long getExecutionResultsID()
    {
        // A return of 0 can mean the element was absent.
        return executionResultsID;
    }

    /**
     * Sets the value of the executionResultsID property.
     * 
     */
    public void setExecutionResultsID(long value)
    {
        this.executionResultsID = value;
    }

}
