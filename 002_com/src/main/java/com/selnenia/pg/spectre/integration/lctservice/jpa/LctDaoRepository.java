/*
 * Contract for saving captured server configurations, for creating, updating, deleting and
 * querying Lct templates by id, name, type and device type, for updating a template's console name
 * and for reading a stored capture JSON by id.
 */
package com.selnenia.pg.spectre.integration.lctservice.jpa;

import com.selnenia.pg.spectre.integration.lctservice.entity.CaptureServerConfig;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;

import java.util.List;

public interface LctDaoRepository {

	/**
	 * Returns the identifier of the saved configuration.
	 */
	public Long saveCapturedScp(CaptureServerConfig captureServerConfig);

	public Long createLifeCycleTemplate(Lct lct);

	public List<Lct> getAllLifeCycleTemplate();

	public Lct getLifeCycleTemplateById(Long id);

	public Lct getLifeCycleTemplateByName(String name);

	public CaptureServerConfig getScpByIpAddress(String ipAddress);

	public void deleteLifeCycleTemplate(Lct lct);

	public void updateLifeCycleTemplate(Lct lct);
	
	public String getScpJSONByScpId(Long scpId);
	
	public List<Lct> getAllLifeCycleTemplateByType(String templateType);

	public List<Lct> getAllLifeCycleTemplateByDeviceType(String deviceType);

	public List<Lct> getAllLifeCycleTemplateNotByThisDeviceType(String deviceType);

	public void updateLctConsoleName(Long lct_id, String console_name);
}
