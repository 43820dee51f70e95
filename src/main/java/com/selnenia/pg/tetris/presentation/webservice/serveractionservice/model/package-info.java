/**
 * Gives this package's JAXB types and their local elements one qualified XML namespace.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
