/*
 * Exposes host inventory, storage, power, iDRAC, compliance, license and warranty data as SOAP web
 * methods, and stores CIM credentials for a host. Most methods follow one path: check the host
 * name, ask a business manager for entities, convert them to web-service model objects through
 * InventoryDTOAssembler or PowerMonitoringDTOAssembler, and return them. Exceptions raised inside
 * the try blocks are logged and rethrown as SpectreFaultMsg, built by SpectreSoapFaultFactory. The
 * inventory, connection profile and license managers are set through setters, while the warranty
 * manager and task scheduler are autowired; all of them are shared by the methods and must be in
 * place before a web method is called.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice;

import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.host.license.HostDeviceLicenseMgr;
import com.selnenia.pg.tetris.business.host.license.LicenseInfo;
import com.selnenia.pg.tetris.business.inventory.InventoryService;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.HostCompliance;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.profile.entity.ProfileServiceTagEntityMap;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.warranty.WarrantyMgr;
import com.selnenia.pg.tetris.business.warranty.entity.Warranty;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetComplianceStatus;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetComplianceStatusResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetHostComplianceData;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryCompletedHostsResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetPowerMonitoringRequest;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostComplianceDataResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostDeviceLicensesRequest;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostDeviceLicensesResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostIPAddress;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.IDRACInfo;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryStringRequestType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryStringResponseType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.License;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PowerMonitoring;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.SetCIMCredentialsforHost;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.SetCIMCredentialsforHostResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.StorageDetail;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.service.InventoryServicePort;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This class implements the WebMethod interface of the inventory service.
 * 
 */
@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.inventoryservice.service.InventoryServicePort")
public class InventoryServicePortImpl implements InventoryServicePort {
    /**
     * One static logger shared by every instance; each web method logs its host name, warnings for
     * rejected input and the full exception before turning it into a fault.
     */
    private static Logger                 logger                   = Logger.getLogger(InventoryServicePortImpl.class);
    /**
     * Set through setInventoryService and used for host lookups, compliance, iDRAC info and
     * completion checks; it stays null until the setter runs.
     */
    private InventoryService              inventoryService         = null;
    /**
     * Set through setConnectionProfileMgr; getInventoryOverview uses it to resolve a host's
     * connection profile, and setCIMCredentialsforHost uses it through the getter to cache
     * credentials.
     */
    private ConnectionProfileMgr          connectionProfileMgr     = null;
    /**
     * Read only by getHostDeviceLicenses, which passes it the request's host addresses.
     */
    private HostDeviceLicenseMgr          hostDeviceLicenseMgr     = null;

    /**
     * Injected by Spring rather than through a setter; getInventoryOverview reads the host's
     * warranty records and the notification flag from it.
     */
    @Autowired
    private WarrantyMgr                   warrantyMgr              = null;

    /**
     * Injected by Spring; the latest inventory task results and schedules are read from it.
     */
    @Autowired
    private TetrisTaskScheduler           taskSchedulerMgr         = null;

    /**
     * @return the hostDeviceLicenseMgr
     */
    public HostDeviceLicenseMgr getHostDeviceLicenseMgr() {
        return hostDeviceLicenseMgr;
    }

    /**
     * @param hostDeviceLicenseMgr
     *            the hostDeviceLicenseMgr to set
     */
    public void setHostDeviceLicenseMgr(HostDeviceLicenseMgr hostDeviceLicenseMgr) {
        // Replaces the manager used by getHostDeviceLicenses; calls already under way keep reading
        // whatever value the field holds when they reach it.
        this.hostDeviceLicenseMgr = hostDeviceLicenseMgr;
    }    
    
    @Override
    public InventoryStringResponseType inventoryString(InventoryStringRequestType request)
        throws SpectreFaultMsg {

        // The response starts empty and is returned only after the hardware inventory has been
        // attached; every failure path throws a fault instead.
        InventoryStringResponseType response = new InventoryStringResponseType();
        // A null or empty host name goes to the else branch and is rejected; a name of only spaces
        // passes this check and is then trimmed to an empty string for the lookup.
        if (request.getHostName() != null && !request.getHostName().isEmpty()) {
            logger.info("Requesting value for TagID: " + request.getHostName().trim());
            try {
                // The trimmed name is used so that surrounding whitespace in the request does not
                // cause a lookup miss.
                HardwareInventoryStore boInventory = inventoryService.findByHostName(request.getHostName().trim());
                HardwareInventory wsInventory = InventoryDTOAssembler.getWSHardwareInventory(boInventory);
                response.setHardwareInventory(wsInventory);
                return response;
            }
            catch (Exception exp) {
                logger.error(exp, exp);
                // Any failure in lookup or conversion, checked or unchecked, is logged with its
                // stack trace and wrapped, so callers only ever see a SpectreFaultMsg.
                throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
                		.createFaultInstance(exp));
            }
        }else{
        	// The empty-name error is built outside any try block, so it is turned into a fault
        	// directly and is not logged at error level.
        	RuntimeSpectreException exception = new RuntimeSpectreException();
        	exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_HOST_NAME_IS_EMPTY.getErrorCode());
        	logger.warn(exception.getMessage());
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
            		.createFaultInstance(exception));
        }
    }

    @Override
    public InventoryOverview getInventoryOverview(String hostName)
        throws SpectreFaultMsg {

        // This placeholder is replaced by the assembler's result on success; no path returns it as
        // it stands.
        InventoryOverview overview = new InventoryOverview();
        HardwareInventoryStore boInventory = null;

        // Only the empty string is rejected here; unlike inventoryString, the name is not trimmed,
        // so every later lookup uses it exactly as sent.
        if(hostName.isEmpty()){
        	RuntimeSpectreException exception = new RuntimeSpectreException();
        	exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_HOST_NAME_IS_EMPTY.getErrorCode());
        	logger.warn(exception.getMessage());
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
            		.createFaultInstance(exception));
        }
        logger.info("hostName = " + hostName);
        try {
            String connectionProfileName = "NA";
            XMLGregorianCalendar lastInventoryTime = null;

            // The host must be mapped to a connection profile before its inventory is read; this
            // mapping also supplies the profile name shown in the overview.
            ProfileServiceTagEntityMap profileServiceTagEntityMap = connectionProfileMgr
                .findProfileServiceTagEntityMapByHostName(hostName);
            // Thrown inside the try block, so the generic catch below logs it and wraps it into a
            // SpectreFaultMsg carrying the host name as an attribute.
            if (profileServiceTagEntityMap == null) {
                
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE_FOR_HOST.getErrorCode());
                exception.addAttribute(hostName);
                logger.warn(exception.getMessage());
                throw exception;
            }
            // A mapping whose profile id is zero or negative counts as no profile and produces the
            // same error as a missing mapping.
            if (profileServiceTagEntityMap.getConnectionProfileId() <= 0) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE_FOR_HOST.getErrorCode());
                exception.addAttribute(hostName);
                logger.warn(exception.getMessage());
                throw exception;
            }
            // Replaces the "NA" default; the default itself is never returned, because both
            // failure checks above throw first.
            connectionProfileName =profileServiceTagEntityMap.getConnectionProfileName();
            boInventory = inventoryService.findByHostName(hostName);
            // The assembler fills the overview from the stored inventory; the host name, profile
            // name, inventory time and warranty fields below are then written over it.
            overview = InventoryDTOAssembler.getWSOverview(boInventory);
            
            /*
             * If the name stored in the inventory differs from the one in the
             * request, overwrite it with the name given in the request when
             * DNSJava recognizes that as a host name or FQDN.
             */
            
            if(!overview.getHostName().equalsIgnoreCase(hostName)){
            	if(DNSJavaResolver.isHostName(hostName) || DNSJavaResolver.isFQDN(hostName)){
            		overview.setHostName(hostName);
            	}
            }
            
            overview.setConnectionProfileName(connectionProfileName);
            // The last update time of the inventory becomes the inventory status in UTC; when the
            // conversion yields null, the status is left as the assembler set it.
            lastInventoryTime = DateTimeUtils.date2UTCGregorian(boInventory.getUpdateTime());
            if (lastInventoryTime != null) {
                overview.setInventoryStatus(lastInventoryTime);
            }
            // The notification flag is set whether or not the host has warranty records; the
            // days-left and status fields are filled only when the list is non-empty.
            List<Warranty> warrantyList = warrantyMgr.getWarrantyForHost(hostName);
            overview.setWarrantyNotificationEnabled(warrantyMgr.getIsWarrantyNotificationEnabled());
            if (!warrantyList.isEmpty()) {
                long noDaysLeft = 0L;

                // Latest end date among the non-expired warranties, starting from today.
                Date lastEndDate = new Date();
                // Records whose entitlement type is EXPIRED in any case are skipped; among the
                // rest, the latest end date after now wins. If none ends after now, lastEndDate
                // stays at now and the days left come out as 0.
                for (Warranty currentWarrantyRecord : warrantyList) {
                    if (!currentWarrantyRecord.getEntitlementType().equalsIgnoreCase("EXPIRED")) {
                        if (lastEndDate.getTime() < currentWarrantyRecord.getEndDate().getTime()) {
                            lastEndDate = currentWarrantyRecord.getEndDate();
                        }
                    }
                }
                // Setting GMT on today leaves the instant unchanged; the zone only governs the
                // calendar fields that daysBetween steps when it adds days.
                Calendar today = Calendar.getInstance();
                today.setTimeZone(TimeZone.getTimeZone("GMT"));
                Calendar endDate = Calendar.getInstance();
                endDate.setTime(lastEndDate);
                // Calculate number of days difference between the 2 dates.
                noDaysLeft = daysBetween(today, endDate);
                // The days left are sent as a decimal string, for example "30", and the same
                // number decides the warranty status.
                overview.setWarranty(String.valueOf(noDaysLeft));

                // The warranty manager turns the day count into a status value; this method does
                // not set any thresholds itself.
                overview.setWarrantyStatus(warrantyMgr.computeWarrantyStatus(noDaysLeft));
            }
            else {
                logger.info("Warranty is not available for host:" + hostName);
            }
            return overview;
        }
        catch (SpectreDAOException daoex) {
            logger.error(daoex, daoex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
            		.createFaultInstance(daoex));
        }
        catch (Exception exp) {
            logger.error(exp, exp);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
            		.createFaultInstance(exp));
        }
    }

    /**
     * Counts whole-day steps from start until the stepped date is no longer before end, so a part
     * day rounds up: from today 10:00 to two days later at 09:00, the date goes to +1 10:00 (count
     * 1) and then to +2 10:00 (count 2), and the result is 2. The result is 0 when end is not
     * after start.
     */
    private long daysBetween(Calendar startDate, Calendar endDate) {
        long daysBetween = 0;
        // Stepping a clone leaves the caller's calendar unchanged.
        Calendar date = (Calendar) startDate.clone();
        // Guards the loop so that an end date equal to or before the start returns 0 at once.
        if(startDate.before(endDate)){
            while (date.before(endDate)) {
                date.add(Calendar.DAY_OF_MONTH, 1);
                daysBetween++;
            }
        }
        return daysBetween;
    }

    @SuppressWarnings("unused")
    private XMLGregorianCalendar getInventoryStatus(String hostName,String consoleNetworkAddress) throws SpectreFaultMsg{
        List<TaskExecutionDetailHistory> details = taskSchedulerMgr.getLatestJobExecutionResultsDetailByType(TaskTypeEnum.INVENTORY, consoleNetworkAddress);
        for(TaskExecutionDetailHistory currentDetail :  details){
        	if(currentDetail.getDevice().getName().compareToIgnoreCase(hostName) == 0){
        		return DateTimeUtils.date2UTCGregorian(currentDetail.getEndTime());
        	}
        }
        List<Task> tasks = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.INVENTORY, consoleNetworkAddress);
        if( ! tasks.isEmpty()){
        	RuntimeSpectreException exception = new RuntimeSpectreException();
        	exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_NO_INVENTORY_BUT_HAS_SCHEDULE.getErrorCode());
        	exception.addAttribute(DateTimeUtils.date2UTCGregorian(tasks.get(0).getNextRun()).toString());
        	logger.warn(exception.getMessage());
            throw exception;
        }else{
        	RuntimeSpectreException exception = new RuntimeSpectreException();
        	exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_NO_INVENTORY_BUT_NO_SCHEDULE.getErrorCode());
        	logger.warn(exception.getMessage());
            throw exception;
        }
    }

    @Override
    public StorageDetail getStorageDetail(String hostName)
        throws SpectreFaultMsg {
        // The empty StorageDetail is only a placeholder; on success the assembler's object is
        // returned, and on failure a fault is thrown.
        StorageDetail storage = new StorageDetail();
        HardwareInventoryStore boInventory = null;
        // As in getInventoryOverview, only the empty string is rejected, and the name is used
        // without trimming.
        if(hostName.isEmpty()){
        	RuntimeSpectreException exception = new RuntimeSpectreException();
        	exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_HOST_NAME_IS_EMPTY.getErrorCode());
        	logger.warn(exception.getMessage());
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
            		.createFaultInstance(exception));
        }
        logger.info("hostName = " + hostName);
        
        try {
            // No connection profile check is made here; a host with stored inventory is enough to
            // build the storage detail.
            boInventory = inventoryService.findByHostName(hostName);
            storage = InventoryDTOAssembler.getWSStorageDetail(boInventory);
            return storage;
        }
        catch (Exception exp) {
            logger.error(exp, exp);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
            		.createFaultInstance(exp));
        }
    }

    public InventoryService getInventoryService() {
        return inventoryService;
    }

    public void setInventoryService(InventoryService inventoryService) {
        this.inventoryService = inventoryService;
    }

    @Override
    public PowerMonitoring getPowerMonitoring(GetPowerMonitoringRequest request)
        throws SpectreFaultMsg {
        HardwareInventoryStore inventory = null;
        PowerMonitoring pMonitoring = null;
        logger.info("getPowerMonitoring EndPoint : hostName " + request.getHostName());
        // The emptiness check looks at the untrimmed name, while the lookup below trims it, so a
        // blank name of spaces passes this check.
        if (request.getHostName().isEmpty()) {
        	RuntimeSpectreException exception = new RuntimeSpectreException();
        	exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_HOST_NAME_IS_EMPTY.getErrorCode());
        	logger.warn(exception.getMessage());
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
            		.createFaultInstance(exception));
        }
        try {
            // The trimmed host name selects the stored inventory, and PowerMonitoringDTOAssembler
            // derives the power data from it.
            inventory = inventoryService.findByHostName(request.getHostName().trim());
            pMonitoring = PowerMonitoringDTOAssembler.getPowerMonitoringDTO(inventory);
            return pMonitoring;
        }
        catch (Exception exp) {
            logger.error("Error : " + exp, exp);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
            		.createFaultInstance(exp));
        }
    }

    /**
     * Method getInventoryCompletedHosts.
     * 
     * @see com.selnenia.pg.tetris.presentation.webservice.inventoryservice.service.InventoryServicePort#getInventoryCompletedHosts(List)
     */
    @Override
    public List<GetInventoryCompletedHostsResponse.InventoryCompletedMap> getInventoryCompletedHosts(List<String> hostIpaddresses)
        throws SpectreFaultMsg {

        // The host addresses go to the inventory service unchanged, and the map of address to
        // completion flag is turned into response entries; there is no try block, so exceptions
        // leave this method without being wrapped.
        Map<String, Boolean> inventoryCompleteMap = inventoryService
            .isInventoryCompleteForHosts(hostIpaddresses);
        return InventoryDTOAssembler.getInventoryCompletedMap(inventoryCompleteMap);
    }

    /**
     * Get the iDRAC info for a host IP.
     * 
     * @param hostIPAddress
     *            host IP address..
     * @return instance of IDRACInfo. WebMethod.
     * @throws SpectreFaultMsg
     *             exception will be thrown.
     */

    @Override
    public IDRACInfo getiDRACInfoForHostIP(String hostIPAddress)
        throws SpectreFaultMsg {

        try {
            // The business-layer IDRACInfo entity shares its simple name with the web model class,
            // which is why it is written with its full package name.
            com.selnenia.pg.tetris.business.inventory.entity.IDRACInfo idracInfo = inventoryService
                .getIDracInfoForHostIP(hostIPAddress);
            // Transform the BO IDRACInfo to DTO IDRACInfo
            IDRACInfo data = InventoryDTOAssembler.getiDRACInfo(idracInfo);
            return data;
        }
        catch (Exception e) {
            logger.error("", e);
            // Throw a SpectreFaultMsg with a Spectre Fault Data
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
            		.createFaultInstance(e));
        }
    }

    public ConnectionProfileMgr getConnectionProfileMgr() {
        return connectionProfileMgr;
    }

    public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
        this.connectionProfileMgr = connectionProfileMgr;
    }

    @Override
    public GetComplianceStatusResponse getComplianceStatus(GetComplianceStatus parameters)
        throws SpectreFaultMsg {
        GetComplianceStatusResponse result = new GetComplianceStatusResponse();
        try {
            // The compliance lookup and its conversion are nested in one expression, so a failure
            // in either is caught below and becomes a fault.
            result.setStatus(InventoryDTOAssembler.getComplianceStatusInfo(getInventoryService()
                .getServerCompliance(parameters.getHostName())));
            return result;
        }
        catch (Exception e) {
            logger.error("", e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
            		.createFaultInstance(e));
        }

    }


    /**
     * Prepares HostComplianceDataResponse Object.
     * This contains the HostComplianceData for each host it has requested for compliance data.
     * 
     * 
     * @param request
     *            request holding the host list.
     * 
     * @return HostComplianceDataResponse.
     * 
     */
	@Override
	public HostComplianceDataResponse getHostComplianceData(
			GetHostComplianceData request) throws SpectreFaultMsg {
		HostComplianceDataResponse response = new HostComplianceDataResponse();
		logger.info("InventoryService EndPoint.getHostComplianceData starts here");
		try {	
			// Compliance data for the whole host list is fetched in one call and converted as a
			// unit, so a failure for any host faults the whole request.
			List<HostCompliance> hostComplianceList = inventoryService.getAllHostComplianceData(request.getHostList());
			response = InventoryDTOAssembler.getHostComplianceDataDTO(hostComplianceList);
		} catch(Exception e){
			logger.error("", e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
            		.createFaultInstance(e));
		}
		return response;
	}
	
    /**
     * Method to get the iDRAC information for multiple host IP addresses
     *
     * @param hostIpAddress IP addresses of the hosts to get the iDRAC info
     * @return the iDRAC info of the hosts
     * @throws SpectreFaultMsg
     */
    @Override
    public List<IDRACInfo> getiDRACInfoForMultipleHostIP(
            HostIPAddress hostIpAddress) throws SpectreFaultMsg {
        List<IDRACInfo> result = new ArrayList<IDRACInfo>();
        List<com.selnenia.pg.tetris.business.inventory.entity.IDRACInfo> idracInfos;
        try {
            // Only the service call sits in the try block; if the conversion loop below fails, its
            // exception leaves the method without being wrapped into a fault.
            idracInfos = inventoryService.getIDracInfoForMultipleHostIP(hostIpAddress.getHostIPAddress());
        }
        catch (Exception e) {
            logger.error("", e);
            // Throw a SpectreFaultMsg with a Spectre Fault Data
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
            		.createFaultInstance(e));
        }

        // Transform the BO IDRACInfo to DTO IDRACInfo
        for (com.selnenia.pg.tetris.business.inventory.entity.IDRACInfo idracInfo : idracInfos) {
            // Each business entity becomes one web model entry, and the service's order is kept.
            result.add(InventoryDTOAssembler.getiDRACInfo(idracInfo));
        }
        return result;
    }
    
	@Override
	public HostDeviceLicensesResponse getHostDeviceLicenses(
			HostDeviceLicensesRequest request) throws SpectreFaultMsg {
		logger.info("Inside GetHostDeviceLicenses Web Method");
		// Check Methods Arguments
        if (request == null) {
			// The null check hands the request's type name to ExceptionUtilities before anything
			// reads the request.
			ExceptionUtilities.handleInvalidArgs(new String[]{"HostDeviceLicensesRequest"});
		}
        
		HostDeviceLicensesResponse response = new HostDeviceLicensesResponse();
		      
		try {
			logger.info("Finding licenses via the license manager service");
			// Licenses are looked up for all requested addresses in one call to the license
			// manager and then converted to web model licenses.
			List<LicenseInfo> licenseInfo = hostDeviceLicenseMgr.findDeviceLicenses(request.getHostAddresses());
	        logger.info("Converting license business objects to DTO");
	        List<License> licenses = InventoryDTOAssembler.getLicenses(licenseInfo);
	        logger.info("Successfully converted license business objects to DTO");
	        // The converted licenses are added to the response's own list, which the response
	        // provides, instead of assigning a new list to it.
	        response.getLicenses().addAll(licenses);
		} catch(Exception e){
			logger.error("", e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
            		.createFaultInstance(e));
		}
		
		logger.info("Exiting GetHostDeviceLicenses Web Method");
		return response;
	}

	@Override
	public SetCIMCredentialsforHostResponse setCIMCredentialsforHost(SetCIMCredentialsforHost parameters)
			throws SpectreFaultMsg {

		SetCIMCredentialsforHostResponse result = new SetCIMCredentialsforHostResponse();

		try {
				// The host name and credential pair go straight to the connection profile
				// manager's credential cache; the response carries no data, so success means only
				// that no exception was thrown.
				getConnectionProfileMgr().populateCIMCredentialsCache(parameters.getHostName(), parameters.getCIMUserNamePassword());
				return result;

		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e));
		}
	
	}
}
