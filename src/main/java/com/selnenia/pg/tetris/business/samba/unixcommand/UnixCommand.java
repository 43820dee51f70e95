package com.selnenia.pg.tetris.business.samba.unixcommand;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * The Class UnixCommand.
 */
public class UnixCommand {

	/** The command. */
	String command; // command to be executed
	
	String[] commandArr;

	/**
	 * Instantiates a new unix command.
	 * 
	 * @param commandArr
	 *            the command and its arguments
	 */
	public UnixCommand(String[] commandArr) {
		this.commandArr = commandArr;
	}
	
	/**
	 * Instantiates a new unix command, forcing the SMB3 protocol.
	 * 
	 * @param command
	 *            the command
	 */
	public UnixCommand(String command) {
		this.command = command + " -mSMB3";
	}

	/**
	 * Gets the command.
	 * 
	 * @return the command
	 */
	public String getCommand() {
		return command;
	}

	/**
	 * Sets the command.
	 * 
	 * @param command
	 *            the new command
	 */
	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * Execute.
	 * 
	 * @return the unix command response
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 * @throws InterruptedException
	 *             the interrupted exception
	 */
	public UnixCommandResponse execute() throws IOException,
	InterruptedException {

		StringBuilder outputString = new StringBuilder(); // which holds
		// command's output
		StringBuilder errorString = new StringBuilder(); // which holds
		// command's error output
		String tmp = ""; // temporary string for a line from InputStream
		Process proc = null; // process representing child process executing
		// command
		String[] strToken;
		UnixCommandResponse response = new UnixCommandResponse();
		try {
			// executes command
			proc = Runtime.getRuntime().exec(command);
			drainErrorStream(proc);

			BufferedReader br = new BufferedReader(new InputStreamReader(
					proc.getInputStream()));
			while ((tmp = br.readLine()) != null) {
				outputString.append(tmp + "\n");
			}
			int wait = proc.waitFor();

			// failure conditions check
			if (checkOutPutForFailure(outputString.toString())) {
				strToken = outputString.toString().split(":");
				response.setOutput(outputString.toString());
				response.setDescription(strToken[0]);
				response.setSuccess(false);

				return response;
			}else if(wait != 0){
				response.setOutput("Failed to connect remote share.");
				response.setDescription("Failed to connect remote share.");
				response.setSuccess(false);
				return response;
			}
			 else {
				response.setOutput(outputString.toString());
				response.setDescription("Command Successful");
				response.setSuccess(true);
			}
		} catch (Exception ex) {
			response.setOutput(ex.toString());
			response.setDescription("Command Failed");
			response.setSuccess(false);
		}

		finally {
			// destroys subprocess
			if (proc != null) {
				proc.destroy();
			}
		}
		return response;
	}

	/**
	 * Execute cmd arr.
	 * 
	 * @return the unix command response
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 * @throws InterruptedException
	 *             the interrupted exception
	 */
	public UnixCommandResponse executeCmdArr() throws IOException,
	InterruptedException {

		StringBuilder outputString = new StringBuilder(); // which holds
		// command's output
		StringBuilder errorString = new StringBuilder(); // which holds
		// command's error output
		String tmp = ""; // temporary string for a line from InputStream
		Process proc = null; // process representing child process executing
		// command
		String[] strToken;
		UnixCommandResponse response = new UnixCommandResponse();
		try {
			// executes command
			proc = Runtime.getRuntime().exec(commandArr);
			drainErrorStream(proc);

			BufferedReader br = new BufferedReader(new InputStreamReader(
					proc.getInputStream()));
			while ((tmp = br.readLine()) != null) {
				outputString.append(tmp + "\n");
			}

			// failure conditions check
			if (checkOutPutForFailure(outputString.toString())) {
				strToken = outputString.toString().split(":");
				response.setOutput(outputString.toString());
				response.setDescription(strToken[0]);
				response.setSuccess(false);

				return response;
			} else {
				response.setOutput(outputString.toString());
				response.setDescription("Command Successful");
				response.setSuccess(true);
			}
		} catch (Exception ex) {
			response.setOutput(ex.toString());
			response.setDescription("Command Failed");
			response.setSuccess(false);
		}

		finally {
			if (proc != null) {
				proc.destroy();
			}
		}
		return response;
	}

	/**
	 * Drains the command's error output on its own thread while its output is read, so a command that
	 * fills its error pipe cannot block.
	 * 
	 * @param proc
	 *            the running command
	 */
	private static void drainErrorStream(Process proc) {
		final InputStream errorStream = proc.getErrorStream();
		new Thread(() -> {
			try {
				while (errorStream.read() != -1) {
				}
			} catch (IOException e) {
				// the command has ended
			}
		}).start();
	}

	/**
	 * Check out put for failure.
	 * 
	 * @param outPut
	 *            the out put
	 * @return true, if successful
	 */
	private boolean checkOutPutForFailure(String outPut) {
		// condition check for failure
		if (outPut.toLowerCase().contains("failed")) {
			int ind = outPut.toLowerCase().indexOf("failed");
			String temp = outPut.substring(ind);
			return true;
		}

		return false;
	}
}
