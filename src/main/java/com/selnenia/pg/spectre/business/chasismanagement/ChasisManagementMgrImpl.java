/*
 * Business service for chassis inventory and chassis deletion. Most public methods pass a lookup
 * straight to the chassis DAO, log entry and exit, and return the DAO's result unchanged; the
 * pagination variants first unpack offset and limit from the request model. Deletion has two
 * paths. deleteChassis removes only database records. deleteChassisINSCOM first strips each
 * chassis's management IP from the static device maps shared with the monitoring, threshold and
 * metrics task classes, deletes tasks left empty and the discovery configuration, clears
 * per-service-tag monitoring state and files, runs a PowerShell cleanup script, and only then
 * deletes the records.
 */
package com.selnenia.pg.spectre.business.chasismanagement;

import com.selnenia.pg.spectre.business.monitor.PerformanceMetricsTaskManagerImpl;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.scomintegration.LoadBalanceUtil;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManagerImpl;
import com.selnenia.pg.spectre.business.task.discovery.monitor.HealthCalculator;
import com.selnenia.pg.spectre.business.task.discovery.monitor.SCOMMonitorTaskEndPoint;
import com.selnenia.pg.spectre.business.task.discovery.scommonitor.ThresholdMonitorTaskEndPoint;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.ChasisManagementDAO;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisBladePagination;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisPagination;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.IOADevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.StorageDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.FileSystemUtils;

public class ChasisManagementMgrImpl implements ChasisManagementMgr {

	/** The Constant log. */
	private static final Logger log = Logger.getLogger(ChasisManagementMgrImpl.class);
	
	/** The chasisManagementDAO object. */
	@Autowired
	ChasisManagementDAO chasisManagementDAO;
	
    /** The provision repository object. */
    @Autowired
    ProvisionRepository provisionRepository;
    
    /** The server Device repository object. */
    @Autowired
    ServerDeviceRepository serverDeviceDAO;
    
	  /** The jobAndLogCenterHelper. */
   @Autowired
   private JobAndLogCenterHelper jobAndLogCenterHelper;
	  
    /** The Task Scheduler Repository object. */
	   @Autowired private TetrisTaskSchedulerRepository taskSchedulerRepository;
	  
	    /** The Task Scheduler Manager object. */
	   @Autowired private TetrisTaskScheduler taskSchedulerMgr;
	   
	   /**
	    * Supplies the management-server credentials that cleanAllTaskForChassis passes to the
	    * PowerShell cleanup script.
	    */
	   @Autowired
	    MonitorDeviceManager deviceManager;
	   
		  /**
		   * Absolute path handed to powershell -File by deleteDevicesFromSCOM, so the script must
		   * exist at exactly this location on the host that runs the application.
		   */
		  public static final String CALL_DELETEDELLDEVICES = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallDeleteDellDevice.ps1";

	/**
	 * Instantiates a new chasis management mgr impl.
	 */
	public ChasisManagementMgrImpl() {
		super();
	}

	/**
	 * @return the chasisManagementDAO
	 */
	public ChasisManagementDAO getChasisManagementDAO() {
		return chasisManagementDAO;
	}

	/**
	 * Sets the chasis management dao.
	 * 
	 * @param chasisManagementDAO
	 *            the chasisManagementDAO to set
	 */
	public void setChasisManagementDAO(ChasisManagementDAO chasisManagementDAO) {
		this.chasisManagementDAO = chasisManagementDAO;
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
	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr#retrieveIPAddressFromDeviceId(java.lang.Long)
	 */
	public String retrieveIPAddressFromDeviceId(Long deviceId) {
		log.info("Entering Method getIPAddressFromDeviceId");
		String ipAddress = chasisManagementDAO.getIPAddressFromDeviceId(deviceId);
		log.info("Exiting Method getIPAddressFromDeviceId");
		return ipAddress;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr#retrieveIPAddressFromIOMDevice(java.lang.Long)
	 */
	public String retrieveIPAddressFromIOMDevice(Long deviceId) {
		log.info("Entering Method retrieveIPAddressFromIomDevice");
		String ipAddress = chasisManagementDAO.retrieveIPAddressFromIOMDevice(deviceId);
		log.info("Exiting Method retrieveIPAddressFromIomDevice");
		return ipAddress;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr#retrieveChassisServiceTagByGroupId(java.lang.Long)
	 */
	public String retrieveChassisServiceTagByGroupId(Long groupId) {
		log.info("Entering Method retrieveChassisServiceTagByGroupId");
		String chassisServiceTag = chasisManagementDAO
				.getServiceTagByGroupId(groupId);
		log.info("Exiting Method retrieveChassisServiceTagByGroupId");
		return chassisServiceTag;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr#retrieveServerDetailsByServiceTag(java.lang.String, com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisBladePagination)
	 */
	public List<ServerDevice> retrieveServerDetailsByServiceTag(
			String serviceTag, ChassisBladePagination chassisBladePagination) {
		log.info("Entering Method retrieveServerDetailsByServiceTag");
		List<ServerDevice> serverList = new ArrayList<ServerDevice>();
		// The DAO's list replaces the empty list created above, so the caller gets whatever the
		// DAO returns; the pagination argument does not reach the query.
		serverList = chasisManagementDAO.getServerDataByServiceTag(serviceTag);
		log.info("Exiting Method retrieveServerDetailsByServiceTag");
		return serverList;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr#retrieveIOADetailsByServiceTag(java.lang.String)
	 */
	public List<IOADevice> retrieveIOADetailsByServiceTag(String serviceTag) {
		log.info("Entering Method retrieveIOADetailsByServiceTag");
		List<IOADevice> IOADeviceList = new ArrayList<IOADevice>();
		IOADeviceList = chasisManagementDAO.getIOADataByServiceTag(serviceTag);
		log.info("Exiting Method retrieveIOADetailsByServiceTag");
		return IOADeviceList;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr#retrieveStorageDetailsByServiceTag(java.lang.String)
	 */
	public List<StorageDevice> retrieveStorageDetailsByServiceTag(
			String serviceTag) {
		log.info("Entering Method retrieveStorageDetailsByServiceTag");
		List<StorageDevice> storageList = new ArrayList<StorageDevice>();
		storageList = chasisManagementDAO
				.getStorageDataByServiceTag(serviceTag);
		log.info("Exiting Method retrieveStorageDetailsByServiceTag");
		return storageList;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr#retrieveChassisDetailsByChassisType(java.lang.String)
	 */
	public List<ChassisDevice> retrieveChassisDetailsByChassisType(
			String chassisType) {
		log.info("Entering Method retrieveChassisDetailsByChassisType");
		List<ChassisDevice> chassisList = new ArrayList<ChassisDevice>();
		chassisList = chasisManagementDAO
				.getChassisDataByChassisType(chassisType);
		log.info("Exiting Method retrieveChassisDetailsByChassisType");
		return chassisList;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr#retrieveChassisDetailsByPagination(java.lang.String, com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisPagination)
	 */
	public List<ChassisDevice> retrieveChassisDetailsByPagination(
			String chassisType, ChassisPagination chassisPagination) {
		// The log lines here and below carry the name retrieveChassisDetailsByChassisType, so
		// search for that name when tracing paginated calls in the log.
		log.info("Entering Method retrieveChassisDetailsByChassisType");
		List<ChassisDevice> chassisList = new ArrayList<ChassisDevice>();
		// Offset becomes the start index and limit the row count; for example offset 20 and limit
		// 10 ask the DAO for up to 10 rows beginning at index 20. A null pagination object throws
		// here before any query runs.
		int startIndex = chassisPagination.getPagination().getOffset();
		int maxRows = chassisPagination.getPagination().getLimit();
		chassisList = chasisManagementDAO.getChassisDataByPagination(
				chassisType, startIndex, maxRows);
		log.info("Exiting Method retrieveChassisDetailsByChassisType");
		return chassisList;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr#retrieveTotalComputeSleds(java.lang.String)
	 */
	public int retrieveTotalComputeSleds(String serviceTag) {
		log.info("Entering Method retrieveTotalComputeSleds");
		int computeSleds = chasisManagementDAO
				.getComputeSledsByServiceTag(serviceTag);
		log.info("Exiting Method retrieveTotalComputeSleds");
		return computeSleds;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr#retrieveTotalIOMS(java.lang.String)
	 */
	public int retrieveTotalIOMS(String serviceTag) {
		log.info("Entering Method retrieveTotalIOMS");
		int ioms = chasisManagementDAO.getIOMSByServiceTag(serviceTag);
		log.info("Exiting Method retrieveTotalIOMS");
		return ioms;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr#retrieveTotalStorage(java.lang.String)
	 */
	public int retrieveTotalStorage(String serviceTag) {
		// These log lines read retrieveTotalIOMS even though the method counts storage, so they
		// cannot be told apart from the IOM count in the log.
		log.info("Entering Method retrieveTotalIOMS");
		int storage = chasisManagementDAO.getStorageByServiceTag(serviceTag);
		log.info("Exiting Method retrieveTotalIOMS");
		return storage;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr#retrieveChassisServiceTagByDeviceId(java.lang.Long)
	 */
	public String retrieveChassisServiceTagByDeviceId(Long deviceId) {
		log.info("Entering Method retrieveChassisServiceTagByDeviceId");
		String serviceTag = chasisManagementDAO
				.getServiceTagFromDeviceId(deviceId);
		log.info("Exiting Method retrieveChassisServiceTagByDeviceId");
		return serviceTag;
	}
	
	/**
	 * Delete chassis.
	 * @param deviceIdList the device id list
	 * @return the List<String>
	 */
	public List<String> deleteChassis(List<String> deviceIdList) {
		// On success the returned list is empty. On any exception it holds every requested id,
		// even if some steps had already completed, so callers treat the batch as all-or-nothing.
		log.info("Entering Method deleteChassis");
		List<String> invalidDeviceIdList = new ArrayList<String>();
		// Null and empty input both return an empty list without touching the DAO, which looks the
		// same to the caller as a successful delete.
		if ((deviceIdList != null) && !CollectionUtils.isEmpty(deviceIdList)) {
			try {
				// Both tag lists are looked up from the ids while the records still exist, and are
				// then handed to the DAO together with the ids.
				List<String> serviceTagList = findAllServiceTags(deviceIdList);
				List<String> chassisServiceTagList = findAllServiceTagsByChassisDeviceIds(deviceIdList);
				chasisManagementDAO.deleteChassis(deviceIdList, serviceTagList,chassisServiceTagList);
				 String msg = FriendlyLogMessage.createLogMessage(
							"DELETE_CHASSIS_SUCCESSFULLY",
							new String[] { chassisServiceTagList.toString() });
					log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
					jobAndLogCenterHelper.addLogDBParams(
							null, LogType.GENERIC);
			} catch (Exception e) {
				log.error(e.getMessage());
				// Any failure, including a null tag list that makes the toString call above throw,
				// marks the whole batch as failed.
				invalidDeviceIdList.addAll(deviceIdList);
			} finally {				
				// Runs on success and on failure, so the log parameters set by addLogDBParams do
				// not outlive this call.
				jobAndLogCenterHelper.removeLogDBParams();
			}
		} else {
			log.error("Null or invalid deviceId");
			return invalidDeviceIdList;
		}
		log.info("Exiting Method deleteChassis");

		return invalidDeviceIdList;
	}
	
	   /**
     * Delete chassis, its monitoring tasks and its objects in SCOM.
     * @param deviceIdList the device id list
     * @param consoleFqdn the FQDN of the SCOM console
     * @return the List<String>
     */
    public List<String> deleteChassisINSCOM(List<String> deviceIdList, String consoleFqdn) {
        log.info("Entering Method deleteChassisINSCOM");
        List<String> invalidDeviceIdList = new ArrayList<String>();
        if ((deviceIdList != null) && !CollectionUtils.isEmpty(deviceIdList)) {
            try {
                // All four task lists are fetched once, before the loop, and shared by every
                // device in the batch. Tasks created while the loop runs are not seen.
                TaskTypeEnum taskTypeDiscoveryEnum = TaskTypeEnum.DISCOVERYFORMONITORING;
                List<Task> taskListDiscovery = taskSchedulerRepository
                        .getAllTasksByType(taskTypeDiscoveryEnum);
                
                TaskTypeEnum taskTypeEnum = TaskTypeEnum.SCOMMONITORING;
                List<Task> taskList = taskSchedulerRepository
                        .getAllTasksByType(taskTypeEnum);
                
                TaskTypeEnum taskTypeEnumThresholdMonitor = TaskTypeEnum.THRESHOLDMONITORING;

                List<Task> taskListThresholdMonitors = taskSchedulerRepository
                		.getAllTasksByType(taskTypeEnumThresholdMonitor);
                
                TaskTypeEnum taskTypeEnumMetrics = TaskTypeEnum.PERFORMANCEMETRICS;

                List<Task> taskListMetrics = taskSchedulerRepository
                		.getAllTasksByType(taskTypeEnumMetrics);
                
                // These static maps are owned by the task classes and keyed by task name, each
                // holding the devices that task monitors. deleteTask changes them in place, so the
                // running tasks see the removals.
                Map<String, List<Device>> unitMonitorsTask = SCOMMonitorTaskEndPoint.taskMonitoringListDevices;
                Map<String, List<Device>> thresholdTask = ThresholdMonitorTaskEndPoint.taskThresholdMonitoringListDevices;
                Map<String, List<Device>> metricstask = PerformanceMetricsTaskManagerImpl.taskperformanceMetricsListDevices;
               
                List<String> serviceTagList = findAllServiceTags(deviceIdList);
                List<String> chassisServiceTagList = findAllServiceTagsByChassisDeviceIds(deviceIdList);
                
                for(String deviceId : deviceIdList) {
                    // A non-numeric id throws NumberFormatException here, and a null chassis
                    // throws on the next line; either aborts the batch and returns every id.
                    ChassisDevice cd = serverDeviceDAO.findChassisDeviceById(Long.valueOf(deviceId));
                    // The chassis management IP is matched against each monitored device's
                    // getIdracIP in deleteTask and used to find the discovery configuration.
                    String ipAddress = cd.getCmc_ip();
                    log.info("ipAddress deleteChassisINSCOM:"+ipAddress);
                    deleteTask(ipAddress, taskList, unitMonitorsTask);
                    deleteTask(ipAddress, taskListThresholdMonitors, thresholdTask);
                    deleteTask(ipAddress, taskListMetrics, metricstask);
                    deleteFromConfiguration(ipAddress, taskListDiscovery);
                }
                
                // The success message is built here but logged only after the database delete
                // below has succeeded.
                String msg = FriendlyLogMessage.createLogMessage(
                        "DELETE_CHASSIS_SUCCESSFULLY",
                        new String[] { chassisServiceTagList.toString() });
                    	
                    	// clean all tasks for the chassis
                    	cleanAllTaskForChassis(chassisServiceTagList, consoleFqdn);
                    	
                        log.info("Delete Chassis");
                        // Monitoring tasks, files and the script's work are already done by this
                        // point, so a failure in the database delete leaves the records in place
                        // while returning every id as failed.
                        chasisManagementDAO.deleteChassis(deviceIdList, serviceTagList,chassisServiceTagList);
                        // remove the devices from load balancing
                        try
                    	{
            				// Load-balance cleanup has its own try, so a failure here is only
            				// logged and does not fail the batch; an exception on one tag does
            				// skip the tags after it.
            				for(String servcieTag :  serviceTagList)
            				{
            					LoadBalanceUtil.deleteDevice(servcieTag);
            				}
                    	} catch (Exception e) {
            				log.error("exception in clearing load balance.."+e);
            			}
                        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                        jobAndLogCenterHelper.addLogDBParams(
                                null, LogType.GENERIC);
                    
                
            } catch (Exception e) {
                log.error(e.getMessage());
                invalidDeviceIdList.addAll(deviceIdList);
            } finally {             
                jobAndLogCenterHelper.removeLogDBParams();
            }
        } else {
            log.error("Null or invalid deviceId");
            return invalidDeviceIdList;
        }
        // The exit log reads deleteChassis, the same text as the database-only path.
        log.info("Exiting Method deleteChassis");

        return invalidDeviceIdList;
    }

	/**
	 * Removes the devices with the given IP from the task device map and deletes
	 * every task left without devices.
	 */
	private void deleteTask(String ipAddress, List<Task> taskList, Map<String, List<Device>> t) {
	  
        for(String key : t.keySet())
        {
        	 // The iterator's remove drops matching devices while the list is being walked;
        	 // calling remove on the list itself during the loop would throw
        	 // ConcurrentModificationException.
        	 Iterator<Device> itr = t.get(key).iterator();
        	 while (itr.hasNext()) { 
	             // Example: task X monitors devices at IPs A and B. Deleting A leaves [B] and X is
	             // kept; deleting B later empties the list, so X is deleted and its key removed.
	             if (itr.next().getIdracIP().equals(ipAddress))
	        		 itr.remove();
        	 } 
	         
	         // A key whose list was already empty before this call also has its task deleted here,
	         // even when no device matched the IP.
	         if(t.get(key).isEmpty()) 
	         {
	        	 for(Task task : taskList)
	        	 {
	        		 // Tasks are matched by a name exactly equal to the map key. The break follows
	        		 // a successful delete, so at most one task goes per key. If deleteTask
	        		 // throws, the key stays in the map and the next task with the same name is
	        		 // tried.
	        		 if(task.getName().equals(key)) {
	        			 try {
	 						taskSchedulerMgr.deleteTask(task.getId());
	 						t.remove(key);
	 						break;
	 					} catch (Exception e) {
	 						log.error("Error in deleting task during delete device");
	 					}
	        		 }
	        	 }
	         }
        }
	}

	/**
	 * Deletes the discovery task, group and configuration entries for the given IP.
	 */
	void deleteFromConfiguration(String ipAddress, List<Task> taskListDiscovery) {
		// Package-private, unlike the other helpers. Every error is caught and logged, so the
		// caller's loop always moves on to the next device.
		log.info("Inside deleteFromConfiguration.");
		  
		  try {
			    // The configuration's group name is also the name of its discovery task. Every
			    // task with that name is deleted, not only the first.
			    String getTaskName = provisionRepository.getUniqueGroupNameFromConfiguration(ipAddress);
			
			    if(getTaskName != null)
			    {
			    	for(Task task : taskListDiscovery) {
	       		 		if(task.getName().equals(getTaskName)) {
	       		 			taskSchedulerMgr.deleteTask(task.getId());
	       		 		}
	       		 	}
			    	
			        // Group cleanup has its own try, so a failed or non-numeric group id, which
			        // makes Long.parseLong throw, is only logged and the configuration row is
			        // still deleted below.
			        try {
			        	String groupId = provisionRepository.getGrpIdFromConfiguration(ipAddress);
			        	if(groupId != null)
			        	{
			        		Long gpId = Long.parseLong(groupId);
			        		// Device association rows for the group are removed first, then the
			        		// discovery configuration group itself.
			        		provisionRepository.deleteFromDeviceAssociation(gpId);
					        provisionRepository.deleteFromDiscoveryConfigurationGroup(gpId);
			        	}
			        } catch (Exception e) {
						log.error("deletion from grp failed"+e);
					}
			    }
			    
		        // Runs even when no group name was found. A task-deletion failure above jumps to
		        // the outer catch and skips this step.
		        provisionRepository.deleteFromConfiguration(ipAddress);
		        
			} catch (Exception e) {
				log.error("error in deleting from configuration.."+e);
			}
		  
	}
	
	/**
	 * Clean all task for chassis.
	 */
	private void cleanAllTaskForChassis( List<String> serviceTagList,String psfqdn) {
		
		
		// One list holds the metrics, threshold and unit-monitor tasks. Discovery tasks are not
		// part of it; deleteFromConfiguration handles those.
		TaskTypeEnum taskTypeEnum = TaskTypeEnum.PERFORMANCEMETRICS;
		List<Task> taskList = taskSchedulerRepository.getAllTasksByType(taskTypeEnum);
		taskList.addAll(taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.THRESHOLDMONITORING));
		taskList.addAll(taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.SCOMMONITORING));
		 // Collects every tag with a trailing comma, e.g. [A, B] gives "A,B,", which is trimmed to
		 // "A,B" below.
		 StringBuilder str = new StringBuilder();
		 for(int index=0;index<serviceTagList.size();index++){
			 log.info("validTags.get(index)"+serviceTagList.get(index));
			 str.append(serviceTagList.get(index)+",");
			 
			 // The file, health and device-count cleanup below runs only for tags with a recorded
			 // appliance path. Task deletion further down runs for every tag.
			 if(MonitorDeviceManagerImpl.appliancePathMap.containsKey(serviceTagList.get(index))) {
				 
				 	 String path = MonitorDeviceManagerImpl.appliancePathMap.get(serviceTagList.get(index));
				 	 log.info("validTags path"+path);
				 	 	// Removes the directory named after the tag under its recorded appliance
				 	 	// path, together with its contents.
				 	 	File file = new File(path+"/"+serviceTagList.get(index));
				 	 	FileSystemUtils.deleteRecursively(file);
				 	 	if(HealthCalculator.componentHealthMap.containsKey(serviceTagList.get(index))){
				 	 		log.info("remove serviceTag from HealthMaap path"+path);
				 	 		HealthCalculator.componentHealthMap.remove(serviceTagList.get(index));
				 		}


				   // After the tag leaves allDevicestags, totalDevices is reset to the set's new
				   // size so that the counter and the set stay in step.
				   if(MonitorDeviceManagerImpl.allDevicestags.contains(serviceTagList.get(index))){
				   MonitorDeviceManagerImpl.allDevicestags.remove(serviceTagList.get(index));
				   MonitorDeviceManagerImpl.totalDevices.set(MonitorDeviceManagerImpl.allDevicestags.size());
				   
				   try{
					   // devHostedMap gives the host that monitors this tag, and the tag is then
					   // removed from that host's set of hosted devices. Any exception here is
					   // only logged.
					   String psfqdn1 = MonitorDeviceManagerImpl.devHostedMap.get(serviceTagList.get(index));

					   
					   if(MonitorDeviceManagerImpl.proxyMSHostingDevicesCount.containsKey(psfqdn1)){
						   Set<String> removeDevice = MonitorDeviceManagerImpl.proxyMSHostingDevicesCount.get(psfqdn1);
						   if(removeDevice.contains(serviceTagList.get(index))){
							   removeDevice.remove(serviceTagList.get(index));
						   }
					   }
					   
				   }catch(Exception e){
					   log.error("Error while removing device hosted relationship");
				   }
				   
			   }
				 	 }

			 for(Task task : taskList){
				 // Matching is by substring, so tag ABC deletes any task whose name contains ABC,
				 // such as Metrics_ABC_1. Each failed delete is logged and the loop goes on.
				 if(task.getName().contains(serviceTagList.get(index))){
					 
					 try {
							taskSchedulerMgr.deleteTask(task.getId());
						} catch (Exception e) {
							log.error("Error in deleting task during delete device");
						}
					 
				 }
			 }
			 
			
		 }
		 
		 // With an empty tag list nothing is trimmed, and the script below still runs with an
		 // empty tag string.
		 if(str.length()>0)
			 str.deleteCharAt(str.length()-1);
		 try{
		 // Credentials are looked up for the console FQDN passed in by the caller, not for the
		 // per-device host taken from devHostedMap. A lookup or script failure is only logged.
		 CredentialParams cred = deviceManager.getMSCredentials(psfqdn); 
		 deleteDevicesFromSCOM(psfqdn,cred,str.toString());
		 } catch (Exception e) {
				log.error("Error in delete scom objects for Chassis");
			}

	}
	
	/**
	 * Runs the cleanup script once for the whole batch with a comma-separated tag string. Failures
	 * are logged, never thrown, except those from reading the credentials.
	 */
	private void deleteDevicesFromSCOM(String psfqdn, CredentialParams cred , String serviceTagsList) {

			
			//initialize params
			String  msIP =    psfqdn;
			// These two reads sit outside the try, so missing Windows credentials throw to
			// cleanAllTaskForChassis, where the error is caught and logged.
			String  user =    cred.getWindows().getUserName();
			String  pass =    cred.getWindows().getPassword();
			
			// Each value is a separate argument with no shell parsing, in this order: server,
			// user, password, tags. The script must read its parameters in the same order.
			ProcessBuilder cmd = new ProcessBuilder("powershell", "-File", CALL_DELETEDELLDEVICES, msIP, user, pass, serviceTagsList);
			// Built only for logging, with the password replaced by asterisks.
			String log_cmd =  "powershell "+ CALL_DELETEDELLDEVICES + " "+ msIP+" "+user+" "+"*******"+ " "+serviceTagsList;
			
	        log.info("deleteDevicesFromSCOM command: " + log_cmd);
	        try {
	            // The output is not read here, so it is passed through instead of filling a pipe.
	            cmd.redirectErrorStream(true);
	            cmd.redirectOutput(ProcessBuilder.Redirect.INHERIT);
	            Process p = cmd.start();
	            // Waits at most 20 minutes. If the script is still running then, destroy() below
	            // ends it, and nothing checks the exit code. A timeout is logged, but the caller
	            // still sees no difference from a normal exit.
	            if (!p.waitFor(20, TimeUnit.MINUTES)) {
	                log.error("Timed out executing powershell deleting devices IN SCOM");
	            }
	            // After a normal exit the process is already gone, so this call has no effect.
	            p.destroy();
	        }
	        catch(Exception e)
	        {
	            // Failures to start the process, such as powershell not being found, end up here
	            // and are only logged.
	            log.error("Error executing powershell deleting devices IN SCOM" + e.getMessage());
	        }

		}
	
        /**
	 * Find all service tags.
	 *
	 * @param deviceIdList the device id list
	 * @return the list
	 */
	private List<String> findAllServiceTags(List<String> deviceIdList) {
	       log.info("Entering Method findAllServiceTags");
	        List<String> serviceTagList = new ArrayList<String>();
                
	        // The DAO result is returned as is, even when it is null or empty; the check below
	        // only logs.
	        serviceTagList = chasisManagementDAO.getServiceTags(deviceIdList);
	      
	        if(serviceTagList == null || CollectionUtils.isEmpty(serviceTagList)) {
	            log.error("Null or invalid service tag");
	        }
	        log.info("Exiting Method findAllServiceTags");

	        return serviceTagList;
	    }
	
        /**
	 * Find all service tags by chassis id.
	 *
	 * @param deviceIdList the device id list
	 * @return the list
	 */
	private List<String> findAllServiceTagsByChassisDeviceIds(List<String> deviceIdList) {
	        log.info("Entering Method findAllServiceTagsByChassisDeviceIds");
	        List<String> chassisServiceTagList = new ArrayList<String>();
                
	        chassisServiceTagList = chasisManagementDAO.getServiceTagsByChassisDeviceIds(deviceIdList);
	      
	        // A null result is returned to the caller, where calling toString on it throws and
	        // sends the delete to its failure path.
	        if(chassisServiceTagList == null || CollectionUtils.isEmpty(chassisServiceTagList)) {
	            log.error("Null or invalid service tag");
	        }
	        log.info("Exiting Method findAllServiceTagsByChassisDeviceIds");

	        return chassisServiceTagList;
	    }

	/**
	 * Returns the DAO's chassis count as an int, not a list of chassis.
	 */
	public int getAllChassis() {
		return chasisManagementDAO
				.getChassisCount();
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr#retrieveChassisDetailsByChassisTypeId(long)
	 */
	public List<ChassisDevice> retrieveChassisDetailsByChassisTypeId(
			long chassisTypeId) {
		log.info("Entering Method retrieveChassisDetailsByChassisType");
		List<ChassisDevice> chassisList = new ArrayList<ChassisDevice>();
		chassisList = chasisManagementDAO
				.getChassisDataByChassisTypeId(chassisTypeId);
		log.info("Exiting Method retrieveChassisDetailsByChassisType");
		return chassisList;
	}
	
	
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr#retrieveChassisDetailsByPaginationForSCOM(com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisPagination)
	 */
	public List<ChassisDevice> retrieveChassisDetailsByPaginationForSCOM(
			ChassisPagination chassisPagination) {
		log.info("Entering Method retrieveChassisDetailsByPaginationForSCOM");
		List<ChassisDevice> chassisList = new ArrayList<ChassisDevice>();
		int startIndex = chassisPagination.getPagination().getOffset();
		int maxRows = chassisPagination.getPagination().getLimit();
		chassisList = chasisManagementDAO.getChassisDataByPaginationForSCOM(
				startIndex, maxRows);
		log.info("Exiting Method retrieveChassisDetailsByPaginationForSCOM");
		return chassisList;
	}
	
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr#retrieveChassisDetailsByPaginationForSCOM(long, com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisPagination)
	 */
	public List<ChassisDevice> retrieveChassisDetailsByPaginationForSCOM(long id,
			ChassisPagination chassisPagination) {
		log.info("Entering Method retrieveChassisDetailsByPaginationForSCOM by id");
		List<ChassisDevice> chassisList = new ArrayList<ChassisDevice>();
		int startIndex = chassisPagination.getPagination().getOffset();
		int maxRows = chassisPagination.getPagination().getLimit();
		// Same as the overload above, with the id passed to the DAO ahead of the start index and
		// row count so that it narrows the page.
		chassisList = chasisManagementDAO.getChassisDataByPaginationForSCOM(id,
				startIndex, maxRows);
		log.info("Exiting Method retrieveChassisDetailsByPaginationForSCOM by id");
		return chassisList;
	}
	
	
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr#retrieveChassisDetails()
	 */
	public List<ChassisDevice> retrieveChassisDetails() {
		log.info("Entering Method retrieveChassisDetails");
		List<ChassisDevice> chassisList = new ArrayList<ChassisDevice>();
		// Returns the DAO list unpaginated, replacing the empty list created above.
		chassisList = chasisManagementDAO.getAllChassisData();
		log.info("Exiting Method retrieveChassisDetails");
		return chassisList;
	}
	
}
