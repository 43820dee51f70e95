package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One chassis controller of a chassis version summary (racadm getversion row of the controller table): the
 * controller's module name and its firmware version.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cmcVersionSummary", propOrder = {
    "cmc",
    "cmcVersion"
})
public class CMCVersionSummary {

    @XmlElement(name = "CMC")
    protected String cmc;
    @XmlElement(name = "CMC_Version")
    protected String cmcVersion;

    public String getCMC() {
        return cmc;
    }

    public void setCMC(String value) {
        this.cmc = value;
    }

    public String getCMCVersion() {
        return cmcVersion;
    }

    public void setCMCVersion(String value) {
        this.cmcVersion = value;
    }
}
