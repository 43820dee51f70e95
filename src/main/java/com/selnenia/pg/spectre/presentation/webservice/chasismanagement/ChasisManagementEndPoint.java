/*
 * Serves the chassis web service operations by reading chassis and member-device records through
 * the injected manager and copying them into SOAP response models. Read operations branch on the
 * process-wide ConsoleType value; deleteChassis branches on the console type carried in the
 * request. Non-SCOM branches are pinned to the single chassis type held in a field, while SCOM
 * branches use the type id from the request. The server, switch and storage operations first
 * resolve a chassis group id to its service tag and then fetch member devices by that tag. No
 * method writes to a field, so nothing is kept between calls.
 */
package com.selnenia.pg.spectre.presentation.webservice.chasismanagement;

import com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.integration.ChasisManagementDAO;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.AllDiscoveredChassis;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisServerDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisStorageDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisSwitchDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisTypes;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteChassisRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteChassisResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteDeviceIdList;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetAllDiscoveredChassisRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetAllDiscoveredChassisResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisServerDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisServerDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisStorageDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisStorageDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisSwitchDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisSwitchDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisTypesRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisTypesResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.service.ChasisManagementServicePort;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.common.ConsoleType;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.ConsoleLogType;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.entity.ChassisTypeEnum;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.IOADevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.StorageDevice;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * SOAP endpoint for chassis listing, member devices and deletion. Most operations log and swallow
 * exceptions and return a possibly empty response, so callers cannot tell an error from an empty
 * result. getChassisData and deleteChassis report errors to the caller instead.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.chasismanagement.service.ChasisManagementServicePort")
public class ChasisManagementEndPoint implements
		ChasisManagementServicePort {

	/** The log. */
	private static final Logger log = Logger.getLogger(ChasisManagementEndPoint.class);
	/**
	 * Fixed chassis type used by every non-SCOM branch: getChassisTypes reports its id, and the
	 * chassis lookups pass its value, so those branches ignore any type in the request.
	 */
	ChassisTypeEnum chassisType = ChassisTypeEnum.CHASSIS_TYPE;
	/** The ChasisManagementDAO. */
	@Autowired
	ChasisManagementDAO chasisManagementDAO;
	
	/** The Chasis Management Manager. */
	@Autowired
	private ChasisManagementMgr chasisManagementMgr;
	
	/**
	 * Used by deleteChassis, which sets the console address on it for logging before any delete
	 * runs.
	 */
	@Autowired	
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	/**
	 * @return the chasisManagementDAO
	 */
	public ChasisManagementDAO getChasisManagementDAO() {
		return chasisManagementDAO;
	}

	/**
	 * @param chasisManagementDAO
	 *            the chasisManagementDAO to set
	 */
	public void setChasisManagementDAO(
			ChasisManagementDAO chasisManagementDAO) {
		this.chasisManagementDAO = chasisManagementDAO;
	}

	/**
	 * @return the chasisManagementMgr
	 */
	public ChasisManagementMgr getChasisManagementMgr() {
		return chasisManagementMgr;
	}

	/**
	 * @param chasisManagementMgr
	 *            the chasisManagementMgr to set
	 */
	public void setChasisManagementMgr(
			ChasisManagementMgr chasisManagementMgr) {
		this.chasisManagementMgr = chasisManagementMgr;
	}
	
	/**
	 * @return the jobAndLogCenterHelper
	 */
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	/**
	 * @param jobAndLogCenterHelper the jobAndLogCenterHelper to set
	 */
	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/**
	 * Builds the list of selectable chassis types. Outside SCOM it returns exactly one entry. With
	 * SCOM it returns one entry per ChassisTypeEnum constant.
	 */
	@Override
	public GetChassisTypesResponse getChassisTypes(
			GetChassisTypesRequest parameters) throws SpectreFaultMsg {
		
		log.info("Entering method getChassisType");
		GetChassisTypesResponse response = new GetChassisTypesResponse();
		
		List<ChassisTypes> chasisTypes = new ArrayList<ChassisTypes>();
		try {
			
			// The console type is compared case-sensitively with lowercase "scom", so any other
			// spelling takes the single-type branch.
			if(!"scom".equals(ConsoleType.getConsoleType()))
			{
				ChassisTypes chassisTypes = new ChassisTypes();
				log.info("Enum Values : ID = " +chassisType.getId()+"LABEL : " +chassisType.getLabel());
				chassisTypes.setChassisTypeId(chassisType.getId());
				chassisTypes.setChassisTypeDisplayName("PowerEdge MX7000");
				chasisTypes.add(chassisTypes);
			}
			else{
				// Entries follow the enum's declaration order, and each constant's label becomes
				// its display name.
				ChassisTypeEnum chassisTypesEnum[] = ChassisTypeEnum.values();
				for(int i=0;i<chassisTypesEnum.length;i++) {
					ChassisTypes chassisTypes = new ChassisTypes();
					log.info("Enum Values : ID = " +chassisTypesEnum[i].getId()+"LABEL : " +chassisTypesEnum[i].getLabel());
					chassisTypes.setChassisTypeId(chassisTypesEnum[i].getId());
					chassisTypes.setChassisTypeDisplayName(chassisTypesEnum[i].getLabel());
					chasisTypes.add(chassisTypes);
			    }
			}
		}
		catch(Exception e){
			// The exception is logged without detail and not rethrown. Entries built before the
			// failure are still returned, because they are copied into the response after the
			// catch.
			log.info("Exception occurred inside getChassisType method");
		}

		response.getChassisTypes().addAll(chasisTypes);
			

		log.info("Exiting method getChassisTypes");

		return response;
	}

	@Override
	public GetChassisDataResponse getChassisData(
			GetChassisDataRequest parameters) throws SpectreFaultMsg {

		log.info("Entering Method getChassisData");
		log.info("type id.."+parameters.getChassisType());
		GetChassisDataResponse response = new GetChassisDataResponse();
		List<ChassisDataDetail> ChassisDataDetail = new ArrayList<ChassisDataDetail>();
		List<ChassisDevice> ChassisDeviceList = new ArrayList<ChassisDevice>();
		List<ChassisDevice> chassisList = new ArrayList<ChassisDevice>();
		try{			
			// Outside SCOM the request's chassis type is ignored and the fixed type's value is
			// used for both the full list and the page.
			if(!"scom".equals(ConsoleType.getConsoleType())) {
				ChassisDeviceList   = chasisManagementMgr.retrieveChassisDetailsByChassisType(chassisType.getValue());
				chassisList = chasisManagementMgr.retrieveChassisDetailsByPagination(chassisType.getValue(), parameters.getChassisPagination());
			}
			else
			{
				// A type of -1 selects chassis of all types; any other value is treated as a
				// chassis type id.
				if(parameters.getChassisType() == -1) {
					ChassisDeviceList   = chasisManagementMgr.retrieveChassisDetails();
					chassisList = chasisManagementMgr.retrieveChassisDetailsByPaginationForSCOM(parameters.getChassisPagination());
				} else {
					ChassisDeviceList   = chasisManagementMgr.retrieveChassisDetailsByChassisTypeId(parameters.getChassisType());
					chassisList = chasisManagementMgr.retrieveChassisDetailsByPaginationForSCOM(parameters.getChassisType(), parameters.getChassisPagination());
				}				
			}
			// Declared outside the loop and reset for each chassis, so a chassis with no device id
			// gets no tag.
			String chassisServiceTag = null;
			int numOfNodes = 0;
			int computeSleds = 0;
			int storage = 0;
			int ioms = 0;
			// totalRecords counts the full, unpaged list, while rows come from the paged list. If
			// the type has 25 chassis and the pagination selects 10, the response has totalRecords
			// 25 and 10 detail rows. A null full list gives a count of 0.
			if(ChassisDeviceList!=null)
			{
				numOfNodes = ChassisDeviceList.size();
			}
			log.info("getChassisData  numOfNodes: " +numOfNodes);
			response.setTotalRecords(numOfNodes);
			
			// A null page list throws here and is turned into a SOAP fault by the catch below.
			for(ChassisDevice chassisData : chassisList)
		    {
				ChassisDataDetail chassisDataInfo = new ChassisDataDetail();
				chassisServiceTag = null;
				if(chassisData.getCmc_ip()!=null)
				 {
					chassisDataInfo.setChassisIp(chassisData.getCmc_ip());
				 }
				if(chassisData.getServiceTag()!=null)
				 {
					chassisDataInfo.setServiceTag(chassisData.getServiceTag());
				 }
				// The device id fills both the chassis type and group id fields. It is also the
				// key used to look up the service tag that drives the sled counts below.
				if(chassisData.getDeviceId()!=null)
				 {
					chassisDataInfo.setChassisType(chassisData.getDeviceId());
					chassisDataInfo.setGroupId(chassisData.getDeviceId());
					Long deviceID = chassisData.getDeviceId();
					chassisServiceTag = chasisManagementMgr.retrieveChassisServiceTagByDeviceId(deviceID);
				 }
				if(chassisData.getChassis_type()!=null)
				 {
				    chassisDataInfo.setChassisTypeDisplayName(chassisData.getChassis_type());
				 }
				if(chassisData.getIdentifier()!=null)
				 {
					chassisData.setIdentifier(chassisData.getIdentifier());
				 }
				if(chassisData.getModel()!=null)
				{
					chassisDataInfo.setChassisModel(chassisData.getModel());
				}
				// Counts are set only when a service tag was found and the discovery type is
				// non-empty. Otherwise the compute, IOM and storage fields are left unset. The
				// counters are declared outside the loop but are always assigned before they are
				// used.
				if (null != chassisServiceTag) {
					if ((null != chassisData.getDiscoveryType()) && (!chassisData.getDiscoveryType().isEmpty())) {
						// A "deep" discovery, matched case-insensitively, counts the member
						// devices through three manager queries by service tag. Any other
						// non-empty discovery type copies the counts stored on the chassis record.
						if (chassisData.getDiscoveryType().equalsIgnoreCase("deep")) {
							computeSleds = chasisManagementMgr.retrieveTotalComputeSleds(chassisServiceTag);
							ioms = chasisManagementMgr.retrieveTotalIOMS(chassisServiceTag);
							storage = chasisManagementMgr.retrieveTotalStorage(chassisServiceTag);

							chassisDataInfo.setComputeSleds(computeSleds);
							chassisDataInfo.setIoms(ioms);
							chassisDataInfo.setStorageSleds(storage);

						} else {

							chassisDataInfo.setComputeSleds(chassisData.getServer_count());
							chassisDataInfo.setIoms(chassisData.getIom_count());
							chassisDataInfo.setStorageSleds(chassisData.getStorage_count());
						}
					}
				}
				if (chassisData.getHealthStatus() != null) {
					chassisDataInfo.setHealthStatus(chassisData.getHealthStatus());
				}
				// A missing assigned template name or compliance status is replaced with fixed
				// display text instead of being left null.
				if(chassisData.getAssignedLctName()!=null)
				{
					chassisDataInfo.setAssignedOT(chassisData.getAssignedLctName());
				}else{
					chassisDataInfo.setAssignedOT("Not Assigned");
				}
				if(chassisData.getLctComplianceStatus()!=null)
				{
					chassisDataInfo.setComplianceStatus(chassisData.getLctComplianceStatus());
				}else{
					chassisDataInfo.setComplianceStatus("Not Available");
				}
				// Outside SCOM the firmware version is always the fixed string "1.00". With SCOM
				// it comes from the record and may be null.
				if(!"scom".equals(ConsoleType.getConsoleType())) {
					chassisDataInfo.setFirmwareVersion("1.00");
				} else {
					chassisDataInfo.setFirmwareVersion(chassisData.getFirmwareVersion());
				}
				ChassisDataDetail.add(chassisDataInfo);
				// Rows go straight into the response. Any exception, though, replaces the whole
				// response with a fault, so partial rows never reach the caller.
				response.getChassisDataDetail().add(chassisDataInfo);
			}
		}
		catch(Exception e){
			// An exception here is reported to the caller rather than returning partial rows.
			log.info("Exception occurred inside getChassisData method");
			throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		log.info("Exiting Method getChassisData");
		return response;
	}

	/**
	 * Lists every discovered chassis as a service tag and group id pair, without paging.
	 */
	@Override
	public GetAllDiscoveredChassisResponse getAllDiscoveredChassis(
			GetAllDiscoveredChassisRequest parameters)
			throws SpectreFaultMsg {

		log.info("Entering Method getAllDiscoveredChassis");
		GetAllDiscoveredChassisResponse response = new GetAllDiscoveredChassisResponse();
		List<AllDiscoveredChassis> allDiscoveredChassis = new ArrayList<AllDiscoveredChassis>();
		
		try{
			List<ChassisDevice> chassisList = new ArrayList<ChassisDevice>();
			if(!"scom".equals(ConsoleType.getConsoleType())) {
				chassisList   = chasisManagementMgr.retrieveChassisDetailsByChassisType(chassisType.getValue());
			}
			else
			{
				chassisList = chasisManagementMgr.retrieveChassisDetailsByChassisTypeId(parameters.getChassisType());
			}
			// If the manager returns null, the loop throws, and the catch returns an empty
			// response.
			for(ChassisDevice chassisData : chassisList)
			{
				AllDiscoveredChassis chassisDataInfo = new AllDiscoveredChassis();
				// The group id is copied only when a service tag exists. A chassis without a tag
				// still adds an empty row.
				if(chassisData.getServiceTag()!=null)
				 {
					chassisDataInfo.setServiceTag(chassisData.getServiceTag());
					chassisDataInfo.setGroupId(chassisData.getDeviceId());
				 }
				allDiscoveredChassis.add(chassisDataInfo);
				// Rows are added to the response as they are built. An exception partway through
				// returns the rows made before it.
				response.getAllDiscoveredChassis().add(chassisDataInfo);
			}
		}
		catch(Exception e){
			log.info("Exception occurred inside getAllDiscoveredChassis method");
		}
		
		log.info("Exiting Method getAllDiscoveredChassis");
		return response;
	}

	/**
	 * Lists the servers of the chassis whose group id is given, resolving the group id to a
	 * service tag first.
	 */
	@Override
	public GetChassisServerDataResponse getChassisServerData(
			GetChassisServerDataRequest parameters)
			throws SpectreFaultMsg {

		log.info("Entering Method getChassisServerData");
		GetChassisServerDataResponse response = new GetChassisServerDataResponse();
		List<ChassisServerDataDetail> chassisServerDataDetail = new ArrayList<ChassisServerDataDetail>();
		
		try{
			Long chassisGroupId = parameters.getChassisGroupId();
			String chassisServiceTag = chasisManagementMgr.retrieveChassisServiceTagByGroupId(chassisGroupId);
			List<ServerDevice> serverList = new ArrayList<ServerDevice>();
		    String idracIP = null;
			serverList = chasisManagementMgr.retrieveServerDetailsByServiceTag(chassisServiceTag,parameters.getChassisBladePagination());
			int numOfNodes = 0;
			if(serverList!=null)
			{
				numOfNodes = serverList.size();
			}
			log.info("getChassisServerData  numOfNodes: " +numOfNodes);
			// The manager returns the servers of the chassis unpaged, so the size of this list is
			// the number of servers in the chassis.
			response.setTotalRecords(numOfNodes);
			// A null server list leaves totalRecords at 0 and then throws here, so the caller gets
			// an empty response.
			for(ServerDevice serverData : serverList)
			{
				ChassisServerDataDetail serverDataInfo = new ChassisServerDataDetail();
				if(serverData.getDeviceId()!=null)
				 {
					Long devID = serverData.getDeviceId();
					// Each server with a device id costs a further manager call to look up its IP
					// address.
					idracIP = chasisManagementMgr.retrieveIPAddressFromDeviceId(devID);
					serverDataInfo.setIpAddress(idracIP);
				 }
				// The device id is copied again as the row id; both blocks test the same
				// condition.
				if(serverData.getDeviceId()!=null)
				 {
					serverDataInfo.setId(serverData.getDeviceId());
				 }
				if(serverData.getIdentifier()!=null)
				{
					serverDataInfo.setServiceTag(serverData.getIdentifier());
				}
				if(serverData.getModel()!=null)
				{
					serverDataInfo.setModel(serverData.getModel());
				}
				if(serverData.getHost()!=null &&!serverData.getHost().isEmpty()){
					log.info("Inside HOSTNAME");
					// only the first host's name is used
					Iterator iterator = serverData.getHost().iterator();
					if (iterator.hasNext()) {
						Host host = (Host) iterator.next();
						serverDataInfo.setClusterName(host.getHostName());
					}
				}
				chassisServerDataDetail.add(serverDataInfo);
				// Rows and totalRecords are placed on the response as the loop runs. An exception
				// partway through returns those already added, with the full count.
				response.getChassisServerDataDetail().add(serverDataInfo);
			}
		}
		catch(Exception e){
			log.info("Exception occurred inside getChassisServerData method");
			log.info("Exception - Message :::: " + e.getMessage());
			e.printStackTrace();
		}
		
		log.info("Exiting Method getChassisServerData");
		return response;
	}

	/**
	 * Lists the IO modules of the chassis with the given group id. It resolves the group id to a
	 * service tag, then fetches the modules by that tag.
	 */
	@Override
	public GetChassisSwitchDataResponse getChassisSwitchData(
			GetChassisSwitchDataRequest parameters)
			throws SpectreFaultMsg {

		log.info("Entering Method getChassisSwitchData");
		GetChassisSwitchDataResponse response = new GetChassisSwitchDataResponse();
		List<ChassisSwitchDataDetail> ChassisIOADataDetail = new ArrayList<ChassisSwitchDataDetail>();
		
		try{
			Long chassisGroupId = parameters.getChassisGroupId();
			String chassisServiceTag = chasisManagementMgr.retrieveChassisServiceTagByGroupId(chassisGroupId);
			List<IOADevice> IOAList = new ArrayList<IOADevice>();
			// A null list is skipped and yields an empty response, unlike the server operation.
			IOAList = chasisManagementMgr.retrieveIOADetailsByServiceTag(chassisServiceTag);
			if(IOAList!=null)
			{
				for(IOADevice IOAData : IOAList)
				{
					ChassisSwitchDataDetail IOADataInfo = new ChassisSwitchDataDetail();
					if(IOAData.getDeviceId()!=null)
					 {
						// The IP comes from an IOM-specific manager lookup. It and the id are set
						// only when the device id is present.
						String idracIP = chasisManagementMgr.retrieveIPAddressFromIOMDevice(IOAData.getDeviceId());
						IOADataInfo.setIpAddress(idracIP);
						IOADataInfo.setId(IOAData.getDeviceId());
					 }
					// The identifier fills both the service tag and identifier fields of the row.
					if(IOAData.getIdentifier()!=null)
					{
						IOADataInfo.setServiceTag(IOAData.getIdentifier());
					}
					if(IOAData.getIdentifier()!=null)
					{
						IOADataInfo.setIdentifier(IOAData.getIdentifier());
					}
					if(IOAData.getModel()!=null)
					{
						IOADataInfo.setModel(IOAData.getModel());
					}
					// Firmware is always reported as the fixed string "1.00", whatever the device
					// record holds.
					IOADataInfo.setFirmware("1.00");
					if(IOAData.getSlot()!=null)
					{
						IOADataInfo.setSlot(IOAData.getSlot());
					}
					if(IOAData.getIom_type()!=null)
					{
						IOADataInfo.setIomType(IOAData.getIom_type());
					}
					if(IOAData.getManagementUrl()!=null)
					{
						IOADataInfo.setManagementUrl(IOAData.getManagementUrl());
					}
					ChassisIOADataDetail.add(IOADataInfo);
				}
			}
			// Rows are collected locally and copied in only after the loop. An exception during
			// the loop therefore returns no rows at all.
			response.getChassisSwitchDataDetail().addAll(ChassisIOADataDetail);
		}
		catch(Exception e){
		log.info("Exception occurred inside getChassisSwitchData method");
		}
		log.info("Exiting Method getChassisSwitchData");
		return response;
	}
	
	/**
	 * Lists the storage sleds of the chassis with the given group id. It uses the same
	 * group-id-to-service-tag lookup as the switch operation.
	 */
	@Override
	public GetChassisStorageDataResponse getChassisStorageData(
			GetChassisStorageDataRequest parameters)
			throws SpectreFaultMsg {

		log.info("Entering Method getChassisStorageData");
		GetChassisStorageDataResponse response = new GetChassisStorageDataResponse();
		List<ChassisStorageDataDetail> chassisStorageDataDetail = new ArrayList<ChassisStorageDataDetail>();
		
		try{
			Long chassisGroupId = parameters.getChassisGroupId();
			String chassisServiceTag = chasisManagementMgr.retrieveChassisServiceTagByGroupId(chassisGroupId);
			List<StorageDevice> storageList = new ArrayList<StorageDevice>();
			storageList = chasisManagementMgr.retrieveStorageDetailsByServiceTag(chassisServiceTag);
			if(storageList!=null)
			{
				for(StorageDevice storageData : storageList)
				{
					ChassisStorageDataDetail storageDataInfo = new ChassisStorageDataDetail();
					if(storageData.getDeviceId()!=null)
					 {
						storageDataInfo.setId(storageData.getDeviceId());
					 }
					// As with switches, the identifier fills both the service tag and identifier
					// fields.
					if(storageData.getIdentifier()!=null)
					{
						storageDataInfo.setServiceTag(storageData.getIdentifier());
					}
					if(storageData.getIdentifier()!=null)
					{
						storageDataInfo.setIdentifier(storageData.getIdentifier());
					}
					if(storageData.getModel()!=null)
					{
						storageDataInfo.setModel(storageData.getModel());
					}
					if(storageData.getSlot()!=null)
					{
						storageDataInfo.setSlot(storageData.getSlot());
					}
					if(storageData.getCapacity()!=null)
					{
						storageDataInfo.setCapacity(storageData.getCapacity());
					}
					if(storageData.getDisks()!=null)
					{
						storageDataInfo.setDisks(storageData.getDisks());
					}
					chassisStorageDataDetail.add(storageDataInfo);
				}
			}
			// The response is filled only after every row is built, so a failure yields an empty
			// list rather than partial rows.
			response.getChassisStorageDataDetail().addAll(chassisStorageDataDetail);
		}
		catch(Exception e){
		log.info("Exception occurred inside getChassisStorageData method");
		}
		log.info("Exiting Method getChassisStorageData");
		return response;
	}

	/**
	 * Deletes the chassis whose ids are listed in the request and returns the ids the manager
	 * reports as invalid.
	 */
	@Override
	public DeleteChassisResponse deleteChassis(DeleteChassisRequest request) throws SpectreFaultMsg 
	{
		log.info("Entering method deleteChassis");
		DeleteChassisResponse response = new DeleteChassisResponse();
		DeleteDeviceIdList deviceIdList = request.getDeviceIdList();
		ConsoleParameters consoleContextParam = request.getConsoleContextParam();
		List<String> invalidDeviceIdList = new ArrayList<String>();
		
		try{
			// A null id list throws here, inside the try, and so reaches the caller as a SOAP
			// fault.
			log.info("deleteChassis - DeviceIdList:: " +deviceIdList.getId());
			// Without a console context, the address defaults to the None log label and the type
			// to an empty string. An empty type does not match "SCOM", so the non-SCOM delete
			// runs.
			String consoleAddr = ConsoleLogType.None.getLabel();
			String consoleType = new String();
			if ( consoleContextParam != null ) {
			consoleAddr = consoleContextParam.getHostName().toString();
			consoleType = consoleContextParam.getConsoleType().toString();
			}
			// This runs before either delete path, so both paths run with the logging parameters
			// already set.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
			// The match is case-insensitive and uses the request's console type, not the
			// process-wide ConsoleType used by the read operations.
			if(!consoleType.equalsIgnoreCase("SCOM")) {
				invalidDeviceIdList = chasisManagementMgr.deleteChassis(deviceIdList.getId());
			} else {
				// The SCOM delete also receives the console address.
				invalidDeviceIdList = chasisManagementMgr.deleteChassisINSCOM(deviceIdList.getId(), consoleAddr);
			}
			// Only ids the manager returned as invalid are reported; an empty list means none were
			// reported invalid.
			response.getInvalidDeviceIds().addAll(invalidDeviceIdList);
		}
		catch(Exception e){
		// On failure the error is reported to the caller.
		log.info("Exception occurred inside deleteChassis method");
		throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		log.info("Exiting method deleteChassis");
		return response;
	}
	
}
