/*
 * Static helpers for an appliance host. They find its IPv4 addresses by scanning network
 * interfaces, and some variants turn the address into a host name through a reverse DNS lookup.
 * Other helpers pull a file name out of a path, check NFS share strings against regular
 * expressions, close streams, test system IDs against a fixed range, and restamp XML dates with
 * the local time-zone offset. Most IP finders come in pairs: one returns the raw address and its
 * twin also does the DNS step. Apart from the logger, the methods share no state and need no call
 * order.
 */
package com.selnenia.pg.spectre.commons.utilities;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

public class Utilities {

	private static final Logger log = Logger.getLogger(Utilities.class);

	/**
	 * Default Constructor, doesn't do anything
	 */
	public Utilities() {
	}

	public static String getApplianceIPAddress() throws SocketException {
		String result = "";
		for (Enumeration<NetworkInterface> networkInterfaces = NetworkInterface
				.getNetworkInterfaces(); networkInterfaces.hasMoreElements();) {
			NetworkInterface ni = networkInterfaces.nextElement();
			for (Enumeration<InetAddress> niEnum = ni.getInetAddresses(); niEnum
					.hasMoreElements();) {
				InetAddress ia = niEnum.nextElement();
				if (!ia.getHostAddress().equals("127.0.0.1")
						&& ia.getHostAddress().toString().indexOf(".") > 0) {
					result = ia.getHostAddress();
				}
			}
		}
		if (result != null && !result.trim().isEmpty()) {
			try {
				DNSRecord dnsRecord = DNSJavaResolver
						.reverseDNSLookup(result);
				log.info("dnsRecord: " + dnsRecord.toString());
				if (dnsRecord.getfQDN() != null) {
					result = dnsRecord.getfQDN();
				}
			} catch (IOException e) {
				log.error("getApplianceIPAddress: " + e.getMessage());
			}
		}
		log.info("Appliance IP is: " + result);
		return result;
	}

	/**
	 * The appliance's IP address, or an empty string when the interfaces cannot be read.
	 */
	public static String getApplianceIPAddr() {
		try {
			// Delegates to the address-only scan, so no DNS lookup is made here.
			return getApplianceIPAddressOnly();
		} catch (SocketException e) {
			log.error("getApplianceIPAddr: " + e.getMessage());
			return "";
		}
	}

	/**
	 * Every IPv4 address of the appliance except the loopback address.
	 */
	public static Set<String> getAllApplianceIPAddress() throws SocketException {
		// A set, so an address seen on several interfaces is kept once; iteration order is not
		// preserved.
		Set<String> result = new HashSet<String>();
		for (Enumeration<NetworkInterface> networkInterfaces = NetworkInterface
				.getNetworkInterfaces(); networkInterfaces.hasMoreElements();) {
			NetworkInterface ni = networkInterfaces.nextElement();
			for (Enumeration<InetAddress> niEnum = ni.getInetAddresses(); niEnum
					.hasMoreElements();) {
				InetAddress ia = niEnum.nextElement();
				if (!ia.getHostAddress().equals("127.0.0.1")
						&& ia.getHostAddress().indexOf(".") > 0) {
					result.add(ia.getHostAddress());
				}
			}
		}
		return result;
	}

	/**
	 * The language part of a locale string: "en_US" gives "en".
	 */
	public static String getLocaleShortString(String locale) {
		if (locale == null) {
			return null;
		}
		int i = locale.indexOf('_');
		// With no underscore the whole string is returned, so "en" gives "en"; a leading
		// underscore gives an empty string, as "_US" gives "".
		return i < 0 ? locale : locale.substring(0, i);
	}

	/**
	 * Same scan and last-match-wins rule as getApplianceIPAddress, but it returns the dotted
	 * address without any DNS lookup, or "" when nothing matches.
	 */
	public static String getApplianceIPAddressOnly() throws SocketException {
		String result = "";
		for (Enumeration<NetworkInterface> networkInterfaces = NetworkInterface
				.getNetworkInterfaces(); networkInterfaces.hasMoreElements();) {
			NetworkInterface ni = networkInterfaces.nextElement();
			for (Enumeration<InetAddress> niEnum = ni.getInetAddresses(); niEnum
					.hasMoreElements();) {
				InetAddress ia = niEnum.nextElement();
				if (!ia.getHostAddress().equals("127.0.0.1")
						&& ia.getHostAddress().toString().indexOf(".") > 0) {
					result = ia.getHostAddress();
				}
			}
		}
		log.info("Appliance IP is: " + result);
		return result;
	}

	/**
	 * Returns the appliance IP address (resolved to its FQDN when possible)
	 * of the interface chosen by taskName.
	 * 
	 * @param taskName
	 * @return
	 * @throws SocketException
	 */
	public static String getApplianceIPAddrByName(String taskName)
			throws SocketException {
		String applianceIP = "";

		// The comparison ignores case, so "mavericks" also picks eth1. A null taskName throws
		// NullPointerException.
		if (taskName.equalsIgnoreCase("MAVERICKS")) {
			// NetworkInterface.getByName returns null when no interface has that name, and
			// getApplianceIP then returns "".
			applianceIP = getApplianceIP(NetworkInterface.getByName("eth1"));
			log.info("Appliance IP(eth1): " + applianceIP);
		} else {
			applianceIP = getApplianceIP(NetworkInterface.getByName("eth0"));
			log.info("Appliance IP(eth0): " + applianceIP);
		}
		return applianceIP;
	}

	/**
	 * Returns the appliance IP address of the interface chosen by taskName.
	 * 
	 * @param taskName
	 * @return
	 * @throws SocketException
	 */
	public static String getApplianceIPAddrByIP(String taskName)
			throws SocketException {
		String applianceIP = "";

		// Same interface choice as getApplianceIPAddrByName, but it returns the bare address with
		// no reverse lookup.
		if (taskName.equalsIgnoreCase("MAVERICKS")) {
			applianceIP = getApplianceIPOnly(NetworkInterface
					.getByName("eth1"));
			log.info("Appliance IP(eth1): " + applianceIP);
		} else {
			applianceIP = getApplianceIPOnly(NetworkInterface
					.getByName("eth0"));
			log.info("Appliance IP(eth0): " + applianceIP);
		}
		return applianceIP;
	}

	/**
	 * Returns the IP address of the given interface, resolved to its FQDN
	 * when possible.
	 * 
	 * @param ethData
	 * @return
	 * @throws SocketException
	 */
	private static String getApplianceIP(NetworkInterface ethData)
			throws SocketException {
		String ipAddress = "";
		if (ethData == null) {
			return ipAddress;
		}
		for (Enumeration<InetAddress> niEnum = ethData.getInetAddresses(); niEnum
				.hasMoreElements();) {
			InetAddress ia = niEnum.nextElement();
			// No loopback check is made here, unlike the whole-host scans; the last address
			// containing a dot wins.
			if (ia.getHostAddress().toString().indexOf(".") > 0) {
				ipAddress = ia.getHostAddress();
			}
		}
		if (ipAddress != null && !ipAddress.trim().isEmpty()) {
			try {
				DNSRecord dnsRecord = DNSJavaResolver
						.reverseDNSLookup(ipAddress);
				log.info("dnsRecord: " + dnsRecord.toString());
				if (dnsRecord.getfQDN() != null) {
					ipAddress = dnsRecord.getfQDN();
				}
			} catch (IOException e) {
				log.error("getApplianceIPAddress: " + e.getMessage());
			}
		}
		return ipAddress;
	}

	/**
	 * Bare-address twin of getApplianceIP: same scan, no DNS step, and "" for a null interface.
	 */
	private static String getApplianceIPOnly(NetworkInterface ethData)
			throws SocketException {
		String ipAddress = "";
		if (ethData == null) {
			return ipAddress;
		}
		for (Enumeration<InetAddress> niEnum = ethData.getInetAddresses(); niEnum
				.hasMoreElements();) {
			InetAddress ia = niEnum.nextElement();
			if (ia.getHostAddress().toString().indexOf(".") > 0) {
				ipAddress = ia.getHostAddress();
			}
		}
		return ipAddress;
	}

	public static String getFileName(String filePath)
			throws MalformedURLException {
		if (filePath != null && !filePath.trim().isEmpty()) {
			// Backslashes become slashes, so "C:\dir\report.pdf" ends with the segment
			// "report.pdf".
			String path = filePath.replace("\\", "/");
			// For NFS staging paths the part from the last semicolon on is dropped, so
			// "host:/share/a.txt;/nfsstage" becomes "host:/share/a.txt" and yields "a.txt".
			if (path.endsWith("/nfsstage")) {
				int index = path.lastIndexOf(";");
				if (index >= 0) {
					path = path.substring(0, index);
				}
			}

			String[] pathValues = path.split("/");
			String fileName = "";

			if (pathValues.length > 0) {
				fileName = pathValues[pathValues.length - 1];
				if (fileName.contains(".")) {
					// A name with an empty part between dots is rejected. ".bashrc" splits to ""
					// and "bashrc", so it fails, and "a..b" fails the same way.
					String[] values = fileName.split("\\.");
					if (values.length >= 2) {
						for (int i = 0; i < values.length; i++) {
							if (values[i].length() == 0) {
								fileName = "";
								break;
							}
						}
					}
				} else {
					// A last segment with no dot is not treated as a file name.
					fileName = "";
				}

			}
			if (!fileName.isEmpty()) {
				return fileName;
			} else {
				// A non-blank path without a usable name throws, carrying the original path as the
				// message; a null or blank path throws with no message.
				throw new MalformedURLException(filePath);
			}
		} else {
			throw new MalformedURLException();
		}
	}

	/**
	 * Null is ignored, and any exception from close is logged at warn level and not rethrown.
	 */
	public static void closeStreamQuietly(Closeable cs) {
		if (cs != null)
			try {
				cs.close();
			} catch (Exception e) {
				log.warn("Can't close stream");
			}
	}

	static final Pattern patternNFSFile = Pattern
			.compile("^[A-Za-z0-9._@-]{1,255}:[/]{1}[^/](.*)?[A-Za-z0-9._@-]{1,255}\\.[A-Za-z]{3}$");
	/**
	 * Same host and single-slash rule as patternNFSFile but with no extension, so
	 * "server:/exports" matches.
	 */
	static final Pattern patternNFSShare = Pattern
			.compile("^[A-Za-z0-9._@-]{1,255}:[/]{1}[^/](.*)?[A-Za-z0-9._@-]{1,255}");

	public static boolean validateNFSSharePath(String sharePath) {
		// matches() requires the whole string to fit the pattern; a null argument throws
		// NullPointerException.
		return patternNFSShare.matcher(sharePath).matches();
	}

	public static boolean validateNFSShareFilePath(String shareFilePath) {
		return patternNFSFile.matcher(shareFilePath).matches();
	}

	public static boolean Is11GServer(int iSystemID) {
		// True for IDs from 565 up, except the seven listed. So 565 gives true, while 564 and 574
		// give false.
		if (iSystemID >= 565
				&& (iSystemID != 574)
				&& (iSystemID != 572)
				&& (iSystemID != 635)
				&& (iSystemID != 661)
				&& (iSystemID != 604)
				&& (iSystemID != 575)
				&& (iSystemID != 576)) {
			return true;
		} else {
			return false;
		}
	} // Is11GServer

	public static int getTimeZoneOffset() {
		TimeZone tz = TimeZone.getDefault();
		Calendar cal = Calendar.getInstance();
		// getOffset at the current instant includes daylight saving; for example, a zone at
		// UTC+05:30 gives 19800000 ms, returned as 330 minutes.
		int offsetInMillis = tz.getOffset(cal.getTimeInMillis());
		return (offsetInMillis / 1000 / 60);
	}

	public static XMLGregorianCalendar getXmlDateTimeWithCurrentTimeZone(
			XMLGregorianCalendar date) {
		try {
			DatatypeFactory df = DatatypeFactory.newInstance();
			// The date fields are copied unchanged and only the time-zone label is replaced, with
			// milliseconds set to 0. So 10:00Z becomes 10:00+05:30 on such a host rather than
			// being converted. A null date throws NullPointerException.
			XMLGregorianCalendar xmlCalendar = df.newXMLGregorianCalendar(
					date.getYear(), date.getMonth(), date.getDay(),
					date.getHour(), date.getMinute(), date.getSecond(),
					0, Utilities
							.getTimeZoneOffset());
			return xmlCalendar;

		} catch (DatatypeConfigurationException e) {
			// Returns null when no DatatypeFactory can be created.
			return null;
		}
	}

}
