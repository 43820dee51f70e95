/**
 * Puts every JAXB type in this package into the consoleContext namespace, qualifying child
 * elements such as ContextName with it too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/consoleContext", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.consolecontext;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
