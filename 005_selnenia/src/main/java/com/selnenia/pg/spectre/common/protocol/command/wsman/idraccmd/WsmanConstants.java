/*
 * Holds static lookup tables that translate between hash-separated attribute instance IDs and
 * short cfg names with display labels. It also holds value translations and lists that sort those
 * IDs or names into groups. Every table is a public static field filled by the static initializer
 * when the class loads, so callers read shared, already populated data with no setup call.
 * ws_cfg_name and cfg_ws_name cover the same 29 attributes in opposite directions, and
 * cfg_ws_value converts value spellings both ways.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class WsmanConstants {

	/**
	 * Maps an instance ID to a string of the form cfgName.Label, so the text before the first dot
	 * is the cfg name and the rest is the label. For example, the speed ID gives
	 * cfgNetTuningNic100MB and "Network Speed".
	 */
	public static Properties ws_cfg_name = new Properties();
	/**
	 * Maps a cfg name back to its instance ID for the same 29 attributes as ws_cfg_name. The four
	 * group names have no entry here, so getProperty on them returns null.
	 */
	public static Properties cfg_ws_name = new Properties();
	/**
	 * Stores each pair twice so one lookup converts either way: Yes gives Enabled and Enabled
	 * gives Yes. A value not listed, such as an address or number, returns null from getProperty.
	 */
	public static Properties cfg_ws_value = new Properties();
	/**
	 * The five IPv4 addressing IDs: address, netmask, gateway and two DNS servers; each also
	 * appears in networkAttributeListID.
	 */
	public static List<String> ipList = new ArrayList<String>();
	public static List<String> userAttributeListID = new ArrayList<String>();
	/**
	 * Every network and DNS instance ID in the tables, 17 in all, except speed, duplex and
	 * autonegotiation, which are in netTunningAttributeListID instead.
	 */
	public static List<String> networkAttributeListID = new ArrayList<String>();
	/**
	 * Holds only the virtual media attached ID.
	 */
	public static List<String> racAttributeListID = new ArrayList<String>();
	public static List<String> netTunningAttributeListID = new ArrayList<String>();
	
	/**
	 * Six IDs: NIC enable, IPv4 enable, address, netmask, gateway and DHCP enable, each also
	 * present in networkAttributeListID.
	 */
	public static List<String> excludeNetworkListID = new ArrayList<String>();
	/**
	 * The first three IDs are the cfg_ws_name targets of the three cfg names in
	 * rangeAttributeList, in the same order. The fourth is the virtual media attached ID, whose
	 * values Detach and Detached are paired in cfg_ws_value.
	 */
	public static List<String> valueList = new ArrayList<String>();
	/**
	 * Seven IDs: DHCP enable, DNS domain name, then the five copied from ipList.
	 */
	public static List<String> updateIpInfo = new ArrayList<String>();
	/**
	 * final fixes only the reference, so entries can still be added or removed. Unlike the other
	 * lists it holds cfg names, not instance IDs.
	 */
	public static final List<String> rangeAttributeList = new ArrayList<String>();
	
	
	
	
	static {
		// The four calls fill separate fields, so their order here does not matter. Each populate
		// method is public; calling one again rewrites the same Properties keys but appends
		// duplicate entries to its lists.
		populatews_cfg_name();
		populatecfg_ws_name();
		populateAttributeInstanceID();
		populateValues();
	}

	
	/**
	 * setProperty replaces any earlier value for a key, so each instance ID keeps only its last
	 * mapping.
	 */
	public static void populatews_cfg_name() {
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#Speed", "cfgNetTuningNic100MB.Network Speed");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#Duplex", "cfgNetTuningNicFullDuplex.Duplex Mode");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#Autoneg", "cfgNetTuningNicAutoneg.Auto Negotiation");

		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#Enable", "cfgNicEnable.Enable NIC");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#IPv4.1#Enable", "cfgNicIPv4Enable.Enable IPv4");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#IPv4.1#Address", "cfgNicIpAddress.IP Address");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#IPv4.1#Netmask", "cfgNicNetmask.Subnet Mask");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#IPv4.1#Gateway", "cfgNicGateway.Gateway");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#IPv4.1#DHCPEnable", "cfgNicUseDhcp.Use DHCP to Obtain DNS Server Addresses");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#VLanEnable", "cfgNicVLanEnable.Enable VLAN ID");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#VLanID", "cfgNicVLanID.VLAN ID");		
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#VLanPriority", "cfgNicVLanPriority.Priority");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#Selection", "cfgNicSelection.NIC Selection");
		
		ws_cfg_name.setProperty("iDRAC.Embedded.1#IPv4.1#DNSFromDHCP", "cfgDNSServersFromDHCP.Configure DNS Servers From DHCP");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#IPv4.1#DNS1", "cfgDNSServer1.Preferred DNS Server");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#IPv4.1#DNS2", "cfgDNSServer2.Alternate DNS Server");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#DNSRacName", "cfgDNSRacName.DNS Rac Name");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#DNSDomainName", "cfgDNSDomainName.DNS Domain Name");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#DNSDomainNameFromDHCP", "cfgDNSDomainNameFromDHCP.Auto Configure Domain Name");		
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#DNSRegister", "cfgDNSRegisterRac.Register DRAC on DNS ");
		
		ws_cfg_name.setProperty("iDRAC.Embedded.1#Users.1#UserIndex", "cfgUserAdminIndex.User ID");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#Users.1#UserName", "cfgUserAdminUserName.User Name");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#Users.1#Password", "cfgUserAdminPassword.Password");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#Users.1#Enable", "cfgUserAdminEnable.State");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#Users.1#Privilege", "cfgUserAdminPrivilege.iDRAC");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#Users.1#IpmiLanPrivilege", "cfgUserAdminIpmiLanPrivilege.Privilege - LAN");		
		ws_cfg_name.setProperty("iDRAC.Embedded.1#Users.1#IpmiSerialPrivilege", "cfgIpmiSerialPrivilege.Privilege - Serial Port");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#Users.1#SolEnable", "cfgUserAdminSolEnable.Serial Over LAN");
		
		ws_cfg_name.setProperty("iDRAC.Embedded.1#VirtualMedia.1#Attached", "cfgVirMediaAttached.Status");
		
		// Group-level entries are keyed by a cfg group name rather than an instance ID. Their
		// values have no dot and no reverse entry in cfg_ws_name.
		ws_cfg_name.setProperty("cfgNetTuning", "Network Settings");
		ws_cfg_name.setProperty("cfgLanNetworking", "Network");
		ws_cfg_name.setProperty("cfgUserAdmin", "Users");
		ws_cfg_name.setProperty("cfgRacVirtual", "Virtual Media");
		
	}
	
	/**
	 * Each key here is the text before the first dot of the ws_cfg_name value for the ID it maps
	 * to, so mapping ID to cfg name and back returns the same ID. A new attribute needs entries in
	 * both methods to keep that round trip.
	 */
	public static void populatecfg_ws_name() {
		cfg_ws_name.setProperty("cfgNetTuningNic100MB", "iDRAC.Embedded.1#NIC.1#Speed");
		cfg_ws_name.setProperty("cfgNetTuningNicFullDuplex", "iDRAC.Embedded.1#NIC.1#Duplex");
		cfg_ws_name.setProperty("cfgNetTuningNicAutoneg", "iDRAC.Embedded.1#NIC.1#Autoneg");		
		
		cfg_ws_name.setProperty("cfgNicEnable", "iDRAC.Embedded.1#NIC.1#Enable");
		cfg_ws_name.setProperty("cfgNicIPv4Enable", "iDRAC.Embedded.1#IPv4.1#Enable");
		cfg_ws_name.setProperty("cfgNicIpAddress", "iDRAC.Embedded.1#IPv4.1#Address");
		cfg_ws_name.setProperty("cfgNicNetmask", "iDRAC.Embedded.1#IPv4.1#Netmask");
		cfg_ws_name.setProperty("cfgNicGateway", "iDRAC.Embedded.1#IPv4.1#Gateway");
		cfg_ws_name.setProperty("cfgNicUseDhcp", "iDRAC.Embedded.1#IPv4.1#DHCPEnable");
		cfg_ws_name.setProperty("cfgNicVLanEnable", "iDRAC.Embedded.1#NIC.1#VLanEnable");
		cfg_ws_name.setProperty("cfgNicVLanID", "iDRAC.Embedded.1#NIC.1#VLanID");
		cfg_ws_name.setProperty("cfgNicVLanPriority", "iDRAC.Embedded.1#NIC.1#VLanPriority");
		cfg_ws_name.setProperty("cfgNicSelection", "iDRAC.Embedded.1#NIC.1#Selection");
		
		cfg_ws_name.setProperty("cfgDNSServersFromDHCP", "iDRAC.Embedded.1#IPv4.1#DNSFromDHCP");
		cfg_ws_name.setProperty("cfgDNSServer1", "iDRAC.Embedded.1#IPv4.1#DNS1");
		cfg_ws_name.setProperty("cfgDNSServer2", "iDRAC.Embedded.1#IPv4.1#DNS2");
		cfg_ws_name.setProperty("cfgDNSRacName", "iDRAC.Embedded.1#NIC.1#DNSRacName");
		cfg_ws_name.setProperty("cfgDNSDomainName", "iDRAC.Embedded.1#NIC.1#DNSDomainName");
		cfg_ws_name.setProperty("cfgDNSDomainNameFromDHCP", "iDRAC.Embedded.1#NIC.1#DNSDomainNameFromDHCP");
		cfg_ws_name.setProperty("cfgDNSRegisterRac", "iDRAC.Embedded.1#NIC.1#DNSRegister");
		
		cfg_ws_name.setProperty("cfgUserAdminIndex", "iDRAC.Embedded.1#Users.1#UserIndex");
		cfg_ws_name.setProperty("cfgUserAdminUserName", "iDRAC.Embedded.1#Users.1#UserName");
		cfg_ws_name.setProperty("cfgUserAdminPassword", "iDRAC.Embedded.1#Users.1#Password");
		cfg_ws_name.setProperty("cfgUserAdminEnable", "iDRAC.Embedded.1#Users.1#Enable");
		cfg_ws_name.setProperty("cfgUserAdminPrivilege", "iDRAC.Embedded.1#Users.1#Privilege");
		cfg_ws_name.setProperty("cfgUserAdminIpmiLanPrivilege", "iDRAC.Embedded.1#Users.1#IpmiLanPrivilege");
		cfg_ws_name.setProperty("cfgIpmiSerialPrivilege", "iDRAC.Embedded.1#Users.1#IpmiSerialPrivilege");
		cfg_ws_name.setProperty("cfgUserAdminSolEnable", "iDRAC.Embedded.1#Users.1#SolEnable");
		
		cfg_ws_name.setProperty("cfgVirMediaAttached", "iDRAC.Embedded.1#VirtualMedia.1#Attached");		
	}
	
	/**
	 * Lists are appended to without being cleared first.
	 */
	public static void populateAttributeInstanceID() {
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#DNSRacName");
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#DNSDomainName");
		networkAttributeListID.add("iDRAC.Embedded.1#IPv4.1#Address");
		networkAttributeListID.add("iDRAC.Embedded.1#IPv4.1#Netmask");
		networkAttributeListID.add("iDRAC.Embedded.1#IPv4.1#Gateway");
		networkAttributeListID.add("iDRAC.Embedded.1#IPv4.1#DNS1");
		networkAttributeListID.add("iDRAC.Embedded.1#IPv4.1#DNS2");
		
		networkAttributeListID.add("iDRAC.Embedded.1#IPv4.1#Enable");
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#VLanPriority");
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#VLanID");
		
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#Enable");
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#DNSRegister");
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#DNSDomainNameFromDHCP");
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#VLanEnable");
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#Selection");
		networkAttributeListID.add("iDRAC.Embedded.1#IPv4.1#DHCPEnable");
		networkAttributeListID.add("iDRAC.Embedded.1#IPv4.1#DNSFromDHCP");
		
		racAttributeListID.add("iDRAC.Embedded.1#VirtualMedia.1#Attached");
		
		netTunningAttributeListID.add("iDRAC.Embedded.1#NIC.1#Autoneg");
		netTunningAttributeListID.add("iDRAC.Embedded.1#NIC.1#Duplex");
		netTunningAttributeListID.add("iDRAC.Embedded.1#NIC.1#Speed");
		// ipList must be filled before updateIpInfo below copies from it.
		ipList.add("iDRAC.Embedded.1#IPv4.1#Address");
		ipList.add("iDRAC.Embedded.1#IPv4.1#Netmask");
		ipList.add("iDRAC.Embedded.1#IPv4.1#Gateway");
		ipList.add("iDRAC.Embedded.1#IPv4.1#DNS1");
		ipList.add("iDRAC.Embedded.1#IPv4.1#DNS2");
		
		excludeNetworkListID.add("iDRAC.Embedded.1#NIC.1#Enable");
		excludeNetworkListID.add("iDRAC.Embedded.1#IPv4.1#Enable");
		excludeNetworkListID.add("iDRAC.Embedded.1#IPv4.1#Address");
		excludeNetworkListID.add("iDRAC.Embedded.1#IPv4.1#Netmask");
		excludeNetworkListID.add("iDRAC.Embedded.1#IPv4.1#Gateway");
		excludeNetworkListID.add("iDRAC.Embedded.1#IPv4.1#DHCPEnable");

		updateIpInfo.add("iDRAC.Embedded.1#IPv4.1#DHCPEnable");	
		updateIpInfo.add("iDRAC.Embedded.1#NIC.1#DNSDomainName");
		// addAll copies ipList's contents at this moment. If ipList were filled after this line,
		// updateIpInfo would lack the five addressing IDs.
		updateIpInfo.addAll(ipList);			
	}
	
	/**
	 * Fills the value translation table and the two lists that pair cfg names with instance IDs.
	 */
	public static void populateValues() {
		cfg_ws_value.setProperty("Enabled", "Yes");
		cfg_ws_value.setProperty("Yes", "Enabled");		
		cfg_ws_value.setProperty("Disabled", "No");
		cfg_ws_value.setProperty("No", "Disabled");
		
		// Detach and Detached translate to each other, unlike the other pairs, which swap Yes/No
		// with Enabled/Disabled.
		cfg_ws_value.setProperty("Detach", "Detached");
		cfg_ws_value.setProperty("Detached", "Detach");
	
		// cfg names whose instance IDs, through cfg_ws_name, are the first three entries of
		// valueList.
		rangeAttributeList.add("cfgDNSRegisterRac");
		rangeAttributeList.add("cfgDNSDomainNameFromDHCP");
		rangeAttributeList.add("cfgDNSServersFromDHCP");
	
	
		// Order matches rangeAttributeList for the first three entries, so index i refers to the
		// same attribute in both lists.
		valueList.add("iDRAC.Embedded.1#NIC.1#DNSRegister");
		valueList.add("iDRAC.Embedded.1#NIC.1#DNSDomainNameFromDHCP");
		valueList.add("iDRAC.Embedded.1#IPv4.1#DNSFromDHCP");
		valueList.add("iDRAC.Embedded.1#VirtualMedia.1#Attached");
	}

	
}
