/**
 * Places all elements of these model classes, local ones included, in the service namespace.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/winpeupdateservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
