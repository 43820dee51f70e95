/*
 * Builds license reports for managed hosts and for bare-metal servers that are not provisioned.
 * findDeviceLicenses resolves each host's credentials and iDRAC address, then getLicenseInfoFromDB
 * reads the stored device licenses into a LicenseInfo. getLicenseInfo follows the same flow but
 * can fall back to reading licenses from the iDRAC. For 12G servers, processLicense decides
 * compliance by testing the licenses' hex feature bits against the required features of a
 * HardwareLicense, which is parsed once from licenseResource and cached in complianceFeature.
 * Other servers get a placeholder full-control license and are reported compliant.
 */
package com.selnenia.pg.tetris.business.host.license;

import com.selnenia.pg.tetris.business.host.HostInfoService;
import com.selnenia.pg.tetris.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.tetris.business.profile.entity.ProfileServiceTagEntityMap;
import com.selnenia.pg.tetris.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.entity.DeviceLicense;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareLicense;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.LicenseComplianceStatus;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.LicenseFeature;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.ServerType;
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
	private ConnectionProfileRespository connProfDAO;
	
	private ProvisionRepository provisionRepository;
	
	/**
	 * Held only for its getter and setter; no method here reads it.
	 */
	private String licenseFeatures;
	
	/**
	 * Cache of the parsed required-feature definition; it stays null until getComplianceFeature
	 * parses successfully or setComplianceFeature supplies one.
	 */
	HardwareLicense complianceFeature;
	
	Resource licenseResource;
	
	/**
	 * Parses licenseResource as UTF-8 XML into a HardwareLicense on first use and keeps it. On any
	 * failure the error is logged and null is returned, and because the cache stays null the parse
	 * is tried again on the next call.
	 */
	public HardwareLicense getComplianceFeature() {
		InputStream licenseResourceStream = null;
		try {
			if (complianceFeature == null) {
				licenseResourceStream = licenseResource.getInputStream();
				String tempString = IOUtils.toString(licenseResourceStream, "UTF-8");
				XmlHelper.GetInstance();
				complianceFeature = (HardwareLicense) XmlHelper.xmlToObject(tempString, false, HardwareLicense.class);
			}
		} catch (Exception exp) {
			logger.error(exp);
		} finally {
			// Runs on both the cached and the parsing path, so the stream variable may still be
			// null here.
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

	public ConnectionProfileRespository getConnProfDAO() {
		return connProfDAO;
	}

	public void setConnProfDAO(ConnectionProfileRespository connProfDAO) {
		this.connProfDAO = connProfDAO;
	}

	public HostDeviceLicenseRepository getHostDeviceLicenseDAO() {
		return hostDeviceLicenseDAO;
	}

	public void setHostDeviceLicenseDAO(HostDeviceLicenseRepository hostDeviceLicenseDAO) {
		this.hostDeviceLicenseDAO = hostDeviceLicenseDAO;
	}
	
	@Override
	public List<LicenseInfo> findDeviceLicenses(List<String> hostAddresses) {
		logger.info("Business - findDeviceLicenses() starts ");
		if (hostAddresses == null) {
			ExceptionUtilities.handleInvalidArgs(new String[]{"Host Addresses"});
		}
		
		List<LicenseInfo> licenseInfoList = new ArrayList<LicenseInfo>();
		if(hostAddresses.size() != 0) {
			logger.debug("Calling for hosts");
			
			String iDRACIp = null;
			WsmanCredentials outBandCredentails = null;
			WsmanCredentials inBandCredentails = null;
			
			for(String address : hostAddresses) {
				// Reset per host so one host's values never reach the next. If the iDRAC address
				// lookup throws, iDRACIp stays "", so getLicenseInfoFromDB skips the 12G check and
				// reports the host as a compliant non-12G server.
				iDRACIp = "";
				outBandCredentails = null;
				inBandCredentails = null;
				
				try {
					// Credential failures are caught here so that they lead to the UNKNOWN entry
					// below rather than to the outer handler.
					try {
						outBandCredentails = connProfDAO.getOutOfBandCredentialsForHost(address);
						inBandCredentails = connProfDAO.getInbandCredentialsForHost(address);
					}
					catch(Exception e) {
						logger.error("Error retrieving iDRAC IP for host :" + address);
						logger.error(e);
					}
					
					// Both credential sets are needed. A host missing either gets an entry whose
					// server type, compliance and connection profile are all the UNKNOWN string,
					// and no license lookup is made.
					if(inBandCredentails == null || outBandCredentails == null) {
						logger.info("Host is not associated to any connection profile: "+address);
						LicenseInfo licenseInfo = new LicenseInfo();
						licenseInfo.setHostAddress(address);
						licenseInfo.setServerType(ServerType.UNKNOWN.toString());
						licenseInfo.setLicenseComplianceStatus(LicenseComplianceStatus.UNKNOWN.toString());
						licenseInfo.setConnectionProfile(LicenseComplianceStatus.UNKNOWN.toString());
						licenseInfoList.add(licenseInfo);
						continue;
					}
					
					iDRACIp = HostInfoService.getInstance().getiDRACAddress(address);
				}
				catch(Exception e) {
					logger.error("Erro retrieving iDRAC IP for host :" + address);
					logger.error(e);
				}
				
				// The out-of-band credentials are the ones used for the iDRAC checks; passing the
				// host address marks the result PROVISIONED.
				LicenseInfo licenseInfo = this.getLicenseInfoFromDB(iDRACIp, outBandCredentails.getUserid(), outBandCredentails.getPassword(), address);
				licenseInfoList.add(licenseInfo);
			}
		} else {
			logger.debug("Calling for bare metals");
			// Bare-metal entries pass a null host address, so they are typed NONPROVISIONED and
			// get no profile lookup. Servers that are not 12G are skipped, and a null list gives
			// an empty result.
			List<Server> lstServers = getProvisionRepository().findAllNonProvisionedServers();
			if(lstServers != null) {
				for(Server server : lstServers) {
					if(server.isSystem12G()) {
						logger.debug("calling getLicenseInfo for iDRAC: "+ server.getIpAddress());
						LicenseInfo licenseInfo = this.getLicenseInfoFromDB(server.getIpAddress(), server.getUsername(), server.getPassword(), null);
						logger.debug("LicenseComplianceStatus: " + licenseInfo.getLicenseComplianceStatus());
						licenseInfoList.add(licenseInfo);
					}
				}
			} else {
				logger.debug("No non provisioned servers returned");
			}
		}
				
		return licenseInfoList;
	}

	/**
	 * Sets the compliance status and service tag of the given license info
	 * by checking its feature bits against the required features.
	 */
	public LicenseInfo processLicense(LicenseInfo licenseInfo) throws Exception{

		logger.info("Entering license Processing");
		List<DeviceLicense> deviceLicenseInfoList = null;
		deviceLicenseInfoList = licenseInfo.getListLicense();
		
		String serviceTag = "";
		String featureBits = "";
		// Set first so that a null or empty license list returns NONCOMPLIANT with the service tag
		// untouched; it also remains if a later step throws.
		licenseInfo.setLicenseComplianceStatus(LicenseComplianceStatus.NONCOMPLIANT.toString());
		if(deviceLicenseInfoList != null && deviceLicenseInfoList.size() > 0) {
			// Values are not merged: the last non-empty feature bits and the last non-null service
			// tag win.
			for(DeviceLicense tmpDeviceLicense : deviceLicenseInfoList) {
				if((tmpDeviceLicense.getFeatureBits() != null) && (StringUtils.isNotEmpty(tmpDeviceLicense.getFeatureBits().toString()))) {
					featureBits = tmpDeviceLicense.getFeatureBits();
				}
				if(tmpDeviceLicense.getServiceTag()!= null) {
					serviceTag = tmpDeviceLicense.getServiceTag();
				}
			}
			// Stays true unless a required feature is missing, so a definition with no required
			// features makes any non-empty feature bits compliant.
			boolean complianceStatus = true;
			if(featureBits!=null && !featureBits.isEmpty()&& featureBits.length()>0){
				int[] supportedFeatuers = getSupportedFeatures(featureBits);
				  
				HardwareLicense tmpComplianceFeature = getComplianceFeature();
				
				if ((tmpComplianceFeature.getRequired() != null)&&(tmpComplianceFeature.getRequired().getFeature() != null)) {
					List<LicenseFeature> features = tmpComplianceFeature.getRequired().getFeature();
					for (LicenseFeature feature : features) {
						// Required values are decimal feature numbers, trimmed first. A
						// non-numeric value throws NumberFormatException out of this method, and
						// the callers' catch blocks log it.
						int tmpFeature = Integer.parseInt(feature.getValue().trim());
						// Every required feature is checked even after one fails; the result only
						// records whether any failed.
						if(!determinFeatureStatus(tmpFeature,supportedFeatuers)) {
							complianceStatus = false;
						}
					}
				}
			} else {
				complianceStatus = false;
			}

			
			// Empty when no license carried a tag; the callers treat empty as missing and ask the
			// repository instead.
			licenseInfo.setServiceTag(serviceTag.toString());

			if(complianceStatus) {

				licenseInfo.setLicenseComplianceStatus(LicenseComplianceStatus.COMPLIANT.toString());
			} else {
				licenseInfo.setLicenseComplianceStatus(LicenseComplianceStatus.NONCOMPLIANT.toString());
			}
		}
		
		logger.info("Exiting license Processing");
		return licenseInfo;
	}

	
	
	/**
	 * Splits on spaces, where a run of spaces counts as one, and parses each token as hex; for
	 * example "00 0a ff" gives [0, 10, 255]. A non-hex token throws NumberFormatException.
	 */
	private int[] getSupportedFeatures(String featureBits){
		String[] featureArray = StringUtils.split(featureBits, " ");
		int[] hexaArray = new int[featureArray.length];
		for(int i = 0; i < featureArray.length; i ++){
			hexaArray[i] = Integer.parseInt(featureArray[i], 16);
		}
		return hexaArray;
	}
	
	/**
	 * An attribute whose upper-cased name contains "ID" supplies a decimal code, and the last such
	 * attribute wins. Any attribute whose name contains "ENABLED" turns the flag on, whatever its
	 * value. The code is returned only when that flag is on; otherwise the result is 0.
	 */
	private Integer getFeatureBits(Node node){
		Integer code = 0;
		boolean enabled= false;
		if(node!=null && node.hasAttributes()){
			NamedNodeMap ats = node.getAttributes();
			for(int i=0;i<ats.getLength();i++){
				Attr at = (Attr)ats.item(i);
				if(at.getName().toUpperCase().contains("ID")){
					code = Integer.parseInt(at.getValue());
				}if(at.getName().toUpperCase().contains("ENABLED")){
					enabled = true;
				}
			}
		}
		if(enabled)
			return code;
		else
			return 0;
	} 
	/**
	 * Finds the first required feature whose key matches, ignoring case, and parses its value as a
	 * decimal number; returns 0 when nothing matches or there is no required list.
	 */
	private Integer getValueForKey(String key) {
		HardwareLicense tmpComplianceFeature = getComplianceFeature();
	
		if ((tmpComplianceFeature.getRequired() != null)&&(tmpComplianceFeature.getRequired().getFeature() != null)) {
			List<LicenseFeature> features = tmpComplianceFeature.getRequired().getFeature();
			for (LicenseFeature feature : features) {
				if(feature.getKey().equalsIgnoreCase(key)){
					return Integer.parseInt(feature.getValue());
				}
			}
		}
		return 0;
	}
	
	/**
	 * Reverse of getValueForKey: returns the key of the first required feature whose stored value,
	 * compared untrimmed, equals the decimal form of value; returns "" when none does.
	 */
	private String getKeyForValue(Integer value) {
		HardwareLicense tmpComplianceFeature = getComplianceFeature();
	
		if ((tmpComplianceFeature.getRequired() != null)&&(tmpComplianceFeature.getRequired().getFeature() != null)) {
			List<LicenseFeature> features = tmpComplianceFeature.getRequired().getFeature();
			for (LicenseFeature feature : features) {
				if(feature.getValue().equalsIgnoreCase(value.toString())){
					return feature.getKey();
				}
			}
		}
		return "";
	}
	
	/**
	 * Tests one bit of a 32-byte feature block held as one int per byte, with the most significant
	 * byte first, so the last hex token holds features 1 to 8. Feature numbers of 0 or below give
	 * a byteindex of 32 or more and return false; for example, 0 becomes -1, and -1>>3 is -1,
	 * giving 32.
	 */
	public boolean determinFeatureStatus(int feature, int[] array){
		boolean featureState = false;
		final int LM_MAX_FEB_SIZE = 32;
		feature--;
		int byteindex = LM_MAX_FEB_SIZE-1-(feature>>3);
		if (byteindex >= LM_MAX_FEB_SIZE)
		{
			featureState  = false;
		}
		else
		{
			// Worked example: feature 10 becomes 9, 9>>3 is 1, so byteindex is 30, and 9%8 is 1,
			// so the mask is 2. Feature 10 is therefore bit 1 of array[30].
			featureState  = (( array[(byteindex)] & (1<<((feature)%8))) != 0);
		}
		
		return featureState;
	}
	
	@Override
	public LicenseInfo getLicenseInfo(String iDRACIp,String userid,String password,String hostAddress) {
		boolean is12G = false;
		if(iDRACIp==null){
			logger.error("iDRAC IP is null");
		}
		try {
			// An empty address skips the 12G probe, and a failed probe is logged; in both cases
			// is12G stays false and the server is handled as non-12G.
			if(!iDRACIp.isEmpty()){
				is12G = HostInfoService.getInstance().is12GServer(iDRACIp,userid,password);
				logger.debug("iDRAC 12G status: "+is12G);
			}
		} catch (Exception e) {
			logger.error(e);
			logger.error("Error knowing Status is12g for host:"+hostAddress);
		}
		IDRACInfo iDracInfo = null;
		List<DeviceLicense> licenses = null;
		LicenseInfo licenseInfo = new LicenseInfo();
		
		if(is12G){
			
			try {
				iDracInfo = new IDRACInfo();
				iDracInfo.setiDRACIP(iDRACIp);
				iDracInfo.setUserName(userid);
				iDracInfo.setPassword(password);
				if(iDracInfo.getiDRACIP()!=null){
					licenses = getHostDeviceLicenseDAO().fetchHostDeviceLicenses(iDracInfo);
					// Null means nothing came back from the store, so the licenses are read from
					// the iDRAC directly.
					if(licenses==null){
						licenses = getHostDeviceLicenseDAO().getDeviceLicensesFromiDRAC(iDracInfo);
					}
				}
	
			} catch (SpectreDAOException e) {
				logger.error(e);
			}
		}else{
			// A server that is not 12G gets one synthetic full-control license and is set
			// COMPLIANT further down.
			DeviceLicense license = new DeviceLicense();
			license.setLicenseType("FullControl");
			license.setLicenseDescription("This server generation does not support device licenses..");
			license.setLicenseAttributes("Unrestricted");
			licenses = new ArrayList<DeviceLicense>();
			licenses.add(license);
		}
		
		licenseInfo.setListLicense(licenses);
		
		// Only provisioned hosts have a connection profile; it stays null when no mapping is
		// found.
		if(hostAddress != null) {
			ProfileServiceTagEntityMap map = connProfDAO.findProfileServiceTagEntityMapByHostName(hostAddress);
			if(map != null)
				licenseInfo.setConnectionProfile(map.getConnectionProfileName());
		}
		
		licenseInfo.setHostAddress(hostAddress);
		licenseInfo.setiDRACAddress(iDRACIp);
		
		if(hostAddress != null) {
			licenseInfo.setServerType(ServerType.PROVISIONED.toString());
		}
		else {
			licenseInfo.setServerType(ServerType.NONPROVISIONED.toString());
		}
		
		try {
			if(is12G){
				licenseInfo = processLicense(licenseInfo);
				// processLicense leaves the tag empty when no license carries one, so the tag is
				// fetched through the repository using the same iDRAC credentials.
				if(licenseInfo.getServiceTag()==null||licenseInfo.getServiceTag().isEmpty()){
					licenseInfo.setServiceTag(getHostDeviceLicenseDAO().getServiceTag(iDracInfo.getiDRACIP(), iDracInfo.getUserName(), iDracInfo.getPassword()));
				}
			}else{
				licenseInfo.setLicenseComplianceStatus(LicenseComplianceStatus.COMPLIANT.toString());
			}
		} catch (Exception exp) {
			logger.error(exp);
		}
		
		return licenseInfo;
	}

	/**
	 * Same flow as getLicenseInfo, except that licenses come only from findHostDeviceLicenses,
	 * with no fallback to the iDRAC. findDeviceLicenses uses it for both the host path and the
	 * bare-metal path.
	 */
	private LicenseInfo getLicenseInfoFromDB(String iDRACIp,String userid,String password,String hostAddress) {
		logger.debug("Calling getLicenseInfoFromDB for iDRAC: "+iDRACIp+" and host: "+hostAddress);
		boolean is12G = false;
		if(iDRACIp==null){
			logger.error("iDRAC IP is null");
		}
		try {
			if(!iDRACIp.isEmpty()){
				is12G = HostInfoService.getInstance().is12GServer(iDRACIp,userid,password);
				logger.debug("iDRAC 12G status: "+is12G);
			}
		} catch (Exception e) {
			logger.error(e);
			logger.error("Error knowing Status is12g for host:"+hostAddress);
		}
		IDRACInfo iDracInfo = null;
		List<DeviceLicense> licenses = null;
		LicenseInfo licenseInfo = new LicenseInfo();
		
		if(is12G){
			iDracInfo = new IDRACInfo();
			iDracInfo.setiDRACIP(iDRACIp);
			iDracInfo.setUserName(userid);
			iDracInfo.setPassword(password);
			if(iDracInfo.getiDRACIP()!=null){
				// A null result makes processLicense report NONCOMPLIANT, and the service tag is
				// still fetched from the repository below.
				licenses = getHostDeviceLicenseDAO().findHostDeviceLicenses(iDracInfo);
			}
		}else{
			DeviceLicense license = new DeviceLicense();
			license.setLicenseType("FullControl");
			license.setLicenseDescription("This server generation does not support device licenses..");
			license.setLicenseAttributes("Unrestricted");
			licenses = new ArrayList<DeviceLicense>();
			licenses.add(license);
		}
		
		licenseInfo.setListLicense(licenses);
		
		if(hostAddress != null) {
			ProfileServiceTagEntityMap map = connProfDAO.findProfileServiceTagEntityMapByHostName(hostAddress);
			if(map != null)
				licenseInfo.setConnectionProfile(map.getConnectionProfileName());
		}
		
		licenseInfo.setHostAddress(hostAddress);
		licenseInfo.setiDRACAddress(iDRACIp);
		
		if(hostAddress != null) {
			licenseInfo.setServerType(ServerType.PROVISIONED.toString());
		}
		else {
			licenseInfo.setServerType(ServerType.NONPROVISIONED.toString());
		}
		
		try {
			if(is12G){
				licenseInfo = processLicense(licenseInfo);
				if(licenseInfo.getServiceTag()==null||licenseInfo.getServiceTag().isEmpty()){
					licenseInfo.setServiceTag(getHostDeviceLicenseDAO().getServiceTag(iDracInfo.getiDRACIP(), iDracInfo.getUserName(), iDracInfo.getPassword()));
				}
			}else{
				licenseInfo.setLicenseComplianceStatus(LicenseComplianceStatus.COMPLIANT.toString());
			}
		} catch (Exception exp) {
			logger.error(exp);
		}
		
		logger.debug("Exiting getLicenseInfoFromDB for iDRAC: "+iDRACIp+" and host: "+hostAddress);
		return licenseInfo;
	}
	
	@Override
	public void clearHostLicenses(IDRACInfo info) {
		logger.debug("Calling clearHostLicenses for iDRAC: "+info.getiDRACIP());
		try {
			getHostDeviceLicenseDAO().clearHostLicenses(info);
		} catch (SpectreDAOException e) {
			logger.error(e);
		}
		logger.debug("Exiting clearHostLicenses for iDRAC: "+info.getiDRACIP());
	}
}
