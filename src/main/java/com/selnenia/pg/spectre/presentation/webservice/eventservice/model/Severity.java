package com.selnenia.pg.spectre.presentation.webservice.eventservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Severity of an event template (EventTemplate.Severity), the values the event service's schema enumerates.
 */
@XmlType(name = "Severity", namespace = "")
@XmlEnum
public enum Severity {

    CRITICAL, INFO, INTERPRETED, IRRECOVERABLE, NORMAL, UNKNOWN, WARNING;
}
