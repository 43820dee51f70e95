/*
 * Exposes chassis controller templates as a SOAP service: reading, creating, updating, copying,
 * deleting and listing templates, and starting and polling background jobs for chassis
 * connectivity checks and for building a template from a reference chassis. Each operation checks
 * or stamps its input, then delegates to the injected template manager, or to the credential
 * manager for credential lookups. Almost every failure is caught and rethrown as a SpectreFaultMsg
 * built by the Spectre fault factory. The injected web service context supplies the calling user.
 * That user is stamped into created-by and modified-by fields through getLoggedInUserName and is
 * also named in user-facing success log messages.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate;

import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisConnectivity;
import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisControllerTemplateMgr;
import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtDictionaryKey;
import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.CreateChassisControllerTemplateFromReferenceRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.CreateChassisControllerTemplateFromReferenceResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.ChassisControllerTemplatePort;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.utilities.Validator;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.WebServiceContext;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@WebService(endpointInterface = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.ChassisControllerTemplatePort")
@Service("chassisTemplateWebService")
public class ChassisControllerTemplateServiceEndPoint implements ChassisControllerTemplatePort{

	/**
	 * Injected by the container for each request. Both getLoggedInUserName and the success log
	 * messages read the caller from its message context.
	 */
	@Resource
	WebServiceContext wsContext;
	
	/**
	 * All template reads, writes and job scheduling go through this manager. It is set through its
	 * setter and stays null until then, so an unset manager shows up as a NullPointerException
	 * that the methods wrap as a fault.
	 */
	private ChassisControllerTemplateMgr chassisControllerTemplateServiceMgr;
	
	private static final Logger logger = Logger.getLogger(ChassisControllerTemplateServiceEndPoint.class);
	
	private InfrastructureDeviceMgr infraServiceMgr;	

	/**
	 * Used to resolve credential GUIDs in chassisConnectivityCheck and
	 * createChassisControllerTemplateFromReference. It is set through its setter.
	 */
	private CredentialMgr credentialMgr;

	public InfrastructureDeviceMgr getInfraServiceMgr() {
		return infraServiceMgr;
	}

	public void setInfraServiceMgr(InfrastructureDeviceMgr infraServiceMgr) {
		this.infraServiceMgr = infraServiceMgr;
	}

	/**
	 * A null or blank id returns the manager's default template with name and description set to
	 * empty strings. Any other id is trimmed before lookup, so " abc " looks up "abc".
	 */
	@Override
	public ChassisControllerTemplate getChassisControllerTemplates(
			String chassisTemplateId) throws SpectreFaultMsg {

		ChassisControllerTemplate retVal = null;
		try {
			if (StringUtils.isBlank(chassisTemplateId)) {
				// return default chassis controller template
				retVal = chassisControllerTemplateServiceMgr.getDefaultChassisControllerTemplate();
				// If the manager returns no default template, this call throws a
				// NullPointerException, which the catch below turns into a fault.
				retVal.setName("");
				retVal.setDescription("");
			}
			else {
				retVal = chassisControllerTemplateServiceMgr
						.getChassisControllerTemplate(chassisTemplateId.trim());
			}
			
			return retVal;
		} catch (Exception e) {
			// Rethrow Spectre exceptions.
			logger.error(StringUtils.EMPTY, e);
			// Every exception, including ones from the manager, is logged and sent to the client
			// as a SpectreFaultMsg built from the caught exception.
			throw new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		
	}
	
	@Override
	public String createChassisControllerTemplate(
			ChassisControllerTemplate chassisTemplate) throws SpectreFaultMsg {

		String id = null;
    	
		try {
			// Validation runs before any stamping or persistence, so invalid input faults without
			// touching storage.
			Validator.validate(chassisTemplate);

			// Get current UCT date/time
			Date creationDate = SpectreUtils.getUTCDate();

			// Convert to XML gregorian calendar representation.
			XMLGregorianCalendar gregorianCreationDate = SpectreUtils.date2Gregorian(creationDate);

			// Creation and modification share one UTC instant, so a new template reads as never
			// modified.
			chassisTemplate.setDateCreated(gregorianCreationDate);
			chassisTemplate.setDateModified(gregorianCreationDate);
			
			// Falls back to "Default-Admin" when the caller cannot be resolved, so stamping never
			// fails the request.
			String userName = getLoggedInUserName();
			
			chassisTemplate.setCreatedBy(userName);
			
			chassisTemplate.setLastModifiedBy(userName);
			

			id = chassisControllerTemplateServiceMgr.createChassisControllerTemplate(chassisTemplate);
			
			// Logged only after the manager returns an id. A failed create skips this and goes
			// straight to the fault path.
			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
                    FriendlyLogMessage.Severity.INFORMATION,
                    FriendlyLogMessage.Category.TEMPLATE_CONF,
                    SecurityHelper.getPermissionUser(this.wsContext.getMessageContext()), new String[] {"CP_CREATE_NEW_SUCCESS", chassisTemplate.getName()});
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		} catch (Exception e) {
			// Rethrow Spectre exceptions.
			logger.error(StringUtils.EMPTY, e);
			throw new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		return id;
	}

	/**
	 * Unlike create, there is no Validator call and no date stamping here. Both createdBy and
	 * lastModifiedBy are overwritten with the current user, and other fields pass through as sent.
	 */
	@Override
	public void updateChassisControllerTemplate(
			ChassisControllerTemplate chassisTemplate) throws SpectreFaultMsg {

		try {
			
			String userName = getLoggedInUserName();
			
			chassisTemplate.setCreatedBy(userName);
			
			chassisTemplate.setLastModifiedBy(userName);

			chassisControllerTemplateServiceMgr.updateChassisControllerTemplate(chassisTemplate);
			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
                    FriendlyLogMessage.Severity.INFORMATION,
                    FriendlyLogMessage.Category.TEMPLATE_CONF,
                    SecurityHelper.getPermissionUser(this.wsContext.getMessageContext()), new String[] {"CP_UPDATE_SUCCESS", chassisTemplate.getName()});
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		} catch (Exception e) {
			// Rethrow Spectre exceptions.
			logger.error(StringUtils.EMPTY, e);
			throw new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}

	}
	
	/**
	 * Status filter and pagination are passed to the manager unchanged. Failures are turned into
	 * faults without being logged here.
	 */
	@Override
	public ChassisControllerBriefTemplateList getAllChassisControllerBriefTemplates(TemplateStatus templateStatus, TemplatePagination pagination)
			throws SpectreFaultMsg {
		ChassisControllerBriefTemplateList resp = null;
		try {
			resp = this.chassisControllerTemplateServiceMgr.getAllChassisControllerBriefTemplates(templateStatus, pagination);
		}
		catch(Exception e){
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));			
			throw msg;
		}
		
		return resp;
	}

	@Override
	public void deleteChassisControllerTemplate(String templateId) throws SpectreFaultMsg {
		try {
			// A null templateId throws a NullPointerException at trim and ends in the generic
			// branch with error 600. The manager returns the deleted template's name, which goes
			// into the success message.
			String name = chassisControllerTemplateServiceMgr.deleteChassisControllerTemplate(templateId.trim());
			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
                    FriendlyLogMessage.Severity.INFORMATION,
                    FriendlyLogMessage.Category.TEMPLATE_CONF,
                    SecurityHelper.getPermissionUser(this.wsContext.getMessageContext()), new String[] {"CP_DELETE_SUCCESS", name});
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		} catch (RuntimeSpectreException exp) {
			// a template that is no longer there counts as deleted
			if (exp.getErrorID() != SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_ID_NOT_FOUND.getErrorCode()) {
				logger.error(exp.toString());
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
			} else {
				logger.warn("deleteChassisControllerTemplate id " + templateId + " not found, already deleted so treating as success");
			}
		} catch (Exception exp) {
			logger.error(exp);
			// Non-Spectre failures are replaced by a fresh exception with error ID 600, so the
			// client's fault carries only that ID and the original detail stays in the log.
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(600);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));			
			throw msg;
		}
	}

	/**
	 * Follows the same error mapping as delete: Spectre exceptions keep their error ID and
	 * anything else becomes error 600.
	 */
	@Override
	public ChassisControllerTemplateDefaultMappings getChassisControllerTemplateDefaultMappings()
			throws SpectreFaultMsg {
		ChassisControllerTemplateDefaultMappings d = null;
		try {
			d = chassisControllerTemplateServiceMgr.getChassisControllerTemplateDefaultMappings();
		} catch (RuntimeSpectreException exp) {
			logger.error(exp.toString());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
		} catch (Exception exp) {
			logger.error(exp);
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(600);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));			
			throw msg;
		}
		
		return d;
	}
	
	@Override
	public String chassisConnectivityCheck(List<String> chassisIP,String CredentialGUID, Boolean bConnectivityCheckOnly) throws SpectreFaultMsg {

		try{
			
			List<String> uniqueChassisIP= null;
			String sUserName ="" ;
			// A null, empty or over-20 list and a blank credential GUID are each reported through
			// handleInvalidArgs with the name of the offending field.
			if (chassisIP != null  && !chassisIP.isEmpty()  && (chassisIP.size() <= 20) ) {
				if (StringUtils.isBlank(CredentialGUID)) {
					ExceptionUtilities.handleInvalidArgs(new String[] {
							"Credentials" });
				} else {
					uniqueChassisIP = new ArrayList<String>();
					for(String currentIP : chassisIP) {
			 			if(StringUtils.isBlank(currentIP)) {
			    			ExceptionUtilities.handleInvalidArgs(new String[] {"Chassis IP "});
			    		}
			 			if (!uniqueChassisIP.contains(currentIP)) {
			 				uniqueChassisIP.add(currentIP);
			 			}
					}
				} 
			}
			else {
				ExceptionUtilities.handleInvalidArgs(new String[] {"Chassis IP "});
			}
			//check if credential guid is right
			CredentialEntity credentials = credentialMgr.getCredential(CredentialGUID);
			// The credential must be of chassis type, otherwise the invalid-credentials error is
			// raised. A null credential from the lookup fails here with a NullPointerException and
			// goes to the generic branch.
			if(!credentials.getCredentialType().equals(DeviceType.CHASSIS)){
				RuntimeSpectreException spectreException = new RuntimeSpectreException();
				spectreException.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_COMPLIANCECHECK_INVALID_CREDENTIALS.getErrorCode());
				throw spectreException;
			}
						
			
			
			ChassisConnectivity chassisList = new ChassisConnectivity();
				
			chassisList.setIporHostname(uniqueChassisIP);
			 
			chassisList.setCredentialGuid(CredentialGUID);
			
			// A null flag is treated as false, so the manager runs its full check rather than
			// connectivity only.
			if (bConnectivityCheckOnly == null) {
				//default is false
				chassisList.setbDoConnectivityCheckOnly(false);
			} else {
				chassisList.setbDoConnectivityCheckOnly(bConnectivityCheckOnly);
			}
			
			sUserName = getLoggedInUserName();
			
			String jobId = this.chassisControllerTemplateServiceMgr.getChassisConnectivity(chassisList, sUserName); 
				 
			return jobId;
			
		} catch(RuntimeSpectreException e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));			
			throw msg;  
		} catch(Exception e) {
			// For non-Spectre failures the exception text is set both as the fault message and as
			// the fault info message, so the client sees the cause.
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
				msg.getFaultInfo().setMessage(e.getMessage());
			throw msg;         
		}  
	
	}
	
	@Override
	public List<ConnectivityCheckResponse> getChassisConnectivityCheckStatus(String jobId) throws SpectreFaultMsg {
		try {
			// A blank job id is rejected before reaching the manager. Only runtime exceptions are
			// caught, and Spectre ones keep their own error ID.
			if(StringUtils.isBlank(jobId)) {
    			ExceptionUtilities.handleInvalidArgs(new String[] {"Job ID"});
    		}
			return chassisControllerTemplateServiceMgr.getChassisConnectivityJobResult(jobId);
		} catch (RuntimeSpectreException e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));			
			throw msg;  
		} catch (RuntimeException e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
				msg.getFaultInfo().setMessage(e.getMessage());
			throw msg;
		}
	}
	
	/**
	 * Steps run in this order: load the source, reject a duplicate target name, handle a missing
	 * source, then check status. A name clash is therefore reported before a not-found source.
	 */
	@Override
	public String copyChassisControllerTemplate(String chassisTemplateId, String name, String description)
			throws SpectreFaultMsg {
		
		ChassisControllerTemplate ccTemplate = null;
		
		String id = null;
		
		try {
			if (StringUtils.isBlank(chassisTemplateId)) {
				logger.warn("copyChassisControllerTemplate: null template ID");
				ExceptionUtilities.handleInvalidArgs(new String[]{"TemplateID"});
			}
			else {
				ccTemplate = chassisControllerTemplateServiceMgr.getChassisControllerTemplate(chassisTemplateId.trim());
			}
			
			if(chassisControllerTemplateServiceMgr.checkIfChassisTemplateNameExists(name)){
    			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_EXISTS.getErrorCode(), name);
    		}
    		
			if (ccTemplate == null) {
				logger.warn("copyChassisControllerTemplate: template " + chassisTemplateId + " not found.");
				ExceptionUtilities.handleNotFound(SkyHawkMgmtDictionaryKey.CHASSIS_TEMPLATE);
			}
			else {
				TemplateStatus status = ccTemplate.getTemplateStatus();
				// A null status makes the switch throw a NullPointerException, which becomes a
				// fault. Any status outside the four listed, such as PENDING, raises the
				// not-in-ready-status error and nothing is created.
				switch (status) {
				case READY:
				case INCOMPLETE:
				case DISABLED:
				case ENABLED:
					// The loaded source object itself is reused: its name, description, dates and
					// users are overwritten and it is passed to create. Every other field carries
					// over from the source, and the manager returns the new template's id.
					ccTemplate.setName(name);
					ccTemplate.setDescription(description);
					// Get current UCT date/time
					Date creationDate = SpectreUtils.getUTCDate();

					// Convert to XML gregorian calendar representation.
					XMLGregorianCalendar gregorianCreationDate = SpectreUtils.date2Gregorian(creationDate);

					ccTemplate.setDateCreated(gregorianCreationDate);
					ccTemplate.setDateModified(gregorianCreationDate);
					
					String userName = getLoggedInUserName();
					
					ccTemplate.setCreatedBy(userName);
					
					ccTemplate.setLastModifiedBy(userName);
					

					id = chassisControllerTemplateServiceMgr.createChassisControllerTemplate(ccTemplate);
					
					FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
		                    FriendlyLogMessage.Severity.INFORMATION,
		                    FriendlyLogMessage.Category.TEMPLATE_CONF,
		                    SecurityHelper.getPermissionUser(this.wsContext.getMessageContext()), new String[] {"CP_CREATE_NEW_SUCCESS", ccTemplate.getName()});
		            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg); 					
					break;
				default:
					logger.warn("copyChassisControllerTemplate: invalid status " + status);
					RuntimeSpectreException spectreException = new RuntimeSpectreException();
					spectreException.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NOT_IN_READY_STATUS.getErrorCode());
					throw spectreException;
				}
			}
		}
		catch (Exception e) {
			// Rethrow Spectre exceptions.
			logger.error(StringUtils.EMPTY, e);
			throw new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		
		return id;
	}

	/**
	 * Checks the chassis address, target name uniqueness and credential, then schedules a
	 * background job and returns only its id. The template is built later from the serialized
	 * request.
	 */
	@Override
	public CreateChassisControllerTemplateFromReferenceResponse createChassisControllerTemplateFromReference(CreateChassisControllerTemplateFromReferenceRequest parameters)
			throws SpectreFaultMsg {
		try {
			logger.debug("CreateChassisControllerTemplateFromReference with name " + parameters.getTemplateName() );
			//check chassis ip
			if (StringUtils.isEmpty(parameters.getChassisIP()) || !InetAddressValidator.getInstance().isValid(parameters.getChassisIP())) {
				RuntimeSpectreException rse = new RuntimeSpectreException();
				rse.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_IP_ADDRESS.getErrorCode());
				throw rse;
			}
			if(chassisControllerTemplateServiceMgr.checkIfChassisTemplateNameExists(parameters.getTemplateName())){
    			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_EXISTS.getErrorCode(), parameters.getTemplateName());
    		}
			ChassisControllerTemplate template = new ChassisControllerTemplate();

			//check credential
			if (parameters.getCredentialsRef() == null) {
				ExceptionUtilities.handleInvalidArgs(new String[]{"Credential"});
			}
 
			if (parameters.getCredentialsRef() != null) {
				logger.debug("CreateChassisControllerTemplateFromReference: credentialRef not null" );
				// The referenced credential must exist. Unlike chassisConnectivityCheck, its type
				// is not checked here.
				CredentialEntity credEntity = credentialMgr.getCredential(parameters.getCredentialsRef());
				if (credEntity == null) {
					ExceptionUtilities.handleInvalidArgs(new String[]{"Credential"});
				}
			}
			template.setName(parameters.getTemplateName());
			template.setDescription(parameters.getDescription());
			String userName = getLoggedInUserName();
			template.setCreatedBy(userName);
			template.setLastModifiedBy(userName);
			template.setDeviceType(DeviceType.CHASSIS);
			template.setHealth(HealthIndicators.UNKNOWN);
			template.setIsDraft(false);
			template.setTemplateStatus(TemplateStatus.PENDING);
			
			// The whole request, including IP and credential reference, is serialized as the job's
			// parameters, and the job works from that string.
			String jobParams = SkyHawkUtils.objectToString(parameters);
			
			long id = chassisControllerTemplateServiceMgr.scheduleCreateChassisControllerTemplateFromReferenceJob(jobParams, userName);
			
			CreateChassisControllerTemplateFromReferenceResponse resp = new CreateChassisControllerTemplateFromReferenceResponse();
			resp.setJobId(id);
			return resp;
			
		}
		catch(Exception e) {
			// A null request already fails at the first debug line. This guard keeps the error
			// logging from throwing a second NullPointerException.
			if (parameters != null) {
				logger.error("Exception cccurred creating chassis controller template from reference with ip : " + parameters.getChassisIP(), e);
			}
			// The fault carries the exception's message text, unlike the faults for the basic
			// template operations, which pass null.
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));			
			throw msg;  
		}
	}
	
	public ChassisControllerTemplateMgr getChassisControllerTemplateServiceMgr() {
		return chassisControllerTemplateServiceMgr;
	}

	public void setChassisControllerTemplateServiceMgr(
			ChassisControllerTemplateMgr chassisControllerTemplateServiceMgr) {
		this.chassisControllerTemplateServiceMgr = chassisControllerTemplateServiceMgr;
	}

	public void setCredentialMgr(CredentialMgr credentialMgr) {
		this.credentialMgr = credentialMgr;
	}

	public CredentialMgr getCredentialMgr() {
		return credentialMgr;
	}
	
	/**
	 * Swallows any failure, including a missing message context, and returns "Default-Admin". The
	 * success log messages call SecurityHelper directly, so the same failure there does raise a
	 * fault.
	 */
	private String getLoggedInUserName() {
		String sUserName = "Default-Admin";
		
		try {
			String userName = SecurityHelper.getPermissionUser(this.wsContext.getMessageContext());
			sUserName = userName;
		} catch(Exception e) {
			//ignore
		}
		return sUserName;
	}
}
