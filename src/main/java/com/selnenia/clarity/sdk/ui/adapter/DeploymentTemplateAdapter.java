/*
 * Declares create, list, read, update and delete for deployment templates, with each
 * single-template call keyed by a long template id.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateDetail;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeader;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeaderJoin;

import java.util.List;

public interface DeploymentTemplateAdapter {

	
	/**
	 * Returns a long, the same type that the delete, update and single-read calls take as
	 * templateId.
	 */
	long CreateNewDeploymentTemplate(DeploymentTemplateDetail DeploymentTemplateDetail) throws SpectreFaultClientException;

	/**
	 * Listing returns joined header rows, while the single read returns a plain
	 * DeploymentTemplateHeader.
	 */
	List<DeploymentTemplateHeaderJoin> ReadAllDeploymentTemplates() throws SpectreFaultClientException;

	void DeleteXDeploymentTemplate(long templateId) throws SpectreFaultClientException;

	void UpdateDeploymentTemplate(long templateId,
			DeploymentTemplateDetail DeploymentTemplateDetails) throws SpectreFaultClientException;

	/**
	 * Unlike the other single-template calls, this one returns data rather than void.
	 */
	DeploymentTemplateHeader GetSingleDeploymentTemplate(long templateId) throws SpectreFaultClientException;
	
	
}
