package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One server slot of a chassis version summary (racadm getversion row of the server table): the slot's module
 * name and the kind of blade in it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serverVersionSummary", propOrder = {
    "server",
    "bladeType"
})
public class ServerVersionSummary {

    @XmlElement(name = "Server")
    protected String server;
    @XmlElement(name = "Blade_Type")
    protected String bladeType;

    public String getServer() {
        return server;
    }

    public void setServer(String value) {
        this.server = value;
    }

    public String getBladeType() {
        return bladeType;
    }

    public void setBladeType(String value) {
        this.bladeType = value;
    }
}
