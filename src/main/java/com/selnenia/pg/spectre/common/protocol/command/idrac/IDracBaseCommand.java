/*
 * Runs a racadm command line as a child process and packs its exit code and standard output into a
 * CommandResponse for the command classes that extend it. issueCommand starts the process, drains
 * standard error on a background thread and reads standard output line by line, dropping blank
 * lines and known certificate warnings. It then waits for the exit code and destroys the process.
 * The command line that is logged goes through getCommandForLogging, which masks the user name and
 * password values.
 */
package com.selnenia.pg.spectre.common.protocol.command.idrac;

import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

public class IDracBaseCommand {
	private static final Logger logger = Logger.getLogger(IDracBaseCommand.class);

	/**
	 * Runs the given racadm command and collects its exit code and output,
	 * leaving out blank lines and certificate warnings.
	 * 
	 * @param cmd
	 *            the command line to run
	 * @return the exit code ("-1" if the command could not be run) and the
	 *         filtered output
	 */
	public CommandResponse issueCommand(String cmd) {

		Process p = null;
		String encryptedCmd = getCommandForLogging(cmd);
		CommandResponse response = new CommandResponse();
		// "-1" stays as the code if exec fails or waitFor is interrupted. The message is then
		// empty or partial, and the callers' success tests reject it.
		response.setReturnCode("-1");
		try {
			logger.info("running command: " + encryptedCmd);
			// Setting spectre.racadm.path: the tool to run in place of the fixed path the commands name.
			String tool = System.getProperty("spectre.racadm.path");
			// Example: with the property set to "/usr/local/bin/racadm-alt",
			// "/opt/dell/srvadmin/sbin/racadm -r h config" becomes "/usr/local/bin/racadm-alt -r h
			// config". Only an absolute first token that ends in "/racadm" is replaced.
			if (tool != null && cmd.startsWith("/") && cmd.split(" ", 2)[0].endsWith("/racadm")) {
				cmd = tool + " " + cmd.split(" ", 2)[1];
			}
			// exec(String) splits the command on whitespace and does not use a shell, so no
			// quoting is applied.
			p = Runtime.getRuntime().exec(cmd);
			final InputStream err = p.getErrorStream();
			// The error stream is read and thrown away so the child cannot block on a full error
			// pipe while standard output is being read. Being a daemon, this thread does not keep
			// the JVM running.
			Thread errDrain = new Thread() {
				@Override
				public void run() {
					try {
						byte[] b = new byte[4096];
						while (err.read(b) != -1) {
						}
					} catch (IOException e) {
						logger.debug("Error stream closed: " + e.getMessage());
					}
				}
			};
			errDrain.setDaemon(true);
			errDrain.start();

		} catch (IOException e) {
			logger.error("Cannot execute command: " + encryptedCmd, e);
		}

		StringBuffer sb = new StringBuffer();

		if (p != null) {
			BufferedReader buf = new BufferedReader(new InputStreamReader(p.getInputStream()));

			try {
				String line;
				while ((line = buf.readLine()) != null) {
					logger.debug("\n... Response line: " + line);
					// The three warnings are matched as whole lines, ignoring letter case. Text
					// before or after a warning on the same line keeps that line in the output.
					if (!line.trim().isEmpty()
							&& !line.equalsIgnoreCase("security alert: certificate is invalid - certificate is not signed by trusted third party")
							&& !line.equalsIgnoreCase("continuing execution. use -s option for racadm to stop execution on certificate-related errors.") 
							&& !line.equalsIgnoreCase("security alert: certificate is invalid - self signed certificate"))
						sb.append(line + "\n");
				}
				buf.close();
			} catch (IOException e) {
				logger.error("Unable to retrieve output of command: " + encryptedCmd, e);
			}
			try {
				// The exit code is taken only after standard output reaches end of stream. A
				// normal exit gives a string such as "0".
				response.setReturnCode("" + p.waitFor());
			} catch (InterruptedException e) {
				logger.error("Error waiting for command to complete: " + encryptedCmd, e);
				// The interrupt flag is set again so callers can still see it; the code stays
				// "-1".
				Thread.currentThread().interrupt();
			}
		}

		if (p != null) {
			try {
				// This runs even after a normal exit and after an interrupted wait, so a child
				// still running at that point is stopped.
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
	 * Masks the values following "-u" and "-p" so the command can be logged.
	 */
	private String getCommandForLogging(String cmd) {
		if (cmd == null) {
			return "";
		}
		String encryptedCmd = "";
		// Runs of spaces are collapsed first so each option and value is one token. For example,
		// "racadm -r h -u admin -p pw config" is logged as "racadm -r h -u ****** -p ******
		// config".
		cmd = cmd.trim().replaceAll(" +", " ");
		String[] tokens = cmd.split(" ");
		if (tokens != null && tokens.length > 0) {
			for (int i = 0; i < tokens.length; i++) {
				if (tokens[i].trim().equalsIgnoreCase("-u")) {
					// The token after "-u" or "-p" is not masked when it is the other flag. For
					// example, "-u -p pw" becomes "-u -p ******".
					if (i + 1 < tokens.length && !tokens[i + 1].trim().equalsIgnoreCase("-p")) {
						tokens[i + 1] = "******";
					}
				} else if (tokens[i].trim().equalsIgnoreCase("-p")) {
					if (i + 1 < tokens.length && !tokens[i + 1].trim().equalsIgnoreCase("-u")) {
						tokens[i + 1] = "******";
					}
				}
				encryptedCmd = encryptedCmd + tokens[i] + " ";
			}
		}
		return encryptedCmd.trim();
	}

}
