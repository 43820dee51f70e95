package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.spectre.common.HypervisorOMSAMapping;
import com.selnenia.pg.spectre.common.HypervisorOMSAMappingType;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class HypervisorVersionUtil {
	private static Logger logger = Logger
			.getLogger(HypervisorVersionUtil.class);

	/**
	 * Checks from current version string, if hypervisor is supported or not
	 * 
	 * @param currentVersion
	 * @return true if hypervisor is supported otherwise false
	 */
	public static boolean isHyperSupported(String currentVersion) {

		HypervisorOMSAMappingType mapping = getHypervisorOMSAMapping(currentVersion);
		if (mapping == null) {
			logger.info("Hypervisor with currentVersion: " + currentVersion
					+ " is not supported");
			return false;
		}
		logger.info("Hypervisor with currentVersion: " + currentVersion
				+ " is supported");
		return true;
	}

	/**
	 * Returns Property value for the specified key
	 * @param KeyName
	 * @param BundleURL
	 * @return
	 */
	public static String getPropertyValue(Object KeyName,String BundleURL)
	{
		Properties prop = new Properties();
		String url = "";
		InputStream inputStream = null;
		try {
			// The file is looked up through the system class loader, not the context loader used
			// for the mapping file, so resources visible only to a web application are not found
			// here.
			inputStream = ClassLoader.getSystemClassLoader().getResourceAsStream(BundleURL);
			prop.load(inputStream);
			// When the key is absent, or any failure is caught below, the result is null or ""
			// respectively, so callers must handle both.
			url =  (String) prop.get(KeyName);
		    
		}
		catch (Exception exp)
		{
			System.out.println(exp);
			logger.error(exp);
		}
		finally {
			Utilities.closeStreamQuietly(inputStream);
		}
		return url;
	}

	/**
	 * 
	 * Returns the OEMProvider name for the given version
	 * @param currentVersion
	 * @return
	 */
	public static String getOEMProvider(String currentVersion) {
		String oemProvider = "";

		HypervisorOMSAMappingType mapping = getHypervisorOMSAMapping(currentVersion);
		if (mapping != null) {
			oemProvider = mapping.getOEMProvider();
		}

		logger.info("OEMProvider for currentVersion: " + currentVersion
				+ " is " + oemProvider);
		return oemProvider;
	}

	/**
	 * Returns OMSAInstaller Path for the given version
	 * @param currentVersion
	 * @return
	 * @throws Exception 
	 */
	public static String getInstallerPath(String currentVersion) throws Exception {
		String vibURL = "";
		HypervisorOMSAMappingType mapping = getHypervisorOMSAMapping(currentVersion);
		if (mapping != null) {
			vibURL = mapping.getOMSAInstalledPath();
			logger.info("InstallerPath for currentVersion: " + currentVersion
					+ " is " + vibURL);
		}
		else
		{
			logger.error("InstallerPath for currentVersion: " + currentVersion
					+ " is not supported");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			// The same error ID 267209 is used for an unknown version here and in getBundlePath,
			// where it also covers a mapping whose bundle path is empty.
			exception.setErrorID(267209);
			throw exception;
		}

		return vibURL;
	}
	

	/**
	 * Checks if version string is of ESX5 hypervisor or not
	 * @param version
	 * @return
	 */
	public static boolean isESX5(String version) {
		boolean status = false;
		String esx5 = null;
		if (version != null && !version.isEmpty()) {
			// Only the text before the first "-" is checked, and a word in it must start with "5.",
			// so "5.0" returns true and "6.5" does not.
			esx5 = StringUtils.substringBefore(version, "-");
			if (esx5 != null && !esx5.isEmpty()) {
				if (esx5.matches("(?s)(.*\\s)?5\\..*")) {
					status = true;
				} else {
					status = false;
				}
			}
		} else {
			status = false;
		}
		return status;
	}

	/**
	 * Compares two versions of hypervisor to check which is the latest hypervisor
	 * @param versionString
	 * @param version
	 * @return Returns a positive value if versionString is the later of both the versions,
	 * 					0 if both are same,
	 * 					a negative value if version is later,
	 * 					1 if either version cannot be parsed
	 */
	public static int compareHypervisorVersions(String versionString,
			String version) {

		if (versionString == null || version == null) {
			return 1;
		}

		// Only the part of versionString between "VMware " and " build" is compared, while version
		// is compared as given, for example "5.1" or "5.1.0".
		String hypervisorString = StringUtils.substringBetween(versionString,
				"VMware ", " build");
		String hypervisorVersion = StringUtils.substringAfter(hypervisorString,
				" ");

		// hypervisorString is null when versionString lacks either marker, so it cannot be parsed.
		if (hypervisorString == null) {
			return 1;
		}
		hypervisorString = hypervisorString.trim();

		version = version.trim();

		List<String> splitVersionString = new ArrayList<String>(
				Arrays.asList(hypervisorVersion.split("\\.")));
		List<String> splitVersion = new ArrayList<String>(Arrays.asList(version
				.split("\\.")));

		// Check if version numbers are proper
		if (splitVersionString.size() < 2 || splitVersion.size() < 2) {
			return 1;
		}

		// In case the release version number is not present, make it "0"
		if (splitVersionString.size() < 3) {
			splitVersionString.add("0");
		}

		if (splitVersion.size() < 3) {
			splitVersion.add("0");
		}

		int i = 0;
		// compare 1st 3 (major, minor and release) version numbers of
		// hypervisors
		for (i = 0; i < 3; i++) {
			// Parts are compared as text first, so "01" and "1" count as different and then
			// compare numerically equal, giving 0.
			if (!splitVersionString.get(i).equals(splitVersion.get(i))) {
				break;
			}
		}

		// if <3, we have found difference between two version numbers
		if (i < 3) {
			int firstNum = 0, secondNum = 0;

			try {
				firstNum = Integer.valueOf(splitVersionString.get(i));
			} catch (Exception e) {
				return 1;
			}
			try {
				secondNum = Integer.valueOf(splitVersion.get(i));
			} catch (Exception e) {
				return 1;
			}

			// Only the first differing part decides the result: "5.5.0" against "5.1.0" gives 4.
			return (firstNum - secondNum);
		} else {
			// version numbers are same so return 0
			return 0;
		}
	}

	/**
	 * Get bundle path for the given version 
	 * @param currentVersion
	 * @return
	 */
	public static String getBundlePath(String currentVersion) {
	    
	    String bundlePath = "";
	    HypervisorOMSAMappingType mapping = getHypervisorOMSAMapping ( currentVersion );
	    
	    if (mapping != null)
	    {
		bundlePath = mapping.getOMSABundlePath ();
		if(bundlePath == null || bundlePath.isEmpty())
		{
			logger.error("bundlePath for currentVersion: " + currentVersion + " is not supported");
			RuntimeSpectreException exception =	new RuntimeSpectreException ();
			exception.setErrorID (267209);
			throw exception;
		}
		return bundlePath;
	    }
	    else{
	    	logger.error("bundlePath for currentVersion: " + currentVersion + " is not supported");
	    	RuntimeSpectreException exception =	new RuntimeSpectreException ();
			exception.setErrorID (267209);
			throw exception;
	    }
	    
		
	}

	/**
	 * Returns metadata path for the given version
	 * @param currentVersion
	 * @return
	 */
	public static String getMetaDataPath(String currentVersion) {
	    
	    String metadata = "";
	    HypervisorOMSAMappingType mapping = getHypervisorOMSAMapping ( currentVersion );
	    
	    if (mapping != null)
	    {
		metadata = mapping.getOMSAMetadataPath ();
	    }
	    logger.info("OMSA Metadata Path for currentVersion: " + currentVersion
		    + " is " + metadata);
	    
	    return metadata;
	}

	/**
	 * Returns the supported version for the given version of hypervisor
	 * @param currentVersion
	 * @return
	 */
	public static String getSupportedVersion(String currentVersion) {
	    
	    String supportedVersion = "";
	    HypervisorOMSAMappingType mapping = getHypervisorOMSAMapping ( currentVersion );
	    
	    if (mapping != null)
	    {
		supportedVersion = mapping.getOMSAVersion ();
	    }
	    logger.info("OMSA Supported version for currentVersion: " + currentVersion
		    + " is " + supportedVersion);
	    
	    return supportedVersion;
	}
	
	/**
	 * Returns the HypervisorOMSAMappingType object 
	 * @param version
	 * @return
	 */
	public static HypervisorOMSAMappingType getHypervisorOMSAMapping(String version) 
	{
	    	InputStream is = null;
		try
		{
			if(version != null && !version.isEmpty())
			{
    		   // The build number is the text after the last "-"; a non-numeric suffix makes
    		   // Integer.valueOf throw, which the catch below turns into a null result.
    		   String  buildString = StringUtils.substringAfterLast(version, "-");
    		   int buildNumber = 0;
    		   if(buildString != null && !buildString.isEmpty())
    		   {
    			   buildNumber = Integer.valueOf(buildString);
    		   }
    		   // Expects a string shaped like "VMware ESXi 5.1.0 build-799733": hypervisorString
    		   // becomes "ESXi 5.1.0", the type "ESXi" and the version "5.1.0".
    		   String hypervisorString = StringUtils.substringBetween (	version,"VMware "," build");
    		   String hypervisorVersion = StringUtils.substringAfter (hypervisorString, " ");
    		   String hypervisorType = StringUtils.substringBefore(hypervisorString, " ");
    		   
    		   // substringBetween returns null when either marker is absent, so the mapping file
    		   // is read only for strings carrying both "VMware " and " build".
    		   if(hypervisorString != null && hypervisorVersion!= null && hypervisorType!= null)
    		   {

    		   is = Thread.currentThread().getContextClassLoader().getResourceAsStream("commonResources/HypervisorOMSA.xml");
    		   BufferedReader br = new BufferedReader(new InputStreamReader(is));
    		   StringBuilder sb = new StringBuilder();
    		   String line;
    		   
    		   while ((line = br.readLine()) != null) {
    		     sb.append(line);
    		   }
    		   String str = sb.toString();
    		   br.close();
    		   
				HypervisorOMSAMapping mapper = (HypervisorOMSAMapping)XmlHelper.complexTypeXMLStrToObject(HypervisorOMSAMapping.class,str);
				if(mapper != null && mapper.getHypervisorOMSAMappingType() != null && !mapper.getHypervisorOMSAMappingType().isEmpty())
				{
				    int length = mapper.getHypervisorOMSAMappingType ().size ();
				    List<HypervisorOMSAMappingType> lstMapper = mapper.getHypervisorOMSAMappingType ();
				    HypervisorOMSAMappingType result = null;
				    for ( int i = 0; i < length; i++ )
				    {
					// Entries are scanned in file order and the first one whose version and build
					// range both match wins, so overlapping ranges resolve to the earlier entry.
					if ( lstMapper.get ( i ).getHypervisorVersion ().equals ( hypervisorVersion ) )
					{
					    // A maximum build number of 0 means the range has no upper bound;
					    // otherwise the maximum is exclusive, so min 100 and max 200 accept builds
					    // 100 to 199.
					    if(lstMapper.get ( i ).getMaximumBuildNumber () != 0)
					    {
						if(buildNumber >= lstMapper.get ( i ).getMinimumBuildNumber () && buildNumber < lstMapper.get ( i ).getMaximumBuildNumber ())
						{
						    result = lstMapper.get ( i );
						}
						else
						{
						    continue;
						}
					    }
					    else
					    {
						if(buildNumber >= lstMapper.get ( i ).getMinimumBuildNumber ())
						{
						    result = lstMapper.get ( i );
						}
						else
						{
						    continue;
						}
					    }
					    
					    break;
					}
				    }
				    if(result!=null)
				    {
					// A new object is returned rather than the parsed entry, with the hypervisor
					// type taken from the caller's string instead of the file.
					HypervisorOMSAMappingType mappingType = new HypervisorOMSAMappingType();
					mappingType.setHypervisorVersion ( result.getHypervisorVersion () );
					mappingType.setOMSAVersion ( result.getOMSAVersion () );
					mappingType.setMinimumBuildNumber ( result.getMinimumBuildNumber () );
					mappingType.setMaximumBuildNumber ( result.getMaximumBuildNumber () );
					mappingType.setOMSAInstalledPath ( result.getOMSAInstalledPath () );
					mappingType.setOMSAMetadataPath ( result.getOMSAMetadataPath () );
					mappingType.setOMSABundlePath ( result.getOMSABundlePath () );
					mappingType.setOEMProvider ( result.getOEMProvider () );
					mappingType.setHypervisorType ( hypervisorType );
					mappingType.setHypervisorVersionDetail ( result.getHypervisorVersionDetail () );
					
					return mappingType;
				    }

				}
				else
				{
					logger.error("No mapping entry found for version string passed " + version);
				}

				
    		  
    		   }
    		   else
    		   {
    			   logger.error("version string passed " + version + " is not in correct format");
    		   }
			}
			else
			{
				logger.error("version string passed is null");
			}
   	     }
   	    catch(Exception e)
   	     {
   	         logger.error("HpervisorVersion.xml not found");
   	     }
   	     finally
   	     {
   		 if(is!=null) try { is.close(); } catch (IOException e) {}
   	     }
   	     return null;
	}

}
