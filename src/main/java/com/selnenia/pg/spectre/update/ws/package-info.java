/**
 * Binds this package's JAXB types to the service namespace, qualifying every local element.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/update/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
