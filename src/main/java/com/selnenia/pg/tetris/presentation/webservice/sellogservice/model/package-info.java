/**
 * Places every JAXB type and element in this package in one XML namespace, and namespace-qualifies
 * local child elements too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/tetris/sellog/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.presentation.webservice.sellogservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
