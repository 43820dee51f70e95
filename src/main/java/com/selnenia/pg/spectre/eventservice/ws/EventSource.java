package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for EventSource complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventSource")
public class EventSource {
}
