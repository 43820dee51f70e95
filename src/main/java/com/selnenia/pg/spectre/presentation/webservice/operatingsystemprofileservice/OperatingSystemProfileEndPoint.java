/*
 * Exposes operating system profile management as a SOAP service that implements OSProfilePort,
 * delegating the real work to OSProfileMgr and, for template lookups, DeploymentTemplateMgr. Each
 * public operation first registers logging parameters on jobAndLogCenterHelper, then calls the
 * manager, and converts between web-service DTOs and business entities through DTOAssembler. Each
 * operation then clears those parameters in a finally block, so setup and cleanup stay paired on
 * every path. Any exception is logged and rethrown as a SpectreFaultMsg built by
 * SpectreSoapFaultFactory, so callers only ever see SOAP faults. The caller's identity is read
 * from the injected wsContext for each request and recorded on creates, duplicates, modifies and
 * renames.
 */
package com.selnenia.pg.spectre.presentation.webservice.operatingsystemprofileservice;

import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OSProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.OSProfilePort;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeploymentTemplates;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetHypervisorProfileArtifactsRequest;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetHypervisorProfileArtifactsResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.HypervisorProfileArtifacts;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ModifyOSProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileModifyDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileObjects;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.ConsoleLogType;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.security.SecurityHelper;

import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Binds this class to the OSProfilePort contract, so the operation signatures and the declared
 * SpectreFaultMsg come from that interface.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.OSProfilePort")
public class OperatingSystemProfileEndPoint implements OSProfilePort {

	/**
	 * Injected by the container; getUser reads the current request's message context from it, so
	 * it must be set before any operation that records a user runs.
	 */
	@Resource
    WebServiceContext wsContext;

    private final static Logger logger = Logger.getLogger(OperatingSystemProfileEndPoint.class);
    /**
     * Wired through its setter and read only through getOsProfileServiceMgr; if it is never set,
     * the resulting NullPointerException occurs inside each try and reaches the caller as a fault.
     */
    private OSProfileMgr osProfileServiceMgr;
    /**
     * Used only by getAssociatedDeploymentTemplates to load each template's tasks.
     */
    private DeploymentTemplateMgr deploymentTemplateMgr;

	/**
	 * Field-injected, though the setter below also lets it be replaced; every operation depends on
	 * it for log setup and cleanup.
	 */
	@Autowired
    private JobAndLogCenterHelper jobAndLogCenterHelper;

    public JobAndLogCenterHelper getJobAndLogCenterHelper() {
        return jobAndLogCenterHelper;
    }

    public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
        this.jobAndLogCenterHelper = jobAndLogCenterHelper;
    }	


    /**
     * Builds one business entity from the profile, WinPE, VMM server and OMSA parts plus the
     * calling user, persists it through createOrUpdateOSProfile, and returns the id the manager
     * assigns.
     */
    public long createOSProfile(OSProfileObjects osProfileObjects, ConsoleParameters consoleContextParam) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method createOSProfile");

			// Defaults the console address to the None label when no console context is sent, so
			// the log parameters always receive a value; otherwise the console host name is used.
			String consoleAddr = ConsoleLogType.None.getLabel();
        	if(consoleContextParam != null){
        		consoleAddr = consoleContextParam.getHostName();
        	}
			// Logging parameters are registered before any business call so entries written during
			// the call carry them; the finally block removes them whether the call succeeds or
			// throws.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, consoleAddr);
            long id = getOsProfileServiceMgr().createOrUpdateOSProfile(
                    DTOAssembler.convertToOSProfileCreateBusinessEntity(osProfileObjects.getProfileDetails(), osProfileObjects.getWinPEDetails(), osProfileObjects.getVmmServerDetails(), osProfileObjects.getOmsaDetails(), getUser()));
            logger.info("Returning from the method createOSProfile");
            // Print a success message
            String msg = FriendlyLogMessage.createLogMessage("CREATED_HYPERVISOR_PROFILE",new String[] { osProfileObjects.getProfileDetails().getName(), id + "" });
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            return id;
        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    /**
     * Returns every profile the manager's findAllOSProfiles yields, converted to DTOs, with no
     * filtering here.
     */
    public List<OSProfileDetails> getOSProfileList() throws SpectreFaultMsg {
        try {
            logger.info("Entering the method getOSProfileList");

            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

            List<OperatingSystemProfile> profilesEntityList = getOsProfileServiceMgr().findAllOSProfiles();
            List<OSProfileDetails> profiles = DTOAssembler.convertOSProfileEntityListToDTOList(profilesEntityList);
            logger.info("Returning from the method getOSProfileList");
            return profiles;
        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    public OSProfileDetails getOSProfileDetailsById(long profileId) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method getOSProfileDetailsById");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
            OperatingSystemProfile profileEntity = getOsProfileServiceMgr().findOSProfileById(profileId);
            // A missing profile is turned into a RuntimeException that the catch below converts to
            // a fault, so callers get a fault rather than a null result.
            if (profileEntity == null) {
                throw new RuntimeException("No profile exists with Id: " + profileId);
            }
            OSProfileDetails profileDTO = DTOAssembler.convertToOSProfileDTO(profileEntity);
            logger.info("Returning from the method getOSProfileDetailsById");
            return profileDTO;
        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    public long duplicateOSProfileById(long id, String newName) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method duplicateOSProfileById");

            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

            // The manager creates the copy under newName, records the calling user, and returns
            // the new profile's id.
            long newId = (getOsProfileServiceMgr().duplicateOSProfileById(id, newName, getUser()));

            logger.info("Returning from the method duplicateOSProfileById");
            return newId;
        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    /**
     * Loads the stored profile first so the assembler can build the modified entity from both the
     * request and the original, then saves it through the manager.
     */
    public ModifyOSProfileResponse modifyOSProfile(OSProfileModifyDetails osProfileModifyDetails) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method modifyOSProfile");

			String consoleAddr = ConsoleLogType.None.getLabel();
        	// The console context comes from inside the request; a null request object raises a
        	// NullPointerException here, which still ends as a fault.
        	if(osProfileModifyDetails.getConsoleContextParam() != null){
        		consoleAddr = osProfileModifyDetails.getConsoleContextParam().getHostName();
        	}
        	jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, consoleAddr);
			
            final OperatingSystemProfile originalOS = getOsProfileServiceMgr().findOSProfileById(osProfileModifyDetails.getProfileId());
            // Checked before modifying so an unknown id fails with a clear message instead of
            // passing a null original to the assembler.
            if (originalOS == null) {
                throw new RuntimeException("No profile exists with Id: " + osProfileModifyDetails.getProfileId());
            }

            getOsProfileServiceMgr().modifyOSProfile(
                    DTOAssembler.convertToOSProfileModifyBusinessEntity(osProfileModifyDetails.getProfileId(), osProfileModifyDetails.getProfileDetails(), getUser(), originalOS));

            logger.info("Returning from the method modifyOSProfile");
            // The response object is returned without any fields set; success is signalled by the
            // absence of a fault.
            ModifyOSProfileResponse respone = new ModifyOSProfileResponse();

            // Print a success message
            String msg = FriendlyLogMessage.createLogMessage("UPDATED_HYPERVISOR_PROFILE",new String[] { osProfileModifyDetails.getProfileDetails().getProfileDetails().getName(),
                    osProfileModifyDetails.getProfileId() + "" });
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

            return respone;
        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    public void renameOSProfile(long id, String newName) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method renameOSProfile");

            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

            // The manager applies the new name and records the calling user.
            getOsProfileServiceMgr().renameOSProfile(id, newName, getUser());

            logger.info("Returning from the method renameOSProfile");

            // The arguments are the id first and the new name second, the reverse of the
            // name-then-id order used by the create and modify messages.
            String msg = FriendlyLogMessage.createLogMessage("DUPLICATED_HYPERVISOR_PROFILE",new String[] { id + "", newName });
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    /**
     * Deletes the listed profiles, logging under the console host when a console context is given.
     */
    public void deleteOSProfiles(List<Long> profileId, ConsoleParameters consoleContextParam) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method deleteOSProfiles");

        String consoleAddr = ConsoleLogType.None.getLabel();

        if(consoleContextParam != null)
        {
        	consoleAddr = consoleContextParam.getHostName();
        	logger.debug("consoleAddr in deleteOSProfiles:" + consoleAddr);
        }

        jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, consoleAddr);

        // Deletion is requested before the list is checked, so a null or empty list is still
        // handed to the manager; only afterwards does the empty case raise an exception, which
        // ends as a fault.
        getOsProfileServiceMgr().deleteOSProfileByIds(profileId);
            if ((profileId != null) && (profileId.size() > 0)) {

                logger.info("Returning from the method deleteOSProfiles");
            } else {
                throw new RuntimeException("Empty Profile ID: ");
            }
        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    /**
     * Accessor through which every operation reaches the profile manager; the setter below is the
     * injection point.
     */
    public OSProfileMgr getOsProfileServiceMgr() {
        return osProfileServiceMgr;
    }

    public void setOsProfileServiceMgr(OSProfileMgr osProfileServiceMgr) {
        this.osProfileServiceMgr = osProfileServiceMgr;
    }

	public void setDeploymentTemplateMgr(DeploymentTemplateMgr deploymentTemplateMgr) {
		this.deploymentTemplateMgr = deploymentTemplateMgr;
	}	

	public DeploymentTemplateMgr getDeploymentTemplateMgr() {
		return deploymentTemplateMgr;
	}
			
    /**
     * Looks up the permitted user from the current message context; any failure, including a
     * missing context, yields "Unknown" so the calling operation does not fail on identity lookup.
     */
    private String getUser() {
        try {
            String user = SecurityHelper.getPermissionUser(this.wsContext.getMessageContext());
            return user;
        } catch (SecurityException e) {
            return "Unknown";
        } catch (Exception e) {
            return "Unknown";
        }
    }

    /**
     * Finds a profile by name scoped to a VMM network address; when none matches, the fault
     * message names only the profile name.
     */
    public OSProfileDetails getOSProfileDetailsByNameAndVMmNetworkAddress(String profileName, String vCenterNetworkAddr)
			throws SpectreFaultMsg 
	{
        try {
            logger.info("Entering the method getOSProfileDetailsByName");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
            OperatingSystemProfile profileEntity = getOsProfileServiceMgr().findOSProfileByNameAndVmmNetworkAddress(profileName, vCenterNetworkAddr);
            if (profileEntity == null) {
                throw new RuntimeException("No profile exists with name: " + profileName);
            }
            OSProfileDetails profileDTO = DTOAssembler.convertToOSProfileDTO(profileEntity);
            logger.info("Returning from the method getOSProfileDetailsByName");
            return profileDTO;
        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }				
	}

    public long duplicateOSProfileByName(String existingName, String newName, String vCenterNetworkAddr) throws SpectreFaultMsg {
        try {
            logger.info("Entering the method duplicateOSProfileByName");
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
            // The copy is located by existing name within the given network address, created under
            // newName with the calling user, and its new id returned.
            long newId = (getOsProfileServiceMgr().duplicateOSProfileByName(existingName, newName, getUser(), vCenterNetworkAddr));
            logger.info("Returning from the method duplicateOSProfileByName");
            return newId;
        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

	/**
	 * Loads the templates attached to a profile, converts them to DTOs, then fills in each
	 * template's tasks; an empty template list yields an empty result and no task queries.
	 */
	public List<DeploymentTemplates> getAssociatedDeploymentTemplates(
			long profileId) throws SpectreFaultMsg {
		
        try {
            logger.info("Entering the method getAssociatedDeploymentTemplates");
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

            List<DeploymentTemplate> lstDt = getOsProfileServiceMgr().getAttachedDeploymentTemplates(profileId);
			List<DeploymentTemplates> templates = DTOAssembler.populateDeploymentTemplates(lstDt);
			List<Task> tasks = null;
			// Issues one task query per template, so the number of manager calls grows with the
			// number of attached templates.
			for(int i=0; i<lstDt.size(); i++)
			{
				tasks = getDeploymentTemplateMgr().findAllTasksForDeploymentTemplate(lstDt.get(i).getDeploymentTemplateId());
				// The template id and the whole DTO list are passed so the assembler can attach
				// the tasks to the DTO for that template.
				DTOAssembler.populateTasks(tasks, lstDt.get(i).getDeploymentTemplateId(), templates);
			}
			
            logger.info("Returning from the method getAssociatedDeploymentTemplates");
            return templates;
        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
		
	}

	/**
	 * Gathers host profiles and host groups through the manager for the console host named in the
	 * request, and wraps them in a response.
	 */
	public GetHypervisorProfileArtifactsResponse getHypervisorProfileArtifacts(
			GetHypervisorProfileArtifactsRequest osProfileObjects)
			throws SpectreFaultMsg {
		
        try {
            logger.info("Entering the method getHypervisorProfileArtifacts");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			
            // A request without a console context throws a NullPointerException here, which the
            // catch turns into a fault.
            HypervisorProfileArtifacts hg = DTOAssembler.convertToHypervisorProfileArtifacts(
            		getOsProfileServiceMgr().findAllHostProfileAndHostGroupsFromSCVMM(osProfileObjects.getConsoleContextParam().getHostName()));
            
            GetHypervisorProfileArtifactsResponse resp = new GetHypervisorProfileArtifactsResponse();
            resp.setProfileArtifacts(hg);
            return  resp;
        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }		
	}

}
