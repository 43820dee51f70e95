/*
 * Maps the SetAttribute_OUTPUT root element; its ReturnValue child is read into a nested subclass
 * of CimAnySimpleType.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Output of DCIM_BIOSService.SetAttribute: its return value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "SetAttribute_OUTPUT")
public class SetAttributeOUTPUT {

    /**
     * On unmarshal, an xsi:nil ReturnValue and an absent one both leave this field null.
     */
    @XmlElement(name = "ReturnValue", nillable = true)
    protected ReturnValue returnValue;

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ReturnValue extends CimAnySimpleType {
    }
}
