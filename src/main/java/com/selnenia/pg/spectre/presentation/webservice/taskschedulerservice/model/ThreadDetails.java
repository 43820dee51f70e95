package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ThreadDetails complex type: one thread of a pool in the task scheduler's thread summary
 * (PoolDetails). No caller reads a member of it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ThreadDetails")
public class ThreadDetails {
}
