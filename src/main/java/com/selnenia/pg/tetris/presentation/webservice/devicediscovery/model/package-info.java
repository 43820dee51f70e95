/**
 * Puts this package's JAXB types and their child elements in this namespace by default, so they
 * are namespace-qualified when written as XML.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/tetris/devicediscovery/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
