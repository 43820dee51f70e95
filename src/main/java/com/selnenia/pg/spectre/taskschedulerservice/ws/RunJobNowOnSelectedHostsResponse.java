/*
 * Empty JAXB-bound class for the RunJobNowOnSelectedHostsResponse schema type; with no fields, it
 * marshals with no child content.
 */
package com.selnenia.pg.spectre.taskschedulerservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RunJobNowOnSelectedHostsResponse")
public class RunJobNowOnSelectedHostsResponse {


}
