/**
 * Puts this package's JAXB elements in the message registry namespace, with locally declared
 * elements namespace-qualified as well.
 */
@XmlSchema(namespace = "http://schemas.dmtf.org/wbem/messageregistry/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.common.protocol.wsman.errormessage;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
