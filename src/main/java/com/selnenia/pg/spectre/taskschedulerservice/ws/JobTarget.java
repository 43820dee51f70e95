package com.selnenia.pg.spectre.taskschedulerservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for JobTarget complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobTarget")
public class JobTarget {
}
