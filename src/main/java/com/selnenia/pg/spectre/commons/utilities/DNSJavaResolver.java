/*
 * Resolves a host name, FQDN or IPv4 address into a DNSRecord with dnsjava, falling back to
 * InetAddress when the DNS query yields nothing. dnsLookup handles names with an A query followed
 * by a CNAME query, and reverseDNSLookup handles addresses with a PTR query. getAddressList is the
 * cached entry point: it normalises the input, picks one of the two lookups and flattens the
 * record into a list of name forms. It keeps the results in three static maps keyed by FQDN, host
 * name and IP, and clears all three together every eight hours.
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

public final class DNSJavaResolver
{
   private static final Logger                  logger                  = Logger.getLogger( DNSJavaResolver.class );

   /**
    * Cache of resolved records keyed by lower-cased short host name; written and read only inside
    * the synchronized getAddressList.
    */
   private static final Map<String, DNSRecord> mapHostNameToDNSRecord = new HashMap<String, DNSRecord>();

   /**
    * Cache keyed by lower-cased FQDN; alias names from CNAME answers are also stored here, mapped
    * to the same record object.
    */
   private static final Map<String, DNSRecord> mapFQDNToDNSRecord     = new HashMap<String, DNSRecord>();

   /**
    * Cache keyed by IP address text; together with the two maps above it is cleared whenever
    * cacheTimeout is reset.
    */
   private static final Map<String, DNSRecord> mapIPAddressToDNSRecord = new HashMap<String, DNSRecord>();

   /**
    * Stays null until the first getAddressList call, then holds the time the caches were last
    * cleared; the eight-hour expiry is measured from it.
    */
   private static Calendar                      cacheTimeout            = null;

   public static boolean isIPAddress( final String input )
   {
      if( input == null )
      {
         return false;
      }

      final Pattern ipPattern = Pattern.compile( "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}" );

      return ipPattern.matcher( input ).matches();
   }

   public static boolean isHostName( final String input )
   {
      if( input == null )
      {
         return false;
      }

      if( !isIPAddress( input ) )
      {
         // String.split drops trailing empty strings, so "host." becomes the single label "host"
         // and is accepted as a host name.
         final String[] temps = input.split( "\\." );
         // A host name is a single label, so an empty string also passes here. Only letters, digits
         // and hyphens are accepted.
         if( !( temps.length == 1 && temps[0].matches( "[a-zA-Z0-9-]*" ) ) )
         {
            return false;
         }
         else
         {
            return true;
         }
      }
      else
      {
         return false;
      }
   }

   public static boolean isFQDN( final String input )
   {
      if( input == null )
      {
         return false;
      }

      if( !isIPAddress( input ) )
      {
         final String[] temps = input.split( "\\." );
         // A name needs at least two labels to count as an FQDN, so "server01.example.com"
         // qualifies and "server01" does not; empty labels such as in "a..b" still pass the
         // per-label check.
         if( temps.length > 1 )
         {
            for( int i = 0; i < temps.length; i++ )
            {
               if( !temps[i].matches( "[a-zA-Z0-9-]*" ) )
               {
                  return false;
               }
            }

            return true;
         }
         else
         {
            return false;
         }
      }
      else
      {
         return false;
      }
   }

   /**
    * Resolves the name and then waits up to 10000 ms for InetAddress.isReachable; an unknown host
    * and an I/O error are both logged and reported as false.
    */
   public static boolean isReachable( final String input )
   {
      try
      {
         final InetAddress inet = InetAddress.getByName( input );
         try
         {
            return inet.isReachable( 10000 );
         }
         catch (final IOException e)
         {
            logger.error( "networkError: cannot reach host: " + input + ", ex=" + e.toString() );

            return false;
         }
      }
      catch (final UnknownHostException e)
      {
         logger.error( "networkError: cannot reach host: " + input + ", ex=" + e.toString() );

         return false;
      }
   }

   /**
    * Builds a record for a name by first classifying the input, then running an uncached A query
    * and an uncached CNAME query against a SimpleResolver. Creating the Lookup or the
    * SimpleResolver can throw IOException subtypes, which reach the caller; a null input returns
    * an empty record.
    */
   public static DNSRecord dnsLookup( final String hostName ) throws IOException
   {
      final DNSRecord dnsRecord = new DNSRecord();
      String ipAddress = null;

      if( hostName == null )
      {
         return dnsRecord;
      }

      if( isHostName( hostName ) )
      {
         dnsRecord.setHostName( hostName );
      }
      else if( isIPAddress( hostName ) )
      {
         ipAddress = hostName;
      }
      else
      {
         // For an FQDN such as "web1.example.com" the host name is the first label "web1" and the
         // FQDN is the full input.
         dnsRecord.setHostName( hostName.split( "\\." )[0] );
         dnsRecord.setfQDN( hostName );
      }

      final Lookup lookup = new Lookup( hostName, Type.A );
      final Resolver resolver = new SimpleResolver();

      lookup.setResolver( resolver );
      lookup.setCache( null );

      final Record[] records = lookup.run();

      if( lookup.getResult() == Lookup.SUCCESSFUL )
      {
         String responseMessage = null;
         String listingType = null;

         // When several A records come back, each one overwrites the previous, so the IP and FQDN
         // of the last A record in the answer are kept.
         for( int i = 0; i < records.length; i++ )
         {
            if( records[i] instanceof TXTRecord )
            {
               final TXTRecord txt = (TXTRecord)records[i];

               for( final Iterator j = txt.getStrings().iterator(); j.hasNext(); )
               {
                  responseMessage += (String)j.next();
               }
            }
            else if( records[i] instanceof ARecord )
            {
               listingType = ( (ARecord)records[i] ).getAddress().getHostAddress();

               dnsRecord.setfQDN( cleanHostName( records[i].getName().toString() ) );
            }
         }

         // On success the address taken from the A records replaces whatever the local ipAddress
         // held, including the input itself when the input was an IP.
         ipAddress = listingType;

         dnsRecord.setIpAddress( ipAddress );
      }
      else
      {
         try
         {
            // Fallback when the A query is not successful: the platform resolver supplies the IP,
            // and the canonical name is used as FQDN only when none was set from the input.
            final InetAddress host = InetAddress.getByName( hostName );
            if( host != null )
            {
               dnsRecord.setIpAddress( host.getHostAddress() );

               if( ( dnsRecord.getfQDN() == null ) || ( dnsRecord.getfQDN().length() == 0 ) )
               {
                  dnsRecord.setfQDN( host.getCanonicalHostName().toLowerCase() );
               }
            }
         }
         catch( final Exception e )
         {
            logger.error( "Exception while resolving hostname: " + hostName, e );
         }

      }

      // The CNAME query always runs after the A step, whether or not that step found an address.
      final Lookup lookupAliases = new Lookup( hostName, Type.CNAME );
      final Resolver resolverAliases = new SimpleResolver();

      lookupAliases.setResolver( resolverAliases );
      lookupAliases.setCache( null );

      final Record[] recordsAliases = lookupAliases.run();
      if( lookupAliases.getResult() == Lookup.SUCCESSFUL )
      {
         for( int i = 0; i < recordsAliases.length; i++ )
         {
            if( recordsAliases[i] instanceof CNAMERecord )
            {
               final CNAMERecord c = (CNAMERecord)recordsAliases[i];
               logger.info( "Found CNAME Record " + c.getName() + " for host " + c.getTarget() );
               // The owner name of each CNAME record, with its trailing dot removed, is added as
               // an alias; the target is only logged.
               dnsRecord.addAlias( cleanHostName( recordsAliases[i].getName().toString() ) );
            }
         }
      }
      else
      {
         logger.info( "No aliases found for host " + hostName );
      }

      return dnsRecord;
   }

   /**
    * Queries PTR records for an IPv4 address through an ExtendedResolver, and falls back to
    * InetAddress when no host name comes back. The record always starts with the input as its IP,
    * unless the fallback throws, in which case the IP becomes an empty string.
    */
   public static DNSRecord reverseDNSLookup( String ipAddress ) throws IOException
   {
      final DNSRecord dnsRecord = new DNSRecord();
      dnsRecord.setIpAddress( ipAddress );

      final Resolver res = new ExtendedResolver();

      final Name name = ReverseMap.fromAddress( ipAddress );

      final int type = Type.PTR;
      final int dclass = DClass.IN;

      final org.xbill.DNS.Record rec = org.xbill.DNS.Record.newRecord( name, type, dclass );

      Message query = Message.newQuery( rec );

      Message response = res.send( query );

      org.xbill.DNS.Record[] answers = response.getSectionArray( Section.ANSWER );

      // A PTR answer such as "web1.example.com." splits into three labels, giving FQDN
      // "web1.example.com" and host name "web1"; a later answer overwrites an earlier one.
      for( org.xbill.DNS.Record currentRecord : answers )
      {
         String[] temps = currentRecord.rdataToString().split( "\\." );
         if( temps.length >= 2 )
         {
            dnsRecord.setfQDN( cleanHostName( currentRecord.rdataToString() ) );
            dnsRecord.setHostName( temps[0] );
         }
         else
            if( !currentRecord.rdataToString().isEmpty() )
            {
               dnsRecord.setHostName( cleanHostName( currentRecord.rdataToString() ) );
            }

      }

      // The fallback runs only when the PTR answers produced no host name.
      if( ( dnsRecord.getHostName() == null ) || ( dnsRecord.getHostName().length() == 0 ) )
      {
         // If PTR request failed fall back to the java solution
         try
         {
            String[] temp = ipAddress.split( "\\." );
            // Inputs that do not split into four to six dot-separated parts are returned with just
            // the IP set.
            if( temp == null || temp.length < 4 || temp.length > 6 )
            {
               return dnsRecord;
            }
            byte[] b = new byte[temp.length];
            for( int j = 0; j < temp.length; j++ )
            {
               // Each part is cast to a byte, so 200 becomes -56, which getByAddress reads back as
               // the unsigned octet 200.
               b[j] = (byte)Integer.parseInt( temp[j] );
            }

            final InetAddress host = InetAddress.getByAddress( b );

            if( host != null )
            {
               String sFQDN = host.getCanonicalHostName().toLowerCase();
               // getCanonicalHostName returns the address text itself when no name is found, so a
               // result that still looks like an IP leaves the names unset.
               if( !isIPAddress( sFQDN ) )
               {
                  dnsRecord.setfQDN( sFQDN );

                  // Get the Hostname
                  temp = sFQDN.split( "\\." );
                  if( temp != null && temp.length > 1 )
                  {
                     dnsRecord.setHostName( temp[0].toLowerCase() );
                  }
                  else
                  {
                     dnsRecord.setHostName( host.getHostName().toLowerCase() );
                  }

               }
            }
            else
            {
               logger.debug( "Could not resolve hostname for the IP: " + ipAddress );
            }
         }
         catch( final Exception ex )
         {
            // The emptied IP tells getAddressList that the lookup failed, so it puts the input
            // back as the IP and skips caching.
            dnsRecord.setIpAddress( "" );

            logger.error( "Exception while resolving IPAddress: " + ipAddress, ex );
         }
      }

      return dnsRecord;
   }

   /**
    * Removes one trailing dot from a DNS name, so "web1.example.com." becomes "web1.example.com";
    * a name without a trailing dot is returned unchanged.
    */
   private static String cleanHostName( String hostName )
   {
      if( hostName.lastIndexOf( "." ) == hostName.length() - 1 )
         hostName = hostName.substring( 0, hostName.length() - 1 );
      return hostName;
   }

   /**
    * Cached resolver entry point: it normalises the input, reads the cache or runs a lookup, and
    * returns the FQDN in lower and upper case, the host name, the IP and the aliases, skipping any
    * of these that are null. The method is synchronized because all three maps and cacheTimeout
    * are shared static state.
    */
   public static synchronized List<String> getAddressList( String inputAddress )
   {
      // Initial the cacheTimeout
      if( cacheTimeout == null )
      {
        logger.info("[DNS Resolver] ++++++++++++++ Clearing the cache and initialing the timeout. +++++++++++++++");
        mapFQDNToDNSRecord.clear();
        mapHostNameToDNSRecord.clear();
        mapIPAddressToDNSRecord.clear();
        cacheTimeout = Calendar.getInstance();
      }

      // If current cache time is over 8 hours, reinitialize the cache and update the timeout
      final long elapsedTime = Calendar.getInstance().getTimeInMillis() - cacheTimeout.getTimeInMillis();
      // Expiry uses whole minutes: 479.9 elapsed minutes truncate to 479 and keep the cache, while
      // 480 or more clear all three maps and restart the timer.
      if( ( elapsedTime / 1000 / 60 ) >= 8 * 60 )
      {
        logger.info("[DNS Resolver] ++++++++++++++++++++ Cache expired, reinitialze the cache and the timeout. +++++++++++++++++++++++");
        mapFQDNToDNSRecord.clear();
        mapHostNameToDNSRecord.clear();
        mapIPAddressToDNSRecord.clear();
        cacheTimeout = Calendar.getInstance();
      }

      final List<String> addressList = new ArrayList<String>();
      DNSRecord dnsRecord = new DNSRecord();

      String networkAddress = "";

      logger.info( String.format( "[DNS Resolver] Input Address: %s", inputAddress ) );
      if( inputAddress != null )
         networkAddress = inputAddress;

      // Everything from the first colon on is dropped, so "Server01:8080" becomes "server01" after
      // trimming and lower-casing.
      String[] temp = networkAddress.split( ":" );
      if( temp != null && temp.length > 0 )
         networkAddress = temp[0];

      networkAddress = networkAddress.trim().toLowerCase();


      logger.info( String.format( "[DNS Resolver] Network Address: %s", networkAddress ) );

      boolean addToCache = true; // Cleared when the entry should not be cached
      if( isIPAddress( networkAddress ) )
      {
         logger.info( "[DNS Resolver] Resolving based on IP Address" );
         if( mapIPAddressToDNSRecord.containsKey( networkAddress ) )
         {
            logger.info( "[DNS Resolver] DNS Record found form cache via the IP Address" );

            // A cache hit returns the stored record object itself, so every caller shares that one
            // instance.
            dnsRecord = mapIPAddressToDNSRecord.get( networkAddress );
            addToCache = false;
            logger.debug( "dnsCache hit for: " + networkAddress );
         }
         else
         {
            try
            {
               // Do reverse DNS lookup via dnsjava first
               dnsRecord = reverseDNSLookup( networkAddress );

               // An empty IP from reverseDNSLookup means its fallback failed; the input is put
               // back as the IP and the entry is not cached.
               if ( (dnsRecord.getIpAddress() == null) || (dnsRecord.getIpAddress().isEmpty()) )
               {
                  dnsRecord.setIpAddress( networkAddress );
                  addToCache = false;
               }
            }
            catch( final IOException e )
            {
               logger.warn( "reverseDNSLookupWarning: " + e.toString() );
               addToCache = false;
               dnsRecord.setIpAddress( networkAddress );
            }
         }
      }
      else
      {
         // If we don't have an IP address try to resolve it
         logger.info( "[DNS Resolver] Resolving based on Hostname/FQDN" );

         boolean isFQDN = isFQDN( networkAddress );
         boolean isHostName = isHostName( networkAddress );

         logger.info( "[DNS Resolver] isFQDN = " + isFQDN + " isHostName = " + isHostName );

         // The FQDN map is tried before the host-name map; an input can only match the map for its
         // own kind, since no input is both an FQDN and a host name.
         if( isFQDN && mapFQDNToDNSRecord.containsKey( networkAddress ) )
         {
            logger.info( "[DNS Resolver] DNS Record found form cache via the FQDN" );

            dnsRecord = mapFQDNToDNSRecord.get( networkAddress );
            addToCache = false;
            logger.debug( "dnsCache hit for: " + networkAddress );
         }
         else if( isHostName && mapHostNameToDNSRecord.containsKey( networkAddress ) )
         {
            logger.info( "[DNS Resolver] DNS Record found form cache via the Hostname" );

            dnsRecord = mapHostNameToDNSRecord.get( networkAddress );
            addToCache = false;
            logger.debug( "dnsCache hit for: " + networkAddress );
         }
         else
         {
            logger.info( String.format( "[DNS Resolver] Finding DNS information for: %s ", networkAddress ) );
            try
            {
               // Do lookup via dnsjava first
               dnsRecord = dnsLookup( networkAddress );
               logger.info( String.format( "[DNS Resolver] DNS Record found for: %s", networkAddress ) );
            }
            catch( final IOException ex )
            {
               logger.warn( "dnsLookupWarning: " + ex.toString() );

               // On failure a partial record holding only the input name is returned, and
               // since it holds no IP it is not cached.
               if( isFQDN )
                  dnsRecord.setfQDN( networkAddress );
               else if( isHostName )
                  dnsRecord.setHostName( networkAddress );
               else
               {
                  logger.warn( "dnsLookupWarning: networkAddress is not good" );
               }
            }
            catch( final Exception ex )
            {
               logger.warn( "dnsLookupWarning: " + ex.toString() );

               if( isFQDN )
                  dnsRecord.setfQDN( networkAddress );
               else if( isHostName )
                  dnsRecord.setHostName( networkAddress );
               else
               {
                  logger.warn( "dnsLookupWarning: networkAddress is not good" );
               }
            }
         }
      }

      logger.debug( "dnsRecord: " + dnsRecord.toString() );
      // A record is cached only if it has an IP, whichever branch produced it.
      if( ( dnsRecord.getIpAddress() == null ) || dnsRecord.getIpAddress().isEmpty() )
         addToCache = false;
      logger.info( "[DNS Resolver] Add to cache = " + addToCache );

      if( dnsRecord.getfQDN() != null )
      {
         addressList.add( dnsRecord.getfQDN().toLowerCase().trim() );
         addressList.add( dnsRecord.getfQDN().toUpperCase().trim() );
      }
      else
      {
         logger.warn( String.format( "FailedToGetFQDN for: %s", networkAddress ) );
      }

      if( dnsRecord.getHostName() != null )
      {
         addressList.add( dnsRecord.getHostName().toLowerCase().trim() );
      }
      else
      {
         logger.warn( String.format( "FailedToGetHostName for: %s", networkAddress ) );
      }

      if( dnsRecord.getIpAddress() != null )
      {
         addressList.add( dnsRecord.getIpAddress().toLowerCase().trim() );
      }
      else
      {
         logger.warn( String.format( "FailedToGetIpAddress for: %s", networkAddress ) );
      }

      for( final Iterator it = dnsRecord.getAliases().iterator(); it.hasNext(); )
      {
         String value = (String)it.next();
         addressList.add( value.toLowerCase().trim() );
      }

      // A fresh record with an IP is stored under every non-empty key it has, so a later query by
      // FQDN, host name or IP finds the same object.
      if( addToCache )
      {
         logger.info( "[DNS Resolver] Adding DNS record in the cache" );

         if( dnsRecord.getfQDN() != null && !dnsRecord.getfQDN().isEmpty() )
            mapFQDNToDNSRecord.put( dnsRecord.getfQDN().trim().toLowerCase(), dnsRecord );

         if( dnsRecord.getHostName() != null && !dnsRecord.getHostName().isEmpty() )
            mapHostNameToDNSRecord.put( dnsRecord.getHostName().trim().toLowerCase(), dnsRecord );

         if( dnsRecord.getIpAddress() != null && !dnsRecord.getIpAddress().isEmpty() )
            mapIPAddressToDNSRecord.put( dnsRecord.getIpAddress().trim().toLowerCase(), dnsRecord );

         for( final Iterator it = dnsRecord.getAliases().iterator(); it.hasNext(); )
         {
            String value = (String)it.next();
            // Alias keys are stored as they came from the CNAME answer, without the trimming and
            // lower-casing applied to the other keys.
            mapFQDNToDNSRecord.put( value, dnsRecord );
         }
      }

      return addressList;
   }
}
