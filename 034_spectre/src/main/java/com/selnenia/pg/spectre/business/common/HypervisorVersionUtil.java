/*
 * Resolves a VMware version string to an entry in the bundled commonResources/HypervisorOMSA.xml
 * resource, and exposes that entry's fields to callers. Each lookup method calls
 * getHypervisorOMSAMapping, which parses the version text, reads and unmarshals the XML afresh on
 * every call, and returns a copy of the first entry whose version matches and whose build range
 * holds the build number. Callers handle a miss differently: isHyperSupported returns false,
 * several getters return an empty string, and getInstallerPath and getBundlePath throw a
 * RuntimeSpectreException with error ID 267209.
 */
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
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class HypervisorVersionUtil {

	private static Logger logger = Logger.getLogger(HypervisorVersionUtil.class);

	/**
	 * Any failure inside the lookup, from bad version format to an unreadable resource, also
	 * counts as unsupported, because getHypervisorOMSAMapping returns null in all those cases.
	 */
	public static boolean isHyperSupported(String currentVersion) {
		HypervisorOMSAMappingType mapping = getHypervisorOMSAMapping(currentVersion);
		if (mapping == null) {
			logger.info("Hypervisor with currentVersion: " + currentVersion + " is not supported");
			return false;
		} else {
			logger.info("Hypervisor with currentVersion: " + currentVersion + " is supported");
			return true;
		}
	}	
	
	/**
	 * Loads the properties resource at bundleURL through the system class loader and returns the
	 * value stored under the key build. If the resource cannot be loaded, the error is logged and
	 * the empty string is returned. If the key is absent, null is returned.
	 */
	public static String getPropertyValue(Object build, String bundleURL) {
		Properties prop = new Properties();
		InputStream inputStream = null;
		String url = "";
		try {
			inputStream = ClassLoader.getSystemClassLoader().getResourceAsStream(bundleURL);
			prop.load(inputStream);
			url = (String) prop.get(build);
		} catch (Exception exp) {
			System.out.println(exp);
			logger.error(exp);
		} finally {
			Utilities.closeStreamQuietly(inputStream);
		}
		return url;
	}
	
	public static String getOEMProvider(String currentVersion) {
		String oemProvider = "";
		HypervisorOMSAMappingType mapping = getHypervisorOMSAMapping(currentVersion);
		if (mapping == null) {
			oemProvider = "";
		} else {
			oemProvider = mapping.getOEMProvider();
		}
		logger.info("OEMProvider for currentVersion: " + currentVersion + " is " + oemProvider);
		return oemProvider;
	}	
	
	/**
	 * Unlike the other getters, a missing mapping is an error here, so callers never receive an
	 * empty path.
	 */
	public static String getInstallerPath(String currentVersion) throws Exception {
		String vibURL = "";
		HypervisorOMSAMappingType mapping = getHypervisorOMSAMapping(currentVersion);
		if (mapping == null) {
			logger.error("InstallerPath for currentVersion: " + currentVersion + " is not supported");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267209);
			throw exception;
		} else {
			vibURL = mapping.getOMSAInstalledPath();
			logger.info("InstallerPath for currentVersion: " + currentVersion + " is " + vibURL);
			return vibURL;
		}
	}
	
	public static boolean isESX5(String version){
		boolean status = false;
		
		if((version == null) || (version.isEmpty())){
			return status;
		}
		// Only the text before the first hyphen is checked, so the build suffix cannot create a
		// false match. A string with no hyphen is checked whole.
		String esx5 = StringUtils.substringBefore(version , "-");
		if((esx5 != null) && (!esx5.isEmpty())){
			// Matches a 5 that is not preceded by a digit or dot and is followed by a dot or the
			// end. For example, "VMware ESXi 5.1.0 build-799733" matches on " 5.", while "6.5.0"
			// and "15.0" do not.
			if(Pattern.compile("(^|[^\\d.])5(\\.|$)").matcher(esx5).find()){
				status = true;
			}else{
				status = false;
			}
		}
		return status;
	}	
	
	/**
	 * Both a missing mapping and a mapping with a null or empty bundle path raise the same error
	 * ID.
	 */
	public static String getBundlePath(String currentVersion){
		String bundlePath = "";
		HypervisorOMSAMappingType mapping = getHypervisorOMSAMapping(currentVersion);

		if (mapping != null) {
			bundlePath = mapping.getOMSABundlePath();
			if((bundlePath == null) || (bundlePath.isEmpty())){
				logger.error("bundlePath for currentVersion: " + currentVersion + " is not supported");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267209);
				throw exception;
			}
			
		} else {
			logger.error("bundlePath for currentVersion: " + currentVersion + " is not supported");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267209);
			throw exception;
		}		
		
		return bundlePath;
	}
	/**
	 * Returns the empty string on no match. A matched entry's metadata path is returned as stored.
	 */
	public static String getMetaDataPath(String currentVersion) {
		String metadata = "";
		HypervisorOMSAMappingType mapping = getHypervisorOMSAMapping(currentVersion);
		if (mapping == null) {
			metadata = "";
		} else {
			metadata = mapping.getOMSAMetadataPath();
		}
		logger.info("OMSA Metadata Path for currentVersion: " + currentVersion + " is " + metadata);
		return metadata;
	}
	public static String getSupportedVersion(String currentVersion) {
		String supportedVersion = "";
		HypervisorOMSAMappingType mapping = getHypervisorOMSAMapping(currentVersion);
		if (mapping == null) {
			supportedVersion = "";
		} else {
			supportedVersion = mapping.getOMSAVersion();
		}
		logger.info("OMSA Supported version for currentVersion: " + currentVersion + " is " + supportedVersion);
		return supportedVersion;
	}
	
	/**
	 * For "VMware ESXi 5.5.0 build-1331820", the build number becomes 1331820, the hypervisor
	 * string "ESXi 5.5.0", the version "5.5.0" and the type "ESXi".
	 */
	public static HypervisorOMSAMappingType getHypervisorOMSAMapping(String version) {
		String hypervisorString = null;
		String hypervisorVersion = null;
		String hypervisorType = null;
		int buildNumber = 0;
		HypervisorOMSAMappingType mappingType = null;
		InputStream is = null;
		try {
			if (version != null && !version.isEmpty()) {
				// With no hyphen, this yields an empty string and buildNumber stays 0. Non-numeric
				// text makes Integer.valueOf throw, which the catch turns into a null result.
				String buildString = StringUtils.substringAfterLast(version, "-");
				if (buildString != null && !buildString.isEmpty()) {
					buildNumber = Integer.valueOf(buildString);
				}

				hypervisorString = StringUtils.substringBetween(version, "VMware ", " build");
				hypervisorVersion = StringUtils.substringAfter(hypervisorString, " ");
				hypervisorType = StringUtils.substringBefore(hypervisorString, " ");

				// The version and type can only be null when hypervisorString is null, because
				// substringAfter and substringBefore return null only for null input.
				if (hypervisorString != null && hypervisorVersion != null && hypervisorType != null) {

					is = Thread.currentThread().getContextClassLoader().getResourceAsStream("commonResources/HypervisorOMSA.xml");
					// A missing resource leaves is null, so this constructor throws and the method
					// returns null through the catch.
					BufferedReader br = new BufferedReader(new InputStreamReader(is));
					HypervisorOMSAMapping mapper = null;
					StringBuilder sb = new StringBuilder();
					String line;
					// Lines are joined without separators before being unmarshalled.
					while ((line = br.readLine()) != null) {
						sb.append(line);
					}
					String str = sb.toString();
					br.close();

					mapper = (HypervisorOMSAMapping) XmlHelper.complexTypeXMLStrToObject(HypervisorOMSAMapping.class, str);

					// Find the first entry matching the hypervisor version and build number range
					if (mapper != null && mapper.getHypervisorOMSAMappingType() != null && !mapper.getHypervisorOMSAMappingType().isEmpty()) {
						int length = mapper.getHypervisorOMSAMappingType().size();
						List<HypervisorOMSAMappingType> lstMapper = mapper.getHypervisorOMSAMappingType();
						HypervisorOMSAMappingType result = null;
						// List order matters: the first entry that fits is used, even if later
						// entries also fit.
						for (int i = 0; i < length; i++) {
							if (lstMapper.get(i).getHypervisorVersion().equals(hypervisorVersion)) {
								// A maximum of 0 means the range has no upper bound. Otherwise the
								// minimum is inclusive and the maximum exclusive: with a range of
								// 1000 to 2000, build 1999 matches and 2000 does not.
								if (lstMapper.get(i).getMaximumBuildNumber() != 0) {
									if (buildNumber >= lstMapper.get(i).getMinimumBuildNumber() && buildNumber < lstMapper.get(i).getMaximumBuildNumber()) {
										result = lstMapper.get(i);
										break;
									}
								} else {
									if (buildNumber >= lstMapper.get(i).getMinimumBuildNumber()) {
										result = lstMapper.get(i);
										break;
									}
								}
							}
						}
						// When no entry matched, mappingType stays null and the method returns
						// null without logging.
						if (result != null) {
							mappingType = new HypervisorOMSAMappingType();
							mappingType.setHypervisorVersion(result.getHypervisorVersion());
							mappingType.setOMSAVersion(result.getOMSAVersion());
							mappingType.setMinimumBuildNumber(result.getMinimumBuildNumber());
							mappingType.setMaximumBuildNumber(result.getMaximumBuildNumber());
							mappingType.setOMSAInstalledPath(result.getOMSAInstalledPath());
							mappingType.setOMSAMetadataPath(result.getOMSAMetadataPath());
							mappingType.setOMSABundlePath(result.getOMSABundlePath());
							mappingType.setOEMProvider(result.getOEMProvider());
							// The type comes from the parsed version string, not from the XML
							// entry.
							mappingType.setHypervisorType(hypervisorType);
							mappingType.setHypervisorVersionDetail(result.getHypervisorVersionDetail());
						}
					} else {
						logger.error("No mapping entry found for version string passed " + version);
						return null;
					}

				} else {
					logger.error("version string passed " + version + " is not in correct format");
					return null;
				}

			} else {
				logger.error("version string passed is null");
				return null;
			}
		} catch (Exception e) {
			logger.error("Failed to resolve hypervisor mapping for version string " + version, e);
			return null;
		} finally {
			// The reader was closed only on the success path, so the stream is also closed here
			// for the exception paths. Close errors are ignored.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					// Do Nothing
				}
			}		
		}

		return mappingType;
	}

}
