/*
 * Builds an asynchronous firmware-update job request from a UI update plan and sends it to the
 * updatable-group configuration SOAP service. setDefaultUrl must run first to fix serviceURL.
 * runUpdate then calls runUpdateAsync, which opens a port, attaches the logged-in user's details
 * through outbound handlers, maps the plan into a TriggerUpgradeRequest and starts the async call.
 * runUpdate registers the returned Response with the job container to get a key. The mapping step
 * fills the job fields, the schedule and a flat list of row records whose parent and children ids
 * encode the selected tree, using a recursive helper for nested children.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.RunUpdateAsyncAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UIRunUpdateRequest;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterFilterList;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterFilterOption;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterGridObj;
import com.selnenia.clarity.sdk.ui.model.UIUpdatePlan;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.griddataservice.ws.GridDataFilter;
import com.selnenia.pg.spectre.griddataservice.ws.GridSource;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.griddataservice.ws.RowType;
import com.selnenia.pg.spectre.griddataservice.ws.WSFilter;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.async.service.UpdatableGroupConfigurationPort;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.async.service.UpdatableGroupConfigurationService;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.TriggerUpgradeRequest;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.TriggerUpgradeResponse;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.UpdateMethod;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

public class SOAPRunUpdateAsyncAdapter implements RunUpdateAsyncAdapter {
	private final Logger log = Logger
			.getLogger(SOAPRunUpdateAsyncAdapter.class);
	private String defaultUrl;
	/**
	 * Built by setDefaultUrl and used by every runUpdateAsync call; it stays null until that
	 * setter has run.
	 */
	private URL serviceURL;

	public String getDefaultUrl() {
		return defaultUrl;
	}

	public void setDefaultUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		
		log.info("Base URL got is:"+baseURL);
		log.info("Default URL got is:"+defaultSecurityUrl);
		try {
			serviceURL = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {
			
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
		}
		this.defaultUrl = serviceURL.toString();
		log.info("Default URL updated to:"+getDefaultUrl());
	}

	public URL getServiceURL() {
		return serviceURL;
	}

	/**
	 * Starts the call through runUpdateAsync and hands its Response to the job container; that
	 * Response is null when the plan yields no rows. The key the container returns is what the
	 * caller gets back to follow the job.
	 */
	@Override
	public String runUpdate(UIRunUpdateRequest runUpdateRequest,ConsoleParameters consoleParams) throws SpectreFaultClientException {
		Response response = this.runUpdateAsync(runUpdateRequest,consoleParams);
		String key=TejasUIAsyncJobContainer.addNewUIJob(response);
		return key;		
	}
	
	/**
	 * A new service and port are created on each call, so the timeout and handlers set below apply
	 * only to this request.
	 */
	public Response<?> runUpdateAsync(UIRunUpdateRequest runUpdateRequest,ConsoleParameters consoleParams) throws SpectreFaultClientException {
		log.info(" Calling async run firmware update");
		Response<TriggerUpgradeResponse> response = null;
		UpdatableGroupConfigurationService service = new UpdatableGroupConfigurationService(getServiceURL());

		// The JAX-WS internal request timeout property is in milliseconds, so 600000 gives the
		// request ten minutes.
		UpdatableGroupConfigurationPort port = service.getUpdatableGroupConfigurationPort();
		((BindingProvider) port).getRequestContext().put(
				"com.sun.xml.internal.ws.request.timeout", 600000);
		// following code is for application details
		final SecurityContext scontext = SecurityContextHolder.getContext();

		// Requires an authenticated principal that is a UserDetails: a null authentication throws
		// NullPointerException and any other principal type throws ClassCastException.
		final UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieved user session details ");

		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		// The handlers receive the VMMClient filled from the current user, so its fields must be
		// set before this call.
		TejasOutBoundRequestHelper.addOutboundRequestHandlers(
				(BindingProvider) port, tejasApp);

		// requestObj must be non-null here, because its jobName is read before the mapping step's
		// own null check.
		log.info("RunUpdate Job Request with name: "
				+ runUpdateRequest.requestObj.jobName);
		UIUpdatePlan updatePlan= runUpdateRequest.requestObj;
		TriggerUpgradeRequest request = new TriggerUpgradeRequest();
	
		MapUIRunUpdateRequestToWSRunUpdateRequest(request,updatePlan,consoleParams);
			
		// Skips the service call when mapping produced no rows, for example updategroup "0" with
		// no gridObj; null is then returned.
		if (request.getUpdatableGroups().size() > 0) {

			response = port.triggerUpgradeAsync(request);
			log.info("Done with async run update async method");
		}
		return response;
	}

	/**
	 * Copies the job metadata, console context, update method and schedule, then emits rows: first
	 * an optional top row for updategroup, then, for each grid row, its nested descendants
	 * followed by the row itself. Example: updategroup "5" with one server A holding component B
	 * gives the list [top 5, B (parent A), A (parent 5)]. The top row's children are [A] and A's
	 * children are [B].
	 */
	private void MapUIRunUpdateRequestToWSRunUpdateRequest(
			TriggerUpgradeRequest request, UIUpdatePlan updatePlan,ConsoleParameters consoleParams) throws SpectreFaultClientException {
		log.info("In MapUIRunUpdateRequestToWSRunUpdateRequest()");
		if (updatePlan!=null) {
			request.setJobName(updatePlan.jobName);
			request.setJobDesc(updatePlan.jobDescription);	
			// updatesource must be a numeric string; null or non-numeric text throws
			// NumberFormatException, as does a non-numeric credentialProfile below.
			request.setSourceId(Long.parseLong(updatePlan.updatesource));
			
			if(updatePlan.location!=null){
				request.setHotfixShareUpdatePath(updatePlan.location);
			}
			
			if(updatePlan.credentialProfile!=null){
				request.setConnectionProfileId(Long.parseLong(updatePlan.credentialProfile));
			}
			
			log.info("setting console context param");
			log.info("setting console consoleParams:"+consoleParams);
			request.setConsoleContextParam(consoleParams);
			
			request.setAllowDowngrade(updatePlan.isAllowDowngrade);
			log.info("Allow downgrade coming from UI is : "+updatePlan.isAllowDowngrade);
			
			// updateMethod must be non-null; besides the two names listed it takes the service's
			// own names in any case, as the synchronous adapter does (another value throws here).
			if(updatePlan.updateMethod.equals("agentfreeupdate")){
				request.setUpdateMethod(UpdateMethod.AGENT_FREE_APPLY_NOW);
			}else if(updatePlan.updateMethod.equals("agentfreestagedupdate")){
				request.setUpdateMethod(UpdateMethod.AGENT_FREE_STAGE);
			}else{
				request.setUpdateMethod(UpdateMethod.valueOf(updatePlan.updateMethod.toUpperCase()));
			}
			
			JobSchedule job = new JobSchedule();
			// A null scheduleDate means run now; any other value is parsed as an XML Schema
			// date-time and set as the job instant.
			if (updatePlan.scheduleDate == null) {
				log.info("Request is for RunNow");
				job.setRunNow(true);
			} else {
				XMLGregorianCalendar calVal=null;
				String uiDateStr = updatePlan.scheduleDate;
				// newXMLGregorianCalendar throws IllegalArgumentException for text that is not a
				// lexical date-time, and that exception passes out of this method.
				try {
					calVal = DatatypeFactory.newInstance()
							.newXMLGregorianCalendar(uiDateStr);
				} catch (DatatypeConfigurationException e) {
					log.info("Request Date is in incorrect format :"+uiDateStr);
					e.printStackTrace();
				}
				log.info("Request is for runlater :"+calVal);
				job.setInstant(calVal);
			}
			request.setScheduleTime(job);

			log.info("In MapUIRunUpdateRequestToWSRunUpdateRequest() adding toprow");
			
			RequestRowData topRow =null;
			// updategroup "0" means there is no enclosing group: no top row is sent and grid rows
			// carry "0" as their parent. updategroup must not be null.
			if (!updatePlan.updategroup.equals("0")) {
				topRow = new RequestRowData();
				
				topRow.setContentId(updatePlan.updategroup);
				// gridsource is upper-cased to match a GridSource constant; a value with no
				// matching constant throws IllegalArgumentException.
				topRow.setGridSource(GridSource.valueOf(updatePlan.gridsource.toUpperCase()));
				topRow.setType(RowType.GROUP);
				
				List<UIUpdateCenterFilterList> uIUpdateCenterFilterLists = updatePlan.filterObj;
				
				// Each filter list becomes one GridDataFilter holding one WSFilter per option. Ids
				// must be numeric for Integer.parseInt, and a null options list throws
				// NullPointerException in the inner loop.
				if(uIUpdateCenterFilterLists!=null){
					log.info("Filter object coming is not null.");
					GridDataFilter gridDataFilter = null;
					for(UIUpdateCenterFilterList uIUpdateCenterFilterList: uIUpdateCenterFilterLists){
						log.info("Iterating over different filter type. The type id for current iteration is : " + uIUpdateCenterFilterList.getId());
						gridDataFilter = new GridDataFilter();
						gridDataFilter.setFilterTypeId(Integer.parseInt(uIUpdateCenterFilterList.getId()));
						List<UIUpdateCenterFilterOption> uIUpdateCenterFilterOptions = uIUpdateCenterFilterList.getOptions();
						WSFilter wsFilter = null;
						for(UIUpdateCenterFilterOption uIUpdateCenterFilterOption: uIUpdateCenterFilterOptions){
							log.info("Irerating the internal filter id's filters based on its type and the id is:" + uIUpdateCenterFilterOption.getId());
							log.info("Irerating the internal filter id's filters based on its type and the name is:" + uIUpdateCenterFilterOption.getName());
							wsFilter = new WSFilter();
							wsFilter.setFilterId(Integer.parseInt(uIUpdateCenterFilterOption.getId()));
							wsFilter.setFilterLabel(uIUpdateCenterFilterOption.getName());
							gridDataFilter.getFilters().add(wsFilter);
						}
						log.info("Adding Filter Type ID "+ uIUpdateCenterFilterList.getId() +  "to the grid filter.");
						topRow.getGridDataFilters().add(gridDataFilter);
					}
				}else {
					log.info("Filter object coming is null. Hence the flow is as usual.");
				}
				
				topRow.setName("");
				topRow.setParent(updatePlan.updategroup);
				request.getUpdatableGroups().add(topRow);
			
			}
			
			// Each non-null grid row gets its own GridDataFilter objects built from the same
			// filterObj, while descendants mapped through MapUIRowDataToWSRowData get no filters.
			if (updatePlan.gridObj != null) {
				List<UIUpdateCenterGridObj> gridObj = updatePlan.gridObj;
				for (UIUpdateCenterGridObj gridObjRow : gridObj) {
					log.info("In MapUIRunUpdateRequestToWSRunUpdateRequest(): building gridobj");
					if (gridObjRow != null) {
						RequestRowData row = new RequestRowData();
						row.setContentId(gridObjRow.id);
						row.setGridSource(GridSource.valueOf(updatePlan.gridsource.toUpperCase()));
						
						List<UIUpdateCenterFilterList> uIUpdateCenterFilterLists = updatePlan.filterObj;
						if(uIUpdateCenterFilterLists!=null){
							log.info("Filter object coming is not null.");
							GridDataFilter gridDataFilter = null;
							for(UIUpdateCenterFilterList uIUpdateCenterFilterList: uIUpdateCenterFilterLists){
								log.info("Iterating over different filter type. The type id for current iteration is : " + uIUpdateCenterFilterList.getId());
								gridDataFilter = new GridDataFilter();
								gridDataFilter.setFilterTypeId(Integer.parseInt(uIUpdateCenterFilterList.getId()));
								List<UIUpdateCenterFilterOption> uIUpdateCenterFilterOptions = uIUpdateCenterFilterList.getOptions();
								WSFilter wsFilter = null;
								for(UIUpdateCenterFilterOption uIUpdateCenterFilterOption: uIUpdateCenterFilterOptions){
									log.info("Irerating the internal filter id's filters based on its type and the id is:" + uIUpdateCenterFilterOption.getId());
									log.info("Irerating the internal filter id's filters based on its type and the name is:" + uIUpdateCenterFilterOption.getName());
									wsFilter = new WSFilter();
									wsFilter.setFilterId(Integer.parseInt(uIUpdateCenterFilterOption.getId()));
									wsFilter.setFilterLabel(uIUpdateCenterFilterOption.getName());
									gridDataFilter.getFilters().add(wsFilter);
								}
								log.info("Adding Filter Type ID "+ uIUpdateCenterFilterList.getId() +  "to the grid filter.");
								row.getGridDataFilters().add(gridDataFilter);
							}
						}else {
							log.info("Filter object coming is null. Hence the flow is as usual.");
						}
						
						row.setName("");
						row.setParent(updatePlan.updategroup);
						// nodetype is matched case-insensitively against the griddata model's row
						// types and mapped to the grid-data RowType. A value matching none leaves
						// the type unset, and a null nodetype throws NullPointerException.
						if (gridObjRow.nodetype.equalsIgnoreCase(com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType.GROUP
								.toString())) {
							row.setType(RowType.GROUP);
						} else if (gridObjRow.nodetype
								.equalsIgnoreCase(com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType.SERVER.toString())) {
							row.setType(RowType.SERVER);
						} else if (gridObjRow.nodetype
								.equalsIgnoreCase(com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType.COMPONENT.toString())) {
							row.setType(RowType.COMPONENT);
						}

						if (gridObjRow.children != null) {
							log
									.info("In MapUIUIRowDataToWSRowData():children not null for:"
											+ gridObjRow.id);
							for (UIUpdateCenterGridObj childGridObj : gridObjRow.children) {
								if (childGridObj != null) {
									log
											.info("In MapUIUIRowDataToWSRowData():childGridObj:"
													+ childGridObj.id);
									// The recursive helper appends this child's own descendants to
									// the list first, so the child itself is appended after them
									// here.
									RequestRowData childRow = new RequestRowData();
									MapUIRowDataToWSRowData(childGridObj,
											childRow, request
													.getUpdatableGroups(), updatePlan.gridsource);
									childRow.setParent(gridObjRow.id);
									request.getUpdatableGroups().add(childRow);
									log
											.info("In MapUIRunUpdateRequestToWSRunUpdateRequest: attaching child :"
													+ childRow.getContentId()
													+ " to parent "
													+ gridObjRow.id);
									row.getChildren().add(
											childRow.getContentId());
								}
							}
						}

						// The row is appended after all its descendants and is linked as a child
						// of the top row only when a top row exists.
						request.getUpdatableGroups().add(row);
						if (topRow != null) {
							topRow.getChildren().add(row.getContentId());
						}
					}
				}
			}

		}
		log.info("Exiting MapUIRunUpdateRequestToWSRunUpdateRequest()");
	}

	/**
	 * Fills row from gridObj and recurses depth-first: each non-null child is mapped, given
	 * gridObj.id as parent, appended to list and recorded in row's children. Rows are appended in
	 * post-order, so a chain X holding Y holding Z appends Z, then Y, and the caller appends X. No
	 * filters are attached here.
	 */
	private void MapUIRowDataToWSRowData(UIUpdateCenterGridObj gridObj, RequestRowData row,
			List<RequestRowData> list, String gridSource) {
		log.info("In MapUIRowDataToWSRowData()");

		row.setContentId(gridObj.id);
		row.setGridSource(GridSource.valueOf(gridSource.toUpperCase()));
		row.setName("");
		if (gridObj.nodetype.equalsIgnoreCase(com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType.GROUP.toString())) {
			row.setType(RowType.GROUP);
		} else if (gridObj.nodetype
				.equalsIgnoreCase(com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType.SERVER.toString())) {
			row.setType(RowType.SERVER);
		} else if (gridObj.nodetype.equalsIgnoreCase(com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType.COMPONENT
				.toString())) {
			row.setType(RowType.COMPONENT);
		}
		
		if(gridObj.children!=null){
		log.info("In MapUIUIRowDataToWSRowData():children not null for:"+gridObj.id);
		for (UIUpdateCenterGridObj childGridObj : gridObj.children) {
			if(childGridObj!=null){
			log.info("In MapUIUIRowDataToWSRowData():childGridObj:"+childGridObj.id);
			RequestRowData childRow = new RequestRowData();
			MapUIRowDataToWSRowData(childGridObj, childRow, list,gridSource);
					childRow.setParent(gridObj.id);
					list.add(childRow);
					log.info("In MapUIRowDataToWSRowData: attaching child :"
							+ childRow.getContentId() + " to parent "
							+ gridObj.id);
					row.getChildren().add(childRow.getContentId());
			}
		}
		}
		log.info("Exiting MapUIRowDataToWSRowData()");
	}
}
