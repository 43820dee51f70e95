/*
 * Converts deployment-template data between the web-service model types and the business entities,
 * in both directions, plus task entities into web-service task objects. All methods are static and
 * share no state. The three-argument convertToDeploymentTemplate builds on the two-argument one
 * and then adds the id. The detail-response conversion relies on getXMLGregorianCalendar for its
 * two date fields.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice;

import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateDetail;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateDetailWithDate;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeader;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.Task;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class DTOAssembler
{

    /**
     * Builds a fresh entity stamped with the current time and the given user. The input and its
     * template name must be non-null, or the name normalisation throws a NullPointerException.
     */
    public static com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate convertToDeploymentTemplate( DeploymentTemplateDetail input,
            String userName)
    {
        com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate templateDTO =
                                                                                              new com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate();

        templateDTO.setCreatedBy(userName);
        templateDTO.setCreationDate(new Date());
        templateDTO.setUpdatedBy(userName);
        templateDTO.setDescription(input.getDescription());
        // Profile ids are copied only when positive; zero or a negative value leaves the entity's
        // field unset, and the reverse conversion tests for null.
        if (input.getHardwareProfileID() > 0)
        {
        	templateDTO.setHardwareProfileId(input.getHardwareProfileID());
        }
        // The name is upper-cased and then trimmed, so " web01 " is stored as "WEB01".
        templateDTO.setName(input.getTemplateName().toUpperCase().trim());
        if ( input.getOSProfileID() > 0 )
        {
        	templateDTO.setOperatingSystemProfileId(input.getOSProfileID());
        }
        // The update date reuses the creation Date object, so a newly built entity has equal
        // created and modified times.
        templateDTO.setUpdateDate(templateDTO.getCreationDate());
        templateDTO.setUpdatedBy(templateDTO.getCreatedBy());
        templateDTO.setVcenterNetworkAddress(input.getVmmServerAddress());

        return templateDTO;
    }

    /**
     * Sets the id on top of the two-argument result, so the creation date and creator are also
     * reset to now and userName.
     */
    public static com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate convertToDeploymentTemplate( DeploymentTemplateDetail input,
            String userName, long templateID)
    {
        com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate templateDTO =
                                                                                              convertToDeploymentTemplate(input,
                                                                                                                          userName);
        templateDTO.setDeploymentTemplateId(templateID);
        return templateDTO;
    }
    
    /**
     * Uses the JVM default time zone from GregorianCalendar.getInstance and asks DatatypeFactory
     * for a new instance on every call, which is where DatatypeConfigurationException can arise.
     */
    public static XMLGregorianCalendar getXMLGregorianCalendar(Date aDate)
    		throws DatatypeConfigurationException{
    	GregorianCalendar gcal = (GregorianCalendar)
            GregorianCalendar.getInstance();
    	gcal.setTime(aDate);
    	XMLGregorianCalendar xgcal =
            DatatypeFactory.newInstance().newXMLGregorianCalendar(gcal);
    	return xgcal;
    }

    /**
     * Both the creation and update dates must be non-null for the calendar conversion to succeed.
     */
    public static DeploymentTemplateDetailWithDate convertToGetDeploymentTemplateDetailResponse(
            com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate deploymentTemplate)
            		throws DatatypeConfigurationException
    {
        DeploymentTemplateDetailWithDate detail = new DeploymentTemplateDetailWithDate();

        detail.setTemplateID(deploymentTemplate.getDeploymentTemplateId());        
        detail.setDateCreated(getXMLGregorianCalendar(deploymentTemplate.getCreationDate()));
        detail.setDateModified(getXMLGregorianCalendar(deploymentTemplate.getUpdateDate()));
        detail.setDescription(deploymentTemplate.getDescription());
        // Profile ids are copied only when present, the counterpart of the positive-only check on
        // input.
        if (deploymentTemplate.getHardwareProfileId() != null) 
        {
        	detail.setHardwareProfileID(deploymentTemplate.getHardwareProfileId());
        }
        detail.setModifiedBy(deploymentTemplate.getUpdatedBy());
        if ( deploymentTemplate.getOperatingSystemProfileId() != null)
        {
        	detail.setOSProfileID(deploymentTemplate.getOperatingSystemProfileId());
        }
        // The name is normalised the same way as on input, so it round-trips unchanged.
        detail.setTemplateName(deploymentTemplate.getName().toUpperCase().trim());
        detail.setVmmServerAddress(deploymentTemplate.getVcenterNetworkAddress());

        return detail;
    }

    public static List<DeploymentTemplateHeader> convertToGetDeploymentTemplatesResponse(
            List<com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate> deploymentTemplates)
    {
        // An empty input list yields null rather than an empty list, so callers must check for
        // null; a null input list throws at size().
        List<DeploymentTemplateHeader> response = null;

        int size = deploymentTemplates.size();
        if (size > 0)
        {
            response = new ArrayList<DeploymentTemplateHeader>();
            DeploymentTemplateHeader header = null;
            for (int i = 0; i < size; i++)
            {
                header = new DeploymentTemplateHeader();
                header.setTemplateID(deploymentTemplates.get(i).getDeploymentTemplateId());
                header.setTemplateName(deploymentTemplates.get(i).getName());
                response.add(header);
            }
        }

        return response;
    }

    /**
     * Unlike the template-list conversion, an empty input here yields an empty list, not null.
     */
    public static List<Task> convertToTask(List<com.selnenia.pg.spectre.business.task.entity.Task> taskList)
    {
        List<Task> taskTypes = new ArrayList<Task>();
        Task tasktype = null;
        for (com.selnenia.pg.spectre.business.task.entity.Task task : taskList)
        {
            tasktype = new Task();
            tasktype.setTaskName(task.getName());
            tasktype.setTaskDescription(task.getDescription());
            taskTypes.add(tasktype);
        }

        return taskTypes;
    }

}
