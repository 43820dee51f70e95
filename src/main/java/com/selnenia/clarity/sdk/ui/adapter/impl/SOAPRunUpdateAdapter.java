/*
 * Turns a UI update plan into a TriggerUpgradeRequest, submits it over SOAP and returns the
 * tracker job ids. runUpdate flattens the plan's tree of grid nodes into one list of
 * RequestRowData, linking the rows through parent ids and child id lists, and calls
 * MapUIRowDataToWSRowData to walk deeper levels recursively. A field initializer creates the
 * template, and the constructor configures it with a fault resolver and a JAXB marshaller for the
 * update-config model package. setRunUpdateUrl must be called before runUpdate, because requests
 * go to runUpdateUrl. No request is sent when the row list ends up empty.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.RunUpdateAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UIRunUpdateRequest;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterGridObj;
import com.selnenia.clarity.sdk.ui.model.UIUpdatePlan;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.griddataservice.ws.GridSource;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.griddataservice.ws.RowType;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.TriggerUpgradeRequest;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.TriggerUpgradeResponse;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.UpdateMethod;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPRunUpdateAdapter implements
RunUpdateAdapter {

	private final Logger log = Logger.getLogger(SOAPRunUpdateAdapter.class);
	/**
	 * Target address for runUpdate; it stays null until setRunUpdateUrl builds it.
	 */
	protected String runUpdateUrl = null;

	WebServiceTemplate soapServiceTemplateForRunUpdate = getSoapServiceTemplateForRunUpdate();

	public SOAPRunUpdateAdapter() {
		soapServiceTemplateForRunUpdate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshallerForRunUpdate = new Jaxb2Marshaller();
		marshallerForRunUpdate.setContextPath("com.selnenia.pg.tetris.presentation.webservice.updateconfig.model");

		soapServiceTemplateForRunUpdate.setMarshaller(marshallerForRunUpdate);
		soapServiceTemplateForRunUpdate.setUnmarshaller(marshallerForRunUpdate);
	}

	public WebServiceTemplate getSoapServiceTemplateForRunUpdate() {
		if (soapServiceTemplateForRunUpdate == null) {
			soapServiceTemplateForRunUpdate = new WebServiceTemplate();
		}
		return soapServiceTemplateForRunUpdate;
	}	

	public String getRunUpdateUrl() {
		return runUpdateUrl;
	}

	public void setRunUpdateUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);

		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {

			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
		}

		this.runUpdateUrl = url.toString();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public List<Long> runUpdate(UIRunUpdateRequest runUpdateRequest) throws SpectreFaultClientException {
		log.info("RunUpdate Job Request with name: " + (runUpdateRequest.requestObj != null ? runUpdateRequest.requestObj.jobName : null));
		// A null plan leaves the request without rows, so nothing is sent and null is returned
		// below.
		UIUpdatePlan updatePlan = runUpdateRequest.requestObj;
		TriggerUpgradeRequest request = new TriggerUpgradeRequest();
		if (updatePlan!= null){
			request.setJobName(updatePlan.jobName);
			request.setJobDesc(updatePlan.jobDescription);
			// updatesource must parse as a long, and updateMethod must match an UpdateMethod
			// constant ignoring case; otherwise NumberFormatException or IllegalArgumentException
			// ends the call before anything is sent.
			request.setSourceId(Long.parseLong(updatePlan.updatesource));
			request.setUpdateMethod(UpdateMethod.valueOf(updatePlan.updateMethod.toUpperCase()));
			JobSchedule job = new JobSchedule();
			// Every job built here runs immediately rather than on a schedule.
			job.setRunNow(true);
			request.setScheduleTime(job);
			RequestRowData topRow = null;
			// updategroup must be non-null, and "0" means there is no enclosing group, so no top
			// row is made. Any other value becomes a GROUP row whose parent is its own id; this
			// row is added to the list first and collects the ids of every top-level grid row.
			if (!updatePlan.updategroup.equals("0")){
				topRow = new RequestRowData();
				topRow.setContentId(updatePlan.updategroup);
				topRow.setGridSource(GridSource.valueOf(updatePlan.gridsource.toUpperCase()));
				topRow.setType(RowType.GROUP);
				topRow.setName("");
				topRow.setParent(updatePlan.updategroup);
				request.getUpdatableGroups().add(topRow);
			}
			if(updatePlan.gridObj != null){
				List<UIUpdateCenterGridObj> gridObj = updatePlan.gridObj;
				for(UIUpdateCenterGridObj gridObjRow : gridObj){
					if (gridObjRow != null){
						RequestRowData row = new RequestRowData();
						row.setContentId(gridObjRow.id);
						// Top-level rows take the plan's grid source and have the update group as
						// their parent, even when that group is "0".
						row.setGridSource(GridSource.valueOf(updatePlan.gridsource.toUpperCase()));
						row.setName("");
						row.setParent(updatePlan.updategroup);
						// nodetype must be non-null and is matched against the three row type
						// names ignoring case; any other value leaves the row's type unset.
						if (gridObjRow.nodetype.equalsIgnoreCase(com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType.GROUP.toString()))
							row.setType(RowType.GROUP);
						else if (gridObjRow.nodetype.equalsIgnoreCase(com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType.SERVER.toString()))
							row.setType(RowType.SERVER);
						else if (gridObjRow.nodetype.equalsIgnoreCase(com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType.COMPONENT.toString())){
							row.setType(RowType.COMPONENT);
						}

						// Unlike the helper, which walks children only for COMPONENT nodes, this
						// loop maps the direct children whatever this row's type is.
						if(gridObjRow.children != null){
							for (UIUpdateCenterGridObj childGridObj: gridObjRow.children){
								if(childGridObj != null){
									RequestRowData childRow = new RequestRowData();
									MapUIRowDataToWSRowData(childGridObj, childRow, request.getUpdatableGroups(), updatePlan.gridsource);
									// The helper does not set a parent, so the parent is set here
									// after mapping.
									childRow.setParent(gridObjRow.id); // set parent of child to selected node
									// Each child is added after its own descendants and before its
									// parent row, so the list runs deepest-first. For example,
									// with updategroup "7" and a COMPONENT row A holding a SERVER
									// child B, the list becomes [7, B (parent A), A (parent 7,
									// children [B])], and row 7 gets children [A].
									request.getUpdatableGroups().add(childRow);
									row.getChildren().add(childRow.getContentId());
								}
							}
						}                        
						request.getUpdatableGroups().add(row);
						// add child to parent
						if (topRow != null){
							topRow.getChildren().add(row.getContentId());
						}

					}
				}
			}

		}
		// A top row alone is enough to send a request, even when gridObj adds nothing.
		if(request.getUpdatableGroups().size() > 0){
			TriggerUpgradeResponse response = (TriggerUpgradeResponse) soapServiceTemplateForRunUpdate.marshalSendAndReceive(getRunUpdateUrl(),
					request, new DellSecurityMessageCallBack());
			if(response != null){
				// A null response yields null, the same result as having nothing to send.
				return response.getTrackerJobId();
			}else{
				return null;
			}
		}else{
			return null;
		}


	}

	/**
	 * Fills a row from a UI node and recurses into its children, appending each descendant to the
	 * list; only COMPONENT nodes have their children walked.
	 */
	private void MapUIRowDataToWSRowData(UIUpdateCenterGridObj gridObj,
			RequestRowData row, List<RequestRowData> list, String gridSource) {
		row.setContentId(gridObj.id);
		row.setGridSource(GridSource.valueOf(gridSource.toUpperCase()));
		row.setName("");
		if (gridObj.nodetype.equalsIgnoreCase(com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType.GROUP.toString()))
			row.setType(RowType.GROUP);
		else if (gridObj.nodetype.equalsIgnoreCase(com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType.SERVER.toString()))
			row.setType(RowType.SERVER);
		else if (gridObj.nodetype.equalsIgnoreCase(com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType.COMPONENT.toString())){
			row.setType(RowType.COMPONENT);
			if(gridObj.children != null){
				for (UIUpdateCenterGridObj childGridObj: gridObj.children){
					if(childGridObj != null){
						RequestRowData childRow = new RequestRowData();
						MapUIRowDataToWSRowData(childGridObj, childRow, list, gridSource);
						// Set after the recursive call, because that call leaves parent unset on
						// the row it fills.
						childRow.setParent(gridObj.id);
						// Descendants go into the list before this child, keeping the same
						// deepest-first order that runUpdate uses.
						list.add(childRow);
						row.getChildren().add(childRow.getContentId());
					}
				}
			}
		}

	}
}
