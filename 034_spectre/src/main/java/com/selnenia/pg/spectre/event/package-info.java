/**
 * Default namespace for this package's types, with element names namespace-qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/localizedmessage", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.event;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
