/*
 * Restores the database through RestoreDAO after checking a fixed dump path on the given host,
 * then toggles scheduler triggers by outcome; the DAO's status string is the result.
 */
package com.selnenia.pg.spectre.business.backuprestore;

import com.selnenia.pg.spectre.integration.RestoreDAO;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskSchedulerEndPoint;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class RestoreServiceImpl implements RestoreService {

	private static final Logger log = Logger.getLogger(RestoreServiceImpl.class);

	@Autowired
	private TaskSchedulerEndPoint tsep;

	public TaskSchedulerEndPoint getTsep() {
		return tsep;
	}

	public void setTsep(TaskSchedulerEndPoint tsep) {
		this.tsep = tsep;
	}

	// for db layer
	@Autowired
	private RestoreDAO restoreDAO;

	public RestoreDAO getrestoreDAO() {
		return restoreDAO;
	}

	public void setrestoreDAO(RestoreDAO res) {
		this.restoreDAO = res;
	}

	/* Initiates restore database */
	@Override
	public String restoreDatabase(String backupLocationIP) {
		// The built path is only validated; for "hostA" it is
		// "hostA:/nfsstage/backup/spectreDB_full.dump", yet the DAO receives just "hostA".
		String backupFileLocation = backupLocationIP
				+ ":/nfsstage/backup/spectreDB_full.dump";
		String statusRestore = "false";
		Boolean filePathFlag = SpectreUtils.isValidPath(backupFileLocation, "",
				"", "");
		if (filePathFlag) {

			try {
				statusRestore = restoreDAO.restoreDatabase(backupLocationIP);

				// Only a case-insensitive "true" turns triggers off; a null status throws here and
				// lands in the catch.
				if (statusRestore.equalsIgnoreCase("true")) {
					// Turn off the scheduler triggers
					tsep.turnOffSchedulerTriggers();
				}
			} catch (Exception e) {
				
				// Any failure from the DAO or trigger call turns triggers on before rethrowing.
				tsep.turnOnSchedulerTriggers();
				
				log.info("came here inside initial excep >>\n" + e);

				throw e;
			}

		} else

			ExceptionUtilities.handleInvalidArgs(new String[] { "INVALID_PATH" });
		
		
		// If the invalid-path handler returns, "false" is logged and returned.
		log.info("statusRestorestatusRestore in impl method>>\n" + statusRestore);
		return statusRestore;
	}
	

}
