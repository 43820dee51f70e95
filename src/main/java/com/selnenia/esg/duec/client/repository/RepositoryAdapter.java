/*
 * Turns a list of compared updates into a local update repository by keeping only upgrades and
 * downgrades, converting them to DCM update records and passing them, with a parsed catalog, to
 * DCMRepository. setAuthenticationParamters stores connection and location settings in fields.
 * validateAndCreateAuthenticationParamters turns those fields into the proxy list, the
 * authentication parameters and the target folder that every create method reuses, so the settings
 * must be stored before any create call. The two multi-repository variants also write one catalog
 * file per map key before building a single combined repository. Each create method reports true
 * only when DCMRepository returns 0.
 */
package com.selnenia.esg.duec.client.repository;

import com.selnenia.cm.comparer.DCMCatalog;
import com.selnenia.cm.comparer.DCMUpdateInformation;
import com.selnenia.cm.repository.DCMCatalogWriter;
import com.selnenia.cm.repository.DCMRepository;
import com.selnenia.cm.updateinformationmodel.DCMConstants;
import com.selnenia.cm.updateinformationmodel.DCMCriticality;
import com.selnenia.cm.updateinformationmodel.DCMI18NString;
import com.selnenia.cm.updateinformationmodel.DCMManifest;
import com.selnenia.esg.duec.client.compare.UpdateInformation;
import com.selnenia.sm.downloader.DSMAuthenticationParameters;
import com.selnenia.sm.downloader.DSMDomainAuthenticationParameters;
import com.selnenia.sm.downloader.DSMProtocolEnum;
import com.selnenia.sm.downloader.DSMProxy;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RepositoryAdapter {

    private static final Logger logger = Logger.getLogger(RepositoryAdapter.class.getName());

    private String userName;
    private String password;
    private String proxyURL;
    private int proxyPort;
    private String proxyProtocol;
    private String proxyUserName;
    private String proxyPassword;
    private String baseLocation;
    private String targetLocation;
    private String downloadProtocol;
    private DSMProxy dsmProxy;
    private DSMAuthenticationParameters dsmAuthenticationParamters;
    /**
     * Holds exactly one element, the proxy built by validation, which is null when the proxy
     * settings are incomplete. It is rebuilt on every validation.
     */
    private ArrayList proxyCollection;
    /**
     * Set to true when the base location equals the fixed FTP host name. It then forces HTTP for
     * the proxy and for downloads in createRepository and createMultiRepository.
     */
    private boolean isDellFTPSite = false;
    private String domainName;
    
	/**
	 * Returns false without downloading when validation fails, the catalog file is absent or the
	 * target path is not a directory.
	 */
	public boolean createRepository(ArrayList<UpdateInformation> updateList, String catalogPath, String targetPath){

		boolean status = false;
		
		// Validates again so that the proxy list and authentication object match the current
		// fields, and so that a missing target folder is created.
		if(!validateAndCreateAuthenticationParamters()){
			return status;
		}
		
		File catalogFile = new File(catalogPath);
		if (!catalogFile.exists()){
			logger.log(Level.INFO, "Catalog File "+catalogPath+" doesn't exists");
			return status;
		}
		
		File targetLoc = new File(targetPath);
		if(!targetLoc.isDirectory()){
			logger.log(Level.INFO, "Target Directory " +targetPath+ "doesn't exists or not a directory");
			return status;
		}
		
		DCMManifest catalog = new DCMCatalog().parseCatalog(catalogFile);
		
		Collection updList = new ArrayList();
		
		for(UpdateInformation info:updateList){
			// Only UPGRADE and DOWNGRADE actions, in any letter case, are copied. If the list
			// holds neither, createRepository still runs with an empty collection.
			if(info.getUpdateAction().equalsIgnoreCase("UPGRADE") || info.getUpdateAction().equalsIgnoreCase("DOWNGRADE")){
				// Uses the same field mapping as convertToDCM: the name becomes the default-locale
				// string, and criticality goes through DCMCriticality.getEnumeration.
				DCMUpdateInformation dcmInfo = new DCMUpdateInformation();
				dcmInfo.setCriticality(DCMCriticality.getEnumeration(info.getCriticality()));
				DCMI18NString strName = new DCMI18NString();
				strName.setDefaultLocaleString(info.getName());
				dcmInfo.setName(strName);
				dcmInfo.setPath(info.getPath());
				dcmInfo.setUniqueIdentifier(info.getUniqueIdentifier());
				dcmInfo.setVersion(info.getVersion());
				updList.add(dcmInfo);
			}
		}
		DCMRepository repository = new DCMRepository();
		
		int result;
		
		// The flagged FTP host always downloads over HTTP. Any other host uses the stored protocol
		// as mapped by getDSMProtocolEnum.
		if(isDellFTPSite){
			 result = repository.createRepository(updList, catalog, targetLoc, dsmAuthenticationParamters, proxyCollection, getDSMProtocolEnum("HTTP"));
		}else{
			 result = repository.createRepository(updList, catalog, targetLoc, dsmAuthenticationParamters, proxyCollection, getDSMProtocolEnum(this.downloadProtocol));
		}
		
		
		// DCMRepository signals success with 0, and any other code becomes false.
		if(result ==0){
			return true;
		}else{
			return false;
		}
		
	}
	
    /**
     * Has the same preconditions as createRepository. Each map key gets its own catalog file, and
     * all kept updates are downloaded together into one repository in the same folder.
     */
    public boolean createMultiRepository(Map<String, List<UpdateInformation>> updateMap, String catalogPath, String targetPath){
    	boolean status = false;
    	
    	if(!validateAndCreateAuthenticationParamters()){
			return status;
		}
		
		File catalogFile = new File(catalogPath);
		if (!catalogFile.exists()){
			logger.log(Level.INFO, "Catalog File "+catalogPath+" doesn't exists");
			return status;
		}
		
		File targetLoc = new File(targetPath);
		if(!targetLoc.isDirectory()){
			logger.log(Level.INFO, "Target Directory " +targetPath+ "doesn't exists or not a directory");
			return status;
		}
    	
		DCMManifest catalog = new DCMCatalog().parseCatalog(catalogFile);
		DCMRepository repository = new DCMRepository();
		
		Collection finalUpdateInformationList = new ArrayList(); 
    	
		Set<Entry<String, List<UpdateInformation>>> mapSet = updateMap.entrySet();
    	// Entries run in the map's iteration order. For key "A" the loop writes Catalog_A.xml into
    	// the target folder. An update listed under two keys is added twice to the combined list.
    	for(Entry<String, List<UpdateInformation>> entry: mapSet){
    		String key = entry.getKey();
    		List<UpdateInformation> valList = entry.getValue();
    		Collection updList = new ArrayList();
    		for(UpdateInformation info:valList){
    			if(info.getUpdateAction().equalsIgnoreCase("UPGRADE") || info.getUpdateAction().equalsIgnoreCase("DOWNGRADE")){
    				updList.add(convertToDCM(info));
    			}
    		}
    		// Generate manifest for the catalog of this map entry
    		DCMManifest tempCat = repository.createManifestFromUpdates(updList, catalog);
    		//write Catalog
            DCMCatalogWriter catWriter = new DCMCatalogWriter();
            String fileName = "Catalog_"+key+".xml";
            catWriter.writeCatalog(tempCat, new File(targetLoc + DCMConstants.FILE_PATH_SEPARATOR + fileName));
            
            // Add updates to global updateList
            finalUpdateInformationList.addAll(updList);
    	}
    	
    	// create master repository
    	 int result;		
		// The protocol choice follows the same rule as in createRepository.
		if(isDellFTPSite){
			 result = repository.createRepository(finalUpdateInformationList, catalog, targetLoc, dsmAuthenticationParamters, proxyCollection, getDSMProtocolEnum("HTTP"));
		}else{
			 result = repository.createRepository(finalUpdateInformationList, catalog, targetLoc, dsmAuthenticationParamters, proxyCollection, getDSMProtocolEnum(this.downloadProtocol));
		}
		
		if(result ==0){
			return true;
		}else{
			return false;
		}
    	
    	
    }
    
    /**
     * Differs from createMultiRepository in two ways: the catalog's base location is replaced with
     * the stored baseLocation before any manifest is built, and the final download always uses
     * CIFS, whatever the host flag says.
     */
    public boolean createDRMBasedMultiRepository(Map<String, List<UpdateInformation>> updateMap, String catalogPath, String targetPath){
    	boolean status = false;
    	
    	if(!validateAndCreateAuthenticationParamters()){
			return status;
		}
		
		File catalogFile = new File(catalogPath);
		if (!catalogFile.exists()){
			logger.log(Level.INFO, "Catalog File "+catalogPath+" doesn't exists");
			return status;
		}
		
		File targetLoc = new File(targetPath);
		if(!targetLoc.isDirectory()){
			logger.log(Level.INFO, "Target Directory " +targetPath+ "doesn't exists or not a directory");
			return status;
		}
    	
		DCMManifest catalog = new DCMCatalog().parseCatalog(catalogFile);
		// Change the base location to the DRM location
		catalog.setBaseLocation(baseLocation);
		DCMRepository repository = new DCMRepository();
		
		Collection finalUpdateInformationList = new ArrayList(); 
    	
		Set<Entry<String, List<UpdateInformation>>> mapSet = updateMap.entrySet();
    	for(Entry<String, List<UpdateInformation>> entry: mapSet){
    		String key = entry.getKey();
    		List<UpdateInformation> valList = entry.getValue();
    		Collection updList = new ArrayList();
    		for(UpdateInformation info:valList){
    			if(info.getUpdateAction().equalsIgnoreCase("UPGRADE") || info.getUpdateAction().equalsIgnoreCase("DOWNGRADE")){
    				updList.add(convertToDCM(info));
    			}
    		}
    		// Generate manifest for the catalog of this map entry
    		DCMManifest tempCat = repository.createManifestFromUpdates(updList, catalog);
    		//write Catalog
            DCMCatalogWriter catWriter = new DCMCatalogWriter();
            String fileName = "Catalog_"+key+".xml";
            catWriter.writeCatalog(tempCat, new File(targetLoc + DCMConstants.FILE_PATH_SEPARATOR + fileName));
            
            // Add updates to global updateList
            finalUpdateInformationList.addAll(updList);
    	}
    	
    	// create master repository // forced protocol to be CIFS
		int result = repository.createRepository(finalUpdateInformationList, catalog, targetLoc, dsmAuthenticationParamters, proxyCollection, getDSMProtocolEnum("CIFS"));
		if(result ==0){
			return true;
		}else{
			return false;
		}
    	
    }
    
	/**
	 * Builds a fresh record on each call, so separate lists never share record objects.
	 */
	private DCMUpdateInformation convertToDCM(UpdateInformation info){
		DCMUpdateInformation dcmInfo = new DCMUpdateInformation();
		dcmInfo.setCriticality(DCMCriticality.getEnumeration(info.getCriticality()));
		DCMI18NString strName = new DCMI18NString();
		strName.setDefaultLocaleString(info.getName());
		dcmInfo.setName(strName);
		dcmInfo.setPath(info.getPath());
		dcmInfo.setUniqueIdentifier(info.getUniqueIdentifier());
		dcmInfo.setVersion(info.getVersion());
		return dcmInfo;
	}
	
	/**
	 * Must run before any create method, because validation reads the fields stored here. The
	 * validation result here is discarded, and each create method validates again.
	 */
	public void setAuthenticationParamters(String domainName, String userName,  String password, String proxyURL, 
			int proxyPort, String proxyProtocol, String proxyUserName, String proxyPassword, String baseLocation, String targetLocation, String downloadProtocol){
		this.baseLocation = baseLocation;
		this.downloadProtocol = downloadProtocol;
		this.password = password;
		this.proxyPort = proxyPort;
		this.proxyProtocol = proxyProtocol;
		this.proxyURL = proxyURL;
		this.proxyUserName = proxyUserName;
		this.proxyPassword = proxyPassword;
		this.targetLocation = targetLocation;
		this.userName = userName;
		this.domainName = domainName;
		
		// The match is an exact, case-insensitive comparison, so a base location carrying a scheme
		// or path does not set the flag.
		if(this.baseLocation.equalsIgnoreCase("ftp.vendor.example")){
			this.isDellFTPSite = true;
		}
		validateAndCreateAuthenticationParamters();
	}
	
	/**
	 * Returns false when the target location is not a directory after trying to create it. Every
	 * other path returns true.
	 */
	private boolean validateAndCreateAuthenticationParamters(){
		 boolean status = false;
		 DSMProxy myProxy = new DSMProxy();

         // A proxy is used only when the URL, a non-zero port and the protocol are all present.
         // The proxy user name and password are copied even if null.
         if (proxyURL != null && proxyPort != 0 && proxyProtocol != null){
               
                logger.log(Level.INFO, "Proxy credentials are passed so will use proxy to download the file");
                myProxy.setPortNumber(proxyPort);
                
                // The vendor FTP site is always accessed over HTTP
                if(isDellFTPSite){
                	 myProxy.setProtocol(DSMProtocolEnum.valueOf("HTTP"));
                }else{
                	 // The protocol name is upper-cased before DSMProtocolEnum.valueOf, so "http"
                	 // works. A name with no matching constant throws IllegalArgumentException.
                	 myProxy.setProtocol(DSMProtocolEnum.valueOf(proxyProtocol.toUpperCase())); 
                }           
                
                myProxy.setURL(proxyURL);

                myProxy.setProxyUserName(proxyUserName);
                myProxy.setProxyPassword(proxyPassword);
          }else{
                logger.log(Level.INFO, "Proxy credentials are not passed so will not use proxy to download the file");
                myProxy = null;
          }
          
          dsmProxy = myProxy;
         

         File dest  = new File(targetLocation);
         
         // mkdirs also creates missing parents. Its result is not checked here; the isDirectory
         // test below catches a failed creation.
         if(!dest.exists()){
        	 dest.mkdirs();
         }
         
         if(!dest.isDirectory()){
        	 logger.log(Level.INFO, "Given target folder is not a directory");
        	 return status;
         }
         
         DSMDomainAuthenticationParameters repositoryAuthenticationParameters = new DSMDomainAuthenticationParameters();
         
         // Credentials are set only when both are non-null and the user name is non-empty, so an
         // empty password is still accepted.
         if (userName != null && password != null && !userName.isEmpty()){
                      repositoryAuthenticationParameters.setUserName(userName);
                      repositoryAuthenticationParameters.setPassword(password);
         }
         // The domain name is applied on its own, even when no user credentials were set.
         if(this.domainName != null){
        	 repositoryAuthenticationParameters.setDomainName(this.domainName);
         }
         
         dsmAuthenticationParamters = repositoryAuthenticationParameters;



         ArrayList collProxy = new ArrayList();
         // When no proxy is configured, myProxy is null here, so the list holds one null element
         // instead of being empty.
         collProxy.add(myProxy);

         proxyCollection = collProxy;
		return true;
	}

	/**
	 * Matching is exact and case-sensitive. "FTP" gives FTP, "HTTP" and "HTTPS" both give HTTP,
	 * and "CIFS" gives CIFS. Anything else, such as "ftp", falls through to FTP.
	 */
	private DSMProtocolEnum getDSMProtocolEnum(String protocol){
		DSMProtocolEnum protocolEnum = null;
		switch(protocol){
			case "FTP":
					protocolEnum = DSMProtocolEnum.FTP;
					break;
			case "HTTP":
				protocolEnum = DSMProtocolEnum.HTTP;
				break;
			case "HTTPS":
				protocolEnum = DSMProtocolEnum.HTTP;
				break;
			case "CIFS":
				protocolEnum = DSMProtocolEnum.CIFS;
				break;
			default:
				protocolEnum = DSMProtocolEnum.FTP;
		}
		return protocolEnum;
	}
	

}
