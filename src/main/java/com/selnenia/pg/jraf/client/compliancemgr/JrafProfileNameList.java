/*
 * A JAXB root element that carries a list of profile names, each marshalled as a ProfileName
 * element. The list is created lazily, so a freshly unmarshalled or default-built object still
 * returns an empty, modifiable list instead of null.
 */
package com.selnenia.pg.jraf.client.compliancemgr;

import com.selnenia.pg.orion.common.print.Dump;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Profile name list
 */
@XmlRootElement(name = "ProfileNameList")
public class JrafProfileNameList
{
    @XmlElement(nillable = true, required = false, name = "ProfileName")
    private List<String> profileNames;

    public JrafProfileNameList()
    {
    }

    /**
     * Copies the given names into the lazily created list; a null argument makes addAll throw.
     */
    public JrafProfileNameList(List<String> profileNames)
    {
        getProfileNames().addAll(profileNames);
    }

    /**
     * Never returns null, and returns the live list, so callers can add names directly.
     */
    public List<String> getProfileNames()
    {
        if (profileNames == null) {
            profileNames = new ArrayList<String>();
        }
        return profileNames;
    }

    @Override
    public String toString()
    {
        return Dump.toString(this);
    }
}
