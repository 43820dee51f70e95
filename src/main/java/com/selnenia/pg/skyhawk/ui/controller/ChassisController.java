/*
 * Serves the chassis screens of the UI: each POST endpoint under "chassis/" turns a JSON request
 * into a call on InfrastructureDeviceServiceAdapter and maps the returned inventory models into UI
 * models wrapped in a JobResponse. Read endpoints return chassis summaries, full chassis details
 * and setup-wizard data. Action endpoints start inventory, rediscovery, removal, configuration and
 * identity validation. The setup flow runs in this order: one of the two setup loaders supplies
 * chassis, default fabrics and baseline firmware; getIdentityData fetches identities for the
 * selected chassis; the validate endpoints check edited identities; saveConfigureChassis submits
 * them with the fabric wiring. Two private mappers convert between UISetupChassisConfig and
 * ChassisIdentity, holding the power cap as a percentage, and most endpoints catch any Throwable
 * and turn it into a failure response through inherited helpers.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.FabricNameTypes;
import com.selnenia.pg.skyhawk.common.FabricPurposeTypes;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BaselineFirmwareType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BaselineFirmwareVersion;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BladeInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisBriefInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisControllerInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisWiringScheme;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FabricConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDevicePagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.PowerSupplyInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerIdentity;
import com.selnenia.pg.skyhawk.ui.adapter.model.CredentialBriefInventoryList;
import com.selnenia.pg.skyhawk.ui.adapter.service.InfrastructureDeviceServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobChassisSetupRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.JobStringsRequest;
import com.selnenia.pg.skyhawk.ui.model.UIChassis;
import com.selnenia.pg.skyhawk.ui.model.UIChassisFirmware;
import com.selnenia.pg.skyhawk.ui.model.UIChassisSetup;
import com.selnenia.pg.skyhawk.ui.model.UIChassisSetupFabric;
import com.selnenia.pg.skyhawk.ui.model.UIChassisSummary;
import com.selnenia.pg.skyhawk.ui.model.UINetworkSummary;
import com.selnenia.pg.skyhawk.ui.model.UISetupChassisConfig;
import com.selnenia.pg.skyhawk.ui.model.UISetupIOMConfig;
import com.selnenia.pg.skyhawk.ui.model.UISetupServerConfig;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.ServletException;

import org.apache.commons.lang3.math.NumberUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Request handler whose endpoints all take POSTed JSON and return a JobResponse.
 * validateIDRequest, addInvalidRequestInfo, addFailureResponseInfo,
 * getInfrastructureDevicePagination and the context handed to MappingUtils come from the
 * InventoryController superclass. Besides the logger, the only field this class adds is the
 * injected adapter.
 */
@Controller
public class ChassisController extends InventoryController {

	private static final Logger log = Logger.getLogger(ChassisController.class);
	
	/**
	 * The gateway for every service call this controller makes. Spring autowiring fills it, or the
	 * setter below can supply it when the controller is built by hand.
	 */
	@Autowired
	InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater;
	
	public InfrastructureDeviceServiceAdapter getInfrastructureDeviceServiceAdater() {
		return infrastructureDeviceServiceAdater;
	}

	/**
	 * Swaps the adapter; every endpoint call after this uses the new instance.
	 */
	public void setInfrastructureDeviceServiceAdater(InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater) {
		this.infrastructureDeviceServiceAdater = infrastructureDeviceServiceAdater;
	}

	/**
	 * Returns chassis summaries, one page at a time when the request carries pagination. The total
	 * record count is written into the request's own paginationObj, and that criteria object is
	 * echoed in the response so the UI can size its pager. The echo happens after the try block,
	 * so a failure response carries the criteria too.
	 */
	@RequestMapping(value = "chassis/getchassis", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getChassis(@RequestBody JobRequest jobRequest) {
		log.debug("getChassis() - JobRequest recieved with following " + jobRequest.toJSON());
		JobResponse jobResponse = new JobResponse();
		BriefInventoryList jobResult = null;
		List<UIChassisSummary> uiResponse = new ArrayList<UIChassisSummary>();
		try {
			InfrastructureDevicePagination pagination = null;
            // Pagination is built only when the whole chain criteriaObj.paginationObj exists;
            // otherwise null is passed to the adapter.
            if( jobRequest != null && jobRequest.criteriaObj != null && jobRequest.criteriaObj.paginationObj != null) {
                pagination = getInfrastructureDevicePagination(jobRequest.criteriaObj);
            }
			jobResult = infrastructureDeviceServiceAdater.getChassisBriefInventory(pagination);
			if (jobResult != null) {
				// A null or empty inventory list leaves uiResponse empty, so the UI receives an
				// empty list rather than null.
				if (jobResult.getChassisBriefInventory() != null && !jobResult.getChassisBriefInventory().isEmpty()) {
					for (ChassisBriefInventory chassisBriefInventory : jobResult.getChassisBriefInventory()) {
						uiResponse.add(MappingUtils.parseChassisSummaryToJson(chassisBriefInventory, context));
					}
				}
				// totalItemsCount takes getTotalRecords from the service, not the number of
				// summaries mapped on this page. It reaches the client through
				// jobResponse.criteriaObj below.
				if (jobRequest.criteriaObj != null && jobRequest.criteriaObj.paginationObj != null) {
					jobRequest.criteriaObj.paginationObj.totalItemsCount = jobResult.getTotalRecords();
				}
			}
			jobResponse.responseObj = uiResponse;
		} catch (Throwable e) {
			log.error("getChassis()() - Exception from service call", e);
			// The failure response replaces the whole response, so any summaries already mapped
			// are dropped.
			jobResponse = addFailureResponseInfo(e);
		}
		jobResponse.criteriaObj = jobRequest.criteriaObj;
		log.debug("getChassis() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}
	
	/**
	 * Builds the detail view of a single chassis. When the id request is unusable,
	 * validateIDRequest returns a response with errorObj set, and that response goes back
	 * unchanged. Otherwise the adapter's ChassisInventory is copied field by field into a
	 * UIChassis, and any UI field whose source is null stays unset. If the adapter returns null,
	 * the response carries a null responseObj rather than an error.
	 */
	@RequestMapping(value = "chassis/getchassisbyid", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getChassisByID(@RequestBody JobIDRequest jobRequest) throws ServletException, IOException {
		JobResponse jobResponse = validateIDRequest (jobRequest);
		if (jobResponse.errorObj != null) {
			return jobResponse;
		}
		log.debug("getChassisByID() - JobRequest recieved with following " + jobRequest.toJSON());
		UIChassis uiResponse = null;
		try {
			ChassisInventory jobResult = infrastructureDeviceServiceAdater.getChassisByID(jobRequest.requestObj.id);
			if (jobResult != null) {
				uiResponse = new UIChassis();
				if (jobResult.getId() != null) {
					uiResponse.id = jobResult.getId();			
				}
				if (jobResult.getHealth() != null) {
					// One health value fills both the overall and the hardware health fields.
					uiResponse.health = MappingUtils.getHealth(jobResult.getHealth());
					uiResponse.hardwarehealth = MappingUtils.getHealth(jobResult.getHealth());
				}
				if (jobResult.getIpAddress() != null) {
					uiResponse.ipaddress = jobResult.getIpAddress();
				}
				if (jobResult.getServiceTag() != null) {
					// The service tag is written into two UI fields.
					uiResponse.servicetag = jobResult.getServiceTag();
					uiResponse.chassisservicetag = jobResult.getServiceTag();
				}				
				if (jobResult.getLastTemplateName() != null) {
					uiResponse.lasttemplateapplied = jobResult.getLastTemplateName(); 
				}
				if (jobResult.getOperationalStatus() != null) {
					// state holds the localized operational status text from MappingUtils. The
					// operationalstatus field below is instead a health value derived from a
					// separate source field.
					uiResponse.state = MappingUtils.getOperationalStatus(jobResult.getOperationalStatus(), context); 
				}
				if (jobResult.getOperationalStatusHealth() != null) {
					uiResponse.operationalstatus = MappingUtils.getHealth(jobResult.getOperationalStatusHealth());
				}
				if (jobResult.getPowerStatus() != null) {
					// Only ON, OFF and UNKNOWN are mapped. There is no default branch, so any
					// other value leaves chassispowerstate unset.
					switch (jobResult.getPowerStatus()) {
					case ON:
						uiResponse.chassispowerstate = "On";
						break;
					case OFF:
						uiResponse.chassispowerstate = "Off";
						break;
					case UNKNOWN:
						uiResponse.chassispowerstate = "Unknown";
						break;
					}
				}
				// The name and location fields are copied only when the general configuration
				// block exists.
				if (jobResult.getChassisGeneralConfiguration() != null) {
					if (jobResult.getChassisGeneralConfiguration().getChassisName() != null) {
						uiResponse.chassisname = jobResult.getChassisGeneralConfiguration().getChassisName();
					}
					if (jobResult.getChassisGeneralConfiguration().getChassisLocation() != null) {
						uiResponse.chassislocation = jobResult.getChassisGeneralConfiguration().getChassisLocation();
					}
					if (jobResult.getChassisGeneralConfiguration().getDataCenter() != null) {
						uiResponse.datacenter = jobResult.getChassisGeneralConfiguration().getDataCenter();
					}
					if (jobResult.getChassisGeneralConfiguration().getRack() != null) {
						uiResponse.rack = jobResult.getChassisGeneralConfiguration().getRack();
					}
					if (jobResult.getChassisGeneralConfiguration().getRackSlot() != null) {
						uiResponse.rackslot = jobResult.getChassisGeneralConfiguration().getRackSlot();
					}
					if (jobResult.getChassisGeneralConfiguration().getAisle() != null) {
						uiResponse.aisle = jobResult.getChassisGeneralConfiguration().getAisle();
					}
				}				
				if (jobResult.getCredentialName() != null) {
					uiResponse.associatedcredential = jobResult.getCredentialName();
				}
				if (jobResult.getDNSName() != null) {
					uiResponse.chassisdnsname = jobResult.getDNSName();
				}
				if (jobResult.getModel() != null) {
					uiResponse.chassismodel = jobResult.getModel();
				}
				if (jobResult.getAssetTag() != null) {
					uiResponse.assettag = jobResult.getAssetTag();
				}
				if (jobResult.getMidplaneVersion() != null) {
					uiResponse.chassismidplaneversion = jobResult.getMidplaneVersion();
				}
				if (jobResult.getDiscoveryTime() != null) {
					// The XML timestamp becomes a GregorianCalendar in GMT with the default locale
					// before MappingUtils formats it. The null third argument supplies no defaults
					// for missing fields. The other timestamps below use the same conversion.
					uiResponse.discoverytime = MappingUtils.getTime(jobResult.getDiscoveryTime().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
				}
				if (jobResult.getLastInventoryTime() != null) {
					uiResponse.lastinventorytime = MappingUtils.getTime(jobResult.getLastInventoryTime().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
				}
				if (jobResult.getLastTemplateApplyTime() != null) {
					uiResponse.lasttemplateappliedtime = MappingUtils.getTime(jobResult.getLastTemplateApplyTime().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null)); 
				}
				if (jobResult.getLastComplianceCheckTime() != null) {
					uiResponse.lastcompliancechecktime = MappingUtils.getTime(jobResult.getLastComplianceCheckTime().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null)); 
				}
				
				// numberofblades counts the raw inventory entries. With no blades it is set to 0
				// explicitly, and blades stays unset.
				if (jobResult.getBladeInventory() != null && !jobResult.getBladeInventory().isEmpty()) {
					uiResponse.numberofblades = jobResult.getBladeInventory().size();
					uiResponse.blades = new ArrayList<>();
					for (BladeInventory bladeInventory : jobResult.getBladeInventory()) {
						uiResponse.blades.add(MappingUtils.bladeInventoryToJSON(bladeInventory, context));
					}
				}
				else {
					uiResponse.numberofblades = 0;
				}
				
				// IOMs get no count field; a missing or empty list leaves ioms unset.
				if (jobResult.getIOMInventory() != null && !jobResult.getIOMInventory().isEmpty()) {
					uiResponse.ioms = new ArrayList<>();
					for (IOMInventory iomInventory : jobResult.getIOMInventory()) {
						uiResponse.ioms.add(MappingUtils.iomInventoryToJson(iomInventory, context));
					}
				}
				
				// Position decides the role: index 0 fills the primary fields, index 1 fills the
				// standby fields, and the loop breaks at index 2. With three controllers, the
				// third is ignored. No update time is mapped for the standby.
				if (jobResult.getChassisControllerInventory() != null && !jobResult.getChassisControllerInventory().isEmpty()) {
					int count = 0;
					for (ChassisControllerInventory chassisControllerInventory : jobResult.getChassisControllerInventory()) {
						if (count == 0) {//primary CMC
							if (chassisControllerInventory.getName() != null) {
								uiResponse.primarychassiscontrollername = chassisControllerInventory.getName();
							}				
							if (chassisControllerInventory.getFirmwareVersion() != null) {
								uiResponse.primarychassiscontrollerfirmwareversion = chassisControllerInventory.getFirmwareVersion();
							}
							if (chassisControllerInventory.getFirmwareLastUpdateTime() != null) {
								uiResponse.primarychassiscontrollerlastupdatetime = MappingUtils.getTime(chassisControllerInventory.getFirmwareLastUpdateTime().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
							}
						}
						else if (count == 1) {// Standby CMC
							if (chassisControllerInventory.getName() != null) {
								// The standby's name is stored in standbychassiscontrollerpresent;
								// nothing else in this method marks that a standby exists.
								uiResponse.standbychassiscontrollerpresent = chassisControllerInventory.getName();
							}				
							if (chassisControllerInventory.getFirmwareVersion() != null) {
								uiResponse.standbychassiscontrollerfirmwareversion = chassisControllerInventory.getFirmwareVersion();
							}							
						}
						else {
							break;
						}
						count++;
					}
				}				
				
				// ikvmpresent is the string "true" or "false" and depends only on whether the IKVM
				// inventory object is non-null, even when all its fields are null.
				if (jobResult.getIKVMInventory() != null) {
					uiResponse.ikvmpresent = "true";
					if (jobResult.getIKVMInventory().getName() != null) {
						uiResponse.ikvmname = jobResult.getIKVMInventory().getName();
					}					
					if (jobResult.getIKVMInventory().getManufacturer() != null) {
						uiResponse.ikvmmanufacturer = jobResult.getIKVMInventory().getManufacturer();
					}
					if (jobResult.getIKVMInventory().getPartNumber() != null) {
						uiResponse.ikvmpartnumber = jobResult.getIKVMInventory().getPartNumber();
					}				
					if (jobResult.getIKVMInventory().getFirmwareVersion() != null) {
						uiResponse.ikvmfirmwareversion = jobResult.getIKVMInventory().getFirmwareVersion();
					}
				}
				else {
					uiResponse.ikvmpresent = "false";
				}
				
                // Power supplies are mapped one to one, like IOMs, and left unset when the list is
                // missing or empty.
                if (jobResult.getPowerSupplyInventory() != null && !jobResult.getPowerSupplyInventory().isEmpty()) {
                    uiResponse.powersupplies = new ArrayList<>();
                    for (PowerSupplyInventory powerSupplyInventory : jobResult.getPowerSupplyInventory()) {
                        uiResponse.powersupplies.add(MappingUtils.powerSupplyInventoryToJson(powerSupplyInventory, context));
                    }
                }
			}
			// A fresh response replaces the one from validateIDRequest, so nothing from validation
			// carries over on success.
			jobResponse = new JobResponse();
			jobResponse.responseObj = uiResponse;
		} catch (Throwable e) {
			log.error("getChassisByID() - Exception from service call", e);
			jobResponse = addFailureResponseInfo(e);
		}
		
		log.debug("getChassisByID() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}	
	
	   /**
	    * Lists the chassis summaries for the devices tied to one credential id. Unlike
	    * getChassisByID, it keeps the response returned by validateIDRequest and only sets its
	    * responseObj.
	    */
	   @RequestMapping(value = "chassis/getchassissummariesbycredentialid", method = RequestMethod.POST)
	    public @ResponseBody
	    JobResponse getChassisSummariesByCredentialId(@RequestBody JobIDRequest jobRequest) throws ServletException, IOException {
	        JobResponse jobResponse = validateIDRequest (jobRequest);
	        if (jobResponse.errorObj != null) {
	            return jobResponse;
	        }
	        log.debug("getChassisSummariesByCredentialId() - JobRequest recieved with following " + jobRequest.toJSON());
	        List<UIChassisSummary> uiResponse = new ArrayList<UIChassisSummary>();
	        try {
	            CredentialBriefInventoryList deviceResult = infrastructureDeviceServiceAdater.getBriefDevicesByCredentialId(jobRequest.requestObj.id);
	            // Any level of the nested result may be null. A missing level yields an empty
	            // list, not an error.
	            if( deviceResult != null 
	                && deviceResult.getChassisBriefInventoryList() != null 
	                && deviceResult.getChassisBriefInventoryList().getChassisBriefInventory() != null
	                && !deviceResult.getChassisBriefInventoryList().getChassisBriefInventory().isEmpty()) {
	                for(ChassisBriefInventory chassisBriefInventory: deviceResult.getChassisBriefInventoryList().getChassisBriefInventory()) {
	                	// Each summary goes through the same mapper as getChassis, so both
	                	// endpoints return rows of the same shape.
	                	uiResponse.add(MappingUtils.parseChassisSummaryToJson(chassisBriefInventory, context));
	                }
	            }
	            jobResponse.responseObj = uiResponse;
	            
	        } catch(Throwable e) {
	            log.error("getChassisSummariesByCredentialId() - Exception from service call", e);
	            jobResponse = addFailureResponseInfo(e);
	        }
	        log.debug("getChassisSummariesByCredentialId() - JobResponse sent with following " + jobResponse.toJSON());
	        return jobResponse;
	    }
	
    /**
     * Starts an inventory run for the given device ids. The selection check runs before logging,
     * and a missing or empty id list returns the ChassisInventory.selectionRequired message
     * without calling the service. On success nothing from the adapter call is placed in the
     * response, so responseObj stays unset.
     */
    @RequestMapping(value = "chassis/runinventory", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse runInventory(@RequestBody JobStringsRequest jobRequest) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		// validate request
    	if (jobRequest == null || jobRequest.requestObj == null || jobRequest.requestObj.isEmpty()) {
    		return addInvalidRequestInfo ("ChassisInventory.selectionRequired", null, null);
    	}
		log.debug("runInventory() - JobRequest recieved with following " + jobRequest.toJSON());
		try {
			infrastructureDeviceServiceAdater.infrastructureDeviceInventoryRequest(jobRequest.requestObj, null, null);
		} catch (Throwable e) {
			log.error("runInventory() - Exception from service call", e);
			jobResponse = addFailureResponseInfo(e);
		}
		log.debug("runInventory() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}
	
    /**
     * Uses the same selection check as runInventory, but the adapter's reply to the re-onboard
     * request is returned as responseObj.
     */
    @RequestMapping(value = "chassis/rediscoverchassis", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse rediscoverChassis(@RequestBody JobStringsRequest jobRequest) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		// validate request
    	if (jobRequest == null || jobRequest.requestObj == null || jobRequest.requestObj.isEmpty()) {
    		return addInvalidRequestInfo ("ChassisInventory.selectionRequired", null, null);
    	}
		log.debug("rediscoverChassis() - JobRequest recieved with following " + jobRequest.toJSON());
		try {
			jobResponse.responseObj = infrastructureDeviceServiceAdater.infrastructureDeviceReOnBoardRequest(jobRequest.requestObj, null, null);
		} catch (Throwable e) {
			log.error("rediscoverChassis() - Exception from service call", e);
			jobResponse = addFailureResponseInfo(e);
		}
		log.debug("rediscoverChassis() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}	
	
    /**
     * Sends a delete request for the selected ids with Boolean.TRUE as the first adapter argument.
     * The adapter's reply becomes responseObj.
     */
    @RequestMapping(value = "chassis/removechassis", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse removeChassis(@RequestBody JobStringsRequest jobRequest) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		// validate request
    	if (jobRequest == null || jobRequest.requestObj == null || jobRequest.requestObj.isEmpty()) {
    		return addInvalidRequestInfo ("ChassisInventory.selectionRequired", null, null);
    	}
		log.debug("removeChassis() - JobRequest recieved with following " + jobRequest.toJSON());
		try {
			jobResponse.responseObj = infrastructureDeviceServiceAdater.infrastructureDeviceDeleteRequest(Boolean.TRUE, jobRequest.requestObj, null, null);
		} catch (Throwable e) {
			log.error("removeChassis() - Exception from service call", e);
			jobResponse = addFailureResponseInfo(e);
		}
		log.debug("removeChassis() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}	
	
    @RequestMapping(value = "chassis/checkcompliance", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse checkCompliance(@RequestBody JobStringsRequest jobRequest) throws ServletException, IOException {
        return addInvalidRequestInfo ("error.ControllerCallHasNotBeenImplemented", null, null);
	}

    /**
     * Submits the setup wizard. Every chassis in chassislist becomes a ChassisIdentity through
     * parseChassisIdentityFromJson, whether selected or not, unlike getIdentityData, which filters
     * on selected. The fabrics become a ChassisWiringScheme, and both go to
     * configureInfrastructureDevice with the management template id. On success the response has
     * no responseObj.
     */
    @RequestMapping(value = "chassis/saveconfigurechassis", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse saveConfigureChassis(@RequestBody JobChassisSetupRequest jobRequest) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		log.debug("saveConfigureChassis() - JobRequest recieved with following " + jobRequest.toJSON());
		try {
			List<ChassisIdentity> chassisIdentities = new ArrayList<ChassisIdentity>();
			if (jobRequest.requestObj.chassislist != null && !jobRequest.requestObj.chassislist.isEmpty()) {
				for (UISetupChassisConfig uiChassisSetupConfig : jobRequest.requestObj.chassislist) {
					chassisIdentities.add(parseChassisIdentityFromJson(uiChassisSetupConfig));
				}
			}
			// The scheme is always passed to the adapter; it is empty when no fabric has a purpose
			// other than NONE.
			ChassisWiringScheme scheme = new ChassisWiringScheme();
	        if( jobRequest.requestObj.chassissetupfabrics != null && !jobRequest.requestObj.chassissetupfabrics.isEmpty()) {
	            for(UIChassisSetupFabric fabric : jobRequest.requestObj.chassissetupfabrics) {
	            	FabricPurposeTypes fabricPurposeType = null;
	            	if (fabric.purpose != null) {
	            		fabricPurposeType = FabricPurposeTypes.fromValue(fabric.purpose);
	            	}
	            	// Fabrics left at NONE, the default from setupDefaultFabrics, are dropped. If
	            	// the UI sends three fabrics and only one has a purpose chosen, the scheme
	            	// holds one FabricConfiguration.
	            	if (fabricPurposeType != null && !fabricPurposeType.equals(FabricPurposeTypes.NONE)) {
	            		FabricConfiguration fabricConfiguration = new FabricConfiguration();
	            		fabricConfiguration.setFabricPurpose(fabricPurposeType);
	            		if (fabric.id != null) {
	            			 // The fabric id holds the FabricNameTypes value string that
	            			 // setupDefaultFabrics wrote, which is why fromValue can turn it back
	            			 // into the enum.
	            			 fabricConfiguration.setFabricName(FabricNameTypes.fromValue(fabric.id));
	            		}
	                    if(fabric.networks != null && !fabric.networks.isEmpty()){
	                        for(UINetworkSummary network : fabric.networks){
	                        	// Only each network's id is forwarded; the other UINetworkSummary
	                        	// fields are not sent.
	                        	fabricConfiguration.getNetworkGuid().add(network.id);
	                        }
	                    }
	                    scheme.getFabricConfiguration().add(fabricConfiguration);
	            	}
	            }
	        }
			infrastructureDeviceServiceAdater.configureInfrastructureDevice(jobRequest.requestObj.managementtemplateid, chassisIdentities, scheme);
		} catch (Throwable e) {
			log.error("saveConfigureChassis() - Exception from service call", e);
			jobResponse = addFailureResponseInfo(e);
		}
		log.debug("saveConfigureChassis() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}	
	
    @RequestMapping(value = "chassis/remediatechassis", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse remediateChassis(@RequestBody JobIDRequest jobRequest) throws ServletException, IOException {
		JobResponse jobResponse = validateIDRequest (jobRequest);
		if (jobResponse.errorObj != null) {
			return jobResponse;
		}		
		log.debug("remediateChassis() - JobRequest recieved with following " + jobRequest.toJSON());
		try {
			jobResponse = addInvalidRequestInfo ("error.ControllerCallHasNotBeenImplemented", null, null);
		} catch (Throwable e) {
			log.error("remediateChassis() - Exception from service call", e);
			jobResponse = addFailureResponseInfo(e);
		}
		log.debug("remediateChassis() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

    @RequestMapping(value = "chassis/getchassiscompliancecheckbychassisid", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getChassisComplianceCheckByChassisId(@RequestBody JobIDRequest jobRequest) throws ServletException, IOException {
        return addInvalidRequestInfo ("error.ControllerCallHasNotBeenImplemented", null, null);
	}	
    
    /**
     * Prepares the first-run setup screen. It fetches every chassis the service knows (null
     * pagination), keeps only those whose operational status is DISCOVERED, and adds default
     * fabrics and baseline firmware versions. Items are added to chassislist without creating it
     * here, so UIChassisSetup must provide that list. The request's criteria are echoed even after
     * a failure.
     */
    @RequestMapping(value = "chassis/getchassissetupforgettingstarted", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse getChassisSetupForGettingStarted(@RequestBody JobRequest jobRequest) {
        log.debug("getChassisSetupForGettingStarted() - JobRequest recieved with following " + jobRequest.toJSON());
        JobResponse jobResponse = new JobResponse();
        UIChassisSetup uiResponse = new UIChassisSetup();
        try {
            //get discovered devices
            BriefInventoryList results = infrastructureDeviceServiceAdater.getChassisBriefInventory(null);
            if (results != null && results.getChassisBriefInventory() != null && !results.getChassisBriefInventory().isEmpty()) {
            	for (ChassisBriefInventory chassisBriefInventory : results.getChassisBriefInventory()) {
            		// The null check comes before equals, so a chassis with no status is skipped;
            		// chassis past discovery are left out as well.
            		if (chassisBriefInventory.getOperationalStatus() != null && chassisBriefInventory.getOperationalStatus().equals(OperationalStatus.DISCOVERED)) {
            			uiResponse.chassislist.add(MappingUtils.parseSetupChassisConfigToJson(chassisBriefInventory, context));
            		}
				}
            }
            //get fabrics
            uiResponse.chassissetupfabrics = setupDefaultFabrics();
            
            //get firmware
    		List<BaselineFirmwareType> baselineFirmwareTypes = new ArrayList<BaselineFirmwareType>();
    		// getChassisSetupByChassisId requests the same seven component types. Changing one
    		// list without the other makes the two setup screens show different firmware.
    		baselineFirmwareTypes.add(BaselineFirmwareType.BIOS);
    		baselineFirmwareTypes.add(BaselineFirmwareType.BROADCOM_NIC);
    		baselineFirmwareTypes.add(BaselineFirmwareType.CMC);		
    		baselineFirmwareTypes.add(BaselineFirmwareType.I_DRAC_12_G);
    		baselineFirmwareTypes.add(BaselineFirmwareType.IOA);
    		baselineFirmwareTypes.add(BaselineFirmwareType.LIFECYCLE_CONTROLLER_12_G);
    		baselineFirmwareTypes.add(BaselineFirmwareType.QLOGIC_NIC);		
            List<BaselineFirmwareVersion> firmwareVersions = infrastructureDeviceServiceAdater.getBaselineFrimwareVersions(baselineFirmwareTypes);
            // firmwarelist keeps the order in which the adapter returned the versions.
            uiResponse.firmwarelist = setupFirmwareList(firmwareVersions);
            jobResponse.responseObj = uiResponse;            
            
        } catch(Throwable e) {
            log.error("getChassisSetupForGettingStarted() - Exception from service call", e);
            jobResponse = addFailureResponseInfo(e);
        }
        jobResponse.criteriaObj = jobRequest.criteriaObj;
        log.debug("getChassisSetupForGettingStarted() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }    
    
    /**
     * Returns the same setup data as the getting-started variant, but for the chassis ids in the
     * request and without filtering by operational status. A missing or empty id list returns
     * selectionRequired before the service is called. Unlike the getting-started variant, it does
     * not echo criteria.
     */
    @RequestMapping(value = "chassis/getchassissetupbychassisid", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse getChassisSetupByChassisId(@RequestBody JobStringsRequest jobRequest) throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        if (jobRequest == null || jobRequest.requestObj == null || jobRequest.requestObj.isEmpty()) {
            return addInvalidRequestInfo ("ChassisInventory.selectionRequired", null, null);
        }
        log.debug("getChassisSetupByChassisId() - JobRequest recieved with following " + jobRequest.toJSON());
        UIChassisSetup uiResponse = new UIChassisSetup();
        try {
            //get requested devices
            BriefInventoryList results = infrastructureDeviceServiceAdater.getChassisBriefInventoriesByIds(jobRequest.requestObj);
            if (results != null && results.getChassisBriefInventory() != null && !results.getChassisBriefInventory().isEmpty()) {
            		for (ChassisBriefInventory chassisBriefInventory : results.getChassisBriefInventory()) {
        				// Every returned chassis is listed, whatever its operational status.
        				uiResponse.chassislist.add(MappingUtils.parseSetupChassisConfigToJson(chassisBriefInventory, context));
				}
            }
            //get fabrics
            uiResponse.chassissetupfabrics = setupDefaultFabrics();
            
            //get firmware
    		List<BaselineFirmwareType> baselineFirmwareTypes = new ArrayList<BaselineFirmwareType>();
    		baselineFirmwareTypes.add(BaselineFirmwareType.BIOS);
    		baselineFirmwareTypes.add(BaselineFirmwareType.BROADCOM_NIC);
    		baselineFirmwareTypes.add(BaselineFirmwareType.CMC);		
    		baselineFirmwareTypes.add(BaselineFirmwareType.I_DRAC_12_G);
    		baselineFirmwareTypes.add(BaselineFirmwareType.IOA);
    		baselineFirmwareTypes.add(BaselineFirmwareType.LIFECYCLE_CONTROLLER_12_G);
    		baselineFirmwareTypes.add(BaselineFirmwareType.QLOGIC_NIC);		
            List<BaselineFirmwareVersion> firmwareVersions = infrastructureDeviceServiceAdater.getBaselineFrimwareVersions(baselineFirmwareTypes);
            uiResponse.firmwarelist = setupFirmwareList(firmwareVersions);
            jobResponse.responseObj = uiResponse;            
            
        } catch(Throwable e) {
            log.error("getChassisSetupByChassisId() - Exception from service call", e);
            jobResponse = addFailureResponseInfo(e);
        }
        log.debug("getChassisSetupByChassisId() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }      
    
    /**
     * Maps each baseline version to one UIChassisFirmware. Model and version are copied, and the
     * type becomes a display name through MappingUtils and the context. Null fields stay unset,
     * and null or empty input gives an empty list, never null.
     */
    private List<UIChassisFirmware> setupFirmwareList(List<BaselineFirmwareVersion> firmwareVersions) {
        List<UIChassisFirmware> uiResponse = new ArrayList<UIChassisFirmware>();
        
        if (firmwareVersions != null && !firmwareVersions.isEmpty()) {
            for (BaselineFirmwareVersion baselineFirmwareVersion : firmwareVersions) {
                UIChassisFirmware uiChassisFirmware = new UIChassisFirmware();
                if (baselineFirmwareVersion.getModel() != null) {
                    uiChassisFirmware.model = baselineFirmwareVersion.getModel();
                }
                if (baselineFirmwareVersion.getVersion() != null) {
                    uiChassisFirmware.version = baselineFirmwareVersion.getVersion();
                }
                if (baselineFirmwareVersion.getType() != null) {
                    uiChassisFirmware.component = MappingUtils.getBaselineFirmwareTypeName(baselineFirmwareVersion.getType(), context);
                }
                uiResponse.add(uiChassisFirmware);
            }
        }
        return uiResponse;
    }
    
    /**
     * Produces one fabric entry per FabricNameTypes constant, in declaration order, each with its
     * enum value string as id, a localized name and purpose NONE. saveConfigureChassis ignores
     * entries still at NONE, so this default configures no fabric until the user picks a purpose.
     */
    private List<UIChassisSetupFabric> setupDefaultFabrics() {
    	List<UIChassisSetupFabric> result = new ArrayList<UIChassisSetupFabric>();
    	 for (FabricNameTypes fabricNameType: FabricNameTypes.values()) {
    		 if (fabricNameType != null) {
     		    UIChassisSetupFabric field = new UIChassisSetupFabric();
      		    field.id = fabricNameType.value();
     		    field.name = MappingUtils.getFabricNameType(fabricNameType, context);
     		    field.purpose = FabricPurposeTypes.NONE.value();
     		    result.add(field);
       	     }
    	 }
    	 return result;
    }
    
    /**
     * Fetches the identities the management template would assign to the chassis marked selected,
     * and returns them in UI form. Unselected entries are not sent; when none is selected, the
     * adapter receives an empty id list. Each returned ChassisIdentity is converted back with
     * parseChassisInventoryToJson, giving the same shape the validate and save endpoints accept.
     */
    @RequestMapping(value = "chassis/getidentitydata", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getIdentityData(@RequestBody JobChassisSetupRequest jobRequest) throws ServletException, IOException {
    	JobResponse jobResponse = new JobResponse();
		log.debug("getIdentityData() - JobRequest recieved with following " + jobRequest.toJSON());
		List<UISetupChassisConfig> uiResponse = new ArrayList<UISetupChassisConfig>();
		try {
			List<String> chassisIds = new ArrayList<String>();
			if (jobRequest.requestObj.chassislist != null && !jobRequest.requestObj.chassislist.isEmpty()) {
				for (UISetupChassisConfig uiChassisSetupConfig : jobRequest.requestObj.chassislist) {
                    if(uiChassisSetupConfig.selected){
                        chassisIds.add(uiChassisSetupConfig.id);
                    }
				}
			}
			List<ChassisIdentity> getDeviceIdentityTaskResultEvent = infrastructureDeviceServiceAdater.getIdentityData(jobRequest.requestObj.managementtemplateid, chassisIds);
			if (getDeviceIdentityTaskResultEvent != null && !getDeviceIdentityTaskResultEvent.isEmpty()) {
				for (ChassisIdentity chassisIdentity : getDeviceIdentityTaskResultEvent) {
					// A null identity in the adapter result becomes a null element in uiResponse,
					// because parseChassisInventoryToJson returns null for it.
					uiResponse.add(parseChassisInventoryToJson(chassisIdentity));
				}
			}
			jobResponse.responseObj = uiResponse;
		} catch (Throwable e) {
			log.error("getIdentityData() - Exception from service call", e);
			jobResponse = addFailureResponseInfo(e);
		}
		log.debug("getIdentityData() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}	

    /**
     * Reverse of parseChassisIdentityFromJson. Copies non-null fields onto a new
     * UISetupChassisConfig and adds one server entry and one IOM entry per nested identity.
     * Returns null for null input. The identity's rack slot maps to the UI field slot.
     */
    private UISetupChassisConfig parseChassisInventoryToJson(ChassisIdentity chassisInventory) {
    	UISetupChassisConfig uiChassisSetupConfig = null;
		if (chassisInventory != null) {
			uiChassisSetupConfig = new UISetupChassisConfig();
			if (chassisInventory.getGuid() != null) {
				uiChassisSetupConfig.id = chassisInventory.getGuid();
			}
			if (chassisInventory.getCurrentIP() != null) {
				uiChassisSetupConfig.ipaddress = chassisInventory.getCurrentIP();
			}
			if (chassisInventory.getAssignedIP() != null) {
				uiChassisSetupConfig.assignedipaddress = chassisInventory.getAssignedIP();
			}
			if (chassisInventory.getServiceTag() != null) {
				uiChassisSetupConfig.servicetag = chassisInventory.getServiceTag();
			}
			if (chassisInventory.getName() != null) {
				uiChassisSetupConfig.name = chassisInventory.getName();
			}
			if (chassisInventory.getDNSName() != null) {
				uiChassisSetupConfig.dnsname = chassisInventory.getDNSName();
			}
			if (chassisInventory.getDataCenter() != null) {
				uiChassisSetupConfig.datacenter = chassisInventory.getDataCenter();
			}
			if (chassisInventory.getAisle() != null) {
				uiChassisSetupConfig.aisle = chassisInventory.getAisle();
			}
			if (chassisInventory.getRack() != null) {
				uiChassisSetupConfig.rack = chassisInventory.getRack();
			}	
			if (chassisInventory.getRackSlot() != null) {
				uiChassisSetupConfig.slot = chassisInventory.getRackSlot();
			}
			// The stored cap is treated as a percentage, so the UI gets measurement type
			// "percentage" and the number as text. A cap of 47 becomes powercap "47", which
			// parseChassisIdentityFromJson reads back as 47.
			if (chassisInventory.getPowerCap() != null) {
				uiChassisSetupConfig.powercapMeasurementType = "percentage";
				uiChassisSetupConfig.powercap = chassisInventory.getPowerCap().toString();
			}
			if (chassisInventory.getServerIdentity() != null && !chassisInventory.getServerIdentity().isEmpty()) {
				for (ServerIdentity serverIdentity : chassisInventory.getServerIdentity()) {
					UISetupServerConfig uiServerSetupConfig = new UISetupServerConfig();
					if (serverIdentity.getGuid() != null) {
						uiServerSetupConfig.id = serverIdentity.getGuid();
					}
					if (serverIdentity.getCurrentIP() != null) {
						uiServerSetupConfig.ipaddress = serverIdentity.getCurrentIP();
					}
					if (serverIdentity.getAssignedIP() != null) {
						uiServerSetupConfig.assignedipaddress = serverIdentity.getAssignedIP();
					}
					if (serverIdentity.getServiceTag() != null) {
						uiServerSetupConfig.servicetag = serverIdentity.getServiceTag();
					}
					if (serverIdentity.getSlotNumber() != null) {
						uiServerSetupConfig.slot = serverIdentity.getSlotNumber();
					}
					if (serverIdentity.getAssetTag() != null) {
						uiServerSetupConfig.assettag = serverIdentity.getAssetTag();
					}
					if (serverIdentity.getDNSName() != null) {
						uiServerSetupConfig.dnsname = serverIdentity.getDNSName();
					}	
					// Appends to serverlist without creating it, so UISetupChassisConfig must
					// provide the list; the same holds for iomlist below.
					uiChassisSetupConfig.serverlist.add(uiServerSetupConfig);
				}
			}
			if (chassisInventory.getIOMIdentity() != null && !chassisInventory.getIOMIdentity().isEmpty()) {
				for (IOMIdentity iomIdentity : chassisInventory.getIOMIdentity()) {
					UISetupIOMConfig uiIOMSetupConfig = new UISetupIOMConfig();
					if (iomIdentity.getGuid() != null) {
						uiIOMSetupConfig.id = iomIdentity.getGuid();
					}
					if (iomIdentity.getCurrentIP() != null) {
						uiIOMSetupConfig.ipaddress = iomIdentity.getCurrentIP();
					}
					if (iomIdentity.getAssignedIP() != null) {
						uiIOMSetupConfig.assignedipaddress = iomIdentity.getAssignedIP();
					}
					if (iomIdentity.getServiceTag() != null) {
						uiIOMSetupConfig.servicetag = iomIdentity.getServiceTag();
					}
					if (iomIdentity.getSlotNumber() != null) {
						uiIOMSetupConfig.slot = iomIdentity.getSlotNumber();
					}
					if (iomIdentity.getHostName() != null) {
						uiIOMSetupConfig.hostname = iomIdentity.getHostName();
					}
					uiChassisSetupConfig.iomlist.add(uiIOMSetupConfig);
				}
			}
		}    	
    	   	
    	return uiChassisSetupConfig;
    }
    
    /**
     * Converts every chassis in chassislist to a ChassisIdentity and asks the adapter to validate
     * them as CHASSIS devices. Validation problems arrive as exceptions and become failure
     * responses; on success responseObj is an empty list.
     */
    @RequestMapping(value = "chassis/validatechassisidentities", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse validateChassisIdentities(@RequestBody JobChassisSetupRequest jobRequest) throws ServletException, IOException {
    	JobResponse jobResponse = new JobResponse();
		log.debug("validateChassisIdentities() - JobRequest recieved with following " + jobRequest.toJSON());
		List<UISetupChassisConfig> uiResponse = new ArrayList<UISetupChassisConfig>();
		try {
			List<ChassisIdentity> chassisIdentities = new ArrayList<ChassisIdentity>();
			if (jobRequest.requestObj.chassislist != null && !jobRequest.requestObj.chassislist.isEmpty()) {
				for (UISetupChassisConfig uiChassisSetupConfig : jobRequest.requestObj.chassislist) {
					chassisIdentities.add(parseChassisIdentityFromJson(uiChassisSetupConfig));
				}
			}
			infrastructureDeviceServiceAdater.validateIdentityData(DeviceType.CHASSIS, chassisIdentities);
			jobResponse.responseObj = uiResponse;
		} catch (Throwable e) {
			log.error("validateChassisIdentities() - Exception from service call", e);
			jobResponse = addFailureResponseInfo(e);
		}
		log.debug("validateChassisIdentities() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}	
    
    /**
     * Same as validateChassisIdentities except that null is passed as the device type. The full
     * chassis identity is sent, servers and IOMs included.
     */
    @RequestMapping(value = "chassis/validateiomidentities", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse validateIOMIdentities(@RequestBody JobChassisSetupRequest jobRequest) throws ServletException, IOException {
    	JobResponse jobResponse = new JobResponse();
		log.debug("validateIOMIdentities() - JobRequest recieved with following " + jobRequest.toJSON());
		List<UISetupChassisConfig> uiResponse = new ArrayList<UISetupChassisConfig>();
		try {
			List<ChassisIdentity> chassisIdentities = new ArrayList<ChassisIdentity>();
			if (jobRequest.requestObj.chassislist != null && !jobRequest.requestObj.chassislist.isEmpty()) {
				for (UISetupChassisConfig uiChassisSetupConfig : jobRequest.requestObj.chassislist) {
					chassisIdentities.add(parseChassisIdentityFromJson(uiChassisSetupConfig));
				}
			}
			infrastructureDeviceServiceAdater.validateIdentityData(null, chassisIdentities);
			jobResponse.responseObj = uiResponse;
		} catch (Throwable e) {
			log.error("validateIOMIdentities() - Exception from service call", e);
			jobResponse = addFailureResponseInfo(e);
		}
		log.debug("validateIOMIdentities() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}    
    
    /**
     * Same body as validateIOMIdentities, also passing null as the device type, so both endpoints
     * make identical adapter calls for the same request.
     */
    @RequestMapping(value = "chassis/validateserveridentities", method = RequestMethod.POST)
   	public @ResponseBody
   	JobResponse validateServerIdentities(@RequestBody JobChassisSetupRequest jobRequest) throws ServletException, IOException {
       	JobResponse jobResponse = new JobResponse();
   		log.debug("validateServerIdentities() - JobRequest recieved with following " + jobRequest.toJSON());
   		List<UISetupChassisConfig> uiResponse = new ArrayList<UISetupChassisConfig>();
   		try {
   			List<ChassisIdentity> chassisIdentities = new ArrayList<ChassisIdentity>();
   			if (jobRequest.requestObj.chassislist != null && !jobRequest.requestObj.chassislist.isEmpty()) {
   				for (UISetupChassisConfig uiChassisSetupConfig : jobRequest.requestObj.chassislist) {
   					chassisIdentities.add(parseChassisIdentityFromJson(uiChassisSetupConfig));
   				}
   			}
   			infrastructureDeviceServiceAdater.validateIdentityData(null, chassisIdentities);
   			jobResponse.responseObj = uiResponse;
   		} catch (Throwable e) {
   			log.error("validateServerIdentities() - Exception from service call", e);
   			jobResponse = addFailureResponseInfo(e);
   		}
   		log.debug("validateServerIdentities() - JobResponse sent with following " + jobResponse.toJSON());
   		return jobResponse;
   	}      
    
    /**
     * Builds a ChassisIdentity from one UI chassis row. It copies each non-null field and the
     * nested server and IOM entries, and normalizes the power cap to a percentage.
     * saveConfigureChassis and the three validate endpoints use it. The UI field slot becomes the
     * identity's rack slot.
     */
    private ChassisIdentity parseChassisIdentityFromJson(UISetupChassisConfig uiChassisSetupConfig) {
    	ChassisIdentity chassisIdentity = new ChassisIdentity();
		if (chassisIdentity != null) {
			if (uiChassisSetupConfig.id != null) {
				chassisIdentity.setGuid(uiChassisSetupConfig.id);
			}
			if (uiChassisSetupConfig.ipaddress != null) {
				chassisIdentity.setCurrentIP(uiChassisSetupConfig.ipaddress);
			}
			if (uiChassisSetupConfig.assignedipaddress != null) {
				chassisIdentity.setAssignedIP(uiChassisSetupConfig.assignedipaddress);
			}
			if (uiChassisSetupConfig.servicetag != null) {
				chassisIdentity.setServiceTag(uiChassisSetupConfig.servicetag);
			}
			if (uiChassisSetupConfig.name != null) {
				chassisIdentity.setName(uiChassisSetupConfig.name);
			}
			if (uiChassisSetupConfig.dnsname != null) {
				chassisIdentity.setDNSName(uiChassisSetupConfig.dnsname);
			}
			if (uiChassisSetupConfig.datacenter != null) {
				chassisIdentity.setDataCenter(uiChassisSetupConfig.datacenter);
			}
			if (uiChassisSetupConfig.aisle != null) {
				chassisIdentity.setAisle(uiChassisSetupConfig.aisle);
			}
			if (uiChassisSetupConfig.rack != null) {
				chassisIdentity.setRack(uiChassisSetupConfig.rack);
			}		
			if (uiChassisSetupConfig.slot != null) {
				chassisIdentity.setRackSlot(uiChassisSetupConfig.slot);
			}	
			// A cap is set only when a measurement type is present and powercap passes
			// NumberUtils.isNumber, which is false for null. A type other than the three handled
			// below leaves the cap unset.
			if (uiChassisSetupConfig.powercapMeasurementType != null && NumberUtils.isNumber(uiChassisSetupConfig.powercap)) {
				if (uiChassisSetupConfig.powercapMeasurementType.equals("percentage")) {
					// Percentage input is clamped to 0..100: "150" becomes 100 and "-5" becomes 0.
					int powercap = Integer.parseInt(uiChassisSetupConfig.powercap);
					if (powercap > 100) {
						powercap = 100;
					}
					else if (powercap < 0) {
						powercap = 0;
					}
					chassisIdentity.setPowerCap(powercap);
				}
				else if (uiChassisSetupConfig.powercapMeasurementType.equals("btuh")) {
					double btus = Double.parseDouble(uiChassisSetupConfig.powercap);
					// Converts BTU/h to watts at 3.412142 BTU/h per watt, then to a percentage.
					// For example, 17060.71 btuh is 5000 W, which getPercentageFromWatts turns
					// into 29.
					double watts = btus/3.412142;
					chassisIdentity.setPowerCap(getPercentageFromWatts (watts));
				}				
				else if (uiChassisSetupConfig.powercapMeasurementType.equals("watts")) {
					// Watts go straight to getPercentageFromWatts; "8000" gives 47.
					chassisIdentity.setPowerCap(getPercentageFromWatts (Double.parseDouble(uiChassisSetupConfig.powercap)));
				}
				
			}
			if (uiChassisSetupConfig.serverlist != null && !uiChassisSetupConfig.serverlist.isEmpty()) {
				for (UISetupServerConfig uiServerSetupConfig : uiChassisSetupConfig.serverlist) {
					ServerIdentity serverIdentity = new ServerIdentity();
					if (uiServerSetupConfig.id != null) {
						serverIdentity.setGuid(uiServerSetupConfig.id);
					}
					if (uiServerSetupConfig.ipaddress != null) {
						serverIdentity.setCurrentIP(uiServerSetupConfig.ipaddress);
					}
					if (uiServerSetupConfig.assignedipaddress != null) {
						serverIdentity.setAssignedIP(uiServerSetupConfig.assignedipaddress);
					}
					if (uiServerSetupConfig.servicetag != null) {
						serverIdentity.setServiceTag(uiServerSetupConfig.servicetag);
					}
					if (uiServerSetupConfig.slot != null) {
						serverIdentity.setSlotNumber(uiServerSetupConfig.slot);
					}
					if (uiServerSetupConfig.assettag != null) {
						serverIdentity.setAssetTag(uiServerSetupConfig.assettag);
					}
					if (uiServerSetupConfig.dnsname != null) {
						serverIdentity.setDNSName(uiServerSetupConfig.dnsname);
					}	
					// Servers and IOMs are appended to the lists the identity's getters return, so
					// the code relies on those getters returning the live lists.
					chassisIdentity.getServerIdentity().add(serverIdentity);
				}
			}
			if (uiChassisSetupConfig.iomlist != null && !uiChassisSetupConfig.iomlist.isEmpty()) {
				for (UISetupIOMConfig uiIOMSetupConfig : uiChassisSetupConfig.iomlist) {
					IOMIdentity iomIdentity = new IOMIdentity();
					if (uiIOMSetupConfig.id != null) {
						iomIdentity.setGuid(uiIOMSetupConfig.id);
					}
					if (uiIOMSetupConfig.ipaddress != null) {
						iomIdentity.setCurrentIP(uiIOMSetupConfig.ipaddress);
					}
					if (uiIOMSetupConfig.assignedipaddress != null) {
						iomIdentity.setAssignedIP(uiIOMSetupConfig.assignedipaddress);
					}
					if (uiIOMSetupConfig.servicetag != null) {
						iomIdentity.setServiceTag(uiIOMSetupConfig.servicetag);
					}
					if (uiIOMSetupConfig.slot != null) {
						iomIdentity.setSlotNumber(uiIOMSetupConfig.slot);
					}	
					if (uiIOMSetupConfig.hostname != null) {
						iomIdentity.setHostName(uiIOMSetupConfig.hostname);
					}
					chassisIdentity.getIOMIdentity().add(iomIdentity);
				}
			}
		}   	    	
    	return chassisIdentity;
    }

    /**
     * Maps a wattage onto 0..100 as a share of 16685 W, truncating with integer division. Values
     * at or above 16685 give 100, values at or below 2715 (zero and negatives included) give 16,
     * and values in between scale linearly. For example, 8000 W gives 800000 / 16685 = 47, and
     * 2716 W gives 16, so the scale meets the lower bound without a jump.
     */
    private Integer getPercentageFromWatts(double watts){
        int percent = 100;
        if(watts < 16685 && watts > 2715){
            // Multiplies before dividing so truncation happens only once. Here watts is below
            // 16685, so watts * 100 fits in an int.
            percent = ((int) (watts * 100)) / 16685;
        }else if(watts <= 2715){
            percent = 16;
        }
        return percent;
    }
}
