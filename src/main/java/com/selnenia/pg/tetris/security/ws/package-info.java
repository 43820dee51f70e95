/**
 * Makes every element mapped in this package namespace-qualified under the security namespace by
 * default.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/tetris/security/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.security.ws;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
