package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for an inner type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class PermanentiSCSIMACAddress extends CimString

{
}
