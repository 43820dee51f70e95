/*
 * Checks hypervisor version strings against a fixed set of known build numbers and maps each known
 * build to a configuration key and an installer archive path. Callers pass a string whose text
 * after the last hyphen is the build number. isHyperSuppported and getHypervisorBuildNumber
 * extract that number, and getOEMProvider and getInstallerPath branch on the resulting long.
 * getPropertyValue separately reads one value from a properties resource on the classpath.
 */
package com.selnenia.pg.spectre.business.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class HypervisorVersionUtil {
	private static Logger logger = Logger.getLogger(HypervisorVersionUtil.class);

	
	/**
	 * These build numbers are compared by every method below; they are not final, so reassigning
	 * one changes all of those checks.
	 */
	public static long HYPERVISOR_FOUR_ZERO_UPDATE2=261974;
	public static long HYPERVISOR_FOUR_ZERO_UPDATE3=398348;// 4.0 Update3	
	public static long HYPERVISOR_FOUR_ONE_BASE=260247;// 4.1 Base	
	public static long HYPERVISOR_FOUR_ONE_UPDATE1=348481;// esxi 4.1 Update1	
	public static long HYPERVISOR_FOUR_ONE_UPDATE2=502767;// esxi 4.1 Update2	
	public static long HYPERVISOR_FIVE_ZERO_BUILD1=441354;// esxi 5.0 build 441354 
	public static long HYPERVISOR_FIVE_ZERO_BUILD2=469512; // esxi 5.0 build 469512
	
	public static boolean isHyperSuppported(String current)
	{
		boolean isSupported=false;
		long currentBuild=0;
		if(current==null || current.isEmpty())
			return false;
		// Only the text after the last hyphen is kept, so "build-260247" yields "260247". With no
		// hyphen, substringAfterLast returns an empty string, the build stays 0 and matches
		// nothing.
		current=StringUtils.substringAfterLast(current, "-");
		if(current!=null && !current.isEmpty())
			currentBuild=Long.parseLong(current.trim());
		if(currentBuild==HYPERVISOR_FOUR_ZERO_UPDATE2 ||currentBuild==HYPERVISOR_FOUR_ZERO_UPDATE3 || currentBuild==HYPERVISOR_FOUR_ONE_BASE || currentBuild==HYPERVISOR_FOUR_ONE_UPDATE1 || currentBuild==HYPERVISOR_FOUR_ONE_UPDATE2 || currentBuild==HYPERVISOR_FIVE_ZERO_BUILD1 || currentBuild==HYPERVISOR_FIVE_ZERO_BUILD2)
		{
			return true;
		}
		return isSupported;
	}
	
	public static long getHypervisorBuildNumber(String current)
	{
		long build =0;
		if(current==null || current.isEmpty())
			return 0;
		// This is the same extraction as isHyperSuppported but without trim, so a suffix with
		// surrounding spaces makes Long.valueOf throw NumberFormatException.
		current=StringUtils.substringAfterLast(current, "-");
		if(current!=null && !current.isEmpty())
			build= Long.valueOf(current);
		return build;
	}
	
	public static String getPropertyValue(Object build,String bundleURL){
		Properties prop=new Properties();
		String url="";
		// If the resource is absent, in is null and load throws; the catch logs it and the empty
		// string is returned. A key missing from the file gives null.
		InputStream in = ClassLoader.getSystemClassLoader().getResourceAsStream(bundleURL);
		try {
			
			prop.load(in);
			url=(String) prop.get(build);
		} catch (Exception exp) {
			System.out.println(exp);
			logger.error(exp);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					logger.error(e);
				}
			}
		}
		return url;
	}
	
	public static String getOEMProvider(long buildNumber)
	{
		String oemProvider="";
		// The 4.0 and 4.1 groups return differently spelled keys. 5.0 builds and any unknown build
		// keep the empty string.
		if(buildNumber==HYPERVISOR_FOUR_ZERO_UPDATE2 || buildNumber==HYPERVISOR_FOUR_ZERO_UPDATE3)// 4.0 Update2
		{
			oemProvider="UserVars.CIMOEMProvidersEnabled";
		}
		else if(buildNumber==HYPERVISOR_FOUR_ONE_BASE || buildNumber==HYPERVISOR_FOUR_ONE_UPDATE1 || buildNumber==HYPERVISOR_FOUR_ONE_UPDATE2)
		{
			oemProvider="UserVars.CIMoemProviderEnabled";
		}
		else if (buildNumber==HYPERVISOR_FIVE_ZERO_BUILD1 || buildNumber==HYPERVISOR_FIVE_ZERO_BUILD2)//  5.0
		{  // 5.0 hypervisor does not require
			oemProvider="";
		}
		logger.info("OEMProvider: "+oemProvider);
		return oemProvider;
	}

	public static String getInstallerPath(long buildNumber) throws Exception
	{
		String sourceURL="";
		if(buildNumber==HYPERVISOR_FOUR_ZERO_UPDATE2)// 4.0 Update2
		{
			sourceURL="/omsa/omsa_esxi40_u2_vib.zip";
		}
		else if(buildNumber==HYPERVISOR_FOUR_ZERO_UPDATE3)
		{
			sourceURL="/omsa/omsa_esxi40_u3_vib.zip";
		}
		else if(buildNumber==HYPERVISOR_FOUR_ONE_BASE || buildNumber==HYPERVISOR_FOUR_ONE_UPDATE1)
		{
			sourceURL="/omsa/omsa_esxi_vib.zip";// 4.1 base and Update1 share the same vib zip file
		}
		else if (buildNumber==HYPERVISOR_FOUR_ONE_UPDATE2)
		{
			sourceURL="/omsa/omsa_esxi41_u2_vib.zip";
		}
		else
		{
			// Both 5.0 builds and any unlisted build land here, so the caller gets a checked
			// exception instead of a path.
			throw new Exception("Spectre Doesn't support OMSA installation on this hypervisor ");
		}
		return sourceURL;
	}
	
}
