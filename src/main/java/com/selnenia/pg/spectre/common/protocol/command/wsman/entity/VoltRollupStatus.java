/*
 * Inherits all binding from CimUnsignedInt and adds no members, serving as a separate Java type
 * for its element.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class VoltRollupStatus extends CimUnsignedInt {

}
