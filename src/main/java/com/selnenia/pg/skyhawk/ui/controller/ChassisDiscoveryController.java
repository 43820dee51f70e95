/*
 * Handles two POST endpoints for chassis discovery, each taking a JSON request body and returning
 * a JobResponse as the response body. saveChassisDiscovery collects the selected chassis
 * configurations and rejects a request with none selected. It then passes their addresses, with
 * the connection credential id, to the infrastructure-device adapter. getWiringScheme validates an
 * id request, loads a fabric connectivity template from the IOM adapter, and flattens each fabric
 * and its link aggregate groups into UI detail objects with labels localized through the
 * application context. Both adapters are autowired but also have setters so tests can supply
 * sample implementations. In both endpoints any Throwable from the service work replaces the
 * response with a failure response.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.fabrictemplate.ws.Fabric;
import com.selnenia.pg.skyhawk.fabrictemplate.ws.LAG;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisOnboardData;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.FabricConnectivityTemplate;
import com.selnenia.pg.skyhawk.ui.adapter.service.IOMServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.InfrastructureDeviceServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobChassisDiscoveryRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UIChassisConfiguration;
import com.selnenia.pg.skyhawk.ui.model.UILinkAggregateGroup;
import com.selnenia.pg.skyhawk.ui.model.UIWiringSchemeDetails;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class ChassisDiscoveryController extends BaseController
{
	private static final Logger log = Logger.getLogger(ChassisDiscoveryController.class);
		
	/**
	 * Used only by saveChassisDiscovery to start discovery.
	 */
	@Autowired
	InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater;

	/**
	 * Used only by getWiringScheme to fetch fabric templates.
	 */
	@Autowired
	IOMServiceAdapter iomServiceAdater;
	
	/**
	 * @return the iomServiceAdater
	 */
	public IOMServiceAdapter getIomServiceAdater() 
	{
		return iomServiceAdater;
	}

	/**
	 * @param iomServiceAdater the iomServiceAdater to set
	 */
	public void setIomServiceAdater(
			IOMServiceAdapter iomServiceAdater) 
	{
		this.iomServiceAdater = iomServiceAdater;
	}

	/**
	 * @return the infrastructureDeviceServiceAdater
	 */
	public InfrastructureDeviceServiceAdapter getInfrastructureDeviceServiceAdater() 
	{
		return infrastructureDeviceServiceAdater;
	}

	/**
	 * @param infrastructureDeviceServiceAdater the infrastructureDeviceServiceAdater to set
	 */
	public void setInfrastructureDeviceServiceAdater(
			InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater) 
	{
		this.infrastructureDeviceServiceAdater = infrastructureDeviceServiceAdater;
	}

	@RequestMapping(value = "chassisdiscovery/savechassisdiscovery", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse saveChassisDiscovery(@RequestBody JobChassisDiscoveryRequest request) 
	{
		// The request body must be non-null, since toJSON is called on it here before any check.
		log.debug("saveChassisDiscovery() - JobRequest recieved with following " + request.toJSON());
		JobResponse jobResponse = new JobResponse();	 

		// Holds one entry per selected configuration; whether it is empty decides if the service
		// is called at all.
		List<ChassisOnboardData> datas = new ArrayList<ChassisOnboardData>();
		
		// pickup wiring scheme info if any
		if (request.requestObj != null && request.requestObj.chassisConfigurations != null && !request.requestObj.chassisConfigurations.isEmpty())
		{
			for (UIChassisConfiguration config : request.requestObj.chassisConfigurations)
			{
				// Unselected configurations are skipped: three configurations with only the second
				// selected give one entry holding that configuration's address.
				if (config.selected)
				{
					ChassisOnboardData data = new ChassisOnboardData();
					data.setChassisIP(config.ipAddress);
					
					// The wiring guid stays unset when the configuration has no scheme id.
					if (config.wiringSchemeId != null)
						data.setWiringGuid(config.wiringSchemeId);
					
					datas.add(data);
				}
			}
		}
		
		// nothing selected: return without making service call
		if (datas.isEmpty())
		{
			// The response goes back with no responseObj; the error is added by message key and
			// the adapter is never called.
			addErrorMessage(jobResponse, "ChassisDiscovery.InvalidIPAddressRange");
			return jobResponse;
		}
		
		try
		{
			if (request.requestObj != null)
			{				
				// Discovery uses the credential id and the addresses of the selected configurations;
				// the discover request carries addresses only.
				List<String> ipAddresses = new ArrayList<String>();
				// The addresses follow the order of the selected configurations as submitted.
				for (ChassisOnboardData data : datas)
					ipAddresses.add(data.getChassisIP());
				this.infrastructureDeviceServiceAdater.discoverInfrastructureDevice(request.requestObj.chassisConnectionCredentialId, 
						ipAddresses);
			}
		}
		catch (Throwable t)
		{
			log.error("saveChassisDiscovery() - Exception from service call", t);
			// The response built so far is discarded and replaced by the failure response built
			// from the throwable.
			jobResponse = addFailureResponseInfo(t);				
		}	
	
		log.debug("saveChassisDiscovery() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}
	
	@RequestMapping(value = "chassisdiscovery/getwiringscheme", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getWiringScheme(@RequestBody JobIDRequest request) throws ServletException,
			IOException 
	{
		// An errorObj on the returned response marks a rejected request; that response is returned
		// as is, before logging or any service call.
		JobResponse jobResponse = validateIDRequest(request);

		if (jobResponse.errorObj != null)
		{
			return jobResponse;
		}

		log.debug("getWiringScheme() - JobRequest recieved with following " + request.toJSON());
		// Stays empty when the template, its data or its fabric list is null or empty, and is
		// still set as responseObj, so callers get an empty list rather than null.
		List<UIWiringSchemeDetails> responseObj = new ArrayList<UIWiringSchemeDetails>();
		UIWiringSchemeDetails details;
		
		try
		{
			FabricConnectivityTemplate result = iomServiceAdater.getFabricConnectivityTemplateById(request.requestObj.id);
			if (result != null && result.getTemplateData() != null && result.getTemplateData().getFabrics() != null && !result.getTemplateData().getFabrics().isEmpty())
			{
				for (Fabric fab : result.getTemplateData().getFabrics())
				{
					details = new UIWiringSchemeDetails();
					
					// pick up fabric name; a null name is let through
					if (fab.getFabricName() != null)
					{
						// A fabric constant without a case leaves details.fabric as it was on the
						// new object; labels come from the context's messages for the JVM default
						// locale, not the caller's locale.
						switch (fab.getFabricName())
						{
						case FABRIC_A:
							details.fabric = context.getMessage("ChassisDiscovery.FabricA", null, Locale.getDefault());
							break;
						case FABRIC_B:
							details.fabric = context.getMessage("ChassisDiscovery.FabricB", null, Locale.getDefault());
							break;
						case FABRIC_C:
							details.fabric = context.getMessage("ChassisDiscovery.FabricC", null, Locale.getDefault());
							break;
						case FABRIC_ANY:
							details.fabric = context.getMessage("ChassisDiscovery.FabricABC", null, Locale.getDefault());
							break;
						}
					}

					// pick up fabric purpose; a null purpose is let through
					if (fab.getPurpose() != null)
					{
						// Same pattern as the fabric name: a null purpose, or a purpose without a
						// case, leaves fabricpurpose untouched.
						switch (fab.getPurpose())
						{
						case LAN:
							details.fabricpurpose = context.getMessage("ChassisDiscovery.Purpose.LAN", null, Locale.getDefault());
							break;
						case SAN:
							details.fabricpurpose = context.getMessage("ChassisDiscovery.Purpose.SAN", null, Locale.getDefault());
							break;
						case SAN_I_SCSI:
							details.fabricpurpose = context.getMessage("ChassisDiscovery.Purpose.SANISCSI", null, Locale.getDefault());
							break;
						case SAN_F_CO_E:
							details.fabricpurpose = context.getMessage("ChassisDiscovery.Purpose.SANFCOE", null, Locale.getDefault());
							break;
						case CONVERGED:
							details.fabricpurpose = context.getMessage("ChassisDiscovery.Purpose.Converged", null, Locale.getDefault());
							break;
						}
					}

					// pick up link aggregate groups, if any
					if (fab.getLAGs() != null && fab.getLAGs().getLAG() != null && !fab.getLAGs().getLAG().isEmpty())
					{
						for (LAG lag : fab.getLAGs().getLAG())
						{
							UILinkAggregateGroup lagGroup = new UILinkAggregateGroup();
							
							// Ports are copied and bandwidth is converted to its string form only
							// when present, so an absent value leaves that UI field at its
							// default.
							if (lag.getPorts() != null)
								lagGroup.ports = lag.getPorts();
							
							if (lag.getBandwidth() != null)
								lagGroup.bandwidth = lag.getBandwidth().toString();
							
							if (lag.getTrafficDefinition() != null)
							{
								// Maps the traffic definition to a localized label; a constant
								// without a case leaves traffictype unset.
								switch (lag.getTrafficDefinition())
								{
								case ALL_LAN:
									lagGroup.traffictype = context.getMessage("ChassisDiscovery.Traffic.ALLLAN", null, Locale.getDefault());
									break;
								case ALL_SAN:
									lagGroup.traffictype = context.getMessage("ChassisDiscovery.Traffic.ALLSAN", null, Locale.getDefault());
									break;
								case ALL_SAN_I_SCSI:
									lagGroup.traffictype = context.getMessage("ChassisDiscovery.Traffic.ALLSANISCSI", null, Locale.getDefault());
									break;
								case ALL_SAN_F_CO_E:
									lagGroup.traffictype = context.getMessage("ChassisDiscovery.Traffic.ALLSANFCOE", null, Locale.getDefault());
									break;
								case CONVERGED:
									lagGroup.traffictype = context.getMessage("ChassisDiscovery.Traffic.Converged", null, Locale.getDefault());
									break;
								}
							}

							// Every LAG produces a group, even when its ports, bandwidth and
							// traffic definition are all null.
							details.lags.add(lagGroup);
						}
					}
					
					// Adds one detail entry per fabric, in the template's order, even when none of
					// its fields were filled.
					responseObj.add(details); 
				}
			}
			jobResponse.responseObj = responseObj;
		}
		catch (Throwable t)
		{
			log.error("getWiringScheme() - Exception from service call", t);
			// As in saveChassisDiscovery, a failure replaces the whole response, so a partly built
			// list is never returned.
			jobResponse = addFailureResponseInfo(t);				
		}
		
		log.debug("getWiringScheme() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}
	
}
