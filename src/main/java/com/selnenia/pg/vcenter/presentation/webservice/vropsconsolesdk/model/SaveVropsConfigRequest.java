/*
 * JAXB binding for the SaveVropsConfigRequest root element, which wraps one VropsConfigDetails
 * element whose content comes from that type's own binding.
 */
package com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request of the VropsConsoleSDK SaveVropsConfig operation: the credential resource to store.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "vropsConfigDetails" })
@XmlRootElement(name = "SaveVropsConfigRequest")
public class SaveVropsConfigRequest {

    // Marked required only for a schema generated from this class; the setter still accepts a null
    // value.
    @XmlElement(name = "VropsConfigDetails", required = true)
    protected VropsConfigDetails vropsConfigDetails;

    public VropsConfigDetails getVropsConfigDetails() { return vropsConfigDetails; }
    public void setVropsConfigDetails(VropsConfigDetails value) { this.vropsConfigDetails = value; }
}
