/*
 * Serves SOAP inventory operations: hardware, overview with warranty days, storage, power,
 * inventory completion, iDRAC info, compliance, device licenses, CIM credential caching and
 * software inventory export. Every operation calls jobAndLogCenterHelper.addLogDBParams before its
 * work and removeLogDBParams in a finally block, so log source information is set only while a
 * call runs. Data comes from inventoryService, warrantyMgr, hostDeviceLicenseMgr or profileMgr and
 * is turned into web-service model objects by InventoryDTOAssembler or
 * PowerMonitoringDTOAssembler. Most failures are logged and rethrown as SpectreFaultMsg built by
 * SpectreSoapFaultFactory. Collaborators arrive through setters or @Autowired fields and must be
 * set before any operation runs.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryservice;

import com.selnenia.pg.spectre.business.host.license.HostDeviceLicenseMgr;
import com.selnenia.pg.spectre.business.host.license.LicenseInfo;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.HostCompliance;
import com.selnenia.pg.spectre.griddataservice.ws.GridDataFilter;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetComplianceStatus;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetComplianceStatusResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetHostComplianceData;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryCompletedHostsResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetPowerMonitoringRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetSoftwareInventoryXmlRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetSoftwareInventoryXmlResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostComplianceDataResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostDeviceLicensesRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.HostDeviceLicensesResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostIPAddress;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.IDRACInfo;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryStringRequestType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryStringResponseType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.License;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.PowerMonitoring;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.SetCIMCredentialsforHost;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.SetCIMCredentialsforHostResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.StorageDetail;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.service.InventoryServicePort;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.warranty.WarrantyMgr;
import com.selnenia.pg.tetris.business.warranty.entity.Warranty;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.griddata.GridAdapter;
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
 * This classes's methods provide the management interface for inventory operations. This class implements {@link InventoryServicePort} which specifies the services
 * that are implemented.
 * 
 * 
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.service.InventoryServicePort")
public class InventoryServicePortImpl implements InventoryServicePort {

    /**
     * One logger shared by all instances; it also carries the user-facing export messages written
     * at the SpectreLogLevel levels.
     */
    private static Logger logger = Logger.getLogger(InventoryServicePortImpl.class);
    
    /**
     * Set only through setInventoryService; every lookup of hardware, storage, power, compliance,
     * iDRAC and software inventory goes through it.
     */
    private InventoryService inventoryService;

    private ConnectionProfileMgr connectionProfileMgr;

    private HostDeviceLicenseMgr hostDeviceLicenseMgr;

    /**
     * Supplies warranty records, the notification flag and the status computed from a day count
     * for getInventoryOverview.
     */
    @Autowired
    private WarrantyMgr warrantyMgr;

    /**
     * A different ConnectionProfileMgr type from the field above; here it is called only to fill
     * the CIM credentials cache.
     */
    @Autowired
    private com.selnenia.pg.tetris.business.profile.ConnectionProfileMgr profileMgr;
    
    /**
     * Read only by getInventoryStatus, for the latest inventory run results and the scheduled
     * inventory tasks.
     */
    @Autowired
    private TetrisTaskScheduler taskSchedulerMgr;
    
    /**
     * Autowired but also settable, so it can be replaced by the setter below; each operation
     * depends on it for the add/remove pair around its work.
     */
    @Autowired
    private JobAndLogCenterHelper jobAndLogCenterHelper;

    public HostDeviceLicenseMgr getHostDeviceLicenseMgr() {
        return hostDeviceLicenseMgr;
    }

    public void setHostDeviceLicenseMgr(HostDeviceLicenseMgr hostDeviceLicenseMgr) {
        this.hostDeviceLicenseMgr = hostDeviceLicenseMgr;
    }
    
    public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.spectre.presentation.webservice.inventoryservice.service.InventoryServicePort# inventoryString(com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.InventoryStringRequestType)
     */
    @Override
    public InventoryStringResponseType inventoryString(InventoryStringRequestType request) throws SpectreFaultMsg {

    	// The outer try exists for its finally block, which clears the log source parameters
    	// whether the call returns or throws.
    	try {
    		// Add source information to DB 
    		jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());
    	
    		// Built before validation; it is returned only once the hardware inventory has been
    		// set on it.
    		InventoryStringResponseType response = new InventoryStringResponseType();

			// A null or empty host name is rejected with the SPECTRE_INV_HOST_NAME_IS_EMPTY error
			// code; a name of only spaces passes here and reaches the lookup as an empty string
			// after trimming.
			if (request.getHostName() == null || request.getHostName().isEmpty()) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_HOST_NAME_IS_EMPTY.getErrorCode());
				logger.warn(exception.getMessage());
				// Thrown outside the inner try, so this fault is not wrapped a second time and
				// reaches the caller as built here.
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exception));
			}
	
			logger.info("Requesting value for TagID: " + request.getHostName().trim());
	
			try {
	
				// The trimmed name is used for the lookup, so "srv01 " and "srv01" find the same
				// record.
				HardwareInventoryStore boInventory = inventoryService.findByHostName(request.getHostName().trim());
	
				HardwareInventory wsInventory = InventoryDTOAssembler.getWSHardwareInventory(boInventory);
	
				response.setHardwareInventory(wsInventory);
	
			} catch (Exception exp) {
				logger.error(exp, exp);
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
			}
	
			return response;
    	}catch (Exception e) {
    		throw e;
    	} finally {
    		// Remove source information from DB 
    		jobAndLogCenterHelper.removeLogDBParams();
    	} 
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.spectre.presentation.webservice.inventoryservice.service.InventoryServicePort#getInventoryOverview(java.lang.String )
     */
    @Override
    public InventoryOverview getInventoryOverview(String hostName) throws SpectreFaultMsg {

    	// Same add/remove pattern as inventoryString; the finally block runs after the fault or
    	// the return value is produced.
    	try {
    		// Add source information to DB
    		jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());
    	
    		InventoryOverview overview = new InventoryOverview();

			HardwareInventoryStore boInventory = null;
	
			// Only the empty string is rejected here, and the name is not trimmed, so it is looked
			// up exactly as given.
			if (hostName.isEmpty()) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_HOST_NAME_IS_EMPTY.getErrorCode());
				logger.warn(exception.getMessage());
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exception));
			}
	
			logger.debug("hostName = " + hostName);
	
			try {
				// Stays "NA" for every call; no code in this method changes it before it is set on
				// the overview.
				String connectionProfileName = "NA";
	
				XMLGregorianCalendar lastInventoryTime = null;
	
				// The raw host name is also the key for the warranty lookup further down.
				boInventory = inventoryService.findByHostName(hostName);
	
				// The assembler result replaces the empty overview created above, so later setters
				// act on the assembled object.
				overview = InventoryDTOAssembler.getWSOverview(boInventory);
	
				/*
				 * Return the value the user passed in when it is a host name or FQDN that differs from the host name stored in the DB.
				 */
				if (!overview.getHostName().equalsIgnoreCase(hostName) && (DNSJavaResolver.isHostName(hostName) || DNSJavaResolver.isFQDN(hostName))) {
					overview.setHostName(hostName);
				}
	
				overview.setConnectionProfileName(connectionProfileName);
	
				// The record's update time is converted to a UTC XMLGregorianCalendar to serve as
				// the inventory status.
				lastInventoryTime = DateTimeUtils.date2UTCGregorian(boInventory.getUpdateTime());
	
				// The inventory status is set only when the conversion yields a value; otherwise
				// whatever the assembler put there stays.
				if (lastInventoryTime != null) {
					overview.setInventoryStatus(lastInventoryTime);
				}
	
				//getting warranty info using warrantyMgr
				List<Warranty> warrantyList = warrantyMgr.getWarrantyForHost(hostName);
				// The notification flag is set whether or not the host has warranty records.
				overview.setWarrantyNotificationEnabled(warrantyMgr.getIsWarrantyNotificationEnabled());
	
				// With no records, the warranty days and status fields are left as the assembler
				// produced them.
				if (!warrantyList.isEmpty()) {
	
					long noDaysLeft = 0;
					// Starting from now means only non-expired end dates later than the current
					// time can win; if none qualify the end date stays now and the day count comes
					// out 0.
					Date lastEndDate = new Date();
					for (Warranty currentWarrantyRecord : warrantyList) {
						// Entries whose entitlement type is "EXPIRED", in any letter case, are
						// skipped, so the loop keeps the latest end date among the others.
						if (!(currentWarrantyRecord.getEntitlementType().equalsIgnoreCase("EXPIRED"))) {
							if (lastEndDate.getTime() < currentWarrantyRecord.getEndDate().getTime())
								lastEndDate = currentWarrantyRecord.getEndDate();
						}
					}
					Calendar today = Calendar.getInstance();
					// The start calendar moves in GMT, so each step that daysBetween adds is
					// exactly 24 hours; the comparison itself works on instants.
					today.setTimeZone(TimeZone.getTimeZone("GMT"));
					Calendar endDate = Calendar.getInstance();
					endDate.setTime(lastEndDate);
					// Partial days round up: an end date 2.5 days ahead is passed on the third
					// step, giving 3.
					noDaysLeft = daysBetween(today, endDate);
					overview.setWarranty(String.valueOf(noDaysLeft));
					// The status text comes from warrantyMgr using the same day count that is sent
					// as the warranty string.
					overview.setWarrantyStatus(warrantyMgr.computeWarrantyStatus(noDaysLeft));
				} else {
					logger.debug("Warranty is not available for host:" + hostName);
				}
	
			} catch (SpectreDAOException daoex) {
				logger.error(daoex, daoex);
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(daoex));
			} catch (Exception exp) {
				logger.error(exp, exp);
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
			}
	
			return overview;
    	}catch (Exception e) {
    		throw e;
    	}finally {
    		// Remove source information from DB 
    		jobAndLogCenterHelper.removeLogDBParams();
    	}
    }

    /**
     * Returns number of days between the start and the end date provided by user.
     * 
     * @param startDate
     * @param endDate
     * @return
     */
    private long daysBetween(Calendar startDate, Calendar endDate) {
        // Counts how many one-day steps from startDate it takes to reach or pass endDate, one step
        // per day, so time grows with the gap.
        long daysBetween = 0;
        // Stepping a clone leaves the caller's startDate unchanged.
        Calendar date = (Calendar) startDate.clone();

        // When startDate is not before endDate, including equal instants, the result is 0; it is
        // never negative.
        if (startDate.before(endDate)) {
            while (date.before(endDate)) {
                date.add(Calendar.DAY_OF_MONTH, 1);
                daysBetween++;
            }
        }
        return daysBetween;
    }

    /**
     * Returns the UTC end time of the latest inventory run for the first device whose name matches
     * hostName, ignoring case. With no match it always throws:
     * SPECTRE_INV_NO_INVENTORY_BUT_HAS_SCHEDULE when inventory tasks exist for the console
     * address, otherwise SPECTRE_INV_NO_INVENTORY_BUT_NO_SCHEDULE.
     */
    private XMLGregorianCalendar getInventoryStatus(String hostName, String consoleNetworkAddress) throws SpectreFaultMsg {

        List<TaskExecutionDetailHistory> details = taskSchedulerMgr.getLatestJobExecutionResultsDetailByType(TaskTypeEnum.INVENTORY, consoleNetworkAddress);

        for (TaskExecutionDetailHistory currentDetail : details) {
            // compareToIgnoreCase returning 0 means the names are equal apart from letter case.
            if (currentDetail.getDevice().getName().compareToIgnoreCase(hostName) == 0) {
                return DateTimeUtils.date2UTCGregorian(currentDetail.getEndTime());
            }
        }

        List<Task> tasks = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.INVENTORY, consoleNetworkAddress);

        if (!tasks.isEmpty()) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_NO_INVENTORY_BUT_HAS_SCHEDULE.getErrorCode());
            // The first task's next run, as a UTC calendar string, is attached as the message
            // attribute so the caller can see when inventory will run.
            exception.addAttribute(DateTimeUtils.date2UTCGregorian(tasks.get(0).getNextRun()).toString());
            logger.warn(exception.getMessage());
            throw exception;
        }

        RuntimeSpectreException exception = new RuntimeSpectreException();
        exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_NO_INVENTORY_BUT_NO_SCHEDULE.getErrorCode());
        logger.warn(exception.getMessage());
        throw exception;

    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.spectre.presentation.webservice.inventoryservice.service.InventoryServicePort#getStorageDetail(java.lang.String)
     */
    @Override
    public StorageDetail getStorageDetail(String hostName) throws SpectreFaultMsg {

    	// Same shape as getInventoryOverview: an untrimmed empty-name check, a lookup and
    	// assembler conversion, and any failure in those steps wrapped as a fault.
    	try {
    		// Add source information to DB
    		jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());
    	
    		StorageDetail storage = new StorageDetail();

			HardwareInventoryStore boInventory = null;
			if (hostName.isEmpty()) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_HOST_NAME_IS_EMPTY.getErrorCode());
				logger.warn(exception.getMessage());
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exception));
			}
			logger.debug("hostName = " + hostName);
	
			try {
				// The name is used untrimmed here, unlike inventoryString and getPowerMonitoring.
				boInventory = inventoryService.findByHostName(hostName);
				storage = InventoryDTOAssembler.getWSStorageDetail(boInventory);
			} catch (Exception exp) {
				logger.error(exp, exp);
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
			}
	
			return storage;
    	} catch (Exception e) {
    		throw e;
    	}finally {
    		// Remove source information from DB
    		jobAndLogCenterHelper.removeLogDBParams();
    	}
    }

    public InventoryService getInventoryService() {
        return inventoryService;
    }

    public void setInventoryService(InventoryService inventoryService) {
        this.inventoryService = inventoryService;
    }
    
    /**
     * The empty check sees the raw name, but the lookup uses the trimmed one.
     */
    @Override
    public PowerMonitoring getPowerMonitoring(GetPowerMonitoringRequest request)
			throws SpectreFaultMsg {

    	try {
    		// Add source information to DB
    		jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());

    		HardwareInventoryStore inventory = null;
			PowerMonitoring pMonitoring = null;
	
			logger.info("getPowerMonitoring EndPoint : hostName " + request.getHostName());
			PowerMonitoring response;
	
			// Find the power monitoring from Inventory if available
			if (request.getHostName().isEmpty()) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_HOST_NAME_IS_EMPTY.getErrorCode());
				logger.warn(exception.getMessage());
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exception));
			}
	
			try {
	
				inventory = inventoryService.findByHostName(request.getHostName().trim());
	
				// The power data comes from the same stored hardware inventory record, converted
				// by the dedicated power assembler.
				pMonitoring = PowerMonitoringDTOAssembler.getPowerMonitoringDTO(inventory);
	
				response = pMonitoring;
	
			} catch (Exception exp) {
				logger.error("Error : " + exp, exp);
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
			}
	
			return response;
    	} catch (Exception e) {
    		throw e;
    	} finally {
    		// Remove source information from DB
    		jobAndLogCenterHelper.removeLogDBParams();
    	}
	}

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.spectre.presentation.webservice.inventoryservice.service.InventoryServicePort#getInventoryCompletedHosts(java.util.List)
     */
    @Override
    public List<GetInventoryCompletedHostsResponse.InventoryCompletedMap> getInventoryCompletedHosts(List<String> hostIpaddresses) throws SpectreFaultMsg {
        // There is no input check and no fault wrapping here; anything the service or assembler
        // throws reaches the caller as thrown, after the finally block clears the log parameters.
        try {
        	// Add source information to DB
        	jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());
        
        	// The service maps each given host address to whether its inventory is complete; the
        	// assembler turns that map into the response entries.
        	Map<String, Boolean> inventoryCompleteMap = inventoryService.isInventoryCompleteForHosts(hostIpaddresses);
        	return InventoryDTOAssembler.getInventoryCompletedMap(inventoryCompleteMap);

        } catch (Exception e) {
    		throw e;
    	} finally {
    		// Remove source information from DB
    		jobAndLogCenterHelper.removeLogDBParams();
    	}
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.spectre.presentation.webservice.inventoryservice.service.InventoryServicePort#getiDRACInfoForHostIP(java.lang.String)
     */
    @Override
    public IDRACInfo getiDRACInfoForHostIP(String hostIPAddress) throws SpectreFaultMsg {
    	// Every failure, including one from the conversion, is logged and returned as a
    	// SpectreFaultMsg.
    	try {
    		// Add source information to DB
    		jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());
    		
    		com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo idracInfo = inventoryService.getIDracInfoForHostIP(hostIPAddress);
            return InventoryDTOAssembler.getiDRACInfo(idracInfo);
	    } catch (Exception e) {
	    	logger.error("", e);
	        throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
	    } finally {
    		// Remove source information from DB 
    		jobAndLogCenterHelper.removeLogDBParams();
    	}
    }

    public ConnectionProfileMgr getConnectionProfileMgr() {
        return connectionProfileMgr;
    }

    public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
        this.connectionProfileMgr = connectionProfileMgr;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.spectre.presentation.webservice.inventoryservice.service.InventoryServicePort#getComplianceStatus(com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetComplianceStatus)
     */
    @Override
    public GetComplianceStatusResponse getComplianceStatus(GetComplianceStatus parameters) throws SpectreFaultMsg {
        // The response object is created outside the try and only receives the converted
        // compliance status.
        GetComplianceStatusResponse result = new GetComplianceStatusResponse();
        try {
        	// Add source information to DB
        	jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());
        
        	// Goes through getInventoryService() rather than the field; both give the same object
        	// unless a subclass overrides the getter.
        	result.setStatus(InventoryDTOAssembler.getComplianceStatusInfo(getInventoryService().getServerCompliance(parameters.getHostName())));
        	return result;
    
        } catch (Exception e) {
        	logger.error("", e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        } finally {
    		// Remove source information from DB
    		jobAndLogCenterHelper.removeLogDBParams();
    	} 
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.spectre.presentation.webservice.inventoryservice.service.InventoryServicePort# getHostComplianceData(com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetHostComplianceData)
     */
    @Override
    public HostComplianceDataResponse getHostComplianceData(GetHostComplianceData request) throws SpectreFaultMsg {

        // This initial instance is replaced by the assembler result; a failure throws instead, so
        // it is not returned on error paths.
        HostComplianceDataResponse response = new HostComplianceDataResponse();
        logger.info("InventoryService EndPoint.getHostComplianceData starts here");
        try {
        	// Add source information to DB
        	jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());
        
        	// Compliance data for every host in the request list is fetched in one service call.
        	List<HostCompliance> hostComplianceList = inventoryService.getAllHostComplianceData(request.getHostList());
        	response = InventoryDTOAssembler.getHostComplianceDataDTO(hostComplianceList);
        } catch (Exception e) {
            logger.error("", e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        } finally {
    		// Remove source information from DB
    		jobAndLogCenterHelper.removeLogDBParams();
    	} 

        return response;
    }
    
    // Gets the iDRAC info for multiple host IP addresses
    @Override
    public List<IDRACInfo> getiDRACInfoForMultipleHostIP(HostIPAddress hostIpAddress) throws SpectreFaultMsg {
    	// Results are collected here and filled after the try/finally block.
    	List<IDRACInfo> result = new ArrayList<IDRACInfo>();
    	
    	List<com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo> idracInfos;
    	try {
        	// Add source information to DB
        	jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());
        
        	// Only the service call sits inside the try; log parameters are removed before
        	// conversion begins.
        	idracInfos = inventoryService.getIDracInfoForMultipleHostIP(hostIpAddress.getHostIPAddress());
        	
        } catch (Exception e) {
            logger.error("", e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        } finally {
    		// Remove source information from DB  
    		jobAndLogCenterHelper.removeLogDBParams();
    	} 
    	// Conversion runs outside the try, so an exception here is not wrapped in a
    	// SpectreFaultMsg and happens after the log parameters are gone.
    	for (com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo idracInfo : idracInfos) {
    		result.add(InventoryDTOAssembler
                    .getiDRACInfo(idracInfo));
        }

        return result;          
    }
    
    @Override
    public HostDeviceLicensesResponse getHostDeviceLicenses(HostDeviceLicensesRequest request) throws SpectreFaultMsg {

        logger.info("Inside GetHostDeviceLicenses Web Method");
        // This check runs before addLogDBParams. If handleInvalidArgs returns instead of throwing,
        // request.getHostAddresses() fails inside the try and the caller still gets a
        // SpectreFaultMsg.
        if (request == null) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HostDeviceLicensesRequest" });
        }

        HostDeviceLicensesResponse response = new HostDeviceLicensesResponse();
        try {
        	// Add source information to DB 
        	jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());
        
        	logger.info("Finding licenses via the license manager service");
            // Licenses are looked up for all host addresses in the request at once.
            List<LicenseInfo> licenseInfo = hostDeviceLicenseMgr.findDeviceLicenses(request.getHostAddresses());

            logger.info("Converting license business objects to DTO");
            List<License> licenses = InventoryDTOAssembler.getLicenses(licenseInfo);
            logger.info("Successfully converted license business objects to DTO");
            // Appended to the list the response already holds, so the result keeps the assembler's
            // order.
            response.getLicenses().addAll(licenses);

        } catch (Exception e) {
            logger.error("", e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        } finally {
    		// Remove source information from DB 
    		jobAndLogCenterHelper.removeLogDBParams();
    	} 
        
        logger.info("Exiting GetHostDeviceLicenses Web Method");
        return response;
    }

    @Override
    public SetCIMCredentialsforHostResponse setCIMCredentialsforHost(SetCIMCredentialsforHost parameters) throws SpectreFaultMsg {
        // The returned response carries no data; a normal return means the credentials were handed
        // to the cache.
        SetCIMCredentialsforHostResponse result = new SetCIMCredentialsforHostResponse();
        try {
        	// Add source information to DB 
        	jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());
        	// The host name and its CIM user-name/password pair go to profileMgr, which fills its
        	// credentials cache; nothing is persisted here.
        	profileMgr.populateCIMCredentialsCache(parameters.getHostName(), parameters.getCIMUserNamePassword());
        	return result;
        }catch (Exception e) {
        	logger.error("", e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        } finally {
    		// Remove source information from DB 
    		jobAndLogCenterHelper.removeLogDBParams();
    	} 

    }

    @Override
    public GetSoftwareInventoryXmlResponse getSoftwareInventoryXml(GetSoftwareInventoryXmlRequest parameters) throws SpectreFaultMsg {
        GetSoftwareInventoryXmlResponse response = new GetSoftwareInventoryXmlResponse();

        try {
            logger.info("Entering GetSoftwareInventoryXml implementation...");
            
            // Add source information to DB 
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, parameters.getConsoleContextParam().getHostName());
           
            List<RequestRowData> RequestRowDataList = parameters.getMaintainableGroups();

            // Only the first group's filters are read, and they decide which overload runs below;
            // an empty group list throws here and the caller gets a fault.
            List<GridDataFilter> gridDataFilterList = RequestRowDataList.get(0).getGridDataFilters();

            String consoleHostName = parameters.getConsoleContextParam().getHostName();
            logger.info("Grid data filter list is: "+gridDataFilterList);
            logger.info("getSoftwareInventoryXml() ConsoleHostName: " + consoleHostName);

            // The update source comes from GridAdapter's static parameters map, not from the
            // request, so it reflects whatever value that shared map holds when this runs.
            Long updateSourceId = (Long) GridAdapter.parameters.get("SELECTED_UPDATE_SOURCE_TYPE");
            
            logger.info("Update source id is : "+updateSourceId);
            /*
             * Differentiate both CSV and XML collection.
             */
            if (parameters.getInventoryType().equalsIgnoreCase("csv")) {
                logger.info("Collecting software inventory in CSV format");
                response.setInventoryXML(inventoryService.getInventoryCSV(parameters.getDeviceIDs(), parameters.getGroupIDs(), RequestRowDataList, updateSourceId,
                        consoleHostName));
            } else {
                // The filtered overload receives the full row-data list and the update source id;
                // without filters, only device IDs, group IDs and the console host are passed.
                if (gridDataFilterList != null && !gridDataFilterList.isEmpty()) {
                    //Web service call has filter details so sending that as parameter.
                    logger.info("Calling setInventoryXML() with filters.");
                    for (GridDataFilter gridDataFilter : gridDataFilterList) {
                        logger.info("filter type id: "+gridDataFilter.getFilterTypeId());
                        logger.info("List of filter Ids based on type Id: "+gridDataFilter.getFilters());
                    }
                    response.setInventoryXML(inventoryService.getSoftwareInventoryXml(parameters.getDeviceIDs(), parameters.getGroupIDs(), RequestRowDataList, updateSourceId,
                            consoleHostName));
                } else {
                    //Web service call doesn't have filter details so calling the method without filter parameters.
                    logger.info("Calling setInventoryXML() without filters.");
                    response.setInventoryXML(inventoryService.getSoftwareInventoryXml(parameters.getDeviceIDs(), parameters.getGroupIDs(), consoleHostName));
                }
            }
            logger.info("Inventory received for selected servers is : "+response.getInventoryXML());
            String msg = FriendlyLogMessage.createLogMessage("Software inventory export completed.");
            // A non-empty export is logged as a user-facing success; a null or empty one is logged
            // at user-facing info with the same message text.
            if (response.getInventoryXML() != null && !response.getInventoryXML().isEmpty()) {
                logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            } else {
                logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            }
        } catch (Exception exp) {
            logger.info("Exception in getting inventory");
            logger.error(exp, exp);
            // Every failure in this method, including a missing group or inventory type, writes a
            // user-facing error entry before becoming a fault.
            String msg = FriendlyLogMessage.createLogMessage("Software inventory export failed.");
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
        } finally {
    		// Remove source information from DB 
    		jobAndLogCenterHelper.removeLogDBParams();
    	} 
        // Reached only when no exception occurred; the inventory text may still be null or empty.
        return response;
    }
}
