package com.selnenia.pg.tetris.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the CimChar16 type of the DMTF CIM common schema (http://schemas.dmtf.org/wbem/wscim/1/common).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cimChar16")
public class CimChar16 extends CimString {
}
