package com.selnenia.pg.spectre.security.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies the virtualisation manager's console (007) by its user name and user id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VMMClient")
public class VMMClient extends Identification {
}
