package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type with no members of its own. Its value handling comes from CimAnySimpleType, and
 * it exists to type the OperationalStatus element.
 */
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "")
public class OperationalStatus extends CimAnySimpleType
{
}
