/*
 * Exposes a SOAP web service with two operations, one that clears the system event log for the
 * host named in a request and one that fetches it. Each call looks up the "selLogDAO" bean from
 * the Spring application context. It then lazily builds one SELLogService under a lock on the
 * endpoint and reuses it afterwards. The trimmed host name and the injected ConnectionProfileMgr
 * go to that service. Any exception is logged and rethrown as a SpectreFaultMsg from
 * SpectreSoapFaultFactory. The configuration setter must run before the first operation, because
 * the service is built with whatever configuration is set at that moment.
 */
package com.selnenia.pg.spectre.presentation.webservice.sellogservice;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileMgr;
import com.selnenia.pg.spectre.business.sellog.SELLogRepository;
import com.selnenia.pg.spectre.business.sellog.SELLogService;
import com.selnenia.pg.spectre.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.model.ClearSELLogRequest;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.model.ClearSELLogResponse;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.model.GetSELLogRequest;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.model.GetSELLogResponse;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.model.SEL;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.service.SelLogPort;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.service.SpectreFaultMsg;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * This class defines the  Web service implementation classs.
 * 
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.sellogservice.service.SelLogPort")
public class SelLogEndPoint implements SelLogPort {
	private static final Logger logger = Logger
			.getLogger(SelLogEndPoint.class);
	private ConnectionProfileMgr connectionProfileMgr;
	private ConfigurationService configurationService;
	/**
	 * Stays null until the first operation or setSELLogService runs. Once it is set, the lazy
	 * blocks never replace it.
	 */
	private SELLogService sellogService = null;
	
	
	
	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	public void setConfigurationService(ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}
	/**
	 * Default constructor. 
	 */
	public SelLogEndPoint() {
		
	}

	/**
	 * To clear SEL Logs
	 * 
	 */
	public ClearSELLogResponse clearSELLog(ClearSELLogRequest parameters)throws SpectreFaultMsg
			{
		logger.info("clearSELLog Operation");
		ApplicationContext appContext = SpringUtil.getApplicationContext();
		// This lookup runs on every call, but the DAO is only used when the block below has to
		// build the service.
		SELLogRepository selLogDAO = (SELLogRepository) appContext
				.getBean("selLogDAO");
		ClearSELLogResponse response = new ClearSELLogResponse();
		// Locking on the endpoint means concurrent first calls build exactly one service. The null
		// check inside the lock makes later callers keep the one already assigned.
		synchronized (this) {
			if(sellogService==null){
				SELLogService service = new SELLogService(configurationService);
				service.setSelLogDAO(selLogDAO);
				sellogService = service;
			}
		}
		try {
			// If the host name is null, the NullPointerException is raised inside the try. It is
			// caught as a RuntimeException and so reaches the caller as a SOAP fault.
			sellogService.clearSELLog(parameters.getHostName().trim(),connectionProfileMgr);
			response.setMessage("Successfully cleared SEL log");
		} catch (SpectreDAOException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(ex));
		} catch (RuntimeException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(ex));
		} catch (Exception ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(ex));
		}

		return response;
	}

/**
 * To get SEL Logs
 * 
 */
	public GetSELLogResponse getSELLog(GetSELLogRequest parameters) throws SpectreFaultMsg
	{
		logger.info("getSELLog Operation");
		ApplicationContext appContext = SpringUtil.getApplicationContext();
		SELLogRepository selLogDAO = (SELLogRepository) appContext
				.getBean("selLogDAO");
		GetSELLogResponse response = new GetSELLogResponse();
		synchronized (this) {
			if(sellogService==null){
				SELLogService service = new SELLogService(configurationService);
				service.setSelLogDAO(selLogDAO);
				sellogService = service;
			}
		}
		// Unlike clearSELLog, a null or empty host name skips the lookup and returns a response
		// with no records instead of a fault. A name made only of spaces passes this check and is
		// sent as an empty string after trimming.
		if (parameters.getHostName() != null
				&& !parameters.getHostName().isEmpty()) {
			logger.info("Requesting SelLog for TagID: "
					+ parameters.getHostName().trim());
			// This SEL is overwritten by the service result, or discarded if the call throws.
			SEL sel = new SEL();

			try {
				sel = sellogService.getSELLog(parameters.getHostName().trim(),connectionProfileMgr);
				response.setSELRecords(sel);
			} catch (SpectreDAOException ex) {
				logger.error("", ex);
				throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance()
						.createFaultInstance(ex));
			} catch (RuntimeException ex) {
				logger.error("", ex);
				throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance()
						.createFaultInstance(ex));
			} catch (Exception ex) {
				logger.error("", ex);
				throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance()
						.createFaultInstance(ex));
			}
		}

		return response;

	}
	
	/**
	 * To get SELLogService
	 * 
	 */
	public SELLogService getSELLogService() {
		return sellogService;
	}

	/**
	 * To set SELLogService
	 * 
	 */
	public void setSELLogService(SELLogService inventoryService) {
		// Setting this before the first operation makes both lazy blocks skip construction, so the
		// DAO they look up is never attached.
		this.sellogService = inventoryService;
	}
}
