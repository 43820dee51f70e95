/*
 * Declares one operation that takes two maps of NIC configuration data keyed by string, server
 * metadata, a job id and a template id, and returns an LctCompliance result.
 */
package com.selnenia.pg.spectre.business.lct.ltalcomponent;

import com.selnenia.pg.spectre.integration.lctservice.entity.LctCompliance;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ServerMetaData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public interface ComplianceComponentImpl {
    public LctCompliance computeCompliance( LinkedHashMap<String, HashMap<String, ArrayList<String>>> scpHostNICConfigData,
    		LinkedHashMap<String, HashMap<String, ArrayList<String>>> scpNICConfig,ServerMetaData serverMetaData, Long jobid, Long templateid );
}
