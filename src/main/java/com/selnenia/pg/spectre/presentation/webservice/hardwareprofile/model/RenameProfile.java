/*
 * Binds the renameProfile root element, which holds the ID of the profile to rename and the new
 * name. JAXB maps the fields directly and writes them in propOrder order.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{ "profileIDToRename",
  "newProfileName" })
@XmlRootElement(name = "renameProfile")
public class RenameProfile
{

    // This is a primitive, so input without this element leaves it at 0 rather than null.
    protected long profileIDToRename;
    @XmlElement(required = true)
    protected String newProfileName;

    public long getProfileIDToRename()
    {
        return profileIDToRename;
    }

    public void setProfileIDToRename(long value)
    {
        this.profileIDToRename = value;
    }

    public String getNewProfileName()
    {
        return newProfileName;
    }

    public void setNewProfileName(String value)
    {
        this.newProfileName = value;
    }

}
