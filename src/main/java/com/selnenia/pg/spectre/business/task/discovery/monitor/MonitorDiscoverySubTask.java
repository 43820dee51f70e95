/*
 * Runs one host of a monitor discovery task. It picks a discovery handler by device type,
 * discovers the host through MonitorDeviceManager, and adds each successful result to a static
 * per-console queue shared by every instance. Static counters track hosts processed in the current
 * batch and in the whole run. When a batch of 256 fills, or the expected total set through
 * setTotalincomingDevices is reached, each console's queue is handed to
 * PushDiscoveryInventoryToSCOM on a one-thread executor. initialize builds the shared console
 * priority queue that processTask passes on. A failed host raises error 2011 unless it is an ME4
 * storage device already known by service tag; resolve-sync runs also move the host from the
 * unresolved to the resolved list.
 */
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
import com.selnenia.pg.tetris.integration.resolvesync.entity.ResolvedHost;
import com.selnenia.pg.tetris.integration.resolvesync.entity.UnresolvedVMMHost;
import com.selnenia.pg.tetris.integration.resolvesync.jpa.VMMHostRepository;

import java.lang.reflect.Constructor;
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

public class MonitorDiscoverySubTask extends TetrisBaseSubTask {
	/**
	 * Batch size: once this many hosts have been processed since the last flush, the collected
	 * queues are pushed even if the run is not finished.
	 */
	private static final int maxLimit = 256; // 256 batch for every list of MS
												// affinity

	private static final int MAX_CONNECTIONS = 1;
	/**
	 * Hosts processed since the last flush; every flush resets it to zero.
	 */
	static AtomicInteger count = new AtomicInteger();
	/**
	 * Successful discoveries since the last full reset, which happens once every expected device
	 * is done.
	 */
	static AtomicInteger totalActualSuccessfullDiscoverd = new AtomicInteger();
	/**
	 * Hosts processed, successful or not, since the last full reset; compared with
	 * totalincomingDevices to detect the end of the run.
	 */
	static AtomicInteger totalDiscoverdDev = new AtomicInteger();
	/**
	 * Snapshot of the success counter, taken each time a successful host is counted and handed to
	 * the push tasks.
	 */
	static int totalActualDiscoverdDev = 0;

	private String createdBy;
	private String consoleFqdn;
	private MonitorDeviceManager deviceManager;
	/**
	 * Expected number of hosts for the run; setTotalincomingDevices adds to it, and the flush
	 * logic resets it to 0 once every expected host has been processed.
	 */
	private static int totalincomingDevices = 0;

	/**
	 * Passed unchanged to doDiscoverAndMonitor.
	 */
	private String deviceDiscoveryMode;
	private String discoveryview;
	/**
	 * Compared case-insensitively with "resolvesync" after discovery to decide whether the
	 * resolved and unresolved host lists are updated.
	 */
	private String disType;

	public String getDisType() {
		return disType;
	}

	public void setDisType(String disType) {
		this.disType = disType;
	}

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
	 * Adds to the static total rather than replacing it, so several callers can each contribute
	 * their device count; for example, calls with 100 and 200 give 300.
	 */
	public void setTotalincomingDevices(int totalcountofincomingDevices) {
		synchronized (MonitorDiscoverySubTask.class) {
			MonitorDiscoverySubTask.totalincomingDevices += totalcountofincomingDevices;
		}
	}

	/**
	 * Static, so shared by all instances: queues of successfully discovered devices, keyed by the
	 * console FQDN each device chose as best. Entries are added under the count lock and read
	 * during a flush.
	 */
	static Map<String, BlockingQueue<DeviceCred>> msdevicesDiscoveredMap = new ConcurrentHashMap<String, BlockingQueue<DeviceCred>>();

	private TetrisTaskScheduler taskSchedulerMgr;
	TetrisTaskSchedulerRepository schedulerRepository;
	private HealthCalculator healthCalculator;
	SCOMIntegrationRepository scomintegrationRepository;
	ProvisionRepository provisionRepository;
	SCOMMonitorTaskEndPoint scomMonitorTaskEndPoint;
	PerformanceMetricsTaskManager performanceMetricsTaskManager;
	ThresholdMonitorTaskEndPoint thresholdMonitorTaskEndPoint;
	VMMHostRepository vmmHostRepository;
	/**
	 * Built once by initialize and shared by all instances; volatile so the unsynchronized first
	 * check in initialize sees a fully published value.
	 */
	public static volatile Queue<Console> consolePriorityQueue;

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

	public void setPerformanceMetricsTaskManager(PerformanceMetricsTaskManager performanceMetricsTaskManager) {
		this.performanceMetricsTaskManager = performanceMetricsTaskManager;
	}

	public ThresholdMonitorTaskEndPoint getThresholdMonitorTaskEndPoint() {
		return thresholdMonitorTaskEndPoint;
	}

	public void setThresholdMonitorTaskEndPoint(ThresholdMonitorTaskEndPoint thresholdMonitorTaskEndPoint) {
		this.thresholdMonitorTaskEndPoint = thresholdMonitorTaskEndPoint;
	}

	public ProvisionRepository getProvisionRepository() {
		return provisionRepository;
	}

	public void setProvisionRepository(ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}

	/**
	 * Double-checked lazy initialisation: only the first call builds the queue, from the
	 * management group FQDN of the console registered under consoleFQDN. Later calls with other
	 * consoles leave it unchanged.
	 */
	public void initialize(String consoleFQDN) {

		// Initialize the consolePriorityQueue
		if (consolePriorityQueue == null) {
			synchronized (MonitorDiscoverySubTask.class) {
				if (consolePriorityQueue == null) {
					RegisteredSCOM regSCOM = scomintegrationRepository.getScomByFqdn(consoleFQDN);
					consolePriorityQueue = SCOMPriority.initialization(scomintegrationRepository,
							regSCOM.getMgFadn());
				}
			}
		}
	}

	public Queue<Console> getConsolePriorityQueue() {
		return consolePriorityQueue;
	}

	/**
	 * Single-thread executor (MAX_CONNECTIONS is 1), so push tasks submitted by this instance run
	 * one after another. processTask shuts it down at the end of each call and recreates it before
	 * the next submission.
	 */
	ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(MAX_CONNECTIONS);

	public SCOMIntegrationRepository getScomintegrationRepository() {
		return scomintegrationRepository;
	}

	public void setScomintegrationRepository(SCOMIntegrationRepository scomintegrationRepository) {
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

	private Map<DeviceType, List<Credential>> deviceCredentialMap;

	public Map<DeviceType, List<Credential>> getDeviceCredentialMap() {
		return deviceCredentialMap;
	}

	public void setDeviceCredentialMap(final Map<DeviceType, List<Credential>> deviceCredentialMap) {
		this.deviceCredentialMap = deviceCredentialMap;
	}

	/** Logger class for this class */
	private static Logger logger = Logger.getLogger(MonitorDiscoverySubTask.class);

	/**
	 * Processes one host. The console FQDN comes from the group's first console entity, and only
	 * the first credential of the chosen list is used.
	 */
	@Override
	protected void processTask(Device host) throws Exception {
		// get the console entity
		long consoleEntityId = group.getTask().getConsoleEntities().get(0).getEntityId();
		List<Credential> credList = null;
		DiscoverDevice discoverDeviceHandler = null;

		// Get the credential
		for (Map.Entry<DeviceType, List<Credential>> entry : deviceCredentialMap.entrySet()) {
			DeviceType deviceType = entry.getKey();
			logger.info("deviceType.getDescription():" + deviceType.getDescription());

			String discoveryHandler;
			// ME4 storage devices are discovered with the server handler.
			if (deviceType.getDescription().equalsIgnoreCase("ME4STORAGE")) { // for ME4 set class name for server
				logger.info("setting handler for ME4");
				discoveryHandler = DiscoveryServiceLocator.get("SERVER");
			} else {
				logger.info("setting handler for others");
				discoveryHandler = DiscoveryServiceLocator.get(deviceType.getDescription());
			}

			logger.info("Got handler class from map " + discoveryHandler);
			discoverDeviceHandler = getClassInstance(discoveryHandler);

			// Checked after getClassInstance, which returns null for an empty name; an empty or
			// missing handler name stops the task here.
			if (!StringUtils.isNotEmpty(discoveryHandler)) {
				throw new RuntimeException(" No handler class found for device" + deviceType.getDescription());
			}

			credList = entry.getValue();
		}

		Credential credential = credList.get(0);
		String consoleFQDN = group.getTask().getConsoleEntities().get(0).getConsole()
				.getNetworkAddress();
		RegisteredSCOM registeredSCOM = scomintegrationRepository.getScomByFqdn(consoleFQDN);
		// The management group FQDN is passed to discovery along with the console FQDN.
		String mgfqdn = registeredSCOM.getMgFadn();
		logger.info("Mg fqdn.." + mgfqdn);

		logger.info("discovery mode in sub task.." + deviceDiscoveryMode);
		// A null result is treated as a failed discovery below; the priority queue passed here is
		// the one built by initialize.
		DeviceCred devCred = deviceManager.doDiscoverAndMonitor(host, consoleFQDN, credential, discoverDeviceHandler,
				consolePriorityQueue, deviceDiscoveryMode, mgfqdn, discoveryview);

		boolean me4st_exist = false;

		// An ME4 storage result whose service tag is the marker "st_exist" means the device is
		// already known under another IP. It is not queued, yet it is not reported as an error
		// either.
		if (devCred != null && devCred.type.equalsIgnoreCase("ME4Storage")
				&& devCred.serviceTag.equalsIgnoreCase("st_exist")) {
			logger.info("service tag exist with diff ip");
			me4st_exist = true;
			devCred = null;
		}

		logger.info("total devices in group: " + group.getTotalHostsOverall());
		// Fetched once per host, outside the lock, and handed to every push task this call starts.
		CredentialParams cred = deviceManager.getMSCredentials(consoleFQDN);
		// All counter updates and queue inserts happen under this lock, so the increment and the
		// flush decision for one host are atomic with respect to other hosts.
		synchronized (count) {
			int totalHostsDone = count.incrementAndGet();

			totalDiscoverdDev.incrementAndGet();
			logger.info("totalHostsDone: " + totalHostsDone);
			logger.info("totalDiscoverdDev:" + totalDiscoverdDev);
			logger.info("totalincomingDevices:" + totalincomingDevices);

			if (devCred != null) {
				totalActualDiscoverdDev = totalActualSuccessfullDiscoverd.incrementAndGet();
				// The first device for a console creates its queue; later devices are appended to
				// that same queue.
				if (msdevicesDiscoveredMap.containsKey(devCred.getBestConsoleFqdn())) {
					BlockingQueue<DeviceCred> tempAlreadydeviceReadyForDiscovery = msdevicesDiscoveredMap
							.get(devCred.getBestConsoleFqdn());

					tempAlreadydeviceReadyForDiscovery.put(devCred);
					msdevicesDiscoveredMap.put(devCred.getBestConsoleFqdn(), tempAlreadydeviceReadyForDiscovery);

				} else {
					BlockingQueue<DeviceCred> tempdeviceReadyForDiscovery = new LinkedBlockingQueue<DeviceCred>();

					tempdeviceReadyForDiscovery.put(devCred);
					msdevicesDiscoveredMap.put(devCred.getBestConsoleFqdn(), tempdeviceReadyForDiscovery);
				}
			}
			synchronized (MonitorDiscoverySubTask.class) {

				// Flush when a 256-host batch is full, when the batch count equals the expected
				// total, or when every expected host has been processed. Example: with 300
				// expected hosts, host 256 flushes and resets count; at host 300,
				// totalDiscoverdDev equals 300, which flushes again and resets all counters.
				if (totalHostsDone == maxLimit || (totalHostsDone == totalincomingDevices
						|| totalDiscoverdDev.get() == totalincomingDevices)) {
					// The run-wide counters are reset only at the end of the run; a batch flush
					// keeps them.
					if (totalDiscoverdDev.get() == totalincomingDevices) {
						totalDiscoverdDev.set(0);
						totalActualSuccessfullDiscoverd.set(0);
						totalincomingDevices = 0;
					}
					count.set(0);
					// Every console queue collected so far is submitted, one task per console.
					for (String msKey : msdevicesDiscoveredMap.keySet()) {
						synchronized (MonitorDiscoverySubTask.totalActualSuccessfullDiscoverd) {
							if (totalDiscoverdDev.get() == totalincomingDevices) {
								totalDiscoverdDev.set(0);
								totalActualSuccessfullDiscoverd.set(0);
								totalincomingDevices = 0;
							}
							count.set(0);

							logger.info("Execute CallDiscoveryPowershell for Devices: "
									+ totalActualSuccessfullDiscoverd + "or AssertDevices:" + totalActualDiscoverdDev);
							// push all device from this MS to Scom and run the command
							BlockingQueue<DeviceCred> discoveryQueue = msdevicesDiscoveredMap.get(msKey);
							// The copy constructor gives the push task a second queue holding the
							// same entries as the original, taken at this moment.
							BlockingQueue<DeviceCred> monitoringQueue = new LinkedBlockingQueue<DeviceCred>(
									discoveryQueue);
							if (discoveryQueue.size() != monitoringQueue.size()) {
								logger.info((discoveryQueue.size() - monitoringQueue.size())
										+ "difference in queue size between discovery and monitoring");
							}

							// The shutdown at the end of a previous call leaves the executor
							// unable to accept tasks, so a new one is created here.
							if (executor.isShutdown()) {
								executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(MAX_CONNECTIONS);
							}
							// The Thread is used only as a Runnable, and the executor runs it on
							// its own worker thread; totalActualDiscoverdDev is passed as it
							// stands at this point.
							executor.execute(new Thread(new PushDiscoveryInventoryToSCOM(discoveryQueue,
									totalActualDiscoverdDev, deviceManager, msKey, cred, monitoringQueue,
									healthCalculator, taskSchedulerMgr, schedulerRepository, scomintegrationRepository,
									provisionRepository, scomMonitorTaskEndPoint, performanceMetricsTaskManager,
									thresholdMonitorTaskEndPoint, false)));

						}

					}
				}

			}
		}

		// Stops further submissions to this executor while letting tasks already submitted finish;
		// shutdown does not wait for them.
		executor.shutdown();
		logger.info("devCred392:" + devCred + ", me4st_exist:" + me4st_exist);
		// throw exception is device not discovered
		if (devCred == null && !me4st_exist) {
			RuntimeSpectreException discoverErr = new RuntimeSpectreException();
			discoverErr.setErrorID(2011);
			// Thrown only after the counters and queues are updated, so a failed host still counts
			// toward the batch and the run total.
			throw discoverErr;
		}

		// Resolve-sync bookkeeping is best effort: any failure, including a null disType, is
		// logged and the host is still treated as discovered.
		try {
			logger.info("Monitor Discovery sub task distype:" + getDisType());
			if (getDisType().equalsIgnoreCase("resolvesync")) {
				// mark the host as resolved and drop it from the unresolved list
				logger.info("Updating resolved host.:" + vmmHostRepository + ", ip:" + host.getIdracIP());
				ResolvedHost rhost = new ResolvedHost();
				// The host is recorded with its iDRAC address as the BMC IP.
				rhost.setBmcIP(host.getIdracIP());

				vmmHostRepository.createOrUpdateResolvedHost(rhost);
				logger.info("updated resolved host");
				logger.info("cleaning unresolved host, console:" + consoleFQDN);
				// The unresolved entry is looked up by the same IP within this console and deleted
				// only if one is found.
				UnresolvedVMMHost unHost = vmmHostRepository.findByIP(host.getIdracIP(), consoleFQDN);
				logger.info("unHost:" + unHost);
				if (unHost != null) {
					vmmHostRepository.deleteHost(unHost);
					logger.info("cleaned unresolvedhost");
				}
			}
		} catch (Exception e) {
			logger.info("failed to update resolved IP:" + e);
		}

		logger.info("Exiting the method processTask()Monitor Subtask.");

	}

	/**
	 * Creates a discovery handler instance from its class name.
	 *
	 * @param discoveryHandler fully qualified handler class name
	 * @return the handler, or null if the name is empty or instantiation fails
	 */
	private DiscoverDevice getClassInstance(String discoveryHandler) {

		if (StringUtils.isNotEmpty(discoveryHandler)) {
			try {
				logger.info("creating handler instance for device type " + discoveryHandler);
				Class<?> discoveryClass = Class.forName(discoveryHandler);
				// getConstructor finds only a public no-argument constructor. A missing class or
				// constructor, or a constructor that throws, ends in the catch and yields null.
				final Constructor<?> cons = discoveryClass.getConstructor();

				return (DiscoverDevice) cons.newInstance();

			} catch (Exception ex) {
				logger.error("error creating instance for handler " + discoveryHandler);
			}
		}

		return null;

	}

	public String getDeviceDiscoveryMode() {
		return deviceDiscoveryMode;
	}

	public void setDeviceDiscoveryMode(String deviceDiscoveryMode) {
		this.deviceDiscoveryMode = deviceDiscoveryMode;
	}

}
