/*
 * Serves the lifecycle template screens over HTTP: listing templates, starting and polling profile
 * capture, save and edit jobs, deleting a template, and looking up unassigned servers. The list
 * and delete endpoints call lifeCycleTemplatesAdapter and return their result directly, converting
 * each AllLCTDetail into a UILifeCycleTemplate. Capture, save, edit and server lookup work in two
 * steps: a start endpoint passes the request to an async adapter and returns the key string it
 * gets back, and a matching poll endpoint takes a job id, looks up a javax.xml.ws.Response in
 * TejasUIAsyncJobContainer and treats null as still running. Errors from service calls are caught
 * as Throwable and turned into a failure JobResponse by the inherited addFailureResponseInfo or
 * createErrorResponseForAsyncRequest.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.LifeCycleTemplatesAdapter;
import com.selnenia.clarity.sdk.ui.adapter.LifeCycleTemplatesAsyncAdapter;
import com.selnenia.clarity.sdk.ui.adapter.ProvisionAsyncAdapter;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UICaptureProfile;
import com.selnenia.clarity.sdk.ui.model.UICaptureProfileRequest;
import com.selnenia.clarity.sdk.ui.model.UIEditLctProfileRequest;
import com.selnenia.clarity.sdk.ui.model.UIGetAllServersRequest;
import com.selnenia.clarity.sdk.ui.model.UILCTList;
import com.selnenia.clarity.sdk.ui.model.UILifeCycleTemplate;
import com.selnenia.clarity.sdk.ui.model.UILifecycleTemplateDeleteRequest;
import com.selnenia.clarity.sdk.ui.model.UILifecycleTemplatesToAssignRequest;
import com.selnenia.clarity.sdk.ui.model.UIPollCaptureProfile;
import com.selnenia.clarity.sdk.ui.model.UIPollingRequest;
import com.selnenia.clarity.sdk.ui.model.UISaveProfileRequest;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.lct.async.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.AllLCTDetail;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.CaptureProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.EditLCTResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTByViewTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.SaveLCTResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetAllUnassignedServersAndHostsIPResponse;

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
public class LifeCycleTemplatesController extends BaseController
{
	private static final Logger log = Logger.getLogger(LifeCycleTemplatesController.class);
	
	 /**
	  * Synchronous adapter, used by the two list endpoints and by delete; Spring injects it.
	  */
	 @Autowired LifeCycleTemplatesAdapter lifeCycleTemplatesAdapter;
	 /**
	  * Async adapter for capture, save and edit; each of its calls returns a key at once instead
	  * of the finished result.
	  */
	 @Autowired LifeCycleTemplatesAsyncAdapter lifeCycleTemplatesAsyncAdapter;
	 /**
	  * Async provisioning adapter, used only to start the unassigned server and host lookup.
	  */
	 @Autowired private ProvisionAsyncAdapter provisionAsyncAdapter;
	
	/**
	 * Fetches the console parameters, calls the synchronous adapter, converts the result and puts
	 * the plain template list into responseObj; if any step throws, the response built so far is
	 * dropped and replaced by failure info.
	 */
	@RequestMapping( value = "/lifecycletemplates/getalllifecycletemplates", method = RequestMethod.GET )
	@ResponseBody 
	public JobResponse getAllLifeCycleTemplates()
	{
		log.debug( "getAllLifeCycleTemplates - JobRequest recieved " );
		JobResponse jobResponse = new JobResponse();
		try 
		{
			ConsoleParameters consoleParameters = getAllConsoleParameters();
			GetAllLCTResponse response = lifeCycleTemplatesAdapter.getAllLifeCycleTemplates(consoleParameters);
			// If getAllLCT returns null, the for-each in convertToUILCTList throws a
			// NullPointerException, which the catch below turns into a failure response.
			List<AllLCTDetail> lctDetailsWS = response.getAllLCT();
			
			 UILCTList lctList = convertToUILCTList( lctDetailsWS);
			
			 // Only the inner list goes into responseObj, so the client receives an array of
			 // templates rather than the UILCTList wrapper.
			 jobResponse.responseObj = lctList.getLctList();
			 log.debug( "getalllifecycletemplates() - JobResponse sent with following " + jobResponse.toJSON() );
		} 
		catch (Throwable t) 
		{
			log.error( "getAllLifeCycleTemplates() - Exception from service call", t );
			jobResponse = addFailureResponseInfo(t);
		}
		return jobResponse;
	}
	
	 /**
	  * Builds one UILifeCycleTemplate per AllLCTDetail, keeping the input order; an empty input
	  * yields a UILCTList with an empty list. Unlike convertToUILCTList1 it copies the device type
	  * and the created-from-same-console flag and adds no extra entry.
	  */
	 public UILCTList convertToUILCTList( List<AllLCTDetail> lctDetailsWS )
	 {
		 log.info("Inside convertToUILCTList.");
		 UILifeCycleTemplate uiLct =  null;
		 List<UILifeCycleTemplate> uiLcts = new ArrayList< UILifeCycleTemplate >();
		 UILCTList uiList =  new UILCTList();
		  
		 for( AllLCTDetail allLCTDetail : lctDetailsWS)
		 {
			 log.info("Iterating through the LCT's");
			 uiLct = new UILifeCycleTemplate();
			 // The numeric template id becomes a string for the UI, so an id of 7 is sent as "7".
			 uiLct.setId(String.valueOf(allLCTDetail.getLCTDetail().getLctId()));
			 uiLct.setName(allLCTDetail.getLCTDetail().getLctName());
			 uiLct.setDescription(allLCTDetail.getLCTDetail().getLctDescription());
			 uiLct.setDeviceType(allLCTDetail.getLCTDetail().getDeviceType());
			 uiLct.setReferenceIP(allLCTDetail.getLCTDetail().getReferenceIP());
			 uiLct.setModel(allLCTDetail.getLCTDetail().getModel());
			 uiLct.setServiceTag(allLCTDetail.getLCTDetail().getServiceTag());
			 
			 log.info("allLCTDetail.getLCTDetail().isIsCreatedFromSameConsole()::::"+allLCTDetail.getLCTDetail().isIsCreatedFromSameConsole());
			 // This flag is copied only by this converter; templates built by convertToUILCTList1
			 // never have it set.
			 uiLct.setCreatedFromSameConsole(allLCTDetail.getLCTDetail().isIsCreatedFromSameConsole());
			 // The null check matters because String.valueOf on a null object returns the text
			 // "null"; skipping it leaves the created date unset instead of showing that text.
			 if( allLCTDetail.getLCTDetail().getCreationTime() != null )
			 {
				 uiLct.setDateCreated(String.valueOf(allLCTDetail.getLCTDetail().getCreationTime()));
			 }
			 
			 // Same guard for the modified date, so a template never updated has no modified date
			 // rather than "null".
			 if( allLCTDetail.getLCTDetail().getUpdationTime() != null )
			 {
				 uiLct.setDateModified(String.valueOf(allLCTDetail.getLCTDetail().getUpdationTime()));
			 }
			 uiLcts.add(uiLct);
			 
		 }
		 
		 uiList.setLctList(uiLcts);
		 
		 return uiList;
		 
	 }
	 
	 /**
	  * POST variant that hands the request body to the adapter together with the console
	  * parameters; it uses convertToUILCTList1, so the list sent back always ends with an extra
	  * un-assign entry.
	  */
	 @RequestMapping( value = "/lifecycletemplates/getalllifecycletemplatestoassign", method = RequestMethod.POST )
		@ResponseBody 
		public JobResponse getAllLifeCycleTemplatesToAssign(@RequestBody UILifecycleTemplatesToAssignRequest request )
		{
			log.debug( "getAllLifeCycleTemplatesToAssign - JobRequest recieved " );
			JobResponse jobResponse = new JobResponse();
			try 
			{
				ConsoleParameters consoleParameters = getAllConsoleParameters();
				GetAllLCTByViewTypeResponse response = lifeCycleTemplatesAdapter.getAllLifeCycleTemplatesToAssign(request,consoleParameters);
				List<AllLCTDetail> lctDetailsWS = response.getAllLCT();
				
				 UILCTList lctList = convertToUILCTList1( lctDetailsWS);
				
				 jobResponse.responseObj = lctList.getLctList();
				 log.debug( "getAllLifeCycleTemplatesToAssign() - JobResponse sent with following " + jobResponse.toJSON() );
			} 
			catch (Throwable t) 
			{
				log.error( "getAllLifeCycleTemplatesToAssign() - Exception from service call", t );
				jobResponse = addFailureResponseInfo(t);
			}
			return jobResponse;
		}
		
		 /**
		  * Same mapping as convertToUILCTList except that device type and the
		  * created-from-same-console flag are not copied, then appends a fixed entry. With two
		  * templates in the input the result holds three entries, the last with id "0" and name
		  * "un-assign"; an empty input still yields that single entry.
		  */
		 public UILCTList convertToUILCTList1( List<AllLCTDetail> lctDetailsWS )
		 {
			 log.info("Inside convertToUILCTList.");
			 UILifeCycleTemplate uiLct =  null;
			 List<UILifeCycleTemplate> uiLcts = new ArrayList< UILifeCycleTemplate >();
			 UILCTList uiList =  new UILCTList();
			  
			 for( AllLCTDetail allLCTDetail : lctDetailsWS)
			 {
				 log.info("Iterating through the LCT's");
				 uiLct = new UILifeCycleTemplate();
				 uiLct.setId(String.valueOf(allLCTDetail.getLCTDetail().getLctId()));
				 uiLct.setName(allLCTDetail.getLCTDetail().getLctName());
				 uiLct.setDescription(allLCTDetail.getLCTDetail().getLctDescription());
				 uiLct.setReferenceIP(allLCTDetail.getLCTDetail().getReferenceIP());
				 uiLct.setModel(allLCTDetail.getLCTDetail().getModel());
				 uiLct.setServiceTag(allLCTDetail.getLCTDetail().getServiceTag());
				 // Dates follow the same rule as in convertToUILCTList: set only when present, to
				 // avoid the literal "null".
				 if( allLCTDetail.getLCTDetail().getCreationTime() != null )
				 {
					 uiLct.setDateCreated(String.valueOf(allLCTDetail.getLCTDetail().getCreationTime()));
				 }
				 
				 if( allLCTDetail.getLCTDetail().getUpdationTime() != null )
				 {
					 uiLct.setDateModified(String.valueOf(allLCTDetail.getLCTDetail().getUpdationTime()));
				 }
				 uiLcts.add(uiLct);
				 
			 }
			 // Added after the loop so it is always last in the list; only its id and name are
			 // set, every other field keeps the UI model's default.
			 UILifeCycleTemplate uiLctForUnassign = new UILifeCycleTemplate();
			 // Adds the un-assign entry with id 0.
			 uiLctForUnassign.setId(String.valueOf(0));
			 uiLctForUnassign.setName("un-assign");
			 uiLcts.add(uiLctForUnassign);
			 uiList.setLctList(uiLcts);
			 
			 return uiList;
			 
		 }
	
	 /**
	  * Starts capturing a profile from the given reference server under the given name and returns
	  * at once with the key from the async adapter; the captured data is read later through
	  * /lifecycletemplates/pollcaptureprofile.
	  */
	 @RequestMapping( value = "/lifecycletemplates/captureprofile", method = RequestMethod.POST )
     @ResponseBody 
     public JobResponse captureProfile(@RequestBody UICaptureProfileRequest request )
     {
		 log.debug( "captureProfile - JobRequest recieved " );
		 JobResponse jobResponse = new JobResponse();
		 ConsoleParameters consoleParameters;
        try 
        {    
            consoleParameters = getAllConsoleParameters();
            // A request body without requestObj raises a NullPointerException here, which the
            // catch below reports as a failure response.
            String key = lifeCycleTemplatesAsyncAdapter.getLifeCycleTemplateProfile(request.requestObj.getReferenceServer(),request.requestObj.getName(),consoleParameters);
            jobResponse.responseObj = key;
            log.debug( "captureProfile() - JobResponse sent with following " + jobResponse.toJSON() );
            log.debug("done with get capture profile");
        } 
        catch (Throwable t) 
        {
            log.error( "captureProfile() - Exception from service call", t );
            jobResponse = addFailureResponseInfo(t);
        }
        return jobResponse;
     }
	 
	 /**
	  * Checks a capture job by id. A null Response means the job has not finished: the reply has
	  * responseCode 0 and no responseObj. Otherwise the result is read and returned as a
	  * UICaptureProfile holding the capture SCP id and the template metadata.
	  */
	 @RequestMapping( value = "/lifecycletemplates/pollcaptureprofile", method = RequestMethod.POST )
	 @ResponseBody
     public JobResponse pollCaptureprofile(@RequestBody UIPollCaptureProfile request) throws InterruptedException
     {
		 JobResponse jobResponse = new JobResponse();
         String jobId = request.requestObj.id;        
        
        log.info("polling for Job request:" + jobId);
        // The lookup sits outside the try, so a failure inside getResponse itself propagates to
        // the caller instead of becoming a failure response.
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        UICaptureProfile uICaptureProfile =  new UICaptureProfile();
                
        if(res == null)
        {
            log.info("capture profile is in progress....");
            // responseCode is 0 both while running and on success; the client tells them apart by
            // whether responseObj is set.
            jobResponse.responseCode = 0;                    
        }
        else
        {
            try
          {
                 // Response extends java.util.concurrent.Future, so get() returns the result or
                 // throws ExecutionException wrapping the service failure; a result of another
                 // type fails this cast and lands in the Throwable catch.
                 CaptureProfileResponse response = (CaptureProfileResponse) res.get();
                 uICaptureProfile.setScpId(response.getCaptureScpId());
                 uICaptureProfile.setLctMetadata(response.getLctMetadata());
                 String json = uICaptureProfile.toJSON();
                 log.info("#### Capture Profile JSON Response : " + json);
                 // responseObj holds the serialized JSON text of the profile, not the
                 // UICaptureProfile object itself.
                 jobResponse.responseObj = uICaptureProfile.toJSON();
                 jobResponse.responseCode = 0;
            }
            catch (ExecutionException e)
            {
                 log.error("pollCaptureprofile() - error while capture profile : " + e.getCause());
 				 log.error( "pollCaptureprofile() - Exception from service call", e );
                 // When the async service reports the failure as SpectreFaultMsg wrapped in the
                 // ExecutionException, its fault info feeds the async error response; any other
                 // cause gets the generic failure info.
                 if (e.getCause() instanceof SpectreFaultMsg)
                 {
                 SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg)e.getCause();
                 jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
                 }
                 else
                     jobResponse = addFailureResponseInfo(e);
            }
            catch (Throwable t)   
          {
            	 t.printStackTrace();
                 log.error( "pollCaptureprofile() - Exception from service call", t );
                 jobResponse = addFailureResponseInfo(t);
          }
        }
       
                log.debug("returning job respone:" + jobResponse.toJSON());
         
        return jobResponse;
     }
	 
	 /**
	  * Starts an async save of a template from the captured profile: name, description, reference
	  * server, device type, SCP id, the template content as a string, the template id and the edit
	  * flag all go to one adapter call, so the same endpoint serves both a new template and an
	  * edited one. The returned key is polled through /lifecycletemplates/pollsavelct.
	  */
	 @RequestMapping( value = "/lifecycletemplates/savelct", method = RequestMethod.POST )
     @ResponseBody 
     public JobResponse saveLCT(@RequestBody UISaveProfileRequest request )
     {
		 log.debug( "saveLCT - JobRequest recieved " );
		 JobResponse jobResponse = new JobResponse();
		 ConsoleParameters consoleParameters;
        try 
        {      
            consoleParameters = getAllConsoleParameters();
            String key = lifeCycleTemplatesAsyncAdapter.saveLifeCycleTemplateProfile(request.requestObj.getName(),request.requestObj.getDescription(),request.requestObj.getReferenceServer(),
            		request.requestObj.getDeviceType(), request.requestObj.getScpId(), request.requestObj.getLifeCycleTemplate().toString(),request.requestObj.getLctId(),request.requestObj.isEditLct(),consoleParameters);
        	jobResponse.responseObj = key;
            log.debug( "saveLCT() - JobResponse sent with following " + jobResponse.toJSON() );
        } 
        catch (Throwable t) 
        {
            log.error( "saveLCT() - Exception from service call", t );
            jobResponse = addFailureResponseInfo(t);
        }
        return jobResponse;
     }
	 
	 /**
	  * Checks a save job by id and reports a boolean in responseObj: false while the job is still
	  * running, and after completion true only when the returned template id is positive.
	  */
	 @RequestMapping( value = "/lifecycletemplates/pollsavelct", method = RequestMethod.POST )
	 @ResponseBody
     public JobResponse pollSaveprofile(@RequestBody UIPollCaptureProfile request) throws InterruptedException
     {
		 JobResponse jobResponse = new JobResponse();
         String jobId = request.requestObj.id;        
         boolean isLctCreated = false;
         
        log.info("polling for Job request:" + jobId);
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        
        if(res == null)
        {
            log.info("Save profile is in progress....");
            // responseObj is set to false even while running, so a client that reads only this
            // field sees the same value as for a finished save without a positive id.
            jobResponse.responseObj = false;
            jobResponse.responseCode = 0;                    
        }
        else
        {
            try
            {
            	SaveLCTResponse response = (SaveLCTResponse) res.get();
            	// A positive id counts as a created template; an id of 0 or below leaves
            	// isLctCreated false, so a returned id of 12 yields true and 0 yields false.
            	if(response.getLctId()>0)
            		isLctCreated = true;
            	jobResponse.responseObj = isLctCreated;
            	jobResponse.responseCode = 0;
            	
            }
            catch (ExecutionException e)
            {
            	log.error("pollSaveprofile() - error while capture profile : " + e.getCause());
            	 e.printStackTrace();
  				 log.error( "pollSaveprofile() - Exception from service call", e );
                 SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg)e.getCause();
                 // The fault info carried by the service's SpectreFaultMsg becomes the error
                 // details of the async response.
                 jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
            }
            catch (Throwable t)   
            {
            	 t.printStackTrace();
                 log.error( "pollSaveprofile() - Exception from service call", t );
                 jobResponse = addFailureResponseInfo(t);
            }
        }
       
                log.debug("returning job respone:" + jobResponse.toJSON());
         
        return jobResponse;
     }
	 
	 /**
	  * Starts an async edit of an existing template, identified by its id and name, and returns
	  * the adapter's key; the result comes back through /lifecycletemplates/polleditprofile.
	  */
	 @RequestMapping(value = "/lifecycletemplates/editprofile", method = RequestMethod.POST)
	    @ResponseBody
	    public JobResponse editLct(@RequestBody UIEditLctProfileRequest request) {
	        log.debug("captureProfile - JobRequest recieved " );
	        JobResponse jobResponse = new JobResponse();
	        ConsoleParameters consoleParameters;
	        try {
	            consoleParameters = getAllConsoleParameters();
	            String key = lifeCycleTemplatesAsyncAdapter
	                    .editLifeCycleTemplateProfile(
	                            request.requestObj.getLctId(),request.requestObj.getLctName(),consoleParameters);
	            jobResponse.responseObj = key;
	            log.debug("editLct() - JobResponse sent with following "
	                    + jobResponse.toJSON());
	            log.debug("done with get edit profile");
	        } catch (Throwable t) {
	            log.error("editLct() - Exception from service call", t);        
	            jobResponse = addFailureResponseInfo(t);
	        }
	        return jobResponse;
	    }
	 
	 /**
	  * Checks an edit job by id in the same way as pollCaptureprofile: null means still running,
	  * otherwise the EditLCTResponse is read and its SCP id and metadata are returned in a
	  * UICaptureProfile as JSON text, so the client handles capture and edit results alike.
	  */
	 @RequestMapping( value = "/lifecycletemplates/polleditprofile", method = RequestMethod.POST )
	 @ResponseBody
     public JobResponse pollEditLct(@RequestBody UIPollCaptureProfile request) throws InterruptedException
     {
		 JobResponse jobResponse = new JobResponse();
         String jobId = request.requestObj.id;        
        
        log.info("polling for Job request:" + jobId);
        Response res = TejasUIAsyncJobContainer
                .getResponse(jobId);
        UICaptureProfile uICaptureProfile = new UICaptureProfile();

        if (res == null) {
            log.info("Poll Edit LCT profile is in progress....");
            jobResponse.responseCode = 0;
        } else {
            try {
                // get() either returns the edit result or throws ExecutionException carrying the
                // service failure, which is handled below.
                EditLCTResponse response = (EditLCTResponse) res
                        .get();
                uICaptureProfile.setScpId(response.getCaptureScpId());
                uICaptureProfile.setLctMetadata(response.getLctMetadata());
                String json = uICaptureProfile.toJSON();
                log.info("Edit LCT Profile JSON Response : " + json);
                jobResponse.responseObj = uICaptureProfile.toJSON();
                jobResponse.responseCode = 0;
            } catch (ExecutionException e) {
                log.error("pollEditLct() - error while poll edit profile : "
                        + e.getCause());
                log.error("pollEditLct() - Exception from service call", e);
                SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg) e
                        .getCause();
                // Builds the async error response from the fault info that the service attached to
                // its SpectreFaultMsg.
                jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg
                        .getFaultInfo());
            } catch (Throwable t) {
                t.printStackTrace();
                log.error("pollEditLct() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
        }

        log.debug("returning job respone:" + jobResponse.toJSON());

 

        return jobResponse;
     }
	 
     /**
      * Deletes templates synchronously by passing the request's requestObj and the console
      * parameters to the adapter; the delete call returns nothing, so the reply carries only a
      * flag in responseObj.
      */
     @RequestMapping( value = "/lifecycletemplates/deletelifecycletemplate", method = RequestMethod.POST )
     @ResponseBody 
     public JobResponse deleteLifecycleTemplate(@RequestBody UILifecycleTemplateDeleteRequest uiLifecycleTemplateRequest) throws ServletException, IOException
     {
           ConsoleParameters consoleParameters;
                 
             log.debug( "Delete LCT call recieved ");
             JobResponse jobResponse = new JobResponse();
       
             try 
             {
                  consoleParameters = getAllConsoleParameters();
            	  // Any failure in the delete call, including a missing requestObj, is caught
            	  // below and logged before the failure info is built.
            	  lifeCycleTemplatesAdapter.delete(uiLifecycleTemplateRequest.requestObj,consoleParameters);
            	  
             } 
             catch (Throwable t) 
             {
                 log.error( "Exception from service call in delete LCT method", t );
                 jobResponse = addFailureResponseInfo(t);
             }

             jobResponse.responseObj = true;
             
             return jobResponse;
     }
     
     /**
      * Starts the async lookup of unassigned servers and hosts, passing only the console host name
      * and the request's requestObj, and returns the key from the provisioning adapter; results
      * are read through lifecycletemplates/pollgetallservers.
      */
     @RequestMapping( value = "lifecycletemplates/getallservers", method = RequestMethod.POST )
	 @ResponseBody 
	 public JobResponse getAllServers(@RequestBody UIGetAllServersRequest request )
	 {
		 JobResponse jobResponse = new JobResponse();
		 
		 try
	     {    
			  String key = provisionAsyncAdapter.findAllUnassignedServersAndHosts(getAllConsoleParameters().getHostName(), request.requestObj);
			  jobResponse.responseObj = key;
	          log.debug( "getAllServers() - JobResponse sent with following " + jobResponse.toJSON() );
	     }
	     catch (Throwable t)
	     {
	         
	         log.error( "getAllServers() - Exception from service call", t );
	         jobResponse = addFailureResponseInfo(t);
	     }
	     return jobResponse;
	 }
     
     /**
      * Checks the server lookup job by id: null means still running and the reply carries only
      * responseCode 0, otherwise responseObj holds the list of unassigned servers and host IPs
      * from the finished response.
      */
     @RequestMapping( value = "lifecycletemplates/pollgetallservers", method = RequestMethod.POST )
	 @ResponseBody 
	 public JobResponse pollGetAllServers(@RequestBody UIPollingRequest request)
	 {
		 JobResponse jobResponse = new JobResponse();
	     String jobId = request.requestObj.id;      
	     
	     log.info("pollGetAllServers() - polling for Job request:" + jobId);
	     Response res = TejasUIAsyncJobContainer.getResponse(jobId);
	            
	     if(res == null)
	     {
	         log.info("get all servers is in progress....");
	         jobResponse.responseCode = 0;                    
	     }
	     else
	     {
	         try
	       {
	              // get() returns the finished lookup result or throws ExecutionException with the
	              // provisioning service's failure as its cause.
	              GetAllUnassignedServersAndHostsIPResponse response = (GetAllUnassignedServersAndHostsIPResponse) res.get();
	              jobResponse.responseObj = response.getUnAssignedServersAndHostsIP();
	              jobResponse.responseCode = 0;
	         }
	         catch (ExecutionException e)
	         {
	              log.error("pollGetAllServers() - error while fetching servers : " + e.getCause());
	 			  log.error( "pollGetAllServers() - Exception from service call", e );
	              // Written with its full name because the imported SpectreFaultMsg belongs to the
	              // lifecycle template service; the provisioning service reports faults with its
	              // own class, and any other cause gets the generic failure info.
	              if (e.getCause() instanceof com.selnenia.pg.spectre.presentation.webservice.provisioningservice.async.SpectreFaultMsg)
	              {
	              com.selnenia.pg.spectre.presentation.webservice.provisioningservice.async.SpectreFaultMsg spectrefaultMsg =
	              		(com.selnenia.pg.spectre.presentation.webservice.provisioningservice.async.SpectreFaultMsg) e.getCause();
	              jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
	              }
	              else
	                  jobResponse = addFailureResponseInfo(e);
	         }
	         catch (Throwable t)   
	       {
	         	 t.printStackTrace();
	              log.error( "pollGetAllServers() - Exception from service call", t );
	              jobResponse = addFailureResponseInfo(t);
	       }
	     }
	    
	             log.debug("returning job response:" + jobResponse.toJSON());
	      
	     return jobResponse;
	 }
}
