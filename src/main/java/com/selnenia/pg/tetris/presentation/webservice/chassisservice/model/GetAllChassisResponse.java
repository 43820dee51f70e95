package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Response message with all the Chassis
 * 
 * <p>
 * Java class for GetAllChassisResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetAllChassisResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="devices" type="InfrastructureDeviceDTO" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAllChassisResponse", propOrder = {
    "devices"
})
public class GetAllChassisResponse {

    // Declared as InfrastructureDeviceDTO. A ChassisDeviceDTO placed here gets its own elements
    // and xsi:type written only when that class is known to the JAXBContext. Items are repeated
    // devices elements with no wrapper.
    protected List<InfrastructureDeviceDTO> devices;

    /**
     * Gets the value of the devices property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
     * list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the devices property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDevices().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link InfrastructureDeviceDTO}
     * 
     * 
     */
    public List<InfrastructureDeviceDTO> getDevices() {
        // Never returns null. An empty list marshals to a response with no devices elements, which
        // reads back as an empty list.
        if (devices == null) {
            devices = new ArrayList<InfrastructureDeviceDTO>();
        }
        return this.devices;
    }

}
