package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for qualifierSArray complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "qualifierSArray", namespace = "http://schemas.dmtf.org/wbem/wscim/1/common")
public class QualifierSArray extends QualifierString

{
}
