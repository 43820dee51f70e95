/*
 * Builds a RepoDetail for a catalog file on a Windows share from an UpdateSource. The entry method
 * trims and checks the source location, pulls the catalog file name out with a regex, splits the
 * UNC path into host, mount point and share name, and records the directory. It then fills in the
 * share credentials from the first credential of the source's connection profile. The two private
 * helpers only write into the RepoDetail passed to them, and the credential step runs after the
 * location has been parsed. Each failure is raised as a RuntimeSpectreException carrying an error
 * ID and one attribute.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

public class RepoDetailUtility {
	private static Logger logger = Logger.getLogger(RepoDetailUtility.class);
	/**
	 * Overwritten from the Spring context on each call to getRepoLocationInfoAndCredentialsForRM,
	 * so a value given through the setter is replaced before setWindowsCredentialForRM uses it.
	 */
	private ConnectionProfileMgr connectionProfileMgr;

	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(
			ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	/**
	 * Static, so it is shared by every instance and reassigned on each call to
	 * getRepoLocationInfoAndCredentialsForRM.
	 */
	protected static ApplicationContext appContext;

	public RepoDetail getRepoLocationInfoAndCredentialsForRM(
			UpdateSource updateSource) throws Exception {
		logger
				.debug("Entering the Method getRepoLocationInfoAndCredentialsForRM()");
		appContext = SpringUtil.getApplicationContext();

		logger.info("Obtained App context = " + appContext);

		connectionProfileMgr = (ConnectionProfileMgr) appContext
				.getBean("tetrisConnectionProfileMgr");
		RepoDetail repoDetail = new RepoDetail();

		String sourceLocation = updateSource.getSourceLocation();
		// Trimmed so leading or trailing blanks do not end up in the host or file name; a null
		// location is rejected just below with error 700002 and attribute catalogFileLocation.
		String catalogFileAbsoluteLocation = sourceLocation == null ? null
				: sourceLocation.trim();

		if (catalogFileAbsoluteLocation == null) {
			logger.debug("catalog File Location is null");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(700002); // catalog file location can not be null
			exception.addAttribute("catalogFileLocation");
			throw exception;
		}
		repoDetail.setCatalogFileLocation(catalogFileAbsoluteLocation);
		repoDetail.setShareType(2);
		logger.info("Absolute location of catalog file is :"
				+ repoDetail.getCatalogFileLocation());

		try {
			// Captures the trailing file name ending in .xml in any letter case; \w takes only
			// letters, digits and underscore, so for "\\server\share\dir\Catalog.xml" the group is
			// "Catalog.xml".
			String regexForCatalogFile = "([\\w]+\\.[xX][mM][lL])$";
			Pattern patternForCatalogFile = Pattern
					.compile(regexForCatalogFile);
			Matcher matcherForCatalogFile = patternForCatalogFile
					.matcher(catalogFileAbsoluteLocation);
			if (matcherForCatalogFile.find()) {
				String catalogName = matcherForCatalogFile.group(1);
				repoDetail.catalogFileName = matcherForCatalogFile.group(1);
				logger.info("catalog file name is: " + repoDetail.catalogFileName);
				// Host, mount point and share name are parsed only when a catalog name was found;
				// otherwise the name falls back to Catalog.xml and those share fields stay unset.
				setRepoLocationInfoForRM(catalogFileAbsoluteLocation,
						catalogName, repoDetail);
			} else {
				repoDetail.catalogFileName = "Catalog.xml";
			}

			// Keeps everything up to and including the last backslash, e.g. "\\server\share\dir\";
			// with no backslash lastIndexOf gives -1 and the directory becomes the empty string.
			int lastIndexOf = catalogFileAbsoluteLocation.lastIndexOf('\\');
			String dirLocation = catalogFileAbsoluteLocation.substring(0,
					lastIndexOf + 1);
			logger.info("dirLocation :" + dirLocation);
			repoDetail.catalogDirectory = dirLocation;
		} catch (Exception e) {
			logger.debug("Exception While setting the Repo Information");
			throw e;
		}
		setWindowsCredentialForRM(repoDetail, updateSource);
		logger
				.debug("Exiting the Method getRepoLocationInfoAndCredentialsForRM()");

		return repoDetail;
	}// end of getRepoLocationInfoAndCredentialsForRM

	/**
	 * Expects a UNC path of the form \\host\share[\...]\name, where catalogFileName is the tail of
	 * that path. For "\\server\share\dir\Catalog.xml", the backslash after the host is at index 8,
	 * so shareIPAddr is "server". The name starts at 19, so the middle part is substring(9, 18) =
	 * "share\dir". Because it holds a backslash, mountPoint becomes "share" and shareName "dir".
	 * With one segment, as in "\\server\share\Catalog.xml", shareName is "share" and mountPoint is
	 * left unset.
	 */
	private void setRepoLocationInfoForRM(String catalogFileAbsoluteLocation,
			String catalogFileName, RepoDetail repoDetail) throws Exception {


		if (catalogFileAbsoluteLocation == null) {
			logger.debug("catalogFileAbsoluteLocation is null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(700002); // catalog file location can not be null
			exception.addAttribute("catalogFileAbsoluteLocation");
			throw exception;
		}
		if (catalogFileName == null) {
			logger.debug("catalogFileName is null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(700002); // catalog file name can not be null
			exception.addAttribute("catalogFileName");
			throw exception;
		}

		// lastIndexOf picks the final occurrence when the name also appears earlier in the path;
		// the -1 used below drops the backslash in front of it.
		int indexofCatalogFileName = catalogFileAbsoluteLocation
				.lastIndexOf(catalogFileName);
		// The search starts at index 2 to skip the two leading backslashes of a UNC path.
		int startIndexOfShareNameWithMountPoint = catalogFileAbsoluteLocation
				.indexOf("\\", 2);

		repoDetail.shareIPAddr = catalogFileAbsoluteLocation.substring(2,
				startIndexOfShareNameWithMountPoint);

		logger.info("share ip address is :" + repoDetail.shareIPAddr);
		String shareNameWithMountPoint = catalogFileAbsoluteLocation
				.substring(startIndexOfShareNameWithMountPoint + 1,
						(indexofCatalogFileName - 1));
		if (shareNameWithMountPoint.contains("\\")) {
			repoDetail.mountPoint = shareNameWithMountPoint.substring(0,
					shareNameWithMountPoint.lastIndexOf("\\"));
			repoDetail.shareName = shareNameWithMountPoint
					.substring(shareNameWithMountPoint.lastIndexOf("\\") + 1);
			logger.info("mount point is :" + repoDetail.mountPoint
					+ ", shareName is :" + repoDetail.shareName);

		} else {
			repoDetail.shareName = catalogFileAbsoluteLocation.substring(
					startIndexOfShareNameWithMountPoint + 1,
					(indexofCatalogFileName - 1));
			logger.info("share name is :" + repoDetail.shareName);
		}
	}// end of setRepoLocationInfoForRM

	/**
	 * Uses only the first credential in the profile and requires its parameters XML to parse into
	 * CredentialParams with a Windows section. Every missing piece throws RuntimeSpectreException
	 * with SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE. The attribute is the profile ID, or an empty
	 * attribute when the profile itself is missing.
	 */
	private void setWindowsCredentialForRM(RepoDetail repoDetail,
			UpdateSource updateSource) {

		logger.info("Setting Credential for windows share WITH DOMAIN NAME "
				+ repoDetail.getShareDomainName());

		logger.info("Update Source information is AVAILABLE : "
				+ updateSource.getSourceLocation());
		ConnectionProfile cp = updateSource.getConnectionProfile();
		logger.info("GOT THE CONNECTION PROFILE FROM THE UPDATE SOURCE "
				+ (cp != null ? cp.getName() : null));

		if (cp == null) {
			logger.debug("CP is Null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE
							.getErrorCode());
			exception.addAttribute("");
			logger.warn(exception.getMessage());
			throw exception;
		}
		
		logger.info("NOW CALLING THE GET CREDENTAIL LIST FROM THE OBTAINED CP "
				+ cp.getName());
		List<Credential> credentialList = cp.getCredentialsList();
		logger
				.info("OBTAINED THE CREDENTIAL LIST FROM THE CP WITH NAME : "
						+ cp.getName());
		if ((credentialList != null) && (!credentialList.isEmpty())) {
			logger.info("GET THE GETZERO");
			Credential credentials = credentialList.get(0);
			logger.info("GOT THE GETZERO");

			if (credentials == null) {
				logger.debug("credential is null, throwing exception");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE
								.getErrorCode());
				exception.addAttribute(String.valueOf(cp
						.getConnectionProfileId()));
				logger.warn(exception.getMessage());
				throw exception;
			}
			
			logger.info("GET THE CRED PARAM XML "
					+ credentials.toString());
			
			String credParamXML = credentials.getParametersXml();
			logger.info("GOT THE CRED PARAMS XML");
			
			if ((credParamXML == null) || (credParamXML.isEmpty())) {
				logger
						.debug("credentialParamXML is null or empty, throwing exception");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE
								.getErrorCode());
				exception.addAttribute(String.valueOf(cp
						.getConnectionProfileId()));
				logger.warn(exception.getMessage());
				throw exception;
			}
			
			logger.info("ATTEMPTING TO GET THE CREDENTIAL PARAMS OBJECT"
					);
			
			// Relies on connectionProfileMgr having been fetched from the Spring context by
			// getRepoLocationInfoAndCredentialsForRM before this method runs.
			CredentialParams credParams = connectionProfileMgr
					.getCredentialParamsObject(credParamXML);
			
			logger.info("AFTER ATTEMPTING TO GET THE CREDENTIAL PARAMS OBJECT"
					+ (credParams != null && credParams.getWindows() != null
							? credParams.getWindows().getDomain() : null));
			if ((credParams == null) || (credParams.getWindows() == null)) {
				logger
						.debug("could not get WindowsCredential object from credParams");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE
								.getErrorCode());
				exception.addAttribute(String.valueOf(cp
						.getConnectionProfileId()));
				logger.warn(exception.getMessage());
				throw exception;
			}

			WindowsCredentialDetails wsCred = credParams.getWindows();
			// With a non-empty domain the user name is stored with a domain prefix, e.g. domain
			// "dom" and user "admin" give "dom\admin". Without a domain, the plain user name fills
			// both name fields and shareDomainName is left unset.
			if ((wsCred != null) && (wsCred.getDomain()!= null) && (!wsCred.getDomain().isEmpty())) {
				logger.info("setting WindowsCredential username as: "
						+ wsCred.getDomain() + '\\' + wsCred.getUserName());
				repoDetail.shareUserNameWithDomainPrefix = wsCred.getDomain()
						+ '\\' + wsCred.getUserName();
				repoDetail.shareDomainName = wsCred.getDomain();
				repoDetail.shareUserName = wsCred.getUserName();

			} else if (wsCred != null) {
				logger.debug("setting WindowsCredential username as: "
						+ wsCred.getUserName());
				repoDetail.shareUserNameWithDomainPrefix = wsCred.getUserName();
				repoDetail.shareUserName = wsCred.getUserName();

			}
			// The password is copied whether or not a domain was given.
			repoDetail.sharePassword = wsCred.getPassword();
			logger.info("successfully set the credential for windows share ");

		} else {
			logger.debug("credentialList is null or empty, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE
							.getErrorCode());
			exception.addAttribute(String.valueOf(cp.getConnectionProfileId()));
			logger.warn(exception.getMessage());
			throw exception;
		}
	}// end of setWindowsCredentialForRM
}// end of class
