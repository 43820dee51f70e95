package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BiosSetting complex type: one condition of a BIOS attribute's dependency (the
 * type of the setting, the attribute name, the value compared and the comparison).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BiosSetting", propOrder = {
    "type",
    "name",
    "value",
    "logic"
})
public class BiosSetting {

    protected BiosSettingType type;
    protected String name;
    protected String value;
    protected BiosSettingLogic logic;

    public BiosSettingType getType() {
        return type;
    }

    public void setType(BiosSettingType value) {
        this.type = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public BiosSettingLogic getLogic() {
        return logic;
    }

    public void setLogic(BiosSettingLogic value) {
        this.logic = value;
    }
}
