/*
 * Exposes connection profile management as a SOAP web service: each operation unpacks its request
 * model, delegates to a ConnectionProfileMgr, converts between web-service models and business
 * objects through ProfileDTOAssembler, and wraps the outcome in a response object. The
 * collaborators are supplied through setters, and the manager must be set before any operation is
 * invoked because every operation calls it. Add and update validate the profile name first, and
 * getConnectionProfile rejects negative ids, so bad input never reaches the manager. Validation
 * rejections and exceptions raised by the manager are logged and rethrown as SpectreFaultMsg built
 * by SpectreSoapFaultFactory.
 */
package com.selnenia.pg.spectre.presentation.webservice.connectionprofileservice;

import com.selnenia.pg.spectre.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileMgr;
import com.selnenia.pg.spectre.business.profile.entity.OverallProfile;
import com.selnenia.pg.spectre.business.profile.entity.ProfileServiceTagEntityMap;
import com.selnenia.pg.spectre.business.profile.entity.TestConnectionResult;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.spectre.business.warranty.WarrantyMgr;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionTestResult;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DeleteConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DeleteConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DeleteManagementDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DeleteManagementDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfilesByConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfilesByConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ProfileEntityMap;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.RemoveHostConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.RemoveHostConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.TestConnectionProfileBeforeSaveRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.TestConnectionProfileBeforeSaveResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.UpdateConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.UpdateConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service.ConnectionProfilePort;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service.SpectreFaultMsg;

import javax.jws.WebService;

import org.apache.log4j.Logger;

/**
 * The JAX-WS runtime takes the published operations from the ConnectionProfilePort interface named
 * in endpointInterface, so method signatures here must keep matching that interface.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service.ConnectionProfilePort")
public class ConnectionProfileEndPoint implements ConnectionProfilePort {
    /**
     * One logger shared by all instances; validation rejections go to warn, manager failures
     * mostly to error.
     */
    private static Logger logger = Logger
            .getLogger(ConnectionProfileEndPoint.class);

    /**
     * Business manager that every operation below delegates to; it is set only through
     * setConnectionProfileMgr, since no constructor assigns it.
     */
    private ConnectionProfileMgr connectionProfileMgr;

    private TaskSchedulerMgr taskSchedulerMgr;

    private InventoryService inventoryService;

    private WarrantyMgr warrantyMgr;

    public TaskSchedulerMgr getTaskSchedulerMgr() {
        return taskSchedulerMgr;
    }

    public void setTaskSchedulerMgr(TaskSchedulerMgr taskSchedulerMgr) {
        this.taskSchedulerMgr = taskSchedulerMgr;
    }

    public InventoryService getInventoryService() {
        return inventoryService;
    }

    public void setInventoryService(InventoryService inventoryService) {
        this.inventoryService = inventoryService;
    }

    public void setWarrantyMgr(WarrantyMgr warrantyMgr) {
        this.warrantyMgr = warrantyMgr;
    }

    public WarrantyMgr getWarrantyMgr() {
        return warrantyMgr;
    }

    public ConnectionProfileMgr getConnectionProfileMgr() {
        return connectionProfileMgr;
    }

    /**
     * Injection point for the manager; until it is called, any web-service operation will fail on
     * its first manager call.
     */
    public void setConnectionProfileMgr(
            ConnectionProfileMgr connectionProfileMgr) {
        this.connectionProfileMgr = connectionProfileMgr;
    }

    @Override
    public AddConnectionProfileResponse addConnectionProfile(
            AddConnectionProfileRequest parameters) throws SpectreFaultMsg {
        AddConnectionProfileResponse response = new AddConnectionProfileResponse();

        ConnectionProfile wsProfile = parameters.getProfile();

        // Trimming first means a name of only spaces counts as empty: "   " trims to "" and is
        // rejected here before the length check runs.
        if (wsProfile.getProfileName().trim().isEmpty()) {

            RuntimeSpectreException exception = new RuntimeSpectreException();

            exception
                    .setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_NAME_IS_EMPTY
                            .getErrorCode());

            // Logged at warn since this is a rejected request, not a server-side failure.
            logger.warn(exception.getMessage());

            // The fault detail is built from the exception by the factory singleton; the message
            // argument is passed as null.
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(exception));
        }
        // The 250-character limit applies to the trimmed name, so a 260-character name with 20
        // surrounding spaces trims to 240 and passes; wsProfile itself is still handed to the
        // assembler unchanged.
        if (wsProfile.getProfileName().trim().length() > 250)
        {
            RuntimeSpectreException exception = new RuntimeSpectreException();

            exception
                    .setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_NAME_IS_TOO_LONG
                            .getErrorCode());
            // Adds the limit to the exception as an attribute, so the fault built from it can
            // carry the value 250.
            exception.addAttribute(Integer.toString(250));

            logger.warn(exception.getMessage());

            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(exception));
        }
        // Conversion to the business profile happens only after both name checks pass.
        OverallProfile boProfile = ProfileDTOAssembler.getBOProfile(wsProfile);

        try {
            // The manager assigns the new id; it is returned to the caller in the response and
            // logged.
            int profileId = connectionProfileMgr
                    .addConnectionProfile(boProfile);
            logger.info("addConnectionProfile: new profile id: " + profileId);
            response.setProfileId(profileId);
        } catch (SpectreDAOException e) {
            logger.error(e.getMessage(), e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
        }
        return response;
    }

    @Override
    public DeleteConnectionProfileResponse deleteConnectionProfile(
            DeleteConnectionProfileRequest parameters) throws SpectreFaultMsg {
        DeleteConnectionProfileResponse response = new DeleteConnectionProfileResponse();
        try {
            // The id is logged before the delete, so the attempt shows in the log even when the
            // manager then fails.
            logger.info("deleteConnectionProfile: profile id: "
                    + parameters.getProfileId());
            connectionProfileMgr.deleteConnectionProfile(parameters
                    .getProfileId());

        } catch (SpectreDAOException e) {
            logger.error(e.getMessage(), e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
        }
        // The response carries no data; returning without a fault is what signals a successful
        // delete.
        return response;
    }

    @Override
    public GetAllConnectionProfileResponse getAllConnectionProfile(
            GetAllConnectionProfileRequest parameters) throws SpectreFaultMsg {
        GetAllConnectionProfileResponse response = new GetAllConnectionProfileResponse();
        try {

            // Lists the profiles the manager returns for the request's network address, converting
            // each to the web-service model and appending it in the manager's order; an empty
            // result gives an empty list, not a fault.
            for (OverallProfile boProfile : connectionProfileMgr
                    .getConnectionProfile(parameters.getNetworkAddress())) {

                ConnectionProfile wsProfile = ProfileDTOAssembler
                        .getWSProfile(boProfile);

                response.getProfiles().add(wsProfile);
            }
        } catch (SpectreDAOException e) {
            logger.error(e.getMessage(), e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
        }
        return response;
    }

    @Override
    public UpdateConnectionProfileResponse updateConnectionProfile(
            UpdateConnectionProfileRequest parameters) throws SpectreFaultMsg {
        UpdateConnectionProfileResponse response = new UpdateConnectionProfileResponse();
        logger.info("updateConnectionProfile: profile id: "
                + parameters.getProfile().getProfileId());

        // Same two name checks as addConnectionProfile, applied to the trimmed name, run before
        // the profile is converted or sent to the manager.
        if (parameters.getProfile().getProfileName().trim().isEmpty()) {

            RuntimeSpectreException exception = new RuntimeSpectreException();

            exception
                    .setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_NAME_IS_EMPTY
                            .getErrorCode());

            logger.warn(exception.getMessage());

            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(exception));
        }

        if (parameters.getProfile().getProfileName().trim().length() > 250)
        {
            RuntimeSpectreException exception = new RuntimeSpectreException();

            exception
                    .setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_NAME_IS_TOO_LONG
                            .getErrorCode());

            logger.warn(exception.getMessage());

            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(exception));
        }
        // The converted profile is passed to the manager, which decides which stored profile it
        // replaces.
        OverallProfile profile = ProfileDTOAssembler.getBOProfile(parameters
                .getProfile());
        try {
            connectionProfileMgr.updateConnectionProfile(profile);
        } catch (SpectreDAOException e) {
            logger.error(e.getMessage(), e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
        }

        // Like delete, an empty response means the update succeeded.
        return response;
    }

    @Override
    public GetConnectionProfilesByConsoleResponse getConnectionProfilesByConsole(
            GetConnectionProfilesByConsoleRequest parameters)
            throws SpectreFaultMsg {
        GetConnectionProfilesByConsoleResponse response = new GetConnectionProfilesByConsoleResponse();
        logger.info("getConnectionProfilesByConsole: console: "
                + parameters.getNetworkAddress());
        try {

            // The manager returns profile/service-tag/entity mappings for the console's network
            // address; each kept entry is converted and added to the response.
            for (ProfileServiceTagEntityMap boMap : connectionProfileMgr
                    .getProfileServiceTagEntityMaps(parameters
                            .getNetworkAddress())) {

                // Entries whose entity id equals "SpectreEntityId", compared ignoring case (so
                // "spectreentityid" too), are left out of the response; a null entity id would
                // throw here and surface as a fault through the catch blocks.
                if(boMap.getEntityId().compareToIgnoreCase("SpectreEntityId") == 0)
                    continue;

                ProfileEntityMap wsMap = ProfileDTOAssembler
                        .getWSProfileEntityMap(boMap);

                response.getProfileEntityMap().add(wsMap);
            }
        } catch (SpectreDAOException e) {
            logger.error(e.getMessage(), e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
        }

        return response;
    }

    @Override
    public ConnectionTestResult testConnectionProfile(String hostName)
            throws SpectreFaultMsg {
        try {
            // Passes null for both credential arguments, unlike testConnectionProfileBeforeSave,
            // which supplies in-band and out-of-band credentials taken from the request.
            TestConnectionResult testResults = connectionProfileMgr
                    .testConnectionProfile(hostName,null, null);
            ConnectionTestResult result = null;
            // The business test result is converted directly into the returned
            // ConnectionTestResult, with no wrapping response object.
            result = ProfileDTOAssembler.getConnectionTestResult(testResults);
            return result;
        } catch (Exception e) {
            // A single catch covers every failure, including conversion errors, and turns it into
            // a SOAP fault.
            logger.error(e.getMessage(), e);
            SpectreFaultMsg msg = new SpectreFaultMsg(null,
                    SpectreSoapFaultFactory.getInstance()
                            .createFaultInstance(e));
            throw msg;
        }
    }

    @Override
    public TestConnectionProfileBeforeSaveResponse testConnectionProfileBeforeSave(
            TestConnectionProfileBeforeSaveRequest request) throws SpectreFaultMsg {
        try {
            // Copies user id, password and certificate-check flag from each request credential
            // into WsmanCredentials objects the manager accepts; if either credential is absent
            // the resulting exception is caught below and returned as a fault.
            WsmanCredentials InputinbandCredentials = new WsmanCredentials();
            WsmanCredentials InputoutofbandCredentials = new WsmanCredentials();
            InputinbandCredentials.setUserid(request.getInBandWSManCredential().getUserId());
            InputinbandCredentials.setPassword(request.getInBandWSManCredential().getPassword());
            InputinbandCredentials.setCertificateCheck(request.getInBandWSManCredential().isCertificateCheck());
            InputoutofbandCredentials.setUserid(request.getOutOfBandWSManCredential().getUserId());
            InputoutofbandCredentials.setPassword(request.getOutOfBandWSManCredential().getPassword());
            InputoutofbandCredentials.setCertificateCheck(request.getOutOfBandWSManCredential().isCertificateCheck());

            // Tests the host with credentials that may not be stored yet, so a profile can be
            // checked before it is saved.
            TestConnectionResult testResults = connectionProfileMgr
                    .testConnectionProfile(request.getHostName(),InputinbandCredentials,InputoutofbandCredentials);
            ConnectionTestResult result = null;
            result = ProfileDTOAssembler.getConnectionTestResult(testResults);
            // Unlike testConnectionProfile, the result is wrapped in a response object before
            // being returned.
            TestConnectionProfileBeforeSaveResponse finalResult = new TestConnectionProfileBeforeSaveResponse();
            finalResult.setConnectionTestResult(result);
            return finalResult;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            SpectreFaultMsg msg = new SpectreFaultMsg(null,
                    SpectreSoapFaultFactory.getInstance()
                            .createFaultInstance(e));
            throw msg;
        }
    }

@Override
    public GetConnectionProfileResponse getConnectionProfile(
            GetConnectionProfileRequest request) throws SpectreFaultMsg {

        logger.info("getConnectionProfiles for ID: " + request.getProfileId());
        // Zero passes this check; only negative ids are rejected with PROFILE_ID_LESS_THAN_ZERO.
        if (request.getProfileId() < 0) {

            RuntimeSpectreException exception = new RuntimeSpectreException();

            exception
                    .setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_ID_LESS_THAN_ZERO
                            .getErrorCode());

            logger.warn(exception.getMessage());

            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(exception));
        }

        GetConnectionProfileResponse response = new GetConnectionProfileResponse();
        // Default result: when the manager returns null for the id, the response carries this
        // empty profile instead of null or a fault.
        ConnectionProfile cp = new ConnectionProfile();

        try {

            OverallProfile cProfile = connectionProfileMgr
                    .getConnectionProfile(request.getProfileId());

            if (cProfile != null) {

                cp = ProfileDTOAssembler.getWSProfile(cProfile);
            }

        } catch (RuntimeSpectreException ex) {

            logger.warn(ex.getMessage());

            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(ex));
        } catch (Exception exp) {

            // This handler logs only the exception's string form, without the stack trace the
            // other handlers record.
            logger.error("Error retrieving Connection Profile  " + exp);

            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(exp));
        }

        // Set outside the try so the response always gets either the converted profile or the
        // empty default.
        response.setProfile(cp);

        return response;
    }

    @Override
    public RemoveHostConnectionProfileResponse removeHostConnectionProfile(
            RemoveHostConnectionProfileRequest request) throws SpectreFaultMsg {
        logger.info("removeHostConnectionProfile for ID: "
                + request.getProfileId());

        // Every requested host name is logged before removal so the request is traceable even if
        // removal fails.
        for (String currentHost : request.getHostName()) {
            logger.info("removeHostConnectionProfile host: " + currentHost);
        }
        RemoveHostConnectionProfileResponse response = new RemoveHostConnectionProfileResponse();
        int result = 0;
        try {
            // The manager detaches the listed hosts from the given profile; the count it returns
            // is reported to the caller as removedHosts.
            result = connectionProfileMgr
                    .removeHostsFromConnectionProfile(request.getProfileId(),
                            request.getHostName());

        } catch (Exception exp) {

            logger.error(exp.getMessage(), exp);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(exp));
        }
        // Reached only when the manager call succeeded, so result always holds the manager's count
        // here.
        response.setRemovedHosts(result);
        return response;

    }

    @Override
    public DeleteManagementDataResponse deleteManagementData(
            DeleteManagementDataRequest parameters) throws SpectreFaultMsg {
        DeleteManagementDataResponse response = new DeleteManagementDataResponse();
        try
        {
            // Goes through the getter, which returns the same injected manager; the request
            // supplies the vCenter IP address or host name whose management data is deleted.
            getConnectionProfileMgr().deleteManagementData(parameters.getVCenterIPorHostName());
            // The empty response is returned only after the deletion completed without an
            // exception.
            return response;
        } catch (Exception e)
        {
            logger.error(e.getMessage(), e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
        }
    }
}
