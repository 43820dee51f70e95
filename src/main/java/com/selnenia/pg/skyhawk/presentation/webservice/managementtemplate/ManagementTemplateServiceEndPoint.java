/*
 * Serves management templates over SOAP by converting between the web-service ManagementTemplate
 * model and the business Template entity with DTOAssembler, and handing storage to
 * ManagementTemplateMgr. Create and copy share createTemplate, and update applies the same
 * validation and stamping inline. The template whose id is DEFAULT_TEMPLATE_ID is handled
 * specially: reads return it with a blank identity and a live NTP configuration, and the trap
 * operations read and rewrite its chassis controller events through the ordinary get and update
 * paths. Failures are logged and rethrown as SpectreFaultMsg built by SpectreSoapFaultFactory, and
 * successful changes log a user-facing FriendlyLogMessage.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.managementtemplate.ManagementTemplateMgr;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.common.timezone.TimeZoneDto;
import com.selnenia.pg.skyhawk.common.timezone.TimeZoneUtil;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerEvents;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateData;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisNTPConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetManagementTemplateDefaultMappingsRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetManagementTemplateDefaultMappingsResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementBriefTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.service.ManagementTemplatePort;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.template.DTOAssembler;
import com.selnenia.pg.skyhawk.utilities.Validator;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.NTPServerInfo;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ServiceStatus;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.WebServiceContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@WebService(endpointInterface = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.service.ManagementTemplatePort")
@Service("managementTemplateWebService")
public class ManagementTemplateServiceEndPoint implements ManagementTemplatePort
{
   /**
    * Injected per-request context; its message context is where SecurityHelper finds the calling
    * user for audit fields and log messages.
    */
   @Resource
   WebServiceContext wsContext;

   private static final Logger logger = Logger.getLogger(ManagementTemplateServiceEndPoint.class);

   /**
    * Id of the default template: requests with an empty id resolve to it, copying is refused for
    * default templates, and the trap operations read and write this record.
    */
   private static final String DEFAULT_TEMPLATE_ID = "1000";

   private CredentialMgr credentialMgr;

   /**
    * Must be set through its setter before any endpoint method runs, since every template
    * operation delegates to it.
    */
   private ManagementTemplateMgr managementTemplateMgr;

   /**
    * Used only by getNTPConfiguration to read the live NTP servers and status for the default
    * template.
    */
   private ServerActionPort serverAction;

   @Override
   public ManagementTemplate getManagementTemplate(String templateId) throws SpectreFaultMsg
   {
      ManagementTemplate retVal = null;

      try
      {
         Template template = null;

         // Null and empty ids both select the default template; any other id is trimmed, so " 1000
         // " also resolves to the default record.
         if (StringUtils.isEmpty(templateId))
         {
            template = managementTemplateMgr.getManagementTemplate(DEFAULT_TEMPLATE_ID);

         }
         else
         {
            template = managementTemplateMgr.getManagementTemplate(templateId.trim());
         }

         // When the manager finds nothing, retVal stays null and null is returned rather than a
         // fault.
         if (template != null)
         {
            retVal = new ManagementTemplate();
            // The header fields are copied first and the template data second, so the chassis data
            // exists before the NTP configuration is replaced below.
            DTOAssembler.copyDTOTemplateToModel(template, (retVal));
            DTOAssembler.copyTemplateDataFromDtoToModel(template, (retVal));
            // Matching is by the copied id, so an explicit "1000" request is blanked the same way
            // as an empty one. Callers that need to write the default back must restore the id,
            // name and description themselves.
            if (retVal.getId().equalsIgnoreCase(DEFAULT_TEMPLATE_ID))
            {
               retVal.setId("");
               retVal.setName("");
               retVal.setDescription("");
               // Replaces the stored NTP settings with the server's current NTP and time zone
               // state on each read.
               retVal.getChassisTemplateData().setChassisNTPConfiguration(getNTPConfiguration());
            }
         }

         return retVal;
      }
      catch (Exception e)
      {
         logger.error("ManagementTemplate: Exception encountered while retieving a template from given id. \n", e);
         throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
      }

   }

   @Override
   public ManagementBriefTemplateList getAllManagementBriefTemplates(TemplateStatus templateStatus,
      TemplatePagination pagination) throws SpectreFaultMsg
   {
      ManagementBriefTemplateList managementTemplates = new ManagementBriefTemplateList();

      try
      {
         // The first call returns only the requested page; the second call below passes null
         // pagination to count all templates with the same status. For example, with 25 matching
         // templates and a page size of 10, the list holds 10 entries and totalRecords is 25.
         List<Template> templateList = managementTemplateMgr.getAllManagementTemplates(templateStatus, pagination);
         for (Template template : templateList)
         {
            ManagementBriefTemplate mgmtTemplate = new ManagementBriefTemplate();
            DTOAssembler.copyDTOTemplateToModel(template, (mgmtTemplate));
            managementTemplates.getManagementBriefTemplate().add(mgmtTemplate);
         }
         // Return total Templates irrespective of pagination
         managementTemplates.setTotalRecords(managementTemplateMgr.getAllManagementTemplates(templateStatus, null).size());
         return managementTemplates;
      }
      catch (Exception e)
      {
         SpectreFaultMsg msg = new SpectreFaultMsg(null,
            SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
         throw (msg);
      }
   }

   @Override
   public String createManagementTemplate(ManagementTemplate managementTemplate) throws SpectreFaultMsg
   {
      String id = null;
      try
      {
         // The same user name is stamped into the template and into the success message; it falls
         // back to "Default-Admin" when no user can be resolved.
         String userName = getLoggedInUserName();
         id = createTemplate(managementTemplate, userName);

         FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
            FriendlyLogMessage.Category.TEMPLATE_CONF, userName, new String[]
            {"CP_CREATE_NEW_SUCCESS", managementTemplate.getName()});

         logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
         return id;
      }
      catch (Exception e)
      {
         logger.error("", e);
         throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
      }
   }

   /**
    * Shared by create and copy. It mutates the supplied model (dates, users, references) before
    * copying it into a new Template entity, and returns the id assigned by the manager.
    */
   private String createTemplate(ManagementTemplate managementTemplate, String userName) throws SpectreFaultMsg
   {
      String id = null;

      // Normalization runs before the cross-field checks so those checks see the normalized
      // values; a failure in either aborts before anything is stored.
      Validator.normalizeAndValidate(managementTemplate);

      // Cross form field validations
      Validator.validateTemplateData(managementTemplate);

      // One UTC instant is used for both created and modified dates, so a new template starts with
      // equal timestamps.
      Date creationDate = SpectreUtils.getUTCDate();
      XMLGregorianCalendar gregorianCreationDate = SpectreUtils.date2Gregorian(creationDate);

      managementTemplate.setDateCreated(gregorianCreationDate);
      managementTemplate.setDateModified(gregorianCreationDate);

      managementTemplate.setCreatedBy(userName);
      managementTemplate.setLastModifiedBy(userName);

      // Credential and network configuration references are cleared on the model before it is
      // copied, so the stored entity does not carry them.
      managementTemplate.setCredentialsRef(null);
      managementTemplate.setNetworkConfigRef(null);

      Template template = new Template();
      DTOAssembler.copyModelTemplateToDTO(managementTemplate, template);

      DTOAssembler.copyTemplateDataFromModelToDto(managementTemplate, template);

      // Forced after the copy so the stored template is always typed MANAGEMENT whatever the model
      // held.
      template.setDeviceType(DeviceType.MANAGEMENT);
      id = managementTemplateMgr.createManagementTemplate(template);
      return id;
   }

   @Override
   public String deleteManagementTemplate(String templateId) throws SpectreFaultMsg
   {
      String templateName = null;
      try
      {
         // The manager returns the deleted template's name, which feeds the success message and
         // the return value.
         templateName = managementTemplateMgr.deleteManagementTemplate(templateId);

         // if completed, declare delete success message
         FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
            FriendlyLogMessage.Category.TEMPLATE_CONF, SecurityHelper.getPermissionUser(wsContext
               .getMessageContext()), new String[]
            {"CP_DELETE_SUCCESS", templateName});
         logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
      }
      catch (RuntimeSpectreException exp)
      {
         // Even if the template does not exist, we treat it as success
         if (exp.getErrorID() == SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_ID_NOT_FOUND.getErrorCode())
         {
            logger.warn("ManagementTemplate: Template with ID " + templateId
               + " not found, already deleted so treating as success");

         }
         else
         {
            logger.error(exp.toString());
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
         }

      }
      catch (Exception exp)
      {
         // Non-Spectre exceptions are only logged; the fault is built from a fresh
         // RuntimeSpectreException carrying error id 600, so the caller never sees the original
         // cause.
         logger.error(exp);
         RuntimeSpectreException ex = new RuntimeSpectreException();
         ex.setErrorID(600);
         SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
         throw (msg);
      }
      return templateName;
   }

   @Override
   public void updateManagementTemplate(ManagementTemplate managementTemplate) throws SpectreFaultMsg
   {
      try
      {
         logger.info("ManagementTemplate: Updating ManagementTemplate");
         // Uses the same validation pair as createTemplate, so an update must pass the same rules
         // as a create.
         Validator.normalizeAndValidate(managementTemplate);

         // Cross form field validations
         Validator.validateTemplateData(managementTemplate);

         // Only the modified date is stamped here; dateCreated and createdBy keep whatever values
         // the caller sent.
         Date creationDate = SpectreUtils.getUTCDate();
         XMLGregorianCalendar gregorianCreationDate = SpectreUtils.date2Gregorian(creationDate);

         managementTemplate.setDateModified(gregorianCreationDate);

         String userName = getLoggedInUserName();
         managementTemplate.setLastModifiedBy(userName);

         // As in createTemplate, the references are cleared before the copy, so an update cannot
         // set them.
         managementTemplate.setCredentialsRef(null);
         managementTemplate.setNetworkConfigRef(null);

         Template template = new Template();
         DTOAssembler.copyModelTemplateToDTO(managementTemplate, template);

         DTOAssembler.copyTemplateDataFromModelToDto(managementTemplate, template);

         template.setDeviceType(DeviceType.MANAGEMENT);
         managementTemplateMgr.updateManagementTemplate(template);

         FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
            FriendlyLogMessage.Category.TEMPLATE_CONF, getLoggedInUserName(),
            new String[]
            {"CP_UPDATE_SUCCESS", managementTemplate.getName()});
         logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

      }
      catch (Exception e)
      {
         logger.error("ManagementTemplate: Exception while updating Management Template.", e);

         throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
      }
   }

   @Override
   public ChassisControllerEvents getManagementTemplateTrap() throws SpectreFaultMsg
   {
      ChassisControllerEvents chassisEvents = null;
      try
      {
         logger.info("ManagementTemplate: Retieving ManagementTemplate Trap");

         // Reads the default through getManagementTemplate(""), which also refreshes its NTP
         // block, though only the chassis events are returned.
         ManagementTemplate defaultTemplate = getManagementTemplate("");
         ChassisControllerTemplateData chassisTemplateData = defaultTemplate.getChassisTemplateData();
         chassisEvents = chassisTemplateData.getChassisControllerEvents();
         // A non-blank syslog destination in the IOM data overrides the one in the returned
         // chassis events, so the IOM value is the one clients see. updateManagementTemplateTrap
         // writes the destination back into the IOM data.
         if ( defaultTemplate.getIOMTemplateData() != null &&  
        		 StringUtils.isNotBlank(defaultTemplate.getIOMTemplateData().getSysLogDestination()))
        		 {
        	 chassisEvents.setSysLogDestination(defaultTemplate.getIOMTemplateData().getSysLogDestination());
        		 }
         return chassisEvents;
      }
      catch (SpectreFaultMsg e)
      {
         logger.error("ManagementTemplate: Exception while retieving Management Template Trap.\n", e);

         throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
      }

   }

   @Override
   public void updateManagementTemplateTrap(ChassisControllerEvents chassisEvents) throws SpectreFaultMsg
   {
      try
      {
         logger.info("ManagementTemplate: Updating ManagementTemplate Trap");
         // A null events object is rejected with an invalid-data error before the default template
         // is loaded.
         if (chassisEvents == null)
         {
            logger.error("ManagementTemplate: ChassisControllerEvents is null.\n");
            SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA.getErrorCode(),
               "Chassis controller events null");
         }
         ManagementTemplate defaultTemplate = getManagementTemplate("");
         // getManagementTemplate("") clears the id, name and description of the default template, so
         // they must be restored here, or updateManagementTemplate would not address (or would blank)
         // the default record.
         defaultTemplate.setId(DEFAULT_TEMPLATE_ID);
         // The stored entity is fetched a second time only to recover the real name and
         // description that the model read above had blanked.
         Template storedDefault = managementTemplateMgr.getManagementTemplate(DEFAULT_TEMPLATE_ID);
         defaultTemplate.setName(storedDefault.getName());
         defaultTemplate.setDescription(storedDefault.getDescription());
         ChassisControllerTemplateData chassisTemplateData = defaultTemplate.getChassisTemplateData();
         // The incoming events replace the stored chassis events wholesale; fields the caller
         // omits are not merged from the old value.
         chassisTemplateData.setChassisControllerEvents(chassisEvents);
         // The IOM syslog destination is updated only when the new value is a valid domain or IP.
         // Otherwise the IOM data keeps its old value while the chassis events hold the new one,
         // and the next trap read reports the IOM value.
         if (defaultTemplate.getIOMTemplateData() != null
            && Validator.isValidDomainOrIP(chassisEvents.getSysLogDestination()))
         {
            defaultTemplate.getIOMTemplateData().setSysLogDestination(chassisEvents.getSysLogDestination());
         }
         // Goes through the public update path, so the default template is revalidated, restamped
         // and logs its own success message in addition to the one below.
         updateManagementTemplate(defaultTemplate);

         FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
            FriendlyLogMessage.Category.TEMPLATE_CONF, SecurityHelper.getPermissionUser(wsContext.getMessageContext()),
            new String[]
            {"CP_UPDATE_SUCCESS"});
         logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

      }
      catch (SpectreFaultMsg e)
      {
         logger.error("ManagementTemplate: Exception while updating Management Template Trap.\n", e);

         throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
      }

   }

   @Override
   public String copyManagementTemplate(String origTemplateGuid, String newTemplateName, String newTemplateDesc)
      throws SpectreFaultMsg
   {

      ManagementTemplate mgmtTemplate = new ManagementTemplate();
      String newTemplateId = null;

      logger.info("ManagementTemplate: Copying Template to a new Name " + newTemplateName);

      // This check runs outside the try block, so whatever handleInvalidArgs raises is not logged
      // or wrapped by the catch below.
      if (StringUtils.isEmpty(origTemplateGuid) || StringUtils.isEmpty(newTemplateName))
      {
         ExceptionUtilities.handleInvalidArgs(new String[]
         {"TemplateID or Template Name"});
      }

      try
      {

         String userName = getLoggedInUserName();

         // 1. Get Existing TemplateData for templateId from DB
         Template template = managementTemplateMgr.getManagementTemplate(origTemplateGuid.trim());
         // Missing templates and default templates both yield the not-found error, so the default
         // record cannot be used as a copy source.
         if (template == null || template.isDefault())
         {
            SkyHawkUtils
               .throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_ID_NOT_FOUND.getErrorCode(), origTemplateGuid);

         }

         // 2. Copy Existing TemplateData to In memory Template bean
         DTOAssembler.copyDTOTemplateToModel(template, (mgmtTemplate));
         // Both header fields and template data are copied, so the new template starts with the
         // source's full settings before its name and description are replaced.
         DTOAssembler.copyTemplateDataFromDtoToModel(template, (mgmtTemplate));

         // 3. Set new name and description for the in memory Template bean
         mgmtTemplate.setName(newTemplateName.trim());
         // The name is trimmed, but the description is stored exactly as given, including null.
         mgmtTemplate.setDescription(newTemplateDesc);

         // 4. createTemplate should make appropriate copy of templateData for new templateId
         newTemplateId = createTemplate(mgmtTemplate, userName);

         // if completed, let's declare copy of template success message
         FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
            FriendlyLogMessage.Category.TEMPLATE_CONF, userName, new String[]
            {"CP_CREATE_NEW_SUCCESS", newTemplateName});
         logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

         logger.info("ManagementTemplate: Successfully created a new template " + newTemplateName);

      }
      catch (Exception e)
      {
         logger.error("ManagementTemplate: Exception caught while copying a ManagementTemplate", e);
         throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
      }

      return newTemplateId;
   }
   
   @Override
   public GetManagementTemplateDefaultMappingsResponse getManagementTemplateDefaultMappings(GetManagementTemplateDefaultMappingsRequest arg0) throws SpectreFaultMsg 
   {
	 // The request argument is not read; the response just wraps the manager's current default
	 // mappings.
	 GetManagementTemplateDefaultMappingsResponse d = new GetManagementTemplateDefaultMappingsResponse();
	 try 
     {
		ManagementTemplateDefaultMappings d1 = managementTemplateMgr.getManagementTemplateDefaultMappings();
		d.setManagementTemplateDefaultMappings(d1);
	 }
	 catch (Exception e)
     {
	   logger.error("ManagementTemplate: Exception caught while getting defaults for ManagementTemplate", e);
       throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
	 }
     return d;
   }

   /**
    * Returns the user name from the request's permission context, or "Default-Admin" if it cannot
    * be determined.
    * 
    * @return the logged in user name
    */
   private String getLoggedInUserName()
   {
      // If getPermissionUser returns null without throwing, null replaces this fallback and is
      // returned.
      String sUserName = "Default-Admin";
      try
      {
         String userName = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
         sUserName = userName;
      }
      catch (Exception e)
      {
         // fall back to the default user name
      }
      return sUserName;
   }

   // get NTP configuration and Timezone details to create default Management Template
   private ChassisNTPConfiguration getNTPConfiguration()
   {
      logger.info("ManagementTemplate: Fetching NTP and Timezone configurations for Default Template");
      ChassisNTPConfiguration ntpConfig = new ChassisNTPConfiguration();
      // Fetch NTP configuration from the server action service
      try
      {
         NTPServerInfo ntpInfo = serverAction.getNTPServers();
         // NTP counts as enabled only when the service reports status ON; a null info object
         // disables it and adds no servers.
         if (ntpInfo != null && ntpInfo.getNTPStatus() == ServiceStatus.ON)
         {
            ntpConfig.setEnableNTP(true);
         }
         else
         {
            ntpConfig.setEnableNTP(false);
         }
         // The preferred server is added before the secondary and empty entries are skipped. For
         // example, preferred "a" with an empty secondary yields the list ["a"].
         if (ntpInfo != null && !StringUtils.isEmpty(ntpInfo.getPreferNTPServer()))
         {
            ntpConfig.getNTPServer().add(ntpInfo.getPreferNTPServer());
         }
         if (ntpInfo != null && !StringUtils.isEmpty(ntpInfo.getSecondaryNTPServer()))
         {
            ntpConfig.getNTPServer().add(ntpInfo.getSecondaryNTPServer());
         }
      }
      catch (Exception e)
      {
         logger.warn("ManagementTemplate: Exception while retrieving NTP Server Info", e);
         // NTP is disabled on failure, but any server already added to the list before the
         // exception stays in it.
         ntpConfig.setEnableNTP(false);
      }
      try
      {
         TimeZoneDto timeZoneDto = TimeZoneUtil.getCurrentTimeZone();
         // A null time zone leaves the field unset, while an exception below sets the fixed
         // fallback value instead.
         if (timeZoneDto != null)
         {

            ntpConfig.setTimeZone(timeZoneDto.getId());
         }
      }
      catch (Exception e)
      {
         logger.warn("ManagementTemplate: Exception while retrieving Timezone Info", e);
         ntpConfig.setTimeZone(15);
      }
      return ntpConfig;
   }

   public ManagementTemplateMgr getManagementTemplateMgr()
   {
      return managementTemplateMgr;
   }

   public void setManagementTemplateMgr(ManagementTemplateMgr managementTemplateMgr)
   {
      this.managementTemplateMgr = managementTemplateMgr;
   }

   public void setCredentialMgr(CredentialMgr credentialMgr)
   {
      this.credentialMgr = credentialMgr;
   }

   public CredentialMgr getCredentialMgr()
   {
      return credentialMgr;
   }

   public ServerActionPort getServerAction()
   {
      return serverAction;
   }

   public void setServerAction(ServerActionPort serverAction)
   {
      this.serverAction = serverAction;
   }

}
