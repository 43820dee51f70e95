/*
 * For each host, picks default credentials by discovery view, builds a discovery handler by
 * reflection, and asks MonitorDeviceManager to discover the device and choose a best console.
 * Under shared locks it then files each successful result into static per-console queues keyed by
 * that best console FQDN, while static counters track hosts done, successes and the expected
 * incoming total across all instances and threads. Once a batch reaches 256 hosts or matches the
 * expected total, each console's queue is handed to a one-thread executor running
 * PushDiscoveryInventoryToSCOM. initialize builds the shared console priority queue that
 * processTask passes on, and a flush below 256 relies on setTotalincomingDevices having added the
 * expected count. A host with no result is saved as an unresolved host and the call throws error
 * 2011.
 */
package com.selnenia.pg.spectre.business.task.monitor;

import com.selnenia.pg.spectre.business.monitor.PerformanceMetricsTaskManager;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.spectre.business.scomintegration.SCOMEnrollManager;
import com.selnenia.pg.spectre.business.task.discovery.monitor.Console;
import com.selnenia.pg.spectre.business.task.discovery.monitor.DeviceCred;
import com.selnenia.pg.spectre.business.task.discovery.monitor.HealthCalculator;
import com.selnenia.pg.spectre.business.task.discovery.monitor.MonitorDiscoverySubTask;
import com.selnenia.pg.spectre.business.task.discovery.monitor.PushDiscoveryInventoryToSCOM;
import com.selnenia.pg.spectre.business.task.discovery.monitor.SCOMMonitorTaskEndPoint;
import com.selnenia.pg.spectre.business.task.discovery.monitor.SCOMPriority;
import com.selnenia.pg.spectre.business.task.discovery.scommonitor.ThresholdMonitorTaskEndPoint;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoverDevice;
import com.selnenia.pg.tetris.business.discovery.DiscoveryServiceLocator;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.resolvesync.entity.UnresolvedVMMHost;
import com.selnenia.pg.tetris.integration.resolvesync.jpa.VMMHostRepository;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class MonitorSubTask extends TetrisBaseSubTask
{

	private static Logger logger = Logger.getLogger(MonitorSubTask.class);
	private String createdBy;
	private String consoleFqdn;
	private SCOMEnrollManager enrollManager;
	/**
	 * Batch size: when the per-batch host count reaches this value, processTask pushes every
	 * console queue even if more hosts are still expected.
	 */
	private static final int maxLimit = 256;
	/**
	 * Pool size of the shared executor; with one thread, pushes to SCOM run one at a time in the
	 * order they were submitted.
	 */
	private static final int MAX_CONNECTIONS = 1;

	private static String CALL_DISCOVERY_SCRIPT = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallDiscov.ps1";
	private static String PASS_ARG = " -password ";
	private static String USER_ARG = " -user ";
	private static String MSIP_ARG = " -MSIP ";
	private static String NFS_ARG = " -nfspath \\\\";

	/**
	 * Static, so shared by every instance: one queue of successfully discovered devices per best
	 * console FQDN, and this queue object itself is what a flush hands to the push task.
	 */
	static Map<String, BlockingQueue<DeviceCred>> msdevicesDiscoveredMap = new ConcurrentHashMap<>();
	/**
	 * Filled alongside msdevicesDiscoveredMap under the same console keys.
	 */
	static Map<String, BlockingQueue<DeviceCred>> msdevicesDiscoveredMonitoringMap = new ConcurrentHashMap<>();
	/**
	 * Hosts handled since the last flush; it also serves as the lock that serializes processTask's
	 * bookkeeping across all instances.
	 */
	static AtomicInteger count = new AtomicInteger();

	private MonitorDeviceManager deviceManager;

	private Map<DeviceType, List<Credential>> deviceCredentialMap;



	public VMMHostRepository getVmmHostRepository()
	{
		return vmmHostRepository;
	}

	public void setVmmHostRepository(VMMHostRepository vmmHostRepository)
	{
		this.vmmHostRepository = vmmHostRepository;
	}

	public SCOMMonitorTaskEndPoint getScomMonitorTaskEndPoint()
	{
		return scomMonitorTaskEndPoint;
	}

	public void setScomMonitorTaskEndPoint(SCOMMonitorTaskEndPoint scomMonitorTaskEndPoint)
	{
		this.scomMonitorTaskEndPoint = scomMonitorTaskEndPoint;
	}

	public PerformanceMetricsTaskManager getPerformanceMetricsTaskManager()
	{
		return performanceMetricsTaskManager;
	}

	public void setPerformanceMetricsTaskManager(PerformanceMetricsTaskManager performanceMetricsTaskManager)
	{
		this.performanceMetricsTaskManager = performanceMetricsTaskManager;
	}

	public ThresholdMonitorTaskEndPoint getThresholdMonitorTaskEndPoint()
	{
		return thresholdMonitorTaskEndPoint;
	}

	public void setThresholdMonitorTaskEndPoint(ThresholdMonitorTaskEndPoint thresholdMonitorTaskEndPoint)
	{
		this.thresholdMonitorTaskEndPoint = thresholdMonitorTaskEndPoint;
	}

	/**
	 * Package-visible collaborators; the first three are passed unchanged to each
	 * PushDiscoveryInventoryToSCOM, and vmmHostRepository stores hosts that fail discovery.
	 */
	SCOMMonitorTaskEndPoint scomMonitorTaskEndPoint;
	PerformanceMetricsTaskManager performanceMetricsTaskManager;
	ThresholdMonitorTaskEndPoint thresholdMonitorTaskEndPoint;
	VMMHostRepository vmmHostRepository;

	private TetrisTaskScheduler taskSchedulerMgr;
	private TetrisTaskSchedulerRepository schedulerRepository;

	public ProvisionRepository getProvisionRepository()
	{
		return provisionRepository;
	}

	public void setProvisionRepository(ProvisionRepository provisionRepository)
	{
		this.provisionRepository = provisionRepository;
	}

	public TetrisTaskScheduler getTaskSchedulerMgr()
	{
		return taskSchedulerMgr;
	}

	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr)
	{
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	public TetrisTaskSchedulerRepository getSchedulerRepository()
	{
		return schedulerRepository;
	}

	public void setSchedulerRepository(TetrisTaskSchedulerRepository schedulerRepository)
	{
		this.schedulerRepository = schedulerRepository;
	}

	/**
	 * Counts non-null discovery results; processTask copies it into totalActualDiscoverdDev, which
	 * is passed to the push task as the success count.
	 */
	static AtomicInteger totalActualSuccessfullDiscoverd = new AtomicInteger();
	/**
	 * Counts every processed host, success or failure, until it equals totalincomingDevices and
	 * processTask resets it to 0.
	 */
	static AtomicInteger totalDiscoverdDev = new AtomicInteger();
	static int totalActualDiscoverdDev;
	private static int totalincomingDevices;



	public SCOMEnrollManager getEnrollManager()
	{
		return enrollManager;
	}

	public void setEnrollManager(SCOMEnrollManager enrollManager)
	{
		this.enrollManager = enrollManager;
	}

	public String getCreatedBy()
	{
		return createdBy;
	}

	public void setCreatedBy(String createdBy)
	{
		this.createdBy = createdBy;
	}

	public String getConsoleFqdn()
	{
		return consoleFqdn;
	}

	public void setConsoleFqdn(String consoleFqdn)
	{
		this.consoleFqdn = consoleFqdn;
	}

	private Map<String, String> discoveryModes;

	public Map<String, String> getDiscoveryModes()
	{
		return discoveryModes;
	}

	public void setDiscoveryModes(Map<String, String> discoveryModes)
	{
		this.discoveryModes = discoveryModes;
	}

	public MonitorDeviceManager getDeviceManager()
	{
		return deviceManager;
	}

	public void setDeviceManager(MonitorDeviceManager deviceManager)
	{
		this.deviceManager = deviceManager;
	}

	public int getTotalincomingDevices()
	{
		return totalincomingDevices;
	}

	/**
	 * Adds to, rather than replaces, the static expected total: calls with 3 and then 2 leave 5
	 * until processTask resets it after the last host.
	 */
	public void setTotalincomingDevices(int totalcountofincomingDevices)
	{
		// The lock is on MonitorSubTask.class, the same class lock used in processTask, so reads
		// and resets there are ordered against this update.
		synchronized (MonitorSubTask.class)
		{
			totalincomingDevices += totalcountofincomingDevices;
		}
	}

	/**
	 * processTask only reads this queue, to log each entry.
	 */
	static BlockingQueue<DeviceCred> deviceReadyForDiscovery = new LinkedBlockingQueue<>();
	static Set<DeviceCred> deviceReadyForMonitoring = new HashSet<>();

	private HealthCalculator healthCalculator;
	SCOMIntegrationRepository scomintegrationRepository;
	ProvisionRepository provisionRepository;

	/**
	 * Compared case-insensitively with "serverview", "chassisview" and "networkswitchview"; any
	 * other value leaves a blank Credential and an empty unresolved host type.
	 */
	String discoveryView;

	public String getDiscoveryView()
	{
		return discoveryView;
	}

	public void setDiscoveryView(String discoveryView)
	{
		this.discoveryView = discoveryView;
	}

	/**
	 * @return the healthCalculator
	 */
	public HealthCalculator getHealthCalculator()
	{
		return healthCalculator;
	}

	/**
	 * @param healthCalculator the healthCalculator to set
	 */
	public void setHealthCalculator(HealthCalculator healthCalculator)
	{
		this.healthCalculator = healthCalculator;
	}

	public SCOMIntegrationRepository getScomintegrationRepository()
	{
		return scomintegrationRepository;
	}

	public void setScomintegrationRepository(SCOMIntegrationRepository scomintegrationRepository)
	{
		this.scomintegrationRepository = scomintegrationRepository;
	}

	/**
	 * Lazily builds the static console priority queue from the registered SCOM's management group
	 * FQDN; once set, later calls with other consoles do not rebuild it.
	 */
	public void initialize(String consoleFQDN)
	{
		// The outer check skips the class lock once the queue exists; the inner check stops a
		// second waiting thread from building it again.
		if (MonitorDiscoverySubTask.consolePriorityQueue == null)
		{
			synchronized (MonitorSubTask.class)
			{
				if (MonitorDiscoverySubTask.consolePriorityQueue == null)
				{
					RegisteredSCOM regSCOM = scomintegrationRepository.getScomByFqdn(consoleFQDN);
					MonitorDiscoverySubTask.consolePriorityQueue = SCOMPriority
							.initialization(scomintegrationRepository, regSCOM.getMgFadn());
				}
			}
		}
	}

	/**
	 * Static and shared by all instances; execute only calls the wrapped Thread's run method on
	 * the pool thread, so that Thread is never started on its own.
	 */
	static final ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(MAX_CONNECTIONS);

	/**
	 * Discovers one host, records the result in the shared batch state, may trigger a push to
	 * SCOM, and ends by throwing for hosts that could not be discovered.
	 */
	@Override
	protected void processTask(Device host) throws Exception
	{
		logger.info("Entering the method processTask()Monitoing");
		// Mode is keyed by the host's iDRAC IP; a host with no entry passes null on to
		// doDiscoverAndMonitor.
		String discvoryMode = getDiscoveryModes().get(host.getIdracIP());
		logger.info("server..." + host.getIdracIP() + "discovery mode.." + discvoryMode);
		String serviceTag = scomintegrationRepository.getMonitorDeviceByIp(host.getIdracIP()).getServiceTag();
		logger.info("Service Tag.." + serviceTag);
		// Starts from an empty Credential so a view outside the three known ones still gets the
		// host's community string and ports below.
		Credential credential = new Credential();
		if ("serverview".equalsIgnoreCase(discoveryView))
		{
			credential = enrollManager.getDefaultCredentails(DefaultsType.IDRAC);
		}
		else if ("chassisview".equalsIgnoreCase(discoveryView))
		{
			credential = enrollManager.getDefaultCredentails(DefaultsType.CMC);
		}
		else if ("networkswitchview".equalsIgnoreCase(discoveryView))
		{
			credential = enrollManager.getDefaultCredentails(DefaultsType.NETWORKSWITCH);
		}

		// The handler is looked up for the fixed key SERVER whatever the view; getClassInstance
		// returns null if the class cannot be created.
		String discoveryHandler = DiscoveryServiceLocator.get("SERVER");
		
		DiscoverDevice discoverDeviceHandler = getClassInstance(discoveryHandler);

		
		String bestConsolefqdn = null;
		// The management group FQDN comes from this instance's console and is passed to discovery
		// alongside the shared priority queue.
		RegisteredSCOM registeredSCOM = scomintegrationRepository.getScomByFqdn(consoleFqdn);
		String mgfqdn = registeredSCOM.getMgFadn();
		logger.info("Mg fqdn in monitor sub task.." + mgfqdn);

		// Overlays the host's own SNMP community and WS-Man/SNMP ports on the default credential.
		credential.setCommunityString(host.getCommuityString());
		credential.setWsmPportNumber(host.getWsmanPort());
		credential.setSnmpportNumber(host.getSnmpPort());

		// A null result means discovery failed and drives the unresolved-host path at the end; a
		// non-null result carries the best console FQDN used as the queue key.
		DeviceCred devCred = deviceManager.doDiscoverAndMonitor(host, consoleFqdn, credential, discoverDeviceHandler,
				MonitorDiscoverySubTask.consolePriorityQueue, discvoryMode, mgfqdn, discoveryView);

		logger.info("Extitng the method processTask()Monitor Subtask.");

		// Management server credentials are fetched outside the lock and handed to any push
		// started below.
		CredentialParams cred = deviceManager.getMSCredentials(consoleFqdn);

		synchronized (count)
		{

			// totalHostsDone counts since the last flush, while totalDiscoverdDev counts since the
			// last full reset, so the two diverge after a 256-host batch.
			int totalHostsDone = count.incrementAndGet();

			totalDiscoverdDev.incrementAndGet();

			logger.info("totalHostsDone in subtask: " + totalHostsDone);
			logger.info("totalDiscoverdDev in monitor subtask:" + totalDiscoverdDev);
			logger.info("totalincomingDevices in monitor subtask:" + totalincomingDevices);
			if (devCred != null)
			{

				totalActualDiscoverdDev = totalActualSuccessfullDiscoverd.incrementAndGet();

				// Appends to the console's existing queue or creates one; re-putting the same
				// queue leaves the map unchanged.
				if (msdevicesDiscoveredMap.containsKey(devCred.getBestConsoleFqdn()))
				{
					BlockingQueue<DeviceCred> tempAlreadydeviceReadyForDiscovery = msdevicesDiscoveredMap.get(
							devCred.getBestConsoleFqdn());
					tempAlreadydeviceReadyForDiscovery.put(devCred);
					msdevicesDiscoveredMap.put(devCred.getBestConsoleFqdn(),
							tempAlreadydeviceReadyForDiscovery);
				}
				else
				{
					BlockingQueue<DeviceCred> tempdeviceReadyForDiscovery = new LinkedBlockingQueue<>();
					tempdeviceReadyForDiscovery.put(devCred);
					msdevicesDiscoveredMap.put(devCred.getBestConsoleFqdn(),
							tempdeviceReadyForDiscovery);
				}

				if (msdevicesDiscoveredMonitoringMap.containsKey(devCred.getBestConsoleFqdn()))
				{
					BlockingQueue<DeviceCred> tempAlreadydeviceReadyForDiscoveryMonitoring = msdevicesDiscoveredMonitoringMap
							.get(devCred.getBestConsoleFqdn());
					tempAlreadydeviceReadyForDiscoveryMonitoring.put(devCred);
					msdevicesDiscoveredMonitoringMap.put(devCred.getBestConsoleFqdn(),
							tempAlreadydeviceReadyForDiscoveryMonitoring);
				}
				else
				{
					BlockingQueue<DeviceCred> tempdeviceReadyForDiscoveryMonitoring = new LinkedBlockingQueue<>();
					tempdeviceReadyForDiscoveryMonitoring.put(devCred);
					msdevicesDiscoveredMonitoringMap.put(devCred.getBestConsoleFqdn(),
							tempdeviceReadyForDiscoveryMonitoring);
				}
			}

			for (DeviceCred devSetTemp : deviceReadyForDiscovery)
			{
				logger.info("Iterating monitoring Devices" + devSetTemp.getDeviceIP() + "--"
						+ devSetTemp.getServiceTag());
			}

			synchronized (MonitorSubTask.class)
			{
				// Push the collected devices to SCOM once a batch is full or all incoming devices are processed
				if (totalHostsDone == maxLimit || totalHostsDone == totalincomingDevices
						|| totalDiscoverdDev.get() == totalincomingDevices)
				{

					// Example: with 5 incoming devices the fifth host makes totalDiscoverdDev 5,
					// so every console queue is pushed and all counters return to 0; with 600
					// incoming, hosts 256 and 512 flush and reset only count, and host 600 flushes
					// and resets the totals.
					for (String msKey : msdevicesDiscoveredMap.keySet())
					{

						synchronized (totalActualSuccessfullDiscoverd)
						{
							if (totalDiscoverdDev.get() == totalincomingDevices)
							{
								totalDiscoverdDev.set(0);
								totalActualSuccessfullDiscoverd.set(0);
								totalincomingDevices = 0;
							}
							count.set(0);
							logger.info("Please Execute Powershell");
							BlockingQueue<DeviceCred> discoveryQueue = msdevicesDiscoveredMap.get(msKey);
							// The push task gets the live discovery queue plus a separate copy of
							// its current contents for monitoring.
							BlockingQueue<DeviceCred> monitoringQueue = new LinkedBlockingQueue<>(discoveryQueue);

							executor.execute(new Thread(new PushDiscoveryInventoryToSCOM(
									discoveryQueue, totalActualDiscoverdDev, deviceManager, msKey,
									cred, monitoringQueue, healthCalculator, taskSchedulerMgr,
									schedulerRepository, scomintegrationRepository, provisionRepository,
									scomMonitorTaskEndPoint, performanceMetricsTaskManager,
									thresholdMonitorTaskEndPoint, true)));

						}

					}
				}

			}

		}

		// Move the host to unresolved host.
		if (devCred == null)
		{
			// Maps the view to the unresolved host's BMC type; an unknown view stores an empty
			// type.
			String type = "";

			if ("serverview".equalsIgnoreCase(discoveryView))
			{
				type = "Server";
			}
			else if ("chassisview".equalsIgnoreCase(discoveryView))
			{
				type = "CMC";
			}
			else if ("networkswitchview".equalsIgnoreCase(discoveryView))
			{
				type = "NetworkSwitch";
			}

			// Reuses an existing unresolved record for this IP and console if one exists,
			// otherwise creates one; either way the type and IP are overwritten.
			UnresolvedVMMHost vmmHost = vmmHostRepository.findByIP(host.getIdracIP(),
					consoleFqdn);
			if (vmmHost == null)
			{
				vmmHost = new UnresolvedVMMHost();
				vmmHost.setBmcType(type);
				vmmHost.setBmcIP(host.getIdracIP());
			}
			else
			{
				vmmHost.setBmcType(type);
				vmmHost.setBmcIP(host.getIdracIP());
			}

			vmmHost.setConsoleFqdn(consoleFqdn);

			vmmHostRepository.createOrUpdateVMMHost(vmmHost);

			// Thrown only after the counters were updated, so failed hosts still count toward
			// batch and total completion.
			RuntimeSpectreException discoverErr = new RuntimeSpectreException();
			discoverErr.setErrorID(2011);
			throw discoverErr;

		}

	}
	/**
	 * Delegates choosing a console from the priority queue to SCOMPriority.getBestFqdn.
	 */
	private String getBestAvailableMS(Queue<Console> consolePriorityQueue)
	{

		return SCOMPriority.getBestFqdn(consolePriorityQueue);

	}

	/**
	 * Returns null for an empty class name or when any reflection step fails, such as a missing
	 * class, no public no-argument constructor or a type that is not DiscoverDevice; the failure
	 * is logged without the exception.
	 */
	private DiscoverDevice getClassInstance(String discoveryHandler)
	{
		if (StringUtils.isNotEmpty(discoveryHandler))
		{
			try
			{
				logger.info("creating handler instance for device type " + discoveryHandler);
				Class<?> discoveryClass = Class.forName(discoveryHandler);
				return (DiscoverDevice) discoveryClass
						.getConstructor()
						.newInstance();
			}
			catch (Exception ex)
			{
				logger.error("error creating instance for handler " + discoveryHandler);
			}
		}
		return null;
	}

}
