/*
 * Launches an external program with console connection details from a ContextInfo as separate
 * arguments and turns its text output into a GatewayResponse description. Both overloads build the
 * argument list the same way, log it with the password masked, drain the child's error stream into
 * the log, then read standard output. The first overload keeps the first output line as-is, while
 * the second maps output lines to an enrollment status. If launching or reading throws, the
 * exception is printed and the response is returned with whatever description was already set.
 */
package com.selnenia.tejas.ig.ps.process;

import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class GetConsoleTypeCommandProcessor {
	
	private static Logger log = Logger.getLogger(GetConsoleTypeCommandProcessor.class);
	private static final String SUCCESS_CODE = "0";
	private static final String FAILURE_CODE = "1";

	/**
	 * With commandFile "prog script.ps1" the argument list is prog, script.ps1, FQDN, user,
	 * password, command, and String.valueOf passes any null context field as the text "null".
	 */
	public GatewayResponse commandProcessor(String commandFile, String command, ContextInfo cInfo)throws IOException {
		log.info("inside command Processor");
		List<String> commandBuilder = null;
		GatewayResponse response = new GatewayResponse();
			// the program and its script, then each value as one argument (no splitting)
			commandBuilder = new ArrayList<String>(Arrays.asList(commandFile.split(" ", 2)));
			commandBuilder.addAll(Arrays.asList(String.valueOf(cInfo.getConsoleFQDN()),String.valueOf(cInfo.getUserName()),String.valueOf(cInfo.getPassword()),String.valueOf(command)));
		
		log.info("command : "+String.format("%s %s %s %s %s",commandFile,cInfo.getConsoleFQDN(),cInfo.getUserName(),"****",command));
		
		BufferedReader reader = null;
		BufferedReader errorreader = null;
		Process proc = null;
		int count = 0;
		try {
			Runtime runtime = Runtime.getRuntime();	
			proc = runtime.exec(commandBuilder.toArray(new String[0]));
			InputStream is = proc.getInputStream();
			InputStream ers = proc.getErrorStream();
			InputStreamReader isr = new InputStreamReader(is);
			InputStreamReader isrforerr = new InputStreamReader(ers);
			reader = new BufferedReader(isr);
			errorreader = new BufferedReader(isrforerr);
			
			
			String error;
			while((error = errorreader.readLine()) != null)
	    	{
				log.info("error: " + error);
	    	}
			
			
			String line ;
			// Only the first standard output line is read, so if the program prints nothing the
			// description stays unset.
			if((line = reader.readLine()) != null)
	    	{
				log.info("Inside While Loop: " + line);
				response.setDescription(line);
	    	}
			
		} catch (Exception ex) {
			ex.printStackTrace();
			return response;
		} finally {
			// Exceptions from these close calls are not caught here and leave the method as
			// IOException, which is why the method declares it.
			if(reader != null) reader.close();
			if(proc != null) proc.getOutputStream().close();
			if(errorreader != null) errorreader.close();
			if(proc != null) proc.getErrorStream().close();
		}
		
		return response;
	}
	
	
	/**
	 * Same launch as the three-argument overload, with applianceIP appended as the last argument.
	 */
	public GatewayResponse commandProcessor(String commandFile, String command, ContextInfo cInfo, String applianceIP)throws IOException {
		log.info("inside command Processor");
		List<String> commandBuilder = null;
		GatewayResponse response = new GatewayResponse();
		// the program and its script, then each value as one argument (no splitting)
		commandBuilder = new ArrayList<String>(Arrays.asList(commandFile.split(" ", 2)));
		commandBuilder.addAll(Arrays.asList(String.valueOf(cInfo.getConsoleFQDN()),String.valueOf(cInfo.getUserName()),String.valueOf(cInfo.getPassword()),String.valueOf(command),String.valueOf(applianceIP)));
		log.info("command : "+String.format("%s %s %s %s %s %s",commandFile,cInfo.getConsoleFQDN(),cInfo.getUserName(),"****",command,applianceIP));
		
		BufferedReader reader = null;
		BufferedReader errorreader = null;
		Process proc = null;
		int count = 0;
		try {
			Runtime runtime = Runtime.getRuntime();	
			proc = runtime.exec(commandBuilder.toArray(new String[0]));
			InputStream is = proc.getInputStream();
			InputStream ers = proc.getErrorStream();
			InputStreamReader isr = new InputStreamReader(is);
			InputStreamReader isrforerr = new InputStreamReader(ers);
			reader = new BufferedReader(isr);
			errorreader = new BufferedReader(isrforerr);
			
			
			String error;
			while((error = errorreader.readLine()) != null)
	    	{
				log.info("error: " + error);
	    	}
			
			
			String line ;
			// Each line overwrites the description, so only the last line counts: output "0" gives
			// "success", "0" followed by any other line gives "error in enrolling", and no output
			// leaves it unset.
			while((line = reader.readLine()) != null)
	    	{
				log.info("Inside While Loop: " + line);
				if(line.equals(SUCCESS_CODE))
				{
					response.setDescription("success");
				}else{
					response.setDescription("error in enrolling");
				}
	    	}
			
		} catch (Exception ex) {
			ex.printStackTrace();
			return response;
		} finally {
			if(reader != null) reader.close();
			if(proc != null) proc.getOutputStream().close();
			if(errorreader != null) errorreader.close();
			if(proc != null) proc.getErrorStream().close();
		}
		
		return response;
	}
	

}
