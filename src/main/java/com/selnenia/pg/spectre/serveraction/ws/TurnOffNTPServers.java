/*
 * Empty JAXB wrapper for the TurnOffNTPServers request, which takes no parameters.
 */
package com.selnenia.pg.spectre.serveraction.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TurnOffNTPServers")
public class TurnOffNTPServers {


}
