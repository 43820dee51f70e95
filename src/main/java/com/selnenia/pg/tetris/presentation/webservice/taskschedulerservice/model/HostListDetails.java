/*
 * Groups a list of host names under one host or IP string. It is a named type that writes that
 * string first and then the repeated HostList entries.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostListDetails", propOrder = {
    "vCenterIPorHostName",
    "hostList"
})
public class HostListDetails {

    // No name is given, so the element is spelled exactly like the field. Its value is required in
    // the schema.
    @XmlElement(required = true)
    protected String vCenterIPorHostName;
    // Each string is written as a separate "HostList" element rather than as one combined element.
    @XmlElement(name = "HostList", required = true)
    protected List<String> hostList;

    /**
     * @return the vCenterIPorHostName
     */
    public String getVCenterIPorHostName() {
	return vCenterIPorHostName;
    }

    /**
     * @param value the vCenterIPorHostName to set
     */
    public void setVCenterIPorHostName(String value) {
	this.vCenterIPorHostName = value;
    }

    /**
     * @return the hostList
     */
    public List<String> getHostList() {
	// The list is created on the first call so callers can add hosts through the getter, since
	// there is no setter. Repeated calls return the same list.
	if (hostList == null) {
	    hostList = new ArrayList<String>();
	}
	return this.hostList;
    }

}
