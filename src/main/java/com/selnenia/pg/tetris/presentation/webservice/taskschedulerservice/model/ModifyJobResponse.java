package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * 			Returns no result on successful modification or error change.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModifyJobResponse")
public class ModifyJobResponse {

}
