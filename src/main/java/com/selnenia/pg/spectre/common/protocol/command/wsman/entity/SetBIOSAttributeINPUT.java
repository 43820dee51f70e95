/*
 * Maps the SetBIOSAttribute_INPUT root element, which has a single PasswordEncoding child bound
 * through field access to a nested type.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Input of DCIM_BIOSService.SetBIOSAttribute: the encoding of the BIOS password.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "SetBIOSAttribute_INPUT")
public class SetBIOSAttributeINPUT {

    /**
     * Because the element is nillable, leaving this field null still writes the element, marked
     * xsi:nil="true".
     */
    @XmlElement(name = "PasswordEncoding", nillable = true)
    protected PasswordEncoding passwordEncoding;

    /**
     * The empty type name makes its XML type anonymous and local to this element.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PasswordEncoding extends CimAnySimpleType {
    }
}
