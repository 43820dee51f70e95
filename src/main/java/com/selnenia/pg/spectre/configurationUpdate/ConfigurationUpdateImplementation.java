/*
 * Reads a host's configuration as JSON and posts the same JSON back to the apply endpoint, then
 * reports the job the host creates. doConfigurationUpdate chains getConfigurationDetails and then
 * the String overload of applyConfigurationDetails, stopping at the first non-200 status.
 * getConfigurationDetails replaces null attribute values with empty strings, maps the result to
 * ConfigurationDetails and logs every component's attributes. The apply methods return the JobId
 * from the reply. getJobStatus fetches and maps the state of a job by id. Every method checks for
 * an authorization header first and reports 401 without one. Every method also turns exceptions
 * into status 500 instead of throwing.
 */
package com.selnenia.pg.spectre.configurationUpdate;

import com.selnenia.pg.spectre.ngm.CreateJobModel.JobStatusResponse;
import com.selnenia.pg.spectre.ngm.GetConfigurationModel.ApplyConfigurationStatus;
import com.selnenia.pg.spectre.ngm.GetConfigurationModel.Attribute;
import com.selnenia.pg.spectre.ngm.GetConfigurationModel.Component;
import com.selnenia.pg.spectre.ngm.GetConfigurationModel.ConfigurationDetails;
import com.selnenia.pg.spectre.ngm.GetConfigurationModel.GetConfigurationStatus;
import com.selnenia.pg.spectre.ngm.JobCreationModel.JobCreationStatus;
import com.selnenia.pg.spectre.ngmCommon.ngmURIs;
import com.selnenia.pg.spectre.rest.client.RestClient;
import com.selnenia.pg.spectre.rest.client.RestClientConstants;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class ConfigurationUpdateImplementation {
    private static final Logger logger = Logger.getLogger(ConfigurationUpdateImplementation.class);

    /**
     * Any non-200 status from the read is passed through as-is. The apply step receives the
     * cleaned JSON string, not the mapped object.
     */
    public ApplyConfigurationStatus doConfigurationUpdate(HttpClient httpClient, RestClient objRestClient){
    	GetConfigurationStatus getConfigurationStatus = new GetConfigurationStatus();
    	ApplyConfigurationStatus applyConfigurationStatus = new ApplyConfigurationStatus();
    	String configurationDetailsJson = null;
    	
    	getConfigurationStatus = getConfigurationDetails(httpClient, objRestClient);
    	
		if(getConfigurationStatus.getResponseStatus() != 200){
			applyConfigurationStatus.setResponseStatus(getConfigurationStatus.getResponseStatus());
			return applyConfigurationStatus;
		}
		
		//APPLY UPDATES
		configurationDetailsJson = getConfigurationStatus.getJson();
					
		logger.info("configurationDetailsJson :::: " + configurationDetailsJson);
		
		// When details are null the apply step is skipped, and the freshly built status object is
		// returned unchanged.
		if(getConfigurationStatus.getConfigurationDetails() != null){
			applyConfigurationStatus = applyConfigurationDetails(httpClient, objRestClient, configurationDetailsJson);
		}
		
		return applyConfigurationStatus;
    }
    
    /**
     * The result always carries a status and, apart from the 401 and non-200 early returns, the
     * JSON and the details it reached. After an exception, those are the empty defaults or
     * whatever was assigned before the failure.
     */
    public GetConfigurationStatus getConfigurationDetails(HttpClient httpClient, RestClient objRestClient){
    	GetConfigurationStatus getConfigurationStatus = new GetConfigurationStatus();
    	ConfigurationDetails configurationDetails = new ConfigurationDetails();
    	HttpResponse response = null;
    	Integer responseStatus = 0;
    	String jsonString = "", getConfigurationJson = "";
    	StringBuffer configurationStatusStr = new StringBuffer();
    	
		try{
			// Defaults are attached first, so even the early returns hand back a non-null details
			// object and an empty JSON string.
			getConfigurationStatus.setConfigurationDetails(configurationDetails);
			getConfigurationStatus.setJson(getConfigurationJson);
			
			if(objRestClient.getAuthorizationHeader().isEmpty()){
				getConfigurationStatus.setResponseStatus(401);
				return getConfigurationStatus;
			}
			
			List<String> filterOption = new ArrayList<String>();
    		
			HttpPost httpPost = new HttpPost(ngmURIs.getConfigurationURI(objRestClient.getIpHostName()));
			// An empty list's toString is "[]", so the request body is always the two characters [
			// and ].
			httpPost.setEntity(new StringEntity(filterOption.toString()));
			httpPost.setHeader("Authorization", objRestClient.getAuthorizationHeader());
			httpPost.setHeader("Accept", RestClientConstants.JSON_MEDIA_TYPE);
			httpPost.setHeader("Content-type", RestClientConstants.JSON_MEDIA_TYPE);
			response = httpClient.execute(httpPost);
			
			responseStatus = response.getStatusLine().getStatusCode();
			
			if(responseStatus.intValue() != 200){
				getConfigurationStatus.setResponseStatus(responseStatus);
				return getConfigurationStatus;
			}
			
			jsonString = EntityUtils.toString(response.getEntity());
			logger.info("Before Replace with empty String :::: " + jsonString);
			// Each "Value":null becomes "Value":"", so the logged, mapped and later re-posted JSON
			// carries empty strings instead of nulls. Only this exact spacing matches: "Value" :
			// null with spaces is left as it is.
			getConfigurationJson = jsonString.replaceAll("\"Value\":null", "\"Value\":\"\""); 
			logger.info("After Replace with empty String :::: " + getConfigurationJson);
			
			ObjectMapper mapper = new ObjectMapper();
			// The cleaned string, not the raw body, is mapped, so the object and the JSON later
			// posted agree.
			configurationDetails = mapper.readValue(getConfigurationJson, ConfigurationDetails.class);
				
				if(configurationDetails != null){
					configurationStatusStr.append("Get Configuration Details: ");
					configurationStatusStr.append("\nComments: " + configurationDetails.systemConfiguration.comments);
					configurationStatusStr.append("\nModel: " + configurationDetails.systemConfiguration.model);
					configurationStatusStr.append("\nServiceTag: " + configurationDetails.systemConfiguration.serviceTag);
					configurationStatusStr.append("\nTimestamp: " + configurationDetails.systemConfiguration.timeStamp);
					
					// A null components or attributes list throws here, and the catch turns it
					// into status 500.
					for (Component component : configurationDetails.systemConfiguration.components) {
						configurationStatusStr.append("\nFQDD: " + component.fQDD);
						for (Attribute attribute : component.attributes) {
							configurationStatusStr.append("\nName: " + attribute.name);
							configurationStatusStr.append("\nValue: " + attribute.value);
						}
					 }
					
					logger.info(configurationStatusStr);
					
					logger.info("After Replace with empty String :::: " + getConfigurationJson);
					// 200 is set only after mapping and logging both finish without an exception.
					getConfigurationStatus.setResponseStatus(200);
				}else{
					getConfigurationStatus.setResponseStatus(500);
				}
				
		}catch(Exception ex){
			logger.error("Exception occurs while getting Configuration Details");
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
           
            String sStackTrace = sw.toString(); // stack trace as a string
            logger.error(sStackTrace);
            getConfigurationStatus.setResponseStatus(500);
		}
		
		// Runs on success and after the catch alike, so the caller also gets any JSON and details
		// obtained before a failure.
		getConfigurationStatus.setJson(getConfigurationJson);
		getConfigurationStatus.setConfigurationDetails(configurationDetails);
		return getConfigurationStatus;
    }
    
    /**
     * Posts the given JSON unchanged to the apply endpoint. A 200 reply must carry a JobId to
     * count as success: with a non-empty JobId the result is 200, with an empty one it is 500.
     */
    public ApplyConfigurationStatus applyConfigurationDetails(HttpClient httpClient, RestClient objRestClient, String configurationDetailJson){
    	ApplyConfigurationStatus applyConfigurationStatus = new ApplyConfigurationStatus();
    	HttpResponse response = null;
    	Integer responseStatus = 0;
    	String jobId = "";
    	StringBuffer applyConfigurationStatusStr = new StringBuffer();
    	
		try{
			// Set before the early returns so that the job id is "" rather than unset when 401 or
			// a non-200 code is returned.
			applyConfigurationStatus.setJobId(jobId);
			
			if(objRestClient.getAuthorizationHeader().isEmpty()){
				applyConfigurationStatus.setResponseStatus(401);
				return applyConfigurationStatus;
			}
			
			HttpPost httpPost = new HttpPost(ngmURIs.applyConfigurationURI(objRestClient.getIpHostName()));
			httpPost.setEntity(new StringEntity(configurationDetailJson));
			httpPost.setHeader("Authorization", objRestClient.getAuthorizationHeader());
			httpPost.setHeader("Accept", RestClientConstants.JSON_MEDIA_TYPE);
			httpPost.setHeader("Content-type", RestClientConstants.JSON_MEDIA_TYPE);
			response = httpClient.execute(httpPost);
				
			responseStatus = response.getStatusLine().getStatusCode();
			
			if(responseStatus.intValue() != 200){
				applyConfigurationStatus.setResponseStatus(responseStatus);
				return applyConfigurationStatus;
			}
			
			String jsonString = EntityUtils.toString(response.getEntity());
			
			JSONParser parser = new JSONParser();
	        JSONObject json = (JSONObject) parser.parse(jsonString);
	        // If the reply has no JobId key, get returns null and toString throws. The catch then
	        // reports 500 with jobId still "".
	        jobId = json.get("JobId").toString();
	        
	        if(jobId != "" && !jobId.isEmpty()){
	        	applyConfigurationStatusStr.append("Apply Configuration Update: ");
	        	applyConfigurationStatusStr.append("\nJobId: " + jobId);
	        	
	        	logger.info(applyConfigurationStatusStr);
	        	applyConfigurationStatus.setResponseStatus(200);
			}else{
				applyConfigurationStatus.setResponseStatus(500);
			}
		}catch(Exception ex){
			logger.error("Exception occurs while applying Configuration Details");
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
           
            String sStackTrace = sw.toString(); // stack trace as a string
            logger.error(sStackTrace);
            applyConfigurationStatus.setResponseStatus(500);
		}
		
		// Skipped by the early returns, where the "" set at the start already stands.
		applyConfigurationStatus.setJobId(jobId);
		
		return applyConfigurationStatus;
    }
    
    /**
     * Same flow as the String overload, except that the body is whatever
     * configurationDetails.toString() yields.
     */
    public ApplyConfigurationStatus applyConfigurationDetails(HttpClient httpClient, RestClient objRestClient, ConfigurationDetails configurationDetails){
    	ApplyConfigurationStatus applyConfigurationStatus = new ApplyConfigurationStatus();
    	HttpResponse response = null;
    	Integer responseStatus = 0;
    	String jobId = "";
    	StringBuffer applyConfigurationStatusStr = new StringBuffer();
    	
		try{
			applyConfigurationStatus.setJobId(jobId);
			
			if(objRestClient.getAuthorizationHeader().isEmpty()){
				applyConfigurationStatus.setResponseStatus(401);
				return applyConfigurationStatus;
			}
			
			HttpPost httpPost = new HttpPost(ngmURIs.applyConfigurationURI(objRestClient.getIpHostName()));
			// A null configurationDetails throws here and is reported as 500.
			httpPost.setEntity(new StringEntity(configurationDetails.toString()));
			httpPost.setHeader("Authorization", objRestClient.getAuthorizationHeader());
			httpPost.setHeader("Accept", RestClientConstants.JSON_MEDIA_TYPE);
			httpPost.setHeader("Content-type", RestClientConstants.JSON_MEDIA_TYPE);
			response = httpClient.execute(httpPost);
				
			responseStatus = response.getStatusLine().getStatusCode();
			
			if(responseStatus.intValue() != 200){
				applyConfigurationStatus.setResponseStatus(responseStatus);
				return applyConfigurationStatus;
			}
			
			String jsonString = EntityUtils.toString(response.getEntity());
			
			JSONParser parser = new JSONParser();
	        JSONObject json = (JSONObject) parser.parse(jsonString);
	        // A missing JobId throws here and ends in the catch with status 500.
	        jobId = json.get("JobId").toString();
	        
	        if(jobId != "" && !jobId.isEmpty()){
	        	applyConfigurationStatusStr.append("Apply Configuration Update: ");
	        	applyConfigurationStatusStr.append("\nJobId: " + jobId);
	        	
	        	logger.info(applyConfigurationStatusStr);
	        	applyConfigurationStatus.setResponseStatus(200);
			}else{
				applyConfigurationStatus.setResponseStatus(500);
			}
		}catch(Exception ex){
			logger.error("Exception occurs while applying Configuration Details");
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
           
            String sStackTrace = sw.toString(); // stack trace as a string
            logger.error(sStackTrace);
            applyConfigurationStatus.setResponseStatus(500);
		}
		
		applyConfigurationStatus.setJobId(jobId);
		
		return applyConfigurationStatus;
    }
    
	/**
	 * Sends a GET for the job with only the authorization header. A non-200 code is returned with
	 * the empty JobCreationStatus attached at the start, and a 200 reply is mapped into a new
	 * JobCreationStatus.
	 */
	public JobStatusResponse getJobStatus(HttpClient httpClient, RestClient objRestClient, String jobId) throws InterruptedException{
    	HttpResponse response = null;
    	JobStatusResponse jobStatus = new JobStatusResponse();
    	int responseStatus = 0;
    	JobCreationStatus jobCreationStatus = new JobCreationStatus();
    	
		try{
			jobStatus.setJobCreationStatus(jobCreationStatus);
			
			if(objRestClient.getAuthorizationHeader().isEmpty()){
				jobStatus.setResponseStatus(401);
				return jobStatus;
			}
			
			HttpGet httpGet = new HttpGet(ngmURIs.jobStatusURI(objRestClient.getIpHostName(), jobId));
			httpGet.setHeader("Authorization", objRestClient.getAuthorizationHeader());
	    	response = httpClient.execute(httpGet);
			
			responseStatus = response.getStatusLine().getStatusCode();
			logger.info("GetJobStatus - responseStatus :::: " + responseStatus);
			
			// On a non-200 code the body is never read, so the attached job status stays the empty
			// default.
			if(responseStatus != 200){
				jobStatus.setResponseStatus(responseStatus);
				return jobStatus;
			}
			
    		String jsonString = EntityUtils.toString(response.getEntity());
			ObjectMapper mapper = new ObjectMapper();
    		jobCreationStatus = mapper.readValue(jsonString, JobCreationStatus.class);
			
		}catch(Exception ex){
			// The local is set as well as the field, because the closing setResponseStatus below
			// would otherwise overwrite 500 with the last code seen.
			responseStatus = 500;
			jobStatus.setResponseStatus(500);
			logger.error("Exception occurs while creating jobs");
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
           
            String sStackTrace = sw.toString(); // stack trace as a string
            logger.error(sStackTrace);
		}
		
		// On success this re-applies the 200 read above. After an exception it re-applies 500.
		jobStatus.setResponseStatus(responseStatus);
		// Attaches the mapped status on success. If mapping threw, the empty default from the
		// start is kept.
		jobStatus.setJobCreationStatus(jobCreationStatus);
		
		return jobStatus;
    }
}
