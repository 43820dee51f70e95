/*
 * Contract for storing and finding SCOM enrolment data: management groups, management server
 * prerequisites and overrides, plus lookups of servers, groups and devices. ScomEnrolmentDAO
 * implements it, committing each call in its own transaction.
 */
package com.selnenia.pg.spectre.integration.scom.jpa;

import com.selnenia.pg.spectre.integration.scom.entity.ManagementGroup;
import com.selnenia.pg.spectre.integration.scom.entity.ManagementServer;
import com.selnenia.pg.spectre.integration.scom.entity.ManagementServerPreReq;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.List;

public interface ScomEnrolmentRepository {

	public void saveManagementGroup(ManagementGroup managementGroup);

	public void saveManagementServerPreReq(ManagementServerPreReq managementServerPre);

	public void saveSCOMOverrides(SCOMOverrides overrides);

	public void deleteManagementGroup(ManagementGroup managemnetGroup);

	/**
	 * In ScomEnrolmentDAO this returns null when no server has the given FQDN, and the last match
	 * when several do.
	 */
	public ManagementServer getManagementServerFromName(String msName);

	public void deletePrereqByMSFqdn(String msName);

	public List<ManagementGroup> getManagementGroupData();

	public List<ManagementServerPreReq> getManagementServerPreReqForFqdn(String msFqdn);

	public ManagementGroup getManagementGroupFromName(String groupName);

	/**
	 * Looks up a device by its iDRAC IP and returns null when none matches.
	 */
	public Device getDeviceByIP(String idracIP);
}
