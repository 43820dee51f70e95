/*
 * Runs a command through a native library and parses its reply into a CommandResponse; callers
 * take the shared instance from getInstance, and callCommand validates the input, serializes
 * native calls and splits the reply.
 */
package com.selnenia.pg.spectre.commons.utilities;

import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

public class ExecuteSystemCommands {

	private static Logger log = Logger.getLogger(ExecuteSystemCommands.class);

	/**
	 * A load failure is only logged, so the class still loads and later native calls fail inside
	 * callCommand.
	 */
	static 
	{
			try {
				System.loadLibrary("nativecommands");
			} catch (java.lang.UnsatisfiedLinkError err)
			{
				log.error(err.getMessage());
			}
	}

	public native String execute(String command);
	
	private static ExecuteSystemCommands _instance = null;
	
	private ExecuteSystemCommands() {
	}
	
	
	public static synchronized ExecuteSystemCommands getInstance ()
	{
		if(_instance == null)
		{
			_instance = new ExecuteSystemCommands(); 
		}
		return _instance;
	}
	
	public CommandResponse callCommand(String cmdStr) throws Exception
	{
		log.info("Entering into JNI method callCommand().");
		CommandResponse cmdresp = null;
		FilterParameter.validateParameter(cmdStr);
		try
		{
			String strResp = "";
			// Locking on the singleton lets only one native execute run at a time.
			synchronized (this)
			{
				strResp = execute(cmdStr);
			}
			
			// Native response format is "<code>:<message>"
			String [] responses = strResp.split(":");
			cmdresp = new CommandResponse();			
			if(responses != null)
			{
				// Text after a second colon is dropped; a reply with no colon fills both fields
				// with the whole reply.
				if(responses.length >= 2)
				{
					cmdresp.setReturnCode(responses[0]);
					cmdresp.setReturnMessage(responses[1]);
				}
				else
				{
					cmdresp.setReturnCode(responses[0]);
					cmdresp.setReturnMessage(responses[0]);
				}
			}
		}catch (Throwable t)
		{
			// Any failure, including a null reply or a library that did not load, is rethrown
			// through ExceptionUtilities with code 267027.
			throw ExceptionUtilities.getSpectreRuntimeException(267027, t, t.getMessage());
		}
		log.info("Exiting from JNI method callCommand().");
		return cmdresp;
	}

}
