/**
 * Puts every type in this package under one XML namespace. QUALIFIED makes their child elements
 * carry that namespace too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/tetris/commontypes", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.commontypes;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
