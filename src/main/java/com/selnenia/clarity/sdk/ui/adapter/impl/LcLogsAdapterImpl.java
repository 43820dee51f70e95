/*
 * Turns UI log requests into asynchronous calls on the LC logs SOAP port and hands each pending
 * response to TejasUIAsyncJobContainer, returning the key it issues so the caller can collect the
 * result later. Each of the five public operations calls a private helper that builds a fresh
 * service and port against serviceURL, sets a request timeout, attaches the current user's client
 * identity through outbound handlers, fills the request and starts the async call. setLcLogsUrl
 * must run before any operation, because it is the only place serviceURL is assigned. The collect
 * and view mappings flatten the UI grid tree into a flat row list in which each row also lists the
 * content IDs of its children.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.LcLogsAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UIGetLcLogFileContentRequest;
import com.selnenia.clarity.sdk.ui.model.UIGetLcLogFileSearchContentRequest;
import com.selnenia.clarity.sdk.ui.model.UILcLogs;
import com.selnenia.clarity.sdk.ui.model.UILcLogsRequest;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterGridObj;
import com.selnenia.clarity.sdk.ui.model.UIViewLcLogs;
import com.selnenia.clarity.sdk.ui.model.UIViewLcLogsRequest;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.griddataservice.ws.GridSource;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.griddataservice.ws.RowType;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.async.service.LCLogsService;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.async.service.LCLogsServicePort;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DisplayFileRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DisplayFileResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DownloadFileRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DownloadFileResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ExportLCLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ExportLCLogsResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.SearchLCLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.SearchLCLogsResponse;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ViewLCLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ViewLCLogsResponse;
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

/**
 * The Class LcLogsAdapterImpl.
 */
public class LcLogsAdapterImpl extends BaseServiceAdapter implements LcLogsAdapter {

	/** The log. */
	private final Logger log = Logger.getLogger(LcLogsAdapterImpl.class);

	/**
	 * Holds the full composed URL once setLcLogsUrl has run, not the path suffix that was passed
	 * in; it is null before then.
	 */
	protected String lcLogsUrl = null;

	/** The service url. */
	private URL serviceURL;

	/** The soap service template for lc logs collection. */
	WebServiceTemplate soapServiceTemplateForLcLogsCollection = null;

	/**
	 * Instantiates a new lc logs adapter impl.
	 */
	public LcLogsAdapterImpl() {
		//initialize the service template
		soapServiceTemplateForLcLogsCollection = getSoapServiceTemplateForLcLogsCollection();
		// The field initializer has already set the template to null when this body runs, so the
		// getter call above always creates a new template here.
		soapServiceTemplateForLcLogsCollection.setFaultMessageResolver(new SpectreFaultMessageResolver());

		// The marshaller is bound to the package of the LC logs model classes, so the template can
		// marshal and unmarshal the request and response types from that package.
		Jaxb2Marshaller m = new Jaxb2Marshaller();
		m.setContextPath("com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model");

		soapServiceTemplateForLcLogsCollection.setMarshaller(m);
		soapServiceTemplateForLcLogsCollection.setUnmarshaller(m);
	}

	/**
	 * Gets the soap service template for lc logs collection.
	 * 
	 * @return the soap service template for lc logs collection
	 */
	public WebServiceTemplate getSoapServiceTemplateForLcLogsCollection() {
		// Lazy creation: a template is built on first access and the same instance is returned on
		// every later call.
		if (soapServiceTemplateForLcLogsCollection == null) {
			soapServiceTemplateForLcLogsCollection = new WebServiceTemplate();
		}
		return soapServiceTemplateForLcLogsCollection;
	}

	/**
	 * @return the serviceURL
	 */
	public URL getServiceURL() {
		// Null until setLcLogsUrl succeeds; every async helper builds its LCLogsService from this
		// value.
		return serviceURL;
	}

	public String getLcLogsUrl() {
		return lcLogsUrl;
	}

	public void setLcLogsUrl(String lcLogsUrl) {
		// The argument is treated as a path suffix and joined to the SOAP base URL from
		// ContextUtility, always with the https scheme.
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.info("Base URL got is:" + baseURL);
		log.info("Default URL got is:" + lcLogsUrl);
		try {
			serviceURL = new URL("https://" + baseURL + lcLogsUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			// A malformed result is logged and rethrown unchecked, leaving serviceURL and
			// lcLogsUrl as they were before the call.
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + lcLogsUrl, e);
		}
		// Overwrites the stored suffix with the full URL, so getLcLogsUrl returns the composed
		// address from now on.
		this.lcLogsUrl = serviceURL.toString();
		log.info("Default URL updated to:" + getLcLogsUrl());
	}

	@Override
	public String collectLcLogs(UILcLogsRequest request, ConsoleParameters consoleParam) throws SpectreFaultClientException {

		log.info("Entring collectLcLogs(.)");

		// The response may be null when the mapped request has no rows; it is passed to the job
		// container as it is.
		Response response = runLcLogsCollectionAsync(request, consoleParam);

		log.info("In collectLcLogs. Before adding new job.");

		// The returned key is the caller's only handle on the pending export; this method does not
		// wait for the result.
		String key = TejasUIAsyncJobContainer.addNewUIJob(response);

		return key;

	}

	/**
	 * Builds and starts the export: port setup and identity first, then mapping, then the async
	 * call, which only happens when at least one row was mapped.
	 */
	private Response<?> runLcLogsCollectionAsync(UILcLogsRequest runLcLogsCollectionRequest, ConsoleParameters consoleParam)
			throws SpectreFaultClientException {

		log.info("Entering runLcLogsCollectionAsync(.)");

		LCLogsService lcLogsService = new LCLogsService(getServiceURL());

		// A new port is created on every call, so the timeout property on the next line, in
		// milliseconds (600000 is ten minutes), and the handlers apply only to this request.
		LCLogsServicePort port = lcLogsService.getLCLogsServicePort();

		((BindingProvider) port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);
		/**
		 * Tejas specific Client identification
		 */
		SecurityContext scontext = SecurityContextHolder.getContext();
		// Requires an authenticated principal that is a UserDetails; without an authentication or
		// with another principal type this line throws before any request is sent.
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieved user session details ");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());

		// The handlers must be attached before the async call below so the client identity is
		// carried on the outgoing message.
		TejasOutBoundRequestHelper.addOutboundRequestHandlers(((BindingProvider) port), tejasApp);
		// Call Web Service Operation
		log.info("collectLcLogs Job Request with name: " + runLcLogsCollectionRequest.requestObj.jobName);
		/**
		 * Mapping ui request to webservice request
		 */
		UILcLogs uiLcLogs = runLcLogsCollectionRequest.requestObj;

		// The console context is set before mapping; the mapper does not touch it.
		ExportLCLogsRequest request = new ExportLCLogsRequest();
		request.setConsoleContextParam(consoleParam);
		// Call mapper function for mapping
		mapUiLclogsRequestToSoapWebServiceRequest(request, uiLcLogs);
		Response<ExportLCLogsResponse> response = null;
		// An empty group list skips the call entirely and returns null, for example when
		// updategroup is "0" and gridObj is null or holds only null entries.
		if (request.getLogCollectionGroups().size() > 0) {
			try {
				response = port.exportLCLogsAsync(request);
				log.info("Response coming  from exportLCLogsAsync.");
			} catch (Throwable t) {
				t.printStackTrace();
				log.error("Error while calling the exportLCLogsAsync()" + t);
				throw new IllegalStateException("Error while calling the exportLCLogsAsync()", t);
			}

			log.info("Done with runLcLogsCollectionAsync  method");

		}
		return response;
	}

	/**
	 * Copies job fields, schedule and the grid tree from the UI object into the export request; a
	 * null UI object leaves the request with only the console context, so the caller sends
	 * nothing.
	 */
	private void mapUiLclogsRequestToSoapWebServiceRequest(ExportLCLogsRequest request, UILcLogs uiRequest)
			throws SpectreFaultClientException {

		log.info("Entering mapUiLclogsRequestToSoapWebServiceRequest()");

		if (uiRequest != null) {

			request.setJobName(uiRequest.jobName);

			request.setJobDescription(uiRequest.jobDescription);

			request.setLogBackup(uiRequest.logBackup);

			// With backup on, credentialProfileId must parse as a long, otherwise
			// NumberFormatException is thrown and no request is built.
			if (uiRequest.logBackup) {
				request.setShareCredential(Long.parseLong(uiRequest.credentialProfileId));
				request.setShareLocation(uiRequest.remoteShare);
			}

			request.setRecurrencePattern(uiRequest.recurrencePeriod);

			request.setArchivedExport(uiRequest.archivedExport);
			// Archived export reuses the same credentialProfileId and remoteShare as backup, so
			// both options, when enabled, point at the same share and credential.
			if (uiRequest.archivedExport) {
				request.setArchiveCred(Long.parseLong(uiRequest.credentialProfileId));
				request.setArchiveLocation(uiRequest.remoteShare);
			}

			/*
			 * Set the runnow parameter
			 */
			JobSchedule job = new JobSchedule();

			// A null scheduleDate means run immediately; any other value is taken as a scheduled
			// instant and runNow is left at its default.
			if (uiRequest.scheduleDate == null) {
				log.info("Request is for RunNow");
				job.setRunNow(true);
			} else {
				XMLGregorianCalendar cal = null;
				String uiDateStr = uiRequest.scheduleDate;
				try {
					// The string must be in XML Schema lexical date-time form;
					// newXMLGregorianCalendar throws IllegalArgumentException for other text,
					// which is not caught here.
					cal = DatatypeFactory.newInstance().newXMLGregorianCalendar(uiDateStr);
				} catch (DatatypeConfigurationException e) {
					log.info("Request Date is in incorrect format :" + uiDateStr);
					e.printStackTrace();
				}

				log.info("Request is for runlater :" + cal);
				job.setInstant(cal);
			}
			request.setSchedule(job);

			request.setRecurrencePattern(uiRequest.recurrencePeriod);

			RequestRowData topRow = null;

			log.info("Adding toprow");
			// An updategroup of "0" means no enclosing group row; any other value becomes a GROUP
			// row added first to the list. A null updategroup throws here.
			if (!uiRequest.updategroup.equals("0")) {
				topRow = new RequestRowData();
				topRow.setContentId(uiRequest.updategroup);
				// gridsource is upper-cased and must then match a GridSource constant name
				// exactly, otherwise valueOf throws IllegalArgumentException.
				topRow.setGridSource(GridSource.valueOf(uiRequest.gridsource.toUpperCase()));
				topRow.setType(RowType.GROUP);
				topRow.setName("");
				// The top row names itself as its parent, marking it as the root of the flattened
				// tree.
				topRow.setParent(uiRequest.updategroup);
				request.getLogCollectionGroups().add(topRow);
			}

			// Only the first level of gridObj becomes direct children of the top row; deeper
			// levels are handled by the recursive mapper.
			if (uiRequest.gridObj != null) {
				List<UIUpdateCenterGridObj> gridObj = uiRequest.gridObj;
				for (UIUpdateCenterGridObj gridObjRow : gridObj) {
					log.info("Building gridobj");
					// Null entries are skipped, so they produce neither a row nor a child ID.
					if (gridObjRow == null) {
						continue;
					}

					RequestRowData row = new RequestRowData();
					row.setContentId(gridObjRow.id);
					row.setGridSource(GridSource.valueOf(uiRequest.gridsource.toUpperCase()));
					row.setName("");
					// First-level rows point at updategroup as parent even when it is "0" and no
					// top row exists.
					row.setParent(uiRequest.updategroup);
					// The type is matched case-insensitively against the GROUP, SERVER and
					// COMPONENT names; any other nodetype leaves the type unset, and a null
					// nodetype throws.
					if (gridObjRow.nodetype.equalsIgnoreCase(RowType.GROUP.toString())) {
						row.setType(RowType.GROUP);
					} else if (gridObjRow.nodetype.equalsIgnoreCase(RowType.SERVER.toString())) {
						row.setType(RowType.SERVER);
					} else if (gridObjRow.nodetype.equalsIgnoreCase(RowType.COMPONENT.toString())) {
						row.setType(RowType.COMPONENT);
					}

					if (gridObjRow.children != null) {
						log.info("In MapUIUIRowDataToWSRowData():children not null for:" + gridObjRow.id);

						for (UIUpdateCenterGridObj childGridObj : gridObjRow.children) {
							if (childGridObj != null) {
								log.info("In MapUIUIRowDataToWSRowData():childGridObj:" + childGridObj.id);

								RequestRowData childRow = new RequestRowData();
								// The recursive call appends all of a child's descendants to the
								// list before the child itself is added below. Example:
								// updategroup "G" and gridObj [A -> B -> C] gives the list order
								// G, C, B, A, with G listing A, A listing B and B listing C.
								MapUIRowDataToWSRowData(childGridObj, childRow, request.getLogCollectionGroups(), uiRequest.gridsource);

								// The parent is set after the recursive call, so it is the current
								// row's ID and not anything the recursion wrote.
								childRow.setParent(gridObjRow.id);
								request.getLogCollectionGroups().add(childRow);

								log.info("In mapUiLclogsRequestToSoapWebServiceRequest: attaching child :" + childRow.getContentId() + " to parent "
										+ gridObjRow.id);
								// Parents hold only child content IDs; the receiver must join rows
								// through these IDs, since the list itself is flat.
								row.getChildren().add(childRow.getContentId());
							}
						}
					}
					// Each first-level row is appended after all its descendants, matching the
					// post-order of the recursive mapper.
					request.getLogCollectionGroups().add(row);

					// Only first-level rows are linked to the top row; deeper rows are linked to
					// their own parents.
					if (topRow != null) {
						topRow.getChildren().add(row.getContentId());
					}
				}
			}
		}

		log.info("Exiting mapUiLclogsRequestToSoapWebServiceRequest()");
	}

	/**
	 * Fills one row from a UI node and recurses depth-first into its children, appending each
	 * finished child to the shared list and recording its ID on the row; the caller appends the
	 * row itself and sets its parent. The name is always empty, and the type follows the same
	 * case-insensitive match used in the export mapping.
	 */
	private void MapUIRowDataToWSRowData(UIUpdateCenterGridObj gridObj, RequestRowData row, List<RequestRowData> list, String gridSource) {
		log.info("In MapUIRowDataToWSRowData()");
		row.setContentId(gridObj.id);
		row.setGridSource(GridSource.valueOf(gridSource.toUpperCase()));
		row.setName("");
		if (gridObj.nodetype.equalsIgnoreCase(RowType.GROUP.toString())) {
			row.setType(RowType.GROUP);
		} else if (gridObj.nodetype.equalsIgnoreCase(RowType.SERVER.toString())) {
			row.setType(RowType.SERVER);
		} else if (gridObj.nodetype.equalsIgnoreCase(RowType.COMPONENT.toString())) {
			row.setType(RowType.COMPONENT);
		}
		if (gridObj.children != null) {
			log.info("In MapUIUIRowDataToWSRowData():children not null for:" + gridObj.id);
			for (UIUpdateCenterGridObj childGridObj : gridObj.children) {
				// Null children are skipped, so they add no row and no child ID.
				if (childGridObj != null) {
					log.info("In MapUIUIRowDataToWSRowData():childGridObj:" + childGridObj.id);
					RequestRowData childRow = new RequestRowData();
					MapUIRowDataToWSRowData(childGridObj, childRow, list, gridSource);
					childRow.setParent(gridObj.id);
					// Each child is appended only after its own subtree, so descendants always
					// precede their ancestors in the list.
					list.add(childRow);

					log.info("In MapUIRowDataToWSRowData: attaching child :" + childRow.getContentId() + " to parent " + gridObj.id);
					row.getChildren().add(childRow.getContentId());
				}
			}
		}

		log.info("Exiting MapUIRowDataToWSRowData()");

	}

	/**
	 * Same flow as collectLcLogs but for the view operation; the key returned refers to the
	 * pending view response.
	 */
	@Override
	public String viewLcLogs(UIViewLcLogsRequest request, ConsoleParameters consoleParam) throws SpectreFaultClientException {

		log.info("Entring collectLcLogs(.)");

		Response response = runViewLcLogsAsync(request, consoleParam);

		log.info("In collectLcLogs. Before adding new job.");

		String key = TejasUIAsyncJobContainer.addNewUIJob(response);

		return key;

	}

	/**
	 * Mirrors the export helper, except that the request holds only the console context and the
	 * view groups, and the call is skipped when no view group was mapped.
	 */
	private Response<?> runViewLcLogsAsync(UIViewLcLogsRequest viewLcLogsRequest, ConsoleParameters consoleParam)
			throws SpectreFaultClientException {

		log.info("Entering runViewLcLogsAsync(.)");

		LCLogsService lcLogsService = new LCLogsService(getServiceURL());

		LCLogsServicePort port = lcLogsService.getLCLogsServicePort();

		((BindingProvider) port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);

		/**
		 * Tejas specific Client identification
		 */
		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieved user session details ");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());

		TejasOutBoundRequestHelper.addOutboundRequestHandlers(((BindingProvider) port), tejasApp);

		// Call Web Service Operation
		/**
		 * Mapping ui request to webservice request
		 */

		UIViewLcLogs uiViewLcLogs = viewLcLogsRequest.requestObj;

		ViewLCLogsRequest request = new ViewLCLogsRequest();
		request.setConsoleContextParam(consoleParam);
		// Call mapper function for mapping
		mapUiViewLclogsRequestToSoapWebServiceRequest(request, uiViewLcLogs);
		Response<ViewLCLogsResponse> response = null;
		// An empty view group list returns null without contacting the service.
		if (request.getViewGroups().size() > 0) {
			try {
				response = port.viewLCLogsAsync(request);
				log.info("Response coming  from runViewLcLogsAsync.");
			} catch (Throwable t) {
				t.printStackTrace();
				log.error("Error while calling the runViewLcLogsAsync()" + t);
				throw new IllegalStateException("Error while calling the runViewLcLogsAsync()", t);
			}

			log.info("Done with runViewLcLogsAsync  method");

		}
		return response;
	}

	// UIViewLcLogs
	private void mapUiViewLclogsRequestToSoapWebServiceRequest(ViewLCLogsRequest request, UIViewLcLogs uiRequest)
			throws SpectreFaultClientException {

		log.info("Entering mapUiLclogsRequestToSoapWebServiceRequest()");

		// Builds the same flattened tree as the export mapping, into viewGroups, with no job,
		// credential or schedule fields; a null UI object leaves viewGroups empty.
		if (uiRequest != null) {
			RequestRowData topRow = null;

			log.info("Adding toprow");
			// As in the export mapping, "0" suppresses the top group row and a null updategroup
			// throws.
			if (!uiRequest.updategroup.equals("0")) {
				topRow = new RequestRowData();
				topRow.setContentId(uiRequest.updategroup);
				topRow.setGridSource(GridSource.valueOf(uiRequest.gridsource.toUpperCase()));
				topRow.setType(RowType.GROUP);
				topRow.setName("");
				topRow.setParent(uiRequest.updategroup);
				request.getViewGroups().add(topRow);
			}

			if (uiRequest.gridObj != null) {
				List<UIUpdateCenterGridObj> gridObj = uiRequest.gridObj;
				for (UIUpdateCenterGridObj gridObjRow : gridObj) {
					log.info("Building gridobj");
					if (gridObjRow == null) {
						continue;
					}
					RequestRowData row = new RequestRowData();
					row.setContentId(gridObjRow.id);
					row.setGridSource(GridSource.valueOf(uiRequest.gridsource.toUpperCase()));
					row.setName("");
					row.setParent(uiRequest.updategroup);
					if (gridObjRow.nodetype.equalsIgnoreCase(RowType.GROUP.toString())) {
						row.setType(RowType.GROUP);
					} else if (gridObjRow.nodetype.equalsIgnoreCase(RowType.SERVER.toString())) {
						row.setType(RowType.SERVER);
					} else if (gridObjRow.nodetype.equalsIgnoreCase(RowType.COMPONENT.toString())) {
						row.setType(RowType.COMPONENT);
					}

					if (gridObjRow.children != null) {
						log.info("In MapUIUIRowDataToWSRowData():children not null for:" + gridObjRow.id);

						for (UIUpdateCenterGridObj childGridObj : gridObjRow.children) {
							if (childGridObj != null) {
								log.info("In MapUIUIRowDataToWSRowData():childGridObj:" + childGridObj.id);

								RequestRowData childRow = new RequestRowData();
								// The recursive mapper appends descendants to viewGroups, the same
								// list this method fills, so the post-order layout matches the
								// export request.
								MapUIRowDataToWSRowData(childGridObj, childRow, request.getViewGroups(), uiRequest.gridsource);

								childRow.setParent(gridObjRow.id);
								request.getViewGroups().add(childRow);

								log.info("In mapUiLclogsRequestToSoapWebServiceRequest: attaching child :" + childRow.getContentId() + " to parent "
										+ gridObjRow.id);
								row.getChildren().add(childRow.getContentId());
							}
						}
					}
					// Appended after its descendants, then linked to the top row when one exists.
					request.getViewGroups().add(row);

					if (topRow != null) {
						topRow.getChildren().add(row.getContentId());
					}
				}
			}
		}

		log.info("Exiting mapUiLclogsRequestToSoapWebServiceRequest()");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selnenia.clarity.sdk.ui.adapter.LcLogsAdapter#getLcLogFileContent(com.
	 * dell.clarity.sdk.ui.model.UIGetLcLogFileContentRequest,
	 * com.selnenia.pg.spectre.consolecontext.ConsoleParameters)
	 */
	@Override
	public String getLcLogFileContent(UIGetLcLogFileContentRequest request, ConsoleParameters consoleParam) throws SpectreFaultClientException {

		log.info("Entring getLcLogFileContent(.)");

		// Starts the display call and registers its pending response under a new job key.
		Response response = getLcLogFileContentAsync(request, consoleParam);

		log.info("In getLcLogFileContent. Before adding new job.");

		String key = TejasUIAsyncJobContainer.addNewUIJob(response);

		return key;
	}

	/**
	 * Requests one log file's content by device ID; port setup and identity attachment follow the
	 * same steps as the other helpers.
	 */
	private Response<?> getLcLogFileContentAsync(UIGetLcLogFileContentRequest lcLogsFileRequest, ConsoleParameters consoleParam) throws SpectreFaultClientException {

		log.info("Entering runViewLcLogsAsync(.)");

		LCLogsService lcLogsService = new LCLogsService(getServiceURL());

		LCLogsServicePort port = lcLogsService.getLCLogsServicePort();

		((BindingProvider) port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);

		/**
		 * Tejas specific Client identification
		 */
		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieved user session details ");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());

		TejasOutBoundRequestHelper.addOutboundRequestHandlers(((BindingProvider) port), tejasApp);

		// Call Web Service Operation
		/**
		 * Mapping ui request to webservice request
		 */

		DisplayFileRequest fileRequest = new DisplayFileRequest();
		fileRequest.setConsoleContextParam(consoleParam);
		Response<DisplayFileResponse> response = null;
		// The call is made only when an id is present; it must parse as a long, and a null id
		// returns null without contacting the service.
		if (lcLogsFileRequest.requestObj.id != null) {
			fileRequest.setDeviceId(Long.parseLong(lcLogsFileRequest.requestObj.id));
			try {
				response = port.displayLogFileAsync(fileRequest);
				log.info("Response coming  from getLcLogFileContentAsync.");
			} catch (Throwable t) {
				t.printStackTrace();
				log.error("Error while calling the getLcLogFileContentAsync()" + t);
				throw new IllegalStateException("Error while calling the getLcLogFileContentAsync()", t);
			}

			log.info("Done with getLcLogFileContentAsync  method");

		}
		return response;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selnenia.clarity.sdk.ui.adapter.LcLogsAdapter#getLcLogFileSearchContent
	 * (com.selnenia.clarity.sdk.ui.model.UIGetLcLogFileSearchContentRequest,
	 * com.selnenia.pg.spectre.consolecontext.ConsoleParameters)
	 */
	@Override
	public String getLcLogFileSearchContent(UIGetLcLogFileSearchContentRequest request, ConsoleParameters consoleParam) throws SpectreFaultClientException {

		log.info("Entring getLcLogFileSearchContent(.)");

		// Starts the search call and registers its pending response under a new job key.
		Response response = getLcLogFileSearchContentAsync(request, consoleParam);

		log.info("In getLcLogFileSearchContent. Before adding new job.");

		String key = TejasUIAsyncJobContainer.addNewUIJob(response);

		return key;
	}

	/**
	 * Builds a search request from a pattern and a set of service tags and starts the async
	 * search.
	 */
	private Response<?> getLcLogFileSearchContentAsync(UIGetLcLogFileSearchContentRequest lcLogsFileRequest, ConsoleParameters consoleParam)
			throws SpectreFaultClientException {

		log.info("Entering getLcLogFileSearchContentAsync(.)");

		LCLogsService lcLogsService = new LCLogsService(getServiceURL());

		LCLogsServicePort port = lcLogsService.getLCLogsServicePort();

		((BindingProvider) port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);

		/**
		 * Tejas specific Client identification
		 */
		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieved user session details ");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());

		TejasOutBoundRequestHelper.addOutboundRequestHandlers(((BindingProvider) port), tejasApp);

		// Call Web Service Operation
		/**
		 * Mapping ui request to webservice request
		 */

		SearchLCLogsRequest fileRequest = new SearchLCLogsRequest();
		fileRequest.setConsoleContextParam(consoleParam);
		fileRequest.setSearchPattern(lcLogsFileRequest.requestObj.searchString);
		// The service tags are copied before the null check below, so they are read even when no
		// call is made.
		fileRequest.getServiceTags().addAll(lcLogsFileRequest.requestObj.serviceTags);
		Response<SearchLCLogsResponse> response = null;
		// A null searchString skips the call and returns null; an empty string is still sent.
		if (lcLogsFileRequest.requestObj.searchString != null) {
			try {
				response = port.searchLCLogsAsync(fileRequest);
				log.info("Response coming  from getLcLogFileSearchContentAsync.");
			} catch (Throwable t) {
				t.printStackTrace();
				log.error("Error while calling the getLcLogFileSearchContentAsync()" + t);
				throw new IllegalStateException("Error while calling the getLcLogFileSearchContentAsync()", t);
			}

			log.info("Done with getLcLogFileSearchContentAsync  method");

		}
		return response;
	}

	@Override
	public String downloadFileContent(UIGetLcLogFileContentRequest downloadRequest, ConsoleParameters consoleParam) {
		// SpectreFaultClientException must be unchecked, since this method calls a helper
		// declaring it without catching or declaring it.
		log.info("Entring getLcLogFileContent(.)");

		// The response is null when no id was given or when starting the download failed; either
		// way it is still registered under a new key.
		Response response = downloadLogFileAsync(downloadRequest, consoleParam);

		log.info("In getLcLogFileContent. Before adding new job.");

		String key = TejasUIAsyncJobContainer.addNewUIJob(response);

		return key;
	}

	/**
	 * Starts a download of one device's log file, with the same port setup and identity steps as
	 * the display helper.
	 */
	private Response<?> downloadLogFileAsync(UIGetLcLogFileContentRequest downloadReq, ConsoleParameters consoleParam) throws SpectreFaultClientException {

		log.info("Entering downloadLogFileAsync()");

		LCLogsService lcLogsService = new LCLogsService(getServiceURL());

		LCLogsServicePort port = lcLogsService.getLCLogsServicePort();

		((BindingProvider) port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);

		/**
		 * Tejas specific Client identification
		 */
		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieved user session details ");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());

		TejasOutBoundRequestHelper.addOutboundRequestHandlers(((BindingProvider) port), tejasApp);

		// Call Web Service Operation
		/**
		 * Mapping ui request to webservice request
		 */

		DownloadFileRequest fileRequest = new DownloadFileRequest();
		fileRequest.setConsoleContextParam(consoleParam);
		Response<DownloadFileResponse> response = null;
		// The id must parse as a long; a null id returns null without contacting the service.
		if (downloadReq.requestObj.id != null) {
			fileRequest.setDeviceId(Long.parseLong(downloadReq.requestObj.id));
			try {
				response = port.downloadLogFileAsync(fileRequest);
				log.info("Response coming  from getLcLogFileContentAsync.");
			} catch (Throwable t) {
				t.printStackTrace();
				log.error("Error while calling the getLcLogFileContentAsync()" + t);
			}

			log.info("Done with getLcLogFileContentAsync  method");

		}
		// Returns the pending download response, or null when it was never started.
		return response;
	}

}
