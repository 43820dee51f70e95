/*
 * Exposes the configuration SOAP operations: changing the admin password, registering the SCVMM
 * and VG servers, reading them back and updating a server credential. Requests are validated here
 * and then passed to the SpectreConfigurationMgr, which is set through a setter and must be
 * present before registering or changing the password. Validation and manager errors are wrapped
 * into SpectreFaultMsg through SpectreSoapFaultFactory. Registration converts the request with
 * DTOAssembler and then starts the firmware repository cleanup task. Password rules and FQDN
 * matching are local static helpers.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration;

import com.selnenia.pg.dclm.client.exception.BaseDCLMClientException;
import com.selnenia.pg.spectre.business.configuration.ServerTypeEnum;
import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.license.TejasLicenseManagerImpl;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.task.cleanup.FwRepoCleanupMgr;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseServerDetail;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisteredServers;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.service.SpectreConfigurationPort;
import com.selnenia.pg.spectre.presentation.webservice.configuration.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.license.TetrisLicenseManager;
import com.selnenia.pg.tetris.commons.exception.InvalidArguments;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;

@SuppressWarnings("restriction")
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.configuration.service.SpectreConfigurationPort")
public class SpectreConfigurationEndpoint implements SpectreConfigurationPort {
    private static final Logger log = Logger.getLogger(SpectreConfigurationEndpoint.class);

    /**
     * Injected through setConfigurationMgr; setAdminPassword and registerServer report error ID
     * 1035 when it is null.
     */
    SpectreConfigurationMgr configurationMgr;
    
    @Autowired
    TetrisLicenseManager licensMgr;
    
    private Resource dclmLicenseFile;

	private FwRepoCleanupMgr fwRepoCleanupMgr;

	public SpectreConfigurationMgr getConfigurationMgr() {
        return configurationMgr;
    }

    public void setConfigurationMgr(SpectreConfigurationMgr configurationMgr) {
        this.configurationMgr = configurationMgr;
    }

    @Override
    public void setAdminPassword(String currentPassword, String newPassword) throws SpectreFaultMsg {
        try {
            if (null == configurationMgr) {
                RuntimeSpectreException pwError = new RuntimeSpectreException();
                pwError.setErrorID(1035);
                throw pwError;
            } else {
                if (null == newPassword || (!isValidPassword(newPassword))) {
                    RuntimeSpectreException pwError = new RuntimeSpectreException();
                    pwError.setErrorID(220003);
                    throw pwError;
                }
                configurationMgr.SetAdministratorPassword(currentPassword, newPassword);
            }
        } catch (Exception e) {
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }

    }

    @Override
    public void registerServer(List<ServerDetails> serverDetailsList, LicenseServerDetail licenseServer)
            throws SpectreFaultMsg {
        boolean isScvmmPresent = false;
        boolean isVGPresent = false;
        ServerDetails vgServer = null;

        try {
            // This null check must stay ahead of the loop, which calls methods on the list.
            if(serverDetailsList == null) {
                ExceptionUtilities.handleInvalidArgs(new String[] { "Server_Details" });
            }
            
            for (ServerDetails serverDetails : serverDetailsList) {
                if (ServerTypeEnum.SCVMM.toString().equals(serverDetails.getServerName().value())) {
                    isScvmmPresent = true;
                    isValidServerDetails(serverDetails, "SCVMM");
                }
                if (ServerTypeEnum.VG.toString().equals(serverDetails.getServerName().value())) {
                    isVGPresent = true;
                    vgServer = serverDetails;
                    isValidServerDetails(serverDetails, "VG");
                    // A VG port of 0 is treated as not given and rejected.
                    if (serverDetails.getPort() == 0) {
                        ExceptionUtilities.handleInvalidArgs(new String[] { "VG_port_number" });
                    }
                }
            }
            // Both server types are required; this check runs after the loop, so every entry has
            // already been validated by then.
            if (!isVGPresent) {
                ExceptionUtilities.handleInvalidArgs(new String[] { "VG_Server_Details" });
            }
            if (!isScvmmPresent) {
                ExceptionUtilities.handleInvalidArgs(new String[] { "SCVMM_Server_Details" });
            }
        } catch (InvalidArguments e) {
           
            // Only InvalidArguments is mapped to a fault here; other exceptions from this block
            // are not caught by this handler.
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        } 

        // Conversion happens only after validation passed, so both field groups are filled.
        RegisteredSCVMM regSCVMM = DTOAssembler.convertServerDetails(serverDetailsList, licenseServer);
        try {
            if (null == configurationMgr) {
                RuntimeSpectreException configError = new RuntimeSpectreException();
                configError.setErrorID(1035);
                throw configError;
            } else {

                configurationMgr.registerServer(regSCVMM);


            }

        } catch (Exception e) {
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
        try {
            // Runs only after a successful registration, since every earlier failure throws a
            // fault first.
            postRegister();
        }
        catch(Exception e) {
        	log.error("Exception in post register SCVMM activities.",e);
        }
        
    }
	private void postRegister() {
		//On register , we are starting cleanupTask 
		fwRepoCleanupMgr.startCleanupTask();
	}

	/**
	 * Resolves the configured resource to an absolute file path and imports it under the VG user
	 * name. Any failure is logged along with a user-facing failure message and then ignored, and
	 * the success message is logged only when no exception occurred.
	 */
	private void importDefaultLicenseFile(ServerDetails vgServer) {
		log.info("inside importDefaultLicenseFile");
		try {
			String  defaulLicenseFile = dclmLicenseFile.getFile().getAbsolutePath();
			log.info("License file at location "+defaulLicenseFile);
			 licensMgr.importLicenseFile(vgServer.getUsername(),defaulLicenseFile);
		} catch (Exception e) {
			log.error("error importing default license file. Ignoring error and completing setup ."+e.getMessage());
				log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("IMPORT_DEFAULT_LIC_FAILED",new String[0]));
			return;
		} 
		log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("IMPORT_DEFAULT_LIC_SUCCESS",new String[0]));
	}

    /**
     * Looks up the license manager bean by name and asks it to reach the license web service URL
     * with the VG credentials. Any exception becomes a RuntimeSpectreException with error ID 1085;
     * if the exception is a DCLM client exception, its own error code replaces 1085 and a
     * connectivity attribute is added.
     */
    private static boolean checkLicenseServerConnectivity(LicenseServerDetail licServer, ServerDetails vgServer) throws Exception {
        log.info("checking DCML connectivity for URL : " + licServer.getLicenseWebServiceUrl() + "   for user " + vgServer.getUsername());
        TejasLicenseManagerImpl licMngr = (TejasLicenseManagerImpl) SpringUtil.getBean("tejasLicenseManagerImpl");
        try {
            if (licMngr.checkLicenseServerConnectivity(licServer.getLicenseWebServiceUrl(), vgServer.getUsername(),
                    vgServer.getPassword())) {
                // success
                log.info("connectivity to DCLM done");
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            log.info("instance error " + e.getClass());
            RuntimeSpectreException exception = new RuntimeSpectreException();

            exception.setErrorID(1085);

            if (e instanceof BaseDCLMClientException) {
                exception.setErrorID(((BaseDCLMClientException) e).getErrorCode());
                exception.addAttribute("connectivity to dclm failed");
            }
            throw exception;
        }

    }

    @Override
    public RegisteredServers getRegisteredServer() throws SpectreFaultMsg {
        RegisteredSCVMM registeredSCVMM = configurationMgr.getRegisteredSCVMMServer();

        if (registeredSCVMM != null) {
            RegisteredServers response = new RegisteredServers();
            LicenseServerDetail lcServer = new LicenseServerDetail();

            DTOAssembler.convertServerDetails(registeredSCVMM, response.getServerDetailsList(), lcServer);
            return response;
        }
        return null;
    }

    /**
     * Checks the FQDN first, then the user name, then the password, reporting the first bad field
     * with the server name as a prefix, such as "VG_UserName". A whitespace-only user name or
     * password passes, because only null and "" are rejected.
     */
    private static void isValidServerDetails(ServerDetails serverDetails, String serverName) {
        if (!isFQDN(serverDetails.getFqdn())) {
            ExceptionUtilities.handleInvalidArgs(new String[] { serverName + "_FQDN" });
        }

        if ((null == serverDetails.getUsername()) || ("".equals(serverDetails.getUsername()))) {
            ExceptionUtilities.handleInvalidArgs(new String[] { serverName + "_UserName" });
        }
        if ((null == serverDetails.getPassword()) || ("".equals(serverDetails.getPassword()))) {
            ExceptionUtilities.handleInvalidArgs(new String[] { serverName + "_Password" });
        }
    }


    /**
     * validate password
     * 
     * @return boolean flag true if validated successfully else false
     */
    private static boolean isValidPassword(String aString) {
        int iMinPasswordSize = 8;
        if (aString.length() < iMinPasswordSize) {
            return false;
        }

        if (containsUpperCase(aString) == false) {
            return false;
        }

        if (containsLowerCase(aString) == false) {
            return false;
        }

        if (containsSpecialCharacter(aString) == false) {
            return false;
        }

        if (containsNumber(aString) == false) {
            return false;
        }

        return true;
    }

    private static boolean containsUpperCase(String aString) {
        boolean upperFound = false;
        // loop to check if this string contains Upper Case character
        for (char c : aString.toCharArray()) {
            // The isLetter test excludes upper-case characters that are not letters, so only real
            // letters count.
            if ((Character.isUpperCase(c)) && (Character.isLetter(c))) {
                upperFound = true;
                break;
            }
        }
        return upperFound;
    }

    private static boolean containsLowerCase(String aString) {
        boolean lowerFound = false;
        // Loop to check if this string contains Lower Case character
        for (char c : aString.toCharArray()) {
            if ((Character.isLowerCase(c)) && (Character.isLetter(c))) {
                lowerFound = true;
                break;
            }
        }
        return lowerFound;
    }

    private static boolean containsSpecialCharacter(String aString) {
        boolean nonCharacterFound = false;

        // Loop to check if this string contains a non alpha-numeric character
        for (char c : aString.toCharArray()) {
            // Any character that is neither a letter nor a digit counts, including spaces and
            // punctuation.
            if ((!Character.isLetter(c)) && (!(Character.isDigit(c)))) {
                nonCharacterFound = true;
                break;
            }
        }
        return nonCharacterFound;
    }

    private static boolean containsNumber(String aString) {
        boolean numberFound = false;

        // Loop to check if this string contains a number character
        for (char c : aString.toCharArray()) {
            if (Character.isDigit(c)) {
                numberFound = true;
                break;

            }
        }
        return numberFound;
    }


    private static final Pattern fqdnPattern = Pattern.compile("(?=^.{1,254}$)(^(?:(?!\\d+\\.|-)[a-zA-Z0-9_\\-]{1,63}(?<!-)\\.?)+(?:[a-zA-Z]{2,})$)",Pattern.CASE_INSENSITIVE);

    public static boolean isFQDN(String fqdnVal) {
        // A null argument makes Pattern.matcher throw NullPointerException, which the catch turns
        // into false.
        try {
            Matcher matcher =  fqdnPattern.matcher(fqdnVal);
            return matcher.matches();
        } catch (Exception e) {
            return false;
        }
    }
    
    @Override
    @WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/updateServerCredential")
    @RequestWrapper(localName = "updateServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.UpdateServerCredential")
    @ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
    public void updateServerCredential(@WebParam(name = "ServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws")
    ServerCredential serverCredential) throws SpectreFaultMsg {
    	try {
    		log.info("calling updateServerCredential WS");
            
            // The label is chosen from the enum constant's name: "VG" maps to the gateway label,
            // and every other type maps to the SCVMM administrator label.
            String msg = FriendlyLogMessage.createLogMessage("CREDENTIAL_UPDATE_CALLED",new String[] { (serverCredential.getServerName().name().equalsIgnoreCase("VG") ? "Integration Gateway" : "SCVMM Administrator") });
    		
            log.log(SpectreLogLevel.USER_FACING_INFO, msg);
            
    		configurationMgr.validateServerCredential(serverCredential);
    		return;
    	}catch(Exception ex) {
    		log.error(" error is "+ex.getMessage());
    		SpectreFaultMsg msg = new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
            throw msg;
    	}
    }

	public Resource getDclmLicenseFile() {
		return dclmLicenseFile;
	}

	public void setDclmLicenseFile(Resource dclmLicenseFile) {
		this.dclmLicenseFile = dclmLicenseFile;
	}

	public FwRepoCleanupMgr getFwRepoCleanupMgr() {
		return fwRepoCleanupMgr;
	}

	public void setFwRepoCleanupMgr(FwRepoCleanupMgr fwRepoCleanupMgr) {
		this.fwRepoCleanupMgr = fwRepoCleanupMgr;
	}


}
