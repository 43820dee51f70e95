/**
 * Makes the subscription namespace this package's default; TopicExpression's own explicit
 * namespace overrides it.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/subscription", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.subscription;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
