/**
 * Binds this package's types to the ME4Management namespace, with nested elements
 * namespace-qualified too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/ME4Management/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.me4management.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
