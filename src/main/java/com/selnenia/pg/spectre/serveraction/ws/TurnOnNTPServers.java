/*
 * JAXB request wrapper for TurnOnNTPServers. It holds a required preferred server, which is
 * written before an optional secondary server.
 */
package com.selnenia.pg.spectre.serveraction.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TurnOnNTPServers", propOrder = {
    "preferNTPServer",
    "secondaryNTPServer"
})
public class TurnOnNTPServers {

    @XmlElement(name = "PreferNTPServer", required = true)
    protected String preferNTPServer;
    // A null field leaves the element out. Otherwise the JAXBElement is written under its own
    // element name, so it must be built with the name SecondaryNTPServer in this namespace.
    @XmlElementRef(name = "SecondaryNTPServer", namespace = "http://pg.selnenia.com/spectre/serveraction/ws", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secondaryNTPServer;

    public String getPreferNTPServer() {
        return preferNTPServer;
    }

    public void setPreferNTPServer(String value) {
        this.preferNTPServer = value;
    }

    public JAXBElement<String> getSecondaryNTPServer() {
        return secondaryNTPServer;
    }

    public void setSecondaryNTPServer(JAXBElement<String> value) {
        this.secondaryNTPServer = value;
    }

}
