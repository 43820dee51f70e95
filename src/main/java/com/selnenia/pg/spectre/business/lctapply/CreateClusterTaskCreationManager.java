/*
 * Declares a job-name check and a call that turns a CreateClusterRequest and a user name into a
 * Long task id.
 */
package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateClusterRequest;

public interface CreateClusterTaskCreationManager {
    void validateCreateClusterJobName(String jobName);
    Long createClusterTask(CreateClusterRequest createClusterRequest, String userName) throws Exception;
}
