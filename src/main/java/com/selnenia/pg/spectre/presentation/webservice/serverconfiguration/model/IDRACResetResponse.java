/*
 * Declares an empty named response type with no fields, so it marshals as an element with no
 * content.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDRACResetResponse")
public class IDRACResetResponse {
}
