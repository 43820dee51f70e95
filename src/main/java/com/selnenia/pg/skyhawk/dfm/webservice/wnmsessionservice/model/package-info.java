/**
 * Binds this package's elements to the session namespace, qualifying local elements as well.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/om/networking/nbi/session", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
