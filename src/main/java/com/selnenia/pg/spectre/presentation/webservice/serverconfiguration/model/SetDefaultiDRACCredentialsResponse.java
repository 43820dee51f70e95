/*
 * Empty JAXB response type: the reply for setting default credentials marshals as an element
 * carrying no child data.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetDefaultiDRACCredentialsResponse")
public class SetDefaultiDRACCredentialsResponse {}
