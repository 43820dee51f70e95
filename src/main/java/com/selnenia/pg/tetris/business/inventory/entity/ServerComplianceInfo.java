/*
 * Holds one server's compliance results in memory as a bean with no persistence mapping. It
 * records whether OMSA and a remote access card are present, CSIOR run and status values, OMSA
 * status and version, a reboot value, a connection profile id, the last run date, the host IP, and
 * the hypervisor version and support. The nested enums fix the allowed values. Every enum except
 * HypervisorStatus has an UNKNOWN member. Fields that were never set read as false, 0 or null.
 */
package com.selnenia.pg.tetris.business.inventory.entity;

import java.util.Date;

public class ServerComplianceInfo {

	private boolean OMSAInstalled;
	private boolean RemoteAccessCardPresent;
	/**
	 * Unlike the two boolean flags above, this has three values, so a result can be left UNKNOWN
	 * instead of being forced to false.
	 */
	private CSIORRunStatus beenCSIOREDAtLeastOnce;
	private CSIORStatus csiorStatus;
	private OMSAStatus  omsaStatus;
	private String OMSAVersion;
	/**
	 * Typed as CSIORStatus, so reboot takes ON, OFF, UNKNOWN or REBOOT, the same values as the
	 * CSIOR status itself.
	 */
	private CSIORStatus reboot;
	/**
	 * Held as a bare int rather than an entity reference; it reads 0 until set.
	 */
	private int connectionPforileId;
	private Date lastRunDate;
	private String hostIP;
	private String hypervisorVersion;
	private HypervisorStatus hypervisorStatus;
	
	public enum CSIORRunStatus {
		TRUE, FALSE, UNKNOWN
	}
	
	public enum CSIORStatus {
		ON, OFF, UNKNOWN, REBOOT
	}
	
	public enum OMSAStatus {
		COMPLIANT, OUT_OF_DATE, UNINSTALLED, UNCONFIGURED, UNKNOWN, UNSUPPORTED
	}
	
	/**
	 * The only enum here without an UNKNOWN member, so an unset hypervisor status stays null.
	 */
	public enum HypervisorStatus {
		SUPPORTED, UNSUPPORTED
	}
	

	
	/**
	 * @return the hypervisorStatus
	 */
	public HypervisorStatus getHypervisorStatus() {
		return hypervisorStatus;
	}

	/**
	 * @param hypervisorStatus the hypervisorStatus to set
	 */
	public void setHypervisorStatus(HypervisorStatus hypervisorStatus) {
		this.hypervisorStatus = hypervisorStatus;
	}

	/**
	 * @return the hypervisorVersion
	 */
	public String getHypervisorVersion() {
		return hypervisorVersion;
	}

	/**
	 * @param hypervisorVersion the hypervisorVersion to set
	 */
	public void setHypervisorVersion(String hypervisorVersion) {
		this.hypervisorVersion = hypervisorVersion;
	}

	public String getHostIP() {
		return hostIP;
	}

	public void setHostIP(String hostIP) {
		this.hostIP = hostIP;
	}

	public CSIORStatus getReboot() {
		return reboot;
	}

	public int getConnectionPforileId() {
		return connectionPforileId;
	}

	public void setConnectionPforileId(int connectionPfofileId) {
		this.connectionPforileId = connectionPfofileId;
	}

	public Date getLastRunDate() {
		return lastRunDate;
	}

	public void setLastRunDate(Date lastRunDate) {
		this.lastRunDate = lastRunDate;
	}

	public void setReboot(CSIORStatus reboot) {
		this.reboot = reboot;
	}

	public CSIORStatus getCsiorStatus() {
		return csiorStatus;
	}

	public void setCsiorStatus(CSIORStatus csiorStatus) {
		this.csiorStatus = csiorStatus;
	}

	public OMSAStatus getOmsaStatus() {
		return omsaStatus;
	}

	public void setOmsaStatus(OMSAStatus omsaStatus) {
		this.omsaStatus = omsaStatus;
	}

	public void setOMSAInstalled(boolean oMSAInstalled) {
		OMSAInstalled = oMSAInstalled;
	}

	public boolean isOMSAInstalled() {
		return OMSAInstalled;
	}

	public void setOMSAVersion(String oMSAVersion) {
		OMSAVersion = oMSAVersion;
	}

	public String getOMSAVersion() {
		return OMSAVersion;
	}

	public void setRemoteAccessCardPresent(boolean remoteAccessCardPresent) {
		RemoteAccessCardPresent = remoteAccessCardPresent;
	}

	public boolean isRemoteAccessCardPresent() {
		return RemoteAccessCardPresent;
	}

	public void setBeenCSIOREDAtLeastOnce(CSIORRunStatus beenCSIOREDAtLeastOnce) {
		this.beenCSIOREDAtLeastOnce = beenCSIOREDAtLeastOnce;
	}

	public CSIORRunStatus getBeenCSIOREDAtLeastOnce() {
		return beenCSIOREDAtLeastOnce;
	}
}
