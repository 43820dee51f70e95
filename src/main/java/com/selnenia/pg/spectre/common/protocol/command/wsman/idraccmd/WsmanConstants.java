/*
 * Holds the shared lookup tables that translate iDRAC settings between WS-Man attribute IDs of the
 * form "iDRAC.Embedded.1#Group.1#Attribute" and cfg-style names, along with lists that group those
 * IDs and a table that converts setting values. Every collection is public, static and mutable,
 * filled once by the static block when the class is first initialized, so callers read them
 * directly and any change made through them is seen by every other caller.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class WsmanConstants {



	/**
	 * Maps a WS-Man attribute ID to "cfgName.Display label", and also maps cfg group names to
	 * display group names.
	 */
	public static Properties ws_cfg_name = new Properties();
	/**
	 * Reverse of the attribute entries in ws_cfg_name, mapping a cfg name to its WS-Man attribute
	 * ID, without the group entries.
	 */
	public static Properties cfg_ws_name = new Properties();
	public static Properties cfg_ws_value = new Properties();
	public static List<String> ipList = new ArrayList<String>();
	public static List<String> userAttributeListID = new ArrayList<String>();
	public static List<String> networkAttributeListID = new ArrayList<String>();
	public static List<String> racAttributeListID = new ArrayList<String>();
	public static List<String> netTunningAttributeListID = new ArrayList<String>();
	public static List<String> excludeNetworkListID = new ArrayList<String>();
	public static List<String> valueList = new ArrayList<String>();
	public static List<String> updateIpInfo = new ArrayList<String>();
	/**
	 * Only the reference is final; the list contents stay as mutable as the other collections.
	 */
	public final static List<String> rangeAttributeList = new ArrayList<String>();


	static{
		// Runs after the field initializers above because Java executes static initializers in
		// textual order; placed before them, these calls would find the collections still null.
		populatews_cfg_name();
		populatecfg_ws_name();
		populateAttributeInstanceID();
		populateValues();
	}


	/**
	 * Each value joins the cfg name and a display label with '.', e.g. the Speed attribute maps to
	 * "cfgNetTuningNic100MB.Network Speed"; none of these cfg names contains a dot, so the first
	 * dot separates the two parts.
	 */
	public static void populatews_cfg_name(){
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#Speed", "cfgNetTuningNic100MB"+'.'+"Network Speed");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#Duplex", "cfgNetTuningNicFullDuplex"+'.'+"Duplex Mode");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#Autoneg", "cfgNetTuningNicAutoneg"+'.'+"Auto Negotiation");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#Enable", "cfgNicEnable"+'.'+"Enable NIC");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#IPv4.1#Enable", "cfgNicIPv4Enable"+'.'+"Enable IPv4");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#IPv4.1#Address", "cfgNicIpAddress"+'.'+"IP Address");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#IPv4.1#Netmask", "cfgNicNetmask"+'.'+"Subnet Mask");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#IPv4.1#Gateway", "cfgNicGateway"+'.'+"Gateway");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#IPv4.1#DHCPEnable", "cfgNicUseDhcp"+'.'+"Use DHCP to Obtain DNS Server Addresses");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#VLanEnable", "cfgNicVLanEnable"+'.'+"Enable VLAN ID");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#VLanID", "cfgNicVLanID"+'.'+"VLAN ID");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#VLanPriority", "cfgNicVLanPriority"+'.'+"Priority");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#Selection", "cfgNicSelection"+'.'+"NIC Selection");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#IPv4.1#DNSFromDHCP", "cfgDNSServersFromDHCP"+'.'+"Configure DNS Servers From DHCP");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#IPv4.1#DNS1", "cfgDNSServer1"+'.'+"Preferred DNS Server");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#IPv4.1#DNS2", "cfgDNSServer2"+'.'+"Alternate DNS Server");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#DNSRacName", "cfgDNSRacName"+'.'+"DNS Rac Name");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#DNSDomainName","cfgDNSDomainName"+'.'+"DNS Domain Name");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#DNSDomainNameFromDHCP","cfgDNSDomainNameFromDHCP"+'.'+"Auto Configure Domain Name");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#NIC.1#DNSRegister","cfgDNSRegisterRac"+'.'+"Register DRAC on DNS ");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#Users.1#UserIndex","cfgUserAdminIndex"+'.'+"User ID");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#Users.1#UserName","cfgUserAdminUserName"+'.'+"User Name");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#Users.1#Password","cfgUserAdminPassword"+'.'+"Password");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#Users.1#Enable","cfgUserAdminEnable"+'.'+"State");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#Users.1#Privilege","cfgUserAdminPrivilege"+'.'+"iDRAC");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#Users.1#IpmiLanPrivilege","cfgUserAdminIpmiLanPrivilege"+'.'+"Privilege - LAN");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#Users.1#IpmiSerialPrivilege","cfgIpmiSerialPrivilege"+'.'+"Privilege - Serial Port");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#Users.1#SolEnable","cfgUserAdminSolEnable"+'.'+"Serial Over LAN");
		ws_cfg_name.setProperty("iDRAC.Embedded.1#VirtualMedia.1#Attached","cfgVirMediaAttached"+'.'+"Status");

		// Group-level entries keyed by cfg group name; these keys contain no '#', so they cannot
		// clash with the attribute IDs above.
		ws_cfg_name.setProperty("cfgNetTuning","Network"+' '+"Settings");
		ws_cfg_name.setProperty("cfgLanNetworking","Network");
		ws_cfg_name.setProperty("cfgUserAdmin","Users");
		ws_cfg_name.setProperty("cfgRacVirtual","Virtual"+' '+"Media");
	}

	/**
	 * Holds the same 29 attribute pairs as populatews_cfg_name in reverse, so adding an attribute
	 * means updating both methods to keep the two lookups consistent.
	 */
	public static void populatecfg_ws_name(){
		cfg_ws_name.setProperty("cfgNetTuningNic100MB","iDRAC.Embedded.1#NIC.1#Speed");
		cfg_ws_name.setProperty("cfgNetTuningNicFullDuplex","iDRAC.Embedded.1#NIC.1#Duplex");
		cfg_ws_name.setProperty("cfgNetTuningNicAutoneg","iDRAC.Embedded.1#NIC.1#Autoneg");
		cfg_ws_name.setProperty("cfgNicEnable","iDRAC.Embedded.1#NIC.1#Enable");
		cfg_ws_name.setProperty("cfgNicIPv4Enable","iDRAC.Embedded.1#IPv4.1#Enable");
		cfg_ws_name.setProperty("cfgNicIpAddress","iDRAC.Embedded.1#IPv4.1#Address");
		cfg_ws_name.setProperty("cfgNicNetmask","iDRAC.Embedded.1#IPv4.1#Netmask");
		cfg_ws_name.setProperty("cfgNicGateway","iDRAC.Embedded.1#IPv4.1#Gateway");
		cfg_ws_name.setProperty("cfgNicUseDhcp","iDRAC.Embedded.1#IPv4.1#DHCPEnable");
		cfg_ws_name.setProperty("cfgNicVLanEnable","iDRAC.Embedded.1#NIC.1#VLanEnable");
		cfg_ws_name.setProperty("cfgNicVLanID","iDRAC.Embedded.1#NIC.1#VLanID");
		cfg_ws_name.setProperty("cfgNicVLanPriority","iDRAC.Embedded.1#NIC.1#VLanPriority");
		cfg_ws_name.setProperty("cfgNicSelection","iDRAC.Embedded.1#NIC.1#Selection");
		cfg_ws_name.setProperty("cfgDNSServersFromDHCP","iDRAC.Embedded.1#IPv4.1#DNSFromDHCP");
		cfg_ws_name.setProperty("cfgDNSServer1","iDRAC.Embedded.1#IPv4.1#DNS1");
		cfg_ws_name.setProperty("cfgDNSServer2","iDRAC.Embedded.1#IPv4.1#DNS2");
		cfg_ws_name.setProperty("cfgDNSRacName","iDRAC.Embedded.1#NIC.1#DNSRacName");
		cfg_ws_name.setProperty("cfgDNSDomainName","iDRAC.Embedded.1#NIC.1#DNSDomainName");
		cfg_ws_name.setProperty("cfgDNSDomainNameFromDHCP","iDRAC.Embedded.1#NIC.1#DNSDomainNameFromDHCP");
		cfg_ws_name.setProperty("cfgDNSRegisterRac","iDRAC.Embedded.1#NIC.1#DNSRegister");
		cfg_ws_name.setProperty("cfgUserAdminIndex","iDRAC.Embedded.1#Users.1#UserIndex");
		cfg_ws_name.setProperty("cfgUserAdminUserName","iDRAC.Embedded.1#Users.1#UserName");
		cfg_ws_name.setProperty("cfgUserAdminPassword","iDRAC.Embedded.1#Users.1#Password");
		cfg_ws_name.setProperty("cfgUserAdminEnable","iDRAC.Embedded.1#Users.1#Enable");
		cfg_ws_name.setProperty("cfgUserAdminPrivilege","iDRAC.Embedded.1#Users.1#Privilege");
		cfg_ws_name.setProperty("cfgUserAdminIpmiLanPrivilege","iDRAC.Embedded.1#Users.1#IpmiLanPrivilege");
		cfg_ws_name.setProperty("cfgIpmiSerialPrivilege","iDRAC.Embedded.1#Users.1#IpmiSerialPrivilege");
		cfg_ws_name.setProperty("cfgUserAdminSolEnable","iDRAC.Embedded.1#Users.1#SolEnable");
		cfg_ws_name.setProperty("cfgVirMediaAttached","iDRAC.Embedded.1#VirtualMedia.1#Attached");
	}

	/**
	 * Unlike the Properties tables, which just overwrite entries, these lists are appended to, so
	 * calling this method again adds duplicate IDs. Some IDs sit in several lists; the IPv4
	 * address, for instance, is in networkAttributeListID, ipList, excludeNetworkListID and
	 * updateIpInfo.
	 */
	public static void populateAttributeInstanceID(){
		// Seventeen network attribute IDs; the NIC tuning trio of Autoneg, Duplex and Speed is
		// kept separately in netTunningAttributeListID.
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#DNSRacName");  // DracName 
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#DNSDomainName"); // DomainName
		networkAttributeListID.add("iDRAC.Embedded.1#IPv4.1#Address");
		networkAttributeListID.add("iDRAC.Embedded.1#IPv4.1#Netmask");
		networkAttributeListID.add("iDRAC.Embedded.1#IPv4.1#Gateway");
		networkAttributeListID.add("iDRAC.Embedded.1#IPv4.1#DNS1");  // Preferred DNS server
		networkAttributeListID.add("iDRAC.Embedded.1#IPv4.1#DNS2"); // Alternate DNS server
		networkAttributeListID.add("iDRAC.Embedded.1#IPv4.1#Enable"); // IPv4
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#VLanPriority"); // Priority (Vlan priority)
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#VLanID");  // VLANID
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#Enable"); // Enables NIC
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#DNSRegister"); // Register Dns
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#DNSDomainNameFromDHCP"); // Auto Configure DomainName
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#VLanEnable");
		networkAttributeListID.add("iDRAC.Embedded.1#NIC.1#Selection");
		networkAttributeListID.add("iDRAC.Embedded.1#IPv4.1#DHCPEnable");  // Obtain ip address from dhcp
		networkAttributeListID.add("iDRAC.Embedded.1#IPv4.1#DNSFromDHCP");  // Obtain DNS From DHCP

		racAttributeListID.add("iDRAC.Embedded.1#VirtualMedia.1#Attached");

		netTunningAttributeListID.add("iDRAC.Embedded.1#NIC.1#Autoneg");
		netTunningAttributeListID.add("iDRAC.Embedded.1#NIC.1#Duplex");
		netTunningAttributeListID.add("iDRAC.Embedded.1#NIC.1#Speed");

		// Five address-type attributes, which must be filled before updateIpInfo copies them
		// below.
		ipList.add("iDRAC.Embedded.1#IPv4.1#Address");
		ipList.add("iDRAC.Embedded.1#IPv4.1#Netmask");
		ipList.add("iDRAC.Embedded.1#IPv4.1#Gateway");
		ipList.add("iDRAC.Embedded.1#IPv4.1#DNS1");  // Preferred DNS server
		ipList.add("iDRAC.Embedded.1#IPv4.1#DNS2");

		// Seven IDs, every one of which is also present in networkAttributeListID.
		excludeNetworkListID.add("iDRAC.Embedded.1#NIC.1#Enable"); //Enables NIC
		excludeNetworkListID.add("iDRAC.Embedded.1#IPv4.1#Enable");
		excludeNetworkListID.add("iDRAC.Embedded.1#IPv4.1#Address");
		excludeNetworkListID.add("iDRAC.Embedded.1#IPv4.1#Netmask");
		excludeNetworkListID.add("iDRAC.Embedded.1#IPv4.1#Gateway");
		excludeNetworkListID.add("iDRAC.Embedded.1#IPv4.1#DHCPEnable"); // Obtain ip address from dhcp
		excludeNetworkListID.add("iDRAC.Embedded.1#NIC.1#DNSRacName");   // DracName


		updateIpInfo.add("iDRAC.Embedded.1#IPv4.1#DHCPEnable");   // Obtain ip address from dhcp
		updateIpInfo.add("iDRAC.Embedded.1#NIC.1#DNSDomainName");  // DomainName
		// addAll copies ipList's current five entries, giving updateIpInfo seven IDs in all;
		// entries added to ipList later do not reach updateIpInfo.
		updateIpInfo.addAll(ipList);

	}

	public static void populateValues(){
		// Each pair is stored in both directions, so one getProperty call translates either way:
		// "Yes" gives "Enabled" and "Enabled" gives "Yes", while a value not listed here returns
		// null.
		cfg_ws_value.setProperty("Enabled", "Yes");
		cfg_ws_value.setProperty("Yes", "Enabled");
		cfg_ws_value.setProperty("Disabled", "No");
		cfg_ws_value.setProperty("No", "Disabled");
		cfg_ws_value.setProperty("Detach", "Detached");
		cfg_ws_value.setProperty("Detached", "Detach");

		// cfg names of three DNS options; their WS-Man IDs, as mapped in cfg_ws_name, are the
		// first three entries of valueList.
		rangeAttributeList.add("cfgDNSRegisterRac");
		rangeAttributeList.add("cfgDNSDomainNameFromDHCP");
		rangeAttributeList.add("cfgDNSServersFromDHCP");

		valueList.add("iDRAC.Embedded.1#NIC.1#DNSRegister");
		valueList.add("iDRAC.Embedded.1#NIC.1#DNSDomainNameFromDHCP");
		valueList.add("iDRAC.Embedded.1#IPv4.1#DNSFromDHCP");
		// This fourth entry has no counterpart in rangeAttributeList, so the two lists differ in
		// length.
		valueList.add("iDRAC.Embedded.1#VirtualMedia.1#Attached");

	}


}
