/**
 * Sets the package's default XML namespace and makes JAXB qualify local element names with it.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/cim/networking/nbi/common", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.wnmcommon;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
