/*
 * Contract for lifecycle template and capture server config persistence that LctDao implements. It
 * covers saving, lookup by id, name, type, device type or IP, deletion, console name updates,
 * decrypted JSON retrieval and the bulk encryption pass.
 */
package com.selnenia.pg.spectre.integration.lctservice.jpa;

import com.selnenia.pg.spectre.integration.lctservice.entity.CaptureServerConfig;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;

import java.util.List;

public interface LctDaoRepository {
	Long saveCapturedScp(CaptureServerConfig captureServerConfig);

	Long createLifeCycleTemplate(Lct lct);

	List<Lct> getAllLifeCycleTemplate();

	Lct getLifeCycleTemplateById(final Long id);

	Lct getLifeCycleTemplateByName(String name);

	CaptureServerConfig getScpByIpAddress(String ipAddress);

	void deleteLifeCycleTemplate(Lct lct);

	void updateLifeCycleTemplate(Lct lct);

	/**
	 * Returns the config's JSON, decrypted when it is stored encrypted.
	 */
	String getScpJSONByScpId(Long id);

	List<Lct> getAllLifeCycleTemplateByType(String type);

	List<Lct> getAllLifeCycleTemplateByDeviceType(String deviceType);
	
	List<Lct> getAllLifeCycleTemplateNotByThisDeviceType(String deviceType);
	
	void updateLctConsoleName(Long lct_id, String console_name);
	
	void encryptConfigContents();

}
