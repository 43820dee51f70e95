/**
 * Puts every element bound from these model classes in the service namespace, qualified, so they
 * match the port's wrapper elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectremanager/adminconfiguration/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
