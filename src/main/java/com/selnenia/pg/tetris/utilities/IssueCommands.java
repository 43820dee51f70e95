package com.selnenia.pg.tetris.utilities;

import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class IssueCommands {

	private static final Logger logger = Logger.getLogger(IssueCommands.class);

	/**
	 * Delegates to ExecuteSystemCommands. Like every method here it is static synchronized, so
	 * only one command of this class runs at a time across all threads.
	 */
	public static synchronized CommandResponse issueSystemCommand(String command)
			throws Exception {
		try {

			if (logger.isDebugEnabled()) {
				logger.debug("Entering System command ");
			}
			ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();
			CommandResponse response = tmpCmd.callCommand(command);
			if (logger.isDebugEnabled()) {
				logger.debug("Returning from System command ");
			}
			return response;

		} catch (Exception e) {
			logger.error("System command failed with error: " + e.getMessage());
			// The original exception is rethrown after logging, so callers see the same type and
			// message.
			throw e;
		}

	}
	
	
	/**
	 * Method to execute the system commands using Runtime
	 * 
	 * @param command the command line to run
	 * @return the command output and exit code
	 * @throws Exception
	 */
	public static synchronized CommandResponse issueSystemCommandForShare(String command)  throws Exception {
		String ERROR_CODE = "-1";
		
		Runtime         runtime  = null;
		Process         process  = null;
		CommandResponse response = new CommandResponse();
		StringBuilder output     = null;
		
		// Defaults are set before running, so every path that returns without an exception yields
		// "-1" with an empty message unless the command completes.
		response.setReturnCode(ERROR_CODE);
		response.setReturnMessage("");

		try {
			if (logger.isDebugEnabled()) {
				logger.debug("Entering System command ");
			}
			
			//Get the new Runtime
			runtime = Runtime.getRuntime();
			
			if (runtime != null) { //Execute only if Runtime object is available
				
				logger.info("Got the runtime, lets execute system command");
				process = runtime.exec(command);
				logger.info("System Command Executed.");
				
				if (process != null) { //If the process object is available
					
					logger.info("Got the process object to read the output.");
					// The error output is read away on its own thread, so a command that fills its
					// error pipe cannot block; it is not part of the returned message.
					readErrorLines(new BufferedReader(new InputStreamReader(process.getErrorStream())), new StringBuilder(""));
					BufferedReader reader = new BufferedReader (new InputStreamReader(process.getInputStream()));
					
					if (reader != null) {
						
						logger.info("Got the output stream to read the process output.");
						output = new StringBuilder("");
						String line = null;
						while ((line = reader.readLine()) != null) {
							// Lines are joined with no separator, so multi-line output arrives as
							// one run-on string.
							output.append(line);

						}
						
						Utilities.closeStreamQuietly(reader);
						// The output is read to end of stream before waiting, so the exit code is
						// taken only after the process has closed its output.
						process.waitFor();
						response.setReturnMessage(output.toString());
						// The return code is replaced only on this path; if any earlier check
						// fails, the caller receives "-1" and an empty message.
						response.setReturnCode(Integer.toString(process.exitValue()));
						
					} else {logger.error("System command: Unable to get BufferedReader from process object.");}
					
				} else {logger.error("System command: Unable to get prcess object from runtime.exec().");}
				
			} else {logger.error("System command: Unable to get java Runtime.");}
			
			return response;

		} catch (Exception e) {
			logger.error(e);
			throw e;
		}

	}
	
	
	/**
	 * Method to execute the system commands using Runtime
	 * 
	 * @param command the command and its arguments
	 * @return the command output and error output with the exit code
	 * @throws Exception
	 */
	public static synchronized CommandResponse issueSystemCommandForShare(String command[])  throws Exception {
		// Same flow as the single-string overload, but the arguments are passed as an array, so no
		// splitting on spaces takes place, and error output is collected as well.
		String ERROR_CODE = "-1";
		
		Runtime         runtime  = null;
		Process         process  = null;
		CommandResponse response = new CommandResponse();
		StringBuilder    output     = null;
		BufferedReader   errReader  = null;
		
		response.setReturnCode(ERROR_CODE);
		response.setReturnMessage("");

		try {
			if (logger.isDebugEnabled()) {
				logger.debug("Entering System command ");
			}
			
			//Get the new Runtime
			runtime = Runtime.getRuntime();
			
			if (runtime != null) { //Execute only if Runtime object is available
				
				logger.info("++++++++++++++ Got the runtime +++++++++++++++++");
				logger.info("++++++++++ Lets execute system command +++++++++");
				logger.info("Run: " + Arrays.toString(command));
				process = runtime.exec(command);
				logger.info("+++++++++++ System Command Executed ++++++++++++");
				
				if (process != null) { //If the process object is available
					
					logger.info("++++++++++ Got the process object ++++++++++");
					// The error stream is read on its own thread while standard output is read.
					errReader = new BufferedReader (new InputStreamReader(process.getErrorStream()));
					StringBuilder errOutput = new StringBuilder("");
					Thread errLines = readErrorLines(errReader, errOutput);
					BufferedReader reader = new BufferedReader (new InputStreamReader(process.getInputStream()));
					
					if (reader != null) {
						
						logger.info("++++++++ Got the output stream +++++++++");
						output = new StringBuilder("");
						String line = null;
						while ((line = reader.readLine()) != null) {
							output.append(line);

						}
						
						if ( errReader != null ) {
							
							errLines.join();
							// Error lines are appended directly after the standard output in
							// the same buffer, so the two cannot be told apart in the returned
							// message.
							output.append(errOutput);
							
							Utilities.closeStreamQuietly(errReader);
						}
						
						Utilities.closeStreamQuietly(reader);
						process.waitFor();
						response.setReturnMessage(output.toString());
						// exitValue is valid here because waitFor has returned.
						response.setReturnCode(Integer.toString(process.exitValue()));
						
						logger.debug("System command: output: " + output.toString() + " return code: " + process.exitValue());
						
					} else {logger.error("System command: Unable to get BufferedReader from process object.");}
					
				} else {logger.error("System command: Unable to get prcess object from runtime.exec().");}
				
			} else {logger.error("System command: Unable to get java Runtime.");}
			
			return response;

		} catch (Exception e) {
			logger.error("System command: Exception occurred while executing command uisng Runtime: " + e.getMessage());
			throw e;
		}

	}
	
	/**
	 * Executes a service command, reading its output and error streams
	 * line by line in turn.
	 * 
	 * @param command the command line to run
	 * @return the combined output and the exit code
	 * @throws Exception
	 */
	public static synchronized CommandResponse issueSystemServiceCommand(
			String command) throws Exception {
		// The result starts as code "-1" with an empty message and is replaced only once the
		// process completes.
		String ERROR_CODE = "-1";

		Runtime runtime 				= null;
		Process process 				= null;
		CommandResponse response 		= new CommandResponse();
		BufferedReader outReader 		= null;
		BufferedReader errReader 		= null;
		StringBuilder output 			= null;

		response.setReturnCode(ERROR_CODE);
		response.setReturnMessage("");

		try {
			if (logger.isDebugEnabled()) {
				logger.debug("Entering into issueSystemServiceCommand method");
			}
			runtime 		= Runtime.getRuntime();
			if (runtime != null) {
				logger.info("Execute system command");
				process = runtime.exec(command);

				logger.info("System Command Executed");
				if (process != null) {
					logger.info("Take the process object for reading the output and error from command execution.");
					outReader 		= new BufferedReader(new InputStreamReader(process.getInputStream()));
					logger.info("Read InputStream for output of the command");
					errReader 		= new BufferedReader(new InputStreamReader(process.getErrorStream()));
					logger.info("Read ErrorStream for error in command execution");
					
					output 		    = new StringBuilder("");
					String outline  = "";
					String errline  = "";
					
					// Read Input stream and error stream both
					while( ( outline != null ) || ( errline != null ) ) {
						outline = outReader.readLine();
						if( outline != null ) {
							// A newline is added after each line here, unlike the other methods,
							// which join lines with no separator.
							output.append(outline + "\n");								
						}
						errline = errReader.readLine();
						if( errline != null ) {
							output.append(errline + "\n");
						}
					}
				
					Utilities.closeStreamQuietly(outReader);
					Utilities.closeStreamQuietly(errReader);
					
					// Both readers are closed before waiting, since both streams have already
					// reached end of stream.
					process.waitFor();
					response.setReturnMessage(output.toString());
					response.setReturnCode(Integer.toString(process.exitValue()));
				}
				else {
					logger.error("System command: Unable to get process object from runtime.exec().");
				}
			} else {
				logger.error("System command: Unable to get java Runtime.");
			}

			return response;

		} catch (Exception e) {
			logger.error(e);
			throw e;
		}

	}

	
	/**
	 * Method used to execute system command using java ProcessBuilder.
	 * Accepts the command and its arguments as a list of strings.
	 * 
	 * @param command the command and its arguments
	 * @return the command output and error output with the exit code
	 * @throws IOException
	 * @throws InterruptedException
	 * @throws Exception
	 */
	public static synchronized CommandResponse commandListPorcBuilder(List<String> command) throws IOException, InterruptedException,
	Exception
	{
		// result is never read.
		boolean result					= false;
		Process process 				= null;
		// The response stays null unless the process completes, so callers must handle a null
		// return as well as a thrown exception.
		CommandResponse response        = null;
		ProcessBuilder procBuilder 		= null;
		
		logger.debug("commandListPorcBuilder: command: " + command);
		try {
		
			//Execute the command using process builder.
			procBuilder = new ProcessBuilder(command);
			// ProcessBuilder takes each list element as a separate argument; an empty list makes
			// start throw an exception, which is logged and rethrown.
			process = procBuilder.start();
			
			if (process != null) { //If the process object is available
				
				
				logger.info("++++++++++ Got the process object ++++++++++");
				BufferedReader errReader = new BufferedReader (new InputStreamReader(process.getErrorStream()));
				StringBuilder errOutput = new StringBuilder("");
				Thread errLines = readErrorLines(errReader, errOutput);
				BufferedReader reader = new BufferedReader (new InputStreamReader(process.getInputStream()));
				
				if (reader != null) {
					
					logger.info("++++++++ Got the output stream +++++++++");
					StringBuilder output = new StringBuilder("");
					String line = null;
					while ((line = reader.readLine()) != null) {
						output.append(line);

					}
					
					if ( errReader != null ) {
						
						errLines.join();
						output.append(errOutput);
						
						Utilities.closeStreamQuietly(errReader);
					}
					
					Utilities.closeStreamQuietly(reader);
					// Waiting comes after both streams are drained, so the exit code reflects a
					// finished process.
					process.waitFor();
					
					//Set the response message and code.
					response = new CommandResponse();
					response.setReturnMessage(output.toString());
					response.setReturnCode(Integer.toString(process.exitValue()));
					
					logger.debug("System command: output: " + output.toString() + " return code: " + process.exitValue());
					
				} else {logger.error("System command: Unable to get BufferedReader from process object.");}
			}
			else { logger.error("System command: Unable to get process object from ProcessBuilder start.");}

		} catch (IOException e) {
			// The exception is logged without its message and rethrown unchanged.
			logger.error("Failed to run unix command");
			throw e; 
		} catch (InterruptedException e) {
			logger.error("Failed to run unix command");
			throw e; 
		} 
		catch (Exception e) {
			logger.error(e);
			throw e;
		}
		
		return response;
	}

	/**
	 * Reads the lines of a command's error output into errOutput on its own thread while its
	 * standard output is read, so a command that fills its error pipe cannot block; join the
	 * returned thread before using errOutput.
	 */
	private static Thread readErrorLines(final BufferedReader errReader, final StringBuilder errOutput) {
		Thread errLines = new Thread(() -> {
			try {
				String eline = null;
				while ((eline = errReader.readLine()) != null) {
					errOutput.append(eline);
				}
			} catch (IOException e) {
				// the command has ended
			}
		});
		errLines.start();
		return errLines;
	}
}
