package com.selnenia.pg.spectre.taskschedulerservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for HostListDetails complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostListDetails")
public class HostListDetails {
}
