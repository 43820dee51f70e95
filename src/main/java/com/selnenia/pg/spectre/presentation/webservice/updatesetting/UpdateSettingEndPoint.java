/*
 * Serves a SOAP web service for update settings: checking whether one update source has a newer
 * catalog, listing and changing the global polling frequency, reading the global update-available
 * flag, and replacing sources with their latest catalog. Each operation first registers
 * per-request log context through jobAndLogCenterHelper.addLogDBParams, using the console host
 * name or the None label. It then hands the work to the injected manager, core and repository
 * beans and builds the response. A finally block calls removeLogDBParams, so the context is
 * cleared whether the operation returns or throws. Failures reach the caller as SpectreFaultMsg,
 * built from a RuntimeSpectreException by SpectreSoapFaultFactory.
 */
package com.selnenia.pg.spectre.presentation.webservice.updatesetting;

import com.selnenia.pg.spectre.business.updatesetting.UpdateSettingMngr;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.ConsoleLogType;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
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

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * The service contract (operation names, request and response types, fault type) comes from
 * UpdateSettingPort, so any change to a signature here must match that interface.
 */
@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.updatesetting.service.UpdateSettingPort")
public class UpdateSettingEndPoint implements UpdateSettingPort{
	
	/**
	 * The logger is shared by all requests; besides the standard levels, it is used with the
	 * custom SpectreLogLevel values for user-facing success and failure messages.
	 */
	private static final Logger logger = Logger.getLogger(UpdateSettingEndPoint.class);
	
	/**
	 * Resolves an update source from its numeric ID for the two operations that take IDs.
	 */
	@Autowired
	private UpdateCenterCore updateCenterCore;
	
	/**
	 * Does the real work: the per-source update check, saving the polling frequency, reading the
	 * global update flag and replacing catalogs.
	 */
	@Autowired
	private UpdateSettingMngr updateSettingMngr;
	
	/**
	 * Holds the stored global polling frequency and the global update-available flag that
	 * replaceWithLatestUpdateSource clears.
	 */
	@Autowired
	private UpdateSettingRepository updateSettingRepository;
	
	/**
	 * Supplies the set of polling-enabled update sources that replaceWithLatestUpdateSource walks.
	 */
	@Autowired
	private UpdateSourceRepository updateSourceRepository;
	
	/**
	 * Keeps the log context for the current request; every operation pairs an add with a remove in
	 * finally, so the context does not leak into later work.
	 */
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	
	@Override
	public CheckUpdateAvailableResponse checkUpdateAvailable(CheckUpdateAvailableRequest request) throws SpectreFaultMsg {
		// Looks the source up by ID and faults if none exists; otherwise it asks the manager
		// whether that source has an update and echoes the request ID so the caller can match the
		// reply.
		logger.debug("In checkUpdateAvailable");
		try{
			// Requests without a console context still get log context, under the None label
			// instead of a host name.
			String consoleAddr = ConsoleLogType.None.getLabel();
			if(request.getConsoleContextParam() != null)
			{
			  consoleAddr = request.getConsoleContextParam().getHostName();
			}
			
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE,  consoleAddr);
			
			long updateSourceId = request.getUpdateSourceId();
			

			UpdateSource updateSource = updateCenterCore.findUpdateSourceById(updateSourceId);
			
			// An unknown ID becomes a fault built from the runtime exception for code 440000; the
			// finally block still clears the log context.
			if(updateSource == null){
				logger.error("Update Source not found against ID " + updateSourceId);
				RuntimeSpectreException noSourceException = ExceptionUtilities.getSpectreRuntimeException(440000);
				throw new SpectreFaultMsg(noSourceException.getMessage(), 
						SpectreSoapFaultFactory.getInstance()
							.createFaultInstance(noSourceException));
			}
			logger.debug("calling method checkUpdateAvailable.");
			boolean isUpdateAvbl = updateSettingMngr.checkUpdateAvailable(updateSource);
			
			CheckUpdateAvailableResponse response = new CheckUpdateAvailableResponse();
			// The request ID is copied unchanged so the caller can pair this response with its
			// request.
			response.setRequestId(request.getRequestId());
			response.setIsUpdateAvailable(isUpdateAvbl);
			
			logger.info("checkUpdateAvailable for update source "+updateSourceId+"is "+isUpdateAvbl);
			return response;
		}catch(Exception e){
			throw e;
		}finally{
			jobAndLogCenterHelper.removeLogDBParams();
		}
		
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.tetris.presentation.webservice.updatesetting.service.UpdateSettingPort#getPollingFrequencyList(com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.GetPollingFrequencyRequest)
	 */
	@Override
	public GetPollingFrequencyResponse getPollingFrequencyList(
			GetPollingFrequencyRequest parameters) throws SpectreFaultMsg {
		// Returns every polling frequency the enum defines, with the currently stored one marked
		// as selected, for a console to render as choices.
		logger.info("Inside getPollingFrequencyList");
		
		try{
			// Unlike the other operations, this one reads the console context without a null
			// check, so the request must carry one or a NullPointerException is thrown.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE,  parameters.getConsoleContextParam().getHostName());
		GetPollingFrequencyResponse response = new GetPollingFrequencyResponse();
		UpdateSourceUpdateFrequencyEnum setFreq = updateSettingRepository.getUpdateSourceUpdateFrequency();
		// One entry per enum constant, in declaration order. Example: with three constants and the
		// second stored, the response has three entries and only the second is selected. If
		// nothing is stored (null), no entry is selected.
		for (UpdateSourceUpdateFrequencyEnum aPollingChoice : UpdateSourceUpdateFrequencyEnum.values()) {
			UpdateSourcePollingType aPollingType = new UpdateSourcePollingType();
			// The ID is the enum constant name, which updatePollingFrequency passes back to
			// valueOf, so the two operations must keep using name().
			aPollingType.setId(aPollingChoice.name());
			aPollingType.setUiLabel(aPollingChoice.getUiLabel());
			if(aPollingChoice == setFreq){
				aPollingType.setIsSelected(true);
			}
			response.getPollingFrequency().add(aPollingType);
		}
		logger.info("Exiting getPollingFrequencyList");
		return response;
		}catch(Exception e){
			throw e;
		}finally{
			jobAndLogCenterHelper.removeLogDBParams();
		}
		
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.tetris.presentation.webservice.updatesetting.service.UpdateSettingPort#updatePollingFrequency(com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyRequest)
	 */
	@Override
	public UpdatePollingFrequencyResponse updatePollingFrequency(
			UpdatePollingFrequencyRequest request) throws SpectreFaultMsg {
		// Saves the requested polling frequency through the manager, then returns the update
		// result together with the full frequency list, rebuilt the same way as in
		// getPollingFrequencyList.
		logger.info("Inside updatePollingFrequency");
		
		try{
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE,  request.getConsoleContextParam().getHostName());
		UpdateSourcePollingType newPollingFreq = request.getSetFrquency();
		UpdateSourceUpdateFrequencyEnum pollingFreqEnum = null;
		try{
			// valueOf needs the exact, case-sensitive constant name. An unknown name throws
			// IllegalArgumentException, which becomes a fault here. A null ID makes valueOf throw
			// NullPointerException, which this inner catch does not handle.
			pollingFreqEnum = UpdateSourceUpdateFrequencyEnum.valueOf(newPollingFreq.getId());
		}catch(IllegalArgumentException noEnumException){
			logger.error("No such polling frequency");
			throw new SpectreFaultMsg(noEnumException.getMessage(), SpectreSoapFaultFactory.getInstance().
					createFaultInstance(noEnumException));
		}
		boolean isUpdated = updateSettingMngr.setUpdateSourcePollingFrequency(pollingFreqEnum);
		logger.info("Is Polling Frequence updated? "+isUpdated);
		
		UpdatePollingFrequencyResponse response = new UpdatePollingFrequencyResponse();
		response.setIsUpdated(isUpdated);
		// The stored frequency is read back after the update, so the selected entry shows what the
		// repository holds, not what the request asked for.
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
		catch(Exception e){
			throw e;
		}
		finally{
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.tetris.presentation.webservice.updatesetting.service.UpdateSettingPort#isLatestCatalogAvailable(com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.IsLatestCatalogAvailableRequest)
	 */
	@Override
	public IsLatestCatalogAvailableResponse isLatestCatalogAvailable(
			IsLatestCatalogAvailableRequest parameters) throws SpectreFaultMsg {
	
		// Reports the global update-available flag from the manager; no single source is looked
		// up.
		logger.info("Inside isLatestCatalogAvailable");
		try{
			String consoleAddr = ConsoleLogType.None.getLabel();
			if(parameters.getConsoleContextParam() != null)
			{
			  consoleAddr = parameters.getConsoleContextParam().getHostName();
			}
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
		IsLatestCatalogAvailableResponse response = new IsLatestCatalogAvailableResponse();
		response.setIsAvbl(updateSettingMngr.isUpdateAvailable());
		logger.info("Exiting isLatestCatalogAvailable");
		return response;
	}catch(Exception e)
	{
		// Logs the exception message before rethrowing; the finally block still clears the log
		// context.
		logger.info("eeeee>>>\n" + e.getMessage());
		throw e;
	}
		finally{
			jobAndLogCenterHelper.removeLogDBParams();
		}

		
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.tetris.presentation.webservice.updatesetting.service.UpdateSettingPort#replaceWithLatestUpdateSource(com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ReplaceWithLatestUpdateSourceRequest)
	 */
	@Override
	public ReplaceWithLatestUpdateSourceResponse replaceWithLatestUpdateSource(
			ReplaceWithLatestUpdateSourceRequest request) throws SpectreFaultMsg {
		// Replaces update sources with their latest catalog. With no IDs, it processes every
		// polling-enabled source flagged as having a newer catalog; with IDs, it processes those
		// sources. It then clears the global update flag when nothing is left pending.
		logger.info("Inside replaceWithLatestUpdateSource");
		try{
			String consoleAddr = ConsoleLogType.None.getLabel();
			if(request.getConsoleContextParam() != null)
			{
			  consoleAddr = request.getConsoleContextParam().getHostName();
			}
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
		// A null or empty list selects the all-sources branch below; CollectionUtils.isEmpty
		// treats both the same.
		List<Long> updateSourceList = request.getUpdateSourceId();
		// Each failure is caught so the loop goes on to the next source. Only the most recent
		// exception is kept, and it serves only as a signal that at least one replacement failed.
		RuntimeSpectreException finalException = null;
		// Set only in the explicit-ID branch. In the all-sources branch every flagged source has
		// been attempted, so nothing can remain pending and the value stays false.
		boolean otherUpdatesPending = false;
		if(CollectionUtils.isEmpty(updateSourceList)){
			Set<UpdateSource> updateSources = updateSourceRepository.getPollingEnabledUpdateSource();
			for(UpdateSource updateSource : updateSources){
				if(updateSource.getIsNewAvbl()){
					try
					{
						updateSettingMngr.replaceWithLatestCatalog(updateSource);
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS, FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_REPLACE_SUCCESS", new String[] {updateSource.getSourceName()}));
					}catch(RuntimeSpectreException e)
					{
						logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_REPLACE_FAIL", new String[] {updateSource.getSourceName()}));
						finalException = e;	
					}
				}
			}
		}else{
			// A name is recorded before its replacement is attempted, so a source that fails still
			// counts as requested when the pending check runs below.
			Set<String> requestedSourceNames = new HashSet<String>();
			for(Long updateSourceId : updateSourceList){
				// IDs with no matching source are skipped without a fault or a log entry.
				UpdateSource updateSource = updateCenterCore.findUpdateSourceById(updateSourceId);
				try
				{
					if(updateSource != null){
						requestedSourceNames.add(updateSource.getSourceName());
						updateSettingMngr.replaceWithLatestCatalog(updateSource);
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS, FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_REPLACE_SUCCESS", new String[] {updateSource.getSourceName()}));
					}
				}catch(RuntimeSpectreException e)
				{
					logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_REPLACE_FAIL", new String[] {updateSource.getSourceName()}));
					finalException = e;
				}
			}
			// Sources are matched by name, not ID. Example: sources A and B are both flagged new
			// and the request names only A. B is not in the requested names, so
			// otherUpdatesPending becomes true and the global flag is not cleared.
			for(UpdateSource pollingSource : updateSourceRepository.getPollingEnabledUpdateSource()){
				if(pollingSource != null && pollingSource.getIsNewAvbl() && !requestedSourceNames.contains(pollingSource.getSourceName())){
					otherUpdatesPending = true;
				}
			}
		}
		// However many sources failed, the caller gets one generic fault built from code 400028;
		// which sources failed is visible only in the user-facing log messages.
		if(finalException != null)
		{
			logger.error("Error in replacing catalog");
			RuntimeSpectreException exception = ExceptionUtilities.getSpectreRuntimeException(400028);
			throw new SpectreFaultMsg(exception.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(exception));
		}
		logger.debug("Resetting the isUpdateAvbl flag");
		// The global update-available flag is cleared only once every attempted replacement has
		// succeeded and no other polling-enabled source still has a newer catalog. On any failure
		// the fault above is thrown first, so the flag stays set and a later call can retry.
		if(!otherUpdatesPending){
			updateSettingRepository.setUpdateAvailable(false);
		}
		ReplaceWithLatestUpdateSourceResponse response = new ReplaceWithLatestUpdateSourceResponse();
		// This line is reached only when no replacement failed, so a response always reports true;
		// failures arrive as a fault instead.
		response.setIsUpdated(true);
		logger.info("Exiting replaceWithLatestUpdateSource");
		return response;
		}catch(Exception e){
			throw e;
		}finally{
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	/**
	 * These getters and setters let each dependency be set explicitly, as an alternative to field
	 * autowiring.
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

	public void setUpdateSettingRepository(
			UpdateSettingRepository updateSettingRepository) {
		this.updateSettingRepository = updateSettingRepository;
	}

	public UpdateSourceRepository getUpdateSourceRepository() {
		return updateSourceRepository;
	}

	public void setUpdateSourceRepository(
			UpdateSourceRepository updateSourceRepository) {
		this.updateSourceRepository = updateSourceRepository;
	}
	
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}
	
}
