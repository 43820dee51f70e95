/*
 * Translates between the application's IOM entities and the DFM web-service model in both
 * directions, using only static methods that share no mutable state. Outbound, it turns a stored
 * IOM template into a configuration profile, a credential and IP into a device login, and a port
 * number with VLAN data into network profiles that set or clear one switch port. Inbound, it folds
 * DFM connectivity results into an existing inventory entity and builds a new inventory entity
 * from a DFM inventory reply. Required input that is missing or invalid raises
 * RuntimeSpectreException carrying a DFM error code.
 */
package com.selnenia.pg.skyhawk.dfm;

import com.selnenia.pg.skyhawk.business.entity.ConnectedSwitch;
import com.selnenia.pg.skyhawk.business.entity.FirmwareInventory;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnectionNetworks;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.CliCredential;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.CliProtocol;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.ConfigurationProfile;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.ConnectedEndpoint;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.Connectivity;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeviceLogin;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeviceUser;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeviceUsers;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.FirmwareUpdate;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.HealthStatus;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.Inventory;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.LoggingLevel;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.NetworkProfile;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.PortBasedVlan;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.PortSpeed;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.PortType;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SnmpCredential;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SnmpVersion;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SwitchAsset;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SwitchPort;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SwitchPortConfig;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SwitchPortConfigs;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SwitchPorts;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.TimeZoneConfig;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.VNIC;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.VNICs;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.VlanTagging;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.Vlans;
import com.selnenia.pg.skyhawk.iomtemplate.SwitchAssetInfo;
import com.selnenia.pg.skyhawk.iomtemplate.SysLogServer;
import com.selnenia.pg.skyhawk.iomtemplate.SysLogServers;
import com.selnenia.pg.skyhawk.iomtemplate.User;
import com.selnenia.pg.skyhawk.iomtemplate.Users;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredType;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Stateless holder of static conversion methods; apart from the logger and constants it keeps no
 * fields, so calls are independent of one another.
 */
public class SkyhawkDfmMapper {
	private static final Logger log = Logger
	.getLogger(SkyhawkDfmMapper.class);
	
	/**
	 * Builds a DFM configuration profile from the template data wrapped in the presentation-layer
	 * template. Only sections with usable content are set on the profile, so DFM receives no empty
	 * syslog or user lists.
	 */
	public static ConfigurationProfile convertIomTemplate(
			IOMTemplate iomTemplate) {
		ConfigurationProfile configurationProfile = new ConfigurationProfile();

		com.selnenia.pg.skyhawk.iomtemplate.IOMTemplate templateData = iomTemplate
				.getTemplateData();
		// A template without data yields an empty profile, and the time-zone section is skipped as
		// well because the return comes first.
		if (templateData == null) {
			return configurationProfile;
		}

		SwitchAssetInfo switchAsset = templateData.getSwitchAssetInfo();
		SwitchAsset dfmSwitchAsset = null;
		if (switchAsset != null) {
			dfmSwitchAsset = new SwitchAsset();
			if (switchAsset.getHostName() != null) {
				dfmSwitchAsset.setHostName(switchAsset.getHostName());
			}
		}
		// The switch asset is attached whenever the template has asset info, even when no host
		// name was copied into it.
		if (dfmSwitchAsset != null) {
			configurationProfile.setSwitchAsset(dfmSwitchAsset);
		}

		templateData.getTimeZoneConfig();
		com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.TimeZoneConfig dfmTimezoneConfig = null;
			// The time-zone section is filled on every call that gets this far, whatever the
			// template holds for it.
			dfmTimezoneConfig = new TimeZoneConfig();
			// Set the minutes and hours information in the IOM to GMT time.
			XMLGregorianCalendar gmtTime = SpectreUtils
					.date2Gregorian(SpectreUtils.getUTCDate());
			// The hour and minute of the current UTC time become the offsets; at 14:05 UTC the
			// profile carries hour 14 and minute 5. Both ints are narrowed to short, which is
			// lossless for these ranges.
			dfmTimezoneConfig.setMinuteOffset(new Integer(gmtTime.getMinute())
					.shortValue());
			dfmTimezoneConfig.setHourOffset(new Integer(gmtTime.getHour())
					.shortValue());

			log.debug("GMT Time:" + gmtTime.toString());

			configurationProfile.setTimeZoneConfig(dfmTimezoneConfig);

		SysLogServers syslogservers = templateData.getSysLogServers();
		if(syslogservers != null)
		{
			com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SysLogServers dfmSyslogServers = new com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SysLogServers();
			List<SysLogServer> syslogList = syslogservers.getSysLogServer();
			// Entries whose server name is null or empty are dropped; the rest are copied with an
			// optional logging level.
			for(SysLogServer syslogserver: syslogList)
			{
				if(StringUtils.isNotEmpty(syslogserver.getLogServer()))
				{
					com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SysLogServer dfmSyslogServer = new com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SysLogServer();
					dfmSyslogServer.setLogServer(syslogserver.getLogServer());
					if(syslogserver.getLogLevel() != null)
					{
						// The level is mapped by its string value, so both enums must share the
						// same value set or fromValue will not find a match.
						dfmSyslogServer.setLogLevel(LoggingLevel.fromValue(syslogserver.getLogLevel().value()));
					}
					dfmSyslogServers.getValues().add(dfmSyslogServer);
				}

			}
			// Attaching the list only when at least one server survived keeps an all-blank
			// template from sending an empty syslog section.
			if(!dfmSyslogServers.getValues().isEmpty())
			{
				configurationProfile.setSysLogServers(dfmSyslogServers);
			}
		}
		
		Users skyUsers = templateData.getUsers();
		if(skyUsers != null)
		{
			DeviceUsers dfmUsers = new DeviceUsers();
			List<User> skyUserList = skyUsers.getUser();
			for(User skyUser : skyUserList)
			{
				// A user is sent only when both the name and the password are non-empty; an entry
				// with just one of them is silently left out.
				if(StringUtils.isNotEmpty(skyUser.getUser()) && StringUtils.isNotEmpty(skyUser.getPassword()))
				{
					DeviceUser dfmUser = new DeviceUser();
					dfmUser.setUserID(skyUser.getUser());
					dfmUser.setPassword(skyUser.getPassword());
					dfmUsers.getValues().add(dfmUser);
				}
			}
			if(!dfmUsers.getValues().isEmpty())
			{
				configurationProfile.setDeviceUsers(dfmUsers);	
			}
		}
		return configurationProfile;
	}
	

	/**
	 * Builds the login DFM uses to reach the IOM over CLI and SNMP. Both the IP and the user name
	 * and password must be non-blank, otherwise an error code is thrown before anything is filled
	 * in.
	 */
	public static DeviceLogin createDeviceLogin(String ip,
			IOMCredential iomCredential) {
		DeviceLogin deviceLogin = new DeviceLogin();
		
		if (StringUtils.isBlank(ip)) {
			throw new RuntimeSpectreException(DFMErrorCodes.SKYHAWK_INVALID_IOM_DEVICE_IP.getErrorCode());
		}

        if ((iomCredential == null) || (StringUtils.isBlank(iomCredential.getUserName()))
				|| (StringUtils.isBlank(iomCredential.getPassword()))) {
            throw new RuntimeSpectreException(DFMErrorCodes.SKYHAWK_INVALID_IOM_CREDENTIALS.getErrorCode());
        }
		
		deviceLogin.setIP(ip);
		if (iomCredential != null) {
			CliCredential cliCredential = new CliCredential();
			cliCredential.setUserName(iomCredential.getUserName());
			cliCredential.setPassword(iomCredential.getPassword());
			// No separate enable password is available; the login password is reused.
			cliCredential.setEnablePassword(iomCredential.getPassword());
			
			// Any credential type other than SSH, including a null type, selects Telnet.
			if (IOMCredType.SSH == iomCredential.getType()) {
				cliCredential.setCliProtocol(CliProtocol.SSH);
			} else {
				cliCredential.setCliProtocol(CliProtocol.TELNET);
			}

			deviceLogin.setCliCredential(cliCredential);			

			//Set SNMP credentials
			SnmpCredential snmpCredential = new SnmpCredential();
			// SNMP versions are tried in the order V1, V2, V3; the first non-null credential set
			// wins, so a credential carrying both V1 and V2 data is sent as V1.
			if (null != iomCredential.getSNMPV1Credentials()) {
				snmpCredential.setSnmpVersion(SnmpVersion.V_1);
				// When the read community is blank the write community is reused for reads; with
				// read "" and write "w" both sides become "w".
				snmpCredential.setReadCommunity(StringUtils.isNotBlank(iomCredential.getSNMPV1Credentials().getSnmpV1ReadCommunity()) ? iomCredential.getSNMPV1Credentials().getSnmpV1ReadCommunity() : iomCredential.getSNMPV1Credentials().getSnmpV1WriteCommunity());
				snmpCredential.setWriteCommunity(iomCredential.getSNMPV1Credentials().getSnmpV1WriteCommunity());
				deviceLogin.setSnmpCredential(snmpCredential);
            } else if (null != iomCredential.getSNMPV2Credentials()) {
                snmpCredential.setSnmpVersion(SnmpVersion.V_2);
				snmpCredential.setReadCommunity(StringUtils.isNotBlank(iomCredential.getSNMPV2Credentials().getSnmpV2ReadCommunity()) ? iomCredential.getSNMPV2Credentials().getSnmpV2ReadCommunity() : iomCredential.getSNMPV2Credentials().getSnmpV2WriteCommunity());
				snmpCredential.setWriteCommunity(iomCredential.getSNMPV2Credentials().getSnmpV2WriteCommunity());
				deviceLogin.setSnmpCredential(snmpCredential);
            } else if (null != iomCredential.getSNMPV3Credentials()) {
                log.error("Unable to set V_3 as SNMPVersion for DFM. DFM supports V_1 and V_2");
            } else {
                log.error("Unable to set  SNMPVersion for DFM during");                 
            }		
		} else {
			log.error("No iomCredential found");
		}
		return deviceLogin;
	}

	
	/**
	 * Port names are this prefix followed by the decimal port number, so port 3 becomes
	 * "TenGigabitEthernet 0/3".
	 */
	private static final String PORTNAME_PREFIX ="TenGigabitEthernet 0/";

	// Bandwidth per uplink port speed, in Gbps
	private static final double tenMBPS = 0.01;
	/**
	 * Each uplink's bandwidth is added in Gbps, so 100 Mbps contributes 0.1.
	 */
	private static final double hundredMBPS = 0.1;
	private static final double thousandMBPS = 1;
	private static final double tenGBPS = 10;
	/**
	 * An auto-negotiated port is counted at the same 10 Gbps as a fixed ten-gigabit port.
	 */
	private static final double auto = 10;
	/**
	 * Unknown speed adds nothing; the accumulation logic never adds this value and only logs it.
	 */
	private static final double unknown = 0;

    /**
     * Builds a profile for one switch port: its name, optional native (untagged) VLAN and, per
     * virtual connection, the tagged VLANs it carries. A port of zero or less is rejected with the
     * null-port error code.
     */
    public static NetworkProfile buildDfmNetworkProfile(int port, Integer nativeVlanId,
    		Set<VirtualConnection> vNicList) {
        NetworkProfile dfmNetworkProfile = new NetworkProfile();
      
        if (port <= 0) {
            throw new RuntimeSpectreException(DFMErrorCodes.SKYHAWK_NULL_PORT.getErrorCode());         
        }
        
        if (port > 0) {
        	SwitchPortConfigs swPortConfigs = new SwitchPortConfigs();
			SwitchPortConfig swPortConfig = new SwitchPortConfig();
			String portName = PORTNAME_PREFIX + Integer.toString(port);
			swPortConfig.setPortName(portName);
			// A null native VLAN leaves the port's native VLAN unset, and then no network is
			// excluded from the tagged lists below.
			if (nativeVlanId != null) {
				swPortConfig.setNativeVlanID(BigInteger
					.valueOf(nativeVlanId.intValue()));
			}

			// iterate through the VNIC list
			VNICs dfmVNICs = new VNICs();
			if (vNicList != null && !vNicList.isEmpty()) {

				for (VirtualConnection vConnection : vNicList) {
					String vConnectionId = vConnection.getId();
					// Connections with an empty id are skipped because the id becomes the vNIC
					// name DFM keys on.
					if (StringUtils.isNotEmpty(vConnectionId)) {
						VNIC dfmVNIC = new VNIC();
						dfmVNIC.setVNicName(vConnectionId);
						Vlans portBasedVlans = new Vlans();
						Set<VirtualConnectionNetworks> virtualConnectionNetworks = vConnection.getVirtualConnectionNetworks();
						// The connection's network set is iterated directly, so it is expected to
						// be non-null for every connection with an id.
						Iterator<VirtualConnectionNetworks> virtualConnectionNetworksIter = virtualConnectionNetworks
								.iterator();
						while (virtualConnectionNetworksIter.hasNext()) {
							VirtualConnectionNetworks vConnectionNetwork = virtualConnectionNetworksIter
									.next();
							if (vConnectionNetwork.getNetworkConfig() != null) {
								int vlanId = vConnectionNetwork.getNetworkConfig().getVlanId();
								// the native VLAN is not added as a tagged VLAN
								if (nativeVlanId != null && nativeVlanId.intValue() == vlanId)
								{
									continue;
								}
								PortBasedVlan portBasedVlan = new PortBasedVlan();
								// Each VLAN is sent as a range whose start and end are the same
								// ID, so VLAN 20 becomes 20 to 20.
								portBasedVlan.setStartVlanID(BigInteger
										.valueOf(vlanId));
								portBasedVlan.setEndVlanID(BigInteger
										.valueOf(vlanId));
								portBasedVlan.setVlanTagging(VlanTagging.TAGGED);
								portBasedVlans.getValues().add(portBasedVlan);
							}
						}

						// A vNIC with no remaining VLANs is still added, just without a VLAN list.
						if (!portBasedVlans.getValues().isEmpty()) {
							dfmVNIC.setVlans(portBasedVlans);
						}
						dfmVNICs.getValues().add(dfmVNIC);
					}
				}
			}
			if (!dfmVNICs.getValues().isEmpty()) {
				swPortConfig.setVNICs(dfmVNICs);
			}

			swPortConfigs.getValues().add(swPortConfig);

            dfmNetworkProfile.setSwitchPortConfigs(swPortConfigs);
        }


        return dfmNetworkProfile;
    }
    
	/**
	 * Builds a profile naming only the port, with no native VLAN or vNICs; the same port-number
	 * check and naming rule as the add path apply.
	 */
	public static NetworkProfile buildDfmRemoveNetworkProfile(int port) {
		NetworkProfile dfmNetworkProfile = new NetworkProfile();

		if (port <= 0) {
			throw new RuntimeSpectreException(
					DFMErrorCodes.SKYHAWK_NULL_PORT.getErrorCode());
		}
		SwitchPortConfig swPortConfig = new SwitchPortConfig();

		SwitchPortConfigs swPortConfigs = new SwitchPortConfigs();
		String portName = PORTNAME_PREFIX + Integer.toString(port);
		swPortConfig.setPortName(portName);

		swPortConfigs.getValues().add(swPortConfig);

		dfmNetworkProfile.setSwitchPortConfigs(swPortConfigs);

		return dfmNetworkProfile;
	}

    /**
     * Updates the given inventory in place from DFM link data: uplink count, summed bandwidth in
     * Gbps and the set of neighbouring switches. A null or empty list leaves the inventory
     * untouched.
     */
    public static void populateDfmConnectivityToSkyhawk(IOMInventory iomFromDB, List<Connectivity> switchConnectivity) {
        log.debug("convertDfmConnectivityToSkyhawk entered");

        if (switchConnectivity != null && switchConnectivity.size() > 0) {
        	// Each link with a known speed other than UNKNOWN counts as one uplink; two 10 Gbps
        	// links and one 1 Gbps link give uplinks 3 and bandwidth 21.0.
        	int uplinks=0;
        	double bandwidth=0;
        	// The set is created lazily, so it stays null unless some entry has a port ID, and
        	// that null is then stored on the inventory.
        	Set<ConnectedSwitch> connectedSwitchList = null;
        	 for (Connectivity connectivity : switchConnectivity) {
        		 if (connectivity != null) {
        			 // Entries without a port ID are ignored entirely, contributing neither
        			 // bandwidth nor a neighbour.
        			 if (connectivity.getPortID() != null) {
        				 if (connectedSwitchList == null) {
        					 connectedSwitchList = new HashSet<ConnectedSwitch>();
        				 }
        			 
		        		 // A missing connecting port still lets the neighbour be recorded below;
		        		 // only the uplink and bandwidth totals skip it.
		        		 if (connectivity.getConnectingPort() != null ) {
		        			 SwitchPort ioaEndPoint = connectivity.getConnectingPort();
		        			 if (ioaEndPoint.getPortSpeed() != null) {
		        				 PortSpeed portSpeed = ioaEndPoint.getPortSpeed();
		        				 if (portSpeed == PortSpeed.TEN_MBPS) {
		        					 bandwidth =  bandwidth + tenMBPS;
		        					 uplinks = uplinks + 1;
		        					 log.debug("Speed of port " + ioaEndPoint.getPortName() + " is " + tenMBPS);
		        				 } else if (portSpeed == PortSpeed.HUNDRED_MBPS) {
		        					 bandwidth = bandwidth + hundredMBPS;
		        					 uplinks = uplinks + 1;
		        					 log.debug("Speed of port " + ioaEndPoint.getPortName() + " is " + hundredMBPS);
		        				 } else if (portSpeed == PortSpeed.THOUSAND_MBPS) {
		        					 bandwidth = bandwidth + thousandMBPS;
		        					 uplinks = uplinks + 1;
		        					 log.debug("Speed of port " + ioaEndPoint.getPortName() + " is " + thousandMBPS);
		        				 } else if (portSpeed == PortSpeed.TEN_GBPS) {
		        					 bandwidth = bandwidth + tenGBPS;
		        					 uplinks = uplinks + 1;
		        					 log.debug("Speed of port " + ioaEndPoint.getPortName() + " is " + tenGBPS);
		        				 } else if (portSpeed == PortSpeed.AUTO) {
		        					 bandwidth = bandwidth + auto;
		        					 uplinks = uplinks + 1;
		        					 log.debug("Speed of port " + ioaEndPoint.getPortName() + " is " + auto);
		        				 } else if (portSpeed == PortSpeed.UNKNOWN) {
		        					 log.debug("Speed of port " + ioaEndPoint.getPortName() + " is " + unknown);
		        				 }  else {
				        			 log.debug("Speed of port " + ioaEndPoint.getPortName() + " is " + "not retrieved from DFM" );
				        		 }
		        			 }
		        		 }  else {
		        			 log.debug("not connecting ports are found from DFM"  );
		        			 
                        }

		        		 // The port ID is the far-end switch endpoint; its endpoint ID is stored
		        		 // as the neighbour's MAC address.
		        		 ConnectedEndpoint torEndpoint = connectivity.getPortID();
		        		 ConnectedSwitch connectedSwitch = new ConnectedSwitch();
		        		 
		        		 if (!StringUtils.isEmpty(torEndpoint.getEndpointID())) {
		        			 log.debug("TOR mac addres is: " + torEndpoint.getEndpointID());
		        			 connectedSwitch.setMacAddress(torEndpoint.getEndpointID());
		        		 }
		        		 
		        		 if (!StringUtils.isEmpty(torEndpoint.getSystemName())) {
		        			 log.debug("TOR systemName is: " + torEndpoint.getSystemName());
		        			 connectedSwitch.setName(torEndpoint.getSystemName());
		        		 }
		        		 
		        		 if (!StringUtils.isEmpty(torEndpoint.getSystemDescription())) {
		        			 log.debug("TOR system description is: " + torEndpoint.getSystemDescription());
		        			 connectedSwitch.setDescription(torEndpoint.getSystemDescription());
		        		 }
        				  
		        		 // One neighbour object is added per qualifying link; each non-empty field
		        		 // of the far end is copied and empty ones stay unset.
		        		 connectedSwitchList.add(connectedSwitch);
        			 }
                }
             }
        	 if (connectedSwitchList != null) {
        		 log.debug("Total number of uplink ports are: " + uplinks + ", total connected switchs are: " + connectedSwitchList.size() + 
        				   ", total bandwidth is " + bandwidth);
        	 } else {
        		 log.debug("Total number of uplink ports are: " + uplinks + ", total connected switchs are: " + 0 + 
     				      ", total bandwidth is " + bandwidth);
        	 }
        	 // The three fields are written together, replacing any earlier values on the entity.
        	 iomFromDB.setUplinks (uplinks);
        	 iomFromDB.setBandwidth(bandwidth);
        	 iomFromDB.setConnectedSwitchList(connectedSwitchList);        	 
        } else {
        	log.debug("convertDfmConnectivityToSkyhawk dfm returned connectivity is null or with zero connectivity");
        }
        
        log.debug("convertDfmInventoryToSkyhawk exit");
        return;
    }


	/**
	 * Creates a new inventory entity from a DFM inventory reply, copying each switch and asset
	 * field only when DFM supplied it. A null reply yields an empty entity rather than null.
	 */
	public static IOMInventory convertDfmInventoryToSkyhawk(
			Inventory dfmInventory) {
		log.debug("convertDfmInventoryToSkyhawk entered");

        IOMInventory dbInventory = new IOMInventory();
        if (null != dfmInventory) {
        	if (null != dfmInventory.getSwitchInventory()) {
	            if (null != dfmInventory.getSwitchInventory().getSwitchIP()) {
	            	log.debug("dfmInventory switch IP :" + dfmInventory.getSwitchInventory().getSwitchIP());
	            	dbInventory.setManagementIP(dfmInventory.getSwitchInventory().getSwitchIP());
	            }
	            
	            if (null != dfmInventory.getSwitchInventory().getSystemModel()) {
	            	log.debug("dfmInventory switch model " + dfmInventory.getSwitchInventory().getSystemModel());
	            	dbInventory.setModel(dfmInventory.getSwitchInventory().getSystemModel());
	            }
	            
	            if (null != dfmInventory.getSwitchInventory().getServiceTag()) {
	            	log.debug("dfmInventory switch service tag " + dfmInventory.getSwitchInventory().getServiceTag());
	            	dbInventory.setServiceTag(dfmInventory.getSwitchInventory().getServiceTag());                
	            }
        
	            if (null != dfmInventory.getSwitchInventory().getPorts()) {
	            	SwitchPorts switchPorts = dfmInventory.getSwitchInventory().getPorts();
	            	// Port count excludes port channels, so it reflects physical ports only.
	            	int portsCount = getPortsCount(switchPorts.getValues());
	            	dbInventory.setPortcount(portsCount);
	            }
                  
	            if (null != dfmInventory.getSwitchInventory().getGlobalHealth()) {
                	
	            	// OK, CRITICAL and WARNING map to green, red and yellow; any other status
	            	// leaves health unset.
	            	if (HealthStatus.OK == dfmInventory.getSwitchInventory().getGlobalHealth()) {
	            		dbInventory.setHealth(HealthIndicators.GREEN);
            	
	            	} else if (HealthStatus.CRITICAL == dfmInventory.getSwitchInventory().getGlobalHealth()) {
	            		dbInventory.setHealth(HealthIndicators.RED);		
            	
	            	} else if (HealthStatus.WARNING == dfmInventory.getSwitchInventory().getGlobalHealth()) {
	            		dbInventory.setHealth(HealthIndicators.YELLOW);
	            	}            
	            } else {
	            	 log.info("IOM HealthStatus not returned by WNM for IOM: " + dfmInventory.getSwitchInventory().getSwitchIP());
	            }
                  
	            if (null != dfmInventory.getSwitchInventory().getFirmwareVersion()) {
	            	if (null != dfmInventory.getSwitchInventory().getFirmwareVersion().getCurrentVersion()) {
	            		FirmwareInventory firmwareInventory = new FirmwareInventory();
                    
	            		// the version is kept on the first entry of the firmware list
	            		if (null != dbInventory.getFirmwareList() && !dbInventory.getFirmwareList().isEmpty()) {
	            			if (dbInventory.getFirmwareList().size() > 0) {
	            				dbInventory.getFirmwareList().get(0).setVersion(dfmInventory.getSwitchInventory().getFirmwareVersion().getCurrentVersion());
	            			}	            		
	            		} else {
	            			dbInventory.setFirmwareList(new ArrayList<FirmwareInventory>());
	            			firmwareInventory.setVersion(dfmInventory.getSwitchInventory().getFirmwareVersion().getCurrentVersion());
	            			dbInventory.getFirmwareList().add(firmwareInventory);
	            		}
                    
	            		// the last updated time is kept on the first entry of the firmware list
	            		if (null != dfmInventory.getSwitchInventory().getFirmwareVersion().getLastUpdated()) {
	            			if (null != dbInventory.getFirmwareList() && !dbInventory.getFirmwareList().isEmpty()) {
	    	            		if (dbInventory.getFirmwareList().size() > 0) {        				        	            			
	    	            			// The XML calendar is converted to a java.util.Date through a
	    	            			// GregorianCalendar before being stored on the first firmware
	    	            			// entry.
	    	            			dbInventory.getFirmwareList().get(0).setLastUpdateTime((dfmInventory.getSwitchInventory().getFirmwareVersion().getLastUpdated()).toGregorianCalendar().getTime());
	    	            		} 
	            			} else {
	            				firmwareInventory.setLastUpdateTime((dfmInventory.getSwitchInventory().getFirmwareVersion().getLastUpdated()).toGregorianCalendar().getTime());
	            			}
	            		} 
	            	}
	            }
        	}
            
            // Asset tag, host name and location come from the asset section, independently of
            // whether switch inventory was present.
            if (null != dfmInventory.getSwitchAsset()) {
            	if (null != dfmInventory.getSwitchAsset().getAssetTag()) {
            		dbInventory.setAssetTag(dfmInventory.getSwitchAsset().getAssetTag());                
            	}
            
            	if (null != dfmInventory.getSwitchAsset().getHostName()) {
            		dbInventory.setHostname(dfmInventory.getSwitchAsset().getHostName());
            	}
            	if (null != dfmInventory.getSwitchAsset().getLocation()) {
            		dbInventory.setLocation(dfmInventory.getSwitchAsset().getLocation());
            	}
            }
        } else {
        	 log.debug("convertDfmInventoryToSkyhawk dfm returned Inventory is null");
        } 
                
		log.debug("convertDfmInventoryToSkyhawk exit");
		return dbInventory;
		
	}
    // Port channels are not counted as physical ports.
    private static int getPortsCount(List<SwitchPort> ports) { 
			      
    	// Walks the list and counts every port whose type is not a port channel; four physical
    	// ports and one channel give 4. The list itself must be non-null.
    	int portsCount = 0;  
    	Iterator<SwitchPort> portsIter = ports.iterator();  
    	while (portsIter.hasNext()) {
	    	SwitchPort switchPort = portsIter.next();
	    	// A port with a null type is not a port channel and so is counted.
	    	if (switchPort.getPortType() != PortType.PORT_CHANNEL) {
	    		portsCount = portsCount + 1;
	    	}  	
	  	}
	  	return portsCount;
    }
    
	/**
	 * Builds a firmware update request from the image URL; a null or empty URL throws the
	 * invalid-URL error code. The returned update holds just the location URL.
	 */
	public static FirmwareUpdate buildFirmwareUpdate(IOMCredential iomCredential, String URL, String auditSessionId) {
		FirmwareUpdate firmwareUpdate = new FirmwareUpdate();
		if (StringUtils.isEmpty(URL)) {
			throw new RuntimeSpectreException(DFMErrorCodes.SKYHAWK_INVALID_FIRMWARE_URL.getErrorCode());
		}
		firmwareUpdate.setLocationURL(URL);

		return firmwareUpdate;
	}

}
