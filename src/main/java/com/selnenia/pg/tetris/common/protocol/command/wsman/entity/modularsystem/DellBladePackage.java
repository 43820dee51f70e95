/*
 * A concrete JAXB type with no fields of its own, since BasePhysicalPackage is abstract.
 */
package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * BasePhysicalPackage lists this class in its XmlSeeAlso, so JAXB learns of it through the base.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dellBladePackage")
public class DellBladePackage
    extends BasePhysicalPackage
{


}
