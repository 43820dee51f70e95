/*
 * Declares the server template operations used by the business layer. It covers reading the
 * default template or one found by id or name, and creating templates from a client model or from
 * a reference server, the latter asynchronously with a long result. It also covers updating,
 * deleting, changing status, listing with optional status filter and pagination, and checking
 * whether a server can be reached with the given address and credentials.
 */
package com.selnenia.pg.skyhawk.business.servertemplate;

import com.selnenia.pg.skyhawk.business.template.TemplateListDTO;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;

public interface ServerTemplateMgr {

	ServerTemplate getDefaultServerTemplate();

	ServerTemplate getServerTemplateById(String templateId);

	public String deleteServerTemplateById(String templateId);

	public long createServerTemplateFromReferenceAsync(
			final ServerTemplate clientTemplate,
			final SessionDetail sessionInfo);

	public String updateServerTemplateFromReferenceServer(String refSvrId,
			SessionDetail sessionInfo);

	public String createServerTemplate(final ServerTemplate clientTemplate);

	ServerTemplate getServerTemplateByName(String string);

	void updateServerTemplate(ServerTemplate serverTemplate);

	boolean serverConnectivityCheck(String serverIP, String serverUserId,
			String serverPassword);

	void updateServerTemplateStatusByID(String id, TemplateStatus templateStatus);

	/**
	 * The server templates other than the default one, of the given status when given, one page when paginated.
	 */
	TemplateListDTO getServerTemplates(TemplateStatus templateStatus, TemplatePagination pagination);

}
