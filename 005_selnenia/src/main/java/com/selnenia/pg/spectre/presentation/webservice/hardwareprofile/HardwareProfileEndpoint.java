/*
 * Exposes hardware-profile operations as a SOAP web service: creating, editing, renaming,
 * duplicating, deleting and finding profiles, listing the deployment templates that use a profile
 * along with their tasks, reading boot order and RAID topology stored as XML, running RAID
 * configuration, and applying Idrac settings. Most operations follow the same path: convert the
 * incoming web model to a business entity with DTOAssembler, resolve the caller's name through
 * validateUserReturnName from the injected WebServiceContext, delegate to HardwareProfileMgr, and
 * log a user-facing success message. Exceptions raised inside the try blocks are logged and
 * rethrown as SpectreFaultMsg, built by SpectreSoapFaultFactory. The manager fields are filled
 * through setters and must be set before any operation runs.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.hardwareprofile.BiosConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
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
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.service.HardwareProfile")
public class HardwareProfileEndpoint implements HardwareProfile
{

    /**
     * The container injects this per request; validateUserReturnName reads the caller from its
     * message context, and if it is not injected or no request is active, the lookup fails and the
     * name becomes "Unknown".
     */
    @Resource
    WebServiceContext              wsContext;

    private static final Logger    log = Logger.getLogger(HardwareProfileEndpoint.class);

    /**
     * Every operation delegates here, so a missing setManager call makes each call fail with a
     * NullPointerException.
     */
    private HardwareProfileMgr     manager;

    private BiosConfigMgr          biosConfigMgr;

    /**
     * Only findTemplatesWithProfile uses this, through its getter, to load the tasks of each
     * template.
     */
    private DeploymentTemplateMgr  deploymentTemplateMgr;

    private enum EndPntActionEnum {
        FIND_PROFILE_TEMPLATES, FIND_PROFILE_ACTION, CREATE_PROFILE_ACTION, DELETE_PROFILE_ACTION, EDIT_PROFILE_ACTION, RENAME_PROFILE_ACTION, DUPLICATE_PROFILE_ACTION
    };

    /**
     * @return the manager
     */
    public HardwareProfileMgr getManager()
    {
        return manager;
    }

    /**
     * @param manager
     *            the manager to set
     */
    public void setManager(HardwareProfileMgr manager)
    {
        this.manager = manager;
    }

    /**
     * @param biosConfigMgr
     *            the biosConfigMgr to set
     */
    public void setBiosConfigMgr(BiosConfigMgr biosConfigMgr)
    {
        this.biosConfigMgr = biosConfigMgr;
    }

    /**
     * @return the biosConfigMgr
     */
    public BiosConfigMgr getBiosConfigMgr()
    {
        return biosConfigMgr;
    }

    public void setDeploymentTemplateMgr(DeploymentTemplateMgr deploymentTemplateMgr)
    {
        this.deploymentTemplateMgr = deploymentTemplateMgr;
    }

    public DeploymentTemplateMgr getDeploymentTemplateMgr()
    {
        return deploymentTemplateMgr;
    }

    @Override
    public long createProfile(SimpleProfile profile) throws SpectreFaultMsg
    {

        // profile.getName() runs before the try, so a null profile throws a NullPointerException
        // to the SOAP stack instead of a SpectreFaultMsg.
        log.info(String.format("Create Profile: %1$s", profile.getName()));
        try
        {

            com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile hwProfile = DTOAssembler.convertSimpleProfile2HardwareProfile(profile);
            // The caller's name is stamped on the entity before it reaches the manager, so the
            // stored record shows who made it; with no user in the message context it becomes
            // "Unknown".
            hwProfile.setUpdatedBy(validateUserReturnName(EndPntActionEnum.CREATE_PROFILE_ACTION));
            // The manager returns the new profile's ID, which is both logged and returned to the
            // client.
            long ID = manager.createHardProfile(hwProfile);

            // Concatenating with "" turns the long into a String argument, e.g. name "R640" and ID
            // 42 give {"R640", "42"}.
            String msg = FriendlyLogMessage.createLogMessage("CREATED_HARDWARE_PROFILE", new String[] { profile.getName(), "" + ID });
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

            return ID;
        }
        catch (Exception e)
        {
            // Any exception, checked or runtime, is logged with its stack trace and then wrapped;
            // its message becomes the fault text and the factory builds the fault detail from the
            // exception. Every other catch block here does the same.
            log.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }

    }

    @Override
    public void deleteProfile(long profileID) throws SpectreFaultMsg
    {

        try
        {

            // The user is resolved first so that the log line below can include it.
            String user = validateUserReturnName(EndPntActionEnum.DELETE_PROFILE_ACTION);

            log.info(String.format("Delete Profile: %1$s %2$s", profileID, user));

            manager.deleteHardProfileById(profileID);

            // The leading space is part of the argument, so ID 7 is passed as " 7".
            String msg = FriendlyLogMessage.createLogMessage("DELETED_HARDWARE_PROFILE", new String[] { " " + profileID });
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        }
        catch (Exception e)
        {
            log.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }

    }

    @Override
    public void deleteProfiles(List<Long> profileID) throws SpectreFaultMsg
    {
        try
        {

            String user = validateUserReturnName(EndPntActionEnum.DELETE_PROFILE_ACTION);

            // A list prints in bracket form, e.g. [3, 5]; a null list throws inside the try and so
            // comes back as a fault.
            log.info(String.format("Delete Profile: %1$s %2$s", profileID.toString(), user));

            // All IDs go to the manager in a single call; any exception it raises is wrapped like
            // the single-ID delete.
            manager.deleteHardProfileByIds(profileID);

            // The whole list is concatenated as one argument, e.g. " [3, 5]".
            String msg = FriendlyLogMessage.createLogMessage("DELETED_HARDWARE_PROFILES", new String[] { " " + profileID });
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        }
        catch (Exception e)
        {
            log.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }

    }

    @Override
    public long duplicateProfile(long profileIDToCopy, String profileName) throws SpectreFaultMsg
    {
        log.info(String.format("Duplicate Profile: %1$s %2$s", profileIDToCopy, profileName));

        try
        {
            // The caller's name is evaluated as an argument, so the lookup happens before the
            // copy; the returned value is the ID of the new copy.
            long ID = manager.duplicateHardwareProfile(profileIDToCopy, profileName, validateUserReturnName(EndPntActionEnum.DUPLICATE_PROFILE_ACTION));

            // The message names the source ID and the new name, not the ID of the copy.
            String msg = FriendlyLogMessage.createLogMessage("DUPLICATED_HARDWARE_PROFILE", new String[] { "" + profileIDToCopy, profileName });
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

            return ID;
        }
        catch (Exception e)
        {

            log.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }

    }

    @Override
    public void editProfile(Profile profile) throws SpectreFaultMsg
    {

        // profile.getName() is called outside the try, so a null profile is not turned into a
        // fault.
        log.info(String.format("Edit Profile: %1$s ", profile.getName()));

        try
        {
            // Here the name is resolved before conversion, unlike createProfile, which converts
            // first.
            String user = validateUserReturnName(EndPntActionEnum.EDIT_PROFILE_ACTION);

            com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile hwProfile = DTOAssembler.convertProfile2HardwareProfile(profile);
            hwProfile.setUpdatedBy(user);
            // The converted entity carries the profile's identity, so the manager updates the
            // existing record rather than creating one.
            manager.updateHardProfile(hwProfile);

            String msg = FriendlyLogMessage.createLogMessage("UPDATED_HARDWARE_PROFILE", new String[] { " " + profile.getName() });
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        }
        catch (Exception e)
        {
            log.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }

    }

    @Override
    public Profile findProfile(long profileID) throws SpectreFaultMsg
    {

        log.info(String.format("Find profile: %1$s ", profileID));

        try
        {
            // Called only for its side effect; the name is discarded, and since the lookup never
            // throws, it does not stop the read.
            validateUserReturnName(EndPntActionEnum.FIND_PROFILE_ACTION);

            com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile profile = manager.findHardProfileById(profileID);

            return DTOAssembler.convertHardWareProfile2Profile(profile);
        }
        catch (Exception e)
        {
            log.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    @Override
    public void renameProfile(long profileIDToRename, String newProfileName) throws SpectreFaultMsg
    {
        log.info(String.format("Rename profile: %1$s %2$s", profileIDToRename, newProfileName));

        try
        {
            // The caller's name goes to the manager as the third argument, which records who did
            // the rename.
            manager.renameHardwareProfile(profileIDToRename, newProfileName, validateUserReturnName(EndPntActionEnum.RENAME_PROFILE_ACTION));

            String msg = FriendlyLogMessage.createLogMessage("RENAME_HARDWARE_PROFILE", new String[] { profileIDToRename + "", "" + newProfileName });
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        }
        catch (Exception e)
        {
            log.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }

    }

    @Override
    public void editProfileForNameAndDesc(long profileID, String name, String description, String vmmServerAddress) throws SpectreFaultMsg
    {
        // The arguments are the name first and then the ID, so the log reads e.g. "profile: Web
        // 12".
        log.info(String.format("Entering editProfileForNameAndDesc profile: %1$s %2$s", name, profileID));

        try
        {
            manager.editHardwareProfileForNameAndDesc(profileID, name, description, vmmServerAddress, validateUserReturnName(EndPntActionEnum.EDIT_PROFILE_ACTION));
        }
        catch (Exception e)
        {
            log.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }

        // Reached only when the manager call succeeds, because the catch block always rethrows.
        log.info(String.format("Exiting editProfileForNameAndDesc profile: %1$s %2$s", name, profileID));
    }

    @Override
    public List<Profile> findProfiles(String vmmServerAddress) throws SpectreFaultMsg
    {
        log.info(String.format("Find profiles: %1$s ", vmmServerAddress));

        try
        {
            validateUserReturnName(EndPntActionEnum.FIND_PROFILE_ACTION);

            // The server address is passed through unchanged; any filtering by it is done by the
            // manager.
            List<com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile> profiles = manager.findAllHardProfiles(vmmServerAddress);

            return DTOAssembler.convertHardWareProfile2Profile(profiles);
        }
        catch (Exception e)
        {
            log.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    @Override
    public List<DeploymentTemplates> findTemplatesWithProfile(long profileID) throws SpectreFaultMsg
    {

        try
        {
            log.info("Entering the method findTemplatesWithProfile");
            // The template DTOs are built once from the entity list, and the loop below adds each
            // template's tasks to the matching DTO.
            List<DeploymentTemplate> lstDt = manager.findTemplateNamesByProfile(profileID);
            List<DeploymentTemplates> templates = DTOAssembler.populateDeploymentTemplates(lstDt);

            List<Task> tasks = null;
            // Each template needs its own manager query, so N templates mean N task lookups; with
            // no templates the loop does nothing.
            for (int i = 0; i < lstDt.size(); i++)
            {
                tasks = getDeploymentTemplateMgr().findAllTasksForDeploymentTemplate(lstDt.get(i).getDeploymentTemplateId());
                // The template ID tells populateTasks which entry in the templates list gets these
                // tasks.
                DTOAssembler.populateTasks(tasks, lstDt.get(i).getDeploymentTemplateId(), templates);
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
    }

    /**
     * Reads the caller's name from the message context property, treats a missing or blank value
     * as an error, and otherwise returns the name that SecurityHelper derives from the same
     * context. Any exception, including the one thrown here, is caught and turned into "Unknown",
     * so this method never throws and callers cannot use it to reject a request.
     */
    private String validateUserReturnName(EndPntActionEnum actionEnum)
    {
        String userName = null;
        try
        {
            userName = (String) wsContext.getMessageContext().get("com.selnenia.pg.spectre.security.permission.user");

            if (userName == null || userName.trim().length() == 0)
            {
                userName = "Unknown";
                // Throwing is what sends control to the catch below, which returns "Unknown"; the
                // assignment above is replaced by that return.
                throw new SecurityException();
            }

            // The returned name comes from SecurityHelper; the raw property read above only serves
            // as a presence check.
            String user = SecurityHelper.getPermissionUser(wsContext.getMessageContext());

            return user;

        }
        catch (Exception e)
        {
            return "Unknown";
        }
    }

    @Override
    public BootOrderDetails findBootOrderDetails(String hardwareProfileName) throws SpectreFaultMsg
    {
        log.info(String.format("find findBootOrderDetails: %1$s ", hardwareProfileName));
        // This call sits before the try, so an exception from the manager reaches the client
        // without being wrapped in a SpectreFaultMsg.
        String bootOrderDetailsXml = manager.findBootOrderDetails(hardwareProfileName);
        try
        {
            BootOrderDetails details = null;
            // XML that is null, empty or only whitespace gives a null result instead of a fault.
            if (StringUtils.isNotBlank(bootOrderDetailsXml) && StringUtils.isNotBlank(bootOrderDetailsXml))
            {
                // Malformed XML makes the unmarshalling throw, and the exception is wrapped as a
                // fault.
                details = (BootOrderDetails) XmlHelper.GetInstance().xmlToObject(bootOrderDetailsXml, false, BootOrderDetails.class);
            }
            return details;
        }
        catch (Exception e)
        {
            log.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    public RaidTopology findRaidTopologyDetails(String hardwareProfileName) throws SpectreFaultMsg
    {
        log.info(String.format("find findRaidConfigDetails: %1$s ", hardwareProfileName));
        // As in findBootOrderDetails, this lookup is outside the try, so its exceptions are not
        // wrapped.
        String raidConfigDetailsXml = manager.findRaidTopologyDetails(hardwareProfileName);
        try
        {
            RaidTopology details = null;
            // A blank result returns null, so callers must handle a profile that has no stored
            // RAID topology.
            if (StringUtils.isNotBlank(raidConfigDetailsXml))
            {
                details = (RaidTopology) XmlHelper.GetInstance().xmlToObject(raidConfigDetailsXml, false, RaidTopology.class);
            }
            return details;
        }
        catch (Exception e)
        {
            log.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    @Override
    public void performExpressRaidConfiguration(String ipAddress, String serviceTag, String userName, String password) throws SpectreFaultMsg
    {

        try
        {
            log.info("Entering into performExpressRaidConfiguration.");

            // No stored profile is used: a temporary profile with an empty name and the
            // express-defaults action is paired with a session built from the four arguments.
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
    }

    @Override
    public void performCloneRaidConfiguration(String harwareProfileName, RaidConfiguration raidConfiguration) throws SpectreFaultMsg
    {

        try
        {
            log.info("Entering into performCloneRaidConfiguration.");

            // The temporary profile takes the given profile name and the clone-reference-server
            // action; a null raidConfiguration throws inside the try and becomes a fault.
            getManager().performRaidConfiguration(DTOAssembler.createTempHardwareProfile(harwareProfileName, ReferenceDefaultActionType.CLONE_REF_SERVER.value()),
                    DTOAssembler.createRaidSession(raidConfiguration.getIpAddress(), raidConfiguration.getServiceTag(), raidConfiguration.getUserName(),
                            raidConfiguration.getPassword()));

            log.info("Exiting from performCloneRaidConfiguration.");
        }
        catch (Exception e)
        {
            log.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    @Override
    public ApplyIdracConfigurationResponse applyIdracConfiguration(ApplyConfiguration request) throws SpectreFaultMsg
    {

        // request.getProfileId() runs outside the try, so a null request escapes as a
        // NullPointerException.
        log.info("EndPoint - applyIdracConfiguration called for idrac setting with profileId: " + request.getProfileId());

        ApplyIdracConfigurationResponse response = new ApplyIdracConfigurationResponse();

        // The session carries only the address and credentials taken from the request.
        SessionDetail sessionDetails = new SessionDetail();
        sessionDetails.setIpAddress(request.getIpAddress());
        sessionDetails.setUserName(request.getUserName());
        sessionDetails.setPassword(request.getPassword());
        // This is the same object, not a copy, so the manager gets one session for both parameters
        // and sees any change made through either.
        SessionDetail postSessionDetails = sessionDetails;

        // The lookup is outside the try, so its exceptions propagate unwrapped.
        com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile profile = manager.findHardProfileById(request.getProfileId());

        // A missing profile is reported as text in a normal response rather than as a fault, e.g.
        // "NO Matching profile found for profile ID :9".
        if (profile == null)
        {
            response.setConfirmationMsg("NO Matching profile found for profile ID :" + request.getProfileId());

            return response;
        }

        try
        {
            // Only the profile's hardware configuration is passed, not the whole profile.
            manager.applyIdracConfiguration(sessionDetails, postSessionDetails, profile.getHwProfileConfig());

            response.setConfirmationMsg("idrac setting successfully applied");
            return response;
        }
        catch (Exception exp)
        {
            // When applying fails, the client gets the thrown fault rather than the response
            // object.
            SpectreFaultMsg msg = new SpectreFaultMsg(exp.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
            log.error(exp);
            response.setConfirmationMsg("idrac setting failed");
            throw msg;
        }

    }

}
