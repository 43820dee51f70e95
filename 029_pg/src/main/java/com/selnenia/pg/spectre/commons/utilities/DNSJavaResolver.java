package com.selnenia.pg.spectre.commons.utilities;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.xbill.DNS.ARecord;
import org.xbill.DNS.CNAMERecord;
import org.xbill.DNS.DClass;
import org.xbill.DNS.ExtendedResolver;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Message;
import org.xbill.DNS.Name;
import org.xbill.DNS.Record;
import org.xbill.DNS.Resolver;
import org.xbill.DNS.ReverseMap;
import org.xbill.DNS.Section;
import org.xbill.DNS.SimpleResolver;
import org.xbill.DNS.TXTRecord;
import org.xbill.DNS.Type;

public class DNSJavaResolver {
	
	private static Logger logger = Logger.getLogger(DNSJavaResolver.class);
	
	//Separate maps for each type of key, instead of a single map with all the aliases as keys 
	private static Map<String, DNSRecord> mapHostNameToDNSRecord = new HashMap<String, DNSRecord>();
	private static Map<String, DNSRecord> mapFQDNToDNSRecord = new HashMap<String, DNSRecord>();
	private static Map<String, DNSRecord> mapIPAddressToDNSRecord = new HashMap<String, DNSRecord>();
	/**
	 * Set on first use and reset whenever the cache is cleared. It is the start point for the
	 * 8-hour expiry in getAddressList.
	 */
	static Calendar cacheTimeout = null;
	
	/******************************************************************/
	/**
	 * Checks if IPAddress is really an IPAddress
	 * @param input 	Address of type IPAddress, FQDN or HostName
	 * @return True  	If address is of type IPAddress. Else returns false
	 * @throws 			None.
	 */
	public static boolean isIPAddress(String input) {
		if (input==null) {
			return false;
		}
		
		Pattern ipPattern = Pattern.compile("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}");
		return ipPattern.matcher(input).matches();
	}
	
	/******************************************************************/
	/**
	 * Checks if HostName is really an HostName
	 * @param input 	Address of type IPAddress, FQDN or HostName
	 * @return True  	If address is of type HostName. Else returns false
	 * @throws 			None.
	 */
	public static boolean isHostName(String input) {
		if (input==null) {
			return false;
		}
		
		if (!isIPAddress(input)) {
			String[] temps = input.split("\\.");
			// A single label with no dots is a host name.
			if (temps.length==1 && temps[0].matches("[a-zA-Z0-9-]*")) {
				return true;
			}
		}
		return false;
	}
	
	/******************************************************************/
	/**
	 * Checks if FQDN is really an FQDN
	 * @param input 	Address of type IPAddress, FQDN or HostName
	 * @return True  	If address is of type FQDN. Else returns false
	 * @throws 			None.
	 */
	public static boolean isFQDN(String input) {
		if (input==null) {
			return false;
		}
		
		if (!isIPAddress(input)) {
			String[] temps = input.split("\\.");
			// Two or more labels are needed. An empty label, as in "a..b" or "a.b.", still passes
			// because the pattern allows zero characters.
			if (temps.length>1) {
				for(int i = 0; i < temps.length; i++) {
					if (!temps[i].matches("[a-zA-Z0-9-]*")) {
						return false;
					}
				}
				return true;
			}
		}
		return false;
	}
	
	/******************************************************************/
	/**
	 * isReachable returns if can talk to the host or not
	 * @param input 	Address of type IPAddress, FQDN or HostName
	 * @return True  	True of host is reachable
	 * @throws 			None.
	 */
	public static boolean isReachable(String input) {
	  try {
		  InetAddress inet = InetAddress.getByName(input);
		  try {
			  // The timeout is in milliseconds: 10 * 1000 is 10 seconds.
			  boolean reachable = inet.isReachable(10*1000);
			  return reachable;
		  } catch(IOException e) { 
			  logger.error("networkError: cannot reach host: "+input+", ex="+e.toString());
			  return false;
		  }
	  } catch (UnknownHostException uhe) {
		  logger.error("networkError: cannot reach host: "+input+", ex="+uhe.toString());
		  return false;
	  }
	}
	
	/******************************************************************/
	/**
	 * This function will do DNS Lookup 
	 * 
	 * @param hostName			hostName
	 * @return 					The DNS Record 
	 * @throws IOException		If unknown host 
	 */
	@SuppressWarnings("unused")
	public static DNSRecord dnsLookup(String hostName) throws IOException {
		DNSRecord dnsRecord = new DNSRecord();

		if(hostName == null) {
			return dnsRecord;
		}
		
		if(isHostName(hostName)) {
			dnsRecord.setHostName(hostName);
		}  
		else {
			// For dotted input, the first label becomes the host name and the full input is kept
			// as the FQDN until an A record replaces it.
			dnsRecord.setHostName(hostName.split("\\.")[0]);
			dnsRecord.setfQDN(hostName);
		}
    
		String ipAddress = null;
	
		// Getting the IP Address and FQDN
		Lookup lookup = new Lookup(hostName, Type.A);
		Resolver resolver = new SimpleResolver();
    
		lookup.setResolver(resolver);
		// A null cache makes every lookup go to the resolver instead of reusing answers from an
		// earlier run.
		lookup.setCache(null);
    
		// Do the DNS lookup for the host
		Record[] records = lookup.run();
    
		if (lookup.getResult() == Lookup.SUCCESSFUL) {		
			String responseMessage = null;
        
			String listingType = null;
        
			for (int i = 0; i < records.length; i++) {
				if (records[i] instanceof TXTRecord) {
					TXTRecord txt = (TXTRecord) records[i];
					for (Iterator j = txt.getStrings().iterator(); j.hasNext();) {
						responseMessage += (String) j.next();
              }
			} else if (records[i] instanceof ARecord) {              
				// When there are several A records, the last one wins for both the IP and the
				// FQDN.
				listingType = ((ARecord)records[i]).getAddress().getHostAddress();              
				dnsRecord.setfQDN(DNSJavaResolver.cleanHostName(records[i].getName().toString()));             
			}
        
		}
        ipAddress = listingType;    
        
        dnsRecord.setIpAddress(ipAddress);
      } else {// No records found for the host!        
        try {
          InetAddress host = InetAddress.getByName(hostName);
          if (host != null) {
            dnsRecord.setIpAddress(host.getHostAddress());
            // Fall back to the canonical host name when no FQDN is known yet
            if(dnsRecord.getfQDN()==null || dnsRecord.getfQDN().length()==0) {
            	dnsRecord.setfQDN(host.getCanonicalHostName().toLowerCase());
            }
          }
        } catch (Exception ex) {
          logger.error("Exception while resolving hostname: " + hostName, ex);
        }
      } 

    
    // Getting the aliases
      Lookup lookupAliases = new Lookup(hostName, Type.CNAME);
      Resolver resolverAliases = new SimpleResolver();
    
      lookupAliases.setResolver(resolverAliases);
      lookupAliases.setCache(null);
    
      // Do the DNS lookup for the host
      Record[] recordsAliases = lookupAliases.run();	
		
      // Only the names of the CNAME records are stored as aliases; the targets are only logged.
      if (lookupAliases.getResult() == Lookup.SUCCESSFUL) {    
        for (int i = 0; i < recordsAliases.length; i++) {
          if (recordsAliases[i] instanceof CNAMERecord) {
            CNAMERecord c = (CNAMERecord)recordsAliases[i];
            logger.info("Found CNAME Record " + c.getName() + " for host " + c.getTarget());
            dnsRecord.addAlias(DNSJavaResolver.cleanHostName(recordsAliases[i].getName().toString()));
			}
        }      
      } else {
    	logger.info("No aliases found for host " + hostName);  
      }  
    
      return dnsRecord;  
    }
  
  /******************************************************************/
  /**
   * This function will do DNS Reverse Lookup 
   * 
   * @param ipAddress  IPAdress  (ex: 172.29.44.11)
   * @return 		   The DNS Record 
   * @throws           IOException  if unknown host   
   */  
  public static DNSRecord reverseDNSLookup(String ipAddress) throws IOException {
    
    DNSRecord dnsRecord = new DNSRecord();   
    dnsRecord.setIpAddress(ipAddress);  
      
    Resolver res = new ExtendedResolver();
    Name name = ReverseMap.fromAddress(ipAddress);
    int type = Type.PTR;
    int dclass = DClass.IN;    
    
    Record rec = Record.newRecord(name,type,dclass);
    Message query = Message.newQuery(rec);
    Message response = res.send(query);
   
    Record[] answers = response.getSectionArray(Section.ANSWER);
    
    for (Record currentRecord: answers) {    	
    	// A PTR answer with at least two labels sets both the FQDN and the host name. If there are
    	// several answers, the last one is kept.
    	String[] temps = currentRecord.rdataToString().split("\\.");
        if (temps.length >= 2){
        	dnsRecord.setfQDN(cleanHostName(currentRecord.rdataToString()));   
        	dnsRecord.setHostName(temps[0]);   
        } 
        else if (!currentRecord.rdataToString().isEmpty()){
        	dnsRecord.setHostName(cleanHostName(currentRecord.rdataToString())); 
        }    	 
    }    
    
    if (dnsRecord.getHostName()==null || dnsRecord.getHostName().length()==0) {
    	try {
    		String temp[] = ipAddress.split("\\.");
    		// Only four to six dot-separated parts are accepted. Each part is cast to a byte, so
    		// values above 255 wrap around instead of failing.
    		if (temp != null && temp.length>=4 && temp.length<=6) {
    			byte[] b = new byte[temp.length];
    			for (int j = 0; j < temp.length; j++) {
    				b[j] = (byte) Integer.parseInt(temp[j]);
    			}
          
    			InetAddress host = InetAddress.getByAddress(b);
    			if (host == null) {
    				logger.debug("Could not resolve hostname for the IP: " + ipAddress);
    			} else {
    				String sFQDN = host.getCanonicalHostName().toLowerCase();
	      	  
    				// Only use the canonical name if it is not just the IP address again
    				if(!DNSJavaResolver.isIPAddress(sFQDN)){
    					dnsRecord.setfQDN(sFQDN);
    					temp = sFQDN.split("\\.");
    					if(temp != null && temp.length > 1){
    						dnsRecord.setHostName(temp[0].toLowerCase());
    					} else {
    						dnsRecord.setHostName(host.getHostName().toLowerCase());
    					}
    				}
    			}
    		}
    	} catch (Exception ex) {
    		// Blanking the IP tells getAddressList that the fallback failed.
    		dnsRecord.setIpAddress("");
    		logger.error("Exception while resolving IPAddress: " + ipAddress, ex);
    	}
    }
    return dnsRecord;
  }
  
  // Strips a trailing dot from the host name
  private static String cleanHostName(String hostName) {
	    int index = hostName.lastIndexOf(".");
	    // Only a final dot is removed, so "a.b." becomes "a.b". An empty string would give
	    // lastIndexOf -1, which does not equal length - 1, so it is returned unchanged.
	    if (index == hostName.length() - 1) {
	      return hostName.substring(0,hostName.length()-1 );
	    }
	    return hostName;
	  }
  /******************************************************************/
  /**
   * This function will return a list of addresses associated with the
   * inputAddress. This address can be an IPAddress, FQDN or HostName.
   * The function will do a DNS look based on the type of input address
   * and return the list of all associated addresses.
   * @param inputAddress     Address of type IPAddress, FQDN or HostName
   * @return                 List of addresses
   * @throws                 None.
   */ 
  public static List<String> getAddressList(String inputAddress){
	// The placeholder vCenter name is returned as is, without any lookup
		if (inputAddress != null && inputAddress.length() > 0 && inputAddress.compareToIgnoreCase("dummy_vcenter_for_skyhawk") == 0) {
			List<String> addressList = new ArrayList <String> ();
			addressList.add(inputAddress);
			return addressList;
		}

    // Reset the cache every 8 Hours
    if(cacheTimeout == null) {
      logger.info("[DNS Resolver] ++++++++++++++ Clearing the cache and initialing the timeout. +++++++++++++++");
      mapFQDNToDNSRecord.clear();
      mapHostNameToDNSRecord.clear();
      mapIPAddressToDNSRecord.clear();
      cacheTimeout = Calendar.getInstance();
    }
    long elapsedTime = Calendar.getInstance().getTimeInMillis()-cacheTimeout.getTimeInMillis();
    
    // Cache entries expire as one batch: elapsed milliseconds are turned into whole minutes and
    // compared to 480 (8 h * 60). For example, 28,799,999 ms is 479 minutes, so the cache is kept,
    // and 28,800,000 ms clears all three maps and restarts the timer.
    if((elapsedTime/1000)/60 >= 60*8) {
      logger.info("[DNS Resolver] ++++++++++++++++++++ Cache expired, reinitialze the cache and the timeout. +++++++++++++++++++++++");
            
      mapFQDNToDNSRecord.clear();
      mapHostNameToDNSRecord.clear();
      mapIPAddressToDNSRecord.clear();
      cacheTimeout = Calendar.getInstance();
    }
    
    List<String> addressList = new ArrayList <String> ();
    DNSRecord dnsRecord = new DNSRecord();
    String networkAddress = "";
    logger.info("[DNS Resolver] Input Address = " + inputAddress);
    
    if(inputAddress != null) {
    	
    	networkAddress = inputAddress;
    	
    }
    
    // Anything after the first colon is dropped, so "host.example.com:443" is looked up as
    // "host.example.com". An empty or null input stays "" and is later treated as a host name,
    // because isHostName accepts an empty label.
    String[] temp = networkAddress.split(":");
    
    if(temp != null && temp.length> 0) {
    	networkAddress = temp[0];
    }
    
    networkAddress = networkAddress.trim().toLowerCase();
    logger.info("[DNS Resolver] Network Address = " + networkAddress);
    
    boolean isIp = isIPAddress(networkAddress);
    // A record is cached only when it comes from a fresh lookup that did not fail. Cache hits,
    // failed reverse lookups and reverse lookups with an empty IP all clear this flag.
    boolean addToCache = true;
    
    // Check if the address is a IP Address
    if(isIp) {
      logger.info("[DNS Resolver] Resolving based on IP Address");
      
      // A cache hit returns the shared stored record, not a copy.
      if(mapIPAddressToDNSRecord.containsKey(networkAddress)) {
        logger.info("[DNS Resolver] DNS Record found form cache via the IP Address");
        dnsRecord = (DNSRecord)mapIPAddressToDNSRecord.get(networkAddress);
        logger.debug("dnsCache hit for: "+networkAddress);
        addToCache = false;
      }else {        
        //Try to do a reverse lookup
        try {
          dnsRecord = DNSJavaResolver.reverseDNSLookup(networkAddress);
          // reverseDNSLookup blanks the IP address when its fallback path throws. Putting the
          // input back keeps the IP in the returned list, and leaving the record out of the cache
          // means the next call retries the lookup.
          if((dnsRecord.getIpAddress() == null) || (dnsRecord.getIpAddress().isEmpty())) {
            dnsRecord.setIpAddress(networkAddress);
            addToCache = false;
          }
        } catch ( IOException e ) { 
          logger.warn("reverseDNSLookupWarning: "+e.toString());
          addToCache = false;
          dnsRecord.setIpAddress(networkAddress);
        }
      }
    } else {
      logger.info("[DNS Resolver] Resolving based on Hostname/FQDN");
      boolean isFQDN = DNSJavaResolver.isFQDN(networkAddress);
      boolean isHostName = DNSJavaResolver.isHostName(networkAddress);
      
      logger.info("[DNS Resolver] isFQDN = " + isFQDN +" isHostName = " + isHostName);
      // Check if the address is FQDN
      
      if((isFQDN) && mapFQDNToDNSRecord.containsKey(networkAddress)) {
        logger.info("[DNS Resolver] DNS Record found form cache via the FQDN");
        dnsRecord = (DNSRecord)mapFQDNToDNSRecord.get(networkAddress);
        logger.debug("dnsCache hit for: "+networkAddress);
        addToCache = false;
      } else if(isHostName && mapHostNameToDNSRecord.containsKey(networkAddress)) {
        // Check if the address is a HostName
        logger.info("[DNS Resolver] DNS Record found form cache via the Hostname");
        dnsRecord = (DNSRecord)mapHostNameToDNSRecord.get(networkAddress);
        logger.debug("dnsCache hit for: "+networkAddress);
        addToCache = false;
      } else { //There is no match in the cache. Need to do DNS Lookup
        logger.info("[DNS Resolver] Finding DNS information for " + networkAddress);
        try {
          dnsRecord = DNSJavaResolver.dnsLookup(networkAddress);
          logger.info("[DNS Resolver] DNS Record found for " + networkAddress);
          if((dnsRecord.getIpAddress() == null) || (dnsRecord.getIpAddress().isEmpty())) {
            addToCache = false;
          }
        	} catch ( IOException ioe) {
        	  logger.warn("dnsLookupWarning: " + ioe.toString());
        	  // When the lookup fails, the record keeps only the input under the field that
        	  // matches its form. It is not cached, so the next call retries the lookup.
        	  addToCache = false;
        	  if(isFQDN) {
        		  dnsRecord.setfQDN(networkAddress);
        	  }else if(isHostName) {
        		  dnsRecord.setHostName(networkAddress);
        	  }else {
        		  logger.warn("dnsLookupWarning: networkAddress is not good");
        	  } 
        	} catch (Exception e) {
        		logger.warn("dnsLookupWarning: " + e.toString());
        		addToCache = false;
        		if(isFQDN) {
        			dnsRecord.setfQDN(networkAddress);
        		}else if(isHostName) {
        			dnsRecord.setHostName(networkAddress);
        		}else {
        			logger.warn("dnsLookupWarning: networkAddress is not good");
        		}
        	}

      }
    }
    logger.debug("dnsRecord: " + dnsRecord.toString());
    logger.info("[DNS Resolver] Add to cache = " + addToCache);
    
	// Entries are added in a fixed order: FQDN, host name, IP, then aliases. Missing fields are
	// skipped instead of added as null, so the list size varies.
	if (dnsRecord.getfQDN() != null) {
		addressList.add(dnsRecord.getfQDN().toLowerCase().trim());
	} else {
		logger.warn("FailedToGetFQDN for "+networkAddress);
	}
    
	if (dnsRecord.getHostName() != null) {
		addressList.add(dnsRecord.getHostName().toLowerCase().trim());
	} else {
		logger.warn("FailedToGetHostName for "+networkAddress);
	}
    
	if (dnsRecord.getIpAddress() != null) {
		addressList.add(dnsRecord.getIpAddress().toLowerCase().trim());
	} else {
		logger.warn("FailedToGetIpAddress for "+networkAddress);
	}	    
    
    for(Iterator<String> it = dnsRecord.getAliases().iterator(); it.hasNext();) {
       String value = it.next();
       addressList.add(value.toLowerCase().trim());
    }
    
    // Add the DNS record to the cache
    if(addToCache) {
      logger.info("[DNS Resolver] Adding DNS record in the cache");
      if(dnsRecord.getfQDN() != null && !dnsRecord.getfQDN().isEmpty()) {
        mapFQDNToDNSRecord.put(dnsRecord.getfQDN().trim().toLowerCase(), dnsRecord);
      }
      
      if(dnsRecord.getHostName() != null && !dnsRecord.getHostName().isEmpty()) {
        mapHostNameToDNSRecord.put(dnsRecord.getHostName().trim().toLowerCase(), dnsRecord);
      }
      
      if(dnsRecord.getIpAddress() != null && !dnsRecord.getIpAddress().isEmpty()) {
        mapIPAddressToDNSRecord.put(dnsRecord.getIpAddress().trim().toLowerCase(), dnsRecord);
      }
      
      for(Iterator<String> it = dnsRecord.getAliases().iterator(); it.hasNext();) {
        String value = it.next();
        // Alias keys are put into the FQDN map as they are. The other keys are trimmed and
        // lower-cased first, so an alias only gets a cache hit if its stored form already matches
        // the normalized input.
        mapFQDNToDNSRecord.put(value, dnsRecord);
      }
    }
    
    return addressList;
  }  
}
