package com.selnenia.pg.spectre.integration.scom.onboarding.jpa;

import com.selnenia.pg.spectre.integration.scom.onboarding.entity.ScomDeEnrollmentConfigurationGroup;
import com.selnenia.pg.spectre.integration.scom.onboarding.entity.ScomEnrollmentConfigurationGroup;

/**
 * The Interface SCOMEnrollmentConfigurationRepository
 * 
 *
 */
public interface SCOMEnrollmentConfigurationRepository {

	/**
	 * Save scom enrollment configuration.
	 *
	 * @param scomEnrollmentConfigEntity the scom enrollment config entity
	 * @return the long
	 */
	public Long saveScomEnrollmentConfiguration(ScomEnrollmentConfigurationGroup scomEnrollmentConfigEntity);

	/**
	 * Gets the scom enrollment configuration by name.
	 *
	 * @param jobName        the job name
	 * @return the scom enrollment configuration by name
	 */
	public ScomEnrollmentConfigurationGroup getScomEnrollmentConfigurationByName(String jobName);
	
	/**
	 * Gets the scom enrollment configuration by id.
	 *
	 * @param groupId the group id
	 * @return the scom enrollment configuration by id
	 */
	public ScomEnrollmentConfigurationGroup getScomEnrollmentConfigurationById(long groupId);

    /**
     * Gets the scom de enrollment configuration by id.
     *
     * @param groupId the group id
     * @return the scom de enrollment configuration by id
     */
     public ScomDeEnrollmentConfigurationGroup getScomDeEnrollmentConfigurationById(long groupId);

    /**
     * Persists a de-enrollment configuration group and returns its group id after the save has
     * been committed.
     */
    public Long saveScomDeEnrollmentConfiguration(final ScomDeEnrollmentConfigurationGroup scomDeEnrollmentConfigEntity);


}
