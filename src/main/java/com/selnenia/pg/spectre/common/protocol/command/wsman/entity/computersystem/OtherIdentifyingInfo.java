/*
 * Binds an anonymous XML type that adds no fields, so all of its content comes from CimString.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class OtherIdentifyingInfo extends CimString {

}
