/*
 * Reads and changes the appliance's network settings. Each update method first checks its input
 * against a pattern. It then uses updateFile to copy a config file with its old key lines dropped
 * and new ones appended into a file under ROOT's tmp folder, runs a root script through SUDO, and
 * reports success only when the script's return code is "0". The getters read the same three
 * files, query java.net interfaces or run a script. getDhcpFlags, getDnsServers, getGateway and
 * getHostname swallow errors and return defaults. The class keeps no instance state; everything
 * shared is a static constant.
 */
package com.selnenia.pg.spectremanager.integration;

import com.selnenia.pg.spectremanager.business.configuration.entity.DhcpInfo;
import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class NetworkConfigurationImpl implements NetworkConfiguration  {
    private static final Logger logger = Logger.getLogger(NetworkConfigurationImpl.class);
	//common file paths and filenames 
    /**
     * Settings: the folder the appliance's configuration files and root scripts are under (system property
     * spectremanager.root; unset means the machine's own), and under such a folder its usr/bin/sudo runs them.
     */
    private static final String ROOT = System.getProperty("spectremanager.root", "");
    /**
     * Every command below is built as SUDO + ROOT + script path, so a set ROOT puts both the sudo
     * binary and the script under that folder.
     */
    private static final String SUDO = ROOT.isEmpty() ? "sudo " : ROOT + "/usr/bin/sudo ";
    /**
     * The three files the getters read and the setters copy from; prepending ROOT keeps each path
     * absolute.
     */
    private static final String NETWORK_FILE = ROOT + "/etc/sysconfig/network";
    private static final String IP_CONFIG_FILE = ROOT + "/etc/sysconfig/network-scripts/ifcfg-eth0";
    private static final String RESOLV_FILE = ROOT + "/etc/resolv.conf";
    /**
     * Reads an environment variable, not a system property; when it is unset the value is null,
     * and Commons IO's writeLines then uses the platform line separator.
     */
    private static final String eol = System.getenv("line.separator");
    // host name syntax per RFC 1123: dot separated labels of letters, digits and hyphens
    private static final Pattern HOSTNAME_PATTERN = Pattern.compile(
            "^(?=.{1,253}$)[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*$");

    /**
     * Whole-string match. The lookahead caps the total length at 1 to 253 characters, and each
     * label must start and end with a letter or digit and hold at most 63 characters. For example
     * "web-1.lan" passes, while "-web" and "a..b" fail; null returns false instead of throwing.
     */
    private static boolean isValidHostname(String hostname) {
        return hostname != null && HOSTNAME_PATTERN.matcher(hostname).matches();
    }

    // dotted quad IPv4 address syntax
    private static final Pattern IPV4_PATTERN = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)$");

    private static boolean isValidIpv4(String value) {
        return value != null && IPV4_PATTERN.matcher(value).matches();
    }

    // name server address: IPv4 or IPv6 literal characters only
    private static final Pattern NAMESERVER_PATTERN = Pattern.compile("^[0-9A-Fa-f:.]+$");
    
    
    /**
     * Copies instream to outstream, dropping every line that starts with one of blankLines and
     * appending addLines at the end. For example, "NETWORKING=yes","HOSTNAME=old" with prefix
     * "HOSTNAME=" and added "HOSTNAME=new" becomes "NETWORKING=yes","HOSTNAME=new". Prefix
     * matching is case-sensitive. The caller opens and closes both streams.
     */
    public void updateFile(InputStream instream, OutputStream outstream, List<String> blankLines, List<String> addLines) {
    	logger.info("Entering updateFile");
    	try {
    		List<String> linelist = IOUtils.readLines(instream, "UTF-8");
    		// Removals go to a copy while the loop walks the original list, which avoids a
    		// ConcurrentModificationException.
    		List<String> updatedlines = new ArrayList<String>(linelist);
    	
    		
    		for (String line : linelist) {
    			logger.debug("Checking line " + line);
    			for (String blankme : blankLines) {
    				logger.debug("Does this match " + blankme);
    				if (line.startsWith(blankme)) {
    					logger.debug("removing line " + line);
    					// remove(Object) drops the first equal line, once for each prefix that
    					// matches.
    					updatedlines.remove(line);
    				}
    			}
    		}
    		logger.debug("adding in lines");
    		// Added lines always land at the end of the file, not where the removed ones stood.
    		for (String addstring : addLines){
    			updatedlines.add(addstring);
    		}
    		IOUtils.writeLines(updatedlines, eol, outstream);
	    } catch (IOException ioe) {
	    	logger.error("Error reading or writing the stream", ioe);
	    	ioe.printStackTrace();
	    	// The IOException is rethrown unchecked; each update method's catch of Exception turns
	    	// it into a false result.
	    	throw new RuntimeException(ioe);
	    }
    	
    	
    }
   
    /**
     * Set the host name
     * 
     * @param hostname the host name
     * 
     * @return boolean if successful.
     */
    @Override
    public boolean updateHostname(String hostname) {
    	boolean success=false;
    	boolean changeHostname = true;
        //determine if we need to change the hostname
        try {
        	InetAddress localMachine = InetAddress.getLocalHost();
            String currentHostname = localMachine.getHostName();
            logger.debug("Current hostname:"+currentHostname);
            // Skips the script when the name is unchanged and counts that as success. A null
            // argument skips this check and is rejected by the validation below.
            if (hostname!=null && currentHostname!=null){
                if (hostname.equals(currentHostname)){
                    logger.debug("The hostname is not being changed.");
                    changeHostname = false;
                    success = true;
                }
            }

        }
        catch (UnknownHostException uhe){
            // If the current name can't be read, the update still goes ahead.
            logger.warn("Can't get current hostname; we're setting to the new one anyway",uhe);
        }
        
        if (changeHostname){
        	// Validation also keeps the script argument down to letters, digits, hyphens and dots.
        	if (!isValidHostname(hostname)) {
        		logger.error("Invalid hostname: " + hostname);
        		return false;
        	}
        	
	        FileInputStream fis = null;
	        FileOutputStream fos = null;
	        try {
		        fis = new FileInputStream(NETWORK_FILE);
		        // The edited copy goes to ROOT's tmp folder; the original network file is only
		        // read here.
		        fos = new FileOutputStream(ROOT + "/tmp/network");
		        List<String> blankLines = new ArrayList<>();
		        blankLines.add("HOSTNAME=");
		        String addString = "HOSTNAME=" + hostname;
		        List<String> addLines = new ArrayList<>();
		        addLines.add(addString);
		        updateFile(fis,fos,blankLines,addLines);
		        ExecuteSystemCommands commands = ExecuteSystemCommands.getInstance();
	            @SuppressWarnings("unused")
				CommandResponse response = commands.callCommand(SUDO + ROOT + "/usr/sbin/hostname_config.sh "+ hostname);
		        // Only return code "0" counts as success; any exception below leaves success
		        // false.
		        success = "0".equals(response.getReturnCode());
	        } catch (IOException ioe) {
		    	ioe.printStackTrace();
		    } catch (Exception e) {
		    	e.printStackTrace();
		    }
	        finally {
	        	// Both streams are closed here whether or not updateFile or the script failed.
	        	IOUtils.closeQuietly(fis);
	        	IOUtils.closeQuietly(fos);
	        }
		}
        
        return success;
    }
    
    
    
    /**
     * Set the DNS server(s)
     * 
     * @param primaryDns the primary DNS
     * @param secondaryDns the secondary DNS
     * @param tertiaryDns the tertiary DNS
     * @param searchDomain the search domain
     * 
     * @return boolean if successful.
     */
    @Override
    public boolean updateDns(String primaryDns, String secondaryDns, String tertiaryDns, String searchDomain) {
    	boolean success=false;
    	for (String value : new String[] {primaryDns, secondaryDns, tertiaryDns}) {
    		if (value != null && !value.isEmpty() && !NAMESERVER_PATTERN.matcher(value).matches()) {
    			logger.error("Invalid DNS server: " + value);
    			return false;
    		}
    	}
    	if (searchDomain != null && !searchDomain.trim().isEmpty()) {
    		// Splits the trimmed search list on runs of spaces, and every domain must pass the
    		// host name check; "lan corp.lan" passes and "lan bad_name" fails.
    		for (String domain : searchDomain.trim().split(" +")) {
    			if (!isValidHostname(domain)) {
    				logger.error("Invalid search domain: " + searchDomain);
    				return false;
    			}
    		}
    	}

    	FileInputStream fis = null;
	    FileOutputStream fos = null;
		try {
	        fis = new FileInputStream(RESOLV_FILE);
	        fos = new FileOutputStream(ROOT + "/tmp/resolv.conf");
	
	        List<String> blankLines = new ArrayList<>();
	        // Removes all existing nameserver and search lines, so the file keeps only what this
	        // call supplies.
	        blankLines.add("nameserver ");
	        blankLines.add("search ");
	        String[] nameservers = {primaryDns,secondaryDns,tertiaryDns};
	        List<String> addLines = new ArrayList<String>();
	        
	        for (String line : nameservers) {
	        	if (line == null || line.isEmpty()) {
	        		continue;
	        	}
	        	String addString = "nameserver " + line;
	        	addLines.add(addString);
	        }
	        
	        String addString = "search " + searchDomain;
	        // No search line is written for a null or empty searchDomain, so any old one is simply
	        // removed.
	        if (searchDomain != null && !searchDomain.isEmpty()) {
	        	addLines.add(addString);
	        }
	        
	        updateFile(fis,fos,blankLines,addLines);
	        ExecuteSystemCommands commands = ExecuteSystemCommands.getInstance();
            @SuppressWarnings("unused")
			CommandResponse response = commands.callCommand(SUDO + ROOT + "/usr/sbin/dns_config.sh");
	        // As with the hostname, only return code "0" from dns_config.sh counts as success.
	        success = "0".equals(response.getReturnCode());
		} catch (IOException ioe) {
	    	ioe.printStackTrace();
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
        finally {
        	IOUtils.closeQuietly(fis);
        	IOUtils.closeQuietly(fos);
        }
        
		return success;
    }
    
    
    
	
    /**
     * Set the IP address (static or DHCP)
     * 
     * @param useDhcp whether DHCP is used
     * @param staticIp the static IP address
     * @param netmask the subnet mask
     * 
     * @return boolean if successful.
     */
    @Override
    public boolean updateIpAddr(boolean useDhcp, String staticIp, String netmask) {
    	boolean success=false;
    	// Validation applies only to a non-empty static IP, and then the netmask must be a valid
    	// IPv4 address as well.
    	if (!useDhcp && staticIp!=null && !staticIp.isEmpty() && !(isValidIpv4(staticIp) && isValidIpv4(netmask))) {
    		logger.error("Invalid IP address or netmask: " + staticIp + " " + netmask);
    		return false;
    	}
    	FileInputStream fis = null;
    	FileOutputStream fos = null;
    	try {
    		fis = new FileInputStream(IP_CONFIG_FILE);
    		fos = new FileOutputStream(ROOT + "/tmp/ifcfg-eth0");
    		
    		List<String> blankLines = new ArrayList<String>();
    		blankLines.add("IPADDR=");
            blankLines.add("NETMASK=");
            // BOOTPROTO is always replaced, and IPADDR and NETMASK are always removed before the
            // new lines go in.
            blankLines.add("BOOTPROTO=");
    		List<String> addLines = new ArrayList<String>();
    		// A static setup needs useDhcp false and a non-empty staticIp. For example, (false,
    		// "", x) falls through to BOOTPROTO=dhcp.
    		if(!useDhcp && staticIp!=null && !staticIp.isEmpty()) {
    			addLines.add("BOOTPROTO=static");
    			addLines.add("IPADDR=" + staticIp);
    			addLines.add("NETMASK=" + netmask);
    		} else {
    			addLines.add("BOOTPROTO=dhcp");
    		}
    		
    		updateFile(fis, fos, blankLines, addLines);
    		ExecuteSystemCommands commands = ExecuteSystemCommands.getInstance();
            @SuppressWarnings("unused")
			CommandResponse response = commands.callCommand(SUDO + ROOT + "/usr/sbin/ifcfg_config.sh ");
    		success = "0".equals(response.getReturnCode());
    	} catch (IOException ioe) {
	    	ioe.printStackTrace();
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
        finally {
        	IOUtils.closeQuietly(fis);
        	IOUtils.closeQuietly(fos);
        }
    	
		return success;
    }
	
    
    /**
     * Set the gateway
     * 
     * @param useDhcp whether DHCP is used
     * @param gateway the gateway
     * 
     * @return boolean if successful.
     */
    @Override
    public boolean updateGateway(boolean useDhcp, String gateway) {
    	boolean success=false;
    	// An empty or null gateway skips validation, and with DHCP no gateway is checked at all.
    	if (!useDhcp && gateway!=null && !gateway.isEmpty() && !isValidIpv4(gateway)) {
    		logger.error("Invalid gateway: " + gateway);
    		return false;
    	}
    	FileInputStream fis = null;
    	FileOutputStream fos = null;
    	try {
    		fis = new FileInputStream(NETWORK_FILE);
    		fos = new FileOutputStream(ROOT + "/tmp/network");
    		List<String> blankLines = new ArrayList<String>();
    		blankLines.add("GATEWAY=");
    		List<String> addLines = new ArrayList<String>();
    		// With DHCP or a null gateway no line is added, so any GATEWAY line is just removed;
    		// an empty gateway still writes "GATEWAY=".
    		if(!useDhcp && gateway!=null) {
    			String addString = "GATEWAY=" + gateway;
    			addLines.add(addString);
    		}
    		
    		updateFile(fis, fos, blankLines, addLines);
    		ExecuteSystemCommands commands = ExecuteSystemCommands.getInstance();
            // Runs the same script as updateHostname, here with no host name argument.
            @SuppressWarnings("unused")
			CommandResponse response = commands.callCommand(SUDO + ROOT + "/usr/sbin/hostname_config.sh ");
    		success = "0".equals(response.getReturnCode());
    	} catch (IOException ioe) {
	    	ioe.printStackTrace();
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
        finally {
        	IOUtils.closeQuietly(fis);
        	IOUtils.closeQuietly(fos);
        }
    	return success;
    }
    
    
    /**
     * Restart the network service
     * 
     * @throws Exception if it's a problem.
     */
    @Override
    public void  restartNetworkService() throws Exception {
    	// The command's return code is not checked; only exceptions thrown by callCommand reach
    	// the caller.
    	ExecuteSystemCommands commands = ExecuteSystemCommands.getInstance();
		@SuppressWarnings("unused")
		CommandResponse response = commands.callCommand(SUDO + ROOT + "/sbin/service network restart");
	    
    }
    
    /**
     * Restart the http service
     * 
     * @throws Exception if it's a problem.
     */
    @Override
    public void restartHttpdService() throws Exception {
    	ExecuteSystemCommands commands = ExecuteSystemCommands.getInstance();
		@SuppressWarnings("unused")
		CommandResponse response = commands.callCommand(SUDO + ROOT + "/sbin/service httpd restart");
	 
    }
  
    /**
     * Restart the tomcat service
     * 
     * @throws Exception if it's a problem.
     */
    @Override
    public void restartTomcatService() throws Exception {
    	ExecuteSystemCommands commands = ExecuteSystemCommands.getInstance();
		@SuppressWarnings("unused")
		CommandResponse response = commands.callCommand(SUDO + ROOT + "/sbin/service tomcatTejas restart");
		// Blocks the calling thread for 30 seconds after the restart command returns.
		Thread.sleep(30000);	    
    }
    
    
    /**
     * Regenerate the self-signed cert.
     * 
     * @throws Exception if it's a problem.
     */
    @Override
    public void regenCerts() throws Exception {
    	// If the local host name can't be resolved, the UnknownHostException propagates before any
    	// script runs.
    	InetAddress localMachine = InetAddress.getLocalHost();
        String currentHostname = localMachine.getHostName();
    	ExecuteSystemCommands commands = ExecuteSystemCommands.getInstance();
		@SuppressWarnings("unused")
		CommandResponse response = commands.callCommand(SUDO + ROOT + "/root/CA/createSpectreCSR.exp " + currentHostname);
		// The three scripts run in order (create the CSR for the current host name, sign it,
		// import it), and each runs whatever the previous one returned.
		response = commands.callCommand(SUDO + ROOT + "/root/CA/signSpectreCSR.exp");
		response = commands.callCommand(SUDO + ROOT + "/root/CA/importNewCert.sh");
    }
    
    
    /**
     * Getting the DHCP flags.
     * 
     * @return DhcpInfo entity -flags stating if DHCP is used for Connection of DNS. 
     */
    @Override
    public DhcpInfo getDhcpFlags()
    {
    	DhcpInfo info = new DhcpInfo();

    	// Both flags start true, so a missing file, a missing key or a read error leaves DHCP
    	// reported as in use.
    	info.setDhcpConnection(true);
    	info.setDhcpDns(true);

    	boolean foundDhcpConnection = false; 
    	boolean foundDhcpDns = false; 
    	
    	BufferedReader input = null;
    	
    	try {
   		
	    	input = new BufferedReader(new InputStreamReader(new FileInputStream (IP_CONFIG_FILE)));
			
			String thisLine = "";
			// Stops reading once both keys have been seen, so only the first BOOTPROTO and the
			// first PEERDNS count.
			while ((  !foundDhcpConnection || !foundDhcpDns) && (thisLine = input.readLine()) != null) 
    		{
				// Whitespace tokens mean "BOOTPROTO=static" must appear as one token, with no
				// spaces around "=".
				StringTokenizer st = new StringTokenizer(thisLine);
				while ( st.hasMoreTokens() ) 
				{
					String token = st.nextToken();

					// Get info whether connection is DHCP or not
					if (!foundDhcpConnection && token.toUpperCase().startsWith("BOOTPROTO=")) 
					{
						String[] dhcpConnectionString = token.split("="); 
						
						// Only a present value other than "dhcp" clears the flag:
						// "BOOTPROTO=static" gives false, while "BOOTPROTO=" splits to one part
						// and keeps true.
						if(dhcpConnectionString.length == 2 && false == dhcpConnectionString[1].equalsIgnoreCase("dhcp")) {
							info.setDhcpConnection(false);
						}
						foundDhcpConnection = true;
						logger.info("Retrieved info whether network connection is DHCP or not. Answer = " + info.isDhcpConnection());
						continue;
					}

					// get info whether DNS is DHCP or not
					if (!foundDhcpDns && token.toUpperCase().startsWith("PEERDNS=")) 
					{
						String[] dhcpDnsString = token.split("=");
						// Only the value "no" (any case) clears the DNS flag; any other value
						// keeps true.
						if(dhcpDnsString.length == 2 && dhcpDnsString[1].equalsIgnoreCase("NO")) {
							info.setDhcpDns(false);
						}
						foundDhcpDns = true;
						logger.info("Retrieved info whether network DNS uses DHCP or not. Answer = " + info.isDhcpDns());
					}
				}
    		}
		}
    	catch(Exception e) {
			// Flags found before the error keep their values and the rest stay at their defaults.
			logger.debug("Exception encountered while parsing the file for DHCP information.");
			// we just return default values  
		}
    	finally {
        	IOUtils.closeQuietly(input);
        }

		return info;
    }
    

    /**
     * Getting the host DNS servers.
     * 
     * @return list of DNS server addresses
     */
    @Override
    public List<String> getDnsServers() {
    	List<String> servers = new ArrayList<String>();
    	
    	BufferedReader output = null;
    	
    	try {
    		output = new BufferedReader(new InputStreamReader (new FileInputStream(RESOLV_FILE)));
    							
    		String thisLine = "";
    		while ( (thisLine = output.readLine()) != null)
    		{
    			// Let's parse the line to a line of tokens
    			StringTokenizer st = new StringTokenizer(thisLine);
    				
    			while ( st.hasMoreTokens() )
    			{
    				String token = st.nextToken();
    				
    				// The token after a "nameserver" keyword (any case) is taken as an address. If
    				// the keyword ends its line, nextToken throws, reading stops there, and the
    				// servers gathered so far are returned.
    				if (token.equalsIgnoreCase("nameserver")) {
    					String address = st.nextToken();
    					servers.add(address);
    				}
    			}
    		}
    	}
    	catch(Exception e) {
    		// we just return the servers collected so far  
    	}
    	finally {
        	IOUtils.closeQuietly(output);
        }

    		// The result is empty rather than null when the file is missing or has no nameserver
    		// lines.
    		return servers;
    }
    
    /**
     * Getting the gateway.
     * 
     * @return string representation of server Gateway
     */
    @Override
    public String getGateway() {
    	String gateWay = "";
    	
    	try {
    		ExecuteSystemCommands commands = ExecuteSystemCommands.getInstance();
            // Runs without SUDO, unlike the update scripts.
            CommandResponse response = commands.callCommand(ROOT + "/usr/sbin/get_gateway.sh");
            logger.debug("Script response to getway info - Code: " + response.getReturnCode() + " Message: " + response.getReturnMessage());
            
            // On return code "0" the script's message is returned as the gateway text. Otherwise,
            // or on any exception, including a null return code, the result is "".
            if(response.getReturnCode().equalsIgnoreCase("0")) {
            	gateWay = response.getReturnMessage();
            }
            else {
        		logger.error("Script failure to get gateway info. Return Code = " + response.getReturnCode());
        	}
     	}
     	catch(Exception e) {
    		logger.error("An Exception encountered while trying to get gateway info via ExecuteSystemCommands.");
    	}
    	
    	return gateWay;
    }
 
    
    
    /**
     * Getting the host name.
     * 
     * @return string representation of host name
     */
    @Override
    public String getHostname() {
    	String hostname = "";
    	
    	BufferedReader input = null;
    	
    	try {
 		
    		input = new BufferedReader(new InputStreamReader(new FileInputStream (NETWORK_FILE)));
			String thisLine = "";
			
			while ((thisLine = input.readLine()) != null) 
    		{
				StringTokenizer st = new StringTokenizer(thisLine);
				while ( st.hasMoreTokens() ) 
				{
					String token = st.nextToken();

					// Get the hostname entry
					if (token.toLowerCase().startsWith("hostname")) 
					{
						String[] values = token.split("=");
					
						// Needs exactly one "=" with text after it. "HOSTNAME=box1" gives "box1",
						// while "HOSTNAME=" splits to a single part and is ignored.
						if (values.length == 2) {
							hostname = values[1];
						}
					}
				}
    		}
		}
    	catch(Exception e) {
			// we just return default values  
		}
    	finally {
        	IOUtils.closeQuietly(input);
        }

    	// The fallback applies when the file gave no usable entry: the variable then still holds
    	// its starting literal, and any split value is non-empty.
    	if(hostname==null || hostname=="") {
    		try {
    			// Falls back to the name Java reports for the local host, and to "" if even that
    			// can't be resolved.
    			hostname = InetAddress.getLocalHost().getHostName();
    		} catch (UnknownHostException uhe) {
    		    hostname = "";
    		}
    	}
    	
    	return hostname;
    }
	
	
    
    
    /**
     * Getting the subnet mask.
     * 
     * @return string representation of subnet mask. 
     * 
     * @throws UnknownHostException if the address can't be resolved.
     * @throws SocketException if the network interface can't be read.
     */
    @Override
    public String getNetMask(String ipAddress) throws UnknownHostException, SocketException 
    {
    	// getByName parses a dotted literal without a DNS lookup. getByInetAddress finds the
    	// interface that owns this address.
    	InetAddress localhost = InetAddress.getByName(ipAddress);
        NetworkInterface networkInterface = NetworkInterface.getByInetAddress(localhost);

        // defaults to 24; otherwise the prefix length of the matching interface address is used
        short prefixLen = 24;
        // Takes the prefix length of the interface address equal to the given IP; if several
        // match, the last one wins.
        for (InterfaceAddress address : networkInterface.getInterfaceAddresses()) {
            if (address.getAddress().equals(localhost)) {
                prefixLen = address.getNetworkPrefixLength();
            }
        }

        InetAddress netMask = getIPv4LocalNetMask(localhost, prefixLen);
        
        // An empty string is returned when the mask could not be built.
        if(netMask == null) {
            return "";
        }
        
        return netMask.getHostAddress();

    }
    
    
    /** Calculate the IPv4 net mask for the local host given it's IP address and network prefix length.
    * 
    * @param ip IP address for which net mask needs to be found.
    * @param netPrefix Logical length of network prefix.
    * @return Value of net mask.
    */
    private InetAddress getIPv4LocalNetMask(InetAddress ip, int netPrefix) {
           // Builds a mask whose top netPrefix bits are set, then parses it back into an
           // InetAddress.
           try {
               
               // 1 << 31 is the sign bit (0x80000000). Each arithmetic right shift copies that bit
               // downward, so netPrefix-1 shifts leave the top netPrefix bits set.
               int shiftby = (1 << 31);
               for (int i=netPrefix-1; i>0; i--)
                  shiftby = (shiftby >> 1);
               
               // Convert the shift based netPrefix to -> some thing like: 255.255.255.0 format.
               String maskString = Integer.toString((shiftby >> 24) & 255) +
                                                                    "." +
                                                   Integer.toString((shiftby >> 16) & 255) +
                                                                   "." +
                                           Integer.toString((shiftby >> 8) & 255) +
                                                                   "." +
                                  Integer.toString(shiftby & 255);
               
               InetAddress netMask = InetAddress.getByName(maskString);
               return netMask;
               
          }
           catch (Exception e) {
               //ignore
           }
           // Reached only on an exception; getNetMask then returns "".
           return null;
    }
    
    
    /**
     * Getting the host address.
     * 
     * @return string representation of ip address
     * 
     * @throws SocketException if the network interfaces can't be read.
     */
    @Override
    public String getNetworkIp() throws SocketException 
    {
    	String result = "";
    	
    	// Interfaces are visited in the order the platform lists them.
    	Enumeration<NetworkInterface> allInterfaces = NetworkInterface.getNetworkInterfaces();
    	while (allInterfaces.hasMoreElements()) 
    	{
    		  NetworkInterface ni = allInterfaces.nextElement();
    		  Enumeration<InetAddress> addresses = ni.getInetAddresses();
    		  while (addresses.hasMoreElements()) 
    		  {
    		    InetAddress ia = addresses.nextElement();
    		    if (!ia.getHostAddress().equals("127.0.0.1") 
    		    	&& ia.getHostAddress().toString().indexOf(".") > 0) 
    		    	{
    		      			result = ia.getHostAddress(); 
    		      			// The break leaves only the address loop, so a later interface with a
    		      			// matching address overwrites the result. The method returns the match
    		      			// from the last such interface, or "" if none matched.
    		      			break;
    		    	}
    		  }
    	}
  
    	return result;
    }
    
}
