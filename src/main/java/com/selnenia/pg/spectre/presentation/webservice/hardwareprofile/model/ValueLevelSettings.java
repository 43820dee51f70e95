/*
 * Binds the ValueLevelSettings complex type, which pairs a value and a BiosSettingLogic with the
 * list of BiosSetting entries tied to them, written in that order.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValueLevelSettings", propOrder =
{ "value",
  "logic",
  "biosSetting" })
public class ValueLevelSettings
{

    @XmlElement(name = "Value", required = true)
    protected String value;
    @XmlElement(name = "Logic", required = true)
    protected BiosSettingLogic logic;
    @XmlElement(name = "BiosSetting", required = true)
    protected List<BiosSetting> biosSetting;

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public BiosSettingLogic getLogic()
    {
        return logic;
    }

    public void setLogic(BiosSettingLogic value)
    {
        this.logic = value;
    }

    // The list has no setter, so JAXB and callers fill it by adding to the returned list. The list
    // is created empty on the first call, so it is never null.
    public List<BiosSetting> getBiosSetting()
    {
        if (biosSetting == null)
        {
            biosSetting = new ArrayList<BiosSetting>();
        }
        return this.biosSetting;
    }

}
