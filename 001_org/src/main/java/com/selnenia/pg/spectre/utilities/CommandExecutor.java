package com.selnenia.pg.spectre.utilities;

import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

/**
 * Runs one command line through Runtime.exec and returns its standard output.
 */
public class CommandExecutor {
	private String cmd;
	private static Logger logger = Logger.getLogger(CommandExecutor.class);

	public CommandExecutor(String command) {
		cmd = command;

	}

	/**
	 * Returns the output lines, each followed by the platform line separator. A non-zero exit code
	 * throws error 240609, with the output joined without separators as an attribute. An I/O error
	 * throws error 240609 with its message as the attribute. Security, argument and interrupt
	 * errors are only logged, and whatever output was read so far is returned.
	 */
	public String runSystemCommand() throws RuntimeSpectreException {
		Process p = null;
		String line = null;
		BufferedReader reader = null;

		StringBuilder builder = new StringBuilder();
		StringBuilder errMsgBuilder = new StringBuilder();
		try {
			// exec splits the string on whitespace without shell parsing, so quoting and pipes are
			// not interpreted.
			p = Runtime.getRuntime().exec(cmd);
			// Stderr is drained alongside, so a command that fills its error pipe cannot block.
			final InputStream errorStream = p.getErrorStream();
			new Thread(() -> {
				try {
					while (errorStream.read() != -1) {
					}
				} catch (IOException e) {
					// the command has ended
				}
			}).start();

			reader = new BufferedReader(new InputStreamReader(
					p.getInputStream()));

			if (reader != null)
			{
				// Only stdout is kept. The process is waited on only after stdout reaches end of
				// stream.
				while ((line = reader.readLine()) != null) {
					errMsgBuilder.append(line);
					builder.append(line);
					builder.append(System.getProperty("line.separator"));
				}

				Utilities.closeStreamQuietly(reader);

				p.waitFor();

				if (p.exitValue() != 0)// a non-zero exit code means the command failed
				{
					// The masked result is discarded; the raw command is not logged here.
					getCommandForLogging(cmd);
					logger.error("Cmd System call failed");
					logger.error("Output from RuntimeExec: "
							+ builder.toString());
					// runtime exec error
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(240609);
					exception.addAttribute(errMsgBuilder.toString());
					exception.setLCErrorStr(builder.toString());
					throw exception;

				}

			}

		}

		catch (InterruptedException ie) { // "p.waitfor" failed
			logger.error("Exception during waiting for the process that executes command line"
					+ ie.getMessage());
			ie.printStackTrace();
		} catch (SecurityException se) {
			logger.error("error occured during executing the command"
					+ se.getMessage());
			se.printStackTrace();

		} catch (IOException ioe) {
			logger.error("error occured during executing the command"
					+ ioe.getMessage());
			ioe.printStackTrace();
			RuntimeSpectreException exception = new RuntimeSpectreException(ioe);
			exception.setErrorID(240609);
			exception.addAttribute(ioe.getMessage());
			throw exception;

		} catch (NullPointerException npe) {
			logger.error("error occured during executing the command"
					+ npe.getMessage());
			npe.printStackTrace();

		} catch (IllegalArgumentException iae) {
			logger.error("error occured during executing the command"
					+ iae.getMessage());
			iae.printStackTrace();

		}
		logger.info("Output from RuntimeExec: " + builder.toString());

		return builder.toString();

	}

	/**
	 * Function to convert actual command into log friendly commend
	 * 
	 * @param cmd
	 *            Actual command executed
	 * @return Log friendly commend
	 */
	private String getCommandForLogging(String cmd) {
		// Keeps everything up to one character past ".conf" and replaces the rest with asterisks.
		// For example, "tool -c a.conf secret" becomes "tool -c a.conf ******". A command without
		// ".conf" gives an empty string.
		String passAfterStr = ".conf";
		// if it's an empty string then return
		if (!cmd.isEmpty() && cmd.contains(passAfterStr)) {
			String encryptedCmd = "";
			String encryptedPassword = "******";
			try {
				// mask everything after the config file parameter
				encryptedCmd = cmd
						.substring(
								0,
								cmd.indexOf(passAfterStr)
										+ (passAfterStr.length()) + 1)
						+ encryptedPassword;
			} catch (Exception ex) {
				logger.debug("Method: getCommandForLogging, Cmd encryption failed");
			}
			return encryptedCmd;
		}

		return "";
	}
}
