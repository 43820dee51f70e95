/**
 * Qualifies every element bound in this package with the user service namespace.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/user/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.user.ws;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
