/**
 * Gives this package its own namespace, separate from the commontypes one, and qualifies all local
 * elements with it.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/tetris/connectionprofile/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.connectionprofile.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
