/**
 * Binds the model package's JAXB types to the consolesdk namespace with qualified local elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
