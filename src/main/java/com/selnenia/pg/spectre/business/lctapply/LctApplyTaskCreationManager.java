/*
 * Declares a deploy job-name check, an export pool value lookup for an LCT id and an attribute
 * list, and creation of an apply task that returns its id.
 */
package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignAndApplyNowXSDRequest;

import java.util.List;

public interface LctApplyTaskCreationManager {
    
    void validateLctDeployJobName(String taskName);
    
    String getExportPoolValue(Long lctId, List<String> attributePoolValue);
    
    Long createLctApplyTask(AssignAndApplyNowXSDRequest data, String userName) throws Exception;

}
