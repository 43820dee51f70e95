/**
 * Puts this package's XML elements in one namespace, namespace-qualified by default.
 */
@XmlSchema(namespace = "http://www.selnenia.com/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
