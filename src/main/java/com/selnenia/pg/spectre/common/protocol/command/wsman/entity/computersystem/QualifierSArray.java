/*
 * Unlike its anonymous siblings, this binds the named schema type qualifierSArray and takes its
 * content from QualifierString without adding fields.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "qualifierSArray")
public class QualifierSArray extends QualifierString {

}
