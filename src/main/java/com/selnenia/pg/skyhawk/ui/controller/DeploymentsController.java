/*
 * Exposes POST endpoints that let the web UI list, inspect, submit and act on deployments. Each
 * endpoint turns a JSON request model into a call on the injected infrastructure device service
 * adapter, then maps the result back into UI model objects inside a JobResponse. Every endpoint
 * follows the same path: validate or log the request, call the adapter inside a try block, map the
 * result, and on any Throwable log it and swap in a failure response from the base class. Listing
 * uses a static helper that turns UI pagination and sort criteria into a service pagination
 * object. Two endpoints share a helper that turns a connection type into a localized label through
 * the inherited context.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.ConnectionType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.CriteriaType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentCriteria;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfile;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfilesList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfilesPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfilesSortField;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DeploymentProfile;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.NetworkIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionWithServerReference;
import com.selnenia.pg.skyhawk.ui.adapter.service.InfrastructureDeviceServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.CriteriaObj;
import com.selnenia.pg.skyhawk.ui.model.JobAttachDeploymentRequest;
import com.selnenia.pg.skyhawk.ui.model.JobDeploymentRequest;
import com.selnenia.pg.skyhawk.ui.model.JobDetachDeploymentRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobMigrateDeploymentRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.JobStringsRequest;
import com.selnenia.pg.skyhawk.ui.model.SortObj;
import com.selnenia.pg.skyhawk.ui.model.UIChassis;
import com.selnenia.pg.skyhawk.ui.model.UIDeployment;
import com.selnenia.pg.skyhawk.ui.model.UIDeploymentSummary;
import com.selnenia.pg.skyhawk.ui.model.UINetworkIdentity;
import com.selnenia.pg.skyhawk.ui.model.UIServerSummary;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * This is the controller facade which contains all the APIs related to deployments
 */
@Controller
public class DeploymentsController extends BaseController {

	/** The logger */
	private static final Logger log = Logger.getLogger(DeploymentsController.class);
	
	/** The infra dev service adapter instance */
	@Autowired
	InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater;

	/**
	 * @return the infrastructureDeviceServiceAdater
	 */
	public InfrastructureDeviceServiceAdapter getInfrastructureDeviceServiceAdater() {
		// Returns the adapter instance that every endpoint in this controller calls.
		return infrastructureDeviceServiceAdater;
	}

	/**
	 * @param infrastructureDeviceServiceAdater the infrastructureDeviceServiceAdater to set
	 */
	public void setInfrastructureDeviceServiceAdater(
			InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater) {
		// Replaces the injected adapter; every endpoint reads this field at call time, so a
		// replacement affects all later requests.
		this.infrastructureDeviceServiceAdater = infrastructureDeviceServiceAdater;
	}
	
    /**
     * REST API for getting the server list for a particular deployment template.
     * @param request containing the ids
     * @return JobResponse containing the list of UIServerSummary
     * @throws ServletException
     * @throws IOException
     */
	@RequestMapping(value = "deployments/getserverlistbytemplateid", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getServerListByTemplateId(@RequestBody JobIDRequest request) throws ServletException, IOException {
		// A returned response whose errorObj is set means the id request was rejected; it goes
		// back unchanged and the service is never called.
		JobResponse jobResponse = validateIDRequest(request);
		
		if (jobResponse.errorObj != null) {
			return jobResponse;
		}
		
		log.debug("getServerListByTemplateId() - JobRequest recieved with following " + request.toJSON());
		
		// Starts empty so a template with no servers yields an empty list rather than null in
		// responseObj.
		List<UIServerSummary> responseObj = new ArrayList<UIServerSummary>();
		
		try {
			// Reading requestObj.id relies on the validation above having accepted the request.
			BriefServerInventoryList result = infrastructureDeviceServiceAdater.getBriefServerInventoriesByDeploymentTemplateId(request.requestObj.id);
			// A null result, or a null or empty inventory list, leaves responseObj empty;
			// otherwise each inventory entry maps to exactly one summary through MappingUtils, in
			// service order.
			if (result != null && result.getBriefServerInventory() != null && !result.getBriefServerInventory().isEmpty()) {
				for (BriefServerInventory inventory : result.getBriefServerInventory()) {
					responseObj.add(MappingUtils.parseServerSummaryToJson(inventory, context));
				}
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getServerListByTemplateId() - Exception from service call", t);
			// Catching Throwable turns any failure, including one thrown while mapping, into the
			// base class failure response; that new response replaces jobResponse, so a partly
			// filled list is dropped.
			jobResponse = addFailureResponseInfo(t);
		}
		// Logged after the try so both success and failure responses are recorded.
		log.debug("getServerListByTemplateId() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}
	
    /**
     * REST API for getting the network list (networks to be used at a particular slot on a server) for a particular deployment template.
     * @param request containing templateId and a list of UIServerSummary
     * @return JobResponse containing the list of UINetworkIdentity
     * @throws ServletException
     * @throws IOException
     */
	@RequestMapping(value = "deployments/getnetworklistbytemplateid", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getNetworkListByTemplateId(@RequestBody JobDeploymentRequest request) throws ServletException, IOException {
		// Unlike the id-based endpoints, no validation helper runs here, so the request goes
		// straight to the service call.
		JobResponse jobResponse = new JobResponse();
		
		log.debug("getNetworkListByTemplateId() - JobRequest recieved with following " + request.toJSON());
		
		List<UINetworkIdentity> responseObj = new ArrayList<UINetworkIdentity>();
		
		try {
			// Keying by server id collapses duplicates: the last summary with a given id wins, and
			// summaries without an id are skipped. The map is used again below to attach the full
			// submitted summary to each returned connection.
			Map<String, UIServerSummary> servers = new HashMap<String, UIServerSummary>();
			
			if (request.requestObj != null && request.requestObj.selectedservers != null && !request.requestObj.selectedservers.isEmpty()) {
				for (UIServerSummary summary : request.requestObj.selectedservers) {
					if (summary.id != null) {
						servers.put(summary.id, summary);
					}
				}
			}
			// Ids come from the map's key set, so their order follows HashMap iteration rather
			// than the order of the submitted list.
			List<String> ids = new ArrayList<String>(servers.keySet());
			// The template id and the de-duplicated ids are sent together; when no servers were
			// selected, an empty id list is passed.
			VirtualConnectionList result = infrastructureDeviceServiceAdater.getVirtualConnectionListByDeploymentTemplateId(request.requestObj.templateId, ids);
			if (result != null && result.getVirtualConnectionInstance() != null && !result.getVirtualConnectionInstance().isEmpty()) {
				for (VirtualConnectionWithServerReference instance : result.getVirtualConnectionInstance()) {
					// One UINetworkIdentity is built per returned connection instance; each field
					// stays as the model initialises it whenever the source value is null.
					UINetworkIdentity identity = new UINetworkIdentity();
					if (instance.getServerInventoryRef() != null) {
						// The reference is resolved against the submitted summaries; a reference
						// that was not among the submitted ids gives a null server.
						identity.server = servers.get(instance.getServerInventoryRef());
					}
					if (instance.getVirtualConnection().getVirtualConnectionRef() != null) {
						// The connection reference serves as both id and instanceid, so the two
						// fields are equal for each identity that has a reference.
						identity.id = instance.getVirtualConnection().getVirtualConnectionRef();
						identity.instanceid = instance.getVirtualConnection().getVirtualConnectionRef();
					}
					if (instance.getVirtualConnection().getVirtualConnectionType() != null) {
						identity.type = getConnectionType(instance.getVirtualConnection().getVirtualConnectionType());
						// FCoE connections get both the boot LUN and target IQN fields enabled,
						// whatever the bootable flag checked below says.
						if (instance.getVirtualConnection().getVirtualConnectionType().equals(ConnectionType.SAN_F_CO_E)) {
							identity.enablebootlun = true;
							identity.enabletargetiqn = true;
						}
					}
					if (instance.getVirtualConnection().getInitiatorIP() != null) {
						identity.initiatorip = instance.getVirtualConnection().getInitiatorIP();
					}
					if (instance.getVirtualConnection().getInitiatorIdentity() != null) {
						identity.initiatoriqn = instance.getVirtualConnection().getInitiatorIdentity();
					}
					if (instance.getVirtualConnection().getMAC() != null) {
						identity.virtualmacaddress = instance.getVirtualConnection().getMAC();
					}
					if (instance.getVirtualConnection().getTargetIdentity() != null) {
						identity.targetiqn = instance.getVirtualConnection().getTargetIdentity();
					}
					// isBootable returns a Boolean, so the null check comes first to avoid
					// unboxing null. A bootable connection enables the target IQN. enablebootlun
					// is only assigned when it is still false, and the value assigned is the true
					// flag, so a bootable iSCSI connection ends with both flags true. A
					// non-bootable iSCSI connection leaves both as the model initialises them.
					if (instance.getVirtualConnection().isBootable() != null && instance.getVirtualConnection().isBootable()) {
						if (!identity.enablebootlun) {
							identity.enablebootlun = instance.getVirtualConnection().isBootable();
						}
						identity.enabletargetiqn = true;
					}
					if (instance.getVirtualConnection().getBootLUN() != null) {
						identity.bootlun = instance.getVirtualConnection().getBootLUN();
					}
					// Identities are appended in the order the service returned the instances.
					responseObj.add(identity);
				}
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getNetworkListByTemplateId() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("getNetworkListByTemplateId() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}
	
    /**
     * REST API for submitting a deployment.
     * @param request containing the deployment
     * @return JobResponse containing any error
     * @throws ServletException
     * @throws IOException
     */
	@RequestMapping(value = "deployments/submitdeployment", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse submitDeployment(@RequestBody JobDeploymentRequest request) throws ServletException, IOException {
		// No validation runs here; a successful call leaves responseObj unset, so the response
		// carries neither payload nor error.
		JobResponse jobResponse = new JobResponse();
		log.debug("submitDeployment() - JobRequest recieved with following " + request.toJSON());
		
		try {
			// The whole requestObj is handed to the adapter as-is; any exception it throws becomes
			// a failure response below.
			infrastructureDeviceServiceAdater.submitDeployment(request.requestObj);
		} catch (Throwable t) {
			log.error("submitDeployment() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("submitDeployment() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}
	
    /**
     * REST API for getting the deployments available in the system.
     * @param request containing the pagination and sort criteria
     * @return JobResponse containing the list of UIDeploymentSummary for each deployment available in the system and the criteria object
     * @throws ServletException
     * @throws IOException
     */
	@RequestMapping(value = "deployments/getdeployments", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getDeployments(@RequestBody JobRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		log.debug("getDeployments() - JobRequest recieved with following " + request.toJSON());
		
		List<UIDeploymentSummary> responseObj = new ArrayList<UIDeploymentSummary>();
		try {
			// Pagination stays null when the request has no pagination object, and null is passed
			// to the adapter. In that case sort criteria are not applied either, because the
			// helper is never called.
			BriefDeploymentProfilesPagination pagination = null;
			if (request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
				pagination = getBriefDeploymentProfilesPagination(request.criteriaObj);
			}
			BriefDeploymentProfilesList result = infrastructureDeviceServiceAdater.getBriefDeploymentProfiles(pagination);
			// A null result leaves an empty list and does not touch the caller's total count.
			if (result != null) {
				if (result.getBriefDeploymentProfile() != null && !result.getBriefDeploymentProfile().isEmpty()) {
					for (BriefDeploymentProfile profile : result.getBriefDeploymentProfile()) {
						responseObj.add(MappingUtils.parseDeploymentSummaryToJson(profile, context));
					}
				}
				if (request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
					// The service's total record count is written back into the caller's own
					// pagination object, which is echoed in the response so the UI can size its
					// pager.
					request.criteriaObj.paginationObj.totalItemsCount = result.getTotalRecords();
				}
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getDeployments() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		// Set after the try, so the criteria are returned on failure too; there the total stays
		// whatever the request sent.
		jobResponse.criteriaObj = request.criteriaObj;
		log.debug("getDeployments() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}
	
	
	/**
	 * Builds the service pagination from UI criteria. It returns null only for a null criteria
	 * object; otherwise it returns a pagination object even when no offset, limit or sort has been
	 * set on it. The offset is the page number times the page size, so pages count from zero:
	 * currentPage 2 with rowCountPerPage 10 gives offset 20. If the caller already reported 15
	 * items, 20 lies past the end and the offset resets to 0. A totalItemsCount of 0 skips that
	 * check.
	 */
	protected static BriefDeploymentProfilesPagination getBriefDeploymentProfilesPagination(CriteriaObj request) {
		BriefDeploymentProfilesPagination pagination = null;
		
		if (request != null) {
			int index = 0;
			
			pagination = new BriefDeploymentProfilesPagination();
			
			if (request.paginationObj != null) {
				index = (request.paginationObj.currentPage * request.paginationObj.rowCountPerPage);
				
				// Start from the first page when the requested page lies beyond the known total
				if (request.paginationObj.totalItemsCount > 0 && index >= request.paginationObj.totalItemsCount) {
					index = 0;
				}
				
				pagination.setOffset(index);
				// The limit is the page size exactly as sent, with no bounds applied.
				pagination.setLimit(request.paginationObj.rowCountPerPage);
			}
			
			if (request.sortObj != null && !request.sortObj.isEmpty()) {
				SortObj sort = (request.sortObj).get(0); // Get the first one only even if more sort items are sent.
				if (sort.field != null) { // Two types of sorting allowed. Either no sorting at all or sorting on a column name
					// Field names are compared case-sensitively against the lower-case UI column
					// names; any other non-null name falls back to sorting by name.
					if (sort.field.equals("name")) {
						pagination.setSortBy(BriefDeploymentProfilesSortField.NAME);
					} else if (sort.field.equals("templatename")) {
						pagination.setSortBy(BriefDeploymentProfilesSortField.TEMPLATE_NAME);
					} else if (sort.field.equals("instantiatedby")) {
						pagination.setSortBy(BriefDeploymentProfilesSortField.INSTANTIATED_BY);
					} else if (sort.field.equals("state")) {
						pagination.setSortBy(BriefDeploymentProfilesSortField.STATE);
					} else if (sort.field.equals("serveripaddress")) {
						pagination.setSortBy(BriefDeploymentProfilesSortField.SERVER_IP_ADDRESS);
					} else {
						pagination.setSortBy(BriefDeploymentProfilesSortField.NAME);
					}
					
					// Only an order of exactly 1 sorts ascending; any other value, including 0 or
					// -1, sorts descending.
					if (sort.order == 1) {
						pagination.setAscending(true);
					} else {
						pagination.setAscending(false);
					}
				}
			}
		}
		
		return pagination;		
	}
	
    /**
     * REST API for getting all details of a deployment.
     * @param request containing deployment id
     * @return JobResponse containing UIDeployment
     * @throws ServletException
     * @throws IOException
     */
	@RequestMapping(value = "deployments/getdeploymentbyid", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getDeploymentById(@RequestBody JobIDRequest request) throws ServletException, IOException {
		// Same validation gate as the other id-based endpoints: a rejected request returns before
		// logging or calling the service.
		JobResponse jobResponse = validateIDRequest(request);
		
		if (jobResponse.errorObj != null) {
			return jobResponse;
		}
		
		log.debug("getDeploymentById() - JobRequest recieved with following " + request.toJSON());
		
		// Stays null when the service finds nothing, so an unknown deployment yields a response
		// with a null responseObj and no error.
		UIDeployment responseObj = null;
		try {
			DeploymentProfile result = infrastructureDeviceServiceAdater.getDeploymentById(request.requestObj.id);
			if (result != null) {
				responseObj = new UIDeployment();
				
				if (result.getId() != null) {
					responseObj.id = result.getId();
				}
				
				if (result.getCreatedBy() != null) {
					responseObj.createdBy = result.getCreatedBy();
				}
				
				if (result.getDateCreated() != null) {
					// The creation date is converted to a GregorianCalendar in GMT with the
					// default locale before MappingUtils formats it, so the displayed time does
					// not depend on the server's time zone.
					responseObj.creationTime = MappingUtils.getTime(result.getDateCreated().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
				}
				
				if (result.getLastModifiedBy() != null) {
					// The last modifier is shown as the instantiating user, and just below the
					// modification date becomes the last instantiation time.
					responseObj.instantiatedby = result.getLastModifiedBy();
				}
				
				if (result.getDateModified() != null) {
					responseObj.lastInstantiationTime = MappingUtils.getTime(result.getDateModified().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
				}
				
				if (result.getName() != null) {
					responseObj.name = result.getName();
				}
				
				if (result.getDescription() != null) {
					responseObj.description = result.getDescription();
				}
				
				// Assigned server fields are written into responseObj.assignedserver without
				// creating it, which relies on a new UIDeployment already holding that object.
				if (result.getBriefServerInventory() != null) {
					if (result.getBriefServerInventory().getId() != null) {
						responseObj.assignedserver.id = result.getBriefServerInventory().getId();
					}
					if (result.getBriefServerInventory().getIpAddress() != null) {
						// The IP address is copied both to the top-level serveripaddress and to
						// the nested assigned server.
						responseObj.serveripaddress = result.getBriefServerInventory().getIpAddress();
						responseObj.assignedserver.ipaddress = result.getBriefServerInventory().getIpAddress();
					}
					if (result.getBriefServerInventory().getLastTemplateApplied() != null) {
						responseObj.assignedserver.lasttemplateapplied = result.getBriefServerInventory().getLastTemplateApplied();
					}
					if (result.getBriefServerInventory().getMemory() != null) {
						// Memory and CPU count are stored as strings in the UI model, for example
						// 4 becomes "4".
						responseObj.assignedserver.memory = result.getBriefServerInventory().getMemory().toString();
					}
					if (result.getBriefServerInventory().getNumberOfCpu() != null) {
						responseObj.assignedserver.cpus = result.getBriefServerInventory().getNumberOfCpu().toString();
					}
					if (result.getBriefServerInventory().getState() != null) {
						// State and health are turned into display values by MappingUtils; the
						// state mapping also uses the context.
						responseObj.assignedserver.state = MappingUtils.getOperationalStatus(result.getBriefServerInventory().getState(), context);
					}
					if (result.getBriefServerInventory().getHealth() != null) {
						responseObj.assignedserver.health = MappingUtils.getHealth(result.getBriefServerInventory().getHealth());
					}
					if (result.getBriefServerInventory().getServiceTag() != null) {
						responseObj.assignedserver.servicetag = result.getBriefServerInventory().getServiceTag();
					}
					if (result.getBriefServerInventory().getSystemModel() != null) {
						responseObj.assignedserver.systemmodel = result.getBriefServerInventory().getSystemModel();
					}
				}
				
				if (result.getDeploymentTemplate() != null) {
					if (result.getDeploymentTemplate().getId() != null) {
						responseObj.templateId = result.getDeploymentTemplate().getId();
					}
					if (result.getDeploymentTemplate().getCriteria() != null && !result.getDeploymentTemplate().getCriteria().isEmpty()) {
						for (DeploymentCriteria criteria : result.getDeploymentTemplate().getCriteria()) {
							// Only CPU and MEMORY criteria set an operator label, looked up
							// through context with the default locale. Other criteria types are
							// ignored, and a later criterion of the same type overwrites an
							// earlier label. Specifications other than AT_LEAST and EXACT leave
							// the label unset.
							if (criteria.getType().equals(CriteriaType.CPU)) {
								switch (criteria.getSpecification()) {
								case AT_LEAST:
									responseObj.numberofcpus_operator = context.getMessage("DeploymentCriteria.AtLeast", null, Locale.getDefault());
									break;
								case EXACT:
									responseObj.numberofcpus_operator = context.getMessage("DeploymentCriteria.Exact", null, Locale.getDefault());
									break;
								}
							} else if (criteria.getType().equals(CriteriaType.MEMORY)) {
								switch (criteria.getSpecification()) {
								case AT_LEAST:
									responseObj.memory_operator = context.getMessage("DeploymentCriteria.AtLeast", null, Locale.getDefault());
									break;
								case EXACT:
									responseObj.memory_operator = context.getMessage("DeploymentCriteria.Exact", null, Locale.getDefault());
									break;
								}
							}
						}
					}
					
					// Template memory and CPU are read whenever a template is present and
					// converted with Integer.toString, with no null check like the fields above.
					responseObj.memory = Integer.toString(result.getDeploymentTemplate().getMemory());
					responseObj.numberofcpus = Integer.toString(result.getDeploymentTemplate().getCPU());
					if (result.getDeploymentTemplate().getBootInfo() != null && result.getDeploymentTemplate().getBootInfo().getType() != null) {
						// Each listed boot type maps to its own localized message; a type not
						// listed leaves osbootinfo unset.
						switch (result.getDeploymentTemplate().getBootInfo().getType()) {
						case LOCAL_HD:
							responseObj.osbootinfo = context.getMessage("BootType.LocalHD", null, Locale.getDefault());
							break;
						case SAN_I_SCSI:
							responseObj.osbootinfo = context.getMessage("BootType.SaniSCSI", null, Locale.getDefault());
							break;
						case PXE:
							responseObj.osbootinfo = context.getMessage("BootType.PXE", null, Locale.getDefault());
							break;
						case SD:
							responseObj.osbootinfo = context.getMessage("BootType.SD", null, Locale.getDefault());
							break;
						case SECURE_BOOT_VIA_IDRAC:
							responseObj.osbootinfo = context.getMessage("BootType.Secure", null, Locale.getDefault());
							break;
						}
					}
				}
				
				// Identities from the stored profile also carry WWNN and WWPN values, which the
				// template-based network listing does not set. Here the identity's name, not its
				// id, becomes instanceid.
				if (result.getNetworkIdentity() != null && !result.getNetworkIdentity().isEmpty()) {
					for (NetworkIdentity identity : result.getNetworkIdentity()) {
						UINetworkIdentity summary = new UINetworkIdentity();
						if (identity.getId() != null) {
							summary.id = identity.getId();
						}
						if (identity.getName() != null) {
							summary.instanceid = identity.getName();
						}
						if (identity.getInitiatorIP() != null) {
							summary.initiatorip = identity.getInitiatorIP();
						}
						if (identity.getInitiatorIQN() != null) {
							summary.initiatoriqn = identity.getInitiatorIQN();
						}
						if (identity.getVirtualMAC() != null) {
							summary.virtualmacaddress = identity.getVirtualMAC();
						}
						if (identity.getVirtualWWNN() != null) {
							summary.virtualwwnn = identity.getVirtualWWNN();
						}
						if (identity.getVirtualWWPN() != null) {
							summary.virtualwwpn = identity.getVirtualWWPN();
						}
						if (identity.getType() != null) {
							summary.type = getConnectionType(identity.getType());
						}
						// Appended to networkidentities, which relies on a new UIDeployment
						// already holding that list.
						responseObj.networkidentities.add(summary);
					}
				}
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getDeploymentById() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("getDeploymentById() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}
	
	/**
	 * Turns a connection type into its localized label through context.getMessage with the default
	 * locale. It returns null for a null type or for any type outside the four listed, so the
	 * caller's type field ends up null.
	 */
	private String getConnectionType(ConnectionType type) {
		String typeString = null;
		
		if (type != null) {
			switch (type) {
			case SAN_I_SCSI:
				typeString = context.getMessage("ConnectionType.SANISCSI", null, Locale.getDefault());
				break;
			case SAN_F_CO_E:
				typeString = context.getMessage("ConnectionType.SANFCOE", null, Locale.getDefault());
				break;
			case LAN:
				typeString = context.getMessage("ConnectionType.LAN", null, Locale.getDefault());
				break;
			case LAN_SW_I_SCSI:
				typeString = context.getMessage("ConnectionType.LANISCSI", null, Locale.getDefault());
				break;
			}
		}
		
		return typeString;
	}
	
    /**
     * REST API for powering on server(s) of active deployments.
     * @param request containing the ids to power on
     * @return JobResponse containing the result of the power on request
     * @throws ServletException
     * @throws IOException
     */
	@RequestMapping(value = "deployments/poweron", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse powerOn(@RequestBody JobStringsRequest request) throws ServletException, IOException {
		// Built before the check but only used once the selection passes it.
		JobResponse jobResponse = new JobResponse();
		
		// A null request, a null id list or an empty id list is rejected with an invalid-request
		// response before anything is logged or sent to the service.
		if (request == null || request.requestObj == null || request.requestObj.isEmpty()) {
			return addInvalidRequestInfo("ActiveDeployments.powerOnSelectionRequired", null, null);
		}
		log.debug("powerOn() - JobRequest recieved with following " + request.toJSON());
		try {
			// Ids are forwarded as given, and the adapter's return value becomes the response
			// payload unchanged.
			jobResponse.responseObj = infrastructureDeviceServiceAdater.serverPowerOnRequest(request.requestObj, null, true);
		} catch (Throwable t) {
			log.error("powerOn() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("powerOn() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}
	
    /**
     * REST API for powering off server(s) of active deployments.
     * @param request containing the ids to power off
     * @return JobResponse containing the result of the power off request
     * @throws ServletException
     * @throws IOException
     */
	@RequestMapping(value = "deployments/poweroff", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse powerOff(@RequestBody JobStringsRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		// Same selection gate as powerOn, using the power-off message key.
		if (request == null || request.requestObj == null || request.requestObj.isEmpty()) {
			return addInvalidRequestInfo("ActiveDeployments.powerOffSelectionRequired", null, null);
		}
		log.debug("powerOff() - JobRequest recieved with following " + request.toJSON());
		try {
			// Mirrors powerOn with the same null and true arguments, calling the power-off request
			// instead.
			jobResponse.responseObj = infrastructureDeviceServiceAdater.serverPowerOffRequest(request.requestObj, null, true);
		} catch (Throwable t) {
			log.error("powerOff() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("powerOff() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}
	
    /**
     * REST API for deleting an active deployment.
     * @param request containing ids of the deployments to be deleted
     * @return JobResponse containing the result of the undeploy request
     * @throws ServletException
     * @throws IOException
     */
	@RequestMapping(value = "deployments/deletedeployment", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse deleteDeployment(@RequestBody JobStringsRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		if (request == null || request.requestObj == null || request.requestObj.isEmpty()) {
			return addInvalidRequestInfo("ActiveDeployments.powerOffSelectionRequired", null, null);
		}
		log.debug("deleteDeployment() - JobRequest recieved with following " + request.toJSON());
		try {
			// Ids are forwarded with a true flag; whatever the adapter returns becomes the
			// payload.
			jobResponse.responseObj = infrastructureDeviceServiceAdater.serverUndeployRequest(request.requestObj, true);
		} catch (Throwable t) {
			log.error("deleteDeployment() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("deleteDeployment() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}
	
    /**
     * REST API for getting the list of chassis for a particular deployment template
     * @param request containing deployment template id
     * @return JobResponse containing the list of UIChassis
     * @throws ServletException
     * @throws IOException
     */
	@RequestMapping(value = "deployments/getchassislistbytemplateid", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getChassisListByTemplateId(@RequestBody JobIDRequest request) throws ServletException, IOException {
		// Same validation gate as the other id-based endpoints.
		JobResponse jobResponse = validateIDRequest(request);
		
		if (jobResponse.errorObj != null) {
			return jobResponse;
		}
		
		log.debug("getChassisListByTemplateId() - JobRequest recieved with following " + request.toJSON());
		
		List<UIChassis> responseObj = new ArrayList<UIChassis>();
		try {
			// Unlike the server listing, the adapter returns a plain list, which is mapped entry
			// by entry through MappingUtils; null or empty gives an empty list.
			List<ChassisInventory> result = infrastructureDeviceServiceAdater.getChassisListByTemplateId(request.requestObj.id);
			
			if (result != null && !result.isEmpty()) {
				for (ChassisInventory inventory : result) {
					responseObj.add(MappingUtils.parseChassisToJson(inventory, context));
				}
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getChassisListByTemplateId() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("getChassisListByTemplateId() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}
	
    /**
     * REST API for detaching servers for active deployments.
     * @param request containing deployment ids and the reconfigureserver flag
     * @return JobResponse containing the result of the detach request
     * @throws ServletException
     * @throws IOException
     */
	@RequestMapping(value = "deployments/detach", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse detach(@RequestBody JobDetachDeploymentRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		
		// No validation runs here; requestObj and its fields are read inside the try, so a request
		// without them fails there and comes back as a failure response.
		log.debug("detach() - JobRequest recieved with following " + request.toJSON());
		try {
			// Deployment ids and the reconfigureserver flag come from the request; the third
			// argument is always false.
			jobResponse.responseObj = infrastructureDeviceServiceAdater.detachDeployment(request.requestObj.deploymentIds, request.requestObj.reconfigureserver, false);
		} catch (Throwable t) {
			log.error("detach() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("detach() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}
	
    /**
     * REST API for attaching a server to an active deployment.
     * @param request containing deployment id, the id of the server and the server selection mode (manual or auto)
     * @return JobResponse containing the result of the attach request
     * @throws ServletException
     * @throws IOException
     */
	@RequestMapping(value = "deployments/attach", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse attach(@RequestBody JobAttachDeploymentRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		
		log.debug("attach() - JobRequest recieved with following " + request.toJSON());
		try {
			boolean auto = false;
			// Only the value MANUAL, ignoring case, selects manual mode; any other value, such as
			// AUTO or an empty string, sets auto to true. A null mode throws inside the try and
			// becomes a failure response.
			if (!request.requestObj.serverselectionmode.equalsIgnoreCase("MANUAL")) {
				auto = true;
			}
			// Deployment id, selected server id and the derived auto flag are passed in that
			// order; the adapter's result is returned as the payload.
			jobResponse.responseObj = infrastructureDeviceServiceAdater.attachDeployment(request.requestObj.deploymentId, request.requestObj.selectedServerId, auto);
		} catch (Throwable t) {
			log.error("attach() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("attach() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}
	
    /**
     * REST API for migrating a deployment from the server it was assigned to to another server.
     * @param request containing deployment id, the id of the server, the reconfigureserver flag and the server selection mode (manual or auto)
     * @return JobResponse containing the result of the migrate request
     * @throws ServletException
     * @throws IOException
     */
	@RequestMapping(value = "deployments/migrate", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse migrate(@RequestBody JobMigrateDeploymentRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		log.debug("migrate() - JobRequest recieved with following " + request.toJSON());
		try {
			boolean auto = false;
			// Same mode rule as attach: only MANUAL, ignoring case, keeps auto false.
			if (!request.requestObj.serverselectionmode.equalsIgnoreCase("MANUAL")) {
				auto = true;
			}
			// Arguments go in the order deployment id, selected server, reconfigureserver, auto,
			// then a fixed false.
			jobResponse.responseObj = infrastructureDeviceServiceAdater.migrateDeployment(request.requestObj.deploymentId, request.requestObj.selectedServerId, request.requestObj.reconfigureserver, auto, false);
		} catch (Throwable t) {
			log.error("migrate() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("migrate() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}
}
