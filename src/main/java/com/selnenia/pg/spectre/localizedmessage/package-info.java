/**
 * Puts every element of this package, local ones included, in its namespace.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/localizedmessage", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.localizedmessage;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
