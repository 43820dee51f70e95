/*
 * Builds a per-component health report for a server by querying its management controller over
 * WS-Man. getHealthInfoForHost finds the device in inventory, resolves out-of-band credentials,
 * and enumerates the system view at the device's iDRAC address. getServerHealthInfo then copies
 * the overall status and one status per component into the report. The component list depends on
 * isBlade's reading of the model name. Power consumption alone needs a second sensor enumeration,
 * made with the same address and credentials.
 */
package com.selnenia.pg.spectre.business.serverhealth;

import com.selnenia.pg.spectre.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumeratePSNumericSensorCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PSNumericView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.serverhealth.ComponentHealthInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.serverhealth.ComponentType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.serverhealth.ServerHealthInfo;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.Source;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.NotImplementedException;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ServerHealthMgrImpl implements ServerHealthMgr {

	private ConnectionProfileMgr connectionProfileMgr;

	/**
	 * The logger category is the interface, so messages appear under ServerHealthMgr rather than
	 * under this class.
	 */
	private static final Logger log = Logger.getLogger(ServerHealthMgr.class);

	@Autowired
	private InventoryRepository inventoryDAO;

	@Autowired
	private ConnectionProfileRepository tetrisConnectionProfileDAO;

	/**
	 * Supplies the out-of-band WS-Man credentials, first per host and then the default.
	 */
	@Autowired
	private ConnectionProfileRespository connectionProfileDAO;

	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	/*
	 * Returns the component types to check, depending on whether the server is
	 * modular or monolithic.
	 */
	private ComponentType[] getServerHealthComponentTypes(DCIMSystemViewType systemView) {
		// Monolithic servers get nine types; the modular list drops FAN and POWER_SUPPLY. The
		// array order becomes the order of components in the report.
		ComponentType[] monolithicTypes = { ComponentType.CHASSIS, ComponentType.FAN, ComponentType.MEMORY,
				ComponentType.POWER_SUPPLY, ComponentType.PROCESSOR, ComponentType.TEMPERATURE, ComponentType.VOLTAGE,
				ComponentType.BATTERY, ComponentType.POWER_CONSUMPTION };
		ComponentType[] modularTypes = { ComponentType.CHASSIS, ComponentType.MEMORY, ComponentType.PROCESSOR,
				ComponentType.TEMPERATURE, ComponentType.VOLTAGE, ComponentType.BATTERY,ComponentType.POWER_CONSUMPTION };

		if (isBlade(systemView))
			return modularTypes;
		else
			return monolithicTypes;

	}

	/*
	 * This method will return true if the given server is modular, else false.
	 * Currently the identification is based on the model name which contains
	 * letter M just after the version number.
	 */

	private boolean isBlade(DCIMSystemViewType systemView) {
		// Stays false when the model is blank, so such servers are treated as monolithic.
		boolean bModularServer = false;

		if (StringUtils.isBlank(systemView.getModel().getValue())) {
			log.error("could not retrieve server model from DCIM_SystemView.");
		} else {
			// A single word, whitespace, then M and anything else: "Server M620" matches, while
			// "Server R720" does not.
			Pattern pattern = Pattern.compile("\\w+\\s+M.*");
			Matcher matcher = pattern.matcher(systemView.getModel().getValue());
			// matches() must cover the whole string, so a two-word name before the M, as in "Big
			// Server M620", yields false.
			if (matcher.matches())
				bModularServer = true;
		}
		return bModularServer;
	}

	private ServerHealthInfo getServerHealthInfo(DCIMSystemViewType systemView, SessionDetail sessionDetail) {
		ComponentType[] componentTypes = getServerHealthComponentTypes(systemView);
		ServerHealthInfo healthInfo = new ServerHealthInfo();
		// The overall status comes from the primary status, separately from the per-component
		// rollups below.
		healthInfo.setOverallStatus(systemView.getPrimaryStatus().getValue());

		for (ComponentType componentType : componentTypes) {
			ComponentHealthInfo componentHealthInfo = new ComponentHealthInfo();
			componentHealthInfo.setComponentName(componentType);

			// -1 is the status kept when power consumption cannot be read.
			int componentStatus = -1;
			switch (componentType) {
			case CHASSIS:
				// CHASSIS reports the system-wide rollup status rather than a chassis-specific
				// field.
				componentStatus = (int) systemView.getRollupStatus().getValue();
				break;
			case FAN:
				componentStatus = (int) systemView.getFanRollupStatus().getValue();
				break;
			case MEMORY:
				// Memory uses its primary status, unlike the other components, which use rollup
				// fields.
				componentStatus = (int) systemView.getSysMemPrimaryStatus().getValue();
				break;
			case POWER_SUPPLY:
				componentStatus = (int) systemView.getPSRollupStatus().getValue();
				break;
			case PROCESSOR:
				componentStatus = (int) systemView.getCPURollupStatus().getValue();
				break;
			case TEMPERATURE:
				componentStatus = (int) systemView.getTempRollupStatus().getValue();
				break;
			case VOLTAGE:
				componentStatus = (int) systemView.getVoltRollupStatus().getValue();
				break;
			case BATTERY:
				componentStatus = (int) systemView.getBatteryRollupStatus().getValue();
				break;
			case LOG:
				throw new NotImplementedException();
			case INTRUSION:
				throw new NotImplementedException();
			case POWER_CONSUMPTION:
				// This is the last case, so no break is needed. It costs an extra WS-Man
				// enumeration on every report.
				componentStatus=	getPowerConsumptionStatus(sessionDetail);
			}

			componentHealthInfo.setComponentStatus(componentStatus);
			// Components are appended in the order of the chosen type array.
			healthInfo.getComponents().add(componentHealthInfo);
		}
		return healthInfo;
	}

	private int getPowerConsumptionStatus(
			SessionDetail sessionDetail) {

		// Builds a fresh command from the session's address and credentials.
		EnumeratePSNumericSensorCmd cmd = new EnumeratePSNumericSensorCmd(sessionDetail.getIpAddress(),
				sessionDetail.getUserName(), sessionDetail.getPassword());
		try {
			List<PSNumericView> psNumericViewList = cmd.execute();
			for (PSNumericView psNumericView : psNumericViewList) {
				// The first sensor whose device ID contains this substring wins. A null device ID
				// simply does not match.
				if (StringUtils.contains(psNumericView.getDeviceId(), "SystemBoardPwrConsumption")) {
					PSNumericView.HealthStatus healthStatus = PSNumericView.HealthStatus.getHealthStatusInt(psNumericView
							.getCurrentState());
					// Maps the sensor's current state to a HealthStatus and parses its value
					// string. A non-numeric value throws, is caught below, and gives -1.
					return Integer.parseInt(healthStatus.getValue());
				}
			}

		} catch (Exception e) {
			// Any failure of the enumeration or parsing is only logged, and control falls through
			// to return -1.
			log.error(e);
		}

		// Reached when no sensor matches or the call failed.
		return -1;
	}

	/**
	 * Bundles the iDRAC address and credentials so the power-consumption query reuses them.
	 */
	private SessionDetail getSessionDetail(String ipAddress, String username, String password) {
		SessionDetail sessionDetail = new SessionDetail();
		sessionDetail.setIpAddress(ipAddress);
		sessionDetail.setUserName(username);
		sessionDetail.setPassword(password);
		return sessionDetail;
	}

	@Override
	public ServerHealthInfo getHealthInfoForHost(String hostIp) throws Exception {
		// Remains null for hosts missing from inventory and for devices that are not 12g.
		ServerHealthInfo serverHealthInfo = null;

		Device device = inventoryDAO.findDevice(hostIp);

		if (null == device)
			return serverHealthInfo;

		// Only 12g devices are queried; all others return null.
		if (device.getIs12g()) {
			// Per-host credentials take precedence; the default out-of-band WS-Man credentials are
			// the fallback.
			WsmanCredentials credentials = connectionProfileDAO.getOutOfBandCredentialsForHost(hostIp);
			if (null == credentials) {
				credentials = connectionProfileDAO.getDefaultOutOfBandWSMan();
			}
			if (null == credentials) {
				// Passes the missing-credential error code with the host IP to the exception
				// utility.
				ExceptionUtilities.handleSpectreRuntimeException(
						SpectreMgmtErrorCode.SPECTRE_CP_NO_CREDENTIAL_FOR_HOST.getErrorCode(), hostIp);
			}
			// Queries the device's iDRAC IP rather than hostIp. The system view must be fetched
			// before the report can be built.
			DCIMSystemViewType systemView = new EnumerateSystemViewCmd(device.getIdracIP(), credentials.getUserid(),
					credentials.getPassword()).execute();
			serverHealthInfo = getServerHealthInfo(systemView,
					getSessionDetail(device.getIdracIP(), credentials.getUserid(), credentials.getPassword()));
			// Marks the report as sourced from the iDRAC, using the enum constant's name.
			serverHealthInfo.setSourceOfHealth(Source.IDRAC.name());
		}
		return serverHealthInfo;
	}
}
