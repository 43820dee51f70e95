/*
 * Holds the common settings of a hardware profile as the JAXB complex type SimpleProfile. These
 * are a name and VMM server address, an optional reference server and default action, and flags
 * and counts that control which BIOS, RAID, DHS and boot-order data the profile includes. JAXB
 * binds the fields directly and writes them in propOrder order, so changing field order in the
 * class leaves the XML unchanged, but editing propOrder does not. XmlSeeAlso makes Profile part of
 * any JAXB context built from this class.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleProfile", propOrder =
{ "name",
  "description",
  "vmmServerAddress",
  "referenceServer",
  "defaultAction",
  "includeBiosInProfile",
  "continueOnError",
  "includeRaidInProfile",
  "numberofDHSInASingleVD",
  "currentDHSStrategy",
  "includeBootOrderInProfile" })
@XmlSeeAlso(
{ com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Profile.class })
public class SimpleProfile
{

    @XmlElement(required = true)
    protected String name;
    protected String description;
    @XmlElement(required = true)
    protected String vmmServerAddress;
    // Optional object fields such as this one and defaultAction stay null when their element is
    // absent.
    protected ReferenceiDRACDetail referenceServer;
    protected ReferenceDefaultActionType defaultAction;
    // These boolean and int fields carry explicit capitalised element names, so the XML element is
    // IncludeBiosInProfile while the Java field starts lowercase. continueOnError has no
    // annotation and keeps its field name as the element name.
    @XmlElement(name = "IncludeBiosInProfile")
    protected boolean includeBiosInProfile;
    protected boolean continueOnError;
    // The defaultValue of true belongs to the XML mapping. A SimpleProfile created in Java still
    // starts with false until setIncludeRaidInProfile is called.
    @XmlElement(name = "IncludeRaidInProfile", defaultValue = "true")
    protected boolean includeRaidInProfile;
    @XmlElement(name = "NumberofDHSInASingleVD", defaultValue = "0")
    protected int numberofDHSInASingleVD;
    // Required, with an XML default of Default. As an object reference the field is null on a new
    // instance until it is set or read from XML.
    @XmlElement(name = "CurrentDHSStrategy", required = true, defaultValue = "Default")
    protected DHSStrategy currentDHSStrategy;
    @XmlElement(name = "IncludeBootOrderInProfile")
    protected boolean includeBootOrderInProfile;

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    public String getVmmServerAddress()
    {
        return vmmServerAddress;
    }

    public void setVmmServerAddress(String value)
    {
        this.vmmServerAddress = value;
    }

    public ReferenceiDRACDetail getReferenceServer()
    {
        return referenceServer;
    }

    public void setReferenceServer(ReferenceiDRACDetail value)
    {
        this.referenceServer = value;
    }

    public ReferenceDefaultActionType getDefaultAction()
    {
        return defaultAction;
    }

    public void setDefaultAction(ReferenceDefaultActionType value)
    {
        this.defaultAction = value;
    }

    public boolean isIncludeBiosInProfile()
    {
        return includeBiosInProfile;
    }

    public void setIncludeBiosInProfile(boolean value)
    {
        this.includeBiosInProfile = value;
    }

    public boolean isContinueOnError()
    {
        return continueOnError;
    }

    public void setContinueOnError(boolean value)
    {
        this.continueOnError = value;
    }

    public boolean isIncludeRaidInProfile()
    {
        return includeRaidInProfile;
    }

    public void setIncludeRaidInProfile(boolean value)
    {
        this.includeRaidInProfile = value;
    }

    public int getNumberofDHSInASingleVD()
    {
        return numberofDHSInASingleVD;
    }

    public void setNumberofDHSInASingleVD(int value)
    {
        this.numberofDHSInASingleVD = value;
    }

    public DHSStrategy getCurrentDHSStrategy()
    {
        return currentDHSStrategy;
    }

    public void setCurrentDHSStrategy(DHSStrategy value)
    {
        this.currentDHSStrategy = value;
    }

    public boolean isIncludeBootOrderInProfile()
    {
        return includeBootOrderInProfile;
    }

    public void setIncludeBootOrderInProfile(boolean value)
    {
        this.includeBootOrderInProfile = value;
    }

}
