/*
 * An anonymous XML type that adds nothing to CimAnySimpleType, so its XML form matches the
 * parent's exactly.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class RequestedState extends CimAnySimpleType {

}
