/*
 * Fieldless reply bound to root element RunJobNowResponse; the empty type name keeps its schema
 * type anonymous, so content is always empty.
 */
package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RunJobNowResponse")
public class RunJobNowResponse {
}
