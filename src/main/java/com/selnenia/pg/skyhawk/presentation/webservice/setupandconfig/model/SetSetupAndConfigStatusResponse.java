/*
 * Empty JAXB root element returned by SetSetupAndConfigStatus; success carries no data, and
 * failures come back as SpectreFaultMsg instead.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "SetSetupAndConfigStatusResponse")
public class SetSetupAndConfigStatusResponse {

}
