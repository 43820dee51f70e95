/**
 * Sets the default namespace for this package's bound types, and qualifies local elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/security/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.security.ws;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
