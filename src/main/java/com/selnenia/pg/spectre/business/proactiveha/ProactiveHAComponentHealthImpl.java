/*
 * Works out health strings ("Normal", "Warning", "Critical", and sometimes "NotApplicable" or
 * null) for the PSUs, fans, IDSDM and memory of a server or its chassis. It also reads the RSM
 * setting and the BIOS memory mode. Server-side methods first call validateInput. That call fills
 * in whichever of host address or idrac address is missing through pceRepository, fetches
 * out-of-band credentials from pService, and then runs a WS-Man or sensor command against the
 * idrac address. Chassis-side methods resolve a Chassis through chassisMgrRepository by service
 * tag and take credentials from ChassisCmcHelper. MX models are then queried through an
 * NGMInventory session, which is deleted in a finally block; other models go through racadm-style
 * commands. The collaborators are injected through setters and must be set before any query.
 */
package com.selnenia.pg.spectre.business.proactiveha;

import com.selnenia.pg.purrbear.ngm.business.NGMInventory;
import com.selnenia.pg.spectre.ngm.ChassisPowerInfoModel.ChassisPowerInfo;
import com.selnenia.pg.purrbear.ngm.model.HostDevice.Value;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.spectre.common.protocol.command.idrac.GetChassisManagementMonitoring;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateBIOSAttributeCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateFanViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumeratePowerSupplyViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateRollupStatusCollectionCmd;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.CimString;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.FanView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PowerSupplyView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.RollupStatusCollection;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.racadm.RacadmCommandsRepository;
import com.selnenia.pg.spectre.common.protocol.wsman.IdracWSManClient;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManClientFactory;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.chassis.business.api.ChassisHealth;
import com.selnenia.pg.tetris.chassis.business.api.IChassisManager;
import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumChassisFanCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ChassisFanEntity;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumModInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumPbInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumSensorInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumServerSensorInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.PowerBudgetStatus;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ServerIdsdmSensorInfo;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ServerRedundancySensorInfo;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.util.List;

import org.apache.log4j.Logger;

public class ProactiveHAComponentHealthImpl implements ProactiveHAComponentHealth {
	private static Logger log = Logger.getLogger(ProactiveHAComponentHealthImpl.class);
	/**
	 * Source of out-of-band credentials in validateInput, so it must be set before any server-side
	 * method runs.
	 */
	private ProactiveHaService pService;
	/**
	 * Resolves chassis service tags and Chassis objects and supplies overall chassis health for
	 * the modular methods and the chassis RSM check.
	 */
	private IChassisManager chassisMgrRepository;
	/**
	 * Only stored and returned by its accessors in this class.
	 */
	private ServerDeviceRepository sdr;
	/**
	 * Maps an address to a Device. getIdracIP and getHostName use it in opposite directions.
	 */
	private ProfileConsoleEntityRepository pceRepository;
	/**
	 * Used only by isRsmEnabledfromChassis, to read the chassis management setting.
	 */
	private RacadmCommandsRepository racadmCommandsRepository;
	/**
	 * getIDSDMHealthForMXHost resets this to false on entry and sets it true once it finds an
	 * idsdm subsystem entry. It is plain unsynchronized instance state, so overlapping calls on
	 * one instance overwrite each other's value.
	 */
	public boolean idsdmPresent = false;
	public IChassisManager getChassisMgrRepository() {
		return chassisMgrRepository;
	}
	@Override
	public boolean getIdsdmPresent() {
		return idsdmPresent;
	}
	public ProactiveHaService getpService() {
		return pService;
	}

	public void setpService(ProactiveHaService pService) {
		this.pService = pService;
	}

	public void setChassisMgrRepository(
			IChassisManager chassisMgrRepository) {
		this.chassisMgrRepository = chassisMgrRepository;
	}

	public ServerDeviceRepository getSdr() {
		return sdr;
	}

	public void setSdr(ServerDeviceRepository sdr) {
		this.sdr = sdr;
	}

	public ProfileConsoleEntityRepository getPceRepository() {
		return pceRepository;
	}

	public void setPceRepository(ProfileConsoleEntityRepository pceRepository) {
		this.pceRepository = pceRepository;
	}

	public RacadmCommandsRepository getRacadmCommandsRepository() {
		return racadmCommandsRepository;
	}

	public void setRacadmCommandsRepository(
			RacadmCommandsRepository racadmCommandsRepository) {
		this.racadmCommandsRepository = racadmCommandsRepository;
	}

	/**
	 * Looks up the Device registered under the host address and returns its idrac address. A null
	 * result makes validateInput throw "Invalid arguments.".
	 */
	private  String getIdracIP( String hostIp) {
		Device device = pceRepository.getDeviceByAddress(hostIp);
		if(device != null){
			return device.getIdracIP();
		}
		log.error("Could not find the idarc ip for the host: " + hostIp);
		return null;
	}
	
	/**
	 * Looks up the Device by the idrac address and returns its name. validateInput then uses that
	 * name as the hostname for the credential lookup.
	 */
	private  String getHostName( String idracIP) {
		Device device = pceRepository.getDeviceByAddress(idracIP);
		if(device != null){
			return device.getName();
		}
		log.error("Could not find the host ip for the idrac: " + idracIP);
		return null;
	}
	
	/**
	 * Strings that are not all digits pass through unchanged, so an already readable value such as
	 * "Full" is returned as is. Digit codes map as "2" Normal, "3" Warning, "4" and "5" Critical,
	 * "6" NotApplicable, and any other digit string is Critical. For example "02" matches none of
	 * the literals and gives Critical.
	 */
	public String convertRedundancyStatusToString(String status){

		// Check to ensure that the status is not readable already.
		if ((status != null) && (status.matches("\\d+") == false)) {
			// An empty string also fails the digit pattern, so it is returned as is here. Only
			// null reaches the Critical branch below.
			return status;
		}

		if (status == null || status.isEmpty())
			return "Critical";
		else if ("2".equalsIgnoreCase(status)) {
			return "Normal";
		} else if ("3".equalsIgnoreCase(status)) {
			return "Warning";
		} else if ("4".equalsIgnoreCase(status)) {
			return "Critical";
		} else if ("5".equalsIgnoreCase(status)) {
			return "Critical";
		} else if ("6".equalsIgnoreCase(status)) {
			return "NotApplicable";
		} else {
			return "Critical";
		}
	}
	
	/**
	 * Same pass-through rule as convertRedundancyStatusToString, with a shorter table: "1" is
	 * Normal, "2" is Warning, and null or any other digit string is Critical.
	 */
	private String convertFanPrimaryStatusToString(String status){
		// Check to ensure that the status is not readable already.
		if ((status != null) && (status.matches("\\d+") == false)) {
			return status;
		}
		
		if (status == null || status.isEmpty())
			return "Critical";
		else if ("1".equalsIgnoreCase(status)) {
			return "Normal";
		} else if ("2".equalsIgnoreCase(status)) {
			return "Warning";
		} else if ("3".equalsIgnoreCase(status)) {
			return "Critical"; 
		} else {
			return "Critical";
		}
	}
	
	/**
	 * At least one of the two addresses must be non-null, and the missing one is filled in from
	 * pceRepository. For example serverIP "h1" with idracIP null takes the idrac address from the
	 * Device stored for "h1". Each failure throws a plain Exception: both inputs null, a lookup
	 * that finds nothing, or no credentials.
	 */
	private HostsInformation validateInput(String serverIP,String idracIP) throws Exception{
		
		HostsInformation hostInfo=new HostsInformation();
		
		if(serverIP == null && idracIP == null){
			log.error("Both the serverIP and idracIP is null");
			Exception e=new Exception("Invalid arguments.");
			throw e;
		}

		if(idracIP == null){
			hostInfo.setIdracIp(getIdracIP(serverIP));
		}else{
			hostInfo.setIdracIp(idracIP);
		}
		
		if(serverIP == null){
			hostInfo.setHostname(getHostName(idracIP));
		}else{
			hostInfo.setHostname(serverIP);
		}

		if( hostInfo.getHostname() == null || hostInfo.getIdracIp() == null ){
			log.error("Could not retrieve either hostIP or iDracIP.");
			Exception e=new Exception("Invalid arguments.");
			throw e;
		}
		
		// Credentials are keyed by hostname. That is the caller's serverIP when one is given,
		// otherwise the device name found from the idrac address, and never the idrac address
		// itself.
		WsmanCredentials credentials = pService.getOutOfBandCredentialsForHost(hostInfo.getHostname(),WsmanType.OUT_OF_BAND);
		
		if(null == credentials){
			log.info("Could not get the Credential for the idrac IP: "+ hostInfo.getIdracIp());
			Exception e=new Exception("Could not get the Credential for the idrac IP.");
			throw e;
		}
		
		hostInfo.setCredentials(credentials);	
		
		return hostInfo;
	}
	/**
	 * Reads the chassis management monitoring (RSM) setting through the server's iDRAC.
	 */
	@Override
	public boolean isRsmEnabledfromServerIdrac(String serverip,String idracIP) throws Exception {
		// Errors from validateInput propagate to the caller. A failure of the command itself is
		// only logged, so a false result can mean either that RSM is disabled or that it could not
		// be read.
		HostsInformation hi=validateInput(serverip,idracIP);
		GetChassisManagementMonitoring cmm = new GetChassisManagementMonitoring(hi.getIdracIp(),
				hi.getCredentials().getUserid(),
				hi.getCredentials().getPassword());

		boolean rsmEnabled = false;
		try {
			rsmEnabled = cmm.execute();
		} catch (Exception ex) {
			log.error("Error in getting rsm mode from IDRAC: " + hi.getIdracIp(), ex);
		}
		log.info("RSM is " + rsmEnabled + " for chaasis is which server having idrac ip "
				+ idracIP + "belongs.");
		return rsmEnabled;
	}

	/**
	 * Resolves the chassis address to a service tag and then a Chassis, throwing if either is
	 * missing or if no chassis credential profile exists. Only models that are non-null, outside
	 * the two literal model names below and not MX are queried. Every other model returns false
	 * without contacting the chassis. The trimmed reply "1" or "2" gives true; any other reply, a
	 * null reply or a failed call gives false.
	 */
	@Override
	public boolean isRsmEnabledfromChassis(String ChassisIp)
			throws Exception {

		if (null == ChassisIp) {
			log.error("ChassisIP is null or empty.");
			Exception ex = new Exception("ChassisIP is null or empty.");
			throw ex;
		}

		String cmcServiceTag = chassisMgrRepository.findChassisServiceTag(ChassisIp);
		if (null == cmcServiceTag) {
			log.error("Could not get the cmcServiceTag for chassis IP: " + ChassisIp);
			Exception ex = new Exception("Could not get the cmcServiceTag.");
			throw ex;
		}

		Chassis chassis = chassisMgrRepository.findChassisByServiceTag(cmcServiceTag);
		if (null == chassis) {
			log.error("Could not get the chassis object for chassis IP: " + ChassisIp);
			Exception ex = new Exception("Could not get the chassis object.");
			throw ex;
		}

		// The helper takes its credentials from the Chassis. A null username or password is
		// treated as a missing credential profile and stops the method before any remote call.
		com.selnenia.pg.tetris.chassis.utilities.ChassisCmcHelper chassisCmcHelper = new com.selnenia.pg.tetris.chassis.utilities.ChassisCmcHelper(
				chassis);
		if (chassisCmcHelper.getUsername() == null || chassisCmcHelper.getPassword() == null) {
			LocalizedMessage localizedMessage = new LocalizedMessage(
					SpectreLogLevel.USER_FACING_WARNING,
					"Create chassis credential profile for chassis " + ChassisIp);
			log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
			Exception ex = new Exception("Create chassis credential profile for chassis"
					+ ChassisIp);
			throw ex;
		}
		String cmcUsername = chassisCmcHelper.getUsername();
		String cmcPassword = chassisCmcHelper.getPassword();
		// Bundles the chassis address, credentials and service tag for the racadm repository call
		// below.
		SessionDetail sessionDetail = new SessionDetail();
		sessionDetail.setIpAddress(chassis.getIpAddress());
		sessionDetail.setUserName(cmcUsername);
		sessionDetail.setPassword(cmcPassword);
		sessionDetail.setServiceTag(chassis.getServiceTag());

		String rsmEnabledStatus = null;
		String model = chassis.getModel();

		// A null model also skips the query, so the method falls through to return false.
		if (model != null &&
				!model.toLowerCase().equals("poweredge m1000e") &&
				!model.toLowerCase().equals("poweredge vrtx") && 
				!com.selnenia.pg.purrbear.ngm.business.NGMUtilities.isMXDevice(model)) {
			try {
				rsmEnabledStatus = racadmCommandsRepository
						.getChassisMgmtAtServer(sessionDetail);

			} catch (Exception ex) {
				log.error("Error in getting rsm mode from chassis: " + ChassisIp, ex);
			}

			// The reply is null both when the call threw and when nothing came back. Both cases
			// end as false.
			if(rsmEnabledStatus == null){
				return false;
			}

			log.info("rsmEnabledStatus " + rsmEnabledStatus);
			// Trimming lets a reply with surrounding whitespace, for example " 2 ", still match
			// the accepted codes.
			rsmEnabledStatus = rsmEnabledStatus.trim();
			if ("1".equalsIgnoreCase(rsmEnabledStatus)
					|| ("2".equalsIgnoreCase(rsmEnabledStatus))) {
				log.info("RSM mode is enabled for Chassis :" + chassis.getIpAddress());
				return true;
			}
			log.info("RSM mode is disabled for Chassis :" + chassis.getIpAddress());
		}
		return false;
	}


	/**
	 * Errors from validateInput are thrown before the try, so they are not logged here. Inside the
	 * try, the first PSU whose DetailedState is non-null and, after trimming, not "Absent" decides
	 * the result through its RedundancyStatus. Entries with a null state are skipped. A null or
	 * empty list gives null with a user-facing warning, and a list of only absent or stateless
	 * PSUs gives null without one. Command exceptions are logged twice and rethrown.
	 */
	@Override
	public String getMonolithicServerPSUHealth(String serverIp, String idracIp) throws Exception {

		HostsInformation hi=validateInput(serverIp,idracIp);
		EnumeratePowerSupplyViewCmd cmd = new  EnumeratePowerSupplyViewCmd(hi.getIdracIp(),
				hi.getCredentials().getUserid(),
				hi.getCredentials().getPassword());
		try{
			List<PowerSupplyView> psViewList= cmd.execute();
			if(psViewList != null){
				if(psViewList.size() != 0){
					for(PowerSupplyView view : psViewList){
						if(view.getDetailedState()!=null){
							// For example the list [Absent, Present with status "3"] skips the
							// first entry and returns "Warning" from the second.
							if(!"Absent".equalsIgnoreCase(view.getDetailedState().trim())){
								String healthStatus = convertRedundancyStatusToString(view.getRedundancyStatus());
								return healthStatus;
							}
						}
					}
				}else{
					String mString = "No instance of power is present in Power Supply View for host: "+ hi.getHostname();
					LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_WARNING,mString);
					log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
				}
			}else{
				String mString = "No instance of power is present in Power Supply View for host: "+ hi.getHostname();
				LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_WARNING,mString);
				log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
			}
			return null;
		}catch(Exception ex){
			log.error("Error in getting redundancy status for PSU from IDRAC: " + hi.getIdracIp(),ex);
			LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_WARNING,"Error in getting redundancy status for PSU from IDRAC: " + hi.getIdracIp() + "");
			log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
			throw ex;
		}
	}

	/**
	 * Reads the fan view list from the idrac. The redundancy status of the first fan with a
	 * non-zero reading decides the result, with a per-fan primary-status check when that status is
	 * NotApplicable. Command and parsing exceptions are logged and rethrown, and a null or empty
	 * list gives null.
	 */
	@Override
	public String getMonolithicServerFanHealth(String serverIp, String idracIp) throws Exception {

		HostsInformation hi=validateInput(serverIp,idracIp);
		EnumerateFanViewCmd fancmd = new EnumerateFanViewCmd(hi.getIdracIp(),
				hi.getCredentials().getUserid(),
				hi.getCredentials().getPassword());
		try{
			List<FanView> fanViewList = fancmd.execute();

			if(fanViewList != null){
				if(fanViewList.size() != 0){
					// The first fan's status is the default when every fan reads zero. For example
					// readings "0" then "5400" use the second fan's status. A null or non-numeric
					// reading makes parseInt throw, and the catch below logs and rethrows that
					// exception.
					String healthStatus = convertRedundancyStatusToString(fanViewList.get(0).getRedundancyStatus());
					for(FanView view : fanViewList){
						if(Integer.parseInt(view.getCurrentReading().trim()) != 0){
							healthStatus = convertRedundancyStatusToString(view.getRedundancyStatus());
							break;
						}
					}

					// A NotApplicable status (code "6") falls back to primary status, and every
					// fan must map to Normal. For example primary statuses "1","1" give Normal,
					// while "1","2" return Critical at the second fan.
					if(healthStatus.equalsIgnoreCase("NotApplicable")){
						//Proceed to check the primary status
						for(FanView item : fanViewList){
							if("Normal".equalsIgnoreCase(convertFanPrimaryStatusToString(item.getPrimaryStatus()))){
								healthStatus = "Normal";
							}else{
								return "Critical";
							}
						}
					}

					return healthStatus;
				}else{
					String mString = "No instance of fan is present in fan View for host "+ hi.getHostname();
					LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_WARNING,mString);
					log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
				}
			}else{
				String mString = "Error in getting fan redundancy status for host "+ hi.getHostname();
				LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_WARNING,mString);
				log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
			}
			// Reached for a null or empty fan list; the two cases log different warning texts.
			return null;
		} catch(Exception ex){
			log.error("Error in getting redundancy status for fan from IDRAC: " + hi.getIdracIp(),ex);
			LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_WARNING,"Error in getting redundancy status for fan from IDRAC: " + hi.getIdracIp());
			log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
			throw ex;
		}

	}

	/**
	 * Tries the IDSDM redundancy sensor first and falls back to the plain IDSDM sensor list only
	 * when no redundancy entry comes back. Exceptions from either sensor call are logged and
	 * rethrown. A null status or a null fallback list gives null.
	 */
	@Override
	public String getIDSDMHealth(String serverIp, String idracIp) throws Exception {
		String healthStatus = null;
		HostsInformation hi=validateInput(serverIp,idracIp);
		EnumServerSensorInfoCmd enumServerSensorInfoCmd = null;
		
			// Unlike the WS-Man commands in this class, this command also receives the
			// certificate-check flag from the credentials.
			enumServerSensorInfoCmd = new EnumServerSensorInfoCmd(hi.getIdracIp(),
					hi.getCredentials().getUserid(),
					hi.getCredentials().getPassword(), hi.getCredentials().isCertificateCheck());
	
			List<ServerIdsdmSensorInfo> idsdmLists = null;
			List<ServerRedundancySensorInfo> iDSDMRedundancyStatus = null;
		
			try {
				
				iDSDMRedundancyStatus = enumServerSensorInfoCmd.getServerRedundancySensorInfo(
						"idsdm redundancy", "idsdm");

			} catch (Exception ex) {
				log.error("Error in getting redundancy status for IDSDM from IDRAC: "
						+ hi.getIdracIp() + " while calling getServerRedundancySensorInfo method.", ex);
				LocalizedMessage localizedMessage = new LocalizedMessage(
						SpectreLogLevel.USER_FACING_WARNING, "Error in getting redundancy status for IDSDM from IDRAC: "
								+ hi.getIdracIp() );
				log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
				throw ex;
			}

			if (iDSDMRedundancyStatus != null && iDSDMRedundancyStatus.size() != 0) {
				if (iDSDMRedundancyStatus.get(0).getStatus() == null) {
					log.error("Error in getting redundancy status for IDSDM from IDRAC: "
							+ hi.getIdracIp() + " while calling getServerRedundancySensorInfo method.");
					LocalizedMessage localizedMessage = new LocalizedMessage(
							SpectreLogLevel.USER_FACING_WARNING, "Error in getting redundancy status for IDSDM from IDRAC: "
									+ hi.getIdracIp() );
					log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);

					return null;
				}

				// Only the first redundancy entry counts. Lowercasing makes the match
				// case-insensitive, so "Full Redundant" gives Normal, text containing "degraded"
				// gives Warning, and anything else gives Critical.
				String status = iDSDMRedundancyStatus.get(0).getStatus().trim().toLowerCase();
				if (status.contains("full redundant")) {
					healthStatus = "Normal";
				} else if (status.contains("degraded")) {
					healthStatus = "Warning";
				} else {
					healthStatus = "Critical";
				}
			} else {
				try {
					idsdmLists = enumServerSensorInfoCmd.getServerIdsdmSensorInfo();
				} catch (Exception ex) {
					log.error("Error in getting redundancy status for IDSDM from IDRAC: "
							+ hi.getIdracIp() + " while calling getServerIdsdmSensorInfo method.", ex);
					LocalizedMessage localizedMessage = new LocalizedMessage(
							SpectreLogLevel.USER_FACING_WARNING, "Error in getting redundancy status for IDSDM from IDRAC: "
									+ hi.getIdracIp() );
					log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
					throw ex;
				}

				if (idsdmLists == null) {
					log.error("Error in getting redundancy status for IDSDM from IDRAC: "
							+ hi.getIdracIp() + " while calling getServerIdsdmSensorInfo method.");
					LocalizedMessage localizedMessage = new LocalizedMessage(
							SpectreLogLevel.USER_FACING_WARNING, "Error in getting redundancy status for IDSDM from IDRAC: "
									+ hi.getIdracIp() );
					log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);

					return null;
				}

				// An empty fallback list is read as no IDSDM on the host and reported as Normal
				// with an informational message.
				if (idsdmLists.size() == 0) {
					healthStatus = "Normal";
					LocalizedMessage localizedMessage = new LocalizedMessage(
							SpectreLogLevel.USER_FACING_INFO, "No IDSDM is present on the host : "
									+ hi.getHostname() + ". Hence sending a normal healthupdate.");
					log.log(SpectreLogLevel.USER_FACING_INFO, localizedMessage);

				} else if (idsdmLists.size() >= 1) {
					healthStatus = "Critical";
				}
			}

		return healthStatus;
	}

	/**
	 * Opens an NGMInventory session to chassisAddress with the given credentials and runs the host
	 * health check for svcTag. A non-zero result code gives null. It then reads the subsystem
	 * health faults of the first host device and maps the first subsystem named idsdm, ignoring
	 * case. Exceptions are only logged, so the method returns whatever healthStatus held at that
	 * point and never throws from inside the try.
	 */
	@Override
	public String getIDSDMHealthForMXHost(String svcTag, String chassisAddress, String username, String password) throws Exception {
		String healthStatus= null;
		// Reset before any remote call, so a true value from an earlier call does not survive a
		// call that fails or finds no idsdm entry.
		idsdmPresent = false;
		log.info("Entering getIDSDMHealthForMXHost to retrieve IDSDM info from NGM chassis IP: " + chassisAddress);
		NGMInventory nGMInventory = new NGMInventory(chassisAddress, username, password);
		try {
			int intNGMstatus = 0;
			nGMInventory.testNGMConnection();
			intNGMstatus = nGMInventory.performHealthCheckForNgmHost(svcTag);
			if (intNGMstatus != 0) {
				log.error("Error in getting health status for  IDSDM from MX-Host: " + svcTag);
				LocalizedMessage localizedMessage = new LocalizedMessage(
						SpectreLogLevel.USER_FACING_WARNING, "Health status of IDSDM could not be retrieved from MX-Host: " + svcTag);
				log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
				return null;
			}
			
			// The inventory's public fields are checked after the health check call. A missing or
			// empty host device list gives null without a user-facing message.
			if(nGMInventory.objHostDevice == null || nGMInventory.objHostDevice.value == null || nGMInventory.objHostDevice.value.size() <= 0){	
				log.error("Mx-Host device is coming null from rest interface for service tag::"+ svcTag); 
				return null;
			}
			
			Value hostDeviceValue = nGMInventory.objHostDevice.value.get(0);

			// A zero odataCount is treated the same as missing subsystem health data and gives
			// null.
			if(hostDeviceValue == null || hostDeviceValue.objSubSystemHealthFault == null || hostDeviceValue.objSubSystemHealthFault.odataCount == 0){
				log.error("SubsystemHealth is not found for  Host with service tag: " + svcTag);
				LocalizedMessage localizedMessage = new LocalizedMessage(
						SpectreLogLevel.USER_FACING_WARNING, "SubsystemHealth is not found from MX-Host with service tag: " + svcTag);
				log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
				return null;
			}
			
			for(com.selnenia.pg.purrbear.ngm.model.SubSystemHealthFault.Value subSystemHealth:hostDeviceValue.objSubSystemHealthFault.value){
				if(subSystemHealth.subSystem != null && subSystemHealth.subSystem.toString().equalsIgnoreCase("idsdm")){
					idsdmPresent = true;
					String rollupStatus = subSystemHealth.rollupStatus;
					if(rollupStatus != null){
						// Rollup 1000 gives Normal, 3000 gives Warning and 4000 gives Critical. A
						// non-numeric value such as "abc" makes parseInt throw. The outer catch
						// only logs that exception, so the method returns null and skips the
						// Normal default below.
						if (Integer.parseInt(rollupStatus) == 1000) {
							healthStatus = "Normal";
						} else if (Integer.parseInt(rollupStatus) == 4000) {
							healthStatus = "Critical";
						} else if (Integer.parseInt(rollupStatus) == 3000) {
							healthStatus = "Warning";
						}
						else
						{
							log.info("Roll up status is coming as "  + rollupStatus);
						}
					}else{
						log.info("IDSDM Roll up status is coming as "  + rollupStatus);
					}
					break;
				}
			}

			// The Normal default covers both the case with no idsdm entry and an idsdm entry whose
			// rollup is null or an unlisted number such as 2000.
			if(healthStatus==null){
				healthStatus = "Normal";
				LocalizedMessage localizedMessage = new LocalizedMessage(
						SpectreLogLevel.USER_FACING_INFO, "No IDSDM is present on the MX-host : "
								+ svcTag + ". Hence sending a normal healthupdate.");
				log.log(SpectreLogLevel.USER_FACING_INFO, localizedMessage);
			}
		}catch(Exception e){
			log.error(e);
		}finally{
			// Runs on every exit from the try, including the early null returns, so the session is
			// deleted on every path.
			nGMInventory.deleteNGMSession();
		}
		log.info("Exciting getIDSDMHealthForMXHost with health Status of IDSDM is   "+healthStatus);
		return healthStatus;
	}

	/**
	 * Resolves the chassis by service tag, looking the tag up from the chassis name or address
	 * only when none is passed, and requires a credential profile. MX chassis are read through
	 * NGMInventory using the fan subsystem's rollup status. Other models go through the fan sensor
	 * commands, where the first non-OK fan is graded against overall chassis health. Lookup
	 * failures and missing credentials throw, NGM failures are only logged, and non-MX command
	 * failures are rethrown.
	 */
	@Override
	public String getModularServerFanHealth(String chassisnameOrIp, String cmcServiceTag) throws Exception {
		String fanRedundancy = null;

		if (null == chassisnameOrIp) {
			log.error("ChassisIP is null or empty.");
			Exception ex = new Exception("ChassisIP is null or empty.");
			throw ex;
		}

		// A caller-supplied service tag skips this lookup. chassisnameOrIp is then used only in
		// log and exception messages.
		if(cmcServiceTag == null){
			cmcServiceTag = chassisMgrRepository.findChassisServiceTag(chassisnameOrIp); 
			if (null == cmcServiceTag) {
				log.error("Could not get the cmcServiceTag for chassis IP: "
						+ chassisnameOrIp);
				Exception ex = new Exception("Could not get the cmcServiceTag.");
				throw ex;
			}
		}

		Chassis chassis = chassisMgrRepository
				.findChassisByServiceTag(cmcServiceTag);
		if (null == chassis) {
			log.error("Could not get the chassis object for chassis IP: "
					+ chassisnameOrIp);
			Exception ex = new Exception("Could not get the chassis object.");
			throw ex;
		}

		com.selnenia.pg.tetris.chassis.utilities.ChassisCmcHelper chassisCmcHelper = new com.selnenia.pg.tetris.chassis.utilities.ChassisCmcHelper(
				chassis);
		if (chassisCmcHelper.getUsername() == null
				|| chassisCmcHelper.getPassword() == null) {
			LocalizedMessage localizedMessage = new LocalizedMessage(
					SpectreLogLevel.USER_FACING_WARNING,
					"Create chassis credential profile for chassis " + chassisnameOrIp);
			log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
			Exception ex = new Exception(
					"Create chassis credential profile for chassis " + chassisnameOrIp);
			throw ex;
		}

		if(com.selnenia.pg.purrbear.ngm.business.NGMUtilities.isMXDevice(chassis.getModel())){
			log.info("Retreiving fan info from NGM chassis IP: " + chassisnameOrIp);
			// NGM queries go to the helper's proxy CMC address rather than the chassis address
			// used by the non-MX commands.
			NGMInventory nGMInventory = new NGMInventory(chassisCmcHelper.getProxyCmcIp(),chassisCmcHelper.getUsername(),chassisCmcHelper.getPassword());
			try {
				int intNGMstatus = 0;
				nGMInventory.testNGMConnection();
				intNGMstatus = nGMInventory.performNGMHealthCheck(chassis.getServiceTag());
				if (intNGMstatus != 0) {
					log.error("Error while fetching Health Metrics from the MX Chassis. The error code was:: " +
							intNGMstatus);
					// This exception is thrown inside the try, so the catch below only logs it and
					// the method returns null instead of propagating it.
					Exception ex = new Exception("Error in getting fan status from chassis: " + chassisnameOrIp);
					throw ex;
				}
				
				// No chassis device leaves the result null and logs only at info level.
				if(nGMInventory.objChassisDevice == null || nGMInventory.objChassisDevice.value == null || nGMInventory.objChassisDevice.value.size() <= 0){
					log.info("No Chassis device is found for chassis  "+ chassisnameOrIp +" with service tag: " + cmcServiceTag);
				} else {
				
				com.selnenia.pg.purrbear.ngm.model.ChassisDevice.Value chassisDevice = nGMInventory.objChassisDevice.value.get(0);
				
				if(chassisDevice.objSubSystemHealthFault != null && chassisDevice.objSubSystemHealthFault.value != null)
				{
					List<com.selnenia.pg.purrbear.ngm.model.SubSystemHealthFault.Value> value=chassisDevice.objSubSystemHealthFault.value;
					for(com.selnenia.pg.purrbear.ngm.model.SubSystemHealthFault.Value subsystemProperties:value)
					{
						// Only the first subsystem named fan, ignoring case, is read. The rollup
						// codes map as in getIDSDMHealthForMXHost, and an unlisted or null rollup
						// leaves the result null.
						if(subsystemProperties.subSystem != null && subsystemProperties.subSystem.toString().equalsIgnoreCase("fan"))
						{
							String rollupStatus=subsystemProperties.rollupStatus;
							if(rollupStatus != null){
								if (Integer.parseInt(rollupStatus) == 1000) {
									fanRedundancy = "Normal";
								} else if (Integer.parseInt(rollupStatus) == 4000) {
									fanRedundancy = "Critical";
								} else if (Integer.parseInt(rollupStatus) == 3000) {
									fanRedundancy = "Warning";
								}
								else
								{
									log.info("Roll up status is coming as "  + rollupStatus);
								}
							}
							else
							{
								log.info("Roll up status is coming as "  + rollupStatus);
							}
							break;
						}
					}
				}
				}
			}catch(Exception e){
				log.error(e);
			}finally{
				nGMInventory.deleteNGMSession();
			}
		}else{
			EnumModInfoCmd enumRacadmModInfoCmd = null;
			EnumSensorInfoCmd enumSensorInfoCmd = null;
			EnumChassisFanCmd fancmd = null;
			List<ChassisFanEntity> fanList = null;
			try {

				// All three commands share the chassis address, credentials and certificate-check
				// flag. The fan command combines the module and sensor commands in each per-model
				// variant.
				enumRacadmModInfoCmd = new EnumModInfoCmd(chassis.getIpAddress(),
						chassisCmcHelper.getUsername(), chassisCmcHelper.getPassword(),
						chassisCmcHelper.getCertificateCheck());
				enumSensorInfoCmd = new EnumSensorInfoCmd(chassis.getIpAddress(),
						chassisCmcHelper.getUsername(), chassisCmcHelper.getPassword(),
						chassisCmcHelper.getCertificateCheck());
				fancmd = new EnumChassisFanCmd(chassis.getIpAddress(),
						chassisCmcHelper.getUsername(), chassisCmcHelper.getPassword(),
						chassisCmcHelper.getCertificateCheck());
				// The model string chooses the fan-collection variant: one for each of the two
				// literal model names and executeForStomp for any other non-MX model.
				if (chassis.getModel().toLowerCase().equals("poweredge m1000e")) {
					fanList = fancmd.executeForM1000e(enumRacadmModInfoCmd,
							enumSensorInfoCmd);
				} else if (chassis.getModel().toLowerCase().equals("poweredge vrtx")) {
					fanList = fancmd.executeForVrtx(enumRacadmModInfoCmd,
							enumSensorInfoCmd);
				} else {
					fanList = fancmd.executeForStomp(enumRacadmModInfoCmd,
							enumSensorInfoCmd);
				}

			} catch (Exception ex) {
				log.error("Error in getting redundancy status for fan from chassis: "
						+ chassisnameOrIp, ex);
				LocalizedMessage localizedMessage = new LocalizedMessage(
						SpectreLogLevel.USER_FACING_WARNING, "Error in getting redundancy status for fan from chassis: "
								+ chassisnameOrIp);
				log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
				throw ex;
			}

			// Every entry whose name contains "fan", ignoring case, is examined. Other components
			// are logged and ignored, and a list with no fan entries leaves the result null.
			fanRedundancy = null;
			if(fanList!= null){
				for(ChassisFanEntity item : fanList){
					String componentName = item.getName();
					if (componentName != null) {
						componentName = componentName.toLowerCase();

						if (componentName.contains("fan")) {
							// An OK fan sets Normal but the loop continues, so a later non-OK fan
							// overrides it. For example [Fan1 OK, Fan2 Failed] with overall health
							// "OK" gives Warning, and with any other overall health gives
							// Critical.
							if ("OK".equalsIgnoreCase(item.getStatus())) {
								fanRedundancy = "Normal";
							} else {
								// The overall health lookup runs outside the try above, so the
								// exception thrown here for a missing health record reaches the
								// caller directly.
								ChassisHealth chassisHealth = chassisMgrRepository
										.getChassisHealth(cmcServiceTag);
								if (null == chassisHealth) {
									log.error("Could not get the chassis overall health for chassis IP: "
											+ chassisnameOrIp);
									Exception ex = new Exception("Could not get the chassis overall health");
									throw ex;
								}
								if (chassisHealth.getOverallHealth().equalsIgnoreCase("OK")) {
									fanRedundancy = "Warning";
								} else {
									fanRedundancy = "Critical";
								}
								break;
							}

						} else {
							log.info("The is a " + componentName + " component.");
						}
					} else {
						log.info("The component name is null. ");
					}
				}
			}else{
				log.error("Error in getting redundancy status for fan from chassis: "
						+ chassisnameOrIp);
				LocalizedMessage localizedMessage = new LocalizedMessage(
						SpectreLogLevel.USER_FACING_WARNING, "Error in getting redundancy status for fan from chassis: "
								+ chassisnameOrIp);
				log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
			}
		}

		log.info("The fan status for chassis " + chassisnameOrIp + " is " + fanRedundancy);

		return fanRedundancy;
	}

	/**
	 * Resolves the chassis the same way as getModularServerFanHealth. MX chassis are graded from
	 * NGM power-redundancy fields, and other models from the power budget status. A missing
	 * credential profile is only logged on the non-MX path and the command still runs. On the MX
	 * path it is not checked at all. NGM failures are only logged and leave the result null, while
	 * power budget command failures are rethrown.
	 */
	@Override
	public String getModularServerPSUHealth(String chassisnameOrIp, String cmcServiceTag) throws Exception {
		String powerRedundancyStatus = null;
		if (null == chassisnameOrIp) {
			log.error("ChassisIP is null or empty.");
			Exception ex = new Exception("ChassisIP is null or empty.");
			throw ex;
		}

		if(cmcServiceTag == null){
			cmcServiceTag = chassisMgrRepository.findChassisServiceTag(chassisnameOrIp); 
			if (null == cmcServiceTag) {
				log.error("Could not get the cmcServiceTag for chassis IP: "
						+ chassisnameOrIp);
				Exception ex = new Exception("Could not get the cmcServiceTag.");
				throw ex;
			}
		}

		Chassis chassis = chassisMgrRepository
				.findChassisByServiceTag(cmcServiceTag);
		if (null == chassis) {
			log.error("Could not get the chassis object for chassis IP: "
					+ chassisnameOrIp);
			Exception ex = new Exception("Could not get the chassis object.");
			throw ex;
		}

		com.selnenia.pg.tetris.chassis.utilities.ChassisCmcHelper chassisCmcHelper = new com.selnenia.pg.tetris.chassis.utilities.ChassisCmcHelper(
				chassis);
		if(com.selnenia.pg.purrbear.ngm.business.NGMUtilities.isMXDevice(chassis.getModel())){
			log.info("Retreiving power info from NGM chassis IP: " + chassisnameOrIp);
			NGMInventory nGMInventory = new NGMInventory(chassisCmcHelper.getProxyCmcIp(),chassisCmcHelper.getUsername(),chassisCmcHelper.getPassword());
			try {
				int intNGMstatus = 0;
				nGMInventory.testNGMConnection();
				intNGMstatus = nGMInventory.performNGMHealthCheck(chassis.getServiceTag());
				if (intNGMstatus != 0) {
					log.error("Error while fetching Health Metrics from the MX Chassis. The error code was:: " +
							intNGMstatus);
					Exception ex = new Exception("Error in getting fan status from chassis: " + chassisnameOrIp);
					throw ex;
				}

				boolean flag = false;
				// A null objChassisDevice or value list raises a NullPointerException here. The
				// catch below logs it and the result stays null, as it also does for an empty
				// list.
				if (nGMInventory.objChassisDevice.value.size() > 0) {
					com.selnenia.pg.purrbear.ngm.model.ChassisDevice.Value chassisDevice = nGMInventory.objChassisDevice.value.get(0);
					// A device-level "No Redundancy" marks the result Critical and sets flag,
					// which skips the ChassisPowerInfo check below.
					if(chassisDevice.deviceSpecificData != null && chassisDevice.deviceSpecificData.powerRedundancy.equalsIgnoreCase("No Redundancy")){
						flag = true;
						powerRedundancyStatus = "Critical";
					}

					if(!flag){
						log.info("Retreiving power info from MX chassis IP: " + chassisnameOrIp);
						ChassisPowerInfo chassisPowerInfo = chassisDevice.objChassisPowerInfo;
						// Missing power info counts as Normal. Only a current state of "Not
						// Redundant", ignoring case, gives Critical.
						if(chassisPowerInfo != null && chassisPowerInfo.currentRedundancyState.equalsIgnoreCase("Not Redundant")){
							powerRedundancyStatus = "Critical";
						}else{
							powerRedundancyStatus =  "Normal";
						}
					}
				}
			}catch(Exception e){
				log.error(e);
			}finally{
				nGMInventory.deleteNGMSession();
			}
		}else{
			if (chassisCmcHelper.getUsername() == null
					|| chassisCmcHelper.getPassword() == null) {
				LocalizedMessage localizedMessage = new LocalizedMessage(
						SpectreLogLevel.USER_FACING_WARNING,
						"Create chassis credential profile for chassis: " + chassisnameOrIp);
				log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
			}
			EnumPbInfoCmd pbInfocmd = new EnumPbInfoCmd(chassis.getIpAddress(),
					chassisCmcHelper.getUsername(), chassisCmcHelper.getPassword(),
					chassisCmcHelper.getCertificateCheck());
			PowerBudgetStatus pbStatus = null;

			try {

				pbStatus = pbInfocmd.getPowerBudgetStatus();

			} catch (Exception ex) {
				log.error("Error in getting redundancy status for power from chassis: "
						+ chassisnameOrIp, ex);
				LocalizedMessage localizedMessage = new LocalizedMessage(
						SpectreLogLevel.USER_FACING_WARNING, "Error in getting redundancy status for power from chassis: "
								+ chassisnameOrIp);
				log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
				throw ex;
			}

			// Both fields are lowercased before matching, so a policy containing "no redundancy"
			// or "none" gives Critical.
			powerRedundancyStatus = null;
			if (pbStatus != null) {
				String response = null;
				String redundancyStatus = null;
				if(pbStatus.getRedundancyPolicy()!=null)
					response = pbStatus.getRedundancyPolicy().toLowerCase();

				if(pbStatus.getRedundancy()!=null)
					redundancyStatus = pbStatus.getRedundancy().toLowerCase();

				if (response != null
						&& (response.contains("no redundancy") || response.contains("none"))) {

					powerRedundancyStatus = "Critical";
				}else if(response != null && redundancyStatus!=null && redundancyStatus.contains("no")){
					powerRedundancyStatus = "Critical";
				}
				else {
					powerRedundancyStatus = "Normal";
				}
			} else {
				// A null power budget status leaves the result null and logs a user-facing
				// warning.
				log.error("Error in getting redundancy status for power from chassis: "
						+ chassisnameOrIp);
				LocalizedMessage localizedMessage = new LocalizedMessage(
						SpectreLogLevel.USER_FACING_WARNING, "Error in getting redundancy status for power from chassis: "
								+ chassisnameOrIp);
				log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
			}
		}

		log.info("The status for PSU for modular server with chassis " + chassisnameOrIp
				+ " is " + powerRedundancyStatus);

		return powerRedundancyStatus;
	}

	/**
	 * The first collection named MemoryRollupStatus, ignoring case, decides the result: 1 gives
	 * Normal, 2 gives Warning, and 3 or any other value gives Critical. An empty list, or one
	 * without that collection, keeps the Normal default. A null list gives Critical.
	 */
	@Override
	public String getMemoryHealthUpdate(String serverIp, String idracIp) throws Exception {
		log.info("getMemoryHealthUpdate:  Host: IP: "+serverIp+": Idrac IP:  "+idracIp);
		try {
			String memoryStatus = "Normal";
			HostsInformation hi = validateInput(serverIp, idracIp);
			EnumerateRollupStatusCollectionCmd memRollupStatuscmd = new EnumerateRollupStatusCollectionCmd(hi.getIdracIp(), hi.getCredentials().getUserid(),hi.getCredentials().getPassword());
			// Command exceptions are logged by this inner catch and again by the outer one.
			// validateInput errors pass only through the outer catch. Both catches rethrow.
			try {
			List<RollupStatusCollection> rollupStatusList = memRollupStatuscmd.execute();
			
					if(rollupStatusList != null){
					log.info("getMemoryHealthUpdate:  RollupStatus: "+rollupStatusList.toString());

						if(rollupStatusList.size() != 0){
							// For example [CPURollupStatus=3, MemoryRollupStatus=2] skips the
							// first entry by name and returns Warning.
							for(RollupStatusCollection rsc : rollupStatusList){
								if ("MemoryRollupStatus".equalsIgnoreCase(rsc.getCollectionName())){
									if(rsc.getRollupStatus() == 1){
										memoryStatus = "Normal";
										break;
									} else if(rsc.getRollupStatus() == 2){
										memoryStatus = "Warning";
										break;
									}else if(rsc.getRollupStatus() == 3){
										memoryStatus = "Critical";
										break;
									}else{
										memoryStatus = "Critical";
										break;
									}
								}
							}
						}
					}else{
						log.error("Error in getting the rollupStatus from the device "+serverIp);
						memoryStatus= "Critical";
					}

				return memoryStatus;
			}catch(Exception ex){
				log.error("Error in getting rollup status for memory from host: " + serverIp);
				LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_WARNING,"Error in getting rollup status for power from chassis: " + serverIp);
				log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
				throw ex;
			}
		}catch(Exception ex){
			log.error("Error in getting roolup status for Memory from server: " + serverIp, ex);
			LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_WARNING,"Error in getting rollup status for memory for server: " + serverIp);
			log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
			throw ex;
		}
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.proactiveha.ProactiveHAComponentHealth#getMemoryRedundancyStatus(java.lang.String, java.lang.String)
	 */
	@Override
	public Boolean getMemoryRedundancyStatus(String serverIp, String idracIp) throws Exception {
		log.info("getMemoryRedundancyStatus:  Host: IP: "+serverIp+": Idrac IP:  "+idracIp);
		try {
			// Starts false and becomes true only when a matching entry qualifies. Every path
			// returns true or false or throws, so null is never returned.
			Boolean memoryRedundancyStatus = false;
			HostsInformation hi = validateInput(serverIp, idracIp);
			// This client is created from the idrac address and the credentials resolved by
			// validateInput.
			IdracWSManClient idracWSManClient = WSManClientFactory.getIdracWSManClient(hi.getIdracIp(),
					hi.getCredentials().getUserid(), hi.getCredentials().getPassword());
			List<DCIMBIOSEnumerationType> biosEnumlist = null;

			String frmDisabled = "Disabled";
			// This relies on the command returning BIOS enumeration entries. An
			// element of another type fails with ClassCastException, which is logged and rethrown.
			biosEnumlist = idracWSManClient.execute(new EnumerateBIOSAttributeCmd());
			if (biosEnumlist != null && biosEnumlist.size() > 0) {
				log.info("getMemoryRedundancyStatus:  Command executed successfully");
				for (DCIMBIOSEnumerationType biosEnumElement : biosEnumlist) {
					// The attribute name match ignores case. An entry whose current value list is
					// null, holds more than one value, or holds a null value is skipped, and the
					// search continues with later entries.
					if (biosEnumElement.getAttributeName().getValue().equalsIgnoreCase("MemOpMode") && biosEnumElement.getCurrentValue() != null
							&& biosEnumElement.getCurrentValue().size() == 1 && biosEnumElement.getCurrentValue().get(0).getValue() != null) {
						// For example a single current value "MirrorMode" gives true, while
						// "OptimizerMode" leaves false.
						if (!"OptimizerMode".equalsIgnoreCase(biosEnumElement.getCurrentValue().get(0).getValue())) {
							// any BIOS memory mode other than "OptimizerMode" is treated as redundant
							memoryRedundancyStatus = true;
						}
						// Stops at the first qualifying MemOpMode entry, so later entries with the
						// same name are never read.
						break;
					}

				}

			}
			log.info("getMemoryRedundancyStatus:  Host: IP: "+serverIp+", memoryRedundancyStatus: "+ memoryRedundancyStatus);
			return memoryRedundancyStatus;
		} catch (Exception e) {
			log.error("getMemoryRedundancyStatus:  Host: IP: "+serverIp+": Idrac IP:  "+idracIp);
			LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_WARNING,"Error in getting redundancy status for memory for server: " + serverIp);
			log.log(SpectreLogLevel.USER_FACING_WARNING, localizedMessage);
			throw e;
		}
	}
}
