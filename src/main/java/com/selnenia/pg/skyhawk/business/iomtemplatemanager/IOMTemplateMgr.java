/*
 * Contract for managing IOM templates: the default template and default mappings, creating,
 * fetching, updating and deleting a template by id, brief listings filtered by status, fabric
 * connectivity templates, and conversion between the template model and its string form.
 */
package com.selnenia.pg.skyhawk.business.iomtemplatemanager;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.FabricConnectivityTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMBriefTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplateDefaultMappings;

import java.util.List;

public interface IOMTemplateMgr {
	public IOMTemplate getDefaultIOMTemplate();
	public String createIOMTemplate(IOMTemplate wnmIOMTemplate);
	public IOMTemplate getIOMTemplate(String id);
	public String deleteIOMTemplate(String id);
	public List<IOMBriefTemplate> getAllIOMBriefTemplates(TemplateStatus status);
	/**
	 * The paginated overload returns an IOMBriefTemplateList wrapper instead of a plain list.
	 */
	public IOMBriefTemplateList getAllIOMBriefTemplates(TemplateStatus status, TemplatePagination pagination);
	public void updateIOMTemplate(IOMTemplate template);
	public IOMTemplateDefaultMappings getIOMTemplateDefaultMappings();
	public String convertModelToString(IOMTemplate template);
	public List<FabricConnectivityTemplate> getFabricConnectivityTemplates(Integer IOMsPerChassis);
	public FabricConnectivityTemplate getFabricConnectivityTemplate(String id);
    /**
     * Returns an IOMTemplateData wrapper, not the IOMTemplate model that convertModelToString
     * takes, so converting to a string and back yields the wrapper.
     */
    public IOMTemplateData convertIOMTemplateStringToModel(String iomTemplateData);

}
