/*
 * Exposes SOAP operations that back up, restore and check access to appliance data on remote
 * shares, and hands the real work to RestoreService and BackupRestoreService. The CIFS operations
 * all follow one sequence. They load the console connection profile's credential XML by ID and
 * parse it into CredentialParams. They decrypt the Windows password and run
 * SpectreUtils.isValidPath. Then they probe the share through validateConnection before
 * delegating. validateConnection normalises the path with cleanPath and checks for a file when the
 * path ends in .tar.gz, or for a directory otherwise. Exceptions caught inside each operation's
 * try block are rethrown as SpectreFaultMsg built by SpectreSoapFaultFactory.
 */
package com.selnenia.pg.spectre.presentation.webservice.restoredb;

import com.selnenia.pg.spectre.business.backuprestore.BackupRestoreService;
import com.selnenia.pg.spectre.business.backuprestore.RestoreService;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.BackupDatabaseRequest;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.BackupDatabaseResponse;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.RestoreDBAndEnrollRequest;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.RestoreDBAndEnrollResponse;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.RestoreDatabaseRequest;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.RestoreDatabaseResponse;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.TestConnectionRequest;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.TestConnectionResponse;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.service.RestoreDBServicePort;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.samba.smbclient.FileTypeEnum;
import com.selnenia.pg.tetris.business.samba.smbclient.NtlmPasswordAuthentication;
import com.selnenia.pg.tetris.business.samba.smbclient.SmbFile;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.net.MalformedURLException;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * JAX-WS endpoint implementing RestoreDBServicePort; its collaborators are field-injected by
 * Spring, so they are null if the class is built outside the container.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.restoredb.service.RestoreDBServicePort")

public class RestoreDBEndPoint implements RestoreDBServicePort {

	private static final Logger logger = Logger.getLogger(RestoreDBEndPoint.class);
	/**
	 * Separator that cleanPath writes in place of every BACKWARD_SLASH, so UNC paths become the //
	 * form the smb: prefix needs.
	 */
	private static final char FORWARD_SLASH = '/';
	private static final char BACKWARD_SLASH = '\\';

	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	@Autowired
	private RestoreService restoreServiceImpl;

	@Autowired
	private ConnectionProfileRepository connectionProfileRepository;

	@Autowired
	private PasswordHelper passwordHelper;

	@Autowired
	private BackupRestoreService backupRestoreService;

	/**
	 * Exposes the injected RestoreService; the setter below can swap it for another
	 * implementation.
	 */
	public RestoreService getRestoreServiceImpl() {
		return restoreServiceImpl;
	}

	public void setRestoreServiceImpl(RestoreService restoreServiceImpl) {
		this.restoreServiceImpl = restoreServiceImpl;
	}

	/**
	 * Restores from the fixed NFS dump on the given backup appliance, first copying its JSON data,
	 * and returns the status string that restoreDatabase reports.
	 */
	@Override
	public RestoreDBAndEnrollResponse restoreDBAndEnroll(RestoreDBAndEnrollRequest restoreDBAndEnrollRequest)
			throws SpectreFaultMsg {
		logger.info("Restore process is starting from the below appliance IP>>\n"
				+ restoreDBAndEnrollRequest.getBackUpIpAddress());
		RestoreDBAndEnrollResponse restoreDatabaseResponse = new RestoreDBAndEnrollResponse();
		try {
			logger.info("backupShareIPAddressbackupShareIPAddress>>\n" + restoreDBAndEnrollRequest.getBackUpIpAddress());
			String backupShareIPAddress = restoreDBAndEnrollRequest.getBackUpIpAddress();
			String primaryMSFqdn = restoreDBAndEnrollRequest.getScomMSFqdn();
			logger.info("backupShareIPAddressbackupShareIPAddress>>\n" + backupShareIPAddress);
			String nfsPath = backupShareIPAddress + ":/nfsstage/backup/spectreDB_full.dump";
			// Validated with empty domain, user and password, since the NFS location has no share
			// credentials.
			if (!SpectreUtils.isValidPath(nfsPath, "", "", "")) {
				ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_PATH" });
			}
			// A failure while restoring the JSON is only logged, so the database restore below
			// still runs.
			try {
				restoreServiceImpl.restoreJson(backupShareIPAddress);
				logger.info("restored json:");
			} catch (Exception ex) {
				logger.info("Exception while copying scom json");
			}
			String status = restoreServiceImpl.restoreDatabase(backupShareIPAddress, primaryMSFqdn);
			logger.info("statusstatusstatus inside endpoint>>>\n" + status);
			restoreDatabaseResponse.setRestoreStatus(status);
			return restoreDatabaseResponse;

		} catch (Exception ex) {
			logger.error(ex, ex);
			// Any exception, including one from handleInvalidArgs or restoreDatabase, reaches the
			// caller as a SOAP fault carrying ex.toString().
			throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
	}

	/**
	 * Backs up appliance data into a CIFS folder using the Windows credentials stored in the given
	 * console profile, and returns the backup file name.
	 */
	@Override
	public BackupDatabaseResponse backupDatabase(BackupDatabaseRequest backupDatabaseRequest) throws SpectreFaultMsg {
		logger.info("Backup Database Path.....>>" + backupDatabaseRequest.getPath());
		BackupDatabaseResponse backupDatabaseResponse = new BackupDatabaseResponse();
		try {
			// Registers log DB parameters with a null first argument and LogType.APPLIANCE before
			// any share access.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
			// Integer.valueOf throws NumberFormatException for a non-numeric profile ID; the catch
			// below turns that into a fault.
			String consoleCredentialXML = connectionProfileRepository
					.findCredentialsParamXMLByProfileId(Integer.valueOf(backupDatabaseRequest.getConsoleProfileID()));
			CredentialParams cpParams = XmlHelper.xmlToObject(consoleCredentialXML, false,
					CredentialParams.class);
			
			
			
			String shareUserName = cpParams.getWindows().getUserName();
			// The stored profile password is encrypted and must be decrypted before it can
			// authenticate against the share.
			String sharePassword = passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword());
			String shareDomain = cpParams.getWindows().getDomain();

			String backupEncryptionPassword = backupDatabaseRequest.getEncryptionPassword();
			String backupFilePath = backupDatabaseRequest.getPath();
			
			backupFilePath = backupFilePath + "\\\\";
			
			logger.info("CIFS Path.....>> " + backupDatabaseRequest.getPath());
			logger.info("Username.....>> " + shareUserName);
			logger.info("Domain.....>> " + shareDomain);
			logger.info("ConsoleProfileID.....>> " + backupDatabaseRequest.getConsoleProfileID());
			if (!SpectreUtils.isValidPath(backupFilePath, shareDomain, shareUserName, sharePassword)) {
				ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_PATH" });
			}

			// The share is probed before backupDatabase runs; "Invalid Path" is set on the
			// response before SHARE_PATH is reported.
			if (!validateConnection(backupFilePath, shareDomain, shareUserName, sharePassword)) {
				logger.info("Connection failed with share path : ");
				backupDatabaseResponse.setResponse("Invalid Path");
				ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_PATH" });
			}
			// The final false is passed straight to backupDatabase; the returned name becomes the
			// response text.
			String fileName = backupRestoreService.backupDatabase(backupFilePath, shareDomain, shareUserName,
					sharePassword, backupEncryptionPassword, false);
			logger.info("Backup File Name : " + fileName);
			String complete_msg = FriendlyLogMessage
					.createLogMessage("Appliance data has been backedup successfully", new String[] {});
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, complete_msg);
			backupDatabaseResponse.setResponse(fileName);
			return backupDatabaseResponse;

		} catch (Exception ex) {
			logger.error(ex, ex);
			// The user-facing failure message is logged before the fault is raised, so both the
			// log and the SOAP caller see the failure.
			String complete_msg = FriendlyLogMessage.createLogMessage(
					"Appliance data backup operation has failed." + "Please refer troubleshooting section in user guide for more information.",
					new String[] {});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, complete_msg);
			throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
	}

	/**
	 * Restores appliance data from a backup on a CIFS share, using the stored profile credentials
	 * and the supplied encryption password.
	 */
	@Override
	public RestoreDatabaseResponse restoreApplianceUsingPath(RestoreDatabaseRequest restoreDatabaseRequest) throws SpectreFaultMsg {
		logger.info("restoreApplianceUsingPath .....>>\n" + restoreDatabaseRequest.getPath());
		RestoreDatabaseResponse restoreDatabaseResponse = new RestoreDatabaseResponse();

		try {

			String consoleCredentialXML = connectionProfileRepository
					.findCredentialsParamXMLByProfileId(Integer.valueOf(restoreDatabaseRequest.getConsoleProfileID()));
			CredentialParams cpParams = XmlHelper.xmlToObject(consoleCredentialXML, false,
					CredentialParams.class);

			String shareUserName = cpParams.getWindows().getUserName();
			String sharePassword = passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword());
			String shareDomain = cpParams.getWindows().getDomain();

			String backupEncryptionPassword = restoreDatabaseRequest.getEncryptionPassword();
			// Used unchanged, so a path ending in .tar.gz is probed as a file and any other path
			// as a directory.
			String backupFilePath = restoreDatabaseRequest.getPath();
			logger.info("CIFS Path.....>> " + backupFilePath);
			logger.info("Username.....>> " + shareUserName);
			logger.info("Domain.....>> " + shareDomain);
			if (!SpectreUtils.isValidPath(backupFilePath, shareDomain, shareUserName, sharePassword)) {
				ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_PATH" });
			}

			if (!validateConnection(backupFilePath, shareDomain, shareUserName, sharePassword)) {
				logger.info("Connection failed with share path : ");
				// "Failed" is set only on this local response, which is returned only if
				// handleInvalidArgs does not throw.
				restoreDatabaseResponse.setResponse("Failed");
				ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_PATH" });
			}
			logger.info("calling restore");
			backupRestoreService.restoreDatabase(backupFilePath, shareDomain, shareUserName, sharePassword,
					backupEncryptionPassword);
			logger.info("Restore File Name : " );
			// "Success" is set only after restoreDatabase returns without throwing.
			restoreDatabaseResponse.setResponse("Success");
			return restoreDatabaseResponse;

		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));

		}

	}

	/**
	 * Reports whether the share path is reachable with the profile credentials, as "Success" or
	 * "Failed", instead of raising a fault for an unreachable share.
	 */
	@Override
	public TestConnectionResponse testConnection(TestConnectionRequest testConnectionRequest) throws SpectreFaultMsg {
		logger.info("testConnection .....>>\n" + testConnectionRequest.getPath());
		TestConnectionResponse testConnectionResponse = new TestConnectionResponse();
		// Called outside the try, so an exception here is not converted into SpectreFaultMsg.
		jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
		try {

			String consoleCredentialXML = connectionProfileRepository
					.findCredentialsParamXMLByProfileId(Integer.valueOf(testConnectionRequest.getConsoleProfileID()));
			CredentialParams cpParams = XmlHelper.xmlToObject(consoleCredentialXML, false,
					CredentialParams.class);

			String shareUserName = cpParams.getWindows().getUserName();
			String sharePassword = passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword());
			String shareDomain = cpParams.getWindows().getDomain();

			String backupFilePath = testConnectionRequest.getPath();
			logger.info("CIFS Path.....>> " + backupFilePath);
			logger.info("Username.....>> " + shareUserName);
			logger.info("Domain.....>> " + shareDomain);
			if (!SpectreUtils.isValidPath(backupFilePath, shareDomain, shareUserName, sharePassword)) {
				ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_PATH" });
			}

			// A false result covers both a missing path and any exception inside
			// validateConnection's try, so both end up as "Failed".
			if (validateConnection(backupFilePath, shareDomain, shareUserName, sharePassword)) {
				logger.info("Test Connection Success : ");
				testConnectionResponse.setResponse("Success");

			} else {
				logger.info("Test Connection failed : ");
				String msg = FriendlyLogMessage.createLogMessage(
						"Test connection has failed. Ensure that the remote share is accessible from the OMIMSSC-SCOM appliance and the provided share "
								+ " credentials are correct. If the issue persists, contact the IT administrator for support. ",
						new String[] {});
				// Logged at the user-facing error level so the failure reaches the user as well as
				// the response.
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				testConnectionResponse.setResponse("Failed");
			}

			return testConnectionResponse;

		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));

		}

	}

	/**
	 * Returns true only when the SMB path exists. A path ending in .tar.gz is checked as a FILE,
	 * and any other path as a DIRECTORY. cleanPath runs before the try, so its
	 * MalformedURLException propagates to the caller, while exceptions from SmbFile are logged and
	 * give false.
	 */
	private boolean validateConnection(String path, String shareDomain, String shareUser, String sharePassword) throws MalformedURLException {
		logger.info("validateConnection .....>> " + path);
		String url = cleanPath(path);
		SmbFile sFile = null;

		try {
			// A null domain becomes empty before NtlmPasswordAuthentication is built.
			if (null == shareDomain) {
				shareDomain = "";
			}
			if (url.endsWith(".tar.gz")) {
				NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(shareDomain, shareUser,
						sharePassword);

				String path1 = "smb:" + url;
				logger.info("remote file is path : " + path1);
				sFile = new SmbFile(path1, FileTypeEnum.FILE, auth);
				boolean valid = sFile.exists();
				logger.info("File exists " + path1 + " - status : " + valid);
				return valid;
			} else {

				NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(shareDomain, shareUser,
						sharePassword);

				String path1 = "smb:" + url;
				logger.info("remote directory is " + path1);
				sFile = new SmbFile(path1, FileTypeEnum.DIRECTORY, auth);
				boolean valid = sFile.exists();

				logger.info("Directory exists " + path1 + " - status : " + valid);
				return valid;
			}

		} catch (Exception e) {
			logger.info("Exception in closing remote file : " + e.getMessage());
			return false;
		}

	}

	/**
	 * Converts every backslash to a forward slash and requires the result to start with //. For
	 * example \\srv\share\x becomes //srv/share/x, while C:\x becomes C:/x and is rejected.
	 */
	public static String cleanPath(final String path) throws MalformedURLException {
		String returnValue = null;
		// A null path throws MalformedURLException with no message; an empty string fails the //
		// check instead.
		if (path != null) {
			returnValue = path.replace(BACKWARD_SLASH, FORWARD_SLASH);
			if (!returnValue.startsWith("//")) {

				logger.error("File Path does not start with double slash:" + returnValue);
				throw new MalformedURLException(returnValue);
			}

		} else {
			logger.error("File Path is null or empty");
			throw new MalformedURLException();
		}
		return returnValue;
	}

}
