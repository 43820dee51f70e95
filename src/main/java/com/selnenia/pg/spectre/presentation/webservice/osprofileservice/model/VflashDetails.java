package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VflashDetails complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="VflashDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="partitionIndex" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VflashDetails", propOrder = { "partitionIndex" })
public class VflashDetails
{
    // A primitive int, so the element is always present in output, and 0 is indistinguishable from
    // "not supplied" when unmarshalling.
    protected int partitionIndex;

    /**
     * Gets the value of the partitionIndex property.
     */
    public int getPartitionIndex()
    {
        return partitionIndex;
    }

    /**
     * Sets the value of the partitionIndex property.
     */
    public void setPartitionIndex(int value)
    {
        this.partitionIndex = value;
    }

}
