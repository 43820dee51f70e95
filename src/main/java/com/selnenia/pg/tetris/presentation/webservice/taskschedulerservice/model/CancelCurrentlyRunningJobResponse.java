/*
 * An empty top-level XML element sent back after a cancel request; it carries no data, so only its
 * presence matters.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "CancelCurrentlyRunningJobResponse")
public class CancelCurrentlyRunningJobResponse {

}
