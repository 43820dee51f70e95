/*
 * Field-less JAXB class for the RunJobNowResponse schema type; ObjectFactory wraps it under both
 * RunJobNowResponse and CreateRunJobNowResponse element names.
 */
package com.selnenia.pg.spectre.taskschedulerservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RunJobNowResponse")
public class RunJobNowResponse {


}
