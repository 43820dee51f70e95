package com.selnenia.pg.spectre.commons.utilities;

import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

public class ExecuteSystemCommands {
	private Logger log = Logger.getLogger(ExecuteSystemCommands.class);
	private static ExecuteSystemCommands _instance = null;

	static {
		try {
			// A load failure is only printed, so the class still loads and the first execute call
			// throws UnsatisfiedLinkError, which callCommand wraps.
			System.loadLibrary("nativecommands");

		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
	}

	public native String execute(String command);

	// Restrict object creation of ExecuteSystemCommands
	private ExecuteSystemCommands() {
	}

	/**
	 * getInstance(): This method return instance of this singleton class ExecuteSystemCommands
	 * 
	 * @return ExecuteSystemCommands
	 */
	public static synchronized ExecuteSystemCommands getInstance() {
		if (null == _instance) {
			_instance = new ExecuteSystemCommands();
		}
		return _instance;
	}

	/**
	 * Synchronized, so native commands run one at a time through the singleton.
	 */
	public synchronized CommandResponse callCommand(String cmdStr) throws Exception {

		log.info("Entering into JNI method callCommand().");
		CommandResponse cmdResponse = null;
		FilterParameter.validateParameter(cmdStr);

		try {
			String response = execute(cmdStr);

			// Native result is expected as "<returnCode>:<returnMessage>"
			String[] tokens = response.split(":");

			cmdResponse = new CommandResponse();

			if (null != tokens) {

				// split(":") drops trailing empty strings and splits on every colon, so "0:"
				// yields one token and "0:a:b" keeps only "a" as the message.
				if (tokens.length >= 2) {
					cmdResponse.setReturnCode(tokens[0]);
					cmdResponse.setReturnMessage(tokens[1]);
				} else {
					// With no colon the whole response serves as both code and message.
					cmdResponse.setReturnCode(tokens[0]);
					cmdResponse.setReturnMessage(tokens[0]);
				}
			}

		} catch (Throwable ex) {
			// Catching Throwable also wraps the NullPointerException raised when execute returns
			// null.
			throw ExceptionUtilities.getSpectreRuntimeException(267027, ex, ex.getMessage());
		}
		log.info("Exiting from JNI method callCommand().");

		return cmdResponse;
	}
}
