/**
 * Places all elements of this package in the event namespace, namespace-qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/event", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.event;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
