/*
 * Exposes a SOAP web service that creates, edits, deletes and tests update sources of the four
 * kinds it handles: FTP, HTTP, RM and inventory file. Each operation reads the request's
 * UpdateSource and branches on its SourceType. It passes the common fields, plus the FTP or HTTP
 * proxy and cache settings, to UpdateCenterMngr for changes or to UpdateSettingMngr for
 * connectivity tests. UpdateCenterCore looks up stored sources by id. Create and edit check the
 * request first and report failures as SpectreFaultMsg faults built by SpectreSoapFaultFactory.
 * Delete keeps going past single failures and raises one generic fault at the end, while test
 * answers false instead of faulting.
 */
package com.selnenia.pg.spectre.presentation.webservice.updatesource;

import com.selnenia.pg.spectre.business.updatecenter.UpdateCenterMngr;
import com.selnenia.pg.spectre.business.updatesetting.UpdateSettingMngr;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.CreateUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.CreateUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.DeleteUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.DeleteUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.EditUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.EditUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.SourceType;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.TestUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.TestUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.UpdateSource;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.service.UpdateSourceModificationPort;

import java.util.List;

import javax.jws.WebService;

import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The endpoint keeps no per-request state; its only fields are the logger and three injected
 * collaborators, which the operations call without null checks, so all three must be wired before
 * a request arrives.
 */
@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.updatesource.service.UpdateSourceModificationPort")
public class UpdateSourceModificationEndPoint implements UpdateSourceModificationPort {

    private static final Logger logger = Logger.getLogger(UpdateSourceModificationEndPoint.class);
    /**
     * Performs the create, edit and delete calls and decides whether a source is in use before an
     * edit.
     */
    @Autowired
    private UpdateCenterMngr updateCenterMngr;
    /**
     * Used only to load the stored update source entity by id, for the edit checks and for naming
     * sources in delete log messages.
     */
    @Autowired
    private UpdateCenterCore updateCenterCore;
    /**
     * Used only by testUpdateSource, which checks a source's connectivity without storing
     * anything.
     */
    @Autowired
    private UpdateSettingMngr updateSettingMngr;

    @Override
    public CreateUpdateSourceResponse createUpdateSource(CreateUpdateSourceRequest parameters) throws SpectreFaultMsg {

        logger.info("entering to create update source.");

        // Stays -1 when the type matches none of the four branches below, so the response then
        // carries -1 and nothing is created.
        Long sourceId = -1L;

        try {
            validateParam(parameters);
        } catch (RuntimeSpectreException rse) {
            logger.error("Error while validating parameters.");
            // Validation failures are rethrown as a SOAP fault whose message is the
            // RuntimeSpectreException message, so the client sees the 420001 error rather than a
            // raw runtime exception.
            throw new SpectreFaultMsg(rse.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(rse));
        }
        logger.debug("Parameters are validated.");

        UpdateSource param = parameters.getUpdateSource();
        SourceType sourceType = param.getSourceType();
        String sourceName = param.getSourceName();
        String sourceDesc = param.getSourceDesc();
        String sourceLocation = param.getSourceLocation();
        long connectionProfileId = param.getConnectionProfileId();
        boolean isDefault = param.isIsDefault();
        // -1 marks "no proxy profile" and is what the manager receives whenever the FTP or HTTP
        // settings say no proxy is required, even if the request carries a proxy profile id.
        long proxyConnectionProfileId = -1;
        try {

            // The four checks are separate ifs rather than else-ifs, but SourceType values are
            // distinct, so at most one branch runs; validateParam has already ensured
            // getFTPParam() is non-null here.
            if (sourceType.equals(SourceType.FTP)) {
                boolean isProxyRequired = param.getFTPParam().isIsProxyRequired();
                if (isProxyRequired) {
                    proxyConnectionProfileId = param.getFTPParam().getProxyConnectionProfileId();
                }
                String cacheLocation = param.getFTPParam().getCacheLocation();

                sourceId = updateCenterMngr.createFTPUpdateSource(sourceName, sourceDesc, sourceLocation,
                        connectionProfileId, isProxyRequired, proxyConnectionProfileId, cacheLocation, isDefault);
                String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_FTP_CREATED",
                        new String[]{sourceName});
                logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            }

            // The RM branch uses only the common fields, although validateParam still requires an
            // RM parameter block for this type.
            if (sourceType.equals(SourceType.RM)) {
                sourceId = updateCenterMngr.createRMUpdateSource(sourceName, sourceDesc, sourceLocation,
                        connectionProfileId, isDefault);
                String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_RM_CREATED", new String[]{sourceName});
                logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            }

            // Inventory-file sources take no isDefault flag and have no type-specific block that
            // validateParam checks.
            if (sourceType.equals(SourceType.INV_FILE)) {
                sourceId = updateCenterMngr.createInventoryUpdateSource(sourceName, sourceDesc, sourceLocation,
                        connectionProfileId);
                String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_INV_FILE_CREATED",
                        new String[]{sourceName});
                logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            }

            // Mirrors the FTP branch, reading proxy and cache settings from the HTTP block, which
            // validateParam has required to be non-null.
            if (sourceType.equals(SourceType.HTTP)) {
                boolean isProxyRequired = param.getHTTPParam().isIsProxyRequired();
                if (isProxyRequired) {
                    proxyConnectionProfileId = param.getHTTPParam().getProxyConnectionProfileId();
                }
                String cacheLocation = param.getHTTPParam().getCacheLocation();

                sourceId = updateCenterMngr.createHTTPUpdateSource(sourceName, sourceDesc, sourceLocation,
                        connectionProfileId, isProxyRequired, proxyConnectionProfileId, cacheLocation, isDefault);
                String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_HTTP_CREATED",
                        new String[]{sourceName});
                logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Any failure from the managers or the log message builder, checked or not, becomes a
            // SOAP fault carrying that exception's message; nothing created before the failure is
            // undone here.
            throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        }

        CreateUpdateSourceResponse source = new CreateUpdateSourceResponse();
        source.setSourceId(sourceId);
        logger.debug("[Update Source] Exiting CreateUpdateSource with " + sourceId + " id.");
        return source;
    }

    /**
     * Every missing field yields the same error code 420001, so a client cannot tell from the code
     * which field was absent. Only FTP, HTTP and RM have a type-specific block to check.
     */
    private void validateParam(CreateUpdateSourceRequest parameters) throws RuntimeSpectreException {
        logger.info("Validating parameters.");
        if (parameters.getUpdateSource() == null || parameters.getUpdateSource().getSourceName() == null
                || parameters.getUpdateSource().getSourceLocation() == null
                || parameters.getUpdateSource().getSourceType() == null) {
            logger.error("One of the required parameter is null.");
            RuntimeSpectreException badParamException = ExceptionUtilities
                    .getSpectreRuntimeException(420001);
            throw badParamException;
        }

        // Enum constants are compared with ==, which also copes with a null type. A null type
        // cannot reach this point, because the first check already rejected it.
        if (parameters.getUpdateSource().getSourceType() == SourceType.FTP) {
            if (parameters.getUpdateSource().getFTPParam() == null) {
                logger.error("FTP parameter for Source Type FTP is null.");
                RuntimeSpectreException badParamException = ExceptionUtilities
                        .getSpectreRuntimeException(420001);
                throw badParamException;
            }
        }

        if (parameters.getUpdateSource().getSourceType() == SourceType.HTTP) {
            if (parameters.getUpdateSource().getHTTPParam() == null) {
                logger.error("FTP parameter for Source Type HTTP is null.");
                RuntimeSpectreException badParamException = ExceptionUtilities
                        .getSpectreRuntimeException(420001);
                throw badParamException;
            }
        }

        if (parameters.getUpdateSource().getSourceType() == SourceType.RM) {
            if (parameters.getUpdateSource().getRMParam() == null) {
                logger.error("RM parameter for Source Type RM is null.");
                RuntimeSpectreException badParamException = ExceptionUtilities
                        .getSpectreRuntimeException(420001);
                throw badParamException;
            }
        }
    }

    @Override
    public EditUpdateSourceResponse editUpdateSource(EditUpdateSourceRequest parameters) throws SpectreFaultMsg {

        // Validation runs before the lookup and outside any try block. RuntimeSpectreException is
        // unchecked here, so a bad request propagates as that exception and is not wrapped into a
        // SpectreFaultMsg.
        logger.info("In editUpdateSource");
        validateParamForEdit(parameters);

        Long sourceId = parameters.getUpdateSource().getSourceId();

        com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource updateSource = updateCenterCore
                .findUpdateSourceById(sourceId);
        // An unknown id raises error 400008 directly, again without SpectreFaultMsg wrapping.
        if (updateSource == null) {
            logger.error("Could not find update source for editing with ID " + sourceId);
            RuntimeSpectreException unknownUpdateSourceException = ExceptionUtilities
                    .getSpectreRuntimeException(400008);
            throw unknownUpdateSourceException;
        }

        // The stored name is captured before any change, both for the predefined-name rule and for
        // the "renamed from" log messages in the helper.
        String oldName = updateSource.getSourceName();
        // Default source name edit check
        if (ArrayUtils.contains(com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource.PRE_DEFINED_SOURCE_NAMES,
                updateSource.getSourceName())) {
            logger.debug("Pre defined update source is provided.");
            // Membership in the predefined list is tested with exact equals, but the rename test
            // ignores case. For a predefined source named "Local", a request naming it "LOCAL"
            // passes, while "Other" is refused with 400023.
            if (!oldName.equalsIgnoreCase(parameters.getUpdateSource().getSourceName())) {
                logger.error("Name change of default update source is forbidden.");
                RuntimeSpectreException exception = ExceptionUtilities.getSpectreRuntimeException(
                        400023, updateSource.getSourceName());
                throw new SpectreFaultMsg(exception.getMessage(),
                        SpectreSoapFaultFactory.getInstance().createFaultInstance(exception));
            }
        }

        EditUpdateSourceResponse response = new EditUpdateSourceResponse();

        // In use edit check
        boolean forceEdit = parameters.isForceEdit();
        // This check comes after the predefined-name check, so forceEdit cannot override a
        // forbidden rename. When the source is in use and forceEdit is false, the response only
        // has needForceEdit set and nothing is edited; the client must resend with forceEdit true.
        if (!forceEdit && updateCenterMngr.checkUpdateSourceInUse(updateSource)) {
            response.setNeedForceEdit(true);
            return response;
        }

        UpdateSource param = parameters.getUpdateSource();
        try {
            // The helper's exceptions, including a null FTP or HTTP block, become a SOAP fault,
            // and edited then stays unset in the response.
            editUpdateSource(sourceId, oldName, param);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        }

        response.setEdited(true);

        return response;
    }

    /**
     * Dispatches to the type-specific manager edit call and then logs a user-facing message. It
     * does no null checks of its own and relies on validateParamForEdit having required the FTP or
     * HTTP block for those types.
     */
    private void editUpdateSource(Long sourceId, String oldName, UpdateSource param) {
        SourceType sourceType = param.getSourceType();
        String sourceName = param.getSourceName();
        String sourceDesc = param.getSourceDesc();
        String sourceLocation = param.getSourceLocation();
        long connectionProfileId = param.getConnectionProfileId();
        boolean isDefault = param.isIsDefault();
        long proxyConnectionProfileId = -1;

        // Proxy and cache handling matches createUpdateSource, with the proxy profile left at -1
        // when no proxy is required.
        if (sourceType.equals(SourceType.FTP)) {
            boolean isProxyRequired = param.getFTPParam().isIsProxyRequired();
            if (isProxyRequired) {
                proxyConnectionProfileId = param.getFTPParam().getProxyConnectionProfileId();
            }
            String cacheLocation = param.getFTPParam().getCacheLocation();

            updateCenterMngr.editFTPUpdateSource(sourceId, sourceName, sourceDesc, sourceLocation,
                    connectionProfileId, isProxyRequired, proxyConnectionProfileId, cacheLocation, isDefault);
            String msg = "";
            // The name comparison ignores case, so renaming "Repo" to "repo" logs the SAME_NAME
            // message with the new spelling, while "Repo" to "Mirror" logs CHANGE_NAME with both
            // names.
            if (oldName.equalsIgnoreCase(sourceName)) {
                msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_FTP_EDITED_SAME_NAME",
                        new String[]{sourceName});
            } else {
                msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_FTP_EDITED_CHANGE_NAME",
                        new String[]{oldName, sourceName});
            }
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        }

        // Like create, the RM edit ignores the RM block that validation required.
        if (sourceType.equals(SourceType.RM)) {
            updateCenterMngr.editRMUpdateSource(sourceId, sourceName, sourceDesc, sourceLocation, connectionProfileId,
                    isDefault);

            String msg = "";
            if (oldName.equalsIgnoreCase(sourceName)) {
                msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_RM_EDITED_SAME_NAME",
                        new String[]{sourceName});
            } else {
                msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_RM_EDITED_CHANGE_NAME",
                        new String[]{oldName, sourceName});
            }
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        }

        // Inventory-file edits pass no isDefault, matching the create call for this type.
        if (sourceType.equals(SourceType.INV_FILE)) {
            updateCenterMngr.editInvFileUpdateSource(sourceId, sourceName, sourceDesc, sourceLocation,
                    connectionProfileId);

            String msg = "";
            if (oldName.equalsIgnoreCase(sourceName)) {
                msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_INV_FILE_EDITED_SAME_NAME",
                        new String[]{sourceName});
            } else {
                msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_INV_FILE_EDITED_CHANGE_NAME",
                        new String[]{oldName, sourceName});
            }
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        }

        // Same proxy and cache extraction as the FTP branch, read from the HTTP block.
        if (sourceType.equals(SourceType.HTTP)) {
            boolean isProxyRequired = param.getHTTPParam().isIsProxyRequired();
            if (isProxyRequired) {
                proxyConnectionProfileId = param.getHTTPParam().getProxyConnectionProfileId();
            }
            String cacheLocation = param.getHTTPParam().getCacheLocation();

            updateCenterMngr.editHTTPUpdateSource(sourceId, sourceName, sourceDesc, sourceLocation, connectionProfileId,
                    isProxyRequired, proxyConnectionProfileId, cacheLocation, isDefault);
            String msg = "";
            if (oldName.equalsIgnoreCase(sourceName)) {
                msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_HTTP_EDITED_SAME_NAME",
                        new String[]{sourceName});
            } else {
                msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_HTTP_EDITED_CHANGE_NAME",
                        new String[]{oldName, sourceName});
            }
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        }

    }

    /**
     * Same checks as validateParam with the same error code 420001, covering the general fields
     * and the FTP, HTTP and RM blocks.
     */
    private void validateParamForEdit(EditUpdateSourceRequest parameters) throws RuntimeSpectreException {
        // Called from editUpdateSource outside its try block, so these exceptions reach the caller
        // unwrapped.
        logger.info("Validating parameters.");
        if (parameters.getUpdateSource() == null || parameters.getUpdateSource().getSourceName() == null
                || parameters.getUpdateSource().getSourceLocation() == null
                || parameters.getUpdateSource().getSourceType() == null) {
            logger.error("One of the required parameter is null.");
            RuntimeSpectreException badParamException = ExceptionUtilities
                    .getSpectreRuntimeException(420001);
            throw badParamException;
        }

        if (parameters.getUpdateSource().getSourceType() == SourceType.FTP) {
            if (parameters.getUpdateSource().getFTPParam() == null) {
                logger.error("FTP parameter for Source Type FTP is null.");
                RuntimeSpectreException badParamException = ExceptionUtilities
                        .getSpectreRuntimeException(420001);
                throw badParamException;
            }
        }

        if (parameters.getUpdateSource().getSourceType() == SourceType.RM) {
            if (parameters.getUpdateSource().getRMParam() == null) {
                logger.error("RM parameter for Source Type RM is null.");
                RuntimeSpectreException badParamException = ExceptionUtilities
                        .getSpectreRuntimeException(420001);
                throw badParamException;
            }
        }

        if (parameters.getUpdateSource().getSourceType() == SourceType.HTTP) {
            if (parameters.getUpdateSource().getHTTPParam() == null) {
                logger.error("HTTP parameter for Source Type HTTP is null.");
                RuntimeSpectreException badParamException = ExceptionUtilities
                        .getSpectreRuntimeException(420001);
                throw badParamException;
            }
        }
    }

    // Method to do delete operation
    @Override
    public DeleteUpdateSourceResponse deleteUpdateSource(DeleteUpdateSourceRequest parameters) throws SpectreFaultMsg {
        // Deletes each listed id in turn; an empty list deletes nothing and reports success.
        logger.info("[Update Source] Entering deleteUpdateSource");
        List<Long> updateSourceIdList = parameters.getUpdateSourceId();

        // Only the last failure is kept and it is never rethrown itself; it only signals that at
        // least one deletion failed.
        Exception combinedException = null;

        // A failed id does not stop the loop, so later ids are still deleted, and deletions that
        // succeeded are not undone when another fails.
        for (Long updateSourceId : updateSourceIdList) {
            try {
                // An empty name is logged when the lookup finds no source; the delete call is
                // still attempted for that id.
                String oldName = "";

                com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource updateSource = updateCenterCore
                        .findUpdateSourceById(updateSourceId);
                if (updateSource != null) {
                    oldName = updateSource.getSourceName();
                }

                updateCenterMngr.deleteUpdateSource(updateSourceId);
                String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_DELETED", new String[]{oldName,
                        String.valueOf(updateSourceId)});
                logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            } catch (Exception rse) {
                // Each failure is logged here, because the fault raised after the loop carries
                // only the generic 400024 message and no detail about which id failed.
                logger.error(rse);
                combinedException = rse;
            }
        }

        // throw the exception before return
        if (combinedException != null) {
            // Raised after the whole list is processed, so the client gets one fault for any
            // number of failures and no isDeleted flag.
            RuntimeSpectreException genericException = ExceptionUtilities
                    .getSpectreRuntimeException(400024);
            throw new SpectreFaultMsg(genericException.getMessage(),
                    SpectreSoapFaultFactory.getInstance().createFaultInstance(genericException));

        }
        DeleteUpdateSourceResponse response = new DeleteUpdateSourceResponse();
        response.setIsDeleted(true);
        return response;
    }

    @Override
    public TestUpdateSourceResponse testUpdateSource(TestUpdateSourceRequest parameters) throws SpectreFaultMsg {

        // No validation step runs here, despite the log lines. A missing UpdateSource answers
        // false, and other bad input is caught below.
        logger.info("entering to create update source.");

        boolean ans = false;

        logger.debug("Parameters are validated.");

        UpdateSource param = parameters.getUpdateSource();
        if (param == null) {
            logger.error("Update source parameter is null.");
            TestUpdateSourceResponse answer = new TestUpdateSourceResponse();
            answer.setTestResponse(false);
            return answer;
        }
        SourceType sourceType = param.getSourceType();
        String sourceName = param.getSourceName();
        String sourceDesc = param.getSourceDesc();
        String sourceLocation = param.getSourceLocation();
        long connectionProfileId = param.getConnectionProfileId();
        boolean isDefault = param.isIsDefault();
        // As in create, -1 means no proxy profile for the test call.
        long proxyConnectionProfileId = -1;
        // Everything from the type comparison onward sits inside the try, so a null source type or
        // a missing FTP or HTTP block raises a NullPointerException that is caught and answered as
        // false, not as a fault.
        try {

            if (sourceType.equals(SourceType.FTP)) {
                boolean isProxyRequired = param.getFTPParam().isIsProxyRequired();
                if (isProxyRequired) {
                    proxyConnectionProfileId = param.getFTPParam().getProxyConnectionProfileId();
                }
                String cacheLocation = param.getFTPParam().getCacheLocation();

                ans = updateSettingMngr.testFTPUpdateSource(sourceName, sourceDesc, sourceLocation,
                        connectionProfileId, isProxyRequired, proxyConnectionProfileId, cacheLocation, isDefault);
            }

            if (sourceType.equals(SourceType.RM)) {
                // RM sources are tested through the CIFS test with the request's isDefault flag.
                ans = updateSettingMngr.testCIFSUpdateSource(sourceName, sourceDesc, sourceLocation,
                        connectionProfileId, isDefault);
            }

            if (sourceType.equals(SourceType.INV_FILE)) {
                // Inventory files use the same CIFS test but always pass false for isDefault,
                // whatever the request says.
                ans = updateSettingMngr.testCIFSUpdateSource(sourceName, sourceDesc, sourceLocation,
                        connectionProfileId, false);
            }

            if (sourceType.equals(SourceType.HTTP)) {
                boolean isProxyRequired = param.getHTTPParam().isIsProxyRequired();
                if (isProxyRequired) {
                    proxyConnectionProfileId = param.getHTTPParam().getProxyConnectionProfileId();
                }
                String cacheLocation = param.getHTTPParam().getCacheLocation();

                ans = updateSettingMngr.testHTTPUpdateSource(sourceName, sourceDesc, sourceLocation,
                        connectionProfileId, isProxyRequired, proxyConnectionProfileId, cacheLocation, isDefault);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Any exception from the test call, or from the parameter reads above, reduces to a
            // plain false, so clients cannot tell an unreachable source from a malformed request.
            ans = false;
        }

        // A type matching none of the four branches also returns false, because ans keeps its
        // initial value.
        TestUpdateSourceResponse answer = new TestUpdateSourceResponse();
        answer.setTestResponse(ans);
        logger.debug("[Update Source] Exiting TestUpdateSource with " + ans);
        return answer;
    }

    /**
     * The getters and setters let the three collaborators be read or replaced outside field
     * autowiring, for example when the endpoint is wired by hand.
     */
    public UpdateCenterMngr getUpdateCenterMngr() {
        return updateCenterMngr;
    }

    public void setUpdateCenterMngr(UpdateCenterMngr updateCenterMngr) {
        this.updateCenterMngr = updateCenterMngr;
    }

    public UpdateCenterCore getUpdateCenterCore() {
        return updateCenterCore;
    }

    public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
        this.updateCenterCore = updateCenterCore;
    }

    public UpdateSettingMngr getUpdateSettingMngr() {
        return updateSettingMngr;
    }

    public void setUpdateSettingMngr(UpdateSettingMngr updateSettingMngr) {
        this.updateSettingMngr = updateSettingMngr;
    }
}
