/*
 * Copies every file listed in an update token to a staging share, then pushes the update if at
 * least one file was staged. The staging share is the appliance's own address with the path
 * "/nfsstage/repository"; if that address cannot be found, each file keeps its original source
 * path. After staging, each file's source path points to the staged copy. Files that fail with a
 * malformed URL or most RuntimeSpectreException errors are dropped from the token once the loop
 * ends, while two specific error IDs rethrow and stop the whole run. After each file, whether it
 * succeeds or fails, proxy settings are cleared through a cast of updateService to
 * HardwareUpdateServiceImpl, so that field must hold that implementation.
 */
package com.selnenia.pg.spectre.business.update;

import com.selnenia.pg.tetris.business.update.HardwareUpdateRepository;
import com.selnenia.pg.spectre.business.update.entity.Protocols;
import com.selnenia.pg.spectre.business.update.entity.UpdateSettings;
import com.selnenia.pg.spectre.business.update.entity.UpdateToken;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Stages the update files of a token and then pushes the update
 * 
 */
public class StageUpdateTask implements Runnable {
	private HardwareUpdateService updateService;
	private HardwareUpdateRepository updateRepository;
	private UpdateSettings updateSettings;
	private UpdateToken updateToken;
	private static final Logger log = Logger.getLogger(StageUpdateTask.class);
	private String jobUuid;
	private String host;
	private boolean doReboot;
	private boolean forceReboot;
	private boolean removeFromMaintenanceMode;
	
	/**
	 * The reboot and maintenance-mode flags are used only to build the argument message after a
	 * successful push.
	 */
	public StageUpdateTask(HardwareUpdateService updateService, HardwareUpdateRepository updateRepository, UpdateSettings updateSettings, UpdateToken updateToken, String jobUuid, String host, boolean doReboot, boolean removeFromMaintenanceMode, boolean forceReboot){
		this.updateService = updateService;
		this.updateRepository =updateRepository;
		this.updateSettings = updateSettings;
		this.updateToken = updateToken;
		this.removeFromMaintenanceMode = removeFromMaintenanceMode;
		this.jobUuid = jobUuid;
		this.host = host;
		this.doReboot = doReboot;
		this.forceReboot = forceReboot;
	}
	@Override
	public void run() {

		String protocol = "";

		if (updateSettings.getProtocol() == Protocols.HTTP) {
			protocol = "http://";
		} else if (updateSettings.getProtocol() == Protocols.HTTPS) {
			protocol = "https://";
		} else {
			// This means FTP.
			protocol = "ftp://";
		}
		String msg = "";
		List<UpdateFileInfo> lstFilesToRemove = new ArrayList<UpdateFileInfo>();
		// The file count is turned into a string parameter, so three files give "3".
		LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "STAGING_NUMBER_OF_FILES", new String[] { updateToken.getFile().size() + "" });

		msg = FriendlyLogMessage.createLogMessage("STAGING_FILES_FOR_UPDATE", new String[] { updateToken.getFile().size() + "" });
		log.log(SpectreLogLevel.USER_FACING_INFO, msg);

		//determine which staging location pointed to the common local (to the appliance) storage location
		String stagingLocation = "";
		try{
			stagingLocation = String.format("%s:%s", Utilities.getApplianceIPAddressOnly(), "/nfsstage/repository");
		}
		catch(Exception e){
			log.error("Unable to determine the appliance ip to use the internal share for storage. Using the user's provided share as a staging location instead");
			log.error(e);
		}
		
		
		for (UpdateFileInfo fileInfo : updateToken.getFile()) {
			
			String url = fileInfo.getSourceFilePath();
			try {

				localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "STAGING_STARTED_FOR_FILE", new String[] { url });

				msg = FriendlyLogMessage.createLogMessage("STAGE_STARTED_FOR_FILE", new String[] { url });
				log.log(SpectreLogLevel.USER_FACING_INFO, msg);

				// A user given as "LAB\admin" or "LAB/admin" splits into domain "LAB" and user
				// "admin"; a name with no separator or with two or more separators stays as it is,
				// with an empty domain.
				String userName = fileInfo.getSourceUser();
				String domain = "";
				if (userName != null) {
					String[] values = userName.replace("\\", "/").split("/");
					if (values.length == 2) {
						domain = values[0];
						userName = values[1];
					}
				}
				
				String resultantPath = "";
				// An empty staging location means no download; the file's original path is kept.
				if(!stagingLocation.isEmpty()){
					resultantPath = updateRepository.downloadFileFromURLToSharedLocation(url,  stagingLocation, userName, fileInfo.getSourcePassword(), domain);
				}
				else{
					resultantPath = fileInfo.getSourceFilePath();
				}
				//update our token with the new resolved path
				fileInfo.setSourceFilePath(resultantPath);

				msg = FriendlyLogMessage.createLogMessage("STAGING_SUCCESS_FOR_FILE", new String[] { url });
				log.log(SpectreLogLevel.USER_FACING_INFO, msg);

			} catch (MalformedURLException mfue) {
				log.debug(mfue,mfue);
				//Get the original error string from the response error msg
				String message = parseExceptionMessage(mfue.getMessage());
				// The result reads "<invalid path text> :<detail>", or just the invalid path text
				// when no detail was parsed.
				localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "INVALID_PATH_OR_URL");
				if (message == null || message.equals("")) {
					message = localizedMsg.toString();
				} else {
					message = localizedMsg.toString() + " :" + message;
				}

				// The file is only queued here; it is removed from the token after the loop.
				lstFilesToRemove.add(fileInfo);

				msg = FriendlyLogMessage.createLogMessage("FAILED_STAGING_FILE", new String[] { url, updateSettings.getSharePath(), message });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);

				localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "FAILED_STAGING_FILE", new String[] { url, updateSettings.getSharePath(), message });

			} catch(RuntimeSpectreException rse) {
				log.debug(rse,rse);

				String message = parseExceptionMessage(rse.getMessage());
				// A blank detail becomes "None", so the log parameter is never empty.
				if (message == null || message.equals("")) {
					message = "None";
				}

				// Either of these two error IDs logs the share failure and rethrows, so the
				// remaining files are not staged and no push happens.
				if(rse.getErrorID() == 200262){

					log.debug(rse.getMessage());


					localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "STAGING_FAILED", new String[] { updateSettings.getSharePath() });
					msg = FriendlyLogMessage.createLogMessage("FAILED_STAGING_FILE", new String[] { url, updateSettings.getSharePath(), message });
					log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					msg = FriendlyLogMessage.createLogMessage("STAGING_FAILED_SHARE_ERROR", new String[] { updateSettings.getSharePath(), message });
					log.log(SpectreLogLevel.USER_FACING_ERROR, msg);

					throw rse;
		
				} else if(rse.getErrorID() == 200228){
					log.debug(rse.getMessage());
					localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "STAGING_FAILED", new String[] { updateSettings.getSharePath() });
					msg = FriendlyLogMessage.createLogMessage("FAILED_STAGING_FILE", new String[] { url, updateSettings.getSharePath(), message });
					log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					msg = FriendlyLogMessage.createLogMessage("STAGING_FAILED_SHARE_ERROR", new String[] { updateSettings.getSharePath(), message });
					log.log(SpectreLogLevel.USER_FACING_ERROR, msg);

					throw rse;
		
				} else {
					// Any other error drops only this file, and staging continues with the next
					// one.
					lstFilesToRemove.add(fileInfo);

					msg = FriendlyLogMessage.createLogMessage("FAILED_STAGING_FILE", new String[] { url, updateSettings.getSharePath(), message });
					log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					localizedMsg =  new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "FAILED_STAGING_FILE", new String[] { url, updateSettings.getSharePath(), message });
				}
			}
			finally {
				((HardwareUpdateServiceImpl) updateService).clearProxySettings();
			}

		}

		// Removal waits until after the loop because removing items from the list while the
		// for-each loop walks it would break the iteration.
		for (UpdateFileInfo fileInfo : lstFilesToRemove) {
			updateToken.getFile().remove(fileInfo);
		}

		// When every file failed, only the failure is logged and the update is not pushed.
		if (updateToken.getFile().size() == 0) {
			localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "STAGING_PROCESS_FAILED");
			msg = FriendlyLogMessage.createLogMessage("STAGING_FAILED", new String[] { });
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		} else {
			localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_SUCCESS, "FILES_SUCCESSFULLY_STAGED", new String[] { updateToken.getFile().size() + "" });
			msg = FriendlyLogMessage.createLogMessage("STAGING_COMPLETED", new String[] { "" + updateToken.getFile().size() });
			log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			try {

				updateService.pushUpdate(updateToken, jobUuid, true);
				log.info("Remove From Maintenance Mode is " + removeFromMaintenanceMode);
				// Joins the job id and the three flags with ';', for example
				// "abc;true;false;true".
				String message = String.format("%s;%s;%s;%s", jobUuid, doReboot, forceReboot, removeFromMaintenanceMode);
				localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "ARGUMENT_MSG_ONE", new String[] { message });

			} catch (RuntimeSpectreException rse) {
				// A push failure is logged and not rethrown, so run returns normally.
				log.error(rse,rse);
				log.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_ERROR", new String[] { rse.generateLocalizedMessage().toString() }));
			}
		}

	}

	/**
	 * Returns the trimmed text after the first colon, so "Error: share not found" becomes "share
	 * not found". Null, empty, colon-free text and text whose first colon is at position 0 are
	 * returned as they are.
	 */
	private String parseExceptionMessage(String errorMsg) {
		String message = errorMsg;
		if (message != null && !message.equals("")) {
			int index = message.indexOf(":", 0); // get the location of first :
													// after that will start
													// error.
			if (index > 0) {
				message = message.substring(index + 1).trim();
			}
		}
		return message;
	}
}
