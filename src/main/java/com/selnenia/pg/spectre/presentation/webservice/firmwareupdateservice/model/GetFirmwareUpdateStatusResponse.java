package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetFirmwareUpdateStatusResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetFirmwareUpdateStatusResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="statusResponse" type="StatusResponse" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetFirmwareUpdateStatusResponse", propOrder = {
    "statusResponse"
})
public class GetFirmwareUpdateStatusResponse {

    // The schema wants at least one status entry; nothing here enforces that.
    @XmlElement(required = true)
    protected List<StatusResponse> statusResponse;

    /**
     * Gets the value of the statusResponse property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the statusResponse property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStatusResponse().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StatusResponse }
     * 
     * 
     */
    public List<StatusResponse> getStatusResponse() {
        // Lazy creation means this getter never returns null, even before any entry was added.
        if (statusResponse == null) {
            statusResponse = new ArrayList<StatusResponse>();
        }
        return this.statusResponse;
    }

}
