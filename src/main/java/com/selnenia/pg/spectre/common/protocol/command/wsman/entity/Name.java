package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Name property of DCIM_BIOSService (a CIM string).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class Name extends CimString {
}
