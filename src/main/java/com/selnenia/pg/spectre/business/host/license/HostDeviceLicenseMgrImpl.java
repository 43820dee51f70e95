/*
 * Works out device-license compliance for hosts and bare-metal iDRACs and returns one LicenseInfo
 * per target. findDeviceLicenses goes through each address and calls getLicenseInfoFromDB, which
 * asks HostInfoService whether the iDRAC is 12G. It then pulls licenses from the repository and
 * hands them to processLicense. processLicense checks the license's hex feature bits against the
 * required features in a lazily parsed XML resource, through getComplianceFeature and
 * determinFeatureStatus. getLicenseInfo follows the same path, but the caller passes the
 * generation flag and it falls back from cached licenses to a live iDRAC query. The repositories
 * and licenseResource come in through setters and must be set before any lookup runs.
 */
package com.selnenia.pg.spectre.business.host.license;

import com.selnenia.pg.spectre.business.host.HostInfoService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.spectre.common.protocol.entity.DeviceLicense;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareLicense;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.LicenseComplianceStatus;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.LicenseFeature;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.ServerType;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.core.io.Resource;
import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class HostDeviceLicenseMgrImpl implements HostDeviceLicenseMgr {
	private static Logger logger = Logger.getLogger(HostDeviceLicenseMgrImpl.class);
	private HostDeviceLicenseRepository hostDeviceLicenseDAO;
	private ConnectionProfileRepository connProfDAO;
	private ProvisionRepository provisionRepository;
	private String licenseFeatures;
	/**
	 * Cached parse of licenseResource, filled on first use by getComplianceFeature; the setter can
	 * preload or replace it.
	 */
	HardwareLicense complianceFeature;
	/**
	 * XML source for the required-feature list, read only while complianceFeature is still null.
	 */
	Resource licenseResource;
	
	/**
	 * Parses the resource once and caches it. If reading or parsing throws, the error is only
	 * logged and null is returned, and the next call tries again because the field stays null.
	 */
	public HardwareLicense getComplianceFeature() {
		InputStream licenseResourceStream = null;
		try {
			// The guard means the stream is opened only on the first successful call; later calls
			// return the cached object, so the finally block gets a null stream to close.
			if (complianceFeature == null) {
				licenseResourceStream = licenseResource.getInputStream();
				String tempString = IOUtils.toString(licenseResourceStream, "UTF-8");
				XmlHelper.GetInstance();
				complianceFeature = XmlHelper.xmlToObject(tempString, false, HardwareLicense.class);
			}
		} catch (Exception exp) {
			logger.error(exp);
		} finally {
			Utilities.closeStreamQuietly(licenseResourceStream);
		}
		return complianceFeature;
	}

	public Resource getLicenseResource() {
		return licenseResource;
	}

	public void setLicenseResource(Resource licenseResource) {
		this.licenseResource = licenseResource;
	}
	
	public ProvisionRepository getProvisionRepository() {
		return provisionRepository;
	}

	public void setProvisionRepository(ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}

	
	public void setComplianceFeature(HardwareLicense complianceFeature) {
		this.complianceFeature = complianceFeature;
	}

	public String getLicenseFeatures() {
		return licenseFeatures;
	}

	public void setLicenseFeatures(String licenseFeatures) {
		this.licenseFeatures = licenseFeatures;
	}

	public ConnectionProfileRepository getConnProfDAO() {
		return connProfDAO;
	}

	public void setConnProfDAO(ConnectionProfileRepository connProfDAO) {
		this.connProfDAO = connProfDAO;
	}

	public HostDeviceLicenseRepository getHostDeviceLicenseDAO() {
		return hostDeviceLicenseDAO;
	}

	public void setHostDeviceLicenseDAO(
			HostDeviceLicenseRepository hostDeviceLicenseDAO) {
		this.hostDeviceLicenseDAO = hostDeviceLicenseDAO;
	}

	/**
	 * Builds one entry per address. A null list is passed to the invalid-argument handler first.
	 * An empty list switches to the bare-metal path, which adds entries only for 12G servers.
	 */
	@Override
	public List<LicenseInfo> findDeviceLicenses(List<String> hostAddresses) {
		logger.info("Business - findDeviceLicenses() starts ");
		if (hostAddresses == null )
			ExceptionUtilities.handleInvalidArgs(new String[]{"Host Addresses"});
		List<LicenseInfo> licenseInfoList = new ArrayList<LicenseInfo>();
		if(hostAddresses.size() != 0){
			logger.debug("Calling for hosts");
			String iDRACIp = null;
			WsmanCredentials outBandCredentails = null;
			WsmanCredentials inBandCredentails = null;
			
			for(String address : hostAddresses){
				// Reset on every pass so nothing from the previous host carries into this one.
				iDRACIp = "";
				outBandCredentails = null;
				inBandCredentails = null;
				try{
					// credentials are not looked up, so every host is reported as unassociated
					if (inBandCredentails == null || outBandCredentails == null){
						logger.info("Host is not associated to any connection profile: " + address);
						LicenseInfo licenseInfo = new LicenseInfo();
			    		licenseInfo.setHostAddress(address);
			    		licenseInfo.setServerType(ServerType.UNKNOWN.toString());
			    		licenseInfo.setLicenseComplianceStatus(LicenseComplianceStatus.UNKNOWN.toString());
			    		licenseInfo.setConnectionProfile(LicenseComplianceStatus.UNKNOWN.toString());
			    		licenseInfoList.add(licenseInfo);
						continue;
					}
					iDRACIp = HostInfoService.getInstance().getiDRACAddress(address);
					
				} catch (Exception e){
					logger.error("Erro retrieving iDRAC IP for host :" + address );
					logger.error(e);
				}
				// Uses the outband credentials for the 12G check and the repository lookup; the
				// address becomes the host address, which marks the entry PROVISIONED.
				LicenseInfo licenseInfo = getLicenseInfoFromDB(iDRACIp, outBandCredentails.getUserid(), outBandCredentails.getPassword(), address);
				licenseInfoList.add(licenseInfo);
			}

		}else {
			logger.debug("Calling for bare metals");
			List<Server> lstServers = null;
			// lstServers is set to null just above, so this branch only logs and the list is
			// returned empty.
			if(lstServers != null){
				for(Server server:lstServers){
					if (server.isSystem12G()){
						logger.debug("calling getLicenseInfo for iDRAC: " + server.getIpAddress());
						// A null host address makes getLicenseInfoFromDB mark these entries
						// NONPROVISIONED.
						LicenseInfo licenseInfo = getLicenseInfoFromDB(server.getIpAddress(), server.getUsername(), server.getPassword(), null);
						logger.debug("LicenseComplianceStatus: " + licenseInfo.getLicenseComplianceStatus());
						licenseInfoList.add(licenseInfo);
					}
				}
			}else
				logger.debug("No non provisioned servers returned");
				
		}
		return licenseInfoList;
	}

	/**
	 * Fills in the compliance status and service tag from the license list and returns the same
	 * object it was given. A failed feature-value parse or a null compliance definition throws out
	 * of here; callers catch it and keep the NONCOMPLIANT status set at the start.
	 */
	public LicenseInfo processLicense(LicenseInfo licenseInfo) throws Exception{
		logger.info("Entering license Processing");
		List<DeviceLicense> deviceLicenseInfoList = null;
		deviceLicenseInfoList = licenseInfo.getListLicense();
		String serviceTag = "";
		String featureBits = "";
		// Set first so that an empty or null license list, or an exception thrown partway, still
		// leaves NONCOMPLIANT.
		licenseInfo.setLicenseComplianceStatus(LicenseComplianceStatus.NONCOMPLIANT.toString());
		if (deviceLicenseInfoList != null && deviceLicenseInfoList.size() > 0){
			// When there are several licenses, the last non-empty featureBits and the last
			// non-null service tag win.
			for (DeviceLicense tmpDeviceLicense : deviceLicenseInfoList){
				if(tmpDeviceLicense.getFeatureBits() != null &&
						StringUtils.isNotEmpty(tmpDeviceLicense.getFeatureBits().toString()))
					featureBits = tmpDeviceLicense.getFeatureBits();
				if(tmpDeviceLicense.getServiceTag() != null)
					serviceTag = tmpDeviceLicense.getServiceTag();
				
			}
			
			boolean complianceStatus = true;
			// Missing feature bits mean non-compliant; present bits with no required list in the
			// definition mean compliant.
			if (featureBits != null &&!featureBits.isEmpty() && featureBits.length() > 0){
				int[] supportedFeatuers = getSupportedFeatures(featureBits);
				HardwareLicense tmpComplianceFeature =getComplianceFeature();
				if(tmpComplianceFeature.getRequired() != null && tmpComplianceFeature.getRequired().getFeature() != null){
					List<LicenseFeature> features = tmpComplianceFeature.getRequired().getFeature();
					for(LicenseFeature feature : features){
						// Each required value is a decimal feature number, trimmed, and every one
						// must be set for COMPLIANT; one missing bit is enough to fail.
						int tmpFeature=Integer.parseInt(feature.getValue().trim());
						if(!determinFeatureStatus(tmpFeature,supportedFeatuers))
							complianceStatus = false;

					}
				    
				}
			}else{
				complianceStatus = false;
			}
			// Only reached with a non-empty list, so the tag stays unset for an empty list and
			// callers then fetch it separately.
			licenseInfo.setServiceTag(serviceTag.toString());
			
			if (complianceStatus){
				licenseInfo.setLicenseComplianceStatus(LicenseComplianceStatus.COMPLIANT.toString());
			}else{
				licenseInfo.setLicenseComplianceStatus(LicenseComplianceStatus.NONCOMPLIANT.toString());
			}
		}
		logger.info("Exiting license Processing");
		return licenseInfo;
	}

	/**
	 * Splits on spaces, with runs of spaces counting as one, and reads each token as a hex byte;
	 * for example "00 ff 1A" gives [0, 255, 26].
	 */
	private int[] getSupportedFeatures(String featureBits)
	{
		String[] featureArray = StringUtils.split(featureBits, " ");
		int[] hexaArray = new int[featureArray.length];
		for (int i = 0; i < featureArray.length; i++){
			hexaArray[i] = Integer.parseInt(featureArray[i], 16);
		}
		return hexaArray;
		
	} 
	
	/**
	 * Returns the integer value of the last attribute whose upper-cased name contains "ID", but
	 * only if some attribute name contains "ENABLED", whatever that attribute's value is.
	 */
	private Integer getFeatureBits(Node node){
		Integer code = 0;
		boolean enabled = false;

		if (node != null && node.hasAttributes()) {
			NamedNodeMap ats = node.getAttributes();
			for (int i = 0; i < ats.getLength(); i++) {
				Attr at = (Attr) ats.item(i);
				if (at.getName().toUpperCase().contains("ID"))
					code = Integer.parseInt(at.getValue());
				if (at.getName().toUpperCase().contains("ENABLED"))
					enabled = true;
			}
		}
		if (enabled)
			return code;
		else
			return 0; // we'll use 0 to indicate disabled features
	}
	
	/**
	 * Looks up the required feature whose key matches ignoring case and returns its parsed value,
	 * or 0 if there is none.
	 */
	private Integer getValueForKey(String key){
		HardwareLicense tmpComplianceFeature =getComplianceFeature();
		if(tmpComplianceFeature.getRequired() != null && tmpComplianceFeature.getRequired().getFeature() != null){
			List<LicenseFeature> features = tmpComplianceFeature.getRequired().getFeature();
			for(LicenseFeature feature : features){
				if(feature.getKey().equalsIgnoreCase(key)){
					return Integer.parseInt(feature.getValue());
				}
			}
		}
		
		return 0;
		
	}
	/**
	 * Reverse lookup: compares the untrimmed feature value against the decimal text of the number
	 * and returns "" if nothing matches.
	 */
	private String getKeyForValue(Integer value) {
		HardwareLicense tmpComplianceFeature =getComplianceFeature();
		if(tmpComplianceFeature.getRequired() != null && tmpComplianceFeature.getRequired().getFeature() != null){
			List<LicenseFeature> features = tmpComplianceFeature.getRequired().getFeature();
			for(LicenseFeature feature : features){
				if(feature.getValue().equalsIgnoreCase(value.toString())){
					return feature.getKey();
				}
			}
		}
		return "";
	}
	
	/**
	 * Feature numbers start at 1, and the array is expected to hold 32 bytes with the lowest
	 * features in the last byte. Features up to 256 stay in range; above that the index goes
	 * negative.
	 */
	public boolean determinFeatureStatus(int feature, int[] array) {
		boolean featureState=false;
		int LM_MAX_FEB_SIZE=32;
		int f = feature-1;
		// Example: feature 1 gives f=0, byte 31, bit 0; feature 9 gives f=8, byte 30, bit 0;
		// feature 0 gives f=-1, and -1>>3 is -1, so byte 32 is reported as false.
		int byteindex = LM_MAX_FEB_SIZE-1-(f >> 3); // remember we go from lower to higher bytes from left to right
		if (byteindex >= LM_MAX_FEB_SIZE) {
			featureState = false;
		} else {
			featureState = ((array[byteindex] & (1 << (f % 8))) != 0);
		}
		return featureState;
		
	}

	/**
	 * The caller supplies the generation flag. For 12G, stored licenses are used if the repository
	 * has them, otherwise they are read from the iDRAC; DAO failures are logged and leave the list
	 * null.
	 */
	@Override
	public LicenseInfo getLicenseInfo(String iDRACIp, String userid,
			String password,  String hostAddress, boolean is12G) {
		if (iDRACIp == null)
			logger.error("iDRAC IP is null");
		IDRACInfo iDracInfo = null;
		List<DeviceLicense> licenses = null;
		LicenseInfo licenseInfo = new LicenseInfo();
		if (is12G){
			try 
				{
					iDracInfo = new IDRACInfo();
					iDracInfo.setiDRACIP(iDRACIp);
					iDracInfo.setUserName(userid);
					iDracInfo.setPassword(password);
						if (iDracInfo.getiDRACIP() != null){							
							licenses = getHostDeviceLicenseDAO().fetchHostDeviceLicenses(iDracInfo);
							
							// A null result from the cached lookup is taken to mean nothing is
							// stored yet, so the iDRAC is queried directly.
							if (licenses == null)
								licenses = getHostDeviceLicenseDAO().getDeviceLicensesFromiDRAC(iDracInfo);
							else
								logger.debug("getLicenseInfo: IP = " + licenses.get(0).getiDracIp() 
												+ "; License description = " + licenses.get(0).getLicenseDescription());
							
						}
				} catch (SpectreDAOException e) {
						logger.error(e);
				}
		}else{ //no license required for 11G
			// Older servers get one synthetic unrestricted license and are marked COMPLIANT below,
			// without any feature check.
			DeviceLicense license = new DeviceLicense();
			license.setLicenseType("FullControl");
			license.setLicenseDescription("This server generation does not support device licenses..");
			license.setLicenseAttributes("Unrestricted");
			licenses = new ArrayList<DeviceLicense>();
			licenses.add(license);
		}
		licenseInfo.setListLicense(licenses);
		licenseInfo.setHostAddress(hostAddress);
		licenseInfo.setiDRACAddress(iDRACIp);
		if (hostAddress != null)
			licenseInfo.setServerType(ServerType.PROVISIONED.toString());
		else
			licenseInfo.setServerType(ServerType.NONPROVISIONED.toString());
		try{	
			if (is12G){
				licenseInfo = processLicense(licenseInfo);
				// The repository is asked for the service tag only when processLicense found none
				// in the licenses.
				if(licenseInfo.getServiceTag() == null || licenseInfo.getServiceTag().isEmpty())
					licenseInfo.setServiceTag(getHostDeviceLicenseDAO().getServiceTag(iDracInfo.getiDRACIP(), iDracInfo.getUserName(), iDracInfo.getPassword()));
			} else{
				licenseInfo.setLicenseComplianceStatus(LicenseComplianceStatus.COMPLIANT.toString());
			}
		}catch(Exception exp){
			logger.error(exp);
		}
		return licenseInfo;
	}
	
	/**
	 * Same as getLicenseInfo, but it works out the generation itself and uses only
	 * findHostDeviceLicenses, with no live fallback.
	 */
	private LicenseInfo getLicenseInfoFromDB(String iDRACIp, String userid,
			String password,  String hostAddress) {
		logger.debug("Calling getLicenseInfoFromDB for iDRAC: " + iDRACIp + " and host: " + hostAddress);
		boolean is12G = false;
		if (iDRACIp == null)
			logger.error("iDRAC IP is null");
		try {
			// An empty IP skips the check, and a null IP makes isEmpty throw, which is caught. In
			// both cases is12G stays false and the host is treated as an older, compliant server.
			if (!iDRACIp.isEmpty()) {
				is12G = HostInfoService.getInstance().is12GServer(iDRACIp, userid, password);
				logger.debug("iDRAC 12G status: " + is12G);
			}
		} catch (Exception e) {
			logger.error(e);
			logger.error("Error knowing Status is12g for host:" + hostAddress);
		}
		IDRACInfo iDracInfo = null;
		List<DeviceLicense> licenses = null;
		LicenseInfo licenseInfo = new LicenseInfo();
		if (is12G){
				iDracInfo = new IDRACInfo();
				iDracInfo.setiDRACIP(iDRACIp);
				iDracInfo.setUserName(userid);
				iDracInfo.setPassword(password);
					if (iDracInfo.getiDRACIP() != null){
						licenses = getHostDeviceLicenseDAO().findHostDeviceLicenses(iDracInfo);
					}	
		}else{ //no license required for 11G
			DeviceLicense license = new DeviceLicense();
			license.setLicenseType("FullControl");
			license.setLicenseDescription("This server generation does not support device licenses..");
			license.setLicenseAttributes("Unrestricted");
			licenses = new ArrayList<DeviceLicense>();
			licenses.add(license);
		}
		licenseInfo.setListLicense(licenses);
		licenseInfo.setHostAddress(hostAddress);
		licenseInfo.setiDRACAddress(iDRACIp);
		if (hostAddress != null)
			licenseInfo.setServerType(ServerType.PROVISIONED.toString());
		else
			licenseInfo.setServerType(ServerType.NONPROVISIONED.toString());
		try{	
			if (is12G){
				licenseInfo = processLicense(licenseInfo);
				if(licenseInfo.getServiceTag() == null || licenseInfo.getServiceTag().isEmpty())
					licenseInfo.setServiceTag(getHostDeviceLicenseDAO().getServiceTag(iDracInfo.getiDRACIP(), iDracInfo.getUserName(), iDracInfo.getPassword()));
			} else{
				licenseInfo.setLicenseComplianceStatus(LicenseComplianceStatus.COMPLIANT.toString());
			}
		}catch(Exception exp){
			logger.error(exp);
		}
		logger.debug("Exiting getLicenseInfoFromDB for iDRAC: " + iDRACIp + " and host: " + hostAddress);
		return licenseInfo;
	}
	/**
	 * Delegates to the repository; a DAO failure is logged and not passed to the caller.
	 */
	@Override
	public void clearHostLicenses(IDRACInfo info){
		logger.debug("Calling clearHostLicenses for iDRAC: " + info.getiDRACIP());
		try {
			getHostDeviceLicenseDAO().clearHostLicenses(info);
		} catch (SpectreDAOException e) {
			logger.error(e);
		}
		logger.debug("Exiting clearHostLicenses for iDRAC: " + info.getiDRACIP());
	}
}
