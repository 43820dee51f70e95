/**
 * Makes the serveraction namespace this package's default and qualifies local elements with it
 * too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.serveraction.ws;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
