/*
 * JAXB binding for the DeleteVropsConfigResponse root element, which holds a single Id element.
 */
package com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of the VropsConsoleSDK DeleteVropsConfig operation: the id of the credential resource.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "id" })
@XmlRootElement(name = "DeleteVropsConfigResponse")
public class DeleteVropsConfigResponse {

    // A primitive int, so Id is always written and reads as 0 when the element is absent; a zero
    // id cannot be told apart from an unset one.
    @XmlElement(name = "Id")
    protected int id;

    public int getId() { return id; }
    public void setId(int value) { this.id = value; }
}
