package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds as an anonymous type (empty XmlType name). All of its content comes from CimAnySimpleType,
 * so it only gives the OperatingStatus element its own class.
 */
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "")
public class OperatingStatus extends CimAnySimpleType
{
}
