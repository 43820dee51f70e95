/**
 * Binds this package's XML types and elements to the service namespace, qualifying local elements
 * too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/skyhawk/SetupAndConfig/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
