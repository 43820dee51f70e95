/**
 * Puts this package's XML elements in the given namespace, with qualified names.
 */
@XmlSchema(namespace = "http://support.selnenia.com/WebServices/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.support.webservices;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
