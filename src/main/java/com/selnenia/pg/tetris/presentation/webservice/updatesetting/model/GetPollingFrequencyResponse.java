package com.selnenia.pg.tetris.presentation.webservice.updatesetting.model;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="pollingFrequency" type="updateSourcePollingType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"pollingFrequency"})
@XmlRootElement(name = "GetPollingFrequencyResponse")
public class GetPollingFrequencyResponse {

    protected List<UpdateSourcePollingType> pollingFrequency;

    /**
     * Gets the value of the pollingFrequency property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pollingFrequency property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPollingFrequency().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UpdateSourcePollingType }
     */
    public List<UpdateSourcePollingType> getPollingFrequency() {
        // Created lazily on first read, so callers never see null; with no entries added, no
        // pollingFrequency element is written.
        if (pollingFrequency == null) {
            pollingFrequency = new ArrayList<UpdateSourcePollingType>();
        }
        // The live list is returned, not a copy, so changes made by callers go straight into the
        // response that gets marshalled.
        return this.pollingFrequency;
    }

}
