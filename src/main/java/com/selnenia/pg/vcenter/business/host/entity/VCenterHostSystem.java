package com.selnenia.pg.vcenter.business.host.entity;

import com.vmware.vim25.HostListSummary;

/**
 * Holds a host's name, managed object id and summary, all nullable and filled only through
 * setters.
 */
public class VCenterHostSystem {
    private String name;
    private String managedObjectId;
    /**
     * Summary type comes from the vim25 API and is stored as given, not copied.
     */
    private HostListSummary summary;

    /**
     * @return the name
     */
    public String getName () {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName (String name) {
        this.name = name;
    }

    /**
     * @return the managedObjectId
     */
    public String getManagedObjectId () {
        return managedObjectId;
    }

    /**
     * @param managedObjectId the managedObjectId to set
     */
    public void setManagedObjectId (String managedObjectId) {
        this.managedObjectId = managedObjectId;
    }

    /**
     * @return the summary
     */
    public HostListSummary getSummary () {
        return summary;
    }

    /**
     * @param summary the summary to set
     */
    public void setSummary (HostListSummary summary) {
        this.summary = summary;
    }

}
