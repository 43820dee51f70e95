/**
 * Gives the model package's JAXB types one XML namespace and namespace-qualified local elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/ResolveSyncService/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
