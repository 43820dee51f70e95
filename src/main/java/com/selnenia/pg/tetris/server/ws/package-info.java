/**
 * Gives this package's JAXB classes the server namespace, also qualifying local elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/tetris/server/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.server.ws;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
