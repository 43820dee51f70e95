/*
 * Spring MVC controller that serves POST endpoints under /backuprestore to start export (backup),
 * import (restore) and server-image-data jobs, and to poll those jobs. Each start method checks
 * the request, passes it with the console parameters to ExportImportAdapter, and returns the
 * adapter's result in responseObj. Each poll method looks up a javax.xml.ws.Response by job id in
 * TejasUIAsyncJobContainer. A missing entry is reported as still in progress, and a present one is
 * read with get(). Export and import polls report success as true, while the image-data poll maps
 * the result to UI objects through MapToUIServerImages. Failures are turned into JobResponse
 * objects by the BaseController helpers addFailureResponseInfo and
 * createErrorResponseForAsyncRequest.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.ExportImportAdapter;
import com.selnenia.clarity.sdk.ui.model.ErrorObj;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UIExportRequest;
import com.selnenia.clarity.sdk.ui.model.UIImportRequest;
import com.selnenia.clarity.sdk.ui.model.UIPollRunExportRequest;
import com.selnenia.clarity.sdk.ui.model.UIPollServerImageDataRequest;
import com.selnenia.clarity.sdk.ui.model.UIServerImageDataRequest;
import com.selnenia.clarity.sdk.ui.model.UIServerImageDataResponse;
import com.selnenia.clarity.sdk.ui.model.UIServerImageDataResponseList;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.async.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ExportServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerImageData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.servlet.ServletException;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class ExportImportController extends BaseController {

	/**
	 * One log4j logger shared by every request this controller serves.
	 */
	private static final Logger log = Logger.getLogger(ExportImportController.class);

    /**
     * Spring injects this adapter, which makes the export, import and image-data calls that the
     * start methods delegate to.
     */
    @Autowired
    private ExportImportAdapter exportImportAdapter;
  

    /**
     * Starts an export job. The adapter's return value is placed in responseObj unchanged. On
     * success responseCode is not set here, so it keeps whatever default JobResponse gives it.
     */
    @RequestMapping(value = "/backuprestore/runBackup", method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse runExport(@RequestBody UIExportRequest request) throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();

        try
        {
        	// Both the request and its requestObj must be non-null. Otherwise the adapter is not
        	// called, and the reply has code -1 with the same text in errorMessage and
        	// errorDetails.
        	if(request!=null && request.requestObj!=null)
        	{
                log.info("runExport()- JobRequest Recieved " +request.toJSON());

                // getAllConsoleParameters comes from BaseController and is passed along with the
                // whole request, not just requestObj.
                jobResponse.responseObj = exportImportAdapter.exportServerProfile(request, getAllConsoleParameters());
        	}
        	else
        	{
                log.debug("runExport() - request/requestObj received is null" );
                jobResponse.responseCode = -1;
                jobResponse.errorObj = new ErrorObj();
                jobResponse.errorObj.errorMessage = "Request sent from client is null";
                jobResponse.errorObj.errorDetails = "Request sent from client is null"; 
        	}        

        }
        catch (Throwable t)
        {
            // Catching Throwable means any failure from the adapter, including Errors, becomes a
            // failure JobResponse instead of leaving the method. The log line below still runs.
            log.error("runExport() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        // Runs on the success, null-request and failure paths, so every reply from this endpoint
        // is logged as JSON.
        log.info("runExport() - JobResponse sent with following " +jobResponse.toJSON());
        return jobResponse;
    }
    
    
    /**
     * Polls an export job by the id in requestObj. The id is read before any try block, so
     * exceptions here are not turned into a JobResponse.
     */
    @RequestMapping(value = "/backuprestore/pollBackupJob", method = RequestMethod.POST)
    public
    @ResponseBody JobResponse pollRunExport(@RequestBody UIPollRunExportRequest request ) throws ServletException, IOException {

        String jobId = request.requestObj.id;
        log.info("polling for Job request  " + jobId);
        JobResponse jobResponse = new JobResponse();
        // No response registered yet means the job is still running
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        if (res == null)
        {
            log.info(" Run Export is in progress.");
            // responseObj false with code 0 means the job has not finished and the client should
            // poll again. A finished job reports true instead.
            jobResponse.responseObj = false;
            jobResponse.responseCode = 0;
        }
        else
        {
            log.info(" Run Export is done. Retriving the result");

            try{
                // get() returns the job's result or throws ExecutionException wrapping the job's
                // failure. The cast also checks the result type, and a mismatch raises
                // ClassCastException, which the Throwable branch handles. The result itself is not
                // used, because only completion is reported.
                ExportServerResponse response = (ExportServerResponse) res.get();                
                jobResponse.responseObj = true;
                jobResponse.responseCode = 0;
                log.info(" got jobids created in backend");

            }catch(ExecutionException e)
            {
                // Only the cause's string form goes into this message. The full stack trace is
                // logged on the next error line.
                log.error(" error while exporting server profile: " + e.getCause());

                e.printStackTrace();
                log.error("pollRunExport() - Exception from service call", e);
                // A SpectreFaultMsg cause carries fault info. Any other cause is reported as a
                // general failure.
                if (e.getCause() instanceof SpectreFaultMsg) {
                    SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg) e.getCause();
                    // The fault info carried by the service fault is turned into the error
                    // response by the BaseController helper.
                    jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
                } else {
                    // Here the ExecutionException itself is passed, not its cause.
                    jobResponse = addFailureResponseInfo(e);
                }
            }
            catch (Throwable t) {
                // Reached for failures other than ExecutionException, such as an
                // InterruptedException from get() or a failed cast.
                t.printStackTrace();
                log.error("pollRunExport() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
        }
        return jobResponse;
    }
    
    /**
     * Starts an import job with the same null checks, error reply and Throwable handling as
     * runExport, but calls importServerProfile.
     */
    @RequestMapping(value = "/backuprestore/runRestore", method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse runImport(@RequestBody UIImportRequest request) throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();

        try
        {
        	if(request!=null && request.requestObj!=null)
        	{
                log.info("runImport()- JobRequest Recieved " +request.toJSON());

          		jobResponse.responseObj = exportImportAdapter.importServerProfile(request, getAllConsoleParameters());
        	}
        	else
        	{
                log.debug("runImport() - request/requestObj received is null" );
                jobResponse.responseCode = -1;
                jobResponse.errorObj = new ErrorObj();
                jobResponse.errorObj.errorMessage = "Request sent from client is null";
                jobResponse.errorObj.errorDetails = "Request sent from client is null"; 
        	}        

        }
        catch (Throwable t)
        {
            log.error("runImport() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info("runImport() - JobResponse sent with following " +jobResponse.toJSON());
        return jobResponse;
    }
    
    
    /**
     * Polls an import job. It uses the same request type as the export poll and follows the same
     * steps, but casts the result to ImportServerResponse.
     */
    @RequestMapping(value = "/backuprestore/pollRestoreJob", method = RequestMethod.POST)
    public
    @ResponseBody JobResponse pollRunImport(@RequestBody UIPollRunExportRequest request ) throws ServletException, IOException {

        String jobId = request.requestObj.id;
        log.info("polling for Job request  " + jobId);
        JobResponse jobResponse = new JobResponse();
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        if (res == null)
        {
            log.info(" Run Import is in progress.");
            jobResponse.responseObj = false;
            jobResponse.responseCode = 0;
        }
        else
        {
            log.info(" Run Import is done. Retriving the result");

            try{
                // As in the export poll, the import result is only checked for type and then
                // discarded. Success is reported as true.
                ImportServerResponse response = (ImportServerResponse) res.get();                
                jobResponse.responseObj = true;
                jobResponse.responseCode = 0;
                log.info(" got jobids created in backend");

            }catch(ExecutionException e)
            {
                log.error(" error while exporting server profile: " + e.getCause());

                e.printStackTrace();
                log.error("pollRunImport() - Exception from service call", e);
                // A SpectreFaultMsg cause carries fault info. Any other cause is reported as a
                // general failure.
                if (e.getCause() instanceof SpectreFaultMsg) {
                    SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg) e.getCause();
                    jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
                } else {
                    jobResponse = addFailureResponseInfo(e);
                }
            }
            catch (Throwable t) {
                t.printStackTrace();
                log.error("pollRunImport() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
        }
        return jobResponse;
    }
    /**
     * Starts a server-image-data job, checking the request the same way as runExport and
     * runImport.
     */
    @RequestMapping(value = "/backuprestore/getServerImageData", method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse getServerImageData(@RequestBody UIServerImageDataRequest request) throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();

        try
        {
        	if(request!=null && request.requestObj!=null)
        	{
                log.info("getServerImageData()- JobRequest Recieved " +request.toJSON());

                jobResponse.responseObj = exportImportAdapter.getServerImageData(request, getAllConsoleParameters());
        	}
        	else
        	{
                log.debug("getServerImageData() - request/requestObj received is null" );
                jobResponse.responseCode = -1;
                jobResponse.errorObj = new ErrorObj();
                jobResponse.errorObj.errorMessage = "Request sent from client is null";
                jobResponse.errorObj.errorDetails = "Request sent from client is null"; 
        	}        

        }
        catch (Throwable t)
        {
            log.error("getServerImageData() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.info("getServerImageData() - JobResponse sent with following " +jobResponse.toJSON());
        return jobResponse;
    }
    /**
     * Polls the image-data job. While it runs, the reply is false with code 0, just like the other
     * polls. Once it finishes, responseObj holds a list of UI image entries instead of a boolean,
     * and responseCode is left at its default.
     */
    @RequestMapping(value = "/backuprestore/pollServerImageData", method = RequestMethod.POST)
    public
    @ResponseBody JobResponse pollServerImageData(@RequestBody UIPollServerImageDataRequest request ) throws ServletException, IOException {

        String jobId = request.requestObj.id;
        log.info("polling for Job request  " + jobId);
        JobResponse jobResponse = new JobResponse();
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        if (res == null)
        {
            log.info(" Getting server image data is in progress.");
            jobResponse.responseObj = false;
            jobResponse.responseCode = 0;
        }
        else
        {
            log.info("pollServerImageData is done. Retriving the result");

            try{
                ServerDataResponse response = (ServerDataResponse) res.get();  
                // If this list is null, MapToUIServerImages throws NullPointerException when it
                // reads the size. The Throwable branch then turns that into a failure response.
                List<ServerImageData> serverImageLists = response.getAllServerImageData();
                log.info("server image lists="+serverImageLists);
                UIServerImageDataResponseList UIListOfServerImagesResponses = MapToUIServerImages(serverImageLists);  
                
                // Only the inner list is sent to the client, not the wrapper object that holds it.
                jobResponse.responseObj = UIListOfServerImagesResponses.getSereverImageResponseList();
                log.info(" All server response list mapped to UI.");

            }catch(ExecutionException e)
            {
                log.error(" error while getting the response for server image data: " + e.getCause());

                e.printStackTrace();
                log.error("pollServerImageData() - Exception from service call", e);
                // As in pollRunExport, a SpectreFaultMsg cause carries fault info and any other
                // cause is reported as a general failure.
                if (e.getCause() instanceof SpectreFaultMsg) {
                    SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg) e.getCause();
                    jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
                } else {
                    jobResponse = addFailureResponseInfo(e);
                }
            }
            catch (Throwable t) {
                t.printStackTrace();
                log.error("pollServerImageData() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
        }
        return jobResponse;
    }
   
    
    /**
     * Builds one UIServerImageDataResponse per ServerImageData, copying the fields one by one, and
     * keeps the input order. An empty input gives a wrapper with an empty list, and a null input
     * throws at the size log below.
     */
    public UIServerImageDataResponseList MapToUIServerImages(List<ServerImageData> ServerImageDataList)
    {
        log.info("Inside MapToUIServerImages( )");
        // Declared outside the loop but replaced by a new instance on each pass, so every list
        // entry is a separate object.
        UIServerImageDataResponse serverImageData = null;
        UIServerImageDataResponseList uIListOfServerImagesResponses = new UIServerImageDataResponseList();
        List<UIServerImageDataResponse> serverImageList = new ArrayList<UIServerImageDataResponse>();
        
        log.info("Size is " + ServerImageDataList.size());      
         
        for (ServerImageData serverImage :ServerImageDataList) 
        {
            log.info("Server Images coming are :" + serverImage.getServerImages());
            serverImageData = new UIServerImageDataResponse();
         
            // The numeric id becomes its decimal string, so 42 becomes "42".
            serverImageData.setId(Long.toString(serverImage.getId()));  
            serverImageData.setGroupname(serverImage.getGroupName());
            serverImageData.setIpaddress(serverImage.getIPAddress());
            serverImageData.setServerid(serverImage.getServerID());
            serverImageData.setVaultname(serverImage.getVaultName());
            // The backend's boolean isPreserveData flag is copied to the UI field preservedata.
            serverImageData.setPreservedata(serverImage.isPreserveData());
            serverImageData.setServerimage(serverImage.getServerImages());
            
            
            serverImageList.add(serverImageData);
        }
        
        // The wrapper's setter keeps this spelling, and pollServerImageData reads the list back
        // through the matching getter.
        uIListOfServerImagesResponses.setSereverImageResponseList(serverImageList);
        log.info("Exiting MapToUIServerImages( )");
        
        return uIListOfServerImagesResponses;
                
    }
    
}
