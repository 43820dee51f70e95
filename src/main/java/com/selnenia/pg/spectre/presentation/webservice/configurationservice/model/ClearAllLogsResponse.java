package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * ConfigClearAllLogs object
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClearAllLogsResponse")
public class ClearAllLogsResponse {
}
