/*
 * Gates JAX-RS requests on a stored configuration flag. The filter looks up the
 * ExtMonitoringEnable entry through the injected ConfigurationRepository and lets the request
 * through only when that value parses as true. Any lookup error, or any other value, aborts the
 * request with a 403 response.
 */
package com.selnenia.pg.spectre.presentation.webservice.restapi.feature;

import com.selnenia.pg.spectre.business.common.ConfigurationRepository;
import com.selnenia.pg.tetris.business.common.entity.Configuration;

import java.net.HttpURLConnection;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.core.Response;

import org.apache.log4j.Logger;

public class FeatureCheckHandler implements ContainerRequestFilter{
	
	private static Logger log = Logger.getLogger(FeatureCheckHandler.class);
	/**
	 * Set through the setter before requests arrive. If it is still null, the lookup throws, the
	 * exception is caught below and the request is refused.
	 */
	private ConfigurationRepository configurationRepository;
	

	
	/**
	 * @return the configurationRepository
	 */
	public ConfigurationRepository getConfigurationRepository() {
		return configurationRepository;
	}

	/**
	 * @param configurationRepository the configurationRepository to set
	 */
	public void setConfigurationRepository(ConfigurationRepository configurationRepository) {
		this.configurationRepository = configurationRepository;
	}

	@Override
	public void filter(ContainerRequestContext cntxt) throws WebApplicationException {
		log.info("In Feature Checker Handler..");
		// Starts false so that any path that skips the assignment below, including a caught
		// exception, ends in a refusal.
		Boolean privleige =false;
		try {
			Configuration c =  configurationRepository.findConfigurationByKey("ExtMonitoringEnable");
			log.info("Extended Monitoring Value is :" + c.getValue());
			// Boolean.parseBoolean is true only for "true" in any letter case, so "TRUE" grants
			// access while "yes" or "1" does not.
			if (c!=null && Boolean.parseBoolean(c.getValue().toString()))
			{
				log.info("User privileged for extended monitoring support..");
				privleige = true;
			}
		} catch (Exception e) {
			log.error("Failed to get extended monitoring ");
			log.error(e.getMessage());
		}
		if(!privleige) {
			log.error("User does not have extended monitoring support.");
			log.error("Response code : " + Response.Status.FORBIDDEN.getStatusCode());
			// abortWith stops the chain, so the resource method never runs.
			cntxt.abortWith(Response.status(HttpURLConnection.HTTP_FORBIDDEN)
					.entity("User does not have extended monitoring support").build());
		}

}
}
