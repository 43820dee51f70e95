/*
 * Named JAXB type SetPSMResponse with no fields; without XmlRootElement it marshals only inside
 * another element or a JAXBElement.
 */
package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetPSMResponse")
public class SetPSMResponse {

}
