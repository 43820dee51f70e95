/*
 * Serves the update-source web service port by creating, editing, deleting and testing update
 * sources of types FTP, RM, INV_FILE, HTTP and HTTPS. Each public operation reads the request
 * model and checks the required fields. It then hands the values to UpdateCenterMngr for create,
 * edit, delete and the in-use check, to UpdateCenterCore for lookup by id, or to UpdateSettingMngr
 * for connection tests. Failures become a SpectreFaultMsg built by SpectreSoapFaultFactory.
 * Create, edit and delete wrap their work in JobAndLogCenterHelper.addLogDBParams and
 * removeLogDBParams so the console host name is attached to log records written in between, and
 * finally blocks keep that pairing when a call throws.
 */
package com.selnenia.pg.spectre.presentation.webservice.updatesource;

import com.selnenia.pg.spectre.business.updatecenter.UpdateCenterMngr;
import com.selnenia.pg.spectre.business.updatesetting.UpdateSettingMngr;
import com.selnenia.pg.tetris.business.common.ConsoleType;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.ConsoleLogType;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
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
 * JAX-WS endpoint; the annotation binds this class to the UpdateSourceModificationPort contract,
 * so the public operations must keep matching that interface's signatures.
 */
@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.updatesource.service.UpdateSourceModificationPort")
public class UpdateSourceModificationEndPoint implements
		UpdateSourceModificationPort {

	/**
	 * Class-wide log4j logger, also used with the custom SpectreLogLevel.USER_FACING_SUCCESS level
	 * for the messages that report completed changes.
	 */
	private static final Logger logger = Logger
			.getLogger(UpdateSourceModificationEndPoint.class);

	/**
	 * Performs creation, editing, deletion and the in-use check; filled by Spring autowiring or
	 * through the setter near the end of the class.
	 */
	@Autowired
	private UpdateCenterMngr updateCenterMngr;
	/**
	 * Used only to load the stored update source entity by id before an edit or a delete.
	 */
	@Autowired
	private UpdateCenterCore updateCenterCore;

	/**
	 * Used only by testUpdateSource to run the per-type connection tests.
	 */
	@Autowired
	private UpdateSettingMngr updateSettingMngr;

	// stores the console context in the log DB context
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	/**
	 * Accessors let the helper be set without relying on field autowiring.
	 */
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/**
	 * Creates one update source and returns its new id. Validation runs first, with a log context
	 * only for non-scom consoles. Creation then runs under a fresh log context that is added for
	 * every console type. A failure in either step reaches the caller as a SpectreFaultMsg. If the
	 * type matches none of the five branches, no manager call is made and the response carries the
	 * initial id -1.
	 */
	public CreateUpdateSourceResponse createUpdateSource(
			CreateUpdateSourceRequest request) throws SpectreFaultMsg {

		logger.info("entering to create update source.");
		// Stays -1 in the response when none of the type branches below runs.
		Long sourceId = ((long) -1);
		// Host name of the calling console, used as the log context; it falls back to the None
		// label when the request has no console context.
		String consoleAddr = ConsoleLogType.None.getLabel();
		if (request.getConsoleContextParam() != null) {
			consoleAddr = request.getConsoleContextParam().getHostName();
			logger.debug("consoleAddr in createUpdateSource:" + consoleAddr);
		}
		// Read once so the add inside the try and the remove in finally are decided by the same
		// value.
		String consoleType = ConsoleType.getConsoleType();
		logger.info("console type in createUpdateSource.." + consoleType);

		// Parameter validations
		try {
			// Only non-scom consoles get the log DB context during validation; the finally block
			// below removes it under the same condition.
			if (!("scom".equalsIgnoreCase(consoleType))) {
				jobAndLogCenterHelper.addLogDBParams(null,
						LogType.GENERICMULTICONSOLE, consoleAddr);
			}

			// Throws RuntimeSpectreException when a required field is missing; the catch below
			// turns it into a SOAP fault, so none of the creation code after this block runs.
			validateParam(request);
		} catch (RuntimeSpectreException rse) {
			logger.error("Error while validating parameters.");
			throw new SpectreFaultMsg(rse.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							rse));
		} finally {
			// Runs on success and on fault alike, so the validation-time context never stays set
			// into the creation step.
			if (!("scom".equalsIgnoreCase(consoleType))) {
				jobAndLogCenterHelper.removeLogDBParams();
			}
		}

		logger.debug("Parameters are validated.");

		// The update source, its name, location and type are non-null here because validateParam
		// rejects requests missing any of them.
		UpdateSource param = request.getUpdateSource();

		SourceType sourceType = param.getSourceType();
		
		logger.info("sourceType :::: "+ sourceType);

		String sourceName = param.getSourceName();

		String sourceDesc = param.getSourceDesc();

		String sourceLocation = param.getSourceLocation();

		long connectionProfileId = param.getConnectionProfileId();
		
		// Passed to the FTP, RM, HTTP and HTTPS creation calls; the inventory-file call takes no
		// such flag.
		boolean isDefault = param.isIsDefault();

		/**
		 * Default is -1 if proxy not used to connect to a network server
		 */
		long proxyConnectionProfileId = -1;

		// Unlike during validation, this context is added regardless of console type, and the
		// finally block below removes it for every type too.
		try {
			// sourceType is Enum
			jobAndLogCenterHelper.addLogDBParams(null,
					LogType.GENERICMULTICONSOLE, consoleAddr);

			// The branches are separate ifs rather than else-ifs, but the type equals at most one
			// constant, so at most one runs. The proxy profile id is read only when the FTP block
			// asks for a proxy. Example: isProxyRequired false with proxy profile 12 in the
			// request still sends -1 to the manager.
			if (sourceType.equals(SourceType.FTP)) {
				boolean isProxyRequired = param.getFTPParam()
						.isIsProxyRequired();

				if (isProxyRequired) {
					proxyConnectionProfileId = param.getFTPParam()
							.getProxyConnectionProfileId();
				}

				String cacheLocation = param.getFTPParam().getCacheLocation();
				sourceId = updateCenterMngr.createFTPUpdateSource(sourceName,
						sourceDesc, sourceLocation, connectionProfileId,
						isProxyRequired, proxyConnectionProfileId,
						cacheLocation,isDefault);
				// The message key is resolved with the source name as its only argument, then
				// logged at the user-facing success level.
				String msg = FriendlyLogMessage.createLogMessage(
						"UPDATE_SOURCE_FTP_CREATED",
						new String[] { sourceName });
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			}
			// RM creation takes no proxy or cache settings and reads nothing from the RM parameter
			// block.
			if (sourceType.equals(SourceType.RM)) {
				sourceId = updateCenterMngr.createRMUpdateSource(sourceName,
						sourceDesc, sourceLocation, connectionProfileId,isDefault);
				String msg = FriendlyLogMessage.createLogMessage(
						"UPDATE_SOURCE_RM_CREATED",
						new String[] { sourceName });
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			}
			// Inventory-file sources pass neither proxy settings nor the isDefault flag, and
			// validateParam requires no extra parameter block for this type.
			if (sourceType.equals(SourceType.INV_FILE)) {
				sourceId = updateCenterMngr.createInventoryUpdateSource(
						sourceName, sourceDesc, sourceLocation,
						connectionProfileId);
				String msg = FriendlyLogMessage.createLogMessage(
						"UPDATE_SOURCE_INV_FILE_CREATED",
						new String[] { sourceName });
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			}
			// HTTP follows the FTP pattern but reads proxy and cache settings from its own HTTP
			// block, which validateParam has required to be present.
			if (sourceType.equals(SourceType.HTTP)) {
				boolean isProxyRequired = param.getHTTPParam()
						.isIsProxyRequired();

				if (isProxyRequired) {
					proxyConnectionProfileId = param.getHTTPParam()
							.getProxyConnectionProfileId();
				}

				String cacheLocation = param.getHTTPParam().getCacheLocation();
				sourceId = updateCenterMngr.createHTTPUpdateSource(sourceName,
						sourceDesc, sourceLocation, connectionProfileId,
						isProxyRequired, proxyConnectionProfileId,
						cacheLocation,isDefault);
				String msg = FriendlyLogMessage.createLogMessage(
						"UPDATE_SOURCE_HTTP_CREATED",
						new String[] { sourceName });
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			}

			// HTTPS repeats the HTTP steps using the HTTPS parameter block and its own manager
			// call and message key.
			if (sourceType.equals(SourceType.HTTPS)) {
				logger.info("--Entering to Create HTTPS Update source--");
				boolean isProxyRequired = param.getHTTPSParam()
						.isIsProxyRequired();

				if (isProxyRequired) {
					proxyConnectionProfileId = param.getHTTPSParam()
							.getProxyConnectionProfileId();
				}

				String cacheLocation = param.getHTTPSParam().getCacheLocation();
				sourceId = updateCenterMngr.createHTTPSUpdateSource(sourceName,
						sourceDesc, sourceLocation, connectionProfileId,
						isProxyRequired, proxyConnectionProfileId,
						cacheLocation,isDefault);
				String msg = FriendlyLogMessage.createLogMessage(
						"UPDATE_SOURCE_HTTPS_CREATED",
						new String[] { sourceName });
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			}

		}  catch (Exception e) {
			// Any failure from the manager or the message building, checked or runtime, is logged
			// with its stack trace and wrapped in a SpectreFaultMsg whose fault detail is built
			// from the same exception.
			logger.error(e.getMessage(), e);
			throw new SpectreFaultMsg(e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							e));
		} finally {
			// Also runs when the fault above is thrown, so the creation-time context is always
			// cleared.
			jobAndLogCenterHelper.removeLogDBParams();
		}

		// The response is built only after the log context is cleared and no fault was raised.
		CreateUpdateSourceResponse source = new CreateUpdateSourceResponse();

		source.setSourceId(sourceId);

		logger.debug("[Update Source] Exiting CreateUpdateSource with "
				+ sourceId + " id.");

		return source;
	}

	/**
	 * Validate parameter for create update source.
	 * 
	 * @param request
	 * @throws RuntimeSpectreException
	 */
	private void validateParam(CreateUpdateSourceRequest request)
			throws RuntimeSpectreException {

		logger.info("Validating parameters.");

		// Name, location and type are mandatory for every type, while description and connection
		// profile are not checked. Every failed check throws error 420001, so only the logged text
		// tells which check failed.
		if (request.getUpdateSource() == null
				|| request.getUpdateSource().getSourceName() == null
				|| request.getUpdateSource().getSourceLocation() == null
				|| request.getUpdateSource().getSourceType() == null) {
			logger
					.error("One of the required parameter is null.");
			RuntimeSpectreException badParamException = ExceptionUtilities
					.getSpectreRuntimeException(420001);
			throw badParamException;
		}

		// if source type is FTP then FTP parameter should not be null
		// if source type is RM then RM parameter should not be null
		if ((request.getUpdateSource().getSourceType() == SourceType.FTP)
				&& (request.getUpdateSource().getFTPParam() == null)) {
			logger.error("FTP parameter for Source Type FTP is null.");
			RuntimeSpectreException badParamException = ExceptionUtilities
					.getSpectreRuntimeException(420001);
			throw badParamException;
		}
		// HTTP and HTTPS need their own blocks because createUpdateSource reads proxy and cache
		// settings from them without further null checks.
		if ((request.getUpdateSource().getSourceType() == SourceType.HTTP)
				&& (request.getUpdateSource().getHTTPParam() == null)) {
			logger.error("FTP parameter for Source Type HTTP is null.");
			RuntimeSpectreException badParamException = ExceptionUtilities
					.getSpectreRuntimeException(420001);
			throw badParamException;
		}

		if ((request.getUpdateSource().getSourceType() == SourceType.HTTPS)
				&& (request.getUpdateSource().getHTTPSParam() == null)) {
			logger.error("FTP parameter for Source Type HTTPS is null.");
			RuntimeSpectreException badParamException = ExceptionUtilities
					.getSpectreRuntimeException(420001);
			throw badParamException;
		}

		// RM requires its block to be present even though createUpdateSource reads no value from
		// it.
		if ((request.getUpdateSource().getSourceType() == SourceType.RM)
				&& (request.getUpdateSource().getRMParam() == null)) {
			logger.error("RM parameter for Source Type RM is null.");
			RuntimeSpectreException badParamException = ExceptionUtilities
					.getSpectreRuntimeException(420001);
			throw badParamException;
		}
	}
	
	
	/**
	 * Allow user to modify an update source. The name of a pre-defined update
	 * source cannot be changed. If the update source is in use and the edit is
	 * not forced, nothing is modified and the response asks for a forced edit.
	 * 
	 * @param request
	 *            (EditUpdateSourceRequest)
	 * 
	 * @return returns EditUpdateSourceResponse
	 */
	public EditUpdateSourceResponse editUpdateSource(
			EditUpdateSourceRequest request) throws SpectreFaultMsg {

		logger.info("In editUpdateSource");

		EditUpdateSourceResponse response = new EditUpdateSourceResponse();

		// Same fallback as in creation: the None label is used unless the request names a console
		// host.
		String consoleAddr = ConsoleLogType.None.getLabel();
		if (request.getConsoleContextParam() != null) {
			consoleAddr = request.getConsoleContextParam().getHostName();
			logger.debug("consoleAddr in createUpdateSource:" + consoleAddr);
		}
		String consoleType = ConsoleType.getConsoleType();
		logger.info("console type in editUpdateSource.." + consoleType);

		// Parameter validations
		try {
			// Added only for non-scom consoles, matching the condition in the finally block of
			// this method.
			if (!("scom".equalsIgnoreCase(consoleType))) {
				jobAndLogCenterHelper.addLogDBParams(null,
						LogType.GENERICMULTICONSOLE, consoleAddr);
			}
			// Checks the same fields and blocks as validateParam. A RuntimeSpectreException from
			// it or from the lookup below reaches the outer catch, which rethrows it unchanged
			// instead of wrapping it in a SpectreFaultMsg.
			validateParamForEdit(request);

			Long sourceId = request.getUpdateSource().getSourceId();

			// The entity type shares its simple name with the request model, hence the fully
			// qualified name.
			com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource updateSource = updateCenterCore
					.findUpdateSourceById(sourceId);

			// An unknown id raises error 400008 before any name or in-use check is made.
			if (updateSource == null) {
				logger.error("Could not find update source for editing with ID "
						+ sourceId);
				RuntimeSpectreException unknownUpdateSourceException = ExceptionUtilities
						.getSpectreRuntimeException(400008);
				throw unknownUpdateSourceException;
			}

			// The stored name is kept so the success message can report a rename after the edit
			// overwrites it.
			String oldName = updateSource.getSourceName();

			// check if the source is pre defined and its name is modified
			if (ArrayUtils.contains(com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource.PRE_DEFINED_SOURCE_NAMES,
					updateSource.getSourceName())) {

				// Whether the source is pre-defined is decided by its stored name, not by the name
				// in the request.
				logger.debug("Pre defined update source is provided.");

				// The comparison ignores case. Renaming a pre-defined source from Foo to FOO
				// passes, while Foo to Bar raises error 400023 with the stored name as argument,
				// thrown directly as a SpectreFaultMsg.
				if (!oldName.equalsIgnoreCase(request.getUpdateSource()
						.getSourceName())) {
					logger
							.error("Name change of default update source is forbidden.");
					RuntimeSpectreException exception = ExceptionUtilities
							.getSpectreRuntimeException(
									400023,
									updateSource.getSourceName());
					throw new SpectreFaultMsg(exception.getMessage(),
							SpectreSoapFaultFactory.getInstance()
									.createFaultInstance(exception));
				}

			}

			// Without force, an in-use source is left untouched. The response returns with
			// needForceEdit set and edited not set, and the finally block still clears the log
			// context. With force, the in-use check is skipped entirely.
			boolean forceEdit = request.isForceEdit();

			if (!forceEdit) {
				boolean inUse = updateCenterMngr
						.checkUpdateSourceInUse(updateSource);

				if (inUse) {
					response.setNeedForceEdit(true);
					return response;
				}
			}

			UpdateSource param = request.getUpdateSource();

			// Failures from the type-specific edit are logged with their stack trace and wrapped;
			// the wrapped fault then passes through the outer catch unchanged.
			try {
				editUpdateSource(sourceId, oldName, param);
			} 
			catch (Exception e) {
				logger.error(e.getMessage(), e);
				throw new SpectreFaultMsg(e.getMessage(),
						SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(e));
			}

		} catch (Exception e) {
			// Rethrows as is; the try exists so the finally below removes the log context on every
			// exit path.
			throw e;
		} finally {
			if (!("scom".equalsIgnoreCase(consoleType)))
				jobAndLogCenterHelper.removeLogDBParams();
		}
		// Reached only when the edit completed; the early in-use return and every fault skip it.
		response.setEdited(true);
		return response;
	}

	/**
	 * Applies the edit for the request's source type and logs a success message. The message key
	 * is picked by comparing the old and new names ignoring case. Old Repo and new repo gives the
	 * SAME_NAME key with repo as its argument, while old Repo and new Main gives the CHANGE_NAME
	 * key with both names. Manager exceptions are not caught here; the caller wraps them.
	 */
	private void editUpdateSource(Long sourceId, String oldName, UpdateSource param) 
	{
		SourceType sourceType = param.getSourceType();
		
		String sourceName = param.getSourceName();

		String sourceDesc = param.getSourceDesc();

		String sourceLocation = param.getSourceLocation();

		long connectionProfileId = param.getConnectionProfileId();
		
		// Passed to FTP, RM, HTTP and HTTPS edits; inventory-file edits take no isDefault flag.
		boolean isDefault = param.isIsDefault();

		/**
		 * Default is -1 if proxy not used to connect to a network server
		 */
		long proxyConnectionProfileId = -1;

		// SourceType is Enum
		if (sourceType.equals(SourceType.FTP)) {
			// The proxy profile id is read only when a proxy is required; otherwise the -1 default
			// goes to the manager.
			boolean isProxyRequired = param.getFTPParam().isIsProxyRequired();

			if (isProxyRequired) {
				proxyConnectionProfileId = param.getFTPParam()
						.getProxyConnectionProfileId();
			}

			String cacheLocation = param.getFTPParam().getCacheLocation();
			updateCenterMngr.editFTPUpdateSource(sourceId, sourceName,
					sourceDesc, sourceLocation, connectionProfileId,
					isProxyRequired, proxyConnectionProfileId,
					cacheLocation,isDefault);

			// Replaced in both branches below; the empty start value is never logged.
			String msg = "";

			if (oldName.equalsIgnoreCase(sourceName)) {

				msg = FriendlyLogMessage.createLogMessage(
						"UPDATE_SOURCE_FTP_EDITED_SAME_NAME",
						new String[] { sourceName });

			} else {

				msg = FriendlyLogMessage.createLogMessage(
						"UPDATE_SOURCE_FTP_EDITED_CHANGE_NAME", new String[] {
								oldName, sourceName });

			}

			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		}

		// The RM edit passes no proxy or cache settings, and the RM parameter block is not read.
		if (sourceType.equals(SourceType.RM)) {

			updateCenterMngr.editRMUpdateSource(sourceId, sourceName,
					sourceDesc, sourceLocation, connectionProfileId,isDefault);

			String msg = "";

			if (oldName.equalsIgnoreCase(sourceName)) {

				msg = FriendlyLogMessage.createLogMessage(
						"UPDATE_SOURCE_RM_EDITED_SAME_NAME",
						new String[] { sourceName });

			} else {

				msg = FriendlyLogMessage.createLogMessage(
						"UPDATE_SOURCE_RM_EDITED_CHANGE_NAME", new String[] {
								oldName, sourceName });

			}

			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		}

		// The inventory-file edit takes neither proxy settings nor the isDefault flag.
		if (sourceType.equals(SourceType.INV_FILE)) {
			updateCenterMngr.editInvFileUpdateSource(sourceId, sourceName,
					sourceDesc, sourceLocation, connectionProfileId);
			String msg = "";

			if (oldName.equalsIgnoreCase(sourceName)) {

				msg = FriendlyLogMessage.createLogMessage(
						"UPDATE_SOURCE_INV_FILE_EDITED_SAME_NAME",
						new String[] { sourceName });

			} else {

				msg = FriendlyLogMessage.createLogMessage(
						"UPDATE_SOURCE_INV_FILE_EDITED_CHANGE_NAME",
						new String[] { oldName, sourceName });

			}

			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		}

		// HTTP mirrors the FTP edit, reading proxy and cache settings from its own block.
		if (sourceType.equals(SourceType.HTTP)) {
			boolean isProxyRequired = param.getHTTPParam().isIsProxyRequired();

			if (isProxyRequired) {
				proxyConnectionProfileId = param.getHTTPParam()
						.getProxyConnectionProfileId();
			}

			String cacheLocation = param.getHTTPParam().getCacheLocation();
			updateCenterMngr.editHTTPUpdateSource(sourceId, sourceName,
					sourceDesc, sourceLocation, connectionProfileId,
					isProxyRequired, proxyConnectionProfileId,
					cacheLocation,isDefault);
			String msg = "";

			if (oldName.equalsIgnoreCase(sourceName)) {

				msg = FriendlyLogMessage.createLogMessage(
						"UPDATE_SOURCE_HTTP_EDITED_SAME_NAME",
						new String[] { sourceName });

			} else {

				msg = FriendlyLogMessage.createLogMessage(
						"UPDATE_SOURCE_HTTP_EDITED_CHANGE_NAME", new String[] {
								oldName, sourceName });

			}

			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		}
		// HTTPS mirrors the HTTP edit with its own block and keys, and also logs the resolved
		// message at info level.
		if (sourceType.equals(SourceType.HTTPS)) {
			logger.info("--Entering to Edit HTTPS Update source--");
			boolean isProxyRequired = param.getHTTPSParam()
					.isIsProxyRequired();

			if (isProxyRequired) {
				proxyConnectionProfileId = param.getHTTPSParam()
						.getProxyConnectionProfileId();
			}

			String cacheLocation = param.getHTTPSParam().getCacheLocation();
			updateCenterMngr.editHTTPSUpdateSource(sourceId, sourceName,
					sourceDesc, sourceLocation, connectionProfileId,
					isProxyRequired, proxyConnectionProfileId,
					cacheLocation,isDefault);
			String msg = "";

			if (oldName.equalsIgnoreCase(sourceName)) {

				msg = FriendlyLogMessage.createLogMessage(
						"UPDATE_SOURCE_HTTPS_EDITED_SAME_NAME",
						new String[] { sourceName });

			} else {

				msg = FriendlyLogMessage.createLogMessage(
						"UPDATE_SOURCE_HTTPS_EDITED_CHANGE_NAME",
						new String[] { oldName, sourceName });

			}

			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			logger.info("MSG :::: "+msg);
		}
	}

	/**
	 * Validate parameter for edit update source
	 * 
	 * @param request
	 * @throws RuntimeSpectreException
	 */
	private void validateParamForEdit(EditUpdateSourceRequest request)
			throws RuntimeSpectreException {

		logger.info("Validating parameters.");

		// Same required fields and error code as validateParam; the two must stay aligned because
		// editUpdateSource dereferences the same fields and blocks.
		if (request.getUpdateSource() == null
				|| request.getUpdateSource().getSourceName() == null
				|| request.getUpdateSource().getSourceLocation() == null
				|| request.getUpdateSource().getSourceType() == null) {
			logger
					.error("One of the required parameter is null.");
			RuntimeSpectreException badParamException = ExceptionUtilities
					.getSpectreRuntimeException(420001);
			throw badParamException;
		}

		// if source type is FTP then FTP parameter should not be null
		// if source type is RM then RM parameter should not be null
		if ((request.getUpdateSource().getSourceType() == SourceType.FTP)
				&& (request.getUpdateSource().getFTPParam() == null)) {
			logger.error("FTP parameter for Source Type FTP is null.");
			RuntimeSpectreException badParamException = ExceptionUtilities
					.getSpectreRuntimeException(420001);
			throw badParamException;
		}
		// HTTP and HTTPS blocks are required because the private editUpdateSource reads their
		// proxy and cache settings without null checks.
		if ((request.getUpdateSource().getSourceType() == SourceType.HTTP)
				&& (request.getUpdateSource().getHTTPParam() == null)) {
			logger.error("HTTP parameter for Source Type HTTP is null.");
			throw ExceptionUtilities.getSpectreRuntimeException(420001);
		}
		if ((request.getUpdateSource().getSourceType() == SourceType.HTTPS)
				&& (request.getUpdateSource().getHTTPSParam() == null)) {
			logger.error("HTTPS parameter for Source Type HTTPS is null.");
			throw ExceptionUtilities.getSpectreRuntimeException(420001);
		}
		// RM requires its block even though the RM edit reads nothing from it.
		if ((request.getUpdateSource().getSourceType() == SourceType.RM)
				&& (request.getUpdateSource().getRMParam() == null)) {
			logger.error("RM parameter for Source Type RM is null.");
			RuntimeSpectreException badParamException = ExceptionUtilities
					.getSpectreRuntimeException(420001);
			throw badParamException;
		}
	}

	/**
	 * Removes the given update sources. Every id is attempted; if any
	 * deletion fails, a single fault is raised after all ids were processed.
	 * 
	 * @param parameters
	 *            (DeleteUpdateSourceRequest)
	 * 
	 * @return returns DeleteUpdateSourceResponse
	 */
	public DeleteUpdateSourceResponse deleteUpdateSource(
			DeleteUpdateSourceRequest parameters) throws SpectreFaultMsg {
		logger.info("[Update Source] Entering deleteUpdateSource");
		// An empty list skips the loop, so no manager call is made and the response reports
		// isDeleted true.
		List<Long> updateSourceIdList = parameters.getUpdateSourceId();

		String consoleType = ConsoleType.getConsoleType();
		logger.info("console type in deleteUpdateSource.." + consoleType);

		try {

			// The None label is the log context unless the request names a console host.
			String consoleAddr = ConsoleLogType.None.getLabel();
			if (parameters.getConsoleContextParam() != null) {
				consoleAddr = parameters.getConsoleContextParam().getHostName();
				logger.debug("consoleAddr in createUpdateSource:" + consoleAddr);
			}

			// Added only for non-scom consoles, matching the finally block of this method.
			if (!("scom".equalsIgnoreCase(consoleType))) {
				jobAndLogCenterHelper.addLogDBParams(null,
						LogType.GENERICMULTICONSOLE, consoleAddr);
			}

			// Iterate over update source id list and delete each one
			Exception combinedException = null;

			// Each id is handled in its own try, so one failure does not stop the rest. The kept
			// exception serves only as a flag, and later failures overwrite earlier ones. Example:
			// ids 5, 7 and 9 with 7 failing still run the deletes of 5 and 9, then one fault is
			// raised, and this method does not restore the deleted sources.
			for (Long updateSourceId : updateSourceIdList) {

				try {
					String oldName = "";
					// The name is read before deletion because the entity cannot be looked up
					// afterwards. A missing entity leaves the name empty in the message, and the
					// delete is still attempted.
					com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource updateSource = updateCenterCore
							.findUpdateSourceById(updateSourceId);

					if (updateSource != null) {
						oldName = updateSource.getSourceName();
					}

					updateCenterMngr.deleteUpdateSource(updateSourceId);

					String msg = FriendlyLogMessage.createLogMessage(
							"UPDATE_SOURCE_DELETED", new String[] { oldName,
									String.valueOf(updateSourceId) });

					logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

				} catch (Exception rse) {
					// Only the exception's string form is passed to the logger, as the message
					// object rather than as a throwable.
					logger.error(rse);

					combinedException = rse;
				}

			}

			// The fault carries the generic error 400024 rather than the individual causes, which
			// appear only in the log.
			if (combinedException != null) {

				RuntimeSpectreException genericException = ExceptionUtilities
						.getSpectreRuntimeException(400024);

				throw new SpectreFaultMsg(genericException.getMessage(),
						SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(genericException));

			}

			DeleteUpdateSourceResponse response = new DeleteUpdateSourceResponse();
			response.setIsDeleted(true);

			return response;

		} catch (Exception e) {

			// Rethrows unchanged; the try exists so the finally below removes the log context on
			// every exit path.
			throw e;

		} finally {
			// Same console-type condition as when the context was added.
			if (!("scom".equalsIgnoreCase(consoleType)))
				jobAndLogCenterHelper.removeLogDBParams();

		}

	}
	
	// Tests whether the given update source can be reached.
	public TestUpdateSourceResponse testUpdateSource(TestUpdateSourceRequest request) throws SpectreFaultMsg {


		logger.info("entering to create update source.");

		
		// Stays false when no type branch matches, or when the matching test returns false.
		boolean ans=false;

		// These inline checks are narrower than validateParam. Name, location and the RM block are
		// not required; only the update source, its type and the FTP, HTTP or HTTPS block for
		// those types are. A failure is raised directly as a SpectreFaultMsg with error 420001.
		if (request.getUpdateSource() == null
				|| request.getUpdateSource().getSourceType() == null
				|| (request.getUpdateSource().getSourceType() == SourceType.FTP && request.getUpdateSource().getFTPParam() == null)
				|| (request.getUpdateSource().getSourceType() == SourceType.HTTP && request.getUpdateSource().getHTTPParam() == null)
				|| (request.getUpdateSource().getSourceType() == SourceType.HTTPS && request.getUpdateSource().getHTTPSParam() == null)) {
			logger.error("One of the required parameter is null.");
			RuntimeSpectreException badParamException = ExceptionUtilities
					.getSpectreRuntimeException(420001);
			throw new SpectreFaultMsg(badParamException.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							badParamException));
		}

	
		logger.debug("Parameters are validated.");

		UpdateSource param = request.getUpdateSource();
		
		SourceType sourceType = param.getSourceType();
		
		String sourceName = param.getSourceName();
		
		String sourceDesc = param.getSourceDesc();

		String sourceLocation =param.getSourceLocation() ;

		// Read even for types whose test does not take every value; connection profile and
		// isDefault go to every test call, inventory files excepted for isDefault.
		long connectionProfileId = param.getConnectionProfileId();
		
		boolean isDefault = param.isIsDefault();
		
		/**
		 * Default is -1 if proxy not used to connect to a network server
		 */
		long proxyConnectionProfileId = -1;
		
		
		 // No log DB context is set around the tests, unlike the create, edit and delete
		 // operations.
		 try
         {
             //sourceType is Enum
             if (sourceType.equals(SourceType.FTP))
             {
                 // The proxy profile id is read only when a proxy is required; otherwise -1 is
                 // passed.
                 boolean isProxyRequired = param.getFTPParam() .isIsProxyRequired();

                 if (isProxyRequired)
                 {
                     proxyConnectionProfileId = param.getFTPParam() .getProxyConnectionProfileId();
                 }

                 String cacheLocation = param.getFTPParam().getCacheLocation();
					ans = updateSettingMngr.testFTPUpdateSource(sourceName, sourceDesc, sourceLocation, connectionProfileId, isProxyRequired, proxyConnectionProfileId, cacheLocation, isDefault);
             }
             if (sourceType.equals(SourceType.RM))
             {
                 // RM and INV_FILE both go through the CIFS test; the inventory-file call always
                 // passes false for isDefault.
                 ans = updateSettingMngr.testCIFSUpdateSource(sourceName, sourceDesc, sourceLocation, connectionProfileId,isDefault);
             }
             if (sourceType.equals(SourceType.INV_FILE)) 
             {
                 ans = updateSettingMngr.testCIFSUpdateSource(sourceName, sourceDesc, sourceLocation,connectionProfileId,false);
             }
             if (sourceType.equals(SourceType.HTTP)) 
             {
                 // HTTP and HTTPS follow the FTP pattern with their own parameter blocks, checked
                 // for null above.
                 boolean isProxyRequired = param.getHTTPParam() .isIsProxyRequired();

                 if (isProxyRequired)
                 {
                     proxyConnectionProfileId = param.getHTTPParam() .getProxyConnectionProfileId();
                 }

                 String cacheLocation = param.getHTTPParam().getCacheLocation();
                		 ans = updateSettingMngr.testHTTPUpdateSource(sourceName, sourceDesc, sourceLocation, connectionProfileId, isProxyRequired, proxyConnectionProfileId, cacheLocation, isDefault);
             }
             
             if (sourceType.equals(SourceType.HTTPS)) 
             {
				 logger.info("--Entering to Test HTTPS Update source--");
                 boolean isProxyRequired = param.getHTTPSParam() .isIsProxyRequired();

                 if (isProxyRequired)
                 {
                     proxyConnectionProfileId = param.getHTTPSParam() .getProxyConnectionProfileId();
                 }

                 String cacheLocation = param.getHTTPSParam().getCacheLocation();
                		 ans = updateSettingMngr.testHTTPSUpdateSource(sourceName, sourceDesc, sourceLocation, connectionProfileId, isProxyRequired, proxyConnectionProfileId, cacheLocation, isDefault);
             }

         } 
         catch(RuntimeSpectreException e){
        	 // Both catch blocks log and wrap the exception the same way; they differ only in the
        	 // info text logged first.
        	 logger.info("catch runtime exeption");
        	 logger.error(e.getMessage(), e);
				throw new SpectreFaultMsg(e.getMessage(),
						SpectreSoapFaultFactory.getInstance().createFaultInstance(
								e));
         }
         catch (Exception e)
         {
        	 logger.info("catch ex");
        	 logger.error(e.getMessage(), e);
				throw new SpectreFaultMsg(e.getMessage(),
						SpectreSoapFaultFactory.getInstance().createFaultInstance(
								e));
         }
         
         // Built only when no fault was raised; carries the boolean result of the single test that
         // ran.
         TestUpdateSourceResponse answer = new TestUpdateSourceResponse();

         answer.setTestResponse(ans);

         logger.info("[Update Source] Exiting TestUpdateSource with " + ans);

         return answer;
     }
	
	

	/**
	 * Accessors let the manager and core collaborators be set without field autowiring.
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
