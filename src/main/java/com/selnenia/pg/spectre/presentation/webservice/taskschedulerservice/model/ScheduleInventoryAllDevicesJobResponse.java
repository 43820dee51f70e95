/*
 * Declares root element ScheduleInventoryAllDevicesJobResponse with no fields and an anonymous
 * type, so JAXB reads and writes it as an element with empty content.
 */
package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ScheduleInventoryAllDevicesJobResponse")
public class ScheduleInventoryAllDevicesJobResponse {
}
