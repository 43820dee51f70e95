package com.selnenia.pg.tetris.presentation.webservice.sellogservice;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.sellog.SELLogRepository;
import com.selnenia.pg.tetris.business.sellog.SELLogService;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.ClearSELLogRequest;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.ClearSELLogResponse;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.GetSELLogRequest;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.GetSELLogResponse;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.SEL;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.service.SelLogPort;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.service.SpectreFaultMsg;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * 
 * This class acts as endpoint class for requests from SelLog service, the GET
 * and Clear operations of SEL Log is performed in this class.
 * 
 * 
 */
@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.sellogservice.service.SelLogPort")
public class SelLogEndPoint implements SelLogPort {

	/** A logger for messages from this class */
	private static final Logger logger = Logger
			.getLogger(SelLogEndPoint.class);

	/** An instance of configuration service to read values from the file */
	private ConfigurationService configurationService;

	/**
	 * Passed to every SELLogService call, and is null until the setter is called.
	 */
	private ConnectionProfileMgr connectionProfileMgr;

	/**
	 * Built lazily by whichever operation runs first, unless the setter injected one; from then on
	 * it is reused by both operations.
	 */
	private SELLogService sellogService = null;

	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	public void setConfigurationService(
			ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(
			ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}
	


	/**
	 * Retrieves the SEL log of a device.
	 * 
	 * @param parameters
	 *            Request parameters for the SEL Log call
	 * @return Response with the SEL log
	 * @throws SpectreFaultMsg
	 *             Any errors that occurred when processing the request
	 */
	public GetSELLogResponse getSELLog(GetSELLogRequest parameters)
			throws SpectreFaultMsg {
		logger.info("getSELLog Operation");

		ApplicationContext appContext = SpringUtil.getApplicationContext();
		SELLogRepository selLogDAO = (SELLogRepository) appContext
				.getBean("selLogDAO");

		GetSELLogResponse response = new GetSELLogResponse();
		SEL sel = null;

		// Both operations run this check, so the first request fixes the service and its DAO for
		// later calls. The check is synchronized, so only one service is built.
		synchronized (this) {
			if (sellogService == null) {
				SELLogService service = new SELLogService(configurationService);
				service.setSelLogDAO(selLogDAO);
				sellogService = service;
			}
		}

		// A missing or empty host name yields a response with no SELRecords instead of a fault. A
		// host name of only spaces passes this check and is trimmed to empty below.
		if (parameters.getHostName() == null || parameters.getHostName().isEmpty()) {
			return response;
		}

		logger.info("Requesting SelLog for TagID: "
				+ parameters.getHostName().trim());
		// This instance is always replaced by the service result on the next assignment.
		sel = new SEL();

		try {

			// The host name is trimmed so surrounding whitespace in the request does not reach the
			// lookup.
			sel = sellogService.getSELLog(parameters.getHostName().trim(),connectionProfileMgr);
			response.setSELRecords(sel);

			return response;

		} catch (SpectreDAOException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(ex));
		} catch (RuntimeException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(ex));
		} catch (Exception ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(ex));
		}
	}

	/**
	 * Clears the SEL log of a device.
	 * 
	 * @param parameters
	 *            Request parameters for the clear SEL Log call
	 * @return The response message
	 * @throws SpectreFaultMsg
	 *             Any errors that occurred when processing the request
	 */
	public ClearSELLogResponse clearSELLog(ClearSELLogRequest parameters)
			throws SpectreFaultMsg {
		logger.info("clearSELLog Operation");

		ApplicationContext appContext = SpringUtil.getApplicationContext();
		SELLogRepository selLogDAO = (SELLogRepository) appContext
				.getBean("selLogDAO");

		ClearSELLogResponse response = new ClearSELLogResponse();
		synchronized (this) {
			if (sellogService == null) {
				SELLogService service = new SELLogService(configurationService);
				service.setSelLogDAO(selLogDAO);
				sellogService = service;
			}
		}

		try {
			// Unlike getSELLog there is no null or empty check here, so a missing hostName throws
			// NullPointerException. The RuntimeException handler turns that into a SOAP fault.
			sellogService.clearSELLog(parameters.getHostName().trim(),connectionProfileMgr);
			// Set only when clearSELLog returns without throwing.
			response.setMessage("Successfully cleared SEL log");
			return response;

		} catch (SpectreDAOException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(ex));
		} catch (RuntimeException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(ex));
		} catch (Exception ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(ex));
		}
	}

	/**
	 * @return the sellogService
	 */
	public SELLogService getSELLogService() {
		return sellogService;
	}

	/**
	 * @param inventoryService
	 *            the sellogService to set
	 */
	public void setSELLogService(SELLogService inventoryService) {
		this.sellogService = inventoryService;
	}

}
