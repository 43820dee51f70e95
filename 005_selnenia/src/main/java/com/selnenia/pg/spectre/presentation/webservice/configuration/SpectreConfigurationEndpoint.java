/*
 * Handles the SOAP request to change the administrator password. It checks that a manager was
 * injected and that the new password meets a strength rule, then delegates the change to
 * SpectreConfigurationMgr. Every failure, including the ones raised here, is caught in one place
 * and returned to the client as a SpectreFaultMsg whose fault info carries the exception message.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.configuration.service.SpectreConfigurationPort;
import com.selnenia.pg.spectre.presentation.webservice.configuration.service.SpectreFaultMsg;

import javax.jws.WebService;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.configuration.service.SpectreConfigurationPort" )
public class SpectreConfigurationEndpoint implements SpectreConfigurationPort { 


	
	/**
	 * Package-private and set through the setter; setAdminPassword checks it for null at the start
	 * of each call.
	 */
	SpectreConfigurationMgr configurationMgr;


    /**
	 * @return the configurationMgr
	 */
	public SpectreConfigurationMgr getConfigurationMgr() {
		return configurationMgr;
	}

	/**
	 * @param configurationMgr the configurationMgr to set
	 */
	public void setConfigurationMgr(SpectreConfigurationMgr configurationMgr) {
		this.configurationMgr = configurationMgr;
	}

	





	/**
	 * Sets the administrator password after checking the new password's strength.
	 * 
	 * @param currentPassword	The current password
	 * @param newPassword		The new password
	 * @throws SpectreFaultMsg	throws the exception to client.
	 */
	@Override
	public void setAdminPassword(String currentPassword, String newPassword) throws SpectreFaultMsg {
		
		try {
			// Checked before the password, so a missing manager is reported with its own error ID
			// even when the new password is also weak.
			if( null == this.configurationMgr ){
				RuntimeSpectreException pwError = new RuntimeSpectreException();
				pwError.setErrorID(1035);
				throw pwError;
			}
			
			// The null test must come first because isValidPassword reads the length without a
			// null check; the current password is not checked here and goes straight to the
			// manager.
			if ( (null == newPassword) || (!isValidPassword(newPassword)) ) {
				RuntimeSpectreException pwError = new RuntimeSpectreException();
				pwError.setErrorID(220003);
				throw pwError;
			}
			
			// call the manager
			this.configurationMgr.SetAdministratorPassword(currentPassword, newPassword);

		} catch (Exception e) {
			// The errors thrown above are caught here too, so every failure leaves as a
			// SpectreFaultMsg; the message is also copied onto the fault info object.
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));

			msg.getFaultInfo().setMessage(e.getMessage());

			throw msg;
		}

	}
	
	/**
	 * Requires at least 8 UTF-16 chars and at least one uppercase letter, lowercase letter, digit
	 * and other character, and stops at the first failed test. For example, "Abcdef1!" passes all
	 * five, while "Abcdefg1" fails only the special-character test.
	 */
	private static boolean isValidPassword(final String aString) {
		int iMinPasswordSize = 8;
		
		if  (aString.length() < iMinPasswordSize )
			return false;
		
		if ( ! containsUpperCase(aString) ) 
			return false;
		
		if ( ! containsLowerCase(aString) ) 
			return false;
		
		if ( ! containsSpecialCharacter(aString) ) 
			return false;
		
		if ( ! containsNumber(aString) ) 
			return false;
		
		return true;
	}

	private static boolean containsUpperCase(String aString) {
		boolean upperFound = false;
		char[] chars = aString.toCharArray();
		for (char c : chars) {
			if(Character.isUpperCase(c) && Character.isLetter(c)){
				upperFound = true;
				break;
			}
		}
		return upperFound;
		
	}
	
	private static boolean containsLowerCase(String aString) {
		boolean lowerFound = false;
		char[] chars = aString.toCharArray();
		for (char c : chars) {
			if(Character.isLowerCase(c) && Character.isLetter(c)){
				lowerFound = true;
				break;
			}
		}
		return lowerFound;
		
	}

	/**
	 * Any char that is neither a letter nor a digit qualifies, so a space or punctuation counts,
	 * and so does a surrogate half of a character outside the basic plane.
	 */
	private static boolean containsSpecialCharacter(String aString) {
		boolean nonCharacterFound = false;
		char[] chars = aString.toCharArray();
		for (char c : chars) {
			if(!(Character.isLetter(c) || Character.isDigit(c))){
				nonCharacterFound = true;
				break;
			}
		}
		return nonCharacterFound;
	}
	
	/**
	 * Character.isDigit accepts decimal digits of any script, not only ASCII 0 to 9.
	 */
	private static boolean containsNumber(String aString) {
		boolean numberFound = false;
		char[] chars = aString.toCharArray();
		for (char c : chars) {
			if(Character.isDigit(c)){
				numberFound = true;
				break;
			}
		}
		return numberFound;
	}
	
}
