/**
 * Puts every JAXB type in this package into one XML namespace, and qualifies child elements too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/ProtectionVault/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
