package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dellChMgrPackage complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dellChMgrPackage")
public class DellChMgrPackage extends BasePhysicalPackage {

}
