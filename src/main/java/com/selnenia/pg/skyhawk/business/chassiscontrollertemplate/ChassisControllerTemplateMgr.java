/*
 * Declares the operations on chassis controller templates: create, fetch, update and delete by
 * name, a name existence check, and listing brief templates filtered by TemplateStatus and paged
 * by TemplatePagination. It also serves the default template and its default mappings, and turns
 * template data into a String. Templates can be built from a reference template in two ways:
 * through a scheduled job, or by updating one directly within a session, a spectre subtask and a
 * device. A separate pair of methods starts a chassis connectivity request and then reads its
 * results back by job id.
 */
package com.selnenia.pg.skyhawk.business.chassiscontrollertemplate;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateData;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.List;

public interface ChassisControllerTemplateMgr {
    public ChassisControllerTemplate getDefaultChassisControllerTemplate();

    public String createChassisControllerTemplate(ChassisControllerTemplate templateData) ; 
    public ChassisControllerTemplate getChassisControllerTemplate(String name) ;

    public String deleteChassisControllerTemplate(String name) ; 

	public ChassisControllerBriefTemplateList getAllChassisControllerBriefTemplates(TemplateStatus templateStatus, TemplatePagination templatePagination);

	public ChassisControllerTemplateDefaultMappings getChassisControllerTemplateDefaultMappings();

	public void updateChassisControllerTemplate(ChassisControllerTemplate template);

    /**
     * Takes the request with its hosts, credential GUID and check-only flag, plus a URI string,
     * and returns a String.
     */
    public String getChassisConnectivity(ChassisConnectivity chassisConnectivity, String sUri);

    public List<ConnectivityCheckResponse>  getChassisConnectivityJobResult(String jobId);
    
    public String convertModelToString(ChassisControllerTemplateData templateData);

    /**
     * Takes the new template name first and the reference template name second; the result is a
     * long.
     */
    public long scheduleCreateChassisControllerTemplateFromReferenceJob( String templateName, String referenceTemplateName);

    /**
     * Unlike the other methods, this one declares a checked Exception that callers must handle.
     */
    public void updateChassisControllerTemplateFromReference(ChassisControllerTemplate template,
			    SessionDetail sessionDetail, SpectreBaseSubTask task,
			    Device device) throws Exception;
	public boolean checkIfChassisTemplateNameExists(String name);

	
}
