/**
 * Binds this package's JAXB classes to the warranty service namespace; QUALIFIED makes local
 * elements carry that namespace too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/tetris/warrantyservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.presentation.webservice.warrantyservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
