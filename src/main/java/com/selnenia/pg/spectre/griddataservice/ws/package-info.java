/**
 * Puts this package's JAXB elements, nested ones included, in one shared XML namespace by default.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/GridDataService/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.griddataservice.ws;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
