package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Pairs one combining operator with the list of settings it combines.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeLevelSettings", propOrder = {
    "logic",
    "biosSetting"
})
public class AttributeLevelSettings {

    // Element names are capitalised, so the XML tags differ from the field names.
    @XmlElement(name = "Logic", required = true)
    protected BiosSettingLogic logic;
    @XmlElement(name = "BiosSetting", required = true)
    protected List<BiosSetting> biosSetting;

    /**
     * Gets the value of the logic property.
     *
     * @return possible object is {@link BiosSettingLogic }
     *
     */
    public BiosSettingLogic getLogic() {
        return logic;
    }

    /**
     * Sets the value of the logic property.
     *
     * @param value
     *            allowed object is {@link BiosSettingLogic }
     *
     */
    public void setLogic(BiosSettingLogic value) {
        this.logic = value;
    }

    /**
     * Gets the value of the biosSetting property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the biosSetting property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getBiosSetting().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BiosSetting }
     *
     *
     */
    public List<BiosSetting> getBiosSetting() {
        // Created on first access, so this getter never returns null; an absent list and an empty
        // list look the same to callers.
        if (biosSetting == null) {
            biosSetting = new ArrayList<BiosSetting>();
        }
        return this.biosSetting;
    }

}
