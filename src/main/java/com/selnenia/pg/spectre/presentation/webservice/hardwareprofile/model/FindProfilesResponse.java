/*
 * JAXB root element findProfilesResponse holding a list of Profile entries, one repeated profile
 * element each.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "profile" })
@XmlRootElement(name = "findProfilesResponse")
public class FindProfilesResponse {

    protected List<Profile> profile;

    // Creates and keeps an empty list when none exists, so an empty reply yields an empty list
    // rather than null.
    public List<Profile> getProfile() {
        if (this.profile == null) {
            this.profile = new ArrayList<Profile>();
        }
        return this.profile;
    }
}
