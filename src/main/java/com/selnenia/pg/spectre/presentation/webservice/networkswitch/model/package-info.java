/**
 * Puts every element of the model package in the service namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/NetworkSwitchManagement/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.networkswitch.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
