/*
 * Launches an external script with connection values from a ContextInfo and converts its standard
 * output into a GatewayResponse. One path builds and runs the command in a single call and keeps
 * the second output line as the description. The other path splits the work: generateCommand
 * builds the argument list, and commandProcessor(List) runs it, reads a status line and a
 * description line, and expands the description into PSObject pairs through
 * mapConsolDetailsToPSObject. Failures end in a returned response, except IOException from closing
 * streams.
 */
package com.selnenia.tejas.ig.ps.process;

import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.IntegrationGatewayError;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class PSCommandProcessor {


	private static Logger log = Logger.getLogger(PSCommandProcessor.class);


	/**
	 * After the split command file the arguments are console FQDN, user, domain user, password,
	 * appliance FQDN, appliance address and command, and the log line masks only the password.
	 */
	public GatewayResponse commandProcessor(String commandFile, String command, ContextInfo cInfo) throws IOException{
		log.info("inside command Processor");
		List<String> commandBuilder = null;
		GatewayResponse response = new GatewayResponse();

		// the program and its script, then each value as one argument (no splitting)
		commandBuilder = new ArrayList<String>(Arrays.asList(commandFile.split(" ", 2)));
		commandBuilder.addAll(Arrays.asList(String.valueOf(cInfo.getConsoleFQDN()),String.valueOf(cInfo.getUserName()),String.valueOf(cInfo.getDomainUsername()),String.valueOf(cInfo.getPassword()),String.valueOf(cInfo.getTejasApplianceFQDN()),String.valueOf(cInfo.getTejasApplianceAddress()),String.valueOf(command)));
		
		log.info("command : "+String.format("%s %s %s %s %s %s %s %s", commandFile, cInfo.getConsoleFQDN(),cInfo.getUserName(),cInfo.getDomainUsername(),"****",cInfo.getTejasApplianceFQDN(),cInfo.getTejasApplianceAddress(),command));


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
			// The first output line is ignored, the second becomes the description and later lines
			// are only logged, so with fewer than two lines the description stays unset.
			while((line = reader.readLine()) != null)
			{
				count++;

				log.info("Inside While Loop: " + line);

				switch(count){
				case 1:
					break;

				case 2:
					response.setDescription(line);
					break;

				default:
					log.info("line" + line);
					break;


				}

			}

		} catch (Exception ex) {
			log.error(ex);
			return response;
		} finally {
			if(reader != null) reader.close();
			if(proc != null) proc.getOutputStream().close();
			if(errorreader != null) errorreader.close();
			if(proc != null) proc.getErrorStream().close();
		}

		return response;
	}


	/**
	 * Builds the argument list without running it, for commandProcessor(List), putting psFile
	 * right after the command file and leaving out the plain user name; the appliance address must
	 * be non-null because contains is called on it.
	 */
	public List<String> generateCommand(String commandFile, String command, ContextInfo cInfo,String psFile){
		List<String> commandBuilder= null;
		log.info(cInfo);
		String tejasApplinceAddress =cInfo.getTejasApplianceAddress();
		if(tejasApplinceAddress.contains(" ")){
			tejasApplinceAddress =tejasApplinceAddress.replaceAll(" ", "\\\\n\\\\r");
		}

		log.info("tejas Applince Address is: "+tejasApplinceAddress);
		// the program and its script, then each value as one argument (no splitting)
		commandBuilder = new ArrayList<String>(Arrays.asList(commandFile.split(" ", 2)));
		commandBuilder.addAll(Arrays.asList(String.valueOf(psFile), String.valueOf(cInfo.getConsoleFQDN()), String.valueOf(cInfo.getDomainUsername()), String.valueOf(cInfo.getPassword()), String.valueOf(cInfo.getTejasApplianceFQDN()), String.valueOf(tejasApplinceAddress), String.valueOf(command)));


		return commandBuilder;
	}

	public GatewayResponse commandProcessor(List<String> comm) throws IOException{
		log.info("inside command Processor");
		GatewayResponse response = new GatewayResponse();
		StringBuffer logcommand = new StringBuffer();


		// the argument at index 5 is left out of the logged command
		for(int i=0; i < comm.size() ; i++){
			if(i!=5){
				logcommand.append(comm.get(i)).append(" ");

			}

		}

		log.info("command : "+logcommand.toString());

		BufferedReader reader = null;
		BufferedReader errorreader = null;
		Process proc = null;
		int count = 0;
		try {
			StringBuffer errormessage = new StringBuffer();
			int errorCode = 1;

			long timeout = System.currentTimeMillis() + 10000L;

			
			if(System.currentTimeMillis() < timeout){

				ProcessBuilder processBuilder = new ProcessBuilder(comm);

				proc = processBuilder.start();


				reader = new BufferedReader(new InputStreamReader(proc.getInputStream()));
				errorreader = new BufferedReader(new InputStreamReader(proc.getErrorStream()));


				String error;
				while((error = errorreader.readLine()) != null)
				{
					log.info("error: " + error);
					errormessage.append(error);
				}


				String line ;
				while((line = reader.readLine()) != null)
				{
					count++;

					log.info("Inside While Loop: " + line);

					switch(count){
					case 1:
						// lines before the status line are skipped
						if(line.trim().equals(PsResponseEnum.SUCCESS.toString())){
							response.setCode(PsResponseEnum.SUCCESS);
						}else if(line.trim().equals(PsResponseEnum.FAIL.toString())){
							response.setCode(PsResponseEnum.FAIL);
						}else{
							// Stepping count back keeps the next line at case 1, so for output
							// "banner", "SUCCESS", "a:1,b:2" (if SUCCESS prints as its name) the
							// code is SUCCESS and "a:1,b:2" becomes the description.
							count = count-1;
						}
						break;

					case 2:
						response.setDescription(line.trim());
						// Only descriptions without the lowercase text "scom" are parsed into
						// console details, and all others are kept only as text.
						if(!response.getDescription().contains("scom")){
							response.getConsoleDetails().addAll(this.mapConsolDetailsToPSObject(line.trim()));
						}
						
						break;

					default:
						log.info("line" + line);
						break;


					}

				}
			}else{
				log.error("No Response recieved from the remote powershell script");
				errormessage.append("No Response recieved from the remote powershell script");
			}

			if(errormessage.toString().length() != 0){
				log.info("errormessage generated: "+errormessage.toString());

				// The error is caught just below, so stderr text, all of which is read before
				// standard output, is only logged, and the response still carries the code and
				// description parsed from standard output.
				throw new IntegrationGatewayError(errormessage.toString());
			}


		} catch (IntegrationGatewayError e) {
			log.error(e);
			return response;			
		} catch (Exception ex) {
			log.error(ex);
			return response;
		} finally {
			if(reader != null) reader.close();
			if(proc != null) proc.getOutputStream().close();
			if(errorreader != null) errorreader.close();
			if(proc != null) proc.getErrorStream().close();
		}

		return response;
	}


	/**
	 * Splits on commas, then each piece on colons, keeping the first part as key and the second as
	 * value; a piece without a colon gets an empty value. For "a:1,b:2:3,c" the result is (a,1),
	 * (b,2), (c,""), and input with no comma yields an empty list.
	 */
	public List<PSObject> mapConsolDetailsToPSObject(String psline) {

		List<PSObject> consoleDetails = new ArrayList<PSObject>();

		String[] psarray = psline.split(",");

		if(psarray.length>1){
			for(int i=0; i< psarray.length ; i++){
				String[] pskeyvalue = psarray[i].split(":");

				PSObject psobject = new PSObject();
				
				if(pskeyvalue.length>1){
					psobject.setKey(pskeyvalue[0]);
					psobject.setValue(pskeyvalue[1]);

				}else{
					psobject.setKey(pskeyvalue[0]);
					psobject.setValue("");
				}
				consoleDetails.add(psobject);
			}

		}
		return consoleDetails;
	}

	

}
