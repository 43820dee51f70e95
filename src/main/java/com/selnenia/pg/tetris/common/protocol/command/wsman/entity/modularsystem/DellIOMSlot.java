package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         <p>
 *         Java class for dellIOMSlot complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "dellIOMSlot")
public class DellIOMSlot extends BaseSlot {
}
