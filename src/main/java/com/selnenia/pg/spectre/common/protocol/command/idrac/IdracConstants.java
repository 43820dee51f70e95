package com.selnenia.pg.spectre.common.protocol.command.idrac;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Static lookup tables for iDrac configuration attributes, keyed by racadm-style property names
 * such as cfgNicVLanID. The static initializer fills every table once, when the class loads. All
 * tables and lists are public and mutable, so any caller can change what every other caller sees.
 */
public class IdracConstants {

	/**
	 * Maps attribute names to UI labels. It also holds group names such as cfgNetTuning and
	 * cfgUserAdmin, so attributes and groups share one key space.
	 */
	public static final Properties displayNameProperty = new Properties();
	/**
	 * Maps each attribute to a type word. Most are "integer" or "string"; the privilege type is
	 * stored with a leading space, and a caller comparing types must match the exact stored text.
	 */
	public static final Properties typeProperty = new Properties();
	/**
	 * Every entry is an empty string, so a lookup on a listed attribute returns "" rather than
	 * null.
	 */
	public static final Properties helpProperty = new Properties();
	/**
	 * Comma-separated list of every allowed value, e.g. "0,1,2,3" for cfgNicSelection. The items
	 * are the exact strings used as suffixes in attributeValueLabel.
	 */
	public static final Properties possibleValueProperty = new Properties();

	/**
	 * Holds a numeric "min,max" pair rather than a list, e.g. "576,1500" for the MTU. Splitting on
	 * the comma gives the bounds, not enumerated choices.
	 */
	public static final Properties numPossibleValueProperty = new Properties();

	/**
	 * The second item holds either a number or text. For example, "0,63" for cfgDNSRacName is a
	 * numeric pair, while "0,Valid IPv4 Address" is a description. A parser must not assume the
	 * second item is a number.
	 */
	public static final Properties charsPossibleValueProperty = new Properties();

	/**
	 * Some defaults are readable text rather than settable values, e.g. "service tag" and "4(User
	 * 2), 15(All others)". They should only be shown, not sent as values or parsed by their type.
	 * cfgNicIpAddress has no entry, so its lookup returns null.
	 */
	public static final Properties defaultValueProperty = new Properties();

	/**
	 * Keys are "<attribute>.<raw value>", e.g. "cfgNicSelection.2" gives "Dedicated". Only
	 * enumerated attributes have entries.
	 */
	public static final Properties attributeValueLabel = new Properties();
	/**
	 * This is the reverse of attributeValueLabel, with keys "<attribute>.<label>". The label text
	 * must match attributeValueLabel character for character, including spaces and case, or a
	 * round trip from label back to value returns null.
	 */
	public static final Properties attributeLabelValue = new Properties();
	
	/**
	 * Filled in populateDefaultValueProperty, not in a method of its own. Membership is tested by
	 * exact attribute name.
	 */
	public static final List<String> excludeNetworkList = new ArrayList<String>();
	/**
	 * Filled alongside the defaults. Names listed here hold dotted addresses and carry type
	 * "string".
	 */
	public static final List<String> ipAttributeList = new ArrayList<String>();

	static {
		// No table reads another during population, so these calls can run in any order. The two
		// lists exist only because populateDefaultValueProperty runs. These methods are public, so
		// calling one again rewrites the same Properties keys harmlessly, but calling
		// populateDefaultValueProperty again appends each list name a second time.
		populateRangeProperty();
		populateTypeProperty();
		populateHelpeProperty();
		populateDisplayNameProperty();
		populateDefaultValueProperty();
		populateAttributeValueLabelProperty();
		populateAttributeLabelValueProperty();
	}

	/**
	 * range of values (enums)
	 */
	public static void populateRangeProperty() {
		// Each attribute goes into exactly one of the three range tables, chosen by how its value
		// is checked: enumerated, numeric range, or length/description. Properties rejects null
		// keys and values, so every entry here must be a non-null string.
		possibleValueProperty.setProperty(
				"cfgNetTuningNic100MB", "0,1");
		/**
		 * Set duplex mode of the iDrac interface. This command might fail if the
		 * iDrac is connected to an external port that does not support the
		 * selected value.0 or 1 0: Half 1: Full
		 */
		possibleValueProperty.setProperty(
				"cfgNetTuningNicFullDuplex", "0,1");

		/**
		 * Set MTU of the iDrac interface. This command might fail if the iDrac is
		 * connected to an external port that does not support the selected value.
		 * Range 576, 1500.
		 */
		numPossibleValueProperty.setProperty(
				"cfgNetTuningNicMtu", "576,1500");
		
		/**
		 * Set whether iDrac network interface auto negotiation is enabled.This
		 * command might fail if the iDrac is connected to an external port that
		 * does not support the selected value.
		 */
		possibleValueProperty.setProperty(
				"cfgNetTuningNicAutoneg", "0,1");

		/**
		 * Set whether the iDrac network interface is enabled or disabled. If you
		 * disable the iDrac network interface, you do not have access to iDrac
		 * network interfaces of the server. You can enable the iDrac interface
		 * from the system setup program (from Integrated Devices submenu). 0 or 1
		 * 0: Disabled
		 * 1: Enabled
		 */
		possibleValueProperty.setProperty(
				"cfgNicEnable", "0,1");
		/**
		 * Set whether the IPv4 protocol stack is enabled or disabled on the iDrac
		 * network interface. 0 or 1
		 * 0: Disabled
		 * 1: Enabled
		 * 
		 */
		possibleValueProperty.setProperty(
				"cfgNicIPv4Enable", "0,1");
		/**
		 * Specify IPv4 static IP address of the iDrac network interface, for
		 * example, 192.168.0.120.
		 */
		charsPossibleValueProperty.setProperty(
				"cfgNicIpAddress", "0,Valid IPv4 Address");
		/**
		 * Specify IPv4 netmask address of the iDrac network interface, for
		 * example, 255.255.255.0.
		 */
		charsPossibleValueProperty.setProperty(
				"cfgNicNetmask", "0,Valid Subnet Mask");

		/**
		 * Set gateway address for the iDrac interface, for example,
		 * 192.168.0.1. This command might fail if the iDrac is connected to an
		 * external port that does not support the selected value.
		 */
		charsPossibleValueProperty.setProperty(
				"cfgNicGateway", "0,Valid IPv4 Address");
		/**
		 * Set whether IP address (DHCP) for the iDrac network interface is
		 * enabled or disabled. 0 or 1 0: Disabled
		 * 1: Enabled
		 */
		possibleValueProperty.setProperty(
				"cfgNicUseDhcp", "0,1");

		/**
		 * Get the MAC address of the iDrac interface.
		 */
		charsPossibleValueProperty.setProperty(
				"cfgNicMacAddress", "0,iDrac6 NIC MAC");
		/**
		 * Set whether VLAN is enabled or disabled on the iDrac interface. Enable
		 * or disable the VLAN ID of the iDrac interface. Set the VLAN ID of the
		 * iDrac interface. The first command enables VLAN. 0 or 1
		 * 0: Disabled
		 * 1: Enabled Where x is a VLAN ID, 
		 * 1-4094 0: The VLAN tag is removed. Second command assigns VLAN ID. Where x is a VLAN ID, 1-4094 0: The VLAN tag is removed. 
		 * Third command assigns VLAN priority. Where y is the VLAN priority. 0 to 7
		 */
		possibleValueProperty.setProperty(
				"cfgNicVLanEnable", "0,1");
		// The range is 1 to 4094, which is the usable 802.1Q VLAN ID space. The priority range 0
		// to 7 below matches the three-bit 802.1p field.
		numPossibleValueProperty.setProperty(
				"cfgNicVLanID", "1,4094");
		numPossibleValueProperty.setProperty(
				"cfgNicVLanPriority", "0,7");
		/**
		 * Set the Network Interface Card (NIC) interface used for the iDrac. 0,
		 * 1, 2, 3 0: Shared 1: Shared with failover LOM2
		 * 2: Dedicated 3: Shared with failover to all LOMs
		 */
		possibleValueProperty.setProperty("cfgNicSelection", "0,1,2,3");

		/**
		 * Set whether DNS IP addresses are obtained using the DHCP protocol
		 * or entered manually.
		 * 0 or 1
		 * 0: DNS IP addresses entered manually
		 * 1: DNS IP addresses obtained from DHCP.
		 */

		possibleValueProperty.setProperty("cfgDNSServersFromDHCP",
				"0,1");
		/**
		 * Set DNS Server 1, Valid IPv4 address format, for instance 192.168.2.1
		 */
		charsPossibleValueProperty.setProperty("cfgDNSServer1",
				"0,Valid IPv4");
		/**
		 * Set DNS Server 2, Valid IPv4 address format, for instance 192.168.2.1
		 */
		charsPossibleValueProperty.setProperty("cfgDNSServer2",
				"0,Valid IPv4");
		/**
		 * Get/Set DNS iDrac Name. Name should not contain spaces.
		 */
		charsPossibleValueProperty.setProperty("cfgDNSRacName",
				"0,63");
		/**
		 * Get/Set preferred DNS domain name.
		 */
		charsPossibleValueProperty.setProperty("cfgDNSDomainName",
				"0,254");
		/**
		 * Set whether you want to use the DHCP protocol to obtain iDrac interface
		 * domain name or use the domain name configured through the
		 * cfgDNSDomainName property.
		 * 0 or 1 0: Manually enter the domain name 1: Obtain domain name from
		 * DHCP server.
		 */
		possibleValueProperty.setProperty(
				"cfgDNSDomainNameFromDHCP", "0,1");
		/**
		 * Set whether the iDrac name is registered on the DNS server. 0 or 1 0:
		 * Do not register the iDrac name. 1: Register the iDrac name.
		 */
		possibleValueProperty.setProperty(
				"cfgDNSRegisterRac", "0,1");
		/**
		 * Specify an instance number for the user you are configuring.--racadm to run for 1, 2, 3,..., or 16 entries/ users
		 */
		numPossibleValueProperty.setProperty(
				"cfgUserAdminIndex", "1,16");
		/**
		 * Set the user name. The user name can contain alphanumeric characters. The maximum length for the user name is 16.
		 * */
		charsPossibleValueProperty.setProperty(
				"cfgUserAdminUserName", "0,16");

		/**
		 * Set the user password. The password cannot include a space or % needs to be within quoatations. The password can contain 20 characters.
		 */
		charsPossibleValueProperty.setProperty(
				"cfgUserAdminPassword", "0,20");
		/**
		 * Set whether user is enabled or disabled. 0 or 1
		 * */
		possibleValueProperty.setProperty(
				"cfgUserAdminEnable", "0,1");
		/**
		 * Set the iDrac privileges. The values are respective of the following privileges:
		 * 0x0 No Access
		 * 0x1 Login to iDrac
		 * 0x2 Configure iDrac
		 * 0x4 Configure Users
		 * 0x8 Clear Logs
		 * 0x10 Execute Server Control Commands
		 * 0x20 Access Virtual Console
		 * 0x40 Access Virtual Media
		 * 0x80 Test Alerts
		 * 0x100 Debug Commands
		 * 
		 * Assign the bitmask values of each of the privileges you configure for the user and use to
		 * sum as the argument for this object instance. 0x00000000 (No Access) or (Administrator)
		 */
		possibleValueProperty.setProperty(
				"cfgUserAdminPrivilege", "0x00000000,0x00000001,0x000001ff,0x0");
		/**
		 * Set maximum privilege level assigned to the user on the IPMI LAN
		 * channel. Valid privileges are:
		 *  =1 Callback 
		 *  =2 User 
		 *  =3 Operator 
		 *  =4 Administrator 
		 *  =15 No Access If you set 2-4 privilege (user-Admin) then the privilege
		 * is set for the user. Setting 15 disables IPMI over the LAN channel for that user.
		 */
		possibleValueProperty.setProperty(
				"cfgUserAdminIpmiLanPrivilege", "2,3,4,15");
		/**
		 * Set maximum privilege level assigned to the user on the IPMI serial
		 * channel. Valid privileges are:
		 *  =1 Callback 
		 *  =2 User 
		 *  =3 Operator 
		 *  =4 Administrator 
		 *  =15 No Access If you set 2-4 privilege (user-Admin) then the privilege
		 * is set for the user. Setting 15 disables IPMI over the serial channel for that user.
		 */
		possibleValueProperty.setProperty(
				"cfgUserAdminIpmiSerialPrivilege", "2,3,4,15");
		/**
		 * Enables/Disables SOL (serial over LAN).
		 * 0 or 1
		 * 0 = Disables 
		 * 1 = Enables
		 */
		possibleValueProperty.setProperty(
				"cfgUserAdminSolEnable", "0,1");
		/**
		 * Get the status of the USB connection of physical and virtual media.
		 * 0,1,2
		 * 0 = Detached
		 * 1 = Attached
		 * 2 = Auto-Attached
		 */
		possibleValueProperty.setProperty(
				"cfgVirMediaAttached", "0,1,2");
		/**
		 * Enable or disable the virtual media boot option once.
		 * 0 or 1
		 * 0 = Disabled
		 * 1 = Enabled
		 */
		possibleValueProperty.setProperty(
				"cfgVirtualBootOnce", "0,1");
		/**
		 * Virtual media floppy emulation 
		 * 0 or 1
		 * 0 = Disabled 
		 * 1 = Enabled
		 */
		possibleValueProperty.setProperty(
				"cfgVirMediaFloppyEmulation", "0,1");
		
		/**
		 * Set the state of the external LC drive.
		 * 0 or 1
		 * 0 = Disabled
		 * 1 = Enabled
		 */
		possibleValueProperty.setProperty(
				"cfgLCDriveEnable", "0,1");
	}

	/**
	 * set the type property 
	 */
	public static void populateTypeProperty() {
		// network
		typeProperty.setProperty("cfgNetTuningNic100MB",
				"integer");
		// Every attribute in the range tables needs a type here too. Without one, getProperty
		// returns null for it.
		typeProperty.setProperty(
				"cfgNetTuningNicFullDuplex", "integer");
		typeProperty.setProperty(
				"cfgNetTuningNicMtu", "integer");
		typeProperty.setProperty(
				"cfgNetTuningNicAutoneg", "integer");
		typeProperty.setProperty("cfgNicEnable",
				"integer");
		typeProperty.setProperty(
				"cfgNicIPv4Enable", "integer");
		typeProperty.setProperty("cfgNicIpAddress",
				"string");
		typeProperty.setProperty("cfgNicNetmask",
				"string");
		typeProperty.setProperty("cfgNicGateway",
				"string");
		typeProperty.setProperty("cfgNicUseDhcp",
				"integer");
		typeProperty.setProperty(
				"cfgNicMacAddress", "string");
		typeProperty.setProperty(
				"cfgNicVLanEnable", "integer");
		typeProperty.setProperty("cfgNicVLanID",
				"integer");
		typeProperty.setProperty(
				"cfgNicVLanPriority", "integer");
		typeProperty.setProperty(
				"cfgNicSelection", "integer");

		typeProperty.setProperty(
				"cfgDNSServersFromDHCP", "integer");
		typeProperty.setProperty(
				"cfgDNSServer1", "string");
		typeProperty.setProperty(
				"cfgDNSServer2", "string");
		typeProperty.setProperty(
				"cfgDNSRacName", "string");
		typeProperty.setProperty(
				"cfgDNSDomainName", "string");
		typeProperty.setProperty(
				"cfgDNSDomainNameFromDHCP",
				"integer");
		typeProperty.setProperty(
				"cfgDNSRegisterRac", "integer");
		
		// users
		typeProperty.setProperty(
				"cfgUserAdminIndex", "integer");
		typeProperty.setProperty(
				"cfgUserAdminUserName", "string");
		typeProperty.setProperty(
				"cfgUserAdminPassword", "string");
		typeProperty.setProperty(
				"cfgUserAdminEnable", "integer");
		// The stored string is " hexsa decimal", with a leading space. The values for this
		// attribute are hex text such as "0x000001ff", not decimal integers.
		typeProperty.setProperty(
				"cfgUserAdminPrivilege", " hexsa decimal");

		typeProperty.setProperty(
				"cfgUserAdminIpmiLanPrivilege",
				"integer");
		typeProperty.setProperty(
				"cfgUserAdminIpmiSerialPrivilege",
				"integer");
		
		typeProperty.setProperty(
				"cfgUserAdminSolEnable", "integer");
		
		
		// virtual media
		typeProperty.setProperty("cfgVirMediaAttached",
				"integer");
		typeProperty.setProperty(
				"cfgVirtualBootOnce", "integer");
		typeProperty.setProperty(
				"cfgVirMediaFloppyEmulation",
				"integer");
		
		
		//lcdrive
		typeProperty.setProperty(
				"cfgLCDriveEnable", "integer");

	}

	/**
	 * set help information
	 */
	public static void populateHelpeProperty() {
		// network
		helpProperty.setProperty("cfgNetTuningNic100MB", "");
		// Every attribute has a help entry, even though all of them are currently blank.
		helpProperty.setProperty(
				"cfgNetTuningNicFullDuplex", "");
		helpProperty.setProperty(
				"cfgNetTuningNicMtu", "");
		helpProperty.setProperty(
				"cfgNetTuningNicAutoneg", "");
		helpProperty.setProperty("cfgNicEnable", "");
		helpProperty.setProperty(
				"cfgNicIPv4Enable", "");
		helpProperty.setProperty("cfgNicIpAddress", "");
		helpProperty.setProperty("cfgNicNetmask", "");
		helpProperty.setProperty("cfgNicGateway", "");
		helpProperty.setProperty("cfgNicUseDhcp", "");
		helpProperty.setProperty("cfgNicMacAddress", "");
		helpProperty.setProperty(
				"cfgNicVLanEnable", "");
		helpProperty.setProperty("cfgNicVLanID", "");
		helpProperty.setProperty(
				"cfgNicVLanPriority", "");
		helpProperty.setProperty(
				"cfgNicSelection", "");

		helpProperty.setProperty(
				"cfgDNSServersFromDHCP", "");
		helpProperty.setProperty(
				"cfgDNSServer1", "");
		helpProperty.setProperty(
				"cfgDNSServer2", "");
		helpProperty.setProperty(
				"cfgDNSRacName", "");
		helpProperty.setProperty(
				"cfgDNSDomainName", "");
		helpProperty.setProperty(
				"cfgDNSDomainNameFromDHCP", "");
		helpProperty.setProperty(
				"cfgDNSRegisterRac", "");

		// users
		helpProperty.setProperty(
				"cfgUserAdminIndex", "");
		helpProperty.setProperty(
				"cfgUserAdminUserName", "");
		helpProperty.setProperty(
				"cfgUserAdminPassword", "");
		helpProperty.setProperty(
				"cfgUserAdminEnable", "");
		helpProperty.setProperty(
				"cfgUserAdminPrivilege", "");

		helpProperty.setProperty(
				"cfgUserAdminIpmiLanPrivilege",
				"");
		helpProperty.setProperty(
				"cfgUserAdminIpmiSerialPrivilege",
				"");
		
		helpProperty.setProperty(
				"cfgUserAdminSolEnable", "");

		// virtual media
		helpProperty.setProperty("cfgVirMediaAttached",
				"");
		helpProperty.setProperty(
				"cfgVirtualBootOnce", "");
		helpProperty.setProperty(
				"cfgVirMediaFloppyEmulation",
				"");

		
		helpProperty.setProperty("cfgLCDriveEnable",
				"");
	}

	/**
	 * set display name
	 */
	public static void populateDisplayNameProperty() {
		// network
		displayNameProperty.setProperty(
				"cfgNetTuningNic100MB",
				"Network Speed");
		// An attribute without a display name returns null from getProperty, and a caller falling
		// back to the raw key would then show names like cfgNicVLanID.
		displayNameProperty
				.setProperty("cfgNetTuningNicFullDuplex",
						"Duplex Mode");
		displayNameProperty.setProperty(
				"cfgNetTuningNicMtu", "NIC MTU");
		displayNameProperty.setProperty(
				"cfgNetTuningNicAutoneg",
				"Auto Negotiation");
		displayNameProperty.setProperty(
				"cfgNicEnable", "Enable NIC");
		displayNameProperty.setProperty(
				"cfgNicIPv4Enable", "Enable IPv4");

		displayNameProperty.setProperty(
				"cfgNicIpAddress", "IP Address");
		displayNameProperty.setProperty(
				"cfgNicNetmask", "Subnet Mask");
		displayNameProperty.setProperty(
				"cfgNicGateway", "Gateway");
		displayNameProperty.setProperty(
				"cfgNicUseDhcp",
				"Use DHCP to Obtain DNS Server Addresses");
		displayNameProperty.setProperty(
				"cfgNicMacAddress", "MAC Address");
		displayNameProperty.setProperty(
				"cfgNicVLanEnable",
				"Enable VLAN ID");
		displayNameProperty.setProperty(
				"cfgNicVLanID", "VLAN ID");
		displayNameProperty.setProperty(
				"cfgNicVLanPriority", "Priority");
		displayNameProperty.setProperty(
				"cfgNicSelection",
				"NIC Selection");

		displayNameProperty
				.setProperty(
						"cfgDNSServersFromDHCP",
						"Configure DNS Servers From DHCP");
		displayNameProperty
				.setProperty("cfgDNSServer1",
						"Preferred DNS Server");
		displayNameProperty.setProperty(
				"cfgDNSServer2",
				"Alternate DNS Server");
		displayNameProperty.setProperty(
				"cfgDNSRacName", "DNS Rac Name");
		displayNameProperty.setProperty(
				"cfgDNSDomainName",
				"DNS Domain Name");
		displayNameProperty
				.setProperty("cfgDNSDomainNameFromDHCP",
						"Auto Configure Domain Name");
		displayNameProperty.setProperty(
				"cfgDNSRegisterRac",
				"Register DRAC on DNS ");

		// users
		displayNameProperty.setProperty(
				"cfgUserAdminIndex", "User ID");
		displayNameProperty.setProperty(
				"cfgUserAdminUserName",
				"User Name");
		displayNameProperty.setProperty(
				"cfgUserAdminPassword", "Password");
		displayNameProperty.setProperty(
				"cfgUserAdminEnable", "State");
		displayNameProperty.setProperty(
				"cfgUserAdminPrivilege", "iDRAC");

		displayNameProperty
				.setProperty("cfgUserAdminIpmiLanPrivilege",
						"Privilege - LAN");
		displayNameProperty
				.setProperty(
						"cfgUserAdminIpmiSerialPrivilege",
						"Privilege - Serial Port");
		
		displayNameProperty.setProperty(
				"cfgUserAdminSolEnable",
				"Serial Over LAN");

		// virtal media
		displayNameProperty
				.setProperty("cfgVirMediaAttached",
						"Status");
		displayNameProperty.setProperty(
				"cfgVirtualBootOnce",
				"Enable Boot Once");
		displayNameProperty.setProperty(
				"cfgVirMediaFloppyEmulation",
				"Floppy Emulation");
		
		//lcdrive
		displayNameProperty
		.setProperty("cfgLCDriveEnable",
				"LCDrive");
		
		/*
		 * group names
		 */
		displayNameProperty.setProperty("cfgNetTuning",
				"Network Settings");
		// The entries below are group names, not attributes. They have no type, range, or default.
		displayNameProperty.setProperty(
				"cfgLanNetworking", "Network");
		displayNameProperty.setProperty("cfgUserAdmin",
				"Users");
		displayNameProperty.setProperty(
				"cfgRacVirtual",
				"Virtual Media");

	}

	/**
	 * set default value of each attribute
	 */
	public static void populateDefaultValueProperty() {
		// The values are strings in the form they are sent or shown. For example, "1500" is the
		// largest MTU allowed by numPossibleValueProperty.
		defaultValueProperty.setProperty(
				"cfgNetTuningNic100MB", "1");
		defaultValueProperty.setProperty(
				"cfgNetTuningNicFullDuplex", "1");
		defaultValueProperty.setProperty(
				"cfgNetTuningNicMtu", "1500");
		defaultValueProperty.setProperty(
				"cfgNetTuningNicAutoneg", "1");
		defaultValueProperty.setProperty(
				"cfgNicEnable", "1");
		defaultValueProperty.setProperty(
				"cfgNicIPv4Enable", "1");

		defaultValueProperty.setProperty(
				"cfgNicNetmask", "255.255.255.0");
		defaultValueProperty.setProperty(
				"cfgNicGateway", "192.168.0.1");

		defaultValueProperty.setProperty(
				"cfgNicUseDhcp", "0");
		defaultValueProperty
				.setProperty("cfgNicMacAddress",
						"current MAC, e.g 00:12:67:52:51:A3");

		defaultValueProperty.setProperty(
				"cfgNicVLanEnable", "0");
		defaultValueProperty.setProperty(
				"cfgNicVLanID", "1");
		defaultValueProperty.setProperty(
				"cfgNicVLanPriority", "0");
		defaultValueProperty.setProperty(
				"cfgNicSelection", "0");

		defaultValueProperty
				.setProperty("cfgDNSServersFromDHCP",
						"0");
		defaultValueProperty.setProperty(
				"cfgDNSServer1", "0.0.0.0");
		defaultValueProperty.setProperty(
				"cfgDNSServer2", "0.0.0.0");

		defaultValueProperty.setProperty(
				"cfgDNSRacName",
				"service tag");

		// The domain name default is a single space, not an empty string, so a check for an empty
		// value does not treat it as unset.
		defaultValueProperty.setProperty(
				"cfgDNSDomainName", " ");

		defaultValueProperty
				.setProperty("cfgDNSDomainNameFromDHCP",
						"0");
		defaultValueProperty.setProperty(
				"cfgDNSRegisterRac",
				"0");

		// users
		defaultValueProperty.setProperty(
				"cfgUserAdminIndex",
				" instance ");
		defaultValueProperty.setProperty(
				"cfgUserAdminUserName",
				"4 (User 2), 5 (All others)");
		defaultValueProperty.setProperty(
				"cfgUserAdminPassword", "******");

		defaultValueProperty.setProperty(
				"cfgUserAdminEnable",
				"1(User 2), 0(All others)");
		defaultValueProperty.setProperty(
				"cfgUserAdminPrivilege",
				"0x00000000");

		defaultValueProperty
				.setProperty(
						"cfgUserAdminIpmiLanPrivilege",
						"4(User 2), 15(All others)");
		defaultValueProperty
				.setProperty(
						"cfgUserAdminIpmiSerialPrivilege",
						"4(User 2), 15(All others)");
		
		defaultValueProperty.setProperty(
				"cfgUserAdminSolEnable", "0");

		// virtual media
		defaultValueProperty.setProperty(
				"cfgVirMediaAttached", "0");

		defaultValueProperty.setProperty(
				"cfgVirtualBootOnce", "0");

		defaultValueProperty.setProperty(
				"cfgVirMediaFloppyEmulation",
				"0");
		
		
		//lcdrive 
		defaultValueProperty.setProperty(
				"cfgLCDriveEnable",
				"0");

		
		// attributes holding IP addresses
		ipAttributeList.add("cfgNicIpAddress");
		// The five attributes holding dotted IPv4 values. cfgNicMacAddress is left out because a
		// MAC address is not an IP address.
		ipAttributeList.add("cfgNicNetmask");
		ipAttributeList.add("cfgNicGateway");
		ipAttributeList.add("cfgDNSServer1");
		ipAttributeList.add("cfgDNSServer2");
		
		// This list includes both the enable flags and the addressing fields of the NIC.
		excludeNetworkList.add("cfgNicEnable");
		excludeNetworkList.add("cfgNicIPv4Enable");
		excludeNetworkList.add("cfgNicIpAddress");
		excludeNetworkList.add("cfgNicNetmask");
		excludeNetworkList.add("cfgNicGateway");
		excludeNetworkList.add("cfgNicUseDhcp");
		excludeNetworkList.add("cfgNicMacAddress");
		excludeNetworkList.add("cfgDNSRacName");
	}

	/**
	 * set attribute value label
	 */
	public static void populateAttributeValueLabelProperty() {
		// network
		attributeValueLabel.setProperty(
				"cfgNetTuningNic100MB.0", "10 Mb");
		// Only attributes whose values come from possibleValueProperty get labels. Range and
		// free-text attributes such as MTU or IP address have none.
		attributeValueLabel.setProperty(
				"cfgNetTuningNic100MB.1", "100 Mb");

		attributeValueLabel
				.setProperty(
						"cfgNetTuningNicFullDuplex.0",
						"Half");
		attributeValueLabel
				.setProperty(
						"cfgNetTuningNicFullDuplex.1",
						"Full");

		attributeValueLabel
				.setProperty(
						"cfgNetTuningNicAutoneg.0",
						"Disabled");
		attributeValueLabel
				.setProperty(
						"cfgNetTuningNicAutoneg.1",
						"Enabled");

		attributeValueLabel.setProperty(
				"cfgNicEnable.0", "Disabled");
		attributeValueLabel.setProperty(
				"cfgNicEnable.1", "Enabled");

		attributeValueLabel.setProperty(
				"cfgNicIPv4Enable.0", "Disabled");
		attributeValueLabel.setProperty(
				"cfgNicIPv4Enable.1", "Enabled");

		// This attribute's display name mentions DNS servers, but its labels are plain "No"/"Yes"
		// for 0/1.
		attributeValueLabel.setProperty(
				"cfgNicUseDhcp.0", "No");
		attributeValueLabel.setProperty(
				"cfgNicUseDhcp.1", "Yes");

		attributeValueLabel.setProperty(
				"cfgNicVLanEnable.0", "Disabled");
		attributeValueLabel.setProperty(
				"cfgNicVLanEnable.1", "Enabled");

		attributeValueLabel.setProperty(
				"cfgNicSelection.0", "Shared");
		attributeValueLabel
				.setProperty(
						"cfgNicSelection.1",
						"Shared With Failover LOM2");
		attributeValueLabel.setProperty(
				"cfgNicSelection.2", "Dedicated");
		// This exact label text is also a key in attributeLabelValue below. Changing the wording
		// here alone breaks the reverse lookup.
		attributeValueLabel
				.setProperty(
						"cfgNicSelection.3",
						"Shared With Failover All LOMs (IDrac6 Enterprise Only)");

		attributeValueLabel.setProperty(
				"cfgDNSServersFromDHCP.0", "No");
		attributeValueLabel.setProperty(
				"cfgDNSServersFromDHCP.1", "Yes");

		attributeValueLabel
				.setProperty(
						"cfgDNSDomainNameFromDHCP.0",
						"No");
		attributeValueLabel
				.setProperty(
						"cfgDNSDomainNameFromDHCP.1",
						"Yes");

		attributeValueLabel.setProperty(
				"cfgDNSRegisterRac.0", "No");
		attributeValueLabel.setProperty(
				"cfgDNSRegisterRac.1", "Yes");

		// user
		attributeValueLabel.setProperty(
				"cfgUserAdminEnable.0",
				"Disabled");
		attributeValueLabel.setProperty(
				"cfgUserAdminEnable.1",
				"Enabled");
		// cfgUserAdminPrivilege

		attributeValueLabel
				.setProperty(
						"cfgUserAdminPrivilege.0x00000000",
						"None- Not Allowed");
		// 0x000001ff is 511, the sum of all nine privilege bits from 0x1 through 0x100.
		attributeValueLabel.setProperty(
				"cfgUserAdminPrivilege.0x000001ff",
				"Administrator");
		// "0x0" and "0x00000000" are different strings, so they are separate keys with separate
		// labels. A lookup matches only the exact spelling it was given.
		attributeValueLabel.setProperty(
				"cfgUserAdminPrivilege.0x0", "None");

		attributeValueLabel
				.setProperty(
						"cfgUserAdminPrivilege.0x00000001",
						"Read Only");
		// 0x000000f9 is 249. That is 0xff without the 0x2 and 0x4 bits, leaving login, clear logs,
		// server control, virtual console, virtual media and test alerts. This value has a label
		// but does not appear in possibleValueProperty's list for this attribute.
		attributeValueLabel.setProperty(
				"cfgUserAdminPrivilege.0x000000f9",
				"Operator");

		// previlege LAN

		attributeValueLabel.setProperty(
				"cfgUserAdminIpmiLanPrivilege.2",
				"User");
		attributeValueLabel.setProperty(
				"cfgUserAdminIpmiLanPrivilege.3",
				"Operator");
		attributeValueLabel
				.setProperty(
						"cfgUserAdminIpmiLanPrivilege.4",
						"Administrator");
		attributeValueLabel
				.setProperty(
						"cfgUserAdminIpmiLanPrivilege.15",
						"No Access");

		// cfgUserAdminIpmiSerialPrivilege
		attributeValueLabel.setProperty(
				"cfgUserAdminIpmiSerialPrivilege.2",
				"User");
		attributeValueLabel.setProperty(
				"cfgUserAdminIpmiSerialPrivilege.3",
				"Operator");
		attributeValueLabel
				.setProperty(
						"cfgUserAdminIpmiSerialPrivilege.4",
						"Administrator");
		attributeValueLabel
				.setProperty(
						"cfgUserAdminIpmiSerialPrivilege.15",
						"No Access");

		attributeValueLabel.setProperty(
				"cfgUserAdminSolEnable.0",
				"Disabled");
		attributeValueLabel.setProperty(
				"cfgUserAdminSolEnable.1",
				"Enabled");
		// Virtual media
		attributeValueLabel.setProperty(
				"cfgVirMediaAttached.0", "Detach");
		attributeValueLabel.setProperty(
				"cfgVirMediaAttached.1", "Attach");
		attributeValueLabel
				.setProperty(
						"cfgVirMediaAttached.2",
						"Auto-Attach");

		attributeValueLabel.setProperty(
				"cfgVirtualBootOnce.0", "No");
		attributeValueLabel.setProperty(
				"cfgVirtualBootOnce.1", "Yes");

		attributeValueLabel.setProperty(
				"cfgVirMediaFloppyEmulation.0",
				"No");
		attributeValueLabel.setProperty(
				"cfgVirMediaFloppyEmulation.1",
				"Yes");

		
		//lcdrive
		attributeValueLabel.setProperty(
				"cfgLCDriveEnable.0",
				"No");
		attributeValueLabel.setProperty(
				"cfgLCDriveEnable.1",
				"Yes");
		
	}

	
    /**
     * This is the inverse of populateAttributeValueLabelProperty. Each entry maps
     * "<attribute>.<label>" back to the raw value string, e.g. "cfgNicSelection.Dedicated" gives
     * "2". Both methods must be edited together.
     */
    public static void populateAttributeLabelValueProperty() {
    	// Network
    	attributeLabelValue.setProperty(
    			"cfgNetTuningNic100MB.10 Mb", "0");
    	attributeLabelValue
    			.setProperty(
    					"cfgNetTuningNic100MB.100 Mb",
    					"1");

    	attributeLabelValue
    			.setProperty(
    					"cfgNetTuningNicFullDuplex.Half",
    					"0");
    	attributeLabelValue
    			.setProperty(
    					"cfgNetTuningNicFullDuplex.Full",
    					"1");

    	attributeLabelValue
    			.setProperty(
    					"cfgNetTuningNicAutoneg.Disabled",
    					"0");
    	attributeLabelValue
    			.setProperty(
    					"cfgNetTuningNicAutoneg.Enabled",
    					"1");

    	attributeLabelValue.setProperty(
    			"cfgNicEnable.Disabled", "0");
    	attributeLabelValue.setProperty(
    			"cfgNicEnable.Enabled", "1");

    	attributeLabelValue.setProperty(
    			"cfgNicIPv4Enable.Disabled", "0");
    	attributeLabelValue.setProperty(
    			"cfgNicIPv4Enable.Enabled", "1");

    	attributeLabelValue.setProperty(
    			"cfgNicUseDhcp.No", "0");
    	attributeLabelValue.setProperty(
    			"cfgNicUseDhcp.Yes", "1");

    	attributeLabelValue.setProperty(
    			"cfgNicVLanEnable.Disabled", "0");
    	attributeLabelValue.setProperty(
    			"cfgNicVLanEnable.Enabled", "1");

    	attributeLabelValue
    			.setProperty(
    					"cfgNicSelection.Shared", "0");
    	attributeLabelValue
    			.setProperty(
    					"cfgNicSelection.Shared With Failover LOM2",
    					"1");
    	attributeLabelValue
    			.setProperty(
    					"cfgNicSelection.Dedicated",
    					"2");
    	// The key contains spaces and parentheses. Properties stores it as given here, but saving
    	// to and loading from a properties file would need escaping.
    	attributeLabelValue
    			.setProperty(
    					"cfgNicSelection.Shared With Failover All LOMs (IDrac6 Enterprise Only)",
    					"3");

    	attributeLabelValue
    			.setProperty(
    					"cfgDNSServersFromDHCP.No",
    					"0");
    	attributeLabelValue
    			.setProperty(
    					"cfgDNSServersFromDHCP.Yes",
    					"1");

    	attributeLabelValue
    			.setProperty(
    					"cfgDNSDomainNameFromDHCP.No",
    					"0");
    	attributeLabelValue
    			.setProperty(
    					"cfgDNSDomainNameFromDHCP.Yes",
    					"1");

    	attributeLabelValue.setProperty(
    			"cfgDNSRegisterRac.No", "0");
    	attributeLabelValue.setProperty(
    			"cfgDNSRegisterRac.Yes", "1");

    	// user

    	attributeLabelValue.setProperty(
    			"cfgUserAdminEnable.Disabled",
    			"0");
    	attributeLabelValue.setProperty(
    			"cfgUserAdminEnable.Enabled", "1");

    	// cfgUserAdminPrivilege

    	attributeLabelValue
    			.setProperty(
    					"cfgUserAdminPrivilege.None- Not Allowed",
    					"0x00000000");
    	// Maps back to the padded spelling "0x000001ff", matching the entry in
    	// possibleValueProperty.
    	attributeLabelValue
    			.setProperty(
    					"cfgUserAdminPrivilege.Administrator",
    					"0x000001ff");
    	// "None" gives "0x0" and "None- Not Allowed" gives "0x00000000". Both mean no access, but
    	// they return different strings, so the label chosen decides the spelling sent.
    	attributeLabelValue
    			.setProperty(
    					"cfgUserAdminPrivilege.None",
    					"0x0");

    	attributeLabelValue
    			.setProperty(
    					"cfgUserAdminPrivilege.Read Only",
    					"0x00000001");
    	// Gives back 0x000000f9, i.e. 249, even though that value is missing from the allowed list
    	// for this attribute.
    	attributeLabelValue
    			.setProperty(
    					"cfgUserAdminPrivilege.Operator",
    					"0x000000f9");

    	// previlege LAN

    	attributeLabelValue
    			.setProperty(
    					"cfgUserAdminIpmiLanPrivilege.User",
    					"2");
    	attributeLabelValue
    			.setProperty(
    					"cfgUserAdminIpmiLanPrivilege.Operator",
    					"3");
    	attributeLabelValue
    			.setProperty(
    					"cfgUserAdminIpmiLanPrivilege.Administrator",
    					"4");
    	// The label "No Access" returns 15, the level that turns off IPMI for that user on this
    	// channel.
    	attributeLabelValue
    			.setProperty(
    					"cfgUserAdminIpmiLanPrivilege.No Access",
    					"15");

    	// cfgUserAdminIpmiSerialPrivilege
    	attributeLabelValue
    			.setProperty(
    					"cfgUserAdminIpmiSerialPrivilege.User",
    					"2");
    	attributeLabelValue
    			.setProperty(
    					"cfgUserAdminIpmiSerialPrivilege.Operator",
    					"3");
    	attributeLabelValue
    			.setProperty(
    					"cfgUserAdminIpmiSerialPrivilege.Administrator",
    					"4");
    	attributeLabelValue
    			.setProperty(
    					"cfgUserAdminIpmiSerialPrivilege.No Access",
    					"15");

    	// Keys are case-sensitive: "Enabled" matches, but "enabled" returns null.
    	attributeLabelValue
    			.setProperty(
    					"cfgUserAdminSolEnable.Disabled",
    					"0");
    	attributeLabelValue
    			.setProperty(
    					"cfgUserAdminSolEnable.Enabled",
    					"1");
    	// Virtual media
    	attributeLabelValue.setProperty(
    			"cfgVirMediaAttached.Detach", "0");
    	attributeLabelValue.setProperty(
    			"cfgVirMediaAttached.Attach", "1");
    	attributeLabelValue
    			.setProperty(
    					"cfgVirMediaAttached.Auto-Attach",
    					"2");

    	attributeLabelValue.setProperty(
    			"cfgVirtualBootOnce.No", "0");
    	attributeLabelValue.setProperty(
    			"cfgVirtualBootOnce.Yes", "1");

    	attributeLabelValue.setProperty(
    			"cfgVirMediaFloppyEmulation.No",
    			"0");
    	attributeLabelValue.setProperty(
    			"cfgVirMediaFloppyEmulation.Yes",
    			"1");

    	
		//lcdrive
		attributeLabelValue.setProperty(
				"cfgLCDriveEnable.No",
				"0");
		attributeLabelValue.setProperty(
				"cfgLCDriveEnable.Yes",
				"1");
		
    }

}
