/*
 * Empty JAXB wrapper for the TurnOnNTPServers response, since that operation returns nothing.
 */
package com.selnenia.pg.spectre.serveraction.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TurnOnNTPServersResponse")
public class TurnOnNTPServersResponse {


}
