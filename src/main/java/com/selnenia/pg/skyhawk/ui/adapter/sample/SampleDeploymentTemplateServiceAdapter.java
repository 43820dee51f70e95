/*
 * Implements the deployment template adapter contract without holding or fetching any data. Every
 * method that returns something returns null, and every update, delete or status change returns at
 * once without effect. Callers therefore have to accept null results and cannot expect a change to
 * show up in a later read.
 */
package com.selnenia.pg.skyhawk.ui.adapter.sample;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;
import com.selnenia.pg.skyhawk.ui.adapter.model.DeploymentTemplateSummaries;
import com.selnenia.pg.skyhawk.ui.adapter.service.DeploymentTemplateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

import java.util.List;

public class SampleDeploymentTemplateServiceAdapter implements DeploymentTemplateServiceAdapter
{
    @Override
    public String createDeploymentTemplate(DeploymentTemplate deploymentTemplate) throws SpectreFaultClientException
    {
        // No id is produced, so a caller that reads the new template back with the returned value
        // gets null.
        return null;
    }

    @Override
    public void updateDeploymentTemplate(DeploymentTemplate deploymentTemplate) throws SpectreFaultClientException
    {
    }

    @Override
    public void deleteDeploymentTemplate(String templateID) throws SpectreFaultClientException
    {
    }

    @Override
    public DeploymentTemplate getDeploymentTemplateById(String templateID) throws SpectreFaultClientException
    {
        // Null comes back for every id, including ones just passed to create or copy.
        return null;
    }

    @Override
    public DeploymentTemplateSummaries getDeploymentTemplates(TemplateStatus status, TemplatePagination paginaton)
            throws SpectreFaultClientException
    {
        // The status filter and pagination are ignored.
        return null;
    }

    @Override
    public List<SimpleDeploymentTemplate> getDeploymentTemplatesByServerTemplateId(String serverTemplateID)
            throws SpectreFaultClientException
    {
        // Returns null rather than an empty list, so callers that iterate must check for null
        // first.
        return null;
    }

    @Override
    public void updateDeploymentTemplateStatus(List<String> templateIDs, TemplateStatus status)
            throws SpectreFaultClientException
    {
    }


    @Override
    public String copyDeploymentTemplate(String templateID, String newName, String newDescription) throws SpectreFaultClientException
    {
        // Nothing is copied, and the new name and description are dropped.
        return null;
    }

    @Override
    public DeploymentTemplate getDefaultDeploymentTemplate() throws SpectreFaultClientException
    {
        // There is no default template either, so this is null as well.
        return null;
    }

}
