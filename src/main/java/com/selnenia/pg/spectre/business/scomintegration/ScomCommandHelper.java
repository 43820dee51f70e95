package com.selnenia.pg.spectre.business.scomintegration;

import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This Mgr class provides the utility methods for SCOM modules It provides the
 * method to generate command for running on the console It executes the given
 * command or commands
 *
 */
public class ScomCommandHelper {

	private PasswordHelper passwordHelper;

	private ConnectionProfileDAO connectionProfileDAO;

	public static final String POWERSHELL = "powershell";

	/**
	 * Masked text of the last generated command, used only for logging; one value for all
	 * instances and threads.
	 */
	private static String logCommand = null;

	/**
	 * Extra arguments passed to these two scripts go into the command but never into logCommand.
	 */
	private final String CALLCREATESNMPRUNASACCOUNT = "CallCreateSNMPRunAsAccount.ps1";
	private final String CALLUPDATESNMPRUNASACCOUNT = "CallUpdateSNMPRunAsAccount.ps1";

	protected static final Logger log = Logger.getLogger(ScomCommandHelper.class);

	public ScomCommandHelper(PasswordHelper passwordHelper, ConnectionProfileDAO connectionProfileDAO) {
		this.connectionProfileDAO = connectionProfileDAO;
		this.passwordHelper = passwordHelper;
	}

	/**
	 * If commandProcessor throws, the caller receives a FAIL response carrying the error message.
	 */
	public GatewayResponse executePowerShell(List<String> psCommand) {
		GatewayResponse gatewayResponse = null;
		log.info("Executing PowerShell Command Started ");

		try {
			gatewayResponse = commandProcessor(psCommand);
		} catch (IOException e) {
			log.error("Exception while executing power shell script : ");
			gatewayResponse = new GatewayResponse();
			gatewayResponse.setCode(PsResponseEnum.FAIL);
			gatewayResponse.setDescription(e.getMessage());
		}

		log.info("Executing PowerShell Command Finished ");

		return gatewayResponse;
	}

	/**
	 * 
	 * @param consoleDetails
	 * @param fileName
	 * @return List of Command which is needed to execute on the powershell
	 * @throws UnknownHostException
	 */
	public List<String> generateCommand(ConsoleDetails consoleDetails, String fileName) throws UnknownHostException {
		log.info("Generating command for " + fileName);
		CredentialParams credentialParams = getConsoleProfileDetails(consoleDetails.getConsoleProfileId());
		// getUserName returns the first label of the Windows domain, so domain corp.example.com
		// and user svc give corp\svc.
		String domainName = getUserName(credentialParams);
		// A profile without a domain sends the bare user name, not one prefixed with "null\".
		String user = (domainName != null && !domainName.isEmpty() ? domainName + "\\" : "")
				+ credentialParams.getWindows().getUserName();
		// Argument order: powershell, script path, console FQDN, user, decrypted password; the
		// overload appends further arguments after these.
		List<String> psCommand = new ArrayList<>();
		psCommand.add(POWERSHELL);
		psCommand.add("/usr/share/webapps/spectre/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/" + fileName);
		psCommand.add(consoleDetails.getConsoleFqdn());
		psCommand.add(user);
		psCommand.add(passwordHelper.decryptUserPassword(credentialParams.getWindows().getPassword()));
		// The logged copy shows the password as *****, and the path ends with a slash so it joins
		// the file name without a space.
		logCommand = String.format("%s %s%s %s %s %s", POWERSHELL,
				"/usr/share/webapps/spectre/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/", fileName,
				consoleDetails.getConsoleFqdn(), user,
				"*****");
		log.info("Finished Generating command for " + fileName);
		return psCommand;

	}

	/**
	 * 
	 * @param consoleDetails
	 * @param fileName
	 * @param val
	 * @return Generate and Return the command which can be executed on the
	 *         powershell
	 * @throws UnknownHostException
	 */
	public List<String> generateCommand(ConsoleDetails consoleDetails, String fileName, String... val)
			throws UnknownHostException {
		List<String> command = generateCommand(consoleDetails, fileName);

		// A null or empty val leaves the base command unchanged.
		if (val != null && val.length > 0) {
			for (String param : val) {
				command.add(param);
				if (!fileName.equals(CALLCREATESNMPRUNASACCOUNT) && !fileName.equals(CALLUPDATESNMPRUNASACCOUNT))
					logCommand = logCommand.concat(" " + param);
			}
		}

		return command;
	}

	/**
	 * 
	 * @param profileId
	 * @return CredentialParams
	 */
	public CredentialParams getConsoleProfileDetails(int profileId) {
		log.info("Getting Console profile details for  : " + profileId);
		String consoleCredentialXML = connectionProfileDAO.findCredentialsParamXMLByProfileId(profileId);

		CredentialParams cpParams = XmlHelper.xmlToObject(consoleCredentialXML, false,
				CredentialParams.class);

		return cpParams;
	}

	/**
	 * This command execute the script
	 * 
	 * @param commands
	 * @return GatewayResponse
	 * @throws IOException
	 */
	private GatewayResponse commandProcessor(List<String> commands) throws IOException {
		Process proc = null;
		BufferedReader reader = null;
		BufferedReader errorReader = null;
		String line;
		log.info("Executing Powershell Command Method after command generation");
		log.info("Powershell Command being executed : " + logCommand);
		GatewayResponse response = new GatewayResponse();
		int count = 0;
		long timeout = System.currentTimeMillis() + 10000;

		StringBuffer errorMessage = new StringBuffer();
		StringBuffer consoleMessage = new StringBuffer();
		try {
			if (System.currentTimeMillis() < timeout) {

				ProcessBuilder processBuilder = new ProcessBuilder(commands);
				// stderr is merged into stdout, so script error text is read by the reader loop
				// together with normal output.
				processBuilder.redirectErrorStream(true);
				proc = processBuilder.start();

				reader = new BufferedReader(new InputStreamReader(proc.getInputStream()));
				errorReader = new BufferedReader(new InputStreamReader(proc.getErrorStream()));

				String error = null;
				while ((error = errorReader.readLine()) != null) {
					log.info("error: " + error);
					errorMessage.append(error);
				}

				// Lines before the first SUCCESS or FAIL marker are skipped; after a marker, other
				// lines are appended with no separator and a later marker replaces the code.
				// Example: Connecting, SUCCESS, Done, ok gives code SUCCESS and description
				// Doneok; output with no marker and no error text leaves code and description
				// null.
				while ((line = reader.readLine()) != null) {
					log.info("Inside While Loop: " + line);
					/*
					 * If line is the SUCCESS keyword it signifies that the
					 * script was executed successfully
					 */
					if (line.trim().equals(PsResponseEnum.SUCCESS.toString())) {
						response.setCode(PsResponseEnum.SUCCESS);
					} else if (line.trim().equals(PsResponseEnum.FAIL.toString())) {
						response.setCode(PsResponseEnum.FAIL);
					} else {
						if (response.getCode() != null) {
							consoleMessage.append(line);
						} else {
							continue;
						}
					}
				}

				if (consoleMessage.toString().length() != 0) {
					log.info("Console message generated: " + consoleMessage.toString());
					response.setDescription(consoleMessage.toString());
				}
			} else {
				log.error("No Response recieved from the remote powershell script");
				errorMessage.append("No Response recieved from the remote powershell script");
			}
			// Any collected error text overrides the script's result: the code becomes FAIL and
			// the description is replaced by that text.
			if (errorMessage.toString().length() != 0) {
				log.info("Error message generated: " + errorMessage.toString());
				response.setCode(PsResponseEnum.FAIL);
				response.setDescription(errorMessage.toString());
			}

		} finally {

			// The finally block closes both readers and the process's output and error streams
			// even when reading throws.
			if (reader != null) {
				reader.close();
			}

			if (proc != null) {
				proc.getOutputStream().close();
			}

			if (errorReader != null) {
				errorReader.close();
			}

			if (proc != null) {
				proc.getErrorStream().close();
			}
			log.info("Finally BLock Executed me");
		}
		return response;
	}

	/**
	 * 
	 * @param credentialParams
	 * @return Domain NetBIOS name
	 */
	public static String getUserName(CredentialParams credentialParams) {
		String domainName = null;
		if (credentialParams != null && credentialParams.getWindows() != null) {
			if (credentialParams.getWindows().getDomain() != null
					&& credentialParams.getWindows().getDomain().contains(".")) {
				domainName = credentialParams.getWindows().getDomain().split("\\.")[0];
				log.info("Domain name after split of DOT is :" + domainName);
			} else {
				domainName = credentialParams.getWindows().getDomain();
				log.info("Domain name without DOT is :" + domainName);
			}
		}
		return domainName;
	}

}
