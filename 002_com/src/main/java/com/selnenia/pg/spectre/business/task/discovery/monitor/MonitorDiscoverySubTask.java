package com.selnenia.pg.spectre.business.task.discovery.monitor;

import com.selnenia.pg.spectre.business.monitor.PerformanceMetricsTaskManager;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.spectre.business.task.discovery.scommonitor.ThresholdMonitorTaskEndPoint;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoverDevice;
import com.selnenia.pg.tetris.business.discovery.DiscoveryServiceLocator;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.resolvesync.jpa.VMMHostRepository;

import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * MonitorDiscoverySubTask is having logic to do device discovery and 
 * discovery inventory push to SCOM while monitor.
 * processTask is calling for every devcice from executesubtask to discover the devcie info.
 * While processTask is running, we will push the discovered device inventory to SCOM.
 *
 */
public class MonitorDiscoverySubTask extends TetrisBaseSubTask {

	/**
	 * Number of processed hosts after which the queued inventory is pushed to SCOM, even before
	 * the run ends.
	 */
	private static final int maxLimit = 256; // per 256 discovered devices we need to assert devices to SCOM
	private static final int MAX_CONNECTIONS = 1;
	/**
	 * The counters are static, so every instance in the JVM shares them. Two discovery runs at the
	 * same time would mix their counts.
	 */
	static AtomicInteger count = new AtomicInteger();
	static AtomicInteger totalActualSuccessfullDiscoverd= new AtomicInteger();
	static AtomicInteger totalDiscoverdDev= new AtomicInteger();
	/**
	 * This is written only under the count lock. It holds the number of successfully discovered
	 * devices in the current run and is passed to the push worker.
	 */
	static int totalActualDiscoverdDev; // Actual Discovered Devices including the ones that are less than 256 .
	private String createdBy;
	private String consoleFqdn;
	private MonitorDeviceManager deviceManager;
	private static int totalincomingDevices;
	private String deviceDiscoveryMode;
	private String discoveryview; // to check whether discovery inventory is running in only device mode or complete mode
	
	public String getDiscoveryview() {
		return discoveryview;
	}

	public void setDiscoveryview(String discoveryview) {
		this.discoveryview = discoveryview;
	}

	public int getTotalincomingDevices() {
		return totalincomingDevices;
	}

	/**
	 * This adds to the total instead of replacing it, so each subtask in a run adds its share. The
	 * sum is shared by all instances and is cleared only when the run's last device is counted.
	 */
	public void setTotalincomingDevices(int totalcountofincomingDevices) {
		synchronized (MonitorDiscoverySubTask.class) {
			MonitorDiscoverySubTask.totalincomingDevices += totalcountofincomingDevices;
		}
	}

	/**
	 * One queue for each best console FQDN. Entries are never removed here; the push worker gets
	 * the live queue.
	 */
	static Map<String, BlockingQueue<DeviceCred>> msdevicesDiscoveredMap = new ConcurrentHashMap<String, BlockingQueue<DeviceCred>>(); // multiple microsoft consoles
	private TetrisTaskScheduler taskSchedulerMgr;
	TetrisTaskSchedulerRepository schedulerRepository;
	private HealthCalculator healthCalculator;
	SCOMIntegrationRepository scomintegrationRepository;
	ProvisionRepository provisionRepository;
	SCOMMonitorTaskEndPoint scomMonitorTaskEndPoint;
	PerformanceMetricsTaskManager performanceMetricsTaskManager;
	ThresholdMonitorTaskEndPoint thresholdMonitorTaskEndPoint;
	
	VMMHostRepository vmmHostRepository;
	

	public VMMHostRepository getVmmHostRepository() {
		return vmmHostRepository;
	}

	public void setVmmHostRepository(VMMHostRepository vmmHostRepository) {
		this.vmmHostRepository = vmmHostRepository;
	}

	public SCOMMonitorTaskEndPoint getScomMonitorTaskEndPoint() {
		return scomMonitorTaskEndPoint;
	}

	public void setScomMonitorTaskEndPoint(SCOMMonitorTaskEndPoint scomMonitorTaskEndPoint) {
		this.scomMonitorTaskEndPoint = scomMonitorTaskEndPoint;
	}

	public PerformanceMetricsTaskManager getPerformanceMetricsTaskManager() {
		return performanceMetricsTaskManager;
	}

	public void setPerformanceMetricsTaskManager(
			PerformanceMetricsTaskManager performanceMetricsTaskManager) {
		this.performanceMetricsTaskManager = performanceMetricsTaskManager;
	}

	public ThresholdMonitorTaskEndPoint getThresholdMonitorTaskEndPoint() {
		return thresholdMonitorTaskEndPoint;
	}

	public void setThresholdMonitorTaskEndPoint(
			ThresholdMonitorTaskEndPoint thresholdMonitorTaskEndPoint) {
		this.thresholdMonitorTaskEndPoint = thresholdMonitorTaskEndPoint;
	}

	public ProvisionRepository getProvisionRepository() {
		return provisionRepository;
	}

	public void setProvisionRepository(ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}

	/**
	 * Initialize console priority queue
	 * @param consoleFQDN
	 */
	public void initialize(String consoleFQDN) {
		// Double-checked, class-wide lazy setup. The first caller's console decides the management
		// group whose priority queue all instances share.
		if (consolePriorityQueue == null) {
			synchronized (MonitorDiscoverySubTask.class) {
				if (consolePriorityQueue == null) {
					RegisteredSCOM regSCOM = scomintegrationRepository.getScomByFqdn(consoleFQDN);
					consolePriorityQueue = SCOMPriority.initialization(scomintegrationRepository, regSCOM.getMgFadn());
				}
			}
		}
	}
	
	public Queue<Console> getConsolePriorityQueue() {
		return consolePriorityQueue;
	}
	
	public static Queue<Console> consolePriorityQueue;
	
	/**
	 * One executor for each instance, with one worker thread.
	 */
	ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(MAX_CONNECTIONS);

	public SCOMIntegrationRepository getScomintegrationRepository() {
		return scomintegrationRepository;
	}

	public void setScomintegrationRepository(
			SCOMIntegrationRepository scomintegrationRepository) {
		this.scomintegrationRepository = scomintegrationRepository;
	}

	public HealthCalculator getHealthCalculator() {
		return healthCalculator;
	}

	public void setHealthCalculator(HealthCalculator healthCalculator) {
		this.healthCalculator = healthCalculator;
	}

	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	public TetrisTaskSchedulerRepository getSchedulerRepository() {
		return schedulerRepository;
	}

	public void setSchedulerRepository(TetrisTaskSchedulerRepository schedulerRepository) {
		this.schedulerRepository = schedulerRepository;
	}

	public MonitorDeviceManager getDeviceManager() {
		return deviceManager;
	}

	public void setDeviceManager(MonitorDeviceManager deviceManager) {
		this.deviceManager = deviceManager;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getConsoleFqdn() {
		return consoleFqdn;
	}

	public void setConsoleFqdn(String consoleFqdn) {
		this.consoleFqdn = consoleFqdn;
	}

	public Map<DeviceType, List<Credential>> getDeviceCredentialMap() {
		return deviceCredentialMap;
	}

	public void setDeviceCredentialMap(Map<DeviceType, List<Credential>> deviceCredentialMap) {
		this.deviceCredentialMap = deviceCredentialMap;
	}

	private Map<DeviceType, List<Credential>> deviceCredentialMap;
	
	private static Logger logger = Logger.getLogger(MonitorDiscoverySubTask.class);

	/**
	 * processTask() is calling for each subTask from execute method
	 * Having logic to do discover the devcie and get the discovered inventory while monitor
	 * 
	 */
	@Override
	protected void processTask(Device host) throws Exception {
		
		
		((ConsoleEntity) group.getTask().getConsoleEntities().get(0)).getEntityId();
		List<Credential> credList = null;
		DiscoverDevice discoverDeviceHandler = null;
		logger.info("calling deviceCredentialMap "+ deviceCredentialMap);
		
		// Only the last map entry's handler and credentials survive the loop. The map is expected
		// to hold one device type for each subtask.
		for(Map.Entry<DeviceType,List<Credential>> entry : deviceCredentialMap.entrySet()){
			DeviceType deviceType=entry.getKey();
			String discoveryHandler=DiscoveryServiceLocator.get(deviceType.getDescription());
			logger.info("Got handler class from map "+discoveryHandler);
			
			
			discoverDeviceHandler=(DiscoverDevice) getClassInstance(discoveryHandler);
			// The check is on the handler class name, not on the instance. A class that cannot be
			// created gives a null handler without raising this error.
			if(!StringUtils.isNotEmpty(discoveryHandler)){
				throw new RuntimeException(" No handler class found for device"+deviceType.getDescription());
			}
			credList = entry.getValue();
		}
		
		// credList is null if deviceCredentialMap is empty, and this line then fails with a
		// NullPointerException.
		Credential credential = credList.get(0);
		String consoleFQDN = ((ConsoleEntity) group.getTask().getConsoleEntities().get(0)).getConsole().getNetworkAddress();
		RegisteredSCOM registeredSCOM = scomintegrationRepository.getScomByFqdn(consoleFQDN);
		String mgfqdn = registeredSCOM.getMgFadn(); // gather mgfqdn through scom repository
		
		logger.info("Mg fqdn.." + mgfqdn);
		logger.info("discovery mode in sub task.." + deviceDiscoveryMode);
		
		/*
		 * Calling doDiscoverAndMonitor to get the discovered device inventory.
		 */
		DeviceCred devCred = deviceManager.doDiscoverAndMonitor(host, consoleFQDN, credential, discoverDeviceHandler, consolePriorityQueue, deviceDiscoveryMode, mgfqdn, discoveryview);
		
		logger.info("total devices in group: " + group.getTotalHostsOverall());
		CredentialParams cred = deviceManager.getMSCredentials(consoleFQDN); 
		
		/*Incrementing the count of discovered devices..while monitor,
		 * based on the device inventory from discovery we populate MScreds into the ms
		 * structure and push the inventory to SCOM.
		 */
		
		synchronized (count){
		 int totalHostsDone = count.incrementAndGet(); // total hosts done.	
		  totalDiscoverdDev.incrementAndGet(); // each device discovered
		 logger.info("totalHostsDone: " + totalHostsDone);
		 logger.info("totalDiscoverdDev:" + totalDiscoverdDev);
		 logger.info("totalincomingDevices:" + totalincomingDevices);
		
		if (devCred != null) {
			// keep discoverd device in msdevicesDiscoveredMap...
			totalActualDiscoverdDev=totalActualSuccessfullDiscoverd.incrementAndGet(); // only actual discovered devices .
			
			// Devices are grouped under the console chosen as best for each device, which need not
			// be the console that started the task.
			if(msdevicesDiscoveredMap.containsKey(devCred.getBestConsoleFqdn())) {
				BlockingQueue<DeviceCred> tempAlreadydeviceReadyForDiscovery = msdevicesDiscoveredMap.get(devCred.getBestConsoleFqdn());
				tempAlreadydeviceReadyForDiscovery.put(devCred);
				msdevicesDiscoveredMap.put(devCred.getBestConsoleFqdn(), tempAlreadydeviceReadyForDiscovery);
			}else {
				BlockingQueue<DeviceCred> tempdeviceReadyForDiscovery = new LinkedBlockingQueue<DeviceCred>();
				tempdeviceReadyForDiscovery.put(devCred);
				msdevicesDiscoveredMap.put(devCred.getBestConsoleFqdn(), tempdeviceReadyForDiscovery); // based on console fqdn
			}
			
			
		}
		synchronized (MonitorDiscoverySubTask.class) {

			// if device is not discovered for whatever reason we may get the number of count as 250, but we should push the inventory
			/*
			 * Pushing the inventory to SCOM based on below conditions.
			 */
		if( (totalHostsDone == maxLimit)  || totalHostsDone==totalincomingDevices || totalDiscoverdDev.get()==totalincomingDevices) { // 256 devices or last device
			// If It's 256th device or if It's last device, then call discovery inventory to SCOM and deviceHealthCheck.
						if(totalDiscoverdDev.get()==totalincomingDevices) {
							totalDiscoverdDev.set(0);
							totalActualSuccessfullDiscoverd.set(0);
							totalincomingDevices=0;
						}
						count.set(0);
						for (String msKey : msdevicesDiscoveredMap.keySet()) { // each ms has its own Queue containing its child devices
							synchronized (totalActualSuccessfullDiscoverd) {
								
								/*
								 * If discovered Devices are equal to Incoming devices, reset the counters for the next run.
								 */
								if(totalDiscoverdDev.get()==totalincomingDevices) {
									totalDiscoverdDev.set(0);
									totalActualSuccessfullDiscoverd.set(0);
									totalincomingDevices=0;
								}
									
								// reset all
								count.set(0);
								
								logger.info("Execute CallDiscoveryPowershell for Devices: " + totalActualSuccessfullDiscoverd + "or AssertDevices:" + totalActualDiscoverdDev);
							
								
								BlockingQueue<DeviceCred> discoveryQueue = msdevicesDiscoveredMap.get(msKey); // Queue Devices for Discovery
								// The monitoring queue is a snapshot taken before the discovery
								// queue is handed to the worker. Later puts into the shared
								// discovery queue are not copied into it.
								BlockingQueue<DeviceCred> monitoringQueue = new LinkedBlockingQueue<>(discoveryQueue); // Queue Devices required for Monitor
								
								/* Check if there is difference in queue.size between Discovery and Monitoring */
								if(discoveryQueue.size()!=monitoringQueue.size())
									logger.info((discoveryQueue.size()-monitoringQueue.size())+"difference in queue size between discovery and monitoring");
								
								// The executor has one thread (MAX_CONNECTIONS = 1), so pushes run
								// one at a time in submission order, even when several consoles
								// are due in the same batch.
								if (executor.isShutdown()) {
									executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(MAX_CONNECTIONS);
								}
								executor.execute(new Thread(new PushDiscoveryInventoryToSCOM(discoveryQueue, totalActualDiscoverdDev, deviceManager, msKey, cred, monitoringQueue, healthCalculator, taskSchedulerMgr, schedulerRepository, scomintegrationRepository,provisionRepository,scomMonitorTaskEndPoint,performanceMetricsTaskManager,thresholdMonitorTaskEndPoint,false))); 
							}
						}
						
				}
			 
				}
			}
		 
		executor.shutdown();
		// The error is raised only after the counters have been updated. A failed device still
		// moves the run toward its 256 or last-device trigger, so the final push is not held back.
		if (devCred == null) {
			RuntimeSpectreException discoverErr = new RuntimeSpectreException();
			discoverErr.setErrorID(2011);
			throw discoverErr;
		}
		logger.info("Exiting the method processTask()Monitor Subtask.");

		
	}
	
	/**
	 * This returns null, without throwing, for an empty name or for any failure to load or
	 * construct the class. The class needs a public no-argument constructor.
	 */
	private DiscoverDevice getClassInstance(String discoveryHandler){
		if(StringUtils.isNotEmpty(discoveryHandler)){
			
			try {
				logger.info("creating handler instance for device type "+discoveryHandler);
				Class<?> discoveryClass=Class.forName(discoveryHandler);
				return (DiscoverDevice) discoveryClass.getConstructor().newInstance();
			} catch (Exception ex) {
				logger.error("error creating instance for handler "+discoveryHandler);
				return null;
			} 
		}
		else {
			return null;
		}
	}

	public String getDeviceDiscoveryMode() {
		return deviceDiscoveryMode;
	}

	public void setDeviceDiscoveryMode(String deviceDiscoveryMode) {
		this.deviceDiscoveryMode = deviceDiscoveryMode;
	}
}
