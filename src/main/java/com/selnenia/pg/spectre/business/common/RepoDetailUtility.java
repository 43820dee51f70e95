/*
 * Turns an update source's UNC catalog path into a RepoDetail and fills in Windows share
 * credentials from the source's connection profile. The public entry point,
 * getRepoLocationInfoAndCredentialsForRM, works in four steps. It looks up the connection profile
 * manager from the Spring context and validates each backslash-separated path segment. It then has
 * setRepoLocationInfoForRM cut the path into host, mount point and share name. Finally it has
 * setWindowsCredentialForRM decode the first credential of the profile. Each validation failure is
 * reported as a RuntimeSpectreException with an error id.
 */
package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.spectre.business.fwupdate.RepoDetail;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WindowsCredentialDetails;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * Utility class for Repo Detail Generation
 *
 */
public class RepoDetailUtility {
	private static Logger logger = Logger.getLogger(RepoDetailUtility.class);
	/**
	 * Replaced by the bean lookup on each call to getRepoLocationInfoAndCredentialsForRM, so a
	 * value given through the setter is overwritten before setWindowsCredentialForRM uses it.
	 */
	private ConnectionProfileMgr connectionProfileMgr;
	/**
	 * Static, so the context fetched by one instance is shared by all instances of the class.
	 */
	protected static ApplicationContext appContext;

	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	/**
	 * Function is used to parse the path to the Repository which contains update files
	 * and collects the credential for authentication for that repository location
	 * 
	 * The return type is RepoDetail, a data structure which contains the repository absolute location divided into 
	 * share address, mount point, share name, file name and credential.
	 * 
	 * For a catalog file location of the form \\host\share\mount\point\Catalog.xml the returned object contains
	 * the share address (host), the share name, the mount point, the catalog file name and the catalog directory.
	 *
	 * @param updateSource 
	 * @return RepoDetail
	 * @throws RuntimeSpectreException 
	 */
	public  RepoDetail getRepoLocationInfoAndCredentialsForRM(UpdateSource updateSource) throws RuntimeSpectreException,Exception {
		logger.info("Entering the Method getRepoLocationInfoAndCredentialsForRM()");
		appContext = SpringUtil.getApplicationContext();
		logger.info("Obtained App context = "+appContext);
		// Must run before setWindowsCredentialForRM, which calls getCredentialParamsObject on this
		// field.
		connectionProfileMgr = (ConnectionProfileMgr) appContext.getBean("tetrisConnectionProfileMgr");
		
		boolean isInvalid = false;
		RepoDetail repoDetail = new RepoDetail();
		
			// Surrounding whitespace is trimmed. An absent location is rejected with error 700002
			// naming the catalogFileLocation attribute.
			String catalogFileAbsoluteLocation = updateSource.getSourceLocation() == null ? null : updateSource.getSourceLocation().trim();
			if (catalogFileAbsoluteLocation == null){
				logger.debug("catalog File Location is null");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(700002);
				exception.addAttribute("catalogFileLocation");
				throw exception;
			}
			
			repoDetail.setCatalogFileLocation(catalogFileAbsoluteLocation);
			// The share type is set to 2 for every source, whatever the path looks like.
			repoDetail.setShareType(2);
		
			logger.info("Absolute location of catalog file is:"+repoDetail.getCatalogFileLocation());

		try {
			
			// The regex matches one literal backslash, so \\host\share\Catalog.xml yields the
			// segments "", "", "host", "share" and "Catalog.xml".
			String[] filePaths = catalogFileAbsoluteLocation.split("\\\\");
			// Each segment is scanned for the reserved characters, space included. The break only
			// leaves the inner loop, and once isInvalid is set it stays set. A backslash can never
			// match here because split has already removed them.
			for (int i = 0; i < filePaths.length; i++) {
				final char[] charArray = {'<', '>', ':', '\"', '/', '\\', '|', '?', '*',' '};
				for (int j = 0; j < charArray.length; j++) {
					if (filePaths[i].indexOf(charArray[j]) >= 0) {
						isInvalid = true;
						break;
					}
				}
			} 
				// An invalid segment aborts with error 700004 before the path is taken apart. This
				// catch and the outer one both just log and rethrow it unchanged.
				try{
					 if(isInvalid)
					{
					 	logger.info("space in share folder name, throwing exception");
						RuntimeSpectreException exception = new RuntimeSpectreException();
						exception.setErrorID(700004);
						throw exception;
					} 
			 	}catch (RuntimeSpectreException e) {
					logger.error("added new exception");
					throw e;
				} 
			
		

			// The Catalog File Name Should be the last token of the path
			String fileNameActual = filePaths[filePaths.length - 1];
			// Split drops trailing empty strings, so a path ending in a backslash puts its last
			// directory name here rather than an empty file name.
			repoDetail.catalogFileName = fileNameActual;
			setRepoLocationInfoForRM(catalogFileAbsoluteLocation,fileNameActual, repoDetail);
			// The directory keeps its trailing separator. For \\host\share\mnt\Catalog.xml the
			// last backslash is at 16, so the substring up to 17 is \\host\share\mnt\.
			int lastIndexOf = catalogFileAbsoluteLocation.lastIndexOf('\\');
			String dirLocation = catalogFileAbsoluteLocation.substring(0, lastIndexOf+1);
			logger.info("dirLocation :"+ dirLocation);
			repoDetail.catalogDirectory = dirLocation;

		} catch (Exception e) {
			// Rethrows, so the 700004 exception and any runtime failure from the path slicing
			// reach the caller as they are.
			logger.info("Exception While setting the Repo Information");
			throw e;
		}
		
		// Setting Credentials for Windows Share
	
		setWindowsCredentialForRM(repoDetail, updateSource);
		

		logger.debug("Exiting the Method getRepoLocationInfoAndCredentialsForRM()");
		return repoDetail;
	}
	

	
	/**
	 * Cuts the path at fixed landmarks: the host runs from index 2 to the next backslash, and the
	 * text between that backslash and the file name is split at its last backslash. For
	 * \\host\share\mnt\Catalog.xml the separator is at 6 and the file name at 17. That gives
	 * shareIPAddr host and the middle text share\mnt, hence mountPoint share and shareName mnt.
	 * For \\host\share\Catalog.xml the middle is share, which becomes shareName and leaves
	 * mountPoint unset.
	 */
	private void setRepoLocationInfoForRM(String catalogFileAbsoluteLocation,String catalogFileName, RepoDetail repoDetail) throws Exception {
		
		if(catalogFileAbsoluteLocation == null)		{
			logger.debug("catalogFileAbsoluteLocation is null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(700002);
			exception.addAttribute("catalogFileAbsoluteLocation");
			throw exception;
		}

		if(catalogFileName == null)		{
			logger.debug("catalogFileName is null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(700002);
			exception.addAttribute("catalogFileName");
			throw exception;
		}
		// Position of the file name at the end of the absolute path
		int indexofCatalogFileName = catalogFileAbsoluteLocation.lastIndexOf(catalogFileName);
		// Skip the leading "\\" so the share address ends at the next separator
		int startIndexOfShareNameWithMountPoint = catalogFileAbsoluteLocation.indexOf("\\", 2);
		// If no backslash follows index 2, indexOf returns -1 and substring throws
		// StringIndexOutOfBoundsException.
		repoDetail.shareIPAddr = catalogFileAbsoluteLocation.substring(2, startIndexOfShareNameWithMountPoint);
		logger.info("share ip address is :"+repoDetail.shareIPAddr);
		String shareNameWithMountPoint = catalogFileAbsoluteLocation.substring(startIndexOfShareNameWithMountPoint + 1,
				indexofCatalogFileName - 1);
		if (shareNameWithMountPoint.contains("\\")) {
			// In deeper paths everything before the last middle segment is the mount point:
			// share\a\b gives mountPoint share\a and shareName b.
			repoDetail.mountPoint = shareNameWithMountPoint.substring(0, shareNameWithMountPoint.lastIndexOf("\\"));
			repoDetail.shareName = shareNameWithMountPoint.substring(shareNameWithMountPoint.lastIndexOf("\\") + 1);
			logger.info("mount point is :" + repoDetail.mountPoint + ", shareName is :" + repoDetail.shareName);
		} else {
			repoDetail.shareName = catalogFileAbsoluteLocation.substring(startIndexOfShareNameWithMountPoint + 1,
					indexofCatalogFileName - 1);
			logger.info("share name is :"+repoDetail.shareName);
		}
	}


/**
 * Function used to get the credentials and set in the repodetail
 * @param repoDetail
 * @param updateSource
 */
private void setWindowsCredentialForRM(RepoDetail repoDetail, UpdateSource updateSource)
	{
		logger.info("Setting Credential for windows share WITH DOMAIN NAME "+ repoDetail.getShareDomainName());
		logger.info("Update Source information is AVAILABLE : "+ updateSource.getSourceLocation());
		// Setting the Username and Password of the RepoInfo
		ConnectionProfile cp = updateSource.getConnectionProfile(); 
		// Check Whether CP is Null
		if(cp == null)
		{
			logger.debug("CP is Null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute("");
			logger.warn(exception.getMessage());
			throw exception;
		}
		logger.info("GOT THE CONNECTION PROFILE FROM THE UPDATE SOURCE "+ cp.getName());
		logger.info("NOW CALLING THE GET CREDENTAIL LIST FROM THE OBTAINED CP "+cp.getName());
		// Only the first credential of the list is used. Each missing piece below (list, first
		// entry, parameter XML, Windows section) raises the same connection-profile error id
		// carrying the profile id.
		List<Credential> credentialList = cp.getCredentialsList();
		logger.info("OBTAINED THE CREDENTIAL LIST FROM THE CP WITH NAME : " + cp.getName());
		// Check whether credentialList is Null
		if(credentialList == null || credentialList.isEmpty())
		{
			logger.debug("credentialList is null or empty, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute(String.valueOf(cp.getConnectionProfileId()));
			logger.warn(exception.getMessage());
			throw exception;
		}
		logger.info("GET THE GETZERO");
		Credential credentials =  credentialList.get(0);	
		logger.info("GOT THE GETZERO");
		if (credentials == null)
		{
			logger.debug("credential is null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute(String.valueOf(cp.getConnectionProfileId()));
			logger.warn(exception.getMessage());
			throw exception;
		}
		logger.info("GET THE CRED PARAM XML " + credentials.toString());
		String credParamXML =  credentials.getParametersXml();
		logger.info("GOT THE CRED PARAMS XML");
		if(credParamXML == null || credParamXML.isEmpty())
		{
			logger.debug("credentialParamXML is null or empty, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute(String.valueOf(cp.getConnectionProfileId()));
			logger.warn(exception.getMessage());
			throw exception;
		}
		logger.info("ATTEMPTING TO GET THE CREDENTIAL PARAMS OBJECT");
		// Relies on the bean fetched at the start of getRepoLocationInfoAndCredentialsForRM, the
		// only caller of this method.
		CredentialParams credParams =   connectionProfileMgr.getCredentialParamsObject(credParamXML);
		if(credParams == null || credParams.getWindows() == null)
		{
			logger.debug("could not get WindowsCredential object from credParams");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute(String.valueOf(cp.getConnectionProfileId()));
			logger.warn(exception.getMessage());
			throw exception;
		}
		logger.info("AFTER ATTEMPTING TO GET THE CREDENTIAL PARAMS OBJECT"+credParams.getWindows().getDomain());
		WindowsCredentialDetails wsCred =  credParams.getWindows();
		if(wsCred!=null && wsCred.getDomain()!=null && !wsCred.getDomain().isEmpty())
		{
			logger.info("setting WindowsCredential username as: " + wsCred.getDomain()+"\\"+wsCred.getUserName());
			repoDetail.shareUserNameWithDomainPrefix = wsCred.getDomain()+"\\"+wsCred.getUserName();
			repoDetail.shareDomainName = wsCred.getDomain();
			repoDetail.shareUserName = wsCred.getUserName();
		}
		else if(wsCred!=null)
		{
			logger.debug("setting WindowsCredential username as: " + wsCred.getUserName());
			repoDetail.shareUserNameWithDomainPrefix = wsCred.getUserName();
			repoDetail.shareUserName = wsCred.getUserName();
		}
		// The password is copied in both branches.
		repoDetail.sharePassword = wsCred.getPassword();
		logger.info("successfully set the credential for windows share ");
	}


}
