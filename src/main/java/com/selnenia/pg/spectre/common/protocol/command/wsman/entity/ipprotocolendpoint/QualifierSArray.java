package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for qualifierSArray complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "qualifierSArray")
public class QualifierSArray extends QualifierString {

}
