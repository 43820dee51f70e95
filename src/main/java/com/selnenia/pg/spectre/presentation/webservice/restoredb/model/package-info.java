/**
 * Puts this package's JAXB types in the service namespace and qualifies their local elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/RestoreDBService/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.restoredb.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
