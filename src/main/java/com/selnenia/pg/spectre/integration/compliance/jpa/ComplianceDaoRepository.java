/*
 * Declares the persistence operations on life cycle templates, capture server configs, and
 * compliance server groups and members that ComplianceDao implements.
 */
package com.selnenia.pg.spectre.integration.compliance.jpa;

import com.selnenia.pg.spectre.integration.compliance.entity.LctComplianceServer;
import com.selnenia.pg.spectre.integration.compliance.entity.LctComplianceServerGroup;
import com.selnenia.pg.spectre.integration.lctservice.entity.CaptureServerConfig;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;

import java.util.List;

public interface ComplianceDaoRepository {

	public Long saveCapturedScp(CaptureServerConfig captureServerConfig); 

	public Long createLifeCycleTemplate(Lct lct); 

	public List<Lct> getAllLifeCycleTemplate();

	/**
	 * In ComplianceDao this lookup and the name and IP lookups return null when nothing matches,
	 * while the group-by-id lookup throws.
	 */
	public Lct getLifeCycleTemplateById(Long id);

	public Lct getLifeCycleTemplateByName(String lctName);

	public CaptureServerConfig getScpByIpAddress(String ipAddress);

	public void deleteLifeCycleTemplate(Lct lct);

	public void updateLifeCycleTemplate(Lct lct);

	public String getScpJSONByScpId(Long scpId); 

	public Long createOrUpdateLctComplianceServerGroup(LctComplianceServerGroup group);

	/**
	 * ComplianceDao saves the whole list in one transaction, so the members are stored together or
	 * not at all.
	 */
	public void createOrUpdateLctComplianceServerList(List<LctComplianceServer> devices);
	
	public List<LctComplianceServer> findLctCOmplianceServerByGroupId(Long id) ;

	public LctComplianceServerGroup findLctComplianceGroupByGroupId(Long id);
	
	public LctComplianceServerGroup findLctComplianceGroupByName(String groupName); 

}
