/**
 * The namespace of the connection profile service's port (ConnectionProfileService, pg.selnenia.com/spectre/connectionprofile/ws),
 * in which its ObjectFactory declares the elements: the web UIs' requests and the endpoint's replies carry it.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
