/*
 * Answers the resolve-sync SOAP operation by listing a console's unresolved hosts. Hosts for
 * consoles other than SCOM come straight from the manager's database query. For SCOM, the sync
 * view type picks a device category, and each host of that category whose identifier is an IP with
 * no known device is kept. The manager and the three device repositories are injected by Spring.
 */
package com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice;

import com.selnenia.pg.spectre.business.resolvesync.ResolveSyncMgr;
import com.selnenia.pg.spectre.integration.scom.entity.NetworkSwitchDevice;
import com.selnenia.pg.spectre.integration.scom.jpa.NetworkSwitchRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHost;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsRequest;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsResponse;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.service.ResolveSyncServicePort;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.service.ResolveSyncServicePort")
public class ResolveSyncEndPoint implements ResolveSyncServicePort {

	public static Logger logger = Logger.getLogger(ResolveSyncEndPoint.class);

	/**
	 * Supplies the unresolved host rows, either all of them or only one device category.
	 */
	@Autowired
	private ResolveSyncMgr resolveSyncMgr;

	/**
	 * Looked up by IP to decide whether a server-view host already has a device.
	 */
	@Autowired
	ServerDeviceRepository serverDeviceRepository;
	@Autowired
	SCOMIntegrationRepository scomrepository;

	@Autowired
	NetworkSwitchRepository networkSwitchRepository;

	@Override
	public UnresolvedHostsResponse getUnresolvedHosts(UnresolvedHostsRequest parameters) throws SpectreFaultMsg {
		UnresolvedHostsResponse response = new UnresolvedHostsResponse();
		logger.info("In End Point method for obtaining unresolved vmm hosts:  ");
		logger.info("View type.." + parameters.getSyncViewType());
		logger.info("console type.." + parameters.getConsoleContextParam().getConsoleType());
		// The console type must be non-null; comparison ignores case, so "scom" also takes the
		// SCOM branches.
		if (!parameters.getConsoleContextParam().getConsoleType().equalsIgnoreCase("SCOM")) {
			response.getUnresolvedHosts()
					.addAll(resolveSyncMgr.getUnresolvedHostsFromDB(parameters.getConsoleContextParam().getHostName()));
		} else if ("serverview".equalsIgnoreCase(parameters.getSyncViewType())) {
			// For SCOM, view types are also matched ignoring case; a null or unknown view type
			// matches no branch.
			List<UnresolvedHost> serverHostList = resolveSyncMgr
					.getUnresolvedHostsFromDB(parameters.getConsoleContextParam().getHostName(), "Server");
			List<UnresolvedHost> unResolvedHostServesList = new ArrayList<UnresolvedHost>();
			// An empty list skips the loop and leaves the response with no hosts.
			if (serverHostList.size() > 0) {
				for (UnresolvedHost host : serverHostList) {
					String ip = host.getIdentifier();
					ServerDevice serverDevice = serverDeviceRepository.findByIPaddress((ip));
					if (serverDevice == null || serverDevice.getDeviceId() == 0) {
						unResolvedHostServesList.add(host);
					}

				}
			}
			response.getUnresolvedHosts().addAll(unResolvedHostServesList);

		} else if ("chassisview".equalsIgnoreCase(parameters.getSyncViewType())) {
			// Chassis-view hosts are the "CMC" category, checked against chassis devices fetched
			// by IP.
			List<UnresolvedHost> chassisList = resolveSyncMgr
					.getUnresolvedHostsFromDB(parameters.getConsoleContextParam().getHostName(), "CMC");
			List<UnresolvedHost> unResolvedChassisList = new ArrayList<UnresolvedHost>();
			if (chassisList.size() > 0) {
				for (UnresolvedHost host : chassisList) {
					String cmcIp = host.getIdentifier();
					ChassisDevice chassisDevice = scomrepository.getChassisDevicesByIp(cmcIp);
					// Same rule as the server view: a missing device or a device id of 0 means
					// unresolved.
					if (chassisDevice == null || chassisDevice.getDeviceId() == 0) {
						unResolvedChassisList.add(host);
					}
				}
			}
			response.getUnresolvedHosts().addAll(unResolvedChassisList);
		}

		else if ("networkswitchview".equalsIgnoreCase(parameters.getSyncViewType())) {
			// Switch-view hosts are the "NetworkSwitch" category. Despite its name,
			// resolveSwitchList collects the hosts still unresolved.
			List<UnresolvedHost> switchList = resolveSyncMgr
					.getUnresolvedHostsFromDB(parameters.getConsoleContextParam().getHostName(), "NetworkSwitch");

			List<UnresolvedHost> resolveSwitchList = new ArrayList<UnresolvedHost>();
			if (switchList.size() > 0) {

				for (UnresolvedHost host : switchList) {

					String switchIp = host.getIdentifier();

					NetworkSwitchDevice device = networkSwitchRepository.getNetworkSwitchByIp(switchIp);

					if (device == null || device.getDeviceId() == 0) {
						resolveSwitchList.add(host);
					}
				}

			}
			response.getUnresolvedHosts().addAll(resolveSwitchList);
		}

		logger.debug("Returning from unresolved hosts: ");
		// A SCOM request with no matching view type returns an empty response, not a fault.
		return response;
	}

	public ResolveSyncMgr getResolveSyncMgr() {
		return resolveSyncMgr;
	}

	/**
	 * Lets the manager be set directly, for example when the endpoint is built outside Spring.
	 */
	public void setResolveSyncMgr(ResolveSyncMgr resolveSyncMgr) {
		this.resolveSyncMgr = resolveSyncMgr;
	}

}
