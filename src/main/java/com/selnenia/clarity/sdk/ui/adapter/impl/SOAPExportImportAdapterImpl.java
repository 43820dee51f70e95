/*
 * Turns UI requests for export, import and server image data into SOAP requests to an
 * export/import web service and starts each call asynchronously. Each public entry point builds a
 * new JAX-WS port on serviceURL and attaches the logged-in user through outbound handlers. It then
 * flattens the UI tree of grid objects into a list of RequestRowData rows, whose parent and
 * children fields keep the tree shape, and registers the returned Response with
 * TejasUIAsyncJobContainer, returning its key. setExportImportUrl must run before any call, since
 * it is the only place serviceURL is assigned. A Spring WebServiceTemplate with a JAXB marshaller
 * for the model package is also set up at construction.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.ExportImportAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UIExport;
import com.selnenia.clarity.sdk.ui.model.UIExportRequest;
import com.selnenia.clarity.sdk.ui.model.UIImport;
import com.selnenia.clarity.sdk.ui.model.UIImportRequest;
import com.selnenia.clarity.sdk.ui.model.UIImportServer;
import com.selnenia.clarity.sdk.ui.model.UIServerImageData;
import com.selnenia.clarity.sdk.ui.model.UIServerImageDataRequest;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterGridObj;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.griddataservice.ws.GridSource;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.griddataservice.ws.RowType;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.async.service.ExportImportService;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.async.service.ExportImportServicePort;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ExportServerRequest;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ExportServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerRequest;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerImageDetailCustom;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPExportImportAdapterImpl extends BaseServiceAdapter implements ExportImportAdapter {

	private final Logger log = Logger.getLogger(SOAPExportImportAdapterImpl.class);
	/**
	 * Holds the path passed to setExportImportUrl only while that setter runs; afterwards it holds
	 * the full https URL string built from it.
	 */
	protected String exportImportUrl = null;
	/**
	 * Endpoint used by all three run methods; it stays null until setExportImportUrl succeeds.
	 */
	private URL serviceURL;
	
	/**
	 * Field initializers run after super() and before the constructor body. The field is still
	 * null at this point, so the getter creates the template and assigns it, and this line assigns
	 * the same instance again.
	 */
	WebServiceTemplate soapServiceTemplateForExportImport = getSoapServiceTemplateForExportImport();
	
	public SOAPExportImportAdapterImpl() {
		super();
		
			// The template is set up here, after the field initializer, so the fault resolver and
			// marshallers apply to the instance the getter created.
			soapServiceTemplateForExportImport.setFaultMessageResolver(new SpectreFaultMessageResolver());
			Jaxb2Marshaller marshallerForSources = new Jaxb2Marshaller();
			// The JAXB context covers only the export/import model package, so that marshaller can
			// bind only classes from that package.
			marshallerForSources.setContextPath("com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model");
			soapServiceTemplateForExportImport.setMarshaller(marshallerForSources);
			soapServiceTemplateForExportImport.setUnmarshaller(marshallerForSources);
		
}

	/**
	 * Lazily creates the template on first call and returns the same instance on later calls.
	 */
	public WebServiceTemplate getSoapServiceTemplateForExportImport(){
		if (soapServiceTemplateForExportImport == null)
			soapServiceTemplateForExportImport = new WebServiceTemplate();
		return soapServiceTemplateForExportImport;
	}
	
	public URL getServiceURL() {
		return serviceURL;
	}
	   
	public String getExportImportUrl() {
		return exportImportUrl;
	}

	public void setExportImportUrl(String exportImportUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.info("Base URL got is:"+baseURL);
		log.info("Default URL got is:"+exportImportUrl);
			try {
				serviceURL = new URL("https://" +baseURL+exportImportUrl);
			} catch (MalformedURLException e) {
				log.error("Malformed URL ",e);
				// Rethrows as an unchecked exception that carries the full concatenated text, so a
				// bad base or path fails configuration at once instead of at the first call.
				throw new IllegalArgumentException("Malformed URL: https://" +baseURL+exportImportUrl, e);
			}
			// Replaces the stored relative path with the normalized absolute URL, so
			// getExportImportUrl returns the full address from now on.
			this.exportImportUrl=serviceURL.toString();
			log.info("Default URL updated to:"+this.getExportImportUrl());
	}
	
	/**
	 * Starts an import job and returns the job key from TejasUIAsyncJobContainer. The caller uses
	 * that key to follow the asynchronous result.
	 */
	@Override
	public String importServerProfile(UIImportRequest request, ConsoleParameters consoleParam)
			throws SpectreFaultClientException {
		log.info("In importServerProfile.");
		
		// This is null when mapping produced no rows, because runImportAsync then skips the
		// service call.
		Response response = runImportAsync(request, consoleParam);

		log.info("In importServerProfile. Before adding new job.");
		String key = TejasUIAsyncJobContainer.addNewUIJob(response);
		return key;
	}
	

	/**
	 * Builds and sends an import request. The steps are: port setup, user handlers, tree mapping,
	 * the per-server image list, quick-restore row data, and finally the async call. The
	 * quick-restore step must follow mapping because it walks the rows that mapping adds.
	 */
	public Response<?> runImportAsync(UIImportRequest runImportRequest, ConsoleParameters consoleParam) throws SpectreFaultClientException{
		
		log.info(" Calling async run restore");
		// A new service and port are created on each call, so the timeout and handlers set below
		// apply to this request only.
		ExportImportService service = new ExportImportService(getServiceURL());
		ExportImportServicePort port = service.getExportImportServicePort();
		//request timeout of 10 minutes
		((BindingProvider)port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 10*60*1000);
		  //pass the logged-in user on to the service
		SecurityContext scontext = SecurityContextHolder.getContext();
		// The principal must be a UserDetails, or the cast throws ClassCastException. A missing
		// authentication makes getAuthentication() return null and this line throw.
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieved user session details ");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		// Registers handlers on this port that add the VMMClient fields, copied from the
		// principal, to outgoing messages.
		TejasOutBoundRequestHelper.addOutboundRequestHandlers(((BindingProvider) port), tejasApp);
		log.info("RunImport Job Request with name: "+runImportRequest.requestObj.jobName);
		UIImport importPlan= runImportRequest.requestObj;	
		ImportServerRequest request = new ImportServerRequest();
		request.setConsoleContextParam(consoleParam);
		// Fills the job fields and maintainable groups in place on the request built above.
		MapUIRunImportRequestToWSRunImportRequest(request,importPlan);
		
		List<UIImportServer> uiImportServerList = importPlan.serverList;
		ServerImageDetailCustom serverImageDetailCustom = null;
		
		// A null server list sends no per-server details; an empty list gives the same result.
		if(uiImportServerList!=null) {
			log.info("Server list is not null and is coming from the UI."); 
			for(UIImportServer  server : uiImportServerList) {
			
				serverImageDetailCustom = new ServerImageDetailCustom();
				log.info("Server Preserve data " + server.isPreservedata());
				log.info("Server back up image " + server.getBackupImage());
				log.info("Server id "   + server.getId());
				
				
				// Long.parseLong throws NumberFormatException for a non-numeric or null id, which
				// aborts the whole import before any call is made.
				serverImageDetailCustom.setId(Long.parseLong(server.getId()));
				serverImageDetailCustom.setBackUpImage(server.getBackupImage());
				serverImageDetailCustom.setPreserveData(server.isPreservedata());
				request.getServerListCustom().add(serverImageDetailCustom);
				log.info("Server id "  + server.getId() + " added to the server list.");
				
			}
		} else {
			log.info("Server list is  null and is coming from the UI. In else part."); 
			
		}
		// The restoreType must be non-null, or this comparison throws. The match ignores case, so
		// "QuickRestore" also selects this branch.
		if(importPlan.restoreType.equalsIgnoreCase("quickrestore")){
		 log.info("Request for import is for quick restore: " + importPlan.restoreType);
		 log.info("Preserve data coming is : " + importPlan.isPreserveData());
			// This live list holds every mapped row, including the top group row, the grid rows
			// and all their descendants.
			List<RequestRowData> requestRowDataList = request.getMaintainableGroups();
			
			for(RequestRowData requestRowData : requestRowDataList) {
				log.info("Inside the loop for iterating request row data.");
				// SERVER and GROUP rows each get three data values appended: two nulls, then the
				// preserve flag as "true" or "false". COMPONENT rows and rows with no type get
				// none. If a row already has data, these values go after it.
				if(requestRowData.getType().equals(RowType.SERVER)) {
					requestRowData.getData().add(null);
					requestRowData.getData().add(null);
					requestRowData.getData().add(Boolean.toString(importPlan.isPreserveData())); //preserve data.
				}
				if(requestRowData.getType().equals(RowType.GROUP)) {
					requestRowData.getData().add(null);
					requestRowData.getData().add(null);
					requestRowData.getData().add(Boolean.toString(importPlan.isPreserveData())); //preserve data.
				}
				
			}
		}
		 // Stays null, and is returned as null, when no rows exist.
		 Response<ImportServerResponse> response = null;
		 
		 // The service is called only when at least one row was mapped. An import with updategroup
		 // "0" and no grid objects therefore starts no job.
		 if(request.getMaintainableGroups().size()>0) {
		 try {	
			 response = port.importServerProfileAsync(request);
			 log.info("Response coming  from import server profile.");
		 }catch(Throwable t) {
			 t.printStackTrace();
			 log.error("Error while calling the importServerProfileAsync()"+t);
			 throw new RuntimeException("Error while calling the importServerProfileAsync()", t);
		 }
		  
		 log.info("Done with async run import async method."); 
		 }
		return response;
	}

	/**
	 * Copies the job fields and builds the row list. If a top group row is built, it comes first.
	 * Each grid object's descendants are added before the grid object itself, giving a post-order
	 * list. Example: group G, grid row S, child C, grandchild D gives the list G, D, C, S with
	 * G.children=[S], S.children=[C], C.children=[D]. A null plan leaves the request untouched.
	 */
	private void MapUIRunImportRequestToWSRunImportRequest(
			ImportServerRequest request, UIImport importPlan)
			 throws SpectreFaultClientException {
		log.info("In MapUIRunImportRequestToWSRunImportRequest()");
		if (importPlan != null) {
			request.setJobName(importPlan.jobName);
			request.setJobDescription(importPlan.jobDescription);
			request.setRestoretype(importPlan.restoreType);
			
			log.info("In MapUIRunImportRequestToWSRunImportRequest() adding toprow");
			RequestRowData topRow = null;
			
		
			// "0" means there is no enclosing group, so no top row is built. A null updategroup
			// throws here.
			if (!importPlan.updategroup.equals("0")) {

				topRow = new RequestRowData();

				topRow.setContentId(importPlan.updategroup);

				// GridSource.valueOf throws IllegalArgumentException if the upper-cased gridsource
				// names no constant, and NullPointerException if it is null.
				topRow.setGridSource(GridSource.valueOf(importPlan.gridsource
						.toUpperCase()));

				topRow.setType(RowType.GROUP);

				topRow.setName("");

				// The top row names its own id as its parent.
				topRow.setParent(importPlan.updategroup);

				request.getMaintainableGroups().add(topRow);
			}
			if(importPlan.gridObj!=null){
					
					List<UIUpdateCenterGridObj> gridObj = importPlan.gridObj;
					
					for(UIUpdateCenterGridObj gridObjRow : gridObj){
						log.info("In MapUIRunImportRequestToWSRunImportRequest(): building gridobj");
						
						if(gridObjRow!=null){
							
							RequestRowData row = new RequestRowData();
							
							row.setContentId(gridObjRow.id);
							
							
							row.setGridSource(GridSource.valueOf(importPlan.gridsource.toUpperCase()));
							

							row.setName("");
							
							// Top-level rows point at updategroup even when it is "0", in which
							// case no row with that id exists.
							row.setParent(importPlan.updategroup);
						
							// Matching ignores case. A nodetype that matches none of the three
							// leaves the type unset, and a null nodetype throws.
							if(gridObjRow.nodetype.equalsIgnoreCase(RowType.GROUP.toString())){
								
								row.setType(RowType.GROUP);

									
							}
							else if(gridObjRow.nodetype.equalsIgnoreCase(RowType.SERVER.toString())){
								
								row.setType(RowType.SERVER);
								
							}
							else if(gridObjRow.nodetype.equalsIgnoreCase(RowType.COMPONENT.toString())){
								
								row.setType(RowType.COMPONENT);
								
								
							}
							
						
							if(gridObjRow.children!=null){
								log.info("In MapUIUIRowDataToWSRowData():children not null for:"+gridObjRow.id);
							for(UIUpdateCenterGridObj childGridObj: gridObjRow.children){
								if(childGridObj!=null){
									log.info("In MapUIUIRowDataToWSRowData():childGridObj:"+childGridObj.id);
									RequestRowData childRow = new RequestRowData();
									// The helper maps the child and appends all of the child's
									// descendants to the shared list before returning.
									MapUIRowDataToWSRowData(childGridObj, childRow,request.getMaintainableGroups(),importPlan.gridsource);
									// Set here because the helper assigns a parent only to the
									// rows it creates, never to the row passed in.
									childRow.setParent(gridObjRow.id);
									request.getMaintainableGroups().add(childRow);
									log.info("In MapUIRunImportRequestToWSRunImportRequest: attaching child :"+childRow.getContentId()+" to parent "+gridObjRow.id);

									// Only content ids are stored as children, so links between
									// rows are resolved by id and not by object reference.
									row.getChildren().add(childRow.getContentId());
							
									
								}
								}
							}
							
							// Added after its children, so each row follows its whole subtree in
							// the list.
							request.getMaintainableGroups().add(row);
							if(topRow!=null) {
								// Only top-level grid rows are linked to the top row. Deeper rows
								// are reached through their own parents.
								topRow.getChildren().add(row.getContentId());
							}
							}
					}
				}
		}
			
		log.info("Exiting MapUIRunExportRequestToWSRunExportRequest()");
	}

	/**
	 * Starts an export job and returns the TejasUIAsyncJobContainer key. The flow is the same as
	 * for import, but with no per-server list and no quick-restore step.
	 */
	@Override
	public String exportServerProfile(UIExportRequest request,
			ConsoleParameters consoleParam) throws SpectreFaultClientException {
		
		log.info("In ExportServerProfile.");
		
		Response response = runExportAsync(request, consoleParam);

		log.info("In ExportServerProfile. Before adding new job.");
		String key = TejasUIAsyncJobContainer.addNewUIJob(response);
		return key;
	}
	

	/**
	 * Uses the same port setup, user handlers and 600000 ms timeout as the import path. It sends
	 * an ExportServerRequest when the mapping produced at least one row, and returns null
	 * otherwise.
	 */
	public Response<?> runExportAsync(UIExportRequest runExportRequest, ConsoleParameters consoleParam) throws SpectreFaultClientException{
		
		log.info(" Calling async run backup");
		ExportImportService service = new ExportImportService(getServiceURL());
		ExportImportServicePort port = service.getExportImportServicePort();
		//request timeout of 10 minutes
		((BindingProvider)port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 10*60*1000);
		  //pass the logged-in user on to the service
		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieved user session details ");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		TejasOutBoundRequestHelper.addOutboundRequestHandlers(((BindingProvider) port), tejasApp);
		log.info("RunExport Job Request with name: "+runExportRequest.requestObj.jobName);
		UIExport exportPlan= runExportRequest.requestObj;	
		ExportServerRequest request = new ExportServerRequest();
		request.setConsoleContextParam(consoleParam);
		// Besides the rows, this sets the vault, the schedule and the recurrence pattern on the
		// request.
		MapUIRunExportRequestToWSRunExportRequest(request,exportPlan);
		Response<ExportServerResponse> response = null;
		 if(request.getMaintainableGroups().size()>0) {
			 try {	
				 response = port.exportServerProfileAsync(request);
				 log.info("Response coming  from export server profile.");
			 }catch(Throwable t) {
				 t.printStackTrace();
				 log.error("Error while calling the exportServerProfile()"+t);
				 throw new RuntimeException("Error while calling the exportServerProfile()", t);
			 }
			 
			 log.info("Done with async run export async method");
		 }
		// The Response is returned unresolved. The async job container owns waiting on it.
		return response;
	}

	/**
	 * Builds the same post-order row tree as the import mapper. It also adds a vault id and a
	 * JobSchedule, which is either run-now or a single instant.
	 */
	private void MapUIRunExportRequestToWSRunExportRequest(
			ExportServerRequest request, UIExport exportPlan)
			 throws SpectreFaultClientException {
		log.info("In MapUIRunExportRequestToWSRunExportRequest()");
		if (exportPlan != null) {
			request.setJobName(exportPlan.jobName);
			request.setJobDescription(exportPlan.jobDescription);
			// vaultId must be a decimal long, or NumberFormatException ends the mapping.
			request.setVaultId(Long.parseLong(exportPlan.vaultId));
			JobSchedule job = new JobSchedule();
			// A missing date means run now. Any non-null string is parsed as an XML Schema lexical
			// date or time.
			if(exportPlan.scheduleDate == null) {
				log.info("Request is for RunNow");
				job.setRunNow(true);
			}
			else {
				XMLGregorianCalendar calVal = null;
				String uiDateStr =exportPlan.scheduleDate;
				
				// A string that cannot be parsed makes newXMLGregorianCalendar throw
				// IllegalArgumentException, which this catch does not handle. The catch covers
				// only a failure of DatatypeFactory.newInstance, after which calVal stays null.
				try {
					 calVal = DatatypeFactory.newInstance()
		                    .newXMLGregorianCalendar(uiDateStr);
				} catch (DatatypeConfigurationException e) {
					log.info("Request Date is in incorrect format :"+uiDateStr);
					e.printStackTrace();
				}
			log.info("Request is for runlater :"+calVal);
				// Run-now is not set on this branch, so the schedule carries only this instant, or
				// null if the factory failed.
				job.setInstant(calVal);
			}
			// set the jobschedule object
			request.setSchedule(job);
			// Copied as given, including null, for both run-now and scheduled jobs.
			request.setRecurrencePattern(exportPlan.recurrencePeriod);
			log.info("In MapUIRunExportRequestToWSRunExportRequest() adding toprow");
			RequestRowData topRow = null;
		
			// Same rule as the import path: "0" skips the top group row, and null throws.
			if (!exportPlan.updategroup.equals("0")) {

				topRow = new RequestRowData();

				topRow.setContentId(exportPlan.updategroup);

				topRow.setGridSource(GridSource.valueOf(exportPlan.gridsource
						.toUpperCase()));

				topRow.setType(RowType.GROUP);

				topRow.setName("");

				topRow.setParent(exportPlan.updategroup);

				request.getMaintainableGroups().add(topRow);
			}
			if(exportPlan.gridObj!=null){
					
					List<UIUpdateCenterGridObj> gridObj = exportPlan.gridObj;
					
					for(UIUpdateCenterGridObj gridObjRow : gridObj){
						log.info("In MapUIRunExportRequestToWSRunExportRequest(): building gridobj");
						
						if(gridObjRow!=null){
							
							RequestRowData row = new RequestRowData();
							
							row.setContentId(gridObjRow.id);
							
							
							row.setGridSource(GridSource.valueOf(exportPlan.gridsource.toUpperCase()));
							

							row.setName("");
							
							row.setParent(exportPlan.updategroup);
						
							if(gridObjRow.nodetype.equalsIgnoreCase(RowType.GROUP.toString())){
								
								row.setType(RowType.GROUP);

									
							}
							else if(gridObjRow.nodetype.equalsIgnoreCase(RowType.SERVER.toString())){
								
								row.setType(RowType.SERVER);
								
							}
							else if(gridObjRow.nodetype.equalsIgnoreCase(RowType.COMPONENT.toString())){
								
								row.setType(RowType.COMPONENT);
								
								
							}
							
						
							// Children are flattened recursively through MapUIRowDataToWSRowData
							// into the same request list.
							if(gridObjRow.children!=null){
								log.info("In MapUIUIRowDataToWSRowData():children not null for:"+gridObjRow.id);
							for(UIUpdateCenterGridObj childGridObj: gridObjRow.children){
								if(childGridObj!=null){
									log.info("In MapUIUIRowDataToWSRowData():childGridObj:"+childGridObj.id);
									RequestRowData childRow = new RequestRowData();
									MapUIRowDataToWSRowData(childGridObj, childRow,request.getMaintainableGroups(),exportPlan.gridsource);
									childRow.setParent(gridObjRow.id);
									request.getMaintainableGroups().add(childRow);
									log.info("In MapUIRunExportRequestToWSRunExportRequest: attaching child :"+childRow.getContentId()+" to parent "+gridObjRow.id);

									row.getChildren().add(childRow.getContentId());
							
									
								}
								}
							}
							
							// Each grid row goes after its descendants, so the export list has the
							// same post-order as the import list.
							request.getMaintainableGroups().add(row);
							if(topRow!=null) {
								topRow.getChildren().add(row.getContentId());
							}
							}
					}
				}
		}
			
		log.info("Exiting MapUIRunExportRequestToWSRunExportRequest()");
	}

	/**
	 * Maps one UI node and recurses into its children. Every descendant is appended to list, but
	 * the row passed in is not; the caller adds that row and sets its parent. Recursion depth
	 * equals tree depth, so a very deep tree could overflow the stack.
	 */
	private void MapUIRowDataToWSRowData(UIUpdateCenterGridObj gridObj, RequestRowData row, List<RequestRowData> list,String gridSource) {
		log.info("In MapUIRowDataToWSRowData()");
		row.setContentId(gridObj.id);
		// Every row takes the grid source passed down from the plan, so all rows in one request
		// share a single GridSource.
		row.setGridSource(GridSource.valueOf(gridSource.toUpperCase()));
		row.setName("");
		
		// Same case-insensitive choice as the callers. Unknown nodetypes leave the type unset.
		if(gridObj.nodetype.equalsIgnoreCase(RowType.GROUP.toString())){
			
			row.setType(RowType.GROUP);

				
		}
		else if(gridObj.nodetype.equalsIgnoreCase(RowType.SERVER.toString())){
			
			row.setType(RowType.SERVER);
			
		}
		else if(gridObj.nodetype.equalsIgnoreCase(RowType.COMPONENT.toString())){
			
			row.setType(RowType.COMPONENT);
			
			
		}
		
	
		if(gridObj.children!=null){
			log.info("In MapUIUIRowDataToWSRowData():children not null for:"+gridObj.id);
		for(UIUpdateCenterGridObj childGridObj: gridObj.children){
			if(childGridObj!=null){
				log.info("In MapUIUIRowDataToWSRowData():childGridObj:"+childGridObj.id);
				RequestRowData childRow = new RequestRowData();
				// Recursion first, so the grandchildren are in the list before this child.
				MapUIRowDataToWSRowData(childGridObj, childRow,list,gridSource);
				// The child's parent is overwritten to the current node's id after the recursive
				// call returns.
				childRow.setParent(gridObj.id);
				// The child is appended after its own subtree, which keeps the list post-ordered.
				list.add(childRow);
				log.info("In MapUIRowDataToWSRowData: attaching child :"+childRow.getContentId()+" to parent "+gridObj.id);

				row.getChildren().add(childRow.getContentId());
		
				
			}
			}
		}
	
		log.info("Exiting MapUIRowDataToWSRowData()");
	}

	/**
	 * Starts a job that asks the service for server image data and returns the
	 * TejasUIAsyncJobContainer key. The returned Response is null when no rows were mapped.
	 */
	@Override
	public String getServerImageData(UIServerImageDataRequest request,
			ConsoleParameters consoleParam) throws SpectreFaultClientException {
		
		
		log.info("In getServerImageData.");
		
		Response response = runServerImageData(request, consoleParam);

		log.info("In getServerImageData. Before adding new job.");
		String key = TejasUIAsyncJobContainer.addNewUIJob(response);
		return key;
	}
	

	/**
	 * Sets up the port and user handlers the same way as the export and import paths. The request
	 * carries only the console parameters and rows, with no job name, schedule or server list.
	 */
	public Response<?> runServerImageData(UIServerImageDataRequest runServerImageDataRequest, ConsoleParameters consoleParam) throws SpectreFaultClientException{
		
		log.info(" Calling runServerImageData");
		ExportImportService service = new ExportImportService(getServiceURL());
		ExportImportServicePort port = service.getExportImportServicePort();
		//request timeout of 10 minutes
		((BindingProvider)port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 10*60*1000);
		  //pass the logged-in user on to the service
		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieved user session details ");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		TejasOutBoundRequestHelper.addOutboundRequestHandlers(((BindingProvider) port), tejasApp);
		
		UIServerImageData serverImageDataPlan= runServerImageDataRequest.requestObj;	
		ServerDataRequest request = new ServerDataRequest();
		request.setConsoleContextParam(consoleParam);
		// A null plan leaves the row list empty, so no call is made and null is returned.
		MapUIServerImageRequestToWSRunServerImageRequest(request,serverImageDataPlan);
		Response<ServerDataResponse> response = null;
		 // Without rows there is nothing to query, so the async call is skipped.
		 if(request.getMaintainableGroups().size()>0) {
			 try {	
				 response = port.getServerImageDataAsync(request);
					 log.info("Response coming  from getServerImageDataAsync");

			 }catch(Throwable t) {
				 t.printStackTrace();
				 log.error("Error while calling the runServerImageData()"+t);
				 throw new RuntimeException("Error while calling the runServerImageData()", t);
			 }
			 
			 log.info("Done with async run server image data asyncasync method");
		 }
		return response;
	}
	/**
	 * Builds the same row tree as the export and import mappers, with the same top-row rule, type
	 * choice and post-order. No job fields are set here.
	 */
	private void MapUIServerImageRequestToWSRunServerImageRequest(
			ServerDataRequest request, 
			UIServerImageData serverImageDataPlan) throws SpectreFaultClientException{
		
		
		log.info("In MapUIServerImageRequestToWSRunServerImageRequest()");
		if (serverImageDataPlan != null) {
			log.info("In MapUIServerImageRequestToWSRunServerImageRequest() adding toprow");
			RequestRowData topRow = null;
		
			// A null updategroup throws here, as in the other mappers.
			if (!serverImageDataPlan.updategroup.equals("0")) {

				topRow = new RequestRowData();
				log.info("In MapUIServerImageRequestToWSRunServerImageRequest() adding toprow11");
				topRow.setContentId(serverImageDataPlan.updategroup);
				log.info("In MapUIServerImageRequestToWSRunServerImageRequest() adding toprow22");
				topRow.setGridSource(GridSource.valueOf(serverImageDataPlan.gridsource
						.toUpperCase()));
				log.info("In MapUIServerImageRequestToWSRunServerImageRequest() adding toprow33");
				topRow.setType(RowType.GROUP);
				log.info("In MapUIServerImageRequestToWSRunServerImageRequest() adding toprow44");
				topRow.setName("");
				topRow.setParent(serverImageDataPlan.updategroup);
				log.info("In MapUIServerImageRequestToWSRunServerImageRequest() adding toprow55");
				request.getMaintainableGroups().add(topRow);
				log.info("In MapUIServerImageRequestToWSRunServerImageRequest() adding toprow66");
			}
			if(serverImageDataPlan.gridObj!=null){
					
					List<UIUpdateCenterGridObj> gridObj = serverImageDataPlan.gridObj;
					
					for(UIUpdateCenterGridObj gridObjRow : gridObj){
						log.info("In MapUIServerImageRequestToWSRunServerImageRequest(): building gridobj");
						
						if(gridObjRow!=null){
							
							RequestRowData row = new RequestRowData();
							
							row.setContentId(gridObjRow.id);
							
							
							row.setGridSource(GridSource.valueOf(serverImageDataPlan.gridsource.toUpperCase()));
							

							row.setName("");
							
							// Grid rows point at updategroup as their parent, even when it is "0".
							row.setParent(serverImageDataPlan.updategroup);
						
							if(gridObjRow.nodetype.equalsIgnoreCase(RowType.GROUP.toString())){
								
								row.setType(RowType.GROUP);

									
							}
							else if(gridObjRow.nodetype.equalsIgnoreCase(RowType.SERVER.toString())){
								
								row.setType(RowType.SERVER);
								
							}
							else if(gridObjRow.nodetype.equalsIgnoreCase(RowType.COMPONENT.toString())){
								
								row.setType(RowType.COMPONENT);
								
								
							}
							
						
							if(gridObjRow.children!=null){
								log.info("In MapUIUIRowDataToWSRowData():children not null for:"+gridObjRow.id);
							for(UIUpdateCenterGridObj childGridObj: gridObjRow.children){
								if(childGridObj!=null){
									log.info("In MapUIUIRowDataToWSRowData():childGridObj:"+childGridObj.id);
									RequestRowData childRow = new RequestRowData();
									// Descendants are added through the shared recursive helper
									// before this child is linked.
									MapUIRowDataToWSRowData(childGridObj, childRow,request.getMaintainableGroups(),serverImageDataPlan.gridsource);
									childRow.setParent(gridObjRow.id);
									request.getMaintainableGroups().add(childRow);
									log.info("In MapUIRunExportRequestToWSRunExportRequest: attaching child :"+childRow.getContentId()+" to parent "+gridObjRow.id);

									row.getChildren().add(childRow.getContentId());
							
									
								}
								}
							}
							
							// Appended after its subtree, and then linked under the top row if one
							// was built.
							request.getMaintainableGroups().add(row);
							if(topRow!=null) {
								topRow.getChildren().add(row.getContentId());
							}
							}
					}
				}
		}
			
		log.info("Exiting MapUIServerImageRequestToWSRunServerImageRequest()");
	}
	
}
