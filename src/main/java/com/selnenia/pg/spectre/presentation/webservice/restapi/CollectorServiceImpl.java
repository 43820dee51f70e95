/*
 * Serves JSON REST endpoints under 1.0 and 2.0 paths that fetch metrics and manage credential
 * resources through an injected MetricsService, then turns the results into response objects with
 * DTOAssembler. Matching 1.0 and 2.0 methods call the same business method with the same
 * arguments, and the unpaged 2.0 methods delegate to their paged variants with 0 for both paging
 * values. Error handling differs by endpoint: the metric-list calls let exceptions propagate, the
 * common, extended and save calls log them and hand null to the assembler, and delete returns -1.
 * setMetricsServiceBL has to be called before requests arrive, since most handlers use the field
 * without a null check.
 */
package com.selnenia.pg.spectre.presentation.webservice.restapi;

import com.selnenia.pg.spectre.business.metrics.MetricsService;
import com.selnenia.pg.spectre.business.metrics.entity.ChassisDetails;
import com.selnenia.pg.spectre.business.metrics.entity.ServerDetails;
import com.selnenia.pg.spectre.business.metrics.entity.model.LicensingMetric;
import com.selnenia.pg.spectre.business.metrics.entity.model.VropsConfigResponse;
import com.selnenia.pg.spectre.business.metrics.entity.model.VropsServerDetails;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.DeleteVropsConfigResponse;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.SaveVropsConfigResponse;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

import org.apache.log4j.Logger;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The class-level Produces makes JSON the response type for each handler; the two credential
 * methods restate it next to Consumes.
 */
@Produces("application/json")
public class CollectorServiceImpl implements CollectorService {
	private static Logger log = Logger.getLogger(CollectorServiceImpl.class);
	/**
	 * Set by setter injection and read by the handlers, so every request served by this instance
	 * shares it.
	 */
	private MetricsService metricsServiceBL;
			
	/**
	 * @return the metricsServiceBL
	 */
	public MetricsService getMetricsServiceBL() {
		return metricsServiceBL;
	}
	
	/**
	 * @param metricsServiceBL the metricsServiceBL to set
	 */
	public void setMetricsServiceBL(MetricsService metricsServiceBL) {
		this.metricsServiceBL = metricsServiceBL;
	}
	
	@Override
	@GET
	@Path("/1.0/GetServerMetrics/")
	@ResponseBody
	public ServerMetricsResponse GetServerMetrics(){
		log.info("In GetAllServerMetricData..");
		this.metricsServiceBL = getMetricsServiceBL();		
		// Passing 0 for both maxRows and startIndex is how the unpaged request is made; which rows
		// come back for that pair is decided by getAllServerMetricData.
		List<ServerDetails> listServerMetricsObject = this.metricsServiceBL.getAllServerMetricData(0,0);
		log.info("End in GetAllServerMetricData..");
		return DTOAssembler.getServerMetricsResponse(listServerMetricsObject);		
	}

	@Override
	@GET
	@Path("/1.0/GetServerMetrics/{maxRows}/{startIndex}")
	@ResponseBody
	public ServerMetricsResponse GetServerMetrics(@PathParam("maxRows") int maxRows, 
			  @PathParam("startIndex") int startIndex){
		log.info("In GetAllServerMetricData..");
		this.metricsServiceBL = getMetricsServiceBL();		
		// Path values are passed through as given; nothing here rejects negative or zero paging
		// values.
		List<ServerDetails> listServerMetricsObject = this.metricsServiceBL.getAllServerMetricData(maxRows, startIndex);	
		log.info("End in GetAllServerMetricData..");
		return DTOAssembler.getServerMetricsResponse(listServerMetricsObject);		
	}

	@Override
	@GET
	@Path("/1.0/GetChassisMetrics/{maxRows}/{startIndex}")
	@ResponseBody
	public ChassisMetricsResponse GetChassisMetrics(@PathParam("maxRows") int maxRows, 
			  @PathParam("startIndex") int startIndex){
		log.info("In GetChassisMetrics By page..");
		this.metricsServiceBL = getMetricsServiceBL();		
		List<ChassisDetails> listServerMetricsObject = this.metricsServiceBL.getAllChassisMetricData(maxRows,startIndex);		
		return DTOAssembler.getChassisMetricsResponse(listServerMetricsObject);
	}

	@Override
	@GET
	@Path("/1.0/GetChassisMetrics/")
	@ResponseBody
	public ChassisMetricsResponse GetChassisMetrics(){
		log.info("In GetChassisMetrics..");
		this.metricsServiceBL = getMetricsServiceBL();		
		// Uses the same 0, 0 pairing as the unpaged server endpoint, so it returns whatever the
		// business layer gives for an unpaged chassis request.
		List<ChassisDetails> listChassisDetails = this.metricsServiceBL.getAllChassisMetricData(0,0);			
		return DTOAssembler.getChassisMetricsResponse(listChassisDetails);		
	}

	@Override
	@GET
	@Path("/1.0/GetCommonMetrics/")
	@ResponseBody
	public CommonMetricsResponse GetCommonMetrics(){
		log.info("In GetCommonMetrics..");
		LicensingMetric licInfo = null;
		
		try{
			this.metricsServiceBL = getMetricsServiceBL();	
			// Any exception here is logged with its message only and licInfo stays null. The
			// assembler then receives null, and the caller still gets a response.
			licInfo = this.metricsServiceBL.getLicensingInfo();			
		}
		catch(Exception ex){
			log.info("Exception from Metrics business layer :"+ex.getMessage());
		}
		log.info("End in GetCommonMetrics..");

		return DTOAssembler.getCommonMetricsResponse(licInfo);
	}

	@Override
	@GET
	@Path("/1.0/CheckExtendedMonitoringEnabled/")
	@ResponseBody
	public ExtendedMonitoringResponse  CheckExtendedMonitoringEnabled() {
		log.info("In CheckExtendedMonitoringEnabled..");
		String  versioInfo = null;
		
		try{
			this.metricsServiceBL = getMetricsServiceBL();
			log.info("After calling  getExtendedMonitoring..");
			// The response carries only what checkExtendedMonitoringEnabled derives from this
			// version string, or from null if the call failed.
			versioInfo = this.metricsServiceBL.getSpectreVersion();
		}catch(Exception ex){
			log.info("Exception from Metrics business layer :"+ex.getMessage());
		}		
		log.info("End in CheckExtendedMonitoringEnabled..");

		return DTOAssembler.checkExtendedMonitoringEnabled(versioInfo);
	}

	@Override
	@GET
	@Path("/1.0/GetHardwareAlerts/")
	@ResponseBody
	public void GetHardwareAlerts() {
	}

	@Override
	@GET
	@Path("/2.0/ServerMetrics/")
	@ResponseBody
	public ServerMetricsResponse ServerMetrics() {
		// Routes the unpaged 2.0 request through the paged handler, so both share one logging and
		// conversion path.
		return ServerMetrics(0, 0);
	}

	@Override
	@GET
	@Path("/2.0/ServerMetrics/{maxRows}/{startIndex}")
	@ResponseBody
	public ServerMetricsResponse ServerMetrics(@PathParam("maxRows") int maxRows, 
			  @PathParam("startIndex") int startIndex) {
		log.info("In RestAPI - ServerMetrics.");
		this.metricsServiceBL = getMetricsServiceBL();	
		// Unlike the common and extended endpoints, this does not catch exceptions from the
		// business layer, so they reach the JAX-RS runtime.
		List<ServerDetails> listServerMetricsObject = this.metricsServiceBL.getAllServerMetricData(maxRows, startIndex);	
		log.info("End in ServerMetrics.");
		return DTOAssembler.getServerMetricsResponse(listServerMetricsObject);		
	}

	@Override
	@GET
	@Path("/2.0/ChassisMetrics/{maxRows}/{startIndex}")
	@ResponseBody
	public ChassisMetricsResponse ChassisMetrics(@PathParam("maxRows") int maxRows, 
			  @PathParam("startIndex") int startIndex) {
		log.info("In RestAPI - ChassisMetrics");
		this.metricsServiceBL = getMetricsServiceBL();		
		List<ChassisDetails> listServerMetricsObject = this.metricsServiceBL.getAllChassisMetricData(maxRows,startIndex);			
		return DTOAssembler.getChassisMetricsResponse(listServerMetricsObject);
	}

	@Override
	@GET
	@Path("/2.0/ChassisMetrics/")
	@ResponseBody
	public ChassisMetricsResponse ChassisMetrics() {
		// Same delegation as ServerMetrics(), with 0 for both paging values.
		return ChassisMetrics(0, 0);
	}

	@Override
	@GET
	@Path("/2.0/CommonMetrics/")
	@ResponseBody
	public CommonMetricsResponse CommonMetrics() {
		log.info("In CommonMetrics..");
		LicensingMetric licInfo = null;
		
		try{
			this.metricsServiceBL = getMetricsServiceBL();	
			// Same catch-and-continue handling as GetCommonMetrics: a failure yields a response
			// built from null.
			licInfo = this.metricsServiceBL.getLicensingInfo();			
		}
		catch(Exception ex){
			log.info("Exception from Metrics business layer :"+ex.getMessage());
		}
		log.info("End in CommonMetrics..");

		return DTOAssembler.getCommonMetricsResponse(licInfo);
	}

	@Override
	@GET
	@Path("/2.0/ExtendedMonitoring/")
	@ResponseBody
	public ExtendedMonitoringResponse ExtendedMonitoring() {
		log.info("In RestAPI - ExtendedMonitoring.");
		String  versioInfo = null;
		
		try{
			this.metricsServiceBL = getMetricsServiceBL();
			log.info("After calling  ExtendedMonitoring.");
			// Same as CheckExtendedMonitoringEnabled, but under the 2.0 path.
			versioInfo = this.metricsServiceBL.getSpectreVersion();
		}catch(Exception ex){
			log.info("Exception from Metrics business layer :"+ex.getMessage());
		}		
		log.info("End in ExtendedMonitoring.");

		return DTOAssembler.checkExtendedMonitoringEnabled(versioInfo);
	}

	@Override
	@PUT
	@Path("/2.0/CredentialResource/")
	@Produces("application/json")
	@Consumes("application/json")
	@ResponseBody
	public VropsConfigResponse saveCredentailResource(
			@RequestBody VropsServerDetails vropsDetails) {
		log.info("In RestAPI - saveCredentailResource. start");
		SaveVropsConfigResponse response = null;
		this.metricsServiceBL = getMetricsServiceBL();
		log.info("metricsServiceBL obj " + metricsServiceBL);
		// vropsDetails is dereferenced before the try, so a missing request body raises
		// NullPointerException here instead of being logged below. The description and IP address
		// are joined with no separator.
		log.info("VropsDetails :"+vropsDetails.getDescription()+vropsDetails.getVropsIpAddress());
		try{			
			// A failed save is logged and response stays null, so the assembler builds the reply
			// from null and the HTTP call itself does not fail.
			response = this.metricsServiceBL.saveCredentialResource(vropsDetails);			
		}catch(Exception ex){
			log.error(ex);
			log.info("Exception from save Vrops details business layer :"+ex.getMessage());
		}
		log.info("In RestAPI - saveCredentailResource() end");
		return DTOAssembler.saveVropsConfigResponse(response);
	}
	
	/*
	 * Deletes the vrops credential resource through the business layer.
	 * Returns -1 if the host name is empty or the delete fails.
	 */
	@DELETE
	@Path("/2.0/CredentialResource/{vropsHostName}/{vropsHostIP}")
	@Produces("application/json")
	@Consumes("application/json")
	public int deleteCredentialResource(
			@PathParam("vropsHostName") String vropsHostName, @PathParam("vropsHostIP")String vropsHostIP) {
		// This handler is not declared on CollectorService and is the only one in the class
		// without Override.
		log.info("In RestAPI - deleteCredentailResource start");
		DeleteVropsConfigResponse response = null;
		try{	
			// Only the host name is checked, and vropsHostIP is passed on as received; an empty or
			// null host name never reaches the business layer.
			if(vropsHostName != null && !vropsHostName.isEmpty()){
				response = this.metricsServiceBL.deleteCredentialResource(vropsHostName,vropsHostIP);			
			}else{
				log.debug("vrops host name is empty or null, so returing -1");
				response = new DeleteVropsConfigResponse();
				response.setId(-1);
			}
		}catch(Exception ex){
			log.error(ex);
			log.info("Exception from delete Vrops Credential resource :"+ex.getMessage());
		}
		log.info("In RestAPI - deleteCredentailResource end");
		// Returns the id from the business layer, or -1 in two cases: the placeholder response for
		// an empty host name carries -1, and after an exception response is null. For example, a
		// blank host name builds a response whose id is -1, so the method returns -1.
		return response != null ? response.getId() : -1;
	}
	
}
