/*
 * Carries the dashboard totals returned by getDashBoardEntry as nineteen int counts: host and
 * bare-metal server compliance pairs, counts of modular systems, clusters, templates and profiles,
 * firmware updates, jobs by state, network switches and two management-server totals. JAXB binds
 * it field by field in propOrder sequence, and the plain accessors fill and read it in code. No
 * count is derived from another and none is checked, so any int, negative values included, passes
 * through unchanged.
 */
package com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access means JAXB reads and writes the protected fields directly and names each element
 * after its field, so renaming a field changes the XML. propOrder fixes the element order and must
 * list every field exactly once, so a new count needs both a field and an entry here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DashBoard", propOrder = {
    "compliantHostCount",
    "nonCompliantHostCount",
    "complantBaremetalServerCount",
    "nonComplantBaremetalServerCount",
    "modularSystemsCount",
    "clustersCount",
    "deploymentTemplateCount",
    "lifecycleTemplateCount",
    "hardwareProfileCount",
    "hypervisorProfileCount",
    "credentialProfileCount",
    "firmwareUpdateCount",
    "runningJobCount",
    "failedJobCount",
    "scheduledJobCount",
    "successfulJobCount",
    "networkswitchescount",
    "scommanagementservercount",
    "scomproxymanagementservercount"
})
public class DashBoard {

    // Primitive ints default to 0, so a count that is never set is still sent, as 0, instead of
    // being left out.
    protected int compliantHostCount;
    protected int nonCompliantHostCount;
    // Together with nonComplantBaremetalServerCount, this splits bare-metal servers by compliance,
    // the same way the two host counts before it do.
    protected int complantBaremetalServerCount;
    protected int nonComplantBaremetalServerCount;
    protected int modularSystemsCount;
    protected int clustersCount;
    protected int deploymentTemplateCount;
    protected int lifecycleTemplateCount;
    protected int hardwareProfileCount;
    protected int hypervisorProfileCount;
    protected int credentialProfileCount;
    protected int firmwareUpdateCount;
    // The four job counts from here on are separate totals, one per job state. Nothing here keeps
    // them summing to any overall job count.
    protected int runningJobCount;
    protected int failedJobCount;
    protected int scheduledJobCount;
    protected int successfulJobCount;
    // This field and the two after it use all-lowercase names, and those names carry into the XML
    // element names and the setter parameters.
    protected int networkswitchescount;
    // management servers and proxy management servers of the enrolled ops console
    protected int scommanagementservercount;
    protected int scomproxymanagementservercount;

    // Each getter returns the current field value, which is 0 until its setter runs.
    public int getCompliantHostCount() {
        return compliantHostCount;
    }

    public void setCompliantHostCount(int value) {
        this.compliantHostCount = value;
    }

    public int getNonCompliantHostCount() {
        return nonCompliantHostCount;
    }

    public void setNonCompliantHostCount(int value) {
        this.nonCompliantHostCount = value;
    }

    public int getComplantBaremetalServerCount() {
        return complantBaremetalServerCount;
    }

    public void setComplantBaremetalServerCount(int value) {
        this.complantBaremetalServerCount = value;
    }

    public int getNonComplantBaremetalServerCount() {
        return nonComplantBaremetalServerCount;
    }

    public void setNonComplantBaremetalServerCount(int value) {
        this.nonComplantBaremetalServerCount = value;
    }

    public int getModularSystemsCount() {
        return modularSystemsCount;
    }

    public void setModularSystemsCount(int value) {
        this.modularSystemsCount = value;
    }

    public int getClustersCount() {
        return clustersCount;
    }

    public void setClustersCount(int value) {
        this.clustersCount = value;
    }

    public int getDeploymentTemplateCount() {
        return deploymentTemplateCount;
    }

    public void setDeploymentTemplateCount(int value) {
        this.deploymentTemplateCount = value;
    }

    public int getLifecycleTemplateCount() {
        return lifecycleTemplateCount;
    }

    public void setLifecycleTemplateCount(int value) {
        this.lifecycleTemplateCount = value;
    }

    public int getHardwareProfileCount() {
        return hardwareProfileCount;
    }

    public void setHardwareProfileCount(int value) {
        this.hardwareProfileCount = value;
    }

    public int getHypervisorProfileCount() {
        return hypervisorProfileCount;
    }

    public void setHypervisorProfileCount(int value) {
        this.hypervisorProfileCount = value;
    }

    public int getCredentialProfileCount() {
        return credentialProfileCount;
    }

    public void setCredentialProfileCount(int value) {
        this.credentialProfileCount = value;
    }

    public int getFirmwareUpdateCount() {
        return firmwareUpdateCount;
    }

    public void setFirmwareUpdateCount(int value) {
        this.firmwareUpdateCount = value;
    }

    public int getRunningJobCount() {
        return runningJobCount;
    }

    public void setRunningJobCount(int value) {
        this.runningJobCount = value;
    }

    public int getFailedJobCount() {
        return failedJobCount;
    }

    public void setFailedJobCount(int value) {
        this.failedJobCount = value;
    }

    public int getScheduledJobCount() {
        return scheduledJobCount;
    }

    public void setScheduledJobCount(int value) {
        this.scheduledJobCount = value;
    }

    public int getSuccessfulJobCount() {
        return successfulJobCount;
    }

    public void setSuccessfulJobCount(int value) {
        this.successfulJobCount = value;
    }

	public int getNetworkswitchescount() {
		return networkswitchescount;
	}

	public void setNetworkswitchescount(int networkswitchescount) {
		this.networkswitchescount = networkswitchescount;
	}

	// Like the other setters, these replace the stored value outright; nothing adds to it or
	// clamps it.
	public int getScommanagementservercount() {
		return scommanagementservercount;
	}

	public void setScommanagementservercount(int scommanagementservercount) {
		this.scommanagementservercount = scommanagementservercount;
	}

	public int getScomproxymanagementservercount() {
		return scomproxymanagementservercount;
	}

	public void setScomproxymanagementservercount(int scomproxymanagementservercount) {
		this.scomproxymanagementservercount = scomproxymanagementservercount;
	}
}
