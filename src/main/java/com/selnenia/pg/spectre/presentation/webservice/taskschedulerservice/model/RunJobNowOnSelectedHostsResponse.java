/*
 * Empty reply type with no fields; without XmlRootElement it must be wrapped in a JAXBElement to
 * be marshalled alone.
 */
package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RunJobNowOnSelectedHostsResponse")
public class RunJobNowOnSelectedHostsResponse {
}
