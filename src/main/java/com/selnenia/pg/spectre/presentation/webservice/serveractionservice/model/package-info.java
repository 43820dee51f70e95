/**
 * The namespace of the server action service's port (ServerActionService, pg.selnenia.com/spectre/serveraction/ws):
 * the 030 UI's requests (ZipSpectreLogs, the NTP and reboot calls) and the endpoint's replies carry it.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
