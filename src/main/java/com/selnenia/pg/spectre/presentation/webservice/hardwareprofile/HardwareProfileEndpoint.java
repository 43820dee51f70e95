/*
 * Exposes hardware profile operations as a SOAP web service, turning each request into calls on
 * the hardware profile manager and converting between wire models and business entities through
 * DTOAssembler. Each public operation registers generic log-center parameters on the shared helper
 * and removes them again when it ends, so that pairing must hold on every exit path. Many
 * operations also resolve the caller's name from the message context, falling back to "Unknown",
 * and record it on the change. Most failures are logged and rethrown as a SpectreFaultMsg that
 * carries the original message and a SOAP fault detail built from the exception. Create,
 * duplicate, edit and rename also log a user-facing success message once the manager call returns.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile;

import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.hardwareprofile.BiosConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ApplyConfiguration;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ApplyIdracConfigurationResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeploymentTemplates;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Profile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidConfiguration;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ReferenceDefaultActionType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.SimpleProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.service.HardwareProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * End point for the Hardware Profile service. All the service calls might
 * throw SpectreFaultMsg built from the underlying exception.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.service.HardwareProfile")
public class HardwareProfileEndpoint implements HardwareProfile
{
	/*
	 * This resource will be injected by the bean container and will have the
	 * current message context.
	 */
	@Resource
	WebServiceContext wsContext;

	/**
	 * A single static logger serves all calls, including the user-facing success messages logged
	 * at the custom SpectreLogLevel.
	 */
	private final static Logger log = Logger.getLogger(HardwareProfileEndpoint.class);

	/**
	 * Business manager that every profile operation delegates to; it is set through setManager and
	 * dereferenced without a null check.
	 */
	private HardwareProfileMgr manager;
	
	private BiosConfigMgr biosConfigMgr;
	
	/**
	 * Used only by findTemplatesWithProfile, which reads it through its getter, to load each
	 * template's tasks.
	 */
	private DeploymentTemplateMgr deploymentTemplateMgr;

	// Helper for the Log Center parameters.
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	/**
	 * Action tags that each operation passes to validateUserReturnName when it resolves the
	 * caller.
	 */
	private enum EndPntActionEnum
	{
		FIND_PROFILE_TEMPLATES, FIND_PROFILE_ACTION, CREATE_PROFILE_ACTION, DELETE_PROFILE_ACTION, EDIT_PROFILE_ACTION, RENAME_PROFILE_ACTION, DUPLICATE_PROFILE_ACTION
	}

	public HardwareProfileMgr getManager()
	{
		return manager;
	}

	public void setManager(HardwareProfileMgr manager)
	{
		this.manager = manager;
	}

	/**
	 * 
	 * Retrieves log Center helper
	 */
	public JobAndLogCenterHelper getJobAndLogCenterHelper()
	{
		return jobAndLogCenterHelper;
	}

	/**
	 * 
	 * Sets log center helper
	 */
	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper)
	{
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}
	
	public void setBiosConfigMgr(BiosConfigMgr biosConfigMgr) {
		this.biosConfigMgr = biosConfigMgr;
	}
	
	public BiosConfigMgr getBiosConfigMgr() {
		return biosConfigMgr;
	}

	public void setDeploymentTemplateMgr(DeploymentTemplateMgr deploymentTemplateMgr) {
		this.deploymentTemplateMgr = deploymentTemplateMgr;
	}

	/**
	 * @return the deploymentTemplateMgr
	 */
	public DeploymentTemplateMgr getDeploymentTemplateMgr() {
		return deploymentTemplateMgr;
	}
	
	/**
	 * Create Profile Service association with the HardwareProfile
	 * entity. Get the current user associated with the session and set the user
	 * in hardware profile updatedBy field.
	 * 
	 */
	@Override
	public Profile createProfile(SimpleProfile profile)
			throws SpectreFaultMsg
	{
		// The name is trimmed before the try, so a null name raises a NullPointerException here
		// that the catch below never logs or wraps as a SpectreFaultMsg.
		log.debug(String.format("Create Profile: %1$s", profile.getName().trim()));

		log.debug("data from client " + profile.getDescription() + " name" + profile.getName().trim());

		try
		{
			

			// Registers generic log-center parameters for messages logged during this call; the
			// finally block removes them on success and on the fault path alike.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

			com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile hwProfile = DTOAssembler.convertSimpleProfile2HardwareProfile(profile);

			// updatedBy gets the resolved caller name, or "Unknown" when the context has no
			// permission user, so creation still proceeds without a user.
			hwProfile.setUpdatedBy(this.validateUserReturnName(EndPntActionEnum.CREATE_PROFILE_ACTION));

			// The request's BIOS, boot order, RAID, continue-on-error and hot-spare settings are
			// passed unchanged; the manager returns the new profile's database ID.
			long ID = this.manager.createHardProfile(hwProfile, profile.isIncludeBiosInProfile(),profile.isContinueOnError(),profile.isIncludeBootOrderInProfile(),profile.isIncludeRaidInProfile(),
					profile.getNumberofDHSInASingleVD(),profile.getCurrentDHSStrategy());

			// Re-reads the stored profile so the caller gets what was persisted rather than the
			// request copy. The helper reuses the log parameters registered above, and any
			// SpectreFaultMsg it throws is caught below and wrapped a second time.
			Profile retProfile = this.findProfileFromBackend(ID);

			// Arguments are name then ID as text, e.g. name "Web" and ID 42 give "Web" and "42".
			String msg = FriendlyLogMessage.createLogMessage("CREATED_HARDWARE_PROFILE", new String[] { profile.getName(), ID + "" });

			log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

			return retProfile;

		}
		catch (Exception e)
		{
			log.error("", e);
			// The original message becomes the fault string, and the shared factory builds the
			// SOAP fault detail from the same exception.
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		finally
		{
			// Clear the log parameters.
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}


	/**
	 * Delete Profile Service association with the HardwareProfile
	 * entity
	 * 
	 */
	@Override
	public void deleteProfile(long profileID)
			throws SpectreFaultMsg
	{
		
		try
		{
			

			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

			// The caller name is resolved only for the log line below; a missing user does not
			// stop the delete.
			String user = this.validateUserReturnName(EndPntActionEnum.DELETE_PROFILE_ACTION);

			log.info(String.format("Delete Profile: %1$s %2$s", profileID, user));

			this.manager.deleteHardProfileById(profileID);

		}
		catch (Exception e)
		{
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		finally
		{
			// Clear the log parameters.
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}
	
	@Override
	public void deleteProfiles(List<Long> profileID)
			throws SpectreFaultMsg
	{
		
		try
		{
			

			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

			String user = this.validateUserReturnName(EndPntActionEnum.DELETE_PROFILE_ACTION);

			// The ID list is logged through List.toString, e.g. [3, 7]; a null list throws here
			// inside the try and is turned into a fault.
			log.info(String.format("Delete Profile: %1$s %2$s", profileID.toString(), user));

			// All IDs go to the manager in one call, and any exception from it faults the whole
			// request.
			this.manager.deleteHardProfileByIds(profileID);
		}
		catch (Exception e)
		{
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		finally
		{
			// Clear the log parameters.
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	/**
	 * Duplicate Service to create an exact copy of an existing hardware
	 * profile. Validates the users trying to access the service and tag the
	 * updatedBy to the operating user name.
	 * 
	 */
	@Override
	public long duplicateProfile(long profileIDToCopy, String profileName)
			throws SpectreFaultMsg
	{
		// This runs before the try and before the log parameters are registered.
		log.info(String.format("Duplicate Profile: %1$s %2$s", profileIDToCopy, profileName));
		
		try
		{
			

			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

			// The caller name is resolved inline as the third argument, and the manager's ID for
			// the copy is returned unchanged.
			long ID = this.manager.duplicateHardwareProfile(profileIDToCopy, profileName, this.validateUserReturnName(EndPntActionEnum.DUPLICATE_PROFILE_ACTION));

			// The argument order is source ID then new name, the reverse of the create message.
			String msg = FriendlyLogMessage.createLogMessage("DUPLICATED_HARDWARE_PROFILE", new String[] { profileIDToCopy + "", profileName });

			log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

			return ID;

		}
		catch (Exception e)
		{
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		finally
		{
			// Clear the log parameters.
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}

	/**
	 * 
	 * Edit service to update a profile to current state.
	 * 
	 */
	@Override
	public void editProfile(Profile profile)
			throws SpectreFaultMsg
	{
		log.info(String.format("Edit Profile: %1$s ", profile.getName()));
		
		try
		{
			

			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

			// Unlike create, no caller name is resolved here; the manager receives the converted
			// entity as is.
			com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile hwProfile = DTOAssembler.convertProfile2HardwareProfile(profile);

			this.manager.updateHardProfile(hwProfile);

			// Both arguments get a leading space, e.g. name "Web" and ID 42 become " Web" and "
			// 42".
			String msg = FriendlyLogMessage.createLogMessage("UPDATED_HARDWARE_PROFILE", new String[] { " " + profile.getName(), " " + profile.getProfileID() + "" });

			log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		}
		catch (Exception e)
		{
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		finally
		{
			// Clear the log parameters.
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}

	/**
	 * 
	 * Find Profile Service to get the information about the hardware profile
	 * entity from DB
	 * 
	 */
	@Override
	public Profile findProfile(long profileID)
			throws SpectreFaultMsg
	{
		log.info(String.format("Find profile: %1$s ", profileID));
		
		try
		{
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

			// The result is discarded. The call cannot throw an Exception, because
			// validateUserReturnName maps every one to "Unknown".
			this.validateUserReturnName(EndPntActionEnum.FIND_PROFILE_ACTION);

			com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile profile = this.manager.findHardProfileById(profileID);

			// Whatever the manager returns for the ID, including for an unknown one, goes straight
			// to the converter.
			return DTOAssembler.convertHardWareProfile2Profile(profile);

		}
		catch (Exception e)
		{
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		finally
		{
			// Clear the log parameters.
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}

	/**
	 * 
	 * HardwareProfile Service to get the information about the hardware profile
	 * entity from DB
	 * 
	 */
	private Profile findProfileFromBackend(long profileID)
			throws SpectreFaultMsg
	{
		// The same lookup as findProfile, but it neither registers nor clears log parameters, so
		// it relies on its caller, createProfile, having them set.
		log.info(String.format("findProfileFromBackend: %1$s ", profileID));
	
		try
		{
			this.validateUserReturnName(EndPntActionEnum.FIND_PROFILE_ACTION);

			com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile profile = this.manager.findHardProfileById(profileID);

			return DTOAssembler.convertHardWareProfile2Profile(profile);

		}
		catch (Exception e)
		{
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}

	}

	/**
	 * 
	 * Rename Service to give an existing hardware profile a new name.
	 * 
	 */
	@Override
	public void renameProfile(long profileIDToRename, String newProfileName)
			throws SpectreFaultMsg
	{
		log.info(String.format("Rename profile: %1$s %2$s", profileIDToRename, newProfileName));

		try
		{
			

			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

			// As in duplicateProfile, the resolved caller name is passed inline as the last
			// argument.
			this.manager.renameHardwareProfile(profileIDToRename, newProfileName, this.validateUserReturnName(EndPntActionEnum.RENAME_PROFILE_ACTION));

			// The arguments are ID then new name, e.g. 42 and "Db" give "42" and "Db".
			String msg = FriendlyLogMessage.createLogMessage("RENAME_HARDWARE_PROFILE", new String[] { profileIDToRename + "", "" + newProfileName });

			log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		}
		catch (Exception e)
		{
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		finally
		{
			// Clear the log parameters.
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}

	/**
	 * 
	 * Used only to edit the name and description of the hardware profile
	 * 
	 */
	@Override
	public void editProfileForNameAndDesc(long profileID, String name, String description, String vmmServerAddress)
			throws SpectreFaultMsg
	{
		log.info(String.format("Entering editProfileForNameAndDesc profile: %1$s %2$s", name, profileID));
		
		try
		{
			
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			// The name, description and VMM server address are passed through together, with the
			// caller name resolved inline as the last argument.
			this.manager.editHardwareProfileForNameAndDesc(profileID, name, description, vmmServerAddress, this.validateUserReturnName(EndPntActionEnum.EDIT_PROFILE_ACTION));
		}
		catch (Exception e)
		{
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		finally
		{
			// Clear the log parameters.
			jobAndLogCenterHelper.removeLogDBParams();
		}

		// Reached only on success, because the catch above always throws.
		log.info(String.format("Exiting editProfileForNameAndDesc profile: %1$s %2$s", name, profileID));
	}

	/**
	 * 
	 * @Description service operation to find all hardware profiles
	 * @return list of the hardware profiles
	 */
	@Override
	public List<Profile> findProfiles(String vmmServerAddress)
			throws SpectreFaultMsg
	{
		log.info(String.format("Find profiles: %1$s ", vmmServerAddress));
		
		try
		{
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

			this.validateUserReturnName(EndPntActionEnum.FIND_PROFILE_ACTION);

			// The address is passed straight to the manager, and the result goes through the List
			// overload of the converter.
			List<com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile> profiles = this.manager.findAllHardProfiles(vmmServerAddress);

			return DTOAssembler.convertHardWareProfile2Profile(profiles);

		}
		catch (Exception e)
		{
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;

		}
		finally
		{
			// Clear the log parameters.
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}

	/**
	 * Finds the deployment templates associated with the hardware profile,
	 * along with their tasks.
	 * 
	 */
	@Override
	public List<DeploymentTemplates> findTemplatesWithProfile(long profileID)
			throws SpectreFaultMsg
	{
		try
		{
			
			// This try also covers the log-parameter setup, so a failure there is wrapped as a
			// fault too.
			log.info("Entering the method findTemplatesWithProfile");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

			// Template entities linked to the profile; they are converted to wire models first so
			// their tasks can be attached afterwards.
			List<DeploymentTemplate> lstDt = this.manager.findTemplateNamesByProfile(profileID);

			List<DeploymentTemplates> templates = DTOAssembler.populateDeploymentTemplates(lstDt);
			
			List<Task> tasks=null;
			

			// One task lookup per template. For two linked templates there are two calls to the
			// deployment template manager, and each result is passed with that template's ID so
			// populateTasks can place it in the converted list. With no templates the loop is
			// skipped and the converted list is returned as built.
			for (int i = 0; i < lstDt.size(); i++)
			{
				tasks=this.getDeploymentTemplateMgr().findAllTasksForDeploymentTemplate(lstDt.get(i).getDeploymentTemplateId());
				DTOAssembler.populateTasks(tasks, lstDt.get(i).getDeploymentTemplateId(),templates );

			}

			log.info("Returning from the method getAssociatedDeploymentTemplates");

			return templates;

		}
		catch (Exception e)
		{
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		finally
		{
			// Clear the log parameters.
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}

	/**
	 * Returns the permission user of the current message context, or
	 * "Unknown" when none is set or it cannot be resolved.
	 */
	private String validateUserReturnName(EndPntActionEnum actionEnum)
	{
		String userName = null;

		try
		{
			// Reads the raw permission-user property from the message context. A null or blank
			// value is turned into an exception so that the single catch below supplies the
			// "Unknown" fallback.
			userName = (String) wsContext.getMessageContext().get("com.selnenia.pg.spectre.security.permission.user");
			if (userName == null || userName.trim().length() == 0)
			{
				userName = "Unknown";
				throw new SecurityException();
			}

			/*
			 * Resolve the permission user from the message context
			 */
			String user = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
			// The returned name comes from SecurityHelper; the raw property read above only serves
			// as a presence check.
			return user;
		}
		catch (Exception e)
		{
			// Any exception, such as a missing context or a SecurityHelper error, yields
			// "Unknown", so callers never see one from here.
			return "Unknown";
		}
	}

	// Returns the BootOrder Details.
	@Override
	public BootOrderDetails findBootOrderDetails(String hardwareProfileName)
			throws SpectreFaultMsg
	{
		log.debug(String.format("find findBootOrderDetails: %1$s ", hardwareProfileName));
		
		
		//Get the BootOrder Details

		String bootOrderDetailsXml = this.manager.findBootOrderDetails(hardwareProfileName);
		
		// Parse the Xml and return to the caller.
		try
		{
			// The manager lookup above runs before this try, so its exceptions reach the caller
			// unlogged, unwrapped and before any log parameters exist.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

			BootOrderDetails details = null;

			// Null or blank XML leaves details null, so a profile without boot order data returns
			// null rather than a fault.
			if (StringUtils.isNotBlank(bootOrderDetailsXml) && StringUtils.isNotBlank(bootOrderDetailsXml))
			{
				// Malformed XML throws here and is turned into a SpectreFaultMsg by the catch.
				details = XmlHelper.GetInstance().xmlToObject(bootOrderDetailsXml, false, BootOrderDetails.class);

			}

			return details;
		}
		catch (Exception e)
		{

			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;

		}
		
		
		finally
		{
			// Clear the log parameters.
			jobAndLogCenterHelper.removeLogDBParams();
		}
		
	}

	// Returns the RaidConfig Details.
	public RaidTopology findRaidTopologyDetails(String hardwareProfileName)
			throws SpectreFaultMsg
	{
		// Unlike findBootOrderDetails, the manager lookup here sits inside the try, so its
		// failures are wrapped as faults.
		log.debug(String.format("find findRaidConfigDetails: %1$s ", hardwareProfileName));
		
		// Parse the Xml and return to the caller.
		try
		{
			

			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

			//Get the RAID topology Details
			String raidConfigDetailsXml = this.manager.findRaidTopologyDetails(hardwareProfileName);

			RaidTopology details = null;

			// isNotBlank already covers isNotEmpty, so null, empty or whitespace-only XML all
			// return null.
			if (StringUtils.isNotBlank(raidConfigDetailsXml) && StringUtils.isNotEmpty(raidConfigDetailsXml))
			{
				// Malformed XML throws here and becomes a SpectreFaultMsg.
				details = XmlHelper.GetInstance().xmlToObject(raidConfigDetailsXml, false, RaidTopology.class);

			}

			return details;
		}
		catch (Exception e)
		{

			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;

		}
		
		
		finally
		{
			// Clear the log parameters.
			jobAndLogCenterHelper.removeLogDBParams();
		}
		
	}

	/**
	 * Express raid configuration web service call implementation.
	 */
	@Override
	public void performExpressRaidConfiguration(String ipAddress, String serviceTag,
			String userName, String password) throws SpectreFaultMsg
	{
		try
		{
			log.info("Entering into performExpressRaidConfiguration.");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			// Builds a temporary profile with an empty name and the express-defaults action, plus
			// a RAID session from the given address, service tag and credentials, and hands both
			// to the manager.
			getManager().performRaidConfiguration(DTOAssembler.createTempHardwareProfile("", ReferenceDefaultActionType.EXPRESS_DEFAULTS.value()),
					DTOAssembler.createRaidSession(ipAddress, serviceTag, userName, password));
			log.info("Exiting from performExpressRaidConfiguration.");
		}
		catch (Exception e)
		{
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		finally
		{	
			// Clear the log parameters.
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	/**
	 * Clone configuration web service call implementation.
	 */
	@Override
	public void performCloneRaidConfiguration(String harwareProfileName,
			RaidConfiguration raidConfiguration) throws SpectreFaultMsg
	{
		try
		{
			log.info("Entering into performCloneRaidConfiguration.");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			// Differs from the express call only in using the named profile with the
			// clone-reference-server action and taking the session fields from raidConfiguration.
			// A null raidConfiguration throws inside the try and becomes a fault.
			getManager().performRaidConfiguration(DTOAssembler.createTempHardwareProfile(harwareProfileName, ReferenceDefaultActionType.CLONE_REF_SERVER.value()),
					DTOAssembler.createRaidSession(raidConfiguration.getIpAddress(), raidConfiguration.getServiceTag(), 
							raidConfiguration.getUserName(), raidConfiguration.getPassword()));
			
			log.info("Exiting from performCloneRaidConfiguration.");	
		}
		catch (Exception e)
		{
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		finally
		{	
			// Clear the log parameters.
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	/**
	 * Applies the iDRAC configuration of the requested hardware profile to the
	 * given server.
	 */
	@Override
	public ApplyIdracConfigurationResponse applyIdracConfiguration(
			ApplyConfiguration applyConfiguration) throws SpectreFaultMsg {
		log.info("EndPoint - applyIdracConfiguration called for idrac setting with profileId: "+ applyConfiguration.getProfileId());
		// Log parameters are added outside any try, so each exit below removes them explicitly:
		// the lookup failure, the missing-profile return, and the finally after the apply call.
		jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
		ApplyIdracConfigurationResponse applyIdracConfigurationResponse = new ApplyIdracConfigurationResponse();
		SessionDetail sessionDetails = new SessionDetail();
		sessionDetails.setIpAddress(applyConfiguration.getIpAddress());
		sessionDetails.setUserName(applyConfiguration.getUserName());
		sessionDetails.setPassword(applyConfiguration.getPassword());
		// Both session arguments refer to the same SessionDetail object, so the manager receives
		// identical sessionDetails and postSessionDetails.
		SessionDetail postSessionDetails = sessionDetails;
		com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile profile;
		try {
			profile = this.manager.findHardProfileById(applyConfiguration.getProfileId());
		} catch (RuntimeException e) {
			// Only runtime exceptions from the lookup are caught; they are rethrown unchanged, not
			// converted to a SpectreFaultMsg.
			jobAndLogCenterHelper.removeLogDBParams();
			throw e;
		}
		// A missing profile is reported in the response rather than as a fault, e.g. ID 9 gives
		// "NO Matching profile found for profile ID :9".
		if (profile == null ) {
			applyIdracConfigurationResponse.setConfirmationMsg("NO Matching profile found for profile ID :"+applyConfiguration.getProfileId());
			jobAndLogCenterHelper.removeLogDBParams();
			return applyIdracConfigurationResponse;
		}
		try {
			// Only the profile's hardware configuration is passed to the manager, together with
			// the two session arguments.
			this.manager.applyIdracConfiguration(sessionDetails, postSessionDetails,profile.getHwProfileConfig());
			applyIdracConfigurationResponse.setConfirmationMsg("idrac setting successfully applied");
		}catch(Exception exp) {
			// Any failure while applying becomes a SpectreFaultMsg, so the caller receives the
			// fault instead of the response object.
			SpectreFaultMsg msg = new SpectreFaultMsg(exp.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
			log.error(exp);
			applyIdracConfigurationResponse.setConfirmationMsg("idrac setting failed");
			throw msg;
		}finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
		// Reached only when the apply call succeeded, carrying the success confirmation message.
		return applyIdracConfigurationResponse;
	}

}
