/*
 * Runs the racadm command-line tool as a child process against the remote host described by a
 * SessionDetail and returns its filtered standard output. The public query methods build an
 * argument array of the tool path, host, user, password, subcommand and options, and pass it to
 * getCommandResponse. That method runs it through issueCommand, which reads stdout, drops noise
 * lines, waits for the exit code and destroys the process. A non-zero code is handed to
 * ExceptionUtilities. Every command logged goes through getCommandForLogging first, so user and
 * password values appear masked.
 */
package com.selnenia.pg.spectre.common.protocol.racadm;

import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class RacadmCommandsDAO implements RacadmCommandsRepository {
	private static final Logger logger = Logger.getLogger(RacadmCommandsDAO.class);

	private String SPACE_CHARACTER = " ";

	private static String GETSYSINFO_CMD = "getsysinfo";

	private static String GETCONFIG_CMD = "getconfig";

	private static String CFG_RAC_TUNING = "cfgRacTuning";

	private static String CHASSIS_MGMT_SERVER = "cfgRacTuneChassisMgmtAtServer";

	/**
	 * Fixed absolute tool path, used as the first element of every argument array.
	 */
	private String racadmCmdLocation = "/opt/dell/srvadmin/sbin/racadm";
                   
	@Override
	public String getSysInfo(SessionDetail sessionDetail) throws Exception {
		// Builds the array [path, -r, host, -u, user, -p, password, getsysinfo, -s, -d].
		String[] cmdArray = getRacadmCommandArgs(sessionDetail, GETSYSINFO_CMD, new String[] { "-s", "-d" });
		String response = getCommandResponse(cmdArray);
		return response;
	}

	public CommandResponse issueCommand(String cmd) {
		// Splits on whitespace with no quote handling, so an argument containing spaces becomes
		// several; "a  b c" gives ["a", "b", "c"].
		StringTokenizer st = new StringTokenizer(cmd);
		String[] cmdArray = new String[st.countTokens()];
		for (int i = 0; st.hasMoreTokens(); i++) {
			cmdArray[i] = st.nextToken();
		}
		return issueCommand(cmdArray);
	}

	private CommandResponse issueCommand(String[] cmdArray) {
		Process p = null;

		CommandResponse response = new CommandResponse();
		// "-1" remains when exec fails or waitFor is interrupted, so callers see a non-zero code
		// without a real exit status.
		response.setReturnCode("-1");

		// Masked once and reused by every log statement below.
		String encryptedCmd = getCommandForLogging(String.join(SPACE_CHARACTER, cmdArray));

		try {
			if (logger.isTraceEnabled())
				logger.trace("running command: " + encryptedCmd);
			// The array form runs the tool directly with no shell, so each element arrives as
			// exactly one argument.
			p = Runtime.getRuntime().exec(cmdArray);
			// The exit code is collected after stdout has been read, so the pipe buffer is drained.
		} catch (IOException e) {
			logger.error(e);
			if (logger.isTraceEnabled())
				logger.trace("Cannot execute command: " + encryptedCmd, e);
		}

		StringBuffer sb = new StringBuffer();
		BufferedReader buf = null;

		// If exec failed, nothing is read and the returned message stays empty.
		if (p != null) {
			buf = new BufferedReader(new InputStreamReader(p.getInputStream()));
		}
		try {
			if (buf != null) {
				String line;
				while ((line = buf.readLine()) != null) {
					logger.debug("\n... Response line: " + line);
					// Skip blank lines and racadm certificate warnings
					if (!(line.trim().isEmpty()) && !(line.equalsIgnoreCase("security alert: certificate is invalid - certificate is not signed by trusted third party"))
							&& !(line.equalsIgnoreCase("continuing execution. use -s option for racadm to stop execution on certificate-related errors."))
							&& !(line.equalsIgnoreCase("security alert: certificate is invalid - self signed certificate"))) {
						// Kept lines get a newline appended, so non-empty output always ends with
						// "\n".
						sb.append(line + "\n");
					}
				}
				buf.close();
			}
		} catch (IOException e) {
			logger.error("Unable to retrieve output of command " + encryptedCmd, e);
		}

		if (p != null) {
			try {
				// Blocks until the tool exits; the code is stored as text, e.g. exit 0 becomes
				// "0".
				response.setReturnCode(p.waitFor() + "");
			} catch (InterruptedException e) {
				logger.error(e);
				if (logger.isTraceEnabled())
					logger.error("Error waiting for command  " + encryptedCmd + " to complete", e);
			}
			try {
				// Any exception from destroy is logged at info and ignored, so the response is
				// still returned.
				p.destroy();
			} catch (Exception e) {
				logger.info("Exception while killing the subprocess: " + e.getMessage());
			}
		}

		logger.debug("\nReturning message >>>>>>>>>>\n" + sb + "<<<<<<<<<<");
		response.setReturnMessage(sb.toString());
		return response;
	}

	/**
	 * Same whitespace tokenizing as issueCommand(String) before delegating to the array form.
	 */
	private String getCommandResponse(String cmdStr) throws Exception {
		StringTokenizer st = new StringTokenizer(cmdStr);
		String[] cmdArray = new String[st.countTokens()];
		for (int i = 0; st.hasMoreTokens(); i++) {
			cmdArray[i] = st.nextToken();
		}
		return getCommandResponse(cmdArray);
	}

	private String getCommandResponse(String[] cmdArray) throws Exception {
		CommandResponse cmdResponse = issueCommand(cmdArray);

		String encryptedCmdStr = getCommandForLogging(String.join(SPACE_CHARACTER, cmdArray));
		logger.debug("Finished Command: " + encryptedCmdStr + " with response :" + cmdResponse);

		// Throws whenever the exit code is nonzero, including the "-1" from a failed exec, even
		// when there is no output.
		if (!("0".equalsIgnoreCase(cmdResponse.getReturnCode()))) {
			ExceptionUtilities.handleRuntimeSpectre(200269, new String[] { cmdResponse.getReturnMessage() });
		} else {
			return cmdResponse.getReturnMessage();
		}
		return null;
	}

	/**
	 * Joins the same arguments with a trailing space after each, e.g. "path -r host ... getsysinfo
	 * ".
	 */
	private String getRacadmCommand(SessionDetail sessionDetail, String command, String options[]) {
		StringBuilder cmdBuilder = new StringBuilder();
		for (String arg : getRacadmCommandArgs(sessionDetail, command, options)) {
			cmdBuilder.append(arg);
			cmdBuilder.append(SPACE_CHARACTER);
		}
		return cmdBuilder.toString();
	}

	private String[] getRacadmCommandArgs(SessionDetail sessionDetail, String command, String options[]) {
		List<String> args = new ArrayList<String>();
		args.add(racadmCmdLocation);
		args.add("-r");
		// String.valueOf turns a null field into the text "null" instead of throwing.
		args.add(String.valueOf(sessionDetail.getIpAddress()));
		args.add("-u");
		args.add(String.valueOf(sessionDetail.getUserName()));
		args.add("-p");
		args.add(String.valueOf(sessionDetail.getPassword()));
		args.add(command);
		// Options are appended in the given order after the subcommand; the array itself must not
		// be null.
		for (String option : options) {
			args.add(option);
		}
		return args.toArray(new String[args.size()]);
	}

	public String getRacadmCmdLocation() {
		return racadmCmdLocation;
	}

	@Override
	public String getChassisMgmtAtServer(SessionDetail sessionDetail) throws Exception {
		// Runs getconfig -g cfgRacTuning -o cfgRacTuneChassisMgmtAtServer and returns its filtered
		// output.
		String[] racadmCommand = getRacadmCommandArgs(sessionDetail, GETCONFIG_CMD, new String[] { "-g", CFG_RAC_TUNING, "-o", CHASSIS_MGMT_SERVER });
		String result = getCommandResponse(racadmCommand);
		return result;
	}

	// Masks the values following -u and -p so credentials do not reach the logs
	private String getCommandForLogging(String cmd) {
		if (cmd == null) {
			return "";
		}
		String encryptedCmd = "";
		String tmpCmd = cmd;
		try {
			// Collapsing runs of spaces keeps split from producing empty tokens; "-u   admin"
			// becomes ["-u", "admin"].
			tmpCmd = tmpCmd.trim().replaceAll(" +", " ");
			String[] tokens = tmpCmd.split(" ");
			if (tokens != null && tokens.length > 0) {
				for (int i = 0; i < tokens.length; i++) {
					if (tokens[i].trim().equalsIgnoreCase("-u")) {
						if (i + 1 < tokens.length) {
							// A flag followed directly by the other flag is left visible; "-u -p
							// secret" becomes "-u -p ******".
							if (!tokens[i + 1].trim().equalsIgnoreCase("-p")) {
								tokens[i + 1] = "******";
							}
						}
					} else if (tokens[i].trim().equalsIgnoreCase("-p")) {
						if (i + 1 < tokens.length) {
							if (!tokens[i + 1].trim().equalsIgnoreCase("-u")) {
								tokens[i + 1] = "******";
							}
						}
					}
					// Rebuilt with a trailing space that the final trim removes; if an exception
					// occurs, the partial string built so far is returned.
					encryptedCmd += tokens[i] + " ";
				}
			}
		} catch (Exception ex) {
			logger.debug("Method: getCommandForLogging, Cmd encryption failed!");
		}
		return encryptedCmd.trim();
	}

}
