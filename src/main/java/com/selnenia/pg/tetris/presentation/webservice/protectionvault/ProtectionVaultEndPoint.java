/*
 * A SOAP web service endpoint for protection vaults that creates a vault, lists all vaults,
 * fetches one vault by id and lists the vault types. Each operation registers log context with
 * jobAndLogCenterHelper before calling ProtectionVaultCore, and removes it in a finally block, so
 * every core call is bracketed by an add/remove pair. Core results come back as integration
 * entities or ProtectionVaultTypeEnum values and are copied field by field into the web service
 * model classes. Exceptions raised inside the try blocks are turned into a SpectreFault by
 * SpectreSoapFaultFactory and rethrown as SpectreFaultMsg, which is the only checked exception the
 * port declares.
 */
package com.selnenia.pg.tetris.presentation.webservice.protectionvault;

import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.ConsoleLogType;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.protectionvault.ProtectionVaultCore;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVaultTypeEnum;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.CreateProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.CreateProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultTypesRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultTypesResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetProtectionVaultByIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetProtectionVaultByIdResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.ProtectionVault;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.ProtectionVaultType;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.service.ProtectionVaultPort;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.service.SpectreFaultMsg;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Endpoint class for Protection Vault related functionalities
 */

@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.protectionvault.service.ProtectionVaultPort")
public class ProtectionVaultEndPoint implements ProtectionVaultPort {

    /**
     * Shared by all operations for entry/exit tracing, error logging and the user-facing success
     * message written at SpectreLogLevel.USER_FACING_SUCCESS.
     */
    private static final Logger logger = Logger.getLogger(ProtectionVaultEndPoint.class);

    /**
     * Spring injects these three collaborators by field; the setters below let the same fields be
     * assigned directly instead.
     */
    @Autowired
    private ProtectionVaultCore protectionVaultCore;

    @Autowired
    private JobAndLogCenterHelper jobAndLogCenterHelper;

    @Autowired
    private PasswordHelper passwordHelper;

    /**
     * returns JobAndLogCenterHelper object
     * 
     * @return instance of JobAndLogCenterHelper object
     */
    public JobAndLogCenterHelper getJobAndLogCenterHelper() {
        return jobAndLogCenterHelper;
    }

    /**
     * sets the JobAndLogCenterHelper instance
     * 
     * @param jobAndLogCenterHelper
     *            an instance of JobAndLogCenterHelper
     */
    public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
        this.jobAndLogCenterHelper = jobAndLogCenterHelper;
    }

    /**
     * returns PasswordHelper object
     * 
     * @return object of PasswordHelper type
     */
    public PasswordHelper getPasswordHelper() {
        return passwordHelper;
    }

    /**
     * sets the passwordHelper object
     * 
     * @param passwordHelper
     *            object to be set
     */
    public void setPasswordHelper(PasswordHelper passwordHelper) {
        this.passwordHelper = passwordHelper;
    }

    /**
     * returns ProtectionVaultCore object
     * 
     * @return an instance of ProtectionVaultCore
     */
    public ProtectionVaultCore getProtectionVaultCore() {
        return protectionVaultCore;
    }

    /**
     * sets the ProtectionVaultCore object
     * 
     * @param protectionVaultCore
     *            an instance of ProtectionVaultCore
     */
    public void setProtectionVaultCore(ProtectionVaultCore protectionVaultCore) {
        this.protectionVaultCore = protectionVaultCore;
    }

    /**
     * Validation runs in its own try so that a bad request is rejected before any vault data is
     * read; the main try below can therefore assume a non-null request, vault, name and type.
     */
    @Override
    public CreateProtectionVaultResponse createProtectionVault(CreateProtectionVaultRequest parameters) throws SpectreFaultMsg {
        logger.info("Entering the method createProtectionVault()");
        try {
            // Throws RuntimeSpectreException when the request, its vault, the vault name or the
            // vault type is missing, or when the name is empty.
            validateParam(parameters);
        } catch (RuntimeSpectreException ex) {
            logger.error("Error while validating parameters.");
            // Console address defaults to the label of ConsoleLogType.None and is replaced by the
            // console host name only when the request and its console context are both present;
            // the request may be null on this path.
            String consoleAddr = ConsoleLogType.None.getLabel();
            if (parameters != null && parameters.getConsoleContextParam() != null) {
                consoleAddr = parameters.getConsoleContextParam().getHostName();
                logger.debug("consoleAddr in create protection vault:" + consoleAddr);
            }
            // The fault is built while the log context is registered, and the context is removed
            // again before the throw, because this path is not covered by the finally block below.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
            SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(ex);
            jobAndLogCenterHelper.removeLogDBParams();
            throw new SpectreFaultMsg(ex.getMessage(), spectreFault);
        }
        logger.info("Parameters validated");
        CreateProtectionVaultResponse response = new CreateProtectionVaultResponse();
        try {

            // Same console address choice as above, but the request is already known to be
            // non-null here.
            String consoleAddr = ConsoleLogType.None.getLabel();
            if (parameters.getConsoleContextParam() != null) {
                consoleAddr = parameters.getConsoleContextParam().getHostName();
                logger.debug("consoleAddr in create protection vault:" + consoleAddr);
            }
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
            ProtectionVault pv = parameters.getProtectionVault();
            String name = pv.getProtectionVaultName();
            String description = pv.getProtectionVaultDesc();
            String passphrase = pv.getPassPhrase();
            String location = pv.getProtectionVaultLocation();
            int connectionProfileId = pv.getConnectionProfileId();
            int rollOverCount = pv.getRollOverCount();
            // The model type id is mapped back to the enum; the type object is non-null because
            // validation checked it, and any failure inside getEnum or a null result lands in the
            // catch below.
            ProtectionVaultTypeEnum type = ProtectionVaultTypeEnum.getEnum(pv.getProtectionVaultType().getTypeId());
            // The core returns the id of the new vault, which is the only field set on the
            // response.
            Long pvId = protectionVaultCore.createProtectionVault(name, description, type, passphrase, location, connectionProfileId, rollOverCount);
            // The user-facing message is built from the enum's value and the vault name, so it
            // shows the type label rather than its numeric id.
            String msg = FriendlyLogMessage.createLogMessage("PROTECTION_VAULT_CREATED", type.getValue(), name);
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            response.setProtectionVaultId(pvId);
            logger.info("Exiting the method createProtectionVault(), returning id:" + pvId);
        } catch (Exception exc) {
            logger.error("Exception occurred in the method createProtectionVault():" + exc);
            SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(exc);
            SpectreFaultMsg msg = new SpectreFaultMsg(exc.getMessage(), spectreFault);
            logger.error(exc.getMessage());
            throw msg;
        } finally {
            // Runs on success and on failure, so the log context added above is always removed
            // once the main try is entered.
            jobAndLogCenterHelper.removeLogDBParams();
        }
        return response;
    }

    @Override
    public GetAllProtectionVaultResponse getAllProtectionVault(GetAllProtectionVaultRequest param) throws SpectreFaultMsg {
        logger.info("Entering the method getAllProtectionVault() ");
        GetAllProtectionVaultResponse response = new GetAllProtectionVaultResponse();
        try {
            // Unlike create, the list and lookup operations register GENERIC log context with the
            // MULTICONSOLE label as the console address instead of a host name from the request.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());
            List<com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault> protectionVaultEntityList = protectionVaultCore.getAllProtectionVaults();
            logger.info("size of the protection vaultlist returned from the manager class is:" + protectionVaultEntityList.size());
            // Each integration entity is copied into a new model ProtectionVault; the passphrase
            // is not among the copied fields.
            List<ProtectionVault> pvList = new ArrayList<ProtectionVault>();
            for (com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault pvVaultEntity : protectionVaultEntityList) {
                ProtectionVault pv = new ProtectionVault();
                pv.setProtectionVaultId(pvVaultEntity.getProtectionVaultId());
                pv.setProtectionVaultName(pvVaultEntity.getProtectionVaultname());
                pv.setProtectionVaultDesc(pvVaultEntity.getProtectionVaultDescription());
                pv.setProtectionVaultLocation(pvVaultEntity.getProtectionVaultLocation());
                ProtectionVaultType pvType = new ProtectionVaultType();
                pvType.setTypeId(pvVaultEntity.getProtectionVaultType().getId());
                pvType.setLabel(pvVaultEntity.getProtectionVaultType().getType());
                pv.setRollOverCount(pvVaultEntity.getBakupRollOverCount());
                pv.setProtectionVaultType(pvType);
                // Connection profile id and name are copied only for network share vaults; for
                // every other type these model fields stay unset. For example, an entity whose
                // type id equals NETWORKSHARE's id gets both fields, while any other type id skips
                // the block.
                if (pvVaultEntity.getProtectionVaultType().getId() == ProtectionVaultTypeEnum.NETWORKSHARE.getId()) {
                    pv.setConnectionProfileId(pvVaultEntity.getConnectionProfile().getConnectionProfileId());
                    pv.setConnectionProfileName(pvVaultEntity.getConnectionProfile().getName());
                }
                pvList.add(pv);
            }
            // Entries are appended to the list held by the response object, which exposes it
            // through the getter rather than a setter.
            response.getProtectionVaults().addAll(pvList);
            logger.info("Exiting the methodgetAllProtectionVault() ");
            // Returning inside the try still runs the finally block, so the log context is removed
            // before the response leaves the method.
            return response;
        } catch (Exception exc) {
            logger.error("Exception occurred in getAllProtectionVault():" + exc);
            SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(exc);
            SpectreFaultMsg msg = new SpectreFaultMsg(exc.getMessage(), spectreFault);
            logger.error(exc.getMessage());
            throw msg;
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }

    }

    @Override
    public GetProtectionVaultByIdResponse getProtectionVaultById(GetProtectionVaultByIdRequest param) throws SpectreFaultMsg {
        logger.info("Entering the method getProtectionVaultById()");
        // A null request returns null instead of a fault, and no log context is registered on this
        // path.
        if (param == null) {
            logger.error("parameter is null, returning");
            return null;
        }
        GetProtectionVaultByIdResponse response = new GetProtectionVaultByIdResponse();
        try {
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());
            // The id from the request is passed to the core unchanged; if the core returns null,
            // the first getter below throws and the catch turns it into a fault.
            com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault pvVaultEntity = protectionVaultCore
                    .getProtectionVaultById(param.getProtectionVaultId());
            logger.info("returned from the manager class:" + pvVaultEntity);

            // The entity-to-model mapping repeats the one in getAllProtectionVault, so a change to
            // the copied fields must be made in both places.
            ProtectionVault pv = new ProtectionVault();
            pv.setProtectionVaultId(pvVaultEntity.getProtectionVaultId());
            pv.setProtectionVaultName(pvVaultEntity.getProtectionVaultname());
            pv.setProtectionVaultDesc(pvVaultEntity.getProtectionVaultDescription());
            pv.setProtectionVaultLocation(pvVaultEntity.getProtectionVaultLocation());
            ProtectionVaultType pvType = new ProtectionVaultType();
            pvType.setTypeId(pvVaultEntity.getProtectionVaultType().getId());
            pvType.setLabel(pvVaultEntity.getProtectionVaultType().getType());
            pv.setRollOverCount(pvVaultEntity.getBakupRollOverCount());
            pv.setProtectionVaultType(pvType);
            // As in the list operation, connection profile fields are filled only for NETWORKSHARE
            // vaults.
            if (pvVaultEntity.getProtectionVaultType().getId() == ProtectionVaultTypeEnum.NETWORKSHARE.getId()) {
                pv.setConnectionProfileId(pvVaultEntity.getConnectionProfile().getConnectionProfileId());
                pv.setConnectionProfileName(pvVaultEntity.getConnectionProfile().getName());

            }
            response.setProtectionVault(pv);
            logger.info("Exiting the method getProtectionVaultById()");
            return response;
        } catch (Exception exc) {
            logger.error("Exception occured in getProtectionVaultById():" + exc);
            SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(exc);
            SpectreFaultMsg msg = new SpectreFaultMsg(exc.getMessage(), spectreFault);
            logger.error(exc.getMessage());
            throw msg;
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    @Override
    public GetAllProtectionVaultTypesResponse getAllProtectionVaultTypes(GetAllProtectionVaultTypesRequest parameters)
            throws SpectreFaultMsg {
        logger.info("Entering the method getAllProtectionVaultTypes()");
        GetAllProtectionVaultTypesResponse response = new GetAllProtectionVaultTypesResponse();
        try {
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());
            // Vault types come from the core as enum values, not entities, so id and label are
            // read straight from the enum.
            List<ProtectionVaultTypeEnum> pvTypeEnumList = protectionVaultCore.getAllProtectionVaultType();
            List<ProtectionVaultType> pvTypeList = new ArrayList<ProtectionVaultType>();
            for (ProtectionVaultTypeEnum pvTypeEnum : pvTypeEnumList) {
                ProtectionVaultType pvType = new ProtectionVaultType();
                pvType.setTypeId(pvTypeEnum.getId());
                // The label is the enum's value, the same text used in the creation success
                // message.
                pvType.setLabel(pvTypeEnum.getValue());
                pvTypeList.add(pvType);
            }
            logger.info("Exiting the method getAllProtectionVaultTypes()");
            response.getProtectionVaultTypes().addAll(pvTypeList);
            return response;
        } catch (Exception exc) {
            logger.error("Exception occurred in getAllProtectionVaultTypes():" + exc);
            SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(exc);
            SpectreFaultMsg msg = new SpectreFaultMsg(exc.getMessage(), spectreFault);
            logger.error(exc.getMessage());
            throw msg;
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    /**
     * Rejects the create request with the same RuntimeSpectreException code whether the request
     * itself or one of its required vault fields is missing.
     */
    private void validateParam(CreateProtectionVaultRequest parameters) {
        if (parameters == null) {
            logger.error("Parameter is null");
            RuntimeSpectreException paramException = ExceptionUtilities.getSpectreRuntimeException(430002);
            throw paramException;
        }
        ProtectionVault pv = parameters.getProtectionVault();
        // The name check uses isEmpty, so a name of only spaces such as " " passes; description,
        // passphrase, location, connection profile id and rollover count are not checked here.
        if (pv == null || pv.getProtectionVaultName() == null || pv.getProtectionVaultName().isEmpty() || pv.getProtectionVaultType() == null) {
            logger.error("Invalid parameters");
            RuntimeSpectreException paramException = ExceptionUtilities.getSpectreRuntimeException(430002);
            throw paramException;
        } else {
            // Reaching this point means the request holds a vault with a non-empty name and a
            // type, which createProtectionVault relies on.
            return;
        }
    }
}
