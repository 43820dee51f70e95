/*
 * Contract for turning a plain password into the form stored for a user.
 */
package com.selnenia.pg.spectre.business.usermanager;

public interface EncryptionUtilMock {
	
	public String encryptPassword(String password);

}
