package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The DCIM_BIOSService instance (value type of the DCIM_BIOSService element).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCIM_BIOSService_Type")
public class DCIMBIOSServiceType {
}
