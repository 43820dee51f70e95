package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PrimaryStatus complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;simpleType name="PrimaryStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anySimpleType">
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class PrimaryStatus extends CimAnySimpleType {

}
