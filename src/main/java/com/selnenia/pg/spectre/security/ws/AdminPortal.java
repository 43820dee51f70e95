package com.selnenia.pg.spectre.security.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies the admin portal (052): its user name and, as application id, the encrypted admin password.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdminPortal")
public class AdminPortal extends Identification {
}
