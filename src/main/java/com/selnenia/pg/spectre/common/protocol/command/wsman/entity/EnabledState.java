package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The EnabledState property of DCIM_BIOSService (a CIM value of any simple type).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class EnabledState extends CimAnySimpleType {
}
