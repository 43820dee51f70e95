/*
 * Resolves a network address given as an IP, a single-label host name or a dotted domain name into
 * its fully qualified name, short host name, IP address and aliases. It uses dnsjava queries and
 * falls back to InetAddress. getAddressList is the entry point: it classifies the input with the
 * is* checks and sends IPs to reverseDNSLookup and names to dnsLookup. It then flattens the
 * resulting DNSRecord into a list of strings. Results are kept in three static maps shared by
 * every caller, and all three are emptied together once eight hours have passed since the last
 * reset.
 */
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

public final class DNSJavaResolver {

    private static final Logger logger = Logger.getLogger(DNSJavaResolver.class);

    /**
     * The same DNSRecord instance is stored under each of its keys, so one lookup serves later
     * queries by host name, FQDN, IP or alias; alias keys go into the FQDN map.
     */
    private static final Map<String, DNSRecord> mapHostNameToDNSRecord = new HashMap<String, DNSRecord>();
    private static final Map<String, DNSRecord> mapFQDNToDNSRecord = new HashMap<String, DNSRecord>();
    private static final Map<String, DNSRecord> mapIPAddressToDNSRecord = new HashMap<String, DNSRecord>();

    /**
     * Time of the last cache reset. It is null until the first getAddressList call sets it, and it
     * is only touched inside that synchronized method.
     */
    private static Calendar cacheTimeout = null;

    public static boolean isIPAddress(final String input) {
        if (input == null) {
            return false;
        }

        Pattern ipPattern = Pattern.compile("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}");
        return ipPattern.matcher(input).matches();
    }

    public static boolean isHostName(final String input) {
        if (input == null) {
            return false;
        }

        if (!DNSJavaResolver.isIPAddress(input)) {
            // A host name here is one label of letters, digits and hyphens, e.g. "web-01", so
            // anything with a dot is rejected. An empty string passes, because split returns a
            // single empty part.
            String[] temps = input.split("\\.");
            if (temps.length == 1 && temps[0].matches("[a-zA-Z0-9-]*")) {
                return true;
            }
        }

        return false;
    }

    public static boolean isFQDN(final String input) {
        if (input == null) {
            return false;
        }

        if (!DNSJavaResolver.isIPAddress(input)) {
            String[] temps = input.split("\\.");
            // At least two labels are needed, each made only of letters, digits and hyphens;
            // "mail.example.com" gives three parts and returns true. Because split drops trailing
            // empty parts, a trailing dot is accepted.
            if (temps.length > 1) {
                for (int i = 0; i < temps.length; i++) {
                    if (!temps[i].matches("[a-zA-Z0-9-]*")) {
                        return false;
                    }
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Resolves the name, then probes it with a 10 second timeout; resolution and probe errors are
     * logged and reported as false.
     */
    public static boolean isReachable(final String input) {
        InetAddress inet;
        try {
            inet = InetAddress.getByName(input);
            try {
                return inet.isReachable(10000);
            } catch (IOException e) {
                logger.error("networkError: cannot reach host: " + input + ", ex=" + e.toString());
            }
        } catch (UnknownHostException e) {
            logger.error("networkError: cannot reach host: " + input + ", ex=" + e.toString());
        }
        return false;
    }

    public static DNSRecord dnsLookup(final String hostName) throws IOException {
        DNSRecord dnsRecord = new DNSRecord();

        if (hostName == null) {
            return dnsRecord; // If hostName is NULL then just return and empty DNSRecord
        } else if (DNSJavaResolver.isHostName(hostName)) {
            dnsRecord.setHostName(hostName);
        } else {
            dnsRecord.setHostName(hostName.split("\\.")[0]);
            dnsRecord.setfQDN(hostName);
        }

        String ipAddress = null;

        // Check the A record
        Lookup lookup = new Lookup(hostName, Type.A);
        Resolver resolver = new SimpleResolver(); //it is possible to specify a DNS server here, as opposed to configure default server by java system property or os
        lookup.setResolver(resolver);
        // Passing null keeps this lookup off dnsjava's shared default cache, so repeat calls query
        // the server again.
        lookup.setCache(null);

        Record[] records = (Record[]) lookup.run();
        if (lookup.getResult() == Lookup.SUCCESSFUL) {
            String responseMessage = null;
            String listingType = null;
            // If several A records come back, the last one processed sets both the IP and the
            // FQDN. The FQDN is that record's owner name with its trailing dot removed.
            for (int i = 0; i < records.length; i++) {
                if (records[i] instanceof TXTRecord) {
                    TXTRecord txt = (TXTRecord) records[i];
                    for (Iterator j = txt.getStrings().iterator(); j.hasNext(); responseMessage += (String) j.next())
                        ;
                } else if (records[i] instanceof ARecord) {
                    listingType = ((ARecord) records[i]).getAddress().getHostAddress();
                    dnsRecord.setfQDN(cleanHostName(records[i].getName().toString()));
                }
            }
            ipAddress = listingType;
            dnsRecord.setIpAddress(ipAddress);
        } else {
            // When the A query fails, the JVM's own name service is tried. The FQDN is filled from
            // the canonical name only when the input was a single label, since a dotted input
            // already set it. Errors here are logged and leave the IP null.
            try {
                InetAddress host = InetAddress.getByName(hostName);
                if (host != null) {
                    dnsRecord.setIpAddress(host.getHostAddress());

                    if (dnsRecord.getfQDN() == null || dnsRecord.getfQDN().length() == 0) {
                        dnsRecord.setfQDN(host.getCanonicalHostName().toLowerCase());
                    }
                }
            } catch (Exception e) {
                logger.error("Exception while resolving hostname: " + hostName, e);
            }
        }

        // Check the Alias records
        lookup = new Lookup(hostName, Type.CNAME);
        resolver = new SimpleResolver(); //it is possible to specify a DNS server here, as opposed to configure default server by java system property or os
        lookup.setResolver(resolver);
        lookup.setCache(null);

        records = (Record[]) lookup.run();
        if (lookup.getResult() == Lookup.SUCCESSFUL) {
            for (int i = 0; i < records.length; i++) {
                if (records[i] instanceof CNAMERecord) {
                    CNAMERecord c = (CNAMERecord) records[i];
                    logger.info("Found CNAME Record " + c.getName() + " for host " + c.getTarget());
                    dnsRecord.addAlias(cleanHostName(records[i].getName().toString()));
                }
            }
        } else {
            logger.info("No aliases found for host " + hostName);
        }

        return dnsRecord;
    }

    //Send a reverse lookup query for the given IP address
    public static DNSRecord reverseDNSLookup(String ipAddress) throws IOException {
        DNSRecord dnsRecord = new DNSRecord();
        dnsRecord.setIpAddress(ipAddress);

        // The no-argument ExtendedResolver queries the system's configured DNS servers; a send
        // failure propagates as IOException to getAddressList.
        Resolver res = new ExtendedResolver();
        Name name = ReverseMap.fromAddress(ipAddress);
        int type = Type.PTR;
        int dclass = DClass.IN;
        Record rec = Record.newRecord(name, type, dclass);
        Message query = Message.newQuery(rec);
        Message response = res.send(query);
        Record[] answers = response.getSectionArray(Section.ANSWER);

        // Each PTR answer overwrites the previous one, so the last answer wins. A target like
        // "web.example.com." yields FQDN "web.example.com" and host name "web", while an undotted
        // target only sets the host name.
        for (Record currentRecord : answers) {
            String[] temps = currentRecord.rdataToString().split("\\.");
            if (temps.length >= 2) {
                dnsRecord.setfQDN(cleanHostName(currentRecord.rdataToString()));
                dnsRecord.setHostName(temps[0]);
            } else if (!currentRecord.rdataToString().isEmpty()) {
                dnsRecord.setHostName(cleanHostName(currentRecord.rdataToString()));
            }
        }

        // Without a PTR-derived host name, the JVM's reverse lookup is tried on the address bytes.
        // getCanonicalHostName returns the IP text when no name is found, and the isIPAddress
        // check keeps that out of the name fields.
        if (dnsRecord.getHostName() == null || dnsRecord.getHostName().length() == 0) {
            try {
                String[] temp = ipAddress.split("\\."); // This should never be null, but just in case
                if (temp != null && temp.length >= 4 && temp.length <= 6) { // Only dotted addresses with 4 to 6 fields are tried
                    byte[] b = new byte[temp.length];
                    for (int j = 0; j < temp.length; j++) {
                        b[j] = (byte) Integer.parseInt(temp[j]);
                    }
                    InetAddress host = InetAddress.getByAddress(b);
                    if (host != null) {
                        String sFQDN = host.getCanonicalHostName().toLowerCase();

                        if (!DNSJavaResolver.isIPAddress(sFQDN)) {
                            dnsRecord.setfQDN(sFQDN);
                            temp = sFQDN.split("\\.");
                            if (temp != null && temp.length > 1) {
                                dnsRecord.setHostName(temp[0].toLowerCase());
                            } else {
                                //Canonical name has no domain part, so fall back to host.getHostName()
                                dnsRecord.setHostName(host.getHostName().toLowerCase());
                            }
                        }
                    } else {
                        logger.debug("Could not resolve hostname for the IP: " + ipAddress);
                    }
                }
            } catch (Exception e) {
                // Clearing the IP signals failure: getAddressList sees it empty, restores the
                // input address and skips caching.
                dnsRecord.setIpAddress("");
                logger.error("Exception while resolving IPAddress: " + ipAddress, e);
            }
        }

        return dnsRecord;
    }

    /**
     * Strips one trailing dot, the root label dnsjava appends to absolute names, e.g.
     * "host.example.com." becomes "host.example.com".
     */
    private static String cleanHostName(String hostName) {
        int index = hostName.lastIndexOf(".");
        if (index == (hostName.length() - 1)) {
            return hostName.substring(0, hostName.length() - 1);
        }
        return hostName;
    }

    /**
     * Synchronized on the class, so only one caller at a time reads or resets the cache maps and
     * timeout. The list holds, in order, the FQDN, the host name, the IP and then each alias. Each
     * entry is lowercased and trimmed, and a null part is left out with a warning.
     */
    public static synchronized List<String> getAddressList(final String inputAddress) {
        if (DNSJavaResolver.cacheTimeout == null) {
            logger.info("[DNS Resolver] ++++++++++++++ Clearing the cache and initialing the timeout. +++++++++++++++");
            DNSJavaResolver.mapFQDNToDNSRecord.clear();
            DNSJavaResolver.mapHostNameToDNSRecord.clear();
            DNSJavaResolver.mapIPAddressToDNSRecord.clear();
            DNSJavaResolver.cacheTimeout = Calendar.getInstance();
        }

        // Integer division counts whole hours: 7 h 59 min gives 7 and keeps the cache, while 8 h 0
        // min gives 8 and clears it.
        long elapsedTime = Calendar.getInstance().getTimeInMillis() - DNSJavaResolver.cacheTimeout.getTimeInMillis();
        if (((((elapsedTime / 1000) / 60) / 60)) >= 8) {
            logger
                .info("[DNS Resolver] ++++++++++++++++++++ Cache expired, reinitialze the cache and the timeout. +++++++++++++++++++++++");
            DNSJavaResolver.mapFQDNToDNSRecord.clear();
            DNSJavaResolver.mapHostNameToDNSRecord.clear();
            DNSJavaResolver.mapIPAddressToDNSRecord.clear();
            DNSJavaResolver.cacheTimeout = Calendar.getInstance();
        }

        List<String> addressList = new ArrayList<String>();

        boolean addToCache = true;
        DNSRecord dnsRecord = new DNSRecord();
        String networkAddress = "";
        logger.info(String.format("[DNS Resolver] Input Address: %s", inputAddress));
        if (inputAddress != null) {
            networkAddress = inputAddress;
        }

        // Everything from the first colon on is dropped, so "Host.Example.com:8080" becomes
        // "host.example.com". A null input ends up as the empty string.
        String[] temp = networkAddress.split(":");
        if (temp != null && temp.length > 0) {
            networkAddress = temp[0];
        }
        networkAddress = networkAddress.trim().toLowerCase();

        logger.info(String.format("[DNS Resolver] Network Address: %s", networkAddress));
        boolean isIP = DNSJavaResolver.isIPAddress(networkAddress);
        if (isIP) {
            logger.info("[DNS Resolver] Resolving based on IP Address");
            if (DNSJavaResolver.mapIPAddressToDNSRecord.containsKey(networkAddress)) {
                logger.info("[DNS Resolver] DNS Record found form cache via the IP Address");
                dnsRecord = DNSJavaResolver.mapIPAddressToDNSRecord.get(networkAddress);
                logger.debug("dnsCache hit for: " + networkAddress);
                addToCache = false;
            } else {
                try {
                    dnsRecord = DNSJavaResolver.reverseDNSLookup(networkAddress);
                    // An empty IP here means the reverse fallback failed. The input IP is put back
                    // so the list still contains it, but nothing is cached.
                    if (dnsRecord.getIpAddress() == null || dnsRecord.getIpAddress().isEmpty()) {
                        dnsRecord.setIpAddress(networkAddress); // Fall back to the input address
                        addToCache = false; // Not putting this in cache since this IP does not resolve to hostname/fqdn at least
                    }
                } catch (IOException e) {
                    logger.warn("reverseDNSLookupWarning: " + e.toString());
                    addToCache = false;
                    dnsRecord.setIpAddress(networkAddress); // Fall back to the input address
                }
            }
        } else {
            logger.info("[DNS Resolver] Resolving based on Hostname/FQDN");

            boolean isFQDN = DNSJavaResolver.isFQDN(networkAddress);
            boolean isHostName = DNSJavaResolver.isHostName(networkAddress);
            logger.info("[DNS Resolver] isFQDN = " + isFQDN + " isHostName = " + isHostName);
            // The FQDN map is checked first; an input can match only one map, because isFQDN needs
            // a dot and isHostName forbids one.
            if (isFQDN && DNSJavaResolver.mapFQDNToDNSRecord.containsKey(networkAddress)) {
                logger.info("[DNS Resolver] DNS Record found form cache via the FQDN");
                dnsRecord = DNSJavaResolver.mapFQDNToDNSRecord.get(networkAddress);
                logger.debug("dnsCache hit for: " + networkAddress);
                addToCache = false;
            } else if (isHostName && DNSJavaResolver.mapHostNameToDNSRecord.containsKey(networkAddress)) {
                logger.info("[DNS Resolver] DNS Record found form cache via the Hostname");
                dnsRecord = DNSJavaResolver.mapHostNameToDNSRecord.get(networkAddress);
                logger.debug("dnsCache hit for: " + networkAddress);
                addToCache = false;
            } else {
                logger.info(String.format("[DNS Resolver] Finding DNS information for: %s ", networkAddress));

                try {
                    dnsRecord = DNSJavaResolver.dnsLookup(networkAddress);

                    logger.info(String.format("[DNS Resolver] DNS Record found for: %s", networkAddress));
                } catch (IOException e) {
                    logger.warn("dnsLookupWarning: " + e.toString());
                    addToCache = false;
                    // Unfortunately DNS did not turn up anything, so just need to insert the value that was received
                    if (isFQDN) {
                        dnsRecord.setfQDN(networkAddress);
                    } else if (isHostName) {
                        dnsRecord.setHostName(networkAddress);
                    } else {
                        logger.warn("dnsLookupWarning: networkAddress is not good");
                    }
                } catch (Exception ex) {
                    logger.warn("dnsLookupWarning: " + ex.toString());
                    addToCache = false;
                    if (isFQDN) {
                        dnsRecord.setfQDN(networkAddress);
                    } else if (isHostName) {
                        dnsRecord.setHostName(networkAddress);
                    } else {
                        logger.warn("dnsLookupWarning: networkAddress is not good");
                    }
                }
            }
        }

        logger.debug("dnsRecord: " + dnsRecord.toString());
        logger.info("[DNS Resolver] Add to cache = " + addToCache);

        if (dnsRecord.getfQDN() != null) {
            addressList.add(dnsRecord.getfQDN().toLowerCase().trim());
        } else {
            logger.warn(String.format("FailedToGetFQDN for: %s", networkAddress));
        }

        if (dnsRecord.getHostName() != null) {
            addressList.add(dnsRecord.getHostName().toLowerCase().trim());
        } else {
            logger.warn(String.format("FailedToGetHostName for: %s", networkAddress));
        }

        if (dnsRecord.getIpAddress() != null) {
            addressList.add(dnsRecord.getIpAddress().toLowerCase().trim());
        } else {
            logger.warn(String.format("FailedToGetIpAddress for: %s", networkAddress));
        }

        for (Iterator iterator = dnsRecord.getAliases().iterator(); iterator.hasNext();) {
            String value = (String) iterator.next();
            addressList.add(value.toLowerCase().trim());
        }

        // Every non-empty identifier becomes a key for the same record. Alias keys are stored as
        // dnsLookup returned them, without the trim and lowercase applied to the other keys.
        if (addToCache) {
            logger.info("[DNS Resolver] Adding DNS record in the cache");
            if (dnsRecord.getfQDN() != null && !dnsRecord.getfQDN().isEmpty()) {
                DNSJavaResolver.mapFQDNToDNSRecord.put(dnsRecord.getfQDN().trim().toLowerCase(), dnsRecord);
            }

            if (dnsRecord.getHostName() != null && !dnsRecord.getHostName().isEmpty()) {
                DNSJavaResolver.mapHostNameToDNSRecord.put(dnsRecord.getHostName().trim().toLowerCase(), dnsRecord);
            }

            if (dnsRecord.getIpAddress() != null && !dnsRecord.getIpAddress().isEmpty()) {
                DNSJavaResolver.mapIPAddressToDNSRecord.put(dnsRecord.getIpAddress().trim().toLowerCase(), dnsRecord);
            }

            for (Iterator iterator = dnsRecord.getAliases().iterator(); iterator.hasNext();) {
                String value = (String) iterator.next();
                DNSJavaResolver.mapFQDNToDNSRecord.put(value, dnsRecord);
            }
        }

        return addressList;
    }
}
