/*
 * Declares how an iDRAC is configured from a session and an IDRACconfig, returning an
 * IDracConfigResult. Two ways are offered, either with explicit credentials or with a second
 * reference session. Helpers build the DNS and admin-user config groups.
 */
package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.skyhawk.business.managementtemplate.ServerProfile;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;

public interface IDracConfigurationMgr {
	IDracConfigResult applyIdracConfiguration(SessionDetail sessionDetailIdrac, IDRACconfig idracconfigValues, String idracUserName, String idracpassword, ServerProfile serverProfile)
			throws Exception;

	/**
	 * Takes a reference iDRAC session in place of the user name and password.
	 */
	public IDracConfigResult applyIdracConfiguration(SessionDetail sessionDetailIdrac, SessionDetail sessionDetailReferenceIdrac, IDRACconfig idracConfigValues, ServerProfile serverProfile) throws Exception;
	
	public Group createDNSGroup(String dnsDomainName, String dnsServer1, String dnsServer2);
	
	public Group createAdminUserGroup(String infraAdminUserName, String infraAdminPassword, int infraAdminPrivilege);
}
