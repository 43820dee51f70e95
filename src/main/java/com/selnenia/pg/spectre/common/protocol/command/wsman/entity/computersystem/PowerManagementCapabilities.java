/*
 * Binds an anonymous XML type with no fields of its own, so JAXB maps only what CimUnsignedShort
 * declares.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class PowerManagementCapabilities extends CimUnsignedShort {

}
