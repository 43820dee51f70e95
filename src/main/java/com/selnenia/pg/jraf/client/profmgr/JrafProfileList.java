/*
 * Wraps a list of JrafProfile for XML output under one root element. The list is created lazily as
 * a LinkedList on first access, so getProfiles and add never see null, even after
 * setProfiles(null).
 */
package com.selnenia.pg.jraf.client.profmgr;

import com.selnenia.pg.orion.common.print.Dump;

import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "JrafProfileList")
public class JrafProfileList
{
    private List<JrafProfile> profiles;

    public JrafProfileList()
    {
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes made by either side are
     * shared.
     */
    public JrafProfileList(List<JrafProfile> profiles)
    {
        this.profiles = profiles;
    }

    public List<JrafProfile> getProfiles()
    {
        if (profiles == null)
        {
            profiles = new LinkedList<JrafProfile>();
        }
        return profiles;
    }

    public void setProfiles(List<JrafProfile> profiles)
    {
        this.profiles = profiles;
    }

    public void add(JrafProfile profile)
    {
        getProfiles().add(profile);
    }

    @Override
    public String toString()
    {
        return Dump.toString(this);
    }
}
