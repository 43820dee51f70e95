/*
 * Static converters between the web-service server and console DTOs and the RegisteredSCVMM
 * registration entity. One convertServerDetails builds an entity from a ServerDetails list, and
 * convertConsoleDetails builds one from ConsoleDetails plus a "type,version" string. The other
 * convertServerDetails goes the opposite way and appends DTO entries to a list supplied by the
 * caller.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration;

import com.selnenia.pg.spectre.business.configuration.ServerTypeEnum;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleContext;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleType;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseServerDetail;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerType;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DTOAssembler {
	
/**
 * Entries whose type matches neither SCVMM nor VG are ignored. A later entry of the same type
 * overwrites fields set by an earlier one, and an empty list yields an entity with nothing set.
 */
public static RegisteredSCVMM convertServerDetails(List<ServerDetails> serverDetailsList, LicenseServerDetail licenseServer) {
		
		RegisteredSCVMM regScvmm = new RegisteredSCVMM();
				
		for(ServerDetails serverDetails : serverDetailsList) {
			
			// Compares the ServerTypeEnum constant name with the DTO type's value(), so
			// getServerName() must be non-null for every entry.
			if(ServerTypeEnum.SCVMM.toString().equals(serverDetails.getServerName().value())) {
				
				regScvmm.setScvmmFqdn(serverDetails.getFqdn());
				regScvmm.setScvmmAdminUserName(serverDetails.getUsername());
				regScvmm.setScvmmPassword(serverDetails.getPassword());

			}
			if(ServerTypeEnum.VG.toString().equals(serverDetails.getServerName().value())) {
				
				regScvmm.setVgFqdn(serverDetails.getFqdn());
				regScvmm.setVgUserName(serverDetails.getUsername());
				regScvmm.setVgPassword(serverDetails.getPassword());
				regScvmm.setVgPort(serverDetails.getPort());
				
			}
			
		}
		
		return regScvmm;
		
	}
	
	public static RegisteredSCVMM convertConsoleDetails(ConsoleDetails consoleDetails, LicenseServerDetail licenseServer,String contextType) {
		
		// contextType holds "<console type>,<console version>"
		String consoleType="", consoleVersion="" ;
		String cleanTypes[];
		// For "SCCM,v2" this gives type "SCCM" and version "v2". An input of "SCCM" or "SCCM,"
		// splits into one element, because split drops trailing empty strings, and cleanTypes[1]
		// then throws ArrayIndexOutOfBoundsException.
		cleanTypes = contextType.split(",");
		consoleType=cleanTypes[0];
		consoleVersion=cleanTypes[1];
		
		RegisteredSCVMM regScvmm = new RegisteredSCVMM();

		ConsoleContext consoleContext = new ConsoleContext();
		consoleContext.setConsoleType(contextType);
		if(consoleVersion!=null && !consoleVersion.isEmpty()){
			consoleContext.setConsoleVersion(consoleVersion);
		}
		
		// The same lower-cased console FQDN fills both host fields, and the profile id fills both
		// credential ids.
		regScvmm.setScvmmFqdn(consoleDetails.getConsoleFqdn().toLowerCase());
		regScvmm.setConsoleCredentialId(consoleDetails.getConsoleProfileId());
		regScvmm.setVgFqdn(consoleDetails.getConsoleFqdn().toLowerCase());
		regScvmm.setIgCredentialId(consoleDetails.getConsoleProfileId());
		regScvmm.setConsoleContext(consoleContext);
		regScvmm.setConsoleName(consoleDetails.getConsoleName());
		regScvmm.setConsoledescription(consoleDetails.getConsoleDescription());
		// Matching ignores case; a type other than SCVMM, SCCM or SCOM leaves the entity's type
		// unset.
		if(consoleType.equalsIgnoreCase(ConsoleType.SCVMM.toString())){
			regScvmm.setType(ConsoleType.SCVMM);
		}
		else if(consoleType.equalsIgnoreCase(ConsoleType.SCCM.toString())){
			regScvmm.setType(ConsoleType.SCCM);
		}
		else if(consoleType.equalsIgnoreCase(ConsoleType.SCOM.toString())){
			regScvmm.setType(ConsoleType.SCOM);
		}
		
		return regScvmm;
		
	}
	
	/**
	 * Appends at most two entries, SCVMM first and then VG, each only when its FQDN is not blank.
	 */
	public static void convertServerDetails(RegisteredSCVMM regScvmm, List<ServerDetails> serverDetailsList, LicenseServerDetail licenseServer) {
		
		ServerDetails serverDetails;
		
		if(!StringUtils.isBlank(regScvmm.getScvmmFqdn())) {
			serverDetails = new ServerDetails();
			serverDetailsList.add(serverDetails);
			serverDetails.setServerName(ServerType.SCVMM);
			serverDetails.setFqdn(regScvmm.getScvmmFqdn());
			serverDetails.setUsername(regScvmm.getScvmmAdminUserName());
			serverDetails.setPassword(regScvmm.getScvmmPassword());
		}
		
		if(!StringUtils.isBlank(regScvmm.getVgFqdn())) {
			serverDetails = new ServerDetails();
			serverDetailsList.add(serverDetails);
			serverDetails.setServerName(ServerType.VG);
			serverDetails.setFqdn(regScvmm.getVgFqdn());
			serverDetails.setUsername(regScvmm.getVgUserName());
			serverDetails.setPassword(regScvmm.getVgPassword());
			serverDetails.setPort(regScvmm.getVgPort());
		}
		
	}
}
