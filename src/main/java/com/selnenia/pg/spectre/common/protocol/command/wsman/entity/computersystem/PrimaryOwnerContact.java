/*
 * An anonymous JAXB type whose element content is exactly that of CimString, since it declares no
 * fields.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class PrimaryOwnerContact extends CimString {

}
