package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The SystemCreationClassName property of CIM_IPProtocolEndpoint.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class SystemCreationClassName extends CimString {
}
