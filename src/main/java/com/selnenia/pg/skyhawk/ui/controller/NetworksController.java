/*
 * Spring MVC handlers under the "networks/" paths list, fetch, save and delete network
 * configurations for the UI. Each handler calls the injected NetworkConfigurationServiceAdapter
 * and converts the web-service models (NetworkConfiguration, pool usage, template details) into UI
 * models, either with the private helpers here or with MappingUtils. It wraps the result in a
 * JobResponse. Each handler catches Throwable around its service calls, logs it, and replaces the
 * response with addFailureResponseInfo, so callers read errors from the response body rather than
 * from an HTTP failure. getNetworkPagination turns UI paging and sort criteria into a
 * NetworkPagination. getNetworks writes the returned total back into the criteria it echoes, so
 * the client's next request carries that total.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.common.FabricPurposeTypes;
import com.selnenia.pg.skyhawk.common.NetworkType;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.BriefNetworkConfigurationList;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IPAddressPoolUsage;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IPAddressPoolUsageDetails;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IpRange;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.StaticNetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.TemplateDetail;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.UserField;
import com.selnenia.pg.skyhawk.ui.adapter.service.NetworkConfigurationServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.CriteriaObj;
import com.selnenia.pg.skyhawk.ui.model.JobChangeNetworkRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.SortObj;
import com.selnenia.pg.skyhawk.ui.model.UIAddressPool;
import com.selnenia.pg.skyhawk.ui.model.UIIPAddressRange;
import com.selnenia.pg.skyhawk.ui.model.UINetwork;
import com.selnenia.pg.skyhawk.ui.model.UINetworkSummary;
import com.selnenia.pg.skyhawk.ui.model.UINetworkTemplateUsage;
import com.selnenia.pg.skyhawk.ui.model.UINetworkType;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.ServletException;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class NetworksController extends BaseController {
	private final static Logger log = Logger.getLogger(NetworksController.class);

	/**
	 * The only backend dependency: every handler that touches stored networks goes through this
	 * adapter. The field has package visibility, so it can be reached directly as well as through
	 * the accessors below.
	 */
	@Autowired
	NetworkConfigurationServiceAdapter networkConfigurationServiceAdater;

	/**
	 * Plain accessors for the injected adapter, so it can also be set without Spring injection.
	 */
	public NetworkConfigurationServiceAdapter getNetworkConfigurationServiceAdater() {
		return networkConfigurationServiceAdater;
	}

	public void setNetworkConfigurationServiceAdater(
			NetworkConfigurationServiceAdapter networkConfigurationServiceAdater) {
		this.networkConfigurationServiceAdater = networkConfigurationServiceAdater;
	}

	
	/**
	 * Returns a fixed list of the six network types and makes no service call, so this handler has
	 * no failure path. The ids are the same strings saveNetwork matches when it maps a UI type
	 * back to NetworkType. Labels come from the message source using the server's default locale,
	 * not the request's locale.
	 */
	@RequestMapping(value = "networks/getnetworktypes", method = RequestMethod.GET)
	@ResponseBody
	public JobResponse getNetworkTypes()
		throws ServletException, IOException {

		JobResponse jobResponse = new JobResponse();
		List<UINetworkType> result = new ArrayList<>();
		result.add(new UINetworkType("PRIVATE_LAN", this.context.getMessage("NetworkType.PrivateLan", null, Locale.getDefault()), true, true));
		result.add(new UINetworkType("PUBLIC_LAN", this.context.getMessage("NetworkType.PublicLan", null, Locale.getDefault()), true ,true));
		result.add(new UINetworkType("STORAGE_ISCSI_SAN", this.context.getMessage("NetworkType.SaniSCSI", null, Locale.getDefault()), false, true));
		result.add(new UINetworkType("STORAGE_FCOE_SAN", this.context.getMessage("NetworkType.SanFCOE", null, Locale.getDefault()), true, true));
		result.add(new UINetworkType("OOB_OR_INFRASTRUCTURE_MANAGEMENT", this.context.getMessage("NetworkType.HardwareManagement", null, Locale.getDefault()), false, false));
		result.add(new UINetworkType("HYPERVISOR_MANAGEMENT", this.context.getMessage("NetworkType.HypervisorManagement", null, Locale.getDefault()), true, true));
		
		jobResponse.responseObj = result;
		log.debug("getNetworkTypes() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}
	
	/**
	 * Returns one page of network summaries. The page and sort order come from the optional
	 * criteria in the request body.
	 */
	@RequestMapping(value = "networks/getnetworks", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getNetworks(@RequestBody JobRequest jobRequest)
		throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		NetworkPagination pagination = null;
		try {
			// Without criteria, pagination stays null and the adapter is asked for the list with
			// no paging or sort.
			if (jobRequest.criteriaObj!=null) {
				pagination = getNetworkPagination(jobRequest.criteriaObj);
			}

			BriefNetworkConfigurationList briefNetworkConfigurationList = networkConfigurationServiceAdater
					.getAllBriefNetworkConfigurations(null,pagination);
			jobResponse.responseObj = parseNetworkConfigurationListToJson(briefNetworkConfigurationList
							.getNetworkConfiguration());
			if( jobRequest.criteriaObj!=null && jobRequest.criteriaObj.paginationObj != null ){
				jobRequest.criteriaObj.paginationObj.totalItemsCount = briefNetworkConfigurationList.getTotalRecords();
			}
		} catch (Throwable ex) {
			log.error("getNetworks() - Exception from service call",ex);
			jobResponse=addFailureResponseInfo(ex);
		}
		// The criteria are echoed even when the service call failed; in that case totalItemsCount
		// keeps whatever value the client sent.
		jobResponse.criteriaObj=jobRequest.criteriaObj;
		log.debug("getNetworks() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Filtering by type happens in the service call. A null list from the adapter raises inside
	 * the try block and becomes a failure response.
	 */
	@RequestMapping(value = "networks/gethardwaremanagementnetworks", method = RequestMethod.GET)
	@ResponseBody
	public JobResponse getHardwareManagementNetworks()
		throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		try {
			BriefNetworkConfigurationList briefNetworkConfigurationList = networkConfigurationServiceAdater
					.getAllBriefNetworkConfigurations(NetworkType.OOB_OR_INFRASTRUCTURE_MANAGEMENT,null);
			jobResponse.responseObj = parseNetworkConfigurationListToJson(briefNetworkConfigurationList
							.getNetworkConfiguration());
		} catch (Throwable ex) {
			log.error("getHardwareManagementNetworks() - Exception from service call",ex);
			jobResponse=addFailureResponseInfo(ex);
		}
		log.debug("getHardwareManagementNetworks() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}
	
	
	/**
	 * Creates a network when the UI model has no id, otherwise updates it. The UINetwork is copied
	 * field by field into a NetworkConfiguration. A successful call returns an empty JobResponse.
	 */
	@RequestMapping(value = "networks/savenetwork", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse saveNetwork(@RequestBody JobChangeNetworkRequest jobRequest)
			throws ServletException, IOException {
		log.debug("saveNetwork() - JobRequest recieved with following "+jobRequest.toJSON());
		JobResponse jobResponse = null;
		try {
			NetworkConfiguration requestNetworkConfig = null;
			if(jobRequest.requestObj != null){
				requestNetworkConfig = new NetworkConfiguration();
				UINetwork network = jobRequest.requestObj;
				if(network.id!=null) requestNetworkConfig.setId(network.id);
				requestNetworkConfig.setName(network.name);
				requestNetworkConfig.setDescription(network.description);
				// The type id is compared case-insensitively against the six ids from
				// getNetworkTypes. An id matching none of them leaves the type unset on the
				// configuration.
				String type = network.type.id;
				if(type.equalsIgnoreCase("PRIVATE_LAN")){
					requestNetworkConfig.setType(NetworkType.PRIVATE_LAN);
				}else if(type.equalsIgnoreCase("PUBLIC_LAN")){
					requestNetworkConfig.setType(NetworkType.PUBLIC_LAN);
				}else if(type.equalsIgnoreCase("STORAGE_ISCSI_SAN")){
					requestNetworkConfig.setType(NetworkType.STORAGE_ISCSI_SAN);
				}else if(type.equalsIgnoreCase("STORAGE_FCOE_SAN")){
					requestNetworkConfig.setType(NetworkType.STORAGE_FCOE_SAN);
				}else if(type.equalsIgnoreCase("OOB_OR_INFRASTRUCTURE_MANAGEMENT")){
					requestNetworkConfig.setType(NetworkType.OOB_OR_INFRASTRUCTURE_MANAGEMENT);
				}else if(type.equalsIgnoreCase("HYPERVISOR_MANAGEMENT")){
					requestNetworkConfig.setType(NetworkType.HYPERVISOR_MANAGEMENT);
				}
				// The VLAN is set only when the string passes NumberUtils.isNumber, so blank or
				// non-numeric input leaves it unset. A value such as "1.5" passes isNumber but
				// makes Integer.valueOf throw, and the catch below turns that into a failure
				// response.
				if(NumberUtils.isNumber(network.vlanid)){
					requestNetworkConfig.setVlanId(Integer.valueOf(network.vlanid));
				}
				// DHCP networks get isStatic false and no static properties; only static networks
				// get the DNS, gateway, subnet and range fields.
				if(!network.configurestatic){
					requestNetworkConfig.setIsStatic(false);
				}else{
					requestNetworkConfig.setIsStatic(true);
					StaticNetworkConfiguration staticconfig = new StaticNetworkConfiguration();
					requestNetworkConfig.setStaticProperties(staticconfig);
					// Blank or null strings are skipped, so such fields stay unset on the
					// StaticNetworkConfiguration instead of being sent as empty strings.
					if(StringUtils.isNotBlank(network.dnssuffix)) {
						staticconfig.setDnsSuffix(network.dnssuffix);
					}
					if(StringUtils.isNotBlank(network.gateway)) {
						staticconfig.setGateway(network.gateway);
					}
					if(StringUtils.isNotBlank(network.primarydns)) {
						staticconfig.setPrimaryDns(network.primarydns);
					}
					if(StringUtils.isNotBlank(network.secondarydns)) {
						staticconfig.setSecondaryDns(network.secondarydns);
					}
					if(StringUtils.isNotBlank(network.subnet)) {
						staticconfig.setSubnet(network.subnet);
					}
					// Each UI range is appended, with its id, to the list returned by getIpRange;
					// a null or empty range list adds nothing.
					if(network.ipaddressranges!=null && !network.ipaddressranges.isEmpty()){
						for (UIIPAddressRange addrrange : network.ipaddressranges) {
							IpRange iprange = new IpRange();
							iprange.setId(addrrange.id);
							iprange.setStartingIp(addrrange.startingIPAddress);
							iprange.setEndingIp(addrrange.endingIPAddress);
							staticconfig.getIpRange().add(iprange);
						}
					}
				}
			}
			// An id present means the network exists and is updated in place; a null id means a
			// new network is submitted.
			if(jobRequest.requestObj.id!=null){
				networkConfigurationServiceAdater.updateNetworkConfiguration(requestNetworkConfig);
			}else{
				networkConfigurationServiceAdater.submitNetworkConfiguration(requestNetworkConfig);
			}
			// A fresh JobResponse is created only after the adapter call returns; on any exception
			// the failure response replaces it.
			jobResponse = new JobResponse();
		} catch (Throwable ex) {
			log.error("saveNetwork() - Exception from service call",ex);
			jobResponse=addFailureResponseInfo(ex);
		}
		log.debug("saveNetwork() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Builds the detail view of one network from three adapter calls in separate try blocks: the
	 * configuration, the address pool usage and the templates that use the network. Only a failure
	 * of the first call produces a failure response; failures of the other two are logged, and
	 * their sections are left empty.
	 */
	@RequestMapping(value = "networks/getnetworkbyid", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getNetworkByID(@RequestBody JobIDRequest jobRequest)
			throws ServletException, IOException {
		// validateIDRequest comes from the base controller; when it sets errorObj, that response
		// is returned before any service call is made.
		JobResponse jobResponse = validateIDRequest(jobRequest);
		if(jobResponse.errorObj!=null){
			return jobResponse;
		}
		log.debug("getNetworkByID() - JobRequest recieved with following "+jobRequest.toJSON());
		UINetwork network = null;
		try {
			NetworkConfiguration config = networkConfigurationServiceAdater.getNetworkConfigurationById(jobRequest.requestObj.id);
			network = parseNetworkSummaryToJson(config);
		} catch (Throwable ex) {
			log.error("getNetworkByID() - Exception from service call",ex);
			jobResponse=addFailureResponseInfo(ex);
		}

		try {
			IPAddressPoolUsage usage = networkConfigurationServiceAdater.getIPAddressPoolUsageByNetworkId(jobRequest.requestObj.id);

			// Copies the used, available and total address counts, then adds one UIAddressPool per
			// usage detail.
			if (usage != null) {
				network.assignedAddressPools=usage.getNumberOfUsedAddresses();
				network.availableAddressPools=usage.getNumberOfAvailableAddresses();
				network.totalAddressPools=usage.getTotalNumberOfAddresses();
				if (usage.getUsageDetails()!=null && !usage.getUsageDetails().isEmpty()) {
					for (IPAddressPoolUsageDetails detail : usage.getUsageDetails()) {
						UIAddressPool pool = new UIAddressPool();
						// The IP address serves as both the pool row's id and its displayed
						// address.
						if (detail.getIPAddress()!=null) pool.id=detail.getIPAddress();
						if (detail.getIPAddress()!=null) pool.ipaddress=detail.getIPAddress();
						if (detail.getDeploymentName()!=null) pool.deploymentinstance=detail.getDeploymentName();
						if (detail.getDeploymentTemplate()!=null) pool.deploymenttemplate=detail.getDeploymentTemplate();
						if (detail.getServerIPAddress()!=null) pool.serveripaddress=detail.getServerIPAddress();
						// Only AVAILABLE, ASSIGNED and RESERVED get a localized label; any other
						// status leaves pool.status null.
						if (detail.getStatus()!=null) {
							switch (detail.getStatus()) {
								case AVAILABLE:
									pool.status=context.getMessage("NetworkStatusType.Available", null, Locale.getDefault());
									break;
								case ASSIGNED:
									pool.status=context.getMessage("NetworkStatusType.Assigned", null, Locale.getDefault());
									break;
								case RESERVED:
									pool.status=context.getMessage("NetworkStatusType.Reserved", null, Locale.getDefault());
									break;
							}
						}
						network.addressPools.add(pool);
					}
				}
			}
			
		} catch (Throwable ex) {
			log.error("getNetworkByID().getIpAddressPoolUsage() - Exception from service call",ex);
		}
		
		// Each template that references the network becomes a usage row with its name and a
		// localized type label.
		try {
			List<TemplateDetail> nwTemplates = networkConfigurationServiceAdater.getTemplatesByNetworkId(jobRequest.requestObj.id);
			if (nwTemplates!=null && !nwTemplates.isEmpty()) {
				for (TemplateDetail templateDetail : nwTemplates) {
					UINetworkTemplateUsage tempUsage = new UINetworkTemplateUsage();
					if (templateDetail.getName()!=null) tempUsage.templateName = templateDetail.getName();
					if (templateDetail.getType()!=null) {
						// Seven template types have labels; a type not listed here leaves
						// templateType null while the row is still added.
						switch (templateDetail.getType()) {
						case HARDWARE_CHASSIS:
							tempUsage.templateType = context.getMessage("TemplateDataType.chassisController", null, Locale.getDefault());
							break;
						case HARDWARE_IOM:
							tempUsage.templateType = context.getMessage("TemplateDataType.ioModule", null, Locale.getDefault());
							break;
						case HARDWARE_SERVER:
							tempUsage.templateType = context.getMessage("TemplateDataType.serverHardware", null, Locale.getDefault());
							break;
						case DEPLOYMENT:
							tempUsage.templateType = context.getMessage("TemplateDataType.deployment", null, Locale.getDefault());
							break;
						case HARDWARE_FABRIC:
							tempUsage.templateType = context.getMessage("TemplateDataType.fabric", null, Locale.getDefault());
							break;
						case HARDWARE_STORAGE:
							tempUsage.templateType = context.getMessage("TemplateDataType.storage", null, Locale.getDefault());
							break;
						case HARDWARE_MANAGEMENT:
							tempUsage.templateType = context.getMessage("TemplateDataType.management", null, Locale.getDefault());
							break;
						}
					}
					network.networkTemplateUsages.add(tempUsage);
				}
			}
		} catch (Throwable ex) {
			log.error("getNetworkByID().getTemplatesByNetworkId() - Exception from service call",ex);
		}
		
		// When the configuration lookup failed, jobResponse already holds the failure info and
		// network is null, so no response object is attached.
		if (network!=null) jobResponse.responseObj = network; 
		log.debug("getNetworkByID() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Validates the id, then asks the adapter to delete that network. On success the response is
	 * the one returned by validateIDRequest.
	 */
	@RequestMapping(value = "networks/deletenetwork", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse deleteNetwork(@RequestBody JobIDRequest jobRequest)
			throws ServletException, IOException {
		JobResponse jobResponse = validateIDRequest(jobRequest);
		if(jobResponse.errorObj!=null){
			return jobResponse;
		}
		log.debug("deleteNetwork() - JobRequest recieved with following "+jobRequest.toJSON());
		try {
			networkConfigurationServiceAdater.deleteNetworkConfiguration(jobRequest.requestObj.id);
		} catch (Throwable ex) {
			log.error("deleteNetwork() - Exception from service call",ex);
			jobResponse=addFailureResponseInfo(ex);
		}
		log.debug("deleteNetwork() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Converts a full NetworkConfiguration into the UINetwork detail model, copying only the
	 * non-null fields. Returns null for a null input.
	 */
	private UINetwork parseNetworkSummaryToJson(NetworkConfiguration config) {
		UINetwork network = null;
		if(config!=null){
			network = new UINetwork();
			if(config.getId()!=null) network.id=config.getId();
			if(config.getName()!=null) network.name=config.getName();
			if(config.getDescription()!=null) network.description=config.getDescription();
			if(config.getType()!=null) network.type=MappingUtils.getUINetworkType(config.getType());
			if(config.getVlanId()!=null) network.vlanid=config.getVlanId().toString();
			if(config.getCreateAndUpdateSummary()!=null){
				if(config.getCreateAndUpdateSummary().getCreatedBy()!=null) {
					network.createdBy=config.getCreateAndUpdateSummary().getCreatedBy();
				}
				if(config.getCreateAndUpdateSummary().getUpdateBy()!=null) {
					network.updatedBy=config.getCreateAndUpdateSummary().getUpdateBy();
				}
				if(config.getCreateAndUpdateSummary().getCreationTime()!=null) {
					// Creation and update times are converted to a GregorianCalendar in GMT, using
					// the default locale, before MappingUtils formats them.
					network.createdDate=MappingUtils.getTime(config.getCreateAndUpdateSummary().getCreationTime().toGregorianCalendar(
							TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
				}
				if(config.getCreateAndUpdateSummary().getUpdateTime()!=null) {
					network.updatedDate=MappingUtils.getTime(config.getCreateAndUpdateSummary().getUpdateTime().toGregorianCalendar(
							TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
				}
			}
			// staticordhcp holds the display text, and configurestatic holds the flag that
			// saveNetwork reads back when the form is submitted.
			if(!config.isIsStatic()){
				network.staticordhcp = "DHCP"; 
				network.configurestatic = false;
			}else{
				network.staticordhcp = "Static";
				network.configurestatic = true;
				// Static details are copied only for a static network that has static properties;
				// each range becomes a UIIPAddressRange with the same id and start and end
				// addresses.
				if(config.getStaticProperties()!=null){
					if(config.getStaticProperties().getDnsSuffix()!=null) {
						network.dnssuffix=config.getStaticProperties().getDnsSuffix();
					}
					if(config.getStaticProperties().getGateway()!=null) {
						network.gateway=config.getStaticProperties().getGateway();
					}
					if(config.getStaticProperties().getPrimaryDns()!=null) {
						network.primarydns=config.getStaticProperties().getPrimaryDns();
					}
					if(config.getStaticProperties().getSecondaryDns()!=null) {
						network.secondarydns=config.getStaticProperties().getSecondaryDns();
					}
					if(config.getStaticProperties().getSubnet()!=null) {
						network.subnet=config.getStaticProperties().getSubnet();
					}
					if(config.getStaticProperties().getIpRange()!=null && !config.getStaticProperties().getIpRange().isEmpty()){
						List<IpRange> iprangelist = config.getStaticProperties().getIpRange();
						for (IpRange ipRange : iprangelist) {
							network.ipaddressranges.add(new UIIPAddressRange(ipRange.getId(),ipRange.getStartingIp(),ipRange.getEndingIp()));
						}
					}
				}
			}
		}
		
		return network;
	}

	/**
	 * Maps each configuration through MappingUtils.parseNetworkSummaryToJson. A null or empty
	 * input gives an empty list, never null.
	 */
	private List<UINetworkSummary> parseNetworkConfigurationListToJson(
			List<NetworkConfiguration> result) 
	{
		List<UINetworkSummary> networks = new ArrayList<>();
		if(result!=null && !result.isEmpty()){
			for (NetworkConfiguration config : result) {
				networks.add(MappingUtils.parseNetworkSummaryToJson(config, context));
			}
		}
		return networks;
	}

	/**
	 * Builds backend paging from UI criteria. It returns null only for null criteria. Criteria
	 * without a pagination object leave the limit and offset unset.
	 */
	protected static NetworkPagination getNetworkPagination(CriteriaObj criteria) {
		NetworkPagination pagination = null;
		if (criteria != null) {
			pagination = new NetworkPagination();
			if (criteria.paginationObj != null) {
				// currentPage is multiplied directly, so page 0 starts at offset 0. For example,
				// page 2 with 25 rows per page gives offset 50.
				int offset = criteria.paginationObj.currentPage * criteria.paginationObj.rowCountPerPage;
				// restart from the first page when the requested offset lies beyond the known total
				if ( criteria.paginationObj.totalItemsCount > 0 && offset >= criteria.paginationObj.totalItemsCount ){
					offset = 0;
				}
				pagination.setLimit(criteria.paginationObj.rowCountPerPage);
				pagination.setOffset(offset);
			}
			// Only the first sort entry is used. A null field leaves sortBy unset, and
			// unrecognised field names sort by NAME.
			if (criteria.sortObj != null && !criteria.sortObj.isEmpty()) {
				SortObj sort = criteria.sortObj.get(0);
				if(sort.field!=null){
					if (sort.field.equals("name")) {
						pagination.setSortBy(UserField.NAME);
					} else if (sort.field.equals("description")) {
						pagination.setSortBy(UserField.NAME);
					} else if (sort.field.equals("vlanid")) {
						pagination.setSortBy(UserField.VLAN_ID);
					} else if (sort.field.equals("type")) {
						pagination.setSortBy(UserField.TYPE);
					}else{
						pagination.setSortBy(UserField.NAME);
					}
				}
				// Only order 1 sorts ascending; any other value, including 0 or -1, sorts
				// descending.
				if (sort.order == 1) {
					pagination.setAscending(true);
				} else {
					pagination.setAscending(false);
				}
			}
		}

		return pagination;
	}
	
	/**
	 * Fetches every network and keeps those whose type is not FCoE SAN, iSCSI SAN or
	 * OOB/infrastructure management. Networks with a null type are also dropped.
	 */
	@RequestMapping(value = "networks/getlannetworks", method = RequestMethod.GET)
	@ResponseBody
	public JobResponse getLanNetworks()	throws ServletException, IOException {

		JobResponse jobResponse = new JobResponse();
		List<UINetworkSummary> networks = new ArrayList<>();
		try {
			BriefNetworkConfigurationList briefNetworkConfigurationList = networkConfigurationServiceAdater
					.getAllBriefNetworkConfigurations(null,null);
			if(briefNetworkConfigurationList!=null && briefNetworkConfigurationList.getNetworkConfiguration()!=null
					&& !briefNetworkConfigurationList.getNetworkConfiguration().isEmpty()){
				for (NetworkConfiguration config : briefNetworkConfigurationList.getNetworkConfiguration()) {
					if (config.getType()!=null) {
						if (!(config.getType().equals(NetworkType.STORAGE_FCOE_SAN) || config.getType().equals(NetworkType.STORAGE_ISCSI_SAN)
								|| config.getType().equals(NetworkType.OOB_OR_INFRASTRUCTURE_MANAGEMENT))) {
							networks.add(MappingUtils.parseNetworkSummaryToJson(config, context));
						}
					}
				}
			}
			jobResponse.responseObj = networks;
		} catch (Throwable ex) {
			log.error("getLanNetworks() - Exception from service call",ex);
			jobResponse=addFailureResponseInfo(ex);
		}
		log.debug("getLanNetworks() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}
	
	/**
	 * iSCSI SAN networks filtered by the service; a null list raises inside the try block and
	 * becomes a failure response.
	 */
	@RequestMapping(value = "networks/getsaniscsinetworks", method = RequestMethod.GET)
	@ResponseBody
	public JobResponse getSANiSCSINetworks() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		try {
			BriefNetworkConfigurationList configurationList = networkConfigurationServiceAdater
					.getAllBriefNetworkConfigurations(NetworkType.STORAGE_ISCSI_SAN,null);
			jobResponse.responseObj = parseNetworkConfigurationListToJson(configurationList
							.getNetworkConfiguration());
		} catch (Throwable ex) {
			log.error("getSANiSCSINetworks() - Exception from service call",ex);
			jobResponse = addFailureResponseInfo(ex);
		}
		log.debug("getSANiSCSINetworks() - JobResponse sent with following "	+ jobResponse.toJSON());
		return jobResponse;
	}
	
	/**
	 * FCoE SAN networks, handled the same way as getSANiSCSINetworks.
	 */
	@RequestMapping(value = "networks/getsanfcoenetworks", method = RequestMethod.GET)
	@ResponseBody
	public JobResponse getSANFCoENetworks() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		try {
			BriefNetworkConfigurationList configurationList = networkConfigurationServiceAdater
					.getAllBriefNetworkConfigurations(NetworkType.STORAGE_FCOE_SAN,null);
			jobResponse.responseObj = parseNetworkConfigurationListToJson(configurationList
							.getNetworkConfiguration());
		} catch (Throwable ex) {
			log.error("getSANFCoENetworks() - Exception from service call",ex);
			jobResponse = addFailureResponseInfo(ex);
		}
		log.debug("getSANFCoENetworks() - JobResponse sent with following "	+ jobResponse.toJSON());
		return jobResponse;
	}
	
	/**
	 * The request body is accepted but never read. Every network except OOB/infrastructure
	 * management is returned, and networks with a null type are skipped.
	 */
	@RequestMapping(value = "networks/getnonhardwaremanagementnetworks", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getNonHardwareManagementNetworks(@RequestBody JobRequest jobRequest)	throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		List<UINetworkSummary> networks = new ArrayList<>();
		try {
			BriefNetworkConfigurationList briefNetworkConfigurationList = networkConfigurationServiceAdater
					.getAllBriefNetworkConfigurations(null,null);
			if(briefNetworkConfigurationList!=null && briefNetworkConfigurationList.getNetworkConfiguration()!=null
					&& !briefNetworkConfigurationList.getNetworkConfiguration().isEmpty()){
				for (NetworkConfiguration config : briefNetworkConfigurationList.getNetworkConfiguration()) {
					if (config.getType()!=null) {
						if (!(config.getType().equals(NetworkType.OOB_OR_INFRASTRUCTURE_MANAGEMENT))) {
							networks.add(MappingUtils.parseNetworkSummaryToJson(config, context));
						}
					}
				}
			}
			jobResponse.responseObj = networks;
		} catch (Throwable ex) {
			log.error("getNonHardwareManagementNetworks() - Exception from service call",ex);
			jobResponse=addFailureResponseInfo(ex);
		}
		log.debug("getNonHardwareManagementNetworks() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}
	
	/**
	 * Returns the same type as getHardwareManagementNetworks. This version builds the list itself,
	 * so a null or empty backend list gives an empty result instead of a failure.
	 */
	@RequestMapping(value = "networks/getchassishardwaremanagementnetworks", method = RequestMethod.GET)
	@ResponseBody
	public JobResponse getChassisHardwareManagementNetworks() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		List<UINetworkSummary> networks = new ArrayList<>();
		try {
			BriefNetworkConfigurationList configurationList = networkConfigurationServiceAdater
					.getAllBriefNetworkConfigurations(NetworkType.OOB_OR_INFRASTRUCTURE_MANAGEMENT,null);
			if(configurationList!=null && configurationList.getNetworkConfiguration()!=null
					&& !configurationList.getNetworkConfiguration().isEmpty()){
				for (NetworkConfiguration config : configurationList.getNetworkConfiguration()) {
					networks.add(MappingUtils.parseNetworkSummaryToJson(config, context));
				}
			}
			jobResponse.responseObj = networks;
		} catch (Throwable ex) {
			log.error("getChassisHardwareManagementNetworks() - Exception from service call",ex);
			jobResponse = addFailureResponseInfo(ex);
		}
		log.debug("getChassisHardwareManagementNetworks() - JobResponse sent with following "	+ jobResponse.toJSON());
		return jobResponse;
	}
	
	/**
	 * Returns the networks that suit a fabric purpose, passed as the request's id. All networks
	 * are fetched once and filtered here by type.
	 */
	@RequestMapping(value = "networks/getnetworksbypurpose", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getNetworksByPurpose(@RequestBody JobIDRequest jobRequest)
			throws ServletException, IOException {
		JobResponse jobResponse = validateIDRequest(jobRequest);
		if(jobResponse.errorObj!=null){
			return jobResponse;
		}
		log.debug("getNetworksByPurpose() - JobRequest recieved with following "+jobRequest.toJSON());
		List<UINetworkSummary> networks = new ArrayList<>();

		try {
			// The id string is converted by FabricPurposeTypes.fromValue. If that returns null or
			// NONE, no fetch happens and the response carries an empty list.
			FabricPurposeTypes purposetype = FabricPurposeTypes.fromValue(jobRequest.requestObj.id);
			BriefNetworkConfigurationList nwConfigurationlist = null;
			
			if (purposetype!=null && !purposetype.equals(FabricPurposeTypes.NONE)) {
				nwConfigurationlist = networkConfigurationServiceAdater.getAllBriefNetworkConfigurations(null,null);
			}
			
			if(nwConfigurationlist!=null && nwConfigurationlist.getNetworkConfiguration()!=null
					 && !nwConfigurationlist.getNetworkConfiguration().isEmpty()){
				for (NetworkConfiguration config : nwConfigurationlist.getNetworkConfiguration()) {
					// Set per network by the switch below; only networks that match the purpose
					// are mapped and added.
					boolean isThisFaric = false;
					if (purposetype!=null) {
						switch (purposetype) {
							// ALL_LAN accepts public, private and hypervisor management networks.
							case ALL_LAN:
								if (config.getType()!=null && (config.getType().equals(NetworkType.PUBLIC_LAN) || config.getType().equals(NetworkType.PRIVATE_LAN)
										|| config.getType().equals(NetworkType.HYPERVISOR_MANAGEMENT))) {
									isThisFaric = true;
								}
								break;
							case ALL_SAN:
								if (config.getType()!=null && (config.getType().equals(NetworkType.STORAGE_FCOE_SAN) || config.getType().equals(NetworkType.STORAGE_ISCSI_SAN))) {
									isThisFaric = true;
								}
								break;
						// The PUBLIC_LAN purpose also accepts hypervisor management networks,
						// while PRIVATE_LAN accepts only private ones.
						case PUBLIC_LAN:
							if (config.getType() != null && (config.getType().equals(NetworkType.PUBLIC_LAN) || config.getType().equals(NetworkType.HYPERVISOR_MANAGEMENT))) {
								isThisFaric = true;
							}
							break;
						case PRIVATE_LAN:
							if (config.getType() != null && config.getType().equals(NetworkType.PRIVATE_LAN)) {
								isThisFaric = true;
							}
							break;
						case SAN_I_SCSI:
							if (config.getType() != null && config.getType().equals(NetworkType.STORAGE_ISCSI_SAN)) {
								isThisFaric = true;
							}
							break;
						case SAN_F_CO_E:
							if (config.getType() != null && config.getType().equals(NetworkType.STORAGE_FCOE_SAN)) {
								isThisFaric = true;
							}
							break;
						// CONVERGED accepts every typed network except OOB/infrastructure
						// management, so it covers both LAN and SAN types.
						case CONVERGED:
							if (config.getType()!=null) {
								if (!config.getType().equals(NetworkType.OOB_OR_INFRASTRUCTURE_MANAGEMENT)) {
									isThisFaric = true;
								}
							}
							break;
						// Other purposes match no network, so the result is an empty list.
						default:
								break;
						}
					}
					if (isThisFaric) {
						networks.add(MappingUtils.parseNetworkSummaryToJson(config, context));
					}
				}
			}
			jobResponse.responseObj = networks;
		} catch (Throwable ex) {
			log.error("getNetworksByPurpose() - Exception from service call",ex);
			jobResponse = addFailureResponseInfo(ex);
		}
		log.debug("getNetworksByPurpose() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

}
