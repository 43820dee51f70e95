/*
 * Runs an external command and wraps its result in a UnixCommandResponse. A command is given
 * either as one string, run by execute() after " -mSMB3" is appended, or as an argument array, run
 * by executeCmdArr(). Each run reads standard output to the end while a separate thread discards
 * standard error. The run is marked failed when that output contains "failed" in any letter case.
 * The process is destroyed before the response is returned.
 */
package com.selnenia.pg.tetris.business.samba.unixcommand;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class UnixCommand {

	String command;
	String[] commandArr;
	
	public UnixCommand(String[] cmdArr) {
		this.commandArr = cmdArr;
	}
	
	public UnixCommand(String command) {
		// The suffix is appended only here; setCommand stores its value as given, so a command set
		// that way runs without it.
		this.command = command + " -mSMB3";
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * Executes the command within java code using Runtime.exec()
	 */
	public UnixCommandResponse execute() throws IOException,
			InterruptedException {

		StringBuilder outputString = new StringBuilder();
		StringBuilder errorString = new StringBuilder();
		UnixCommandResponse response = new UnixCommandResponse();
		Process proc = null;
		try {
			// Runtime.exec(String) splits the command on whitespace, so an argument containing
			// spaces cannot be passed this way; executeCmdArr keeps each array element as one
			// argument.
			proc = Runtime.getRuntime().exec(command);
			drainErrorStream(proc);

			BufferedReader br = new BufferedReader(new InputStreamReader(
					proc.getInputStream()));
			String line = "";

			while ((line = br.readLine()) != null) {
				outputString.append(line + "\n");
			}

			// On failure the description is the text before the first colon: output "Transfer
			// failed: timeout\n" gives "Transfer failed", and output with no colon gives the whole
			// output.
			if (checkOutPutForFailure(outputString.toString())) {
				String[] strToken = outputString.toString().split(":");
				response.setOutput(outputString.toString());
				response.setDescription(strToken[0]);
				response.setSuccess(false);
				return response;
			} else {
				response.setOutput(outputString.toString());
				response.setDescription("Command Successful");
				response.setSuccess(true);
				return response;
			}

		} catch (Exception ex) {
			response.setOutput(ex.toString());
			response.setDescription("Command Failed");
			response.setSuccess(false);
			return response;
		} finally {
			if (proc != null) {
				proc.destroy();
			}
		}
	}
	
	public UnixCommandResponse executeCmdArr() throws IOException,
			InterruptedException {

		StringBuilder outputString = new StringBuilder();
		StringBuilder errorString = new StringBuilder();
		UnixCommandResponse response = new UnixCommandResponse();
		Process proc = null;
		try {
			// Each array element is passed as a single argument, and no suffix is added on this
			// path.
			proc = Runtime.getRuntime().exec(commandArr);
			drainErrorStream(proc);

			BufferedReader br = new BufferedReader(new InputStreamReader(
					proc.getInputStream()));
			String line = "";

			while ((line = br.readLine()) != null) {
				outputString.append(line + "\n");
			}

			if (checkOutPutForFailure(outputString.toString())) {
				String[] strToken = outputString.toString().split(":");
				response.setOutput(outputString.toString());
				response.setDescription(strToken[0]);
				response.setSuccess(false);
				return response;
			} else {
				response.setOutput(outputString.toString());
				response.setDescription("Command Successful");
				response.setSuccess(true);
				return response;
			}

		} catch (Exception ex) {
			response.setOutput(ex.toString());
			response.setDescription("Command Failed");
			response.setSuccess(false);
			return response;
		} finally {
			if (proc != null) {
				proc.destroy();
			}
		}
	}

	/**
	 * Drains the command's error output on its own thread while its output is read, so a command that
	 * fills its error pipe cannot block.
	 */
	private static void drainErrorStream(Process proc) {
		final InputStream errorStream = proc.getErrorStream();
		new Thread(() -> {
			try {
				// Reads and discards one byte at a time until end of stream; an IOException ends
				// the loop quietly.
				while (errorStream.read() != -1) {
				}
			} catch (IOException e) {
				// the command has ended
			}
		}).start();
	}

	/**
	 * Checks the command response to check if it has a failure
	 */
	private boolean checkOutPutForFailure(String outputString) {

		// Only standard output is searched, because standard error is discarded by
		// drainErrorStream.
		if (outputString.toLowerCase().contains("failed")) {
			String failure = outputString.substring(outputString
					.toLowerCase().indexOf("failed"));
			return true;
		} else
			return false;
	}
}
