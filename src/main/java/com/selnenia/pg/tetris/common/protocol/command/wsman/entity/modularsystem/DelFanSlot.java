/*
 * A JAXB slot type that adds no fields to those it inherits from BaseSlot.
 */
package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With no propOrder here, element order comes from the inherited types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "delFanSlot")
public class DelFanSlot
    extends BaseSlot
{


}
