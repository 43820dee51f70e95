/*
 * Drives a firmware update through a management server's REST interface. A package file is
 * uploaded to get a file token. The token is used to fetch the package details and a per-device
 * report for the requested device ids, and the report becomes the target list of an install job.
 * Other calls read the job's status, its execution history and the detail of its first history
 * entry. Each step sends the RestClient's authorization header to a URI built from its host name
 * and returns a status object holding the HTTP code, or 401 when no header is set, or 500 on a
 * local failure, so callers chain steps by checking for 200.
 */
package com.selnenia.pg.spectre.firmwareUpdate;

import com.selnenia.pg.spectre.ngm.CreateJobModel.CreateJob;
import com.selnenia.pg.spectre.ngm.CreateJobModel.CreateJobStatus;
import com.selnenia.pg.spectre.ngm.CreateJobModel.JobStatusResponse;
import com.selnenia.pg.spectre.ngm.CreateJobModel.Param;
import com.selnenia.pg.spectre.ngm.CreateJobModel.Target;
import com.selnenia.pg.spectre.ngm.CreateJobModel.TargetType;
import com.selnenia.pg.spectre.ngm.FirmwareUpdateModel.DUPDetailStatus;
import com.selnenia.pg.spectre.ngm.FirmwareUpdateModel.DUPDetails;
import com.selnenia.pg.spectre.ngm.FirmwareUpdateModel.UploadDUPStatus;
import com.selnenia.pg.spectre.ngm.GenerateDeviceReportModel.Component;
import com.selnenia.pg.spectre.ngm.GenerateDeviceReportModel.GenDeviceReportStatus;
import com.selnenia.pg.spectre.ngm.GenerateDeviceReportModel.GenerateDeviceReport;
import com.selnenia.pg.spectre.ngm.JobCreationModel.JobCreationStatus;
import com.selnenia.pg.spectre.ngm.JobExecutionHistory.JobExecutionHistory;
import com.selnenia.pg.spectre.ngm.JobExecutionHistory.JobExecutionHistoryResponse;
import com.selnenia.pg.spectre.ngm.JobExecutionHistoryDetail.JobExecutionHistoryDetail;
import com.selnenia.pg.spectre.ngm.JobExecutionHistoryDetail.JobExecutionHistoryDetailResponse;
import com.selnenia.pg.spectre.ngmCommon.ngmCommonFunction;
import com.selnenia.pg.spectre.ngmCommon.ngmURIs;
import com.selnenia.pg.spectre.rest.client.RestClient;
import com.selnenia.pg.spectre.rest.client.RestClientConstants;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;
import org.json.JSONObject;

public class FirmwareUpdateImplementation {

	private static final Logger logger = Logger
			.getLogger(FirmwareUpdateImplementation.class);

	/**
	 * Runs the four creation steps in order: upload, package details, device report, job creation.
	 * Each step feeds the next its token or report. The first non-200 code from any step is copied
	 * into the returned status and ends the chain. When every step succeeds, the result of
	 * createJob is returned as is. InterruptedException is declared but nothing shown here throws
	 * it.
	 */
	public CreateJobStatus doJobCreation(HttpClient httpClient,
			RestClient objRestClient, File file, List<Integer> deviceList,
			String jobName) throws InterruptedException {
		
		//Job status returned to the caller
		CreateJobStatus createJobStatus = new CreateJobStatus();
		
		//Upload DUP and get File Token
		UploadDUPStatus uploadDUPStatus = new UploadDUPStatus();
		DUPDetailStatus dupDetailStatus = new DUPDetailStatus();
		GenDeviceReportStatus genDeviceReportStatus = new GenDeviceReportStatus();
		
		// Upload comes first because every later request is keyed by the file token it returns.
		uploadDUPStatus = uploadDUP(httpClient, objRestClient, file);
		if(uploadDUPStatus.getResponseStatus()!=200){
			createJobStatus.setResponseStatus(uploadDUPStatus.getResponseStatus());
			return createJobStatus;
		}
		
		// Details are fetched only when a token came back. Otherwise dupDetailStatus keeps the
		// object built above.
		if((uploadDUPStatus.getFileToken()!="") 
				&& (!uploadDUPStatus.getFileToken().isEmpty())){
			dupDetailStatus = getDUPDetails(httpClient, objRestClient, uploadDUPStatus.getFileToken());
			if(dupDetailStatus.getResponseStatus()!=200){
				createJobStatus.setResponseStatus(dupDetailStatus.getResponseStatus());
				return createJobStatus;
			}			
		}
		
		// The device report runs only when package details were parsed, and it targets the
		// caller's device ids.
		if(dupDetailStatus.getDupDetails()!=null){
		genDeviceReportStatus = generateDeviceReport(httpClient, objRestClient, uploadDUPStatus.getFileToken(), deviceList);
			if(genDeviceReportStatus.getResponseStatus()!=200){
				createJobStatus.setResponseStatus(genDeviceReportStatus.getResponseStatus());
				return createJobStatus;
			}			
		}
		
		// A job is created only for a parsed report. If that gate is skipped, the caller gets the
		// fresh CreateJobStatus built at the top, with none of its fields set here.
		if(genDeviceReportStatus.getGenerateDeviceReport()!=null){
			//Create the Job with all these detail
			createJobStatus = createJob(httpClient, objRestClient, genDeviceReportStatus.getGenerateDeviceReport(), uploadDUPStatus.getFileToken(), jobName);
		}
		
		return createJobStatus;
	}

	/**
	 * Reads the job's execution history, then the detail of that history's first entry. A non-200
	 * code from the history call is copied into an otherwise empty detail response and returned
	 * without the second request.
	 */
	public JobExecutionHistoryDetailResponse jobExecutionHistoryDetails(HttpClient httpClient,
			RestClient objRestClient, Integer jobId) throws InterruptedException {
		
		JobExecutionHistoryDetailResponse jobExecutionHistoryDetailResponse = new JobExecutionHistoryDetailResponse();							
		
		JobExecutionHistoryResponse jobExecutionHistoryResponse = null;
		
		jobExecutionHistoryResponse = getJobExecutionHistory(httpClient, objRestClient, jobId);
		if(jobExecutionHistoryResponse.getResponseStatus()!=200){
			jobExecutionHistoryDetailResponse.setResponseStatus(jobExecutionHistoryResponse.getResponseStatus());
			return jobExecutionHistoryDetailResponse;
		}
		
		if(jobExecutionHistoryResponse.getJobExecutionHistory()!=null){
			// The history's entry list is passed on because the detail URI needs the id of its
			// first entry.
			jobExecutionHistoryDetailResponse = getJobExecutionHistoryDetail(httpClient, objRestClient, jobId, jobExecutionHistoryResponse.getJobExecutionHistory());			
		}
		
		return jobExecutionHistoryDetailResponse;
	}
	
	/**
	 * Posts the file as a multipart upload and returns the response body as the file token. A 200
	 * code is set only when that body is non-empty, so a successful return always carries a usable
	 * token.
	 */
	public UploadDUPStatus uploadDUP(HttpClient httpClient, RestClient objRestClient, File file) {
		UploadDUPStatus uploadDUPStatus = new UploadDUPStatus();
		HttpResponse response = null;
		Integer responseStatus = 0;
		String fileToken = "";
		StringBuffer fileTokenStr = new StringBuffer();
		try {
			// The empty token is stored up front so that the early 401 return still carries a
			// token string.
			uploadDUPStatus.setFileToken(fileToken);

			// With no authorization header, no request is sent and 401 is reported. Every other
			// request method in this class repeats this check.
			if (objRestClient.getAuthorizationHeader().isEmpty()) {
				uploadDUPStatus.setResponseStatus(401);
				return uploadDUPStatus;
			}
			
			HttpPost httpPost = new HttpPost(
					ngmURIs.uploadDUPURI(objRestClient.getIpHostName()));

			FileBody fileBody = new FileBody(file,
					ContentType.DEFAULT_BINARY);
			MultipartEntityBuilder builder = MultipartEntityBuilder.create();
			// The file travels as the single multipart part named "upfile", with a generic binary
			// content type.
			builder.addPart("upfile", fileBody);
			HttpEntity entity = builder.build();

			httpPost.setEntity(entity);

			httpPost.setHeader("Authorization",
					objRestClient.getAuthorizationHeader());
			// The content type is copied from the built entity because a multipart type carries
			// the boundary string that separates the parts.
			httpPost.setHeader("Content-type",
					entity.getContentType().getValue());

			response = httpClient.execute(httpPost);
			
			responseStatus = response.getStatusLine().getStatusCode();							
			if(responseStatus!=200){
				// The body of a failed response is drained so that the HTTP client can release and
				// reuse the connection.
				EntityUtils.consumeQuietly(response.getEntity());
				uploadDUPStatus.setResponseStatus(responseStatus);
				return uploadDUPStatus;
			}			
			
			// The whole response body, unparsed, is the token.
			fileToken = EntityUtils.toString(response.getEntity());
			if ((fileToken != "") && (!fileToken.isEmpty())) {
				uploadDUPStatus.setResponseStatus(200);
				fileTokenStr.append("File Token: "+ fileToken);
				logger.info(fileTokenStr);
			}
			else{
				// A 200 response with an empty body is reported as 500, since the later steps
				// cannot run without a token.
				uploadDUPStatus.setResponseStatus(500);
			}
			
		} catch (UnknownHostException uhe) {
			
			// An unresolvable host name is reported as 401, not 500, so callers see the same code
			// as for missing credentials.
			uploadDUPStatus.setResponseStatus(401);
			logger.error(uhe.toString());
			
		}
		catch (IOException e) {
			logger.error("Exception occurs while uploading DUP file");
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			String sStackTrace = sw.toString();
			logger.error(sStackTrace);
			uploadDUPStatus.setResponseStatus(500);
		}  catch (Exception ex) {
			logger.error("Exception occurs while uploading DUP file");
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			String sStackTrace = sw.toString();
			logger.error(sStackTrace);
			uploadDUPStatus.setResponseStatus(500);
		}
		// After an exception, fileToken still holds the empty string unless the body had already
		// been read.
		uploadDUPStatus.setFileToken(fileToken);
		return uploadDUPStatus;
	}

	/**
	 * Posts the file token as JSON and maps the reply onto DUPDetails. It logs the main package
	 * fields and reports 200 only when mapping produced an object. The details are attached to the
	 * result on success and after an exception; the early non-200 and 401 returns leave them at
	 * null.
	 */
	public DUPDetailStatus getDUPDetails(HttpClient httpClient,	RestClient objRestClient, String fileToken) {
		DUPDetailStatus dupDetailStatus = new DUPDetailStatus();
		DUPDetails dupDetails = null;
		Integer responseStatus=0;
		HttpResponse response = null;
		StringBuffer dupDetailsStr = new StringBuffer();
		try {
			dupDetailStatus.setDupDetails(dupDetails);

			if (objRestClient.getAuthorizationHeader().isEmpty()) {
				dupDetailStatus.setResponseStatus(401);
				return dupDetailStatus;
			}

			HttpPost httpPost = new HttpPost(
					ngmURIs.getDUPDetailsURI(objRestClient.getIpHostName()));
			JSONObject jsonObject = new JSONObject();
			// Request body example: {"FileToken":"abc"} for token "abc".
			jsonObject.put("FileToken", fileToken);
			
			httpPost.setEntity(new StringEntity(jsonObject.toString()));

			httpPost.setHeader("Authorization",
					objRestClient.getAuthorizationHeader());
			httpPost.setHeader("Accept", RestClientConstants.JSON_MEDIA_TYPE);
			httpPost.setHeader("Content-type",
					RestClientConstants.JSON_MEDIA_TYPE);

			response = httpClient.execute(httpPost);
			
			responseStatus = response.getStatusLine().getStatusCode();							
			if(responseStatus!=200){
				EntityUtils.consumeQuietly(response.getEntity());
				dupDetailStatus.setResponseStatus(responseStatus);
				return dupDetailStatus;
			}						
						
			String jsonString = EntityUtils.toString(response.getEntity());
			ObjectMapper mapper = new ObjectMapper();
			// Jackson maps the JSON body by field name; a parse failure lands in the catch below
			// as 500.
			dupDetails = mapper.readValue(jsonString, DUPDetails.class);
			if (dupDetails!=null) {	
				
				dupDetailsStr.append("DUP Details:");
					dupDetailsStr.append("\nDate: "+dupDetails.date);
					dupDetailsStr.append("\nVendor Version: "+dupDetails.vendorVersion);
					dupDetailsStr.append("\nSchema Version: "+dupDetails.schemaVersion);
					dupDetailsStr.append("\nRelease Date: "+dupDetails.releaseDate);
					dupDetailsStr.append("\nRelease ID: "+dupDetails.releaseId);
					dupDetailsStr.append("\nPackage ID: "+dupDetails.packageId);
					dupDetailsStr.append("\nXML Gen Version: "+dupDetails.xmlGenVersion);
					dupDetailsStr.append("\nDell Version: "+dupDetails.dellVersion);
					dupDetailsStr.append("\nPackage Type: "+dupDetails.packageType);
					dupDetailsStr.append("\nRequires Reboot: "+dupDetails.requiresReboot);		
				logger.info(dupDetailsStr);
				dupDetailStatus.setResponseStatus(200);
			} else {
				dupDetailStatus.setResponseStatus(500);
			}
		} 
		
		catch (Exception ex) {
			logger.error("Exception occurs while getting DUP Details");
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			String sStackTrace = sw.toString();
			logger.error(sStackTrace);
			dupDetailStatus.setResponseStatus(500);
		}

		dupDetailStatus.setDupDetails(dupDetails);
		return dupDetailStatus;
	}

	/**
	 * Asks the server which components on each listed device the package applies to. The reply is
	 * a JSON array mapped to a list of GenerateDeviceReport. The status is 200 only when that list
	 * has at least one entry, and the list is attached to the result either way.
	 */
	public GenDeviceReportStatus generateDeviceReport(HttpClient httpClient,
			RestClient objRestClient, String fileToken, List<Integer> deviceList) {
		GenDeviceReportStatus genDeviceReportStatus = new GenDeviceReportStatus();		
		List<GenerateDeviceReport> generateDeviceReportList = null;
		Integer responseStatus=0;
		HttpResponse response = null;
		StringBuffer genDeviceReportStr = new StringBuffer();
		
		try {
			genDeviceReportStatus.setGenerateDeviceReport(generateDeviceReportList);

			if (objRestClient.getAuthorizationHeader().isEmpty()) {
				genDeviceReportStatus.setResponseStatus(401);
				return genDeviceReportStatus;
			}

			HttpPost httpPost = new HttpPost(
					ngmURIs.genDeviceReportURI(objRestClient.getIpHostName()));
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("SingleUpdateReportFileToken", fileToken);
			// JSONObject serializes the id list as a JSON array, so ids 10 and 12 give
			// "SingleUpdateReportTargets":[10,12].
			jsonObject.put("SingleUpdateReportTargets", deviceList);
			
			httpPost.setEntity(new StringEntity(jsonObject.toString()));

			httpPost.setHeader("Authorization",
					objRestClient.getAuthorizationHeader());
			httpPost.setHeader("Accept", RestClientConstants.JSON_MEDIA_TYPE);
			httpPost.setHeader("Content-type",
					RestClientConstants.JSON_MEDIA_TYPE);

			response = httpClient.execute(httpPost);
			
			responseStatus = response.getStatusLine().getStatusCode();							
			if(responseStatus!=200){
				EntityUtils.consumeQuietly(response.getEntity());
				genDeviceReportStatus.setResponseStatus(responseStatus);
				return genDeviceReportStatus;
			}									
			
			String jsonString = EntityUtils.toString(response.getEntity());
			ObjectMapper mapper = new ObjectMapper();
			// The anonymous TypeReference keeps the element type of the list, which a plain class
			// literal cannot express.
			generateDeviceReportList = mapper.readValue(jsonString, new TypeReference<List<GenerateDeviceReport>>() {
            });
			// An empty array means no listed device can take the package, and is reported as 500.
			if ((!generateDeviceReportList.isEmpty() && (generateDeviceReportList!=null))) {
				genDeviceReportStr.append("Generate Device Report Details:");
				for (GenerateDeviceReport generateDeviceReport : generateDeviceReportList){
					genDeviceReportStr.append("\nDeviceId" + generateDeviceReport.deviceId);
					genDeviceReportStr.append("\nDeviceReport" + generateDeviceReport.deviceReport);
				}
				logger.info(genDeviceReportStr);
				genDeviceReportStatus.setResponseStatus(200);
			} else {
				genDeviceReportStatus.setResponseStatus(500);
			}
		} catch (Exception ex) {
			logger.error("Exception occurs while getting DUP Details");
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			String sStackTrace = sw.toString();
			logger.error(sStackTrace);
			genDeviceReportStatus.setResponseStatus(500);
		}		
		genDeviceReportStatus.setGenerateDeviceReport(generateDeviceReportList);
		return genDeviceReportStatus;
	}

	/**
	 * Turns the device reports into job targets with fixed install parameters, then hands the
	 * request to ngmCommonFunction.createJob. The result is 200 when that call returns a job and
	 * 500 when it returns null or anything throws.
	 */
	public CreateJobStatus createJob(HttpClient httpClient,	RestClient objRestClient,
			List<GenerateDeviceReport> generateDeviceReportList, String fileToken, String jobName) {
		StringBuffer createJobStr = new StringBuffer();
		CreateJobStatus createJobStatus = new CreateJobStatus();
		CreateJob createJob = new CreateJob(); 
		try {
			// The empty CreateJob is attached first so that the 401 return carries a non-null job
			// object.
			createJobStatus.setCreateJob(createJob);
			
			if (objRestClient.getAuthorizationHeader().isEmpty()) {
				createJobStatus.setResponseStatus(401);
				return createJobStatus;
			}
						
			HttpPost httpPost = new HttpPost(
					ngmURIs.createJobURI(objRestClient.getIpHostName()));						
			
			List<Target> targets = new ArrayList<Target>();
			// Builds one target per report entry, identified by the device id.
			for (GenerateDeviceReport generateDeviceReport : generateDeviceReportList) {
		        Target target = new Target();
		        target.id = generateDeviceReport.deviceId;
		        //Each component overwrites the target data, so the last one is used
		        for (Component component : generateDeviceReport.deviceReport.components)
		        {
		            // With token "abc" and a last component named "X", data becomes "X=abc". A
		            // device with no components leaves data unset.
		            target.data = component.componentSourceName + "=" + fileToken;   		        	
		        }
		        TargetType targetType = new TargetType();
		        // deviceTypeId arrives as a string; a non-numeric value throws
		        // NumberFormatException, which the catch turns into 500.
		        targetType.id = Integer.parseInt(generateDeviceReport.deviceReport.deviceTypeId);
		        target.targetType = targetType;
		        targets.add(target);
		    }
		    // Four fixed parameters in this order: install firmware, no compliance update, verify
		    // the signature, no staging.
		    List<Param> params = new ArrayList<Param>();
		    Param param = new Param();
		    param.key = "operationName";
		    param.value = "INSTALL_FIRMWARE";
		    params.add(param);
		    param = new Param();
		    param.key = "complianceUpdate";
		    param.value = "false";
		    params.add(param);
		    param = new Param();
		    param.key = "signVerify";
		    param.value = "true";
		    params.add(param);
		    param = new Param();
		    param.key = "stagingValue";
		    param.value = "false";
		    params.add(param);
				    
		    createJob = ngmCommonFunction.createJob(httpClient, objRestClient, httpPost, jobName, targets, params);
		    
		    if (createJob!=null) {	
		    	createJobStr.append("Create Job: ");
		    	createJobStr.append("\nId:" + createJob.id);
		    	createJobStr.append("\nJobName:" + createJob.jobName);
				logger.info(createJobStr);
				createJobStatus.setResponseStatus(200);
			} else {
				createJobStatus.setResponseStatus(500);
			}
		} catch (Exception ex) {
			createJobStatus.setResponseStatus(500);
			logger.error("Exception occurs while creating jobs");
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			String sStackTrace = sw.toString();
			logger.error(sStackTrace);
		}
		
		// Replaces the placeholder with whatever the shared call returned, so a 500 result can
		// carry a null job.
		createJobStatus.setCreateJob(createJob);
		return createJobStatus;
		
	}
	
	/**
	 * Fetches the status of the job whose id is in createJob and maps the JSON reply onto
	 * JobCreationStatus. The reply code is kept as the status. A null createJob or id throws
	 * inside the try and is reported as 500.
	 */
	public JobStatusResponse getJobStatus(HttpClient httpClient,
			RestClient objRestClient, CreateJob createJob) throws InterruptedException {
		HttpResponse response = null;
		JobStatusResponse jobStatus = new JobStatusResponse();
		int responseStatus = 0;
		JobCreationStatus jobCreationStatus = new JobCreationStatus();		
		
		try {
			jobStatus.setJobCreationStatus(jobCreationStatus);
			if (objRestClient.getAuthorizationHeader().isEmpty()) {
				jobStatus.setResponseStatus(401);
				return jobStatus;
			}

			HttpGet httpGet = new HttpGet(
					ngmURIs.jobStatusURI(objRestClient.getIpHostName(), createJob.id.toString()));
		
			httpGet.setHeader("Authorization",
					objRestClient.getAuthorizationHeader());

			response = httpClient.execute(httpGet);
			responseStatus = response.getStatusLine().getStatusCode();
			logger.info("GetJobStatus - responseStatus :::: "	+ responseStatus);
			if(responseStatus!=200){
				EntityUtils.consumeQuietly(response.getEntity());
				jobStatus.setResponseStatus(responseStatus);
				return jobStatus;
			}			
			
			String jsonString = EntityUtils.toString(response.getEntity());
			ObjectMapper mapper = new ObjectMapper();
			jobCreationStatus = mapper.readValue(jsonString, JobCreationStatus.class);
					
		} 
		catch (Exception ex) {
			// On failure the result keeps the empty JobCreationStatus built at the top, not a
			// partly filled one.
			responseStatus = 500;
			logger.error("Exception occurs while creating jobs");
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			String sStackTrace = sw.toString();
			logger.error(sStackTrace);
		}
		
		jobStatus.setResponseStatus(responseStatus);
		jobStatus.setJobCreationStatus(jobCreationStatus);
		return jobStatus;
	}
	
	/**
	 * Fetches the execution history of the job with the given id, keeping the same code handling
	 * as getJobStatus. The empty JobExecutionHistory built at the top is returned when parsing
	 * fails or auth is missing.
	 */
	public JobExecutionHistoryResponse getJobExecutionHistory(HttpClient httpClient,
			RestClient objRestClient, Integer jobId) {
		HttpResponse response = null;
		JobExecutionHistoryResponse jobExecutionHistoryResponse = new JobExecutionHistoryResponse();
		int responseStatus = 0;
		JobExecutionHistory jobExecutionHistory = new JobExecutionHistory();		
		
		try {
			// The placeholder makes jobExecutionHistoryDetails' null check pass on every early
			// return. That caller relies on the non-200 code instead.
			jobExecutionHistoryResponse.setJobExecutionHistory(jobExecutionHistory);
			if (objRestClient.getAuthorizationHeader().isEmpty()) {
				jobExecutionHistoryResponse.setResponseStatus(401);
				return jobExecutionHistoryResponse;
			}

			HttpGet httpGet = new HttpGet(
					ngmURIs.jobExecutionHistoryURI(objRestClient.getIpHostName(), jobId.toString()));
		
			httpGet.setHeader("Authorization",
					objRestClient.getAuthorizationHeader());

			response = httpClient.execute(httpGet);
			responseStatus = response.getStatusLine().getStatusCode();
			logger.info("GetJobExecutionHistory - responseStatus :::: "	+ responseStatus);
			if(responseStatus!=200){
				EntityUtils.consumeQuietly(response.getEntity());
				jobExecutionHistoryResponse.setResponseStatus(responseStatus);
				return jobExecutionHistoryResponse;
			}			
			
			String jsonString = EntityUtils.toString(response.getEntity());
			ObjectMapper mapper = new ObjectMapper();
			jobExecutionHistory = mapper.readValue(jsonString, JobExecutionHistory.class);
					
		} 
		catch (Exception ex) {
			responseStatus = 500;
			logger.error("Exception occurs while creating job execution history");
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			String sStackTrace = sw.toString();
			logger.error(sStackTrace);
		}
		
		jobExecutionHistoryResponse.setResponseStatus(responseStatus);
		jobExecutionHistoryResponse.setJobExecutionHistory(jobExecutionHistory);
		return jobExecutionHistoryResponse;
	}
	
	/**
	 * Fetches the detail of one run of the job. The run id is taken from the first entry of the
	 * given history. An empty entry list throws IndexOutOfBoundsException inside the try and is
	 * reported as 500, with the empty detail object.
	 */
	public JobExecutionHistoryDetailResponse getJobExecutionHistoryDetail(HttpClient httpClient,
			RestClient objRestClient, Integer jobId, JobExecutionHistory jobExecutionHistory) {
		HttpResponse response = null;
		JobExecutionHistoryDetailResponse jobExecutionHistoryDetailResponse = new JobExecutionHistoryDetailResponse();
		int responseStatus = 0;
		JobExecutionHistoryDetail jobExecutionHistoryDetail = new JobExecutionHistoryDetail();		
		
		try {
			jobExecutionHistoryDetailResponse.setJobExecutionHistoryDetail(jobExecutionHistoryDetail);
			if (objRestClient.getAuthorizationHeader().isEmpty()) {
				jobExecutionHistoryDetailResponse.setResponseStatus(401);
				return jobExecutionHistoryDetailResponse;
			}

			//Uses the first execution history entry of the job
			HttpGet httpGet = new HttpGet(
					ngmURIs.jobExecutionHistoryDetailURI(objRestClient.getIpHostName(), jobId.toString(), jobExecutionHistory.value.get(0).id.toString()));
		
			httpGet.setHeader("Authorization",
					objRestClient.getAuthorizationHeader());

			response = httpClient.execute(httpGet);
			responseStatus = response.getStatusLine().getStatusCode();
			// The log text names the history call even though this is the detail request.
			logger.info("GetJobExecutionHistory - responseStatus :::: "	+ responseStatus);
			if(responseStatus!=200){
				EntityUtils.consumeQuietly(response.getEntity());
				jobExecutionHistoryDetailResponse.setResponseStatus(responseStatus);
				return jobExecutionHistoryDetailResponse;
			}			
			
			String jsonString = EntityUtils.toString(response.getEntity());
			ObjectMapper mapper = new ObjectMapper();
			jobExecutionHistoryDetail = mapper.readValue(jsonString, JobExecutionHistoryDetail.class);
					
		} 
		catch (Exception ex) {
			responseStatus = 500;
			logger.error("Exception occurs while Get job execution history details");
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			String sStackTrace = sw.toString();
			logger.error(sStackTrace);
		}
		
		// Reached on success with the server's 200 and on exception with 500. Non-200 replies
		// return earlier with their own code.
		jobExecutionHistoryDetailResponse.setResponseStatus(responseStatus);
		jobExecutionHistoryDetailResponse.setJobExecutionHistoryDetail(jobExecutionHistoryDetail);
		return jobExecutionHistoryDetailResponse;
	}

}
