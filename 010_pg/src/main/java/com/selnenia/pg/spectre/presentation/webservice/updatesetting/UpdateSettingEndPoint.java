/*
 * Serves the update-setting SOAP operations of UpdateSettingPort by delegating to
 * UpdateSettingMngr, UpdateCenterCore and the two repositories, and it turns lookup and business
 * failures into SpectreFaultMsg faults built by SpectreSoapFaultFactory. The two polling-frequency
 * operations share one contract: each option's id is an enum constant name, and the option
 * matching the stored frequency is flagged as selected. That id is what updatePollingFrequency
 * later resolves back with valueOf. The replace operation works through either the requested
 * sources or every polling-enabled source that has a newer catalog. Only when none of them fails
 * does it clear the stored update-available flag.
 */
package com.selnenia.pg.spectre.presentation.webservice.updatesetting;

import com.selnenia.pg.spectre.business.updatesetting.UpdateSettingMngr;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceUpdateFrequencyEnum;
import com.selnenia.pg.tetris.integration.updatesource.jpa.UpdateSettingRepository;
import com.selnenia.pg.tetris.integration.updatesource.jpa.UpdateSourceRepository;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.CheckUpdateAvailableRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.CheckUpdateAvailableResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.GetPollingFrequencyRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.GetPollingFrequencyResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.IsLatestCatalogAvailableRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.IsLatestCatalogAvailableResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ReplaceWithLatestUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ReplaceWithLatestUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdateSourcePollingType;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.service.UpdateSettingPort;

import java.util.List;
import java.util.Set;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * WebService end point for UpdateSetting service implementation
 */
@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.updatesetting.service.UpdateSettingPort")
public class UpdateSettingEndPoint implements UpdateSettingPort {

    private static final Logger logger = Logger.getLogger(UpdateSettingEndPoint.class);
    /**
     * Used to resolve update sources by id. The injected fields also have setters, so they can be
     * wired by hand when this endpoint is built outside Spring.
     */
    @Autowired
    private UpdateCenterCore updateCenterCore;
    @Autowired
    private UpdateSettingMngr updateSettingMngr;
    @Autowired
    private UpdateSettingRepository updateSettingRepository;
    @Autowired
    private UpdateSourceRepository updateSourceRepository;
    
    /**
     * Resolves the source by the request's id, asks the manager whether it has an update, and
     * echoes the request id back in the response. An unknown id never reaches the manager; it
     * becomes a fault built from error code 440000.
     */
    @Override
    public CheckUpdateAvailableResponse checkUpdateAvailable(CheckUpdateAvailableRequest request)
            throws SpectreFaultMsg {
        logger.debug("In checkUpdateAvailable");
        CheckUpdateAvailableResponse response;
        long updateSourceId = request.getUpdateSourceId();
        UpdateSource updateSource = updateCenterCore.findUpdateSourceById(updateSourceId);
        // The manager is only ever called with an existing source, so lookup failure is reported
        // here as a SOAP fault rather than surfacing later as a null dereference.
        if(updateSource == null) {
            logger.error("Update Source not found against ID " + updateSourceId);
            RuntimeSpectreException noSourceException = ExceptionUtilities.getSpectreRuntimeException(440000);
            throw new SpectreFaultMsg(noSourceException.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(noSourceException));
        }
        logger.debug("calling method checkUpdateAvailable.");
        boolean isUpdateAvbl = updateSettingMngr.checkUpdateAvailable(updateSource);
        response = new CheckUpdateAvailableResponse();
        response.setRequestId(request.getRequestId());
        response.setIsUpdateAvailable(isUpdateAvbl);
        logger.info("checkUpdateAvailable for update source " + updateSourceId + "is " + isUpdateAvbl);
        return response;
    }

    /**
     * Builds one entry per enum constant, in declaration order, whatever the request holds. The id
     * is the constant name and the label comes from the enum. Only the constant equal to the
     * stored frequency gets isSelected true; the rest leave it unset, and if the repository
     * returns null, nothing is selected.
     */
    @Override
    public GetPollingFrequencyResponse getPollingFrequencyList(GetPollingFrequencyRequest parameters) throws SpectreFaultMsg {
        logger.info("Inside getPollingFrequencyList");
        GetPollingFrequencyResponse response = new GetPollingFrequencyResponse();
        
        UpdateSourceUpdateFrequencyEnum setFreq = updateSettingRepository.getUpdateSourceUpdateFrequency();
        
        for (UpdateSourceUpdateFrequencyEnum aPollingChoice : UpdateSourceUpdateFrequencyEnum.values()) {
            UpdateSourcePollingType aPollingType = new UpdateSourcePollingType();
            aPollingType.setId(aPollingChoice.name());
            aPollingType.setUiLabel(aPollingChoice.getUiLabel());
            if(aPollingChoice == setFreq){
                aPollingType.setIsSelected(true);
            }
            response.getPollingFrequency().add(aPollingType);
        }
        
        logger.info("Exiting getPollingFrequencyList");
        return response;
    }

    /**
     * Resolves the requested id to an enum constant, stores it through the manager, and then
     * returns the full option list in the same form as getPollingFrequencyList. The response also
     * carries the manager's success flag.
     */
    @Override
    public UpdatePollingFrequencyResponse updatePollingFrequency(UpdatePollingFrequencyRequest request) throws SpectreFaultMsg {
        logger.info("Inside updatePollingFrequency");
        UpdateSourcePollingType newPollingFreq = request.getSetFrquency();
        UpdateSourceUpdateFrequencyEnum pollingFreqEnum = null;
        try {
            // valueOf matches constant names exactly, so an id that differs even only in case
            // throws IllegalArgumentException. That exception is rethrown as a fault, and nothing
            // is stored.
            pollingFreqEnum = UpdateSourceUpdateFrequencyEnum.valueOf(newPollingFreq.getId());
        } catch(IllegalArgumentException noEnumException) {
            logger.error("No such polling frequency");
            throw new SpectreFaultMsg(noEnumException.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(noEnumException));
        }
        boolean isUpdated = updateSettingMngr.setUpdateSourcePollingFrequency(pollingFreqEnum);
        logger.info("Is Polling Frequence updated? " + isUpdated);
        UpdatePollingFrequencyResponse response = new UpdatePollingFrequencyResponse();
        response.setIsUpdated(isUpdated);
        
        // The selection is read back from the repository rather than taken from pollingFreqEnum.
        // This way the returned list shows what is actually stored, which still differs from the
        // request when isUpdated is false.
        UpdateSourceUpdateFrequencyEnum setFreq = updateSettingRepository.getUpdateSourceUpdateFrequency();
        
        for (UpdateSourceUpdateFrequencyEnum aPollingChoice : UpdateSourceUpdateFrequencyEnum.values()) {
            UpdateSourcePollingType aPollingType = new UpdateSourcePollingType();
            aPollingType.setId(aPollingChoice.name());
            aPollingType.setUiLabel(aPollingChoice.getUiLabel());
            if(aPollingChoice == setFreq){
                aPollingType.setIsSelected(true);
            }
            response.getUpdatedpollingFrequency().add(aPollingType);
        }
        
        logger.info("Exiting updatePollingFrequency");
        return response;
    }

    /**
     * Ignores the request's contents and reports the manager's global update-available flag.
     */
    @Override
    public IsLatestCatalogAvailableResponse isLatestCatalogAvailable(IsLatestCatalogAvailableRequest parameters) throws SpectreFaultMsg {
        logger.info("Inside isLatestCatalogAvailable");
        IsLatestCatalogAvailableResponse response = new IsLatestCatalogAvailableResponse();
        response.setIsAvbl(updateSettingMngr.isUpdateAvailable());
        logger.info("Exiting isLatestCatalogAvailable");
        return response;
    }

    /**
     * Replaces catalogs for each targeted source and lets one failure not stop the others. Any
     * failure turns the whole call into a fault after the loop, and on success the
     * update-available flag is cleared.
     */
    @Override
    public ReplaceWithLatestUpdateSourceResponse replaceWithLatestUpdateSource(ReplaceWithLatestUpdateSourceRequest request) throws SpectreFaultMsg {
        logger.info("Inside replaceWithLatestUpdateSource");
        List<Long> updateSourceList = request.getUpdateSourceId();
        
        //keep the exception in a variable and then throw the SpectreFaultMsg.
        //This is to ensure if one catalog fails, it does not stop the replace operation for other catalog
        RuntimeSpectreException finalException = null;

        // A null or empty id list means replace every polling-enabled source whose new-catalog
        // flag is set. Sources without that flag are skipped.
        if(CollectionUtils.isEmpty(updateSourceList)) {
            Set<UpdateSource> updateSourceSet = updateSourceRepository.getPollingEnabledUpdateSource();
            for(UpdateSource updateSource : updateSourceSet) {
                if(updateSource.getIsNewAvbl()) {
                    try{
                    updateSettingMngr.replaceWithLatestCatalog(updateSource);
                    // Each success is logged under a user-facing level with the source name,
                    // whether or not a later source fails.
                    logger.log(SpectreLogLevel.USER_FACING_SUCCESS, FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_REPLACE_SUCCESS", new String[]{updateSource.getSourceName()}));
                    } catch(RuntimeSpectreException e){
                        logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_REPLACE_FAIL", new String[]{updateSource.getSourceName()}));
                        finalException = e;
                    }
                }
            }
        } else {
            // Ids that resolve to no source are skipped without logging or counting as a failure.
            for(Long updateSourceId : updateSourceList) {
                UpdateSource updateSource = updateCenterCore.findUpdateSourceById(updateSourceId);
                try{
                    if(updateSource != null) {
                        updateSettingMngr.replaceWithLatestCatalog(updateSource);
                        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_REPLACE_SUCCESS", new String[]{updateSource.getSourceName()}));
                    }
                } catch(RuntimeSpectreException e){
                    logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_REPLACE_FAIL", new String[]{updateSource.getSourceName()}));
                    finalException = e;
                }
            }            
        }
        // Only the last caught exception is kept, and its details are not passed on: the fault
        // always uses code 400028. For example, with sources A, B and C where only B fails, A and
        // C are still replaced, the caller gets the fault, and the update-available flag stays
        // set.
        if(finalException != null){
            logger.error("Error in replacing catalog");
            RuntimeSpectreException exception = ExceptionUtilities.getSpectreRuntimeException(400028);
            throw new SpectreFaultMsg(exception.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(exception));
        }
        //reset update available flag
        logger.debug("Resetting the isUpdateAvbl flag");
        // Reached only when no replacement failed, including when the target list matched no
        // source at all. In that case the flag is cleared even though nothing was replaced.
        updateSettingRepository.setUpdateAvailable(false);

        ReplaceWithLatestUpdateSourceResponse response = new ReplaceWithLatestUpdateSourceResponse();
        // The response is returned only on the success path, so this value is always true.
        response.setIsUpdated(true);
        logger.info("Exiting replaceWithLatestUpdateSource");
        return response;
    }

    
    
    /**
     * Accessors for the injected collaborators, allowing them to be read or replaced outside
     * Spring injection.
     */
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

    public UpdateSettingRepository getUpdateSettingRepository() {
        return updateSettingRepository;
    }

    public void setUpdateSettingRepository(UpdateSettingRepository updateSettingRepository) {
        this.updateSettingRepository = updateSettingRepository;
    }

    public UpdateSourceRepository getUpdateSourceRepository() {
        return updateSourceRepository;
    }

    public void setUpdateSourceRepository(UpdateSourceRepository updateSourceRepository) {
        this.updateSourceRepository = updateSourceRepository;
    }

}
