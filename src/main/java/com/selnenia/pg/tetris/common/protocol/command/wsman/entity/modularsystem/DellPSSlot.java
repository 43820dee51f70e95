package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         <p>
 *         Java class for dellPSSlot complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "dellPSSlot")
public class DellPSSlot extends BaseSlot {
}
