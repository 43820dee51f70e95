package com.selnenia.pg.spectre.presentation.webservice.update;

import com.selnenia.pg.spectre.business.update.HardwareUpdateServiceImpl;
import com.selnenia.pg.spectre.business.update.entity.ApplicableFile;
import com.selnenia.pg.spectre.business.update.entity.Protocols;
import com.selnenia.pg.spectre.business.update.entity.UpdateBundle;
import com.selnenia.pg.spectre.business.update.entity.UpdateMethods;
import com.selnenia.pg.spectre.business.update.entity.UpdateOperatingSystem;
import com.selnenia.pg.spectre.business.update.entity.UpdateToken;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateDevicePCIInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.spectre.presentation.webservice.update.model.ApplicableFiles;
import com.selnenia.pg.spectre.presentation.webservice.update.model.HardwareUpdateToken;
import com.selnenia.pg.spectre.presentation.webservice.update.model.JobStatus;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateDevice;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdatePlatform;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateSettings;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateStatus;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateStatusInfo;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

import org.apache.commons.lang.NullArgumentException;
import org.apache.log4j.Logger;

/**
 * Has no instance state of its own: the only instance members are the cache getters and setters,
 * which read and write static fields, so a cache set through any instance is seen by every static
 * converter.
 */
public class DTOAssembler
{
	private static Logger log = Logger.getLogger(DTOAssembler.class);
	/**
	 * Maps a real source password to the UUID token handed out for it, so repeated conversions of
	 * the same password return the same token while the entry is cached.
	 */
	private static Cache passwordsCache;
	/**
	 * Inverse of passwordsCache, mapping each issued UUID token back to the real password. Entries
	 * are written only in ConvertUpdatedFilesEntity and read only in UnpackageFileInfo.
	 */
	private static Cache reverseCache;
	
	
	public Cache getPasswordsCache() {
		return passwordsCache;
	}

	/**
	 * Writes the static field, so the last caller to set it wins for the whole class.
	 * ConvertUpdatedFilesEntity and UnpackageFileInfo dereference it without a null check, so it
	 * must be set before either runs.
	 */
	public void setPasswordsCache(Cache passwordsCache) {
		DTOAssembler.passwordsCache = passwordsCache;
	}

	
	public Cache getReverseCache() {
		return reverseCache;
	}

	public void setReverseCache(Cache reverseCache) {
		DTOAssembler.reverseCache = reverseCache;
	}

	/**
	 * Full converted repositories keyed by full file path. It is read and written only inside the
	 * synchronized static methods, which lock on the class; a second conversion with the same path
	 * replaces the earlier entry.
	 */
	private static HashMap<String, UpdateRepository> repositoryHash = new HashMap<String, UpdateRepository>();

	/**
	 * Upgrades an abridged repository returned by ConvertUpdateRepsitoryEntity to the full one
	 * stored under the same full file path; the argument must be non-null.
	 */
	public static synchronized UpdateRepository getFullRepository(final UpdateRepository repository)
	{
		// If we have this repository on file then return it. Otherwise just return the repository
		if (repositoryHash.containsKey(repository.getFullFilePath()))
		{
			return repositoryHash.get(repository.getFullFilePath());
		}
		else
		{
			// An unknown path yields the argument itself, so the caller may get back the abridged
			// object without bundles or files rather than null.
			return repository;
		}

	}

	/**
	 * Same lookup by the raw path string, but an unknown or cleared path yields null, so callers
	 * must check the result.
	 */
	public static synchronized UpdateRepository getFullRepository(final String repositoryStr)
	{
		// If we have this repository on file then return it. Otherwise return null
		if (repositoryHash.containsKey(repositoryStr))
		{
			return repositoryHash.get(repositoryStr);
		}
		else
		{
			return null;
		}

	}

	/**
	 * Convert From Presentation Model to Entity
	 * 
	 * @param token
	 *            update token
	 * @return update token entity
	 * @throws NullArgumentException 
	 */
	public static UpdateToken ConvertHardwareUpdateToken(HardwareUpdateToken token) throws NullArgumentException
	{

		// The list is built before validation, but nothing is attached to the token until both
		// checks pass.
		List<UpdateFileInfo> updateInfo = new ArrayList<UpdateFileInfo>();

		if (token == null)
		{
			throw new NullArgumentException("HardwareUpdateToken");
		}

		// An empty host string is rejected the same way as a null one; a string of spaces passes
		// this check.
		if ((token.getHostnameOrIPAddress() == null) || (token.getHostnameOrIPAddress().equals("")))
		{
			throw new NullArgumentException("HostName or IP Address is Null or Empty");
		}

		UpdateToken updateToken = new UpdateToken();

		updateToken.setHostNameOrAddress(token.getHostnameOrIPAddress());

		// Each file goes through UnpackageFileInfo, which restores token passwords and throws on a
		// missing source path, so one bad file aborts the whole token conversion.
		for (com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateFileInfo info : token.getFileInfo())
		{
			updateInfo.add(UnpackageFileInfo(info));
		}

		updateToken.setFile(updateInfo);

		return updateToken;

	}

	/**
	 * Builds the protocol-side file record from a model file, restoring a real password from
	 * reverseCache when the incoming value is a token issued by ConvertUpdatedFilesEntity. The
	 * info argument must be non-null; a null or empty source path throws NullArgumentException
	 * before anything else is copied.
	 */
	public static UpdateFileInfo UnpackageFileInfo(com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateFileInfo info)
	{

		if ((info.getSourceFilePath() == null) || (info.getSourceFilePath().isEmpty()))
		{
			throw new NullArgumentException("Source file path");
		}

		UpdateFileInfo updateFileInfo = new UpdateFileInfo();
		updateFileInfo.setSourceFilePath(info.getSourceFilePath());
		// A password that is a known token from ConvertUpdatedFilesEntity is turned back into the
		// real value; any other string, including one sent by a client, is used unchanged.
		// reverseCache must be set before this runs.
		// an expired entry is still "in the cache" but get gives null: it counts as unknown
		if (reverseCache.isKeyInCache(info.getSourcePassword()) && reverseCache.get(info.getSourcePassword()) != null)
		{
			updateFileInfo.setSourcePassword(reverseCache.get(info.getSourcePassword()).getObjectValue().toString());
		}
		else
		{
			updateFileInfo.setSourcePassword(info.getSourcePassword());
		}
		// The user name and the remaining descriptive fields are copied one-to-one with no checks.
		updateFileInfo.setSourceUser(info.getSourceUser());

		updateFileInfo.setPackageType(info.getPackageType());
		updateFileInfo.setComponentType(info.getComponentType());
		updateFileInfo.setComponentTypeDisplay(info.getComponentTypeDisplay());
		updateFileInfo.setCriticality(info.getCriticality());
		updateFileInfo.setDescription(info.getDescription());
		updateFileInfo.setDevice(info.getDevice());
		updateFileInfo.setVersion(info.getVersion());
		updateFileInfo.setReleaseDate(info.getReleaseDate());
		updateFileInfo.setReleaseID(info.getReleaseID());

		// A null device list leaves the entity's own device list untouched, and null entries
		// inside the list are skipped rather than copied.
		if (info.getDevices() != null)
		{
			for (UpdateDevice device : info.getDevices())
			{

				if ( device != null) {
					com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateDevice ud = new com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateDevice();
					ud.setDeviceDescription(device.getDeviceDescription());
					ud.setDeviceID(device.getDeviceID());
					// PCI data is optional: with none, the protocol device keeps whatever PCI info
					// it starts with instead of getting a blank record.
					if ( device.getPciInfo() != null ) {
						UpdateDevicePCIInfo pciInfo = new UpdateDevicePCIInfo();
						pciInfo.setDeviceID(device.getPciInfo().getDeviceID());
						pciInfo.setSubDeviceID(device.getPciInfo().getSubDeviceID());
						pciInfo.setVendorID(device.getPciInfo().getVendorID());
						pciInfo.setSubVendorID(device.getPciInfo().getSubVendorID());
						ud.setPciDeviceInfo(pciInfo);
					}
					updateFileInfo.getDevices().add(ud);
				}
			}
		}
		
		// Platforms follow the same rules as devices: a null list or null entries add nothing.
		if (info.getPlatforms() != null)
			for ( UpdatePlatform platform: info.getPlatforms())
				if ( platform != null) {
					com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdatePlatform pf = new com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdatePlatform();
					pf.setBrand(platform.getBrand());
					pf.setDisplay(platform.getDisplay());
					pf.setSystemID(platform.getSystemID());
					updateFileInfo.getPlatforms().add(pf);
			
				}

		return updateFileInfo;
	}

	/**
	 * Builds one UpdateStatus from lifecycle jobs, one status entry per job in input order. A null
	 * list yields a status with no host and no entries added.
	 */
	public static UpdateStatus ConvertToUpdateStatus(List<LifeCycleJob> messages)
	{
		UpdateStatus status = new UpdateStatus();
		if (messages != null)
		{
			for (LifeCycleJob message : messages)
			{
				UpdateStatusInfo info = new UpdateStatusInfo();

				// The host is overwritten on every job, so the result carries the host of the last
				// job in the list.
				status.setHost(message.getHostName());

				// The job status text must be non-null. Checks run in this order and the first
				// keyword found anywhere in the lowercased text wins; for example "Completed
				// successfully" contains "success" and maps to SUCCESS, never reaching the
				// COMPLETED check.
				if (message.getJobStatus().toLowerCase().contains("failed"))
				{
					info.setStatus(JobStatus.FAILED);
				}
				else if (message.getJobStatus().toLowerCase().contains("success"))
				{
					info.setStatus(JobStatus.SUCCESS);
				}
				else if (message.getJobStatus().toLowerCase().contains("scheduled"))
				{
					info.setStatus(JobStatus.SCHEDULED);
				}
				else if (message.getJobStatus().toLowerCase().contains("downloaded"))
				{
					info.setStatus(JobStatus.DOWNLOADED);
				}
				else if (message.getJobStatus().toLowerCase().contains("downloading"))
				{
					info.setStatus(JobStatus.DOWNLOADING);
				}
				else if (message.getJobStatus().toLowerCase().contains("new"))
				{
					info.setStatus(JobStatus.NEW);
				}
				else if (message.getJobStatus().toLowerCase().contains("completed"))
				{
					info.setStatus(JobStatus.COMPLETED);
				}
				else
				{
					// Any status text matching none of the keywords, including an empty string,
					// maps to UNKNOWN.
					info.setStatus(JobStatus.UNKNOWN);
				}

				info.setMessage(message.getMessage());
				info.setUpdateFile(message.getFileName());
				info.setJobId(message.getInstanceID());
				status.getStatusInfo().add(info);
			}
		}
		return status;
	}
	
	 /**
	  * Copies only the header fields of a business repository, leaving bundles and files empty. It
	  * neither reads nor writes repositoryHash, so it needs no lock.
	  */
	 public static UpdateRepository buildAbridgedRepository(com.selnenia.pg.spectre.business.update.entity.UpdateRepository repository) {
			
			UpdateRepository result = new UpdateRepository();
          result.setBaseLocation(repository.getBaseLocation());
          result.setDateTime(repository.getDateTime());
          // the FULL FILE PATH IS REQUIRED and used in the hashmap lookup..
          result.setFullFilePath(repository.getFullFilePath());
          result.setName(repository.getName());
          result.setReleaseID(repository.getReleaseID());
          result.setUniqueID(repository.getUniqueID());
            // the return here is just a sparsely populated item. Future calls utilizing this updaterepository
            // will want to "getFullRepository()" from the cache..
            return result;      	
		}

	/**
	 * Builds the full model repository, keeping only bundles with a supported platform, stores it
	 * in repositoryHash under its full file path, and returns an abridged copy. Callers later use
	 * getFullRepository with that copy or its path to reach the bundles and files.
	 */
	public static synchronized UpdateRepository ConvertUpdateRepsitoryEntity(com.selnenia.pg.spectre.business.update.entity.UpdateRepository repository) {
		 // The map is cleared when the argument is null, and null is returned.
		 if ( repository == null) {
			  // Clear the hash of existing repositories.
			  repositoryHash.clear();
			  return null;
		 }
		// The full result repeats the header copy done by buildAbridgedRepository; both must use
		// the same full file path, or the stored entry cannot be found from the abridged copy.
		UpdateRepository result = new UpdateRepository();
		result.setBaseLocation(repository.getBaseLocation());
		result.setDateTime(repository.getDateTime());
		result.setFullFilePath(repository.getFullFilePath());
		result.setName(repository.getName());
		result.setReleaseID(repository.getReleaseID());
		result.setUniqueID(repository.getUniqueID());
		
        for (UpdateBundle bundleInfo : repository.getBundles())
        {
        	// The bundle is added once if any of its platforms is a supported
        	// server, chassis or IOM.
        	for ( com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdatePlatform currPlatform : bundleInfo.getUpdatePlatforms())
        	{
           		if (  HardwareUpdateServiceImpl.deviceIsSupported( currPlatform.getSystemID() , HardwareUpdateServiceImpl.SH_SUPPORTED_SERVER_LIST )
           		   ||  HardwareUpdateServiceImpl.deviceIsSupported( currPlatform.getSystemID() , HardwareUpdateServiceImpl.SH_SUPPORTED_CHASSIS_LIST )
             	   || HardwareUpdateServiceImpl.deviceIsSupported( currPlatform.getSystemID() , HardwareUpdateServiceImpl.SH_SUPPORTED_IOM_LIST))
        				    
        		{           		       			
           			// The bundle is added to the result before its fields are filled; this works
           			// because the list holds the same object that the following lines populate.
           			com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle bundle = new com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle();
        			result.getUpdateBundles().add(bundle);
        			
        		 
        			bundle.setDateTime(bundleInfo.getDateTime());
        			bundle.setDescription(bundleInfo.getDescription());
        			bundle.setName(bundleInfo.getName());
        			bundle.setReleaseID(bundleInfo.getReleaseID());
        			bundle.setVersion(bundleInfo.getVersion());
        			
        			for (UpdateFileInfo fileInfo : bundleInfo.getFiles())
        			{
        				bundle.getFileInfo().add(ConvertUpdatedFilesEntity(fileInfo));
        			}
        			
        			// Once a bundle qualifies, all of its platforms are copied, including ones
        			// that are not supported.
        			for (com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdatePlatform platformInfo : bundleInfo.getUpdatePlatforms())
        			{
        				UpdatePlatform platform = new UpdatePlatform();
        				bundle.getPlatforms().add(platform);
        				platform.setBrand(platformInfo.getBrand());
        				platform.setDisplay(platformInfo.getDisplay());
        				platform.setSystemID(platformInfo.getSystemID());
        			}
        			
        			for (UpdateOperatingSystem osInfo : bundleInfo.getUpdateOses())
        			{
        				com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateOperatingSystem os = new com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateOperatingSystem();
        				bundle.getUpdateOses().add(os);
        				os.setOsCode(osInfo.getOsCode());
        				os.setOsDisplay(osInfo.getOsDisplay());
        				os.setOsVendor(osInfo.getOsVendor());
        				
        			}
        			// Ends the platform scan for this bundle, so a bundle with several supported
        			// platforms is still added only once; a bundle with no supported platform is
        			// never added.
        			break;
        			
        		}
        	} 
        	
        }

        
        // Top-level repository files are copied without any platform filter, and like bundle files
        // their passwords are replaced by cache tokens.
        for (UpdateFileInfo fileInfo : repository.getFiles())
        {
        	result.getFileInfo().add(ConvertUpdatedFilesEntity(fileInfo));
        }
        // Add this full repository to the hash
        repositoryHash.put(result.getFullFilePath(),result);
        // Only the abridged copy is returned, so bundles and files reach callers only through the
        // map.
        UpdateRepository truncatedRepository = buildAbridgedRepository(repository);
        return truncatedRepository;
	}

	/**
	 * Maps protocol software identities to model ones field by field, keeping input order. The
	 * list must be non-null; an empty list gives an empty result.
	 */
	public static List<com.selnenia.pg.spectre.presentation.webservice.update.model.SoftwareIdentity> convertSoftwareIdentity(
	        List<SoftwareIdentity> identities)
	{
		com.selnenia.pg.spectre.presentation.webservice.update.model.SoftwareIdentity object;
		List<com.selnenia.pg.spectre.presentation.webservice.update.model.SoftwareIdentity> result = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.update.model.SoftwareIdentity>();
		
		for ( SoftwareIdentity identity: identities)
		{
			object = new com.selnenia.pg.spectre.presentation.webservice.update.model.SoftwareIdentity();
			object.setClassifications(identity.getClassifications());
			object.setComponentID(identity.getComponentID());
			object.setComponentType(identity.getComponentType());
			object.setDescription(identity.getDescription());
			object.setDetailedStatus(identity.getDetailedStatus());
			object.setDeviceID(identity.getDeviceID());
			object.setElementName(identity.getElementName());
			object.setIdentityInfoValue(identity.getIdentityInfoValue());
			// Date strings are parsed as XML Schema lexical values. A null or empty string gives a
			// null date, and a non-empty string that is not a valid lexical form makes
			// newXMLGregorianCalendar throw IllegalArgumentException, which ends the whole
			// conversion.
			if ( (identity.getInstallationDate() != null) && !identity.getInstallationDate().isEmpty() )
			{
				try
				{
					// If the factory cannot be created, the exception is caught and the
					// installation date is simply left unset on this object.
					DatatypeFactory df = DatatypeFactory.newInstance();
					object.setInstallationDate(df.newXMLGregorianCalendar(identity.getInstallationDate()));
				}
				catch (DatatypeConfigurationException e)
				{
				}
			}
			else
			{
				object.setInstallationDate(null);
			}
			// InstallDate is a separate field from the parsed installationDate and is copied as
			// is.
			object.setInstallDate(identity.getInstallDate());
			object.setInstanceID(identity.getInstanceID());
			object.setIsEntity(identity.getIsEntity());
			object.setMajorVersion(identity.getMajorVersion());
			object.setManufacturer(identity.getManufacturer());
			object.setMinorVersion(identity.getMinorVersion());
			
			if ( (identity.getReleaseDate() != null) && !identity.getReleaseDate().isEmpty() )
			{
				try
				{
					DatatypeFactory df = DatatypeFactory.newInstance();
					object.setReleaseDate(df.newXMLGregorianCalendar(identity.getReleaseDate()));
				}
				catch (DatatypeConfigurationException e)
				{
				}
			}
			else
			{
				object.setReleaseDate(null);
			}
			object.setRevisionNumber(identity.getRevisionNumber());
			object.setRevisionString(identity.getRevisionString());
			object.setSerialNumber(identity.getSerialNumber());
			object.setStatus(identity.getStatus());
			object.setSubDeviceID(identity.getSubDeviceID());
			object.setSubVendorID(identity.getSubVendorID());
			object.setTargetOperatingSystems(identity.getTargetOperatingSystems());
			object.setTargetOSTypes(identity.getTargetOSTypes());
			object.setVendorID(identity.getVendorID());
			object.setVersionString(identity.getVersionString());
			object.setNextVersionString(identity.getNextVersion());
			result.add(object);
			
		}
		return result;
	}

	/**
	 * Converts model bundles into business bundles, passing each file through UnpackageFileInfo so
	 * token passwords are restored. A null input list yields an empty list; null or empty file,
	 * platform and OS lists add nothing to their bundle.
	 */
	public static List<UpdateBundle>  ConvertUpdateBundles(List<com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle> updateBundles)  {
		
		List<UpdateBundle> allBundles = new ArrayList<UpdateBundle>();
		
		if (updateBundles  != null )
		{
			for ( com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle bundleInfo : updateBundles) {
		
				// Build this bundle
				UpdateBundle bundle = new UpdateBundle();
				bundle.setDateTime(bundleInfo.getDateTime());
                bundle.setDescription(bundleInfo.getDescription());
                bundle.setName(bundleInfo.getName());
                bundle.setReleaseID(bundleInfo.getReleaseID());
                bundle.setVersion(bundleInfo.getVersion());
	            		
				// A file with a null or empty source path throws NullArgumentException from
				// UnpackageFileInfo, discarding every bundle converted so far.
				if (( bundleInfo.getFileInfo() != null) && (!bundleInfo.getFileInfo().isEmpty()))
	            {
	            	for ( com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateFileInfo fileInfo: bundleInfo.getFileInfo())
	            	{
	            		bundle.getFiles().add(UnpackageFileInfo(fileInfo));	            		
	            	}
                }

	            if (( bundleInfo.getPlatforms() != null) && (!bundleInfo.getPlatforms().isEmpty()))
	            {
	            	for ( UpdatePlatform platformInfo : bundleInfo.getPlatforms() )
	            	{
	            		com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdatePlatform platform = new com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdatePlatform();
	            		bundle.getUpdatePlatforms().add(platform);
	            		platform.setBrand(platformInfo.getBrand());
                        platform.setDisplay(platformInfo.getDisplay());
                        platform.setSystemID(platformInfo.getSystemID());
	            	}
	            }
	            
                if (( bundleInfo.getUpdateOses() != null) && (!bundleInfo.getUpdateOses().isEmpty() ))
                {
                	for (com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateOperatingSystem osInfo : bundleInfo.getUpdateOses())
                	{
                		UpdateOperatingSystem os = new UpdateOperatingSystem();
                		bundle.getUpdateOses().add(os);               		
                		os.setOsCode(osInfo.getOsCode());
                		os.setOsDisplay(osInfo.getOsDisplay());
                		os.setOsVendor(osInfo.getOsVendor());	
                	}
                }
				allBundles.add(bundle);
			}
		}
		log.info("Returning bundles");
		return allBundles;		
	
	}

	/**
	 * Performs the same mapping as ConvertUpdateBundles, step for step, including password
	 * restoring through UnpackageFileInfo and the same empty and null handling.
	 */
	public static List<UpdateBundle> ConvertUpdateBundlesOnly(
	        List<com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle> updateBundles) {
		List<UpdateBundle> allBundles = new ArrayList<UpdateBundle>();
		
		if (updateBundles  != null )
		{
			for ( com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle bundleInfo : updateBundles) {
		
				// Build this bundle
				UpdateBundle bundle = new UpdateBundle();
				bundle.setDateTime(bundleInfo.getDateTime());
                bundle.setDescription(bundleInfo.getDescription());
                bundle.setName(bundleInfo.getName());
                bundle.setReleaseID(bundleInfo.getReleaseID());
                bundle.setVersion(bundleInfo.getVersion());
	            		
				if (( bundleInfo.getFileInfo() != null) && (!bundleInfo.getFileInfo().isEmpty()))
	            {
	            	for ( com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateFileInfo fileInfo: bundleInfo.getFileInfo())
	            	{
	            		bundle.getFiles().add(UnpackageFileInfo(fileInfo));	            		
	            	}
                }

	            if (( bundleInfo.getPlatforms() != null) && (!bundleInfo.getPlatforms().isEmpty()))
	            {
	            	for ( UpdatePlatform platformInfo : bundleInfo.getPlatforms() )
	            	{
	            		com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdatePlatform platform = new com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdatePlatform();
	            		bundle.getUpdatePlatforms().add(platform);
	            		platform.setBrand(platformInfo.getBrand());
                        platform.setDisplay(platformInfo.getDisplay());
                        platform.setSystemID(platformInfo.getSystemID());
	            	}
	            }
	            
                if (( bundleInfo.getUpdateOses() != null) && (!bundleInfo.getUpdateOses().isEmpty() ))
                {
                	for (com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateOperatingSystem osInfo : bundleInfo.getUpdateOses())
                	{
                		UpdateOperatingSystem os = new UpdateOperatingSystem();
                		bundle.getUpdateOses().add(os);               		
                		os.setOsCode(osInfo.getOsCode());
                		os.setOsDisplay(osInfo.getOsDisplay());
                		os.setOsVendor(osInfo.getOsVendor());	
                	}
                }
				allBundles.add(bundle);
			}
		}
		log.info("Returning bundles");
		return allBundles;		
	}

	/**
	 * Converts business bundles back to model bundles without any platform filter, unlike the
	 * bundle handling in ConvertUpdateRepsitoryEntity. A null or empty input gives an empty list.
	 */
	public static List<com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle> convertUpdateBundlesEntity(
	        List< UpdateBundle> updatebundles)
	{
		List<com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle> applicableBundles = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle>();
		
		if (( updatebundles != null) && (!updatebundles.isEmpty())) {
            for (UpdateBundle bundleInfo : updatebundles)
            {
            	com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle bundle = new com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle();
            	 bundle.setDateTime(bundleInfo.getDateTime());
            	 bundle.setDescription(bundleInfo.getDescription());
            	 bundle.setName(bundleInfo.getName());
            	 bundle.setReleaseID(bundleInfo.getReleaseID());
            	 bundle.setVersion(bundleInfo.getVersion());
            	
            	if (( bundleInfo.getFiles() != null) && (!bundleInfo.getFiles().isEmpty()))
	            {
	            	for ( UpdateFileInfo fileInfo: bundleInfo.getFiles())
	            	{	 
	            		// Each outgoing file password becomes a UUID token through
	            		// ConvertUpdatedFilesEntity, so the caches must already be set.
	            		bundle.getFileInfo().add(ConvertUpdatedFilesEntity(fileInfo));	            
	            	}
                }

	            if (( bundleInfo.getUpdatePlatforms() != null) && (!bundleInfo.getUpdatePlatforms().isEmpty()))
	            {
	            	for ( com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdatePlatform platformInfo : bundleInfo.getUpdatePlatforms() )
	            	{
	            		UpdatePlatform platform = new UpdatePlatform();
	            		bundle.getPlatforms().add(platform);
	            		platform.setBrand(platformInfo.getBrand());
	            		platform.setDisplay(platformInfo.getDisplay());
	            		platform.setSystemID(platformInfo.getSystemID());
	            		
	            	}
	            }
	            
                if (( bundleInfo.getUpdateOses() != null) && (!bundleInfo.getUpdateOses().isEmpty() ))
                {
                	for (UpdateOperatingSystem osInfo : bundleInfo.getUpdateOses())
                	{
                		com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateOperatingSystem os = new com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateOperatingSystem();
                		bundle.getUpdateOses().add(os);
                		os.setOsCode(osInfo.getOsCode());
                		os.setOsDisplay(osInfo.getOsDisplay());
                		os.setOsVendor(osInfo.getOsVendor());

                	}
                }
                applicableBundles.add(bundle);

            }
        }
			
		return applicableBundles;
	}

	/**
	 * Unpacks only the files of one model bundle, ignoring its platforms and OS list. The bundle
	 * itself must be non-null, while a null or empty file list gives an empty result.
	 */
	public static List<UpdateFileInfo> convertUpdateFiles(com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle updateBundle) {
		List<UpdateFileInfo> updateFiles = new ArrayList<UpdateFileInfo>();

		if (( updateBundle.getFileInfo() != null) && (!updateBundle.getFileInfo().isEmpty()))
        {
        	for ( com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateFileInfo fileInfo: updateBundle.getFileInfo())
        	{
        		updateFiles.add(UnpackageFileInfo(fileInfo));	            		
        	}
        }
		return updateFiles;
	}

	/**
	 * Wraps each applicable file as an ApplicableFiles holding exactly one converted file and one
	 * converted identity, plus the upgrade and downgrade flags. A null or empty input yields an
	 * empty list.
	 */
	public static List<ApplicableFiles> convertAppliacableFilesEntity(
			List<ApplicableFile> applicableFilesFromEntity) {
		
		List<ApplicableFiles> applicableFiles = new ArrayList<ApplicableFiles>();
		ApplicableFiles applicableFile;
		
		if (( applicableFilesFromEntity != null) && (!applicableFilesFromEntity.isEmpty())) {
			for ( ApplicableFile applicableFileFromEntity : applicableFilesFromEntity) {
				applicableFile = new ApplicableFiles();
				
				// The entity's file and identity must be non-null, since both converters
				// dereference their argument without checks.
				applicableFile.getFileInfo().add(ConvertUpdatedFilesEntity(applicableFileFromEntity.getFile()));
				applicableFile.getSoftwareIdentity().add(ConvertSoftwareIdentityEntity(applicableFileFromEntity.getIdentity()));
				applicableFile.setUpgrade(applicableFileFromEntity.isUpgrade());
				applicableFile.setDowngrade(applicableFileFromEntity.isDowngrade());
				applicableFiles.add(applicableFile);
			}
			
		}
		return applicableFiles;
	}

	
	/**
	 * Builds the model file from a protocol file record, replacing the real password with a UUID
	 * token. Example: the first call with password P creates token u and stores P to u and u to P;
	 * a later call with P returns u again; and UnpackageFileInfo given u restores P.
	 */
	public static com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateFileInfo ConvertUpdatedFilesEntity(UpdateFileInfo fileInfo) {
		com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateFileInfo file = new com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateFileInfo();
		
        file.setComponentType(fileInfo.getComponentType());
        file.setComponentTypeDisplay(fileInfo.getComponentTypeDisplay());
        file.setCriticality(fileInfo.getCriticality());
        file.setDescription(fileInfo.getDescription());
        file.setDevice(fileInfo.getDevice());
        file.setPackageType(fileInfo.getPackageType());
        file.setReleaseDate(fileInfo.getReleaseDate());
        file.setReleaseID(fileInfo.getReleaseID());
        file.setSourceFilePath(fileInfo.getSourceFilePath());
        // The variable starts holding the real password and ends holding the token that is sent
        // out.
        String encryptedPassword = fileInfo.getSourcePassword();
        // The password is swapped for a random UUID token before it leaves this layer.
        // passwordsCache maps the real value to the token so the same password always yields the
        // same token while the entry lives, and reverseCache maps the token back so
        // UnpackageFileInfo can restore the real value.
        // an expired entry is still "in the cache" but get gives null: a new token is handed out
        if (passwordsCache.isKeyInCache(encryptedPassword) && passwordsCache.get(encryptedPassword) != null)
        {
        	encryptedPassword = passwordsCache.get(encryptedPassword).getValue().toString();
        }
        else
        {
            // Both caches are written together, so every issued token has a reverse entry at the
            // moment it is created; how long each entry lasts depends on the two caches' own
            // settings.
            String uuid = UUID.randomUUID().toString();
        	Element cacheEntry = new Element(encryptedPassword, uuid);
        	Element reverseEntry = new Element(uuid, encryptedPassword);
            passwordsCache.put(cacheEntry);
              // store reverse lookup cache entry
            reverseCache.put(reverseEntry);
            encryptedPassword = uuid;
        }
        file.setSourcePassword(encryptedPassword);
        file.setSourceUser(fileInfo.getSourceUser());
        file.setVersion(fileInfo.getVersion());

        // Every copied device gets a PCI record; when the entity has none, a record of empty
        // strings is attached, so model devices never carry a null PCI info.
        if (( fileInfo.getDevices() != null) && (!fileInfo.getDevices().isEmpty()))
        {
        	for (com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateDevice deviceInfo : fileInfo.getDevices())
        	{
        		UpdateDevice device = new UpdateDevice();        		
        		file.getDevices().add(device);
        			
        		device.setDeviceDescription(deviceInfo.getDeviceDescription());
        		device.setDeviceID(deviceInfo.getDeviceID());
        		if ( deviceInfo.getPciDeviceInfo() != null )
        		{
	        		com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateDevicePCIInfo pciInfo = new com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateDevicePCIInfo();
	        		pciInfo.setDeviceID(deviceInfo.getPciDeviceInfo().getDeviceID());
	        		pciInfo.setSubDeviceID(deviceInfo.getPciDeviceInfo().getSubDeviceID());
	        		pciInfo.setVendorID(deviceInfo.getPciDeviceInfo().getVendorID());
	        		pciInfo.setSubVendorID(deviceInfo.getPciDeviceInfo().getSubVendorID());
	        		device.setPciInfo(pciInfo);
        		}
        		else
        		{
	        		// Empty strings stand in for each PCI id here, so clients see an empty record
	        		// rather than a missing one.
	        		com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateDevicePCIInfo pciInfo = new com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateDevicePCIInfo();
	        		pciInfo.setDeviceID("");
	        		pciInfo.setSubDeviceID("");
	        		pciInfo.setVendorID("");
	        		pciInfo.setSubVendorID("");
	        		device.setPciInfo(pciInfo);
        		}	
        	}		
        }
    		// Platforms are copied whether or not the file has devices.
    		if (  ( fileInfo.getPlatforms() != null) && ( !fileInfo.getPlatforms().isEmpty()))	 
    		{				
	    		for ( com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdatePlatform platformInfo : fileInfo.getPlatforms() )
	    		{
	    			UpdatePlatform platform = new UpdatePlatform();
	    			file.getPlatforms().add(platform);
	    			platform.setBrand(platformInfo.getBrand());
	    			platform.setDisplay(platformInfo.getDisplay());
	    			platform.setSystemID(platformInfo.getSystemID());
	        	}
    		}
  
        return file;
	}
	

	/**
	 * Maps a single identity with the same field mapping and date parsing as
	 * convertSoftwareIdentity. The identity must be non-null.
	 */
	public static com.selnenia.pg.spectre.presentation.webservice.update.model.SoftwareIdentity ConvertSoftwareIdentityEntity(SoftwareIdentity identity) {
		
		com.selnenia.pg.spectre.presentation.webservice.update.model.SoftwareIdentity object;
		object = new com.selnenia.pg.spectre.presentation.webservice.update.model.SoftwareIdentity();
		object.setClassifications(identity.getClassifications());
		object.setComponentID(identity.getComponentID());
		object.setComponentType(identity.getComponentType());
		object.setDescription(identity.getDescription());
		object.setDetailedStatus(identity.getDetailedStatus());
		object.setDeviceID(identity.getDeviceID());
		object.setElementName(identity.getElementName());
		object.setIdentityInfoValue(identity.getIdentityInfoValue());
		// Null or empty date text gives null; invalid lexical text throws IllegalArgumentException
		// from the factory, and a factory configuration failure leaves the date unset.
		if ( (identity.getInstallationDate() != null) && !identity.getInstallationDate().isEmpty() )
		{
			try
			{
				DatatypeFactory df = DatatypeFactory.newInstance();
				object.setInstallationDate(df.newXMLGregorianCalendar(identity.getInstallationDate()));
			}
			catch (DatatypeConfigurationException e)
			{
			}
		}
		else
		{
			object.setInstallationDate(null);
		}
		object.setInstallDate(identity.getInstallDate());
		object.setInstanceID(identity.getInstanceID());
		object.setIsEntity(identity.getIsEntity());
		object.setMajorVersion(identity.getMajorVersion());
		object.setManufacturer(identity.getManufacturer());
		object.setMinorVersion(identity.getMinorVersion());
		
		if ( (identity.getReleaseDate() != null) && !identity.getReleaseDate().isEmpty() )
		{
			try
			{
				DatatypeFactory df = DatatypeFactory.newInstance();
				object.setReleaseDate(df.newXMLGregorianCalendar(identity.getReleaseDate()));
			}
			catch (DatatypeConfigurationException e)
			{
			}
		}
		else
		{
			object.setReleaseDate(null);
		}
		object.setRevisionNumber(identity.getRevisionNumber());
		object.setRevisionString(identity.getRevisionString());
		object.setSerialNumber(identity.getSerialNumber());
		object.setStatus(identity.getStatus());
		object.setSubDeviceID(identity.getSubDeviceID());
		object.setSubVendorID(identity.getSubVendorID());
		object.setTargetOperatingSystems(identity.getTargetOperatingSystems());
		object.setTargetOSTypes(identity.getTargetOSTypes());
		object.setVendorID(identity.getVendorID());
		object.setVersionString(identity.getVersionString());
		object.setNextVersionString(identity.getNextVersion());

		
		return object;
	}

	/**
	 * Builds the outgoing settings model from the business settings, filling defaults and clearing
	 * fields that the chosen update method does not use. The share password is never sent back as
	 * its real value.
	 */
	public static UpdateSettings fromUpdateSettingsToUpdateSettingsDTO(com.selnenia.pg.spectre.business.update.entity.UpdateSettings settings)
	{
		UpdateSettings result = new UpdateSettings();
		
		// A null protocol defaults to HTTP. The business value is carried over by constant name
		// through valueOf, so both Protocols enums must declare the same names, or valueOf throws
		// IllegalArgumentException.
		String strProtocol = Protocols.HTTP.name();
		if ( settings.getProtocol() != null) {
		
		  strProtocol = settings.getProtocol().name(); 
		  }
		
		// Same name-based mapping as for the protocol; a null update method becomes
		// STAGED_REPOSITORY in the result.
		com.selnenia.pg.spectre.presentation.webservice.update.model.Protocols protocol =
				com.selnenia.pg.spectre.presentation.webservice.update.model.Protocols.valueOf(strProtocol);
		result.setProtocol(protocol);
		
		String strUpdateMethod = UpdateMethods.STAGED_REPOSITORY.name();
		if ( settings.getUpdateMethod() != null) {
			
			strUpdateMethod = settings.getUpdateMethod().name();
		}
		
		com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateMethods updateMethod =
				com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateMethods.valueOf( strUpdateMethod );
		result.setUpdateMethod(updateMethod);
		result.setShareDomain(settings.getShareDomain());
		result.setShareUser(settings.getShareUsername());
		result.setSharePath(settings.getSharePath());
		// A null or blank URL is replaced by the online catalog site with a fixed catalog path
		// appended, and the default is written back into the argument as well as into the result.
		if ((settings.getUrl() == null) || (settings.getUrl().trim().equals(""))) {
			
			settings.setUrl(HardwareUpdateServiceImpl.getOnlineCatalogSite("ftp.vendor.example") + "/catalog/catalog.xml.gz");
			
		}
		result.setUrl(settings.getUrl());
		// The outgoing share password is always blanked, whatever the stored value.
		result.setSharePassword("");	
		
		// The method checks below read the argument, not the defaulted result, so a null update
		// method shows as STAGED_REPOSITORY but keeps both the share fields and the URL.
		if ( settings.getUpdateMethod() == UpdateMethods.DELL_ONLINE ) {
			result.setShareDomain(null);
			result.setShareUser(null);
			result.setSharePath(null);
			result.setSharePassword(null);

		}
		else if ( settings.getUpdateMethod() == UpdateMethods.SHARED_REPOSITORY ) {
			// A shared-repository setting sends no URL, even when one was just defaulted above.
			result.setUrl(null);

		}
		
		// For an NFS share path, blank out the username and domain.
		if ( SpectreUtils.isNFSPath(settings.getSharePath())) {
			result.setShareUser("");
			result.setShareDomain("");
			
		}
		
		
		return result;	
	}
	
	/**
	 * Converts incoming settings into the business entity with the same HTTP and STAGED_REPOSITORY
	 * defaults, copying the share fields, including the password, unchanged. Unlike the outbound
	 * converter, it clears nothing per update method and does nothing for NFS paths.
	 */
	public static com.selnenia.pg.spectre.business.update.entity.UpdateSettings fromUpdateSettingsDTOToUpdateSettings(UpdateSettings settings)
	{
		com.selnenia.pg.spectre.business.update.entity.UpdateSettings result =
				new com.selnenia.pg.spectre.business.update.entity.UpdateSettings();
		
		// Again the DTO enum is matched to the business enum by constant name, so any name missing
		// on the business side makes valueOf throw IllegalArgumentException.
		String strProtocol = Protocols.HTTP.name();
		if ( settings.getProtocol() != null) {
		
		  strProtocol = settings.getProtocol().name(); 
		  }
		
		Protocols protocol =
				Protocols.valueOf(strProtocol);
		result.setProtocol(protocol);
		
		String strUpdateMethod = UpdateMethods.STAGED_REPOSITORY.name();
		if ( settings.getUpdateMethod() != null) {
			
			strUpdateMethod = settings.getUpdateMethod().name();
		}
		
		UpdateMethods updateMethod =
				UpdateMethods.valueOf( strUpdateMethod );
		result.setUpdateMethod(updateMethod);
		result.setShareDomain(settings.getShareDomain());
		result.setSharePassword(settings.getSharePassword());
		result.setShareUsername(settings.getShareUser());
		result.setSharePath(settings.getSharePath());
		// A blank URL gets the same online catalog default, written into the incoming DTO before
		// it is copied into the result.
		if ((settings.getUrl() == null) || (settings.getUrl().trim().equals(""))) {
			
			settings.setUrl(HardwareUpdateServiceImpl.getOnlineCatalogSite("ftp.vendor.example") + "/catalog/catalog.xml.gz");
			
		}
		result.setUrl(settings.getUrl());	
		return result;	
	}
	
	
}
