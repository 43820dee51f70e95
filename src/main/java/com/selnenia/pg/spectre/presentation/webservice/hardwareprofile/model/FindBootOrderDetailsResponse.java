/*
 * JAXB root element findBootOrderDetailsResponse wrapping one BootOrderDetails child.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "bootOrderDetails" })
@XmlRootElement(name = "findBootOrderDetailsResponse")
public class FindBootOrderDetailsResponse {

    // The child is bound under an explicit HardwareProfile xsd namespace and the capitalized name
    // BootOrderDetails; an incoming element that differs in either does not bind, and the field
    // stays null.
    @XmlElement(name = "BootOrderDetails", namespace = "http://pg.selnenia.com/spectre/HardwareProfile/xsd", required = true)
    protected BootOrderDetails bootOrderDetails;

    public BootOrderDetails getBootOrderDetails() {
        return this.bootOrderDetails;
    }

    public void setBootOrderDetails(final BootOrderDetails value) {
        this.bootOrderDetails = value;
    }
}
