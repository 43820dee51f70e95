package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;
import com.selnenia.pg.skyhawk.ui.adapter.model.ServerTemplateSummaries;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

/**
 * UI-side contract for server templates: create, read, copy and connectivity checks.
 */
public interface ServerTemplateServiceAdapter {

	
	/**
	 * createServerTemplate - Creates a server template.
	 *
	 * @param serverTemplate the server template.
	 * @return string.
	 * @throws SpectreFaultClientException the spectre fault client exception.
	 */
	String createServerTemplate(ServerTemplate serverTemplate) throws SpectreFaultClientException;

	/**
	 * updateServerTemplate - Update a server template.
	 *
	 * @param serverTemplate the server template.
	 * @throws SpectreFaultClientException the spectre fault client exception.
	 */

	void updateServerTemplate(ServerTemplate serverTemplate) throws SpectreFaultClientException;

	/**
	 * deleteServerTemplate - Deletes a server template.
	 *
	 * @param templateId the template id.
	 * @throws SpectreFaultClientException the spectre fault client exception.
	 */

	void deleteServerTemplate(String templateId) throws SpectreFaultClientException;

	/**
	 * getDefaultServerTemplate - Gets the default server template.
	 *
	 * @return ServerTemplate  the default Server Template.
	 * @throws SpectreFaultClientException the spectre fault client exception.
	 */
	ServerTemplate getDefaultServerTemplate()
			throws SpectreFaultClientException;

	/**
	 * getServerTemplate - Gets server template.
	 *
	 * @param id the server Template id.
	 * @return ServerTemplate  the Server Template.
	 * @throws SpectreFaultClientException the spectre fault client exception.
	 */
	ServerTemplate getServerTemplate(String id) throws SpectreFaultClientException;

	/**
	 * getServerTemplateByName - Gets server template.
	 *
	 * @param serverTemplateName the server Template Name.
	 * @return ServerTemplate  the Server Template.
	 * @throws SpectreFaultClientException the spectre fault client exception.
	 */
	ServerTemplate getServerTemplateByName(String serverTemplateName)
			throws SpectreFaultClientException;

	/**
	 * getServerTemplateList - Gets the server template summaries.
	 *
	 * @return ServerTemplateSummaries.
	 * @throws SpectreFaultClientException the spectre fault client exception.
	 */
	ServerTemplateSummaries getServerTemplateList(
			TemplateStatus designStatus,
			TemplatePagination pagination, Boolean inventory)
			throws SpectreFaultClientException;

	/**
	 * copyServerTemplate - Copies a server template.
	 *
	 * @return String.
	 * @throws SpectreFaultClientException the spectre fault client exception.
	 */
	String copyServerTemplate(String serverTemplateId, String serverTemplateName, String description)
			throws SpectreFaultClientException;

	/**
	 * serverConnectivityCheck - Checks the connectivity of a server.
	 *
	 * @return boolean.
	 * @throws SpectreFaultClientException the spectre fault client exception.
	 */
	boolean serverConnectivityCheck(String ipAddress, String serverUUID) throws SpectreFaultClientException;
	
	/**
	 * createServerTemplateFromReference - Creates a server template from a reference source
	 * @param strSrcId
	 * @param newName
	 * @param description
	 * @param srcType
	 * @return Server Template Id
	 * @throws SpectreFaultClientException
	 */
	Long createServerTemplateFromReference(String strSrcId, String newName, String description,
			String srcType) throws SpectreFaultClientException;

}
