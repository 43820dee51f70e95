/**
 * Binds every JAXB type in this package to this XML namespace, with element names
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
