/*
 * Maps the RestoreBIOSDefaults_INPUT root element, whose one child, PasswordEncoding, is bound to
 * the field below through field access.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Input of DCIM_BIOSService.RestoreBIOSDefaults: the encoding of the BIOS password.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RestoreBIOSDefaults_INPUT")
public class RestoreBIOSDefaultsINPUT {

    /**
     * Because of nillable=true, a null field is marshalled as a PasswordEncoding element with
     * xsi:nil="true" instead of being left out.
     */
    @XmlElement(name = "PasswordEncoding", nillable = true)
    protected PasswordEncoding passwordEncoding;

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PasswordEncoding extends CimAnySimpleType {
    }
}
