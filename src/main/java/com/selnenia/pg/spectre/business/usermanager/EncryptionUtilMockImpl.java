/*
 * Implements the contract by returning the given password unchanged.
 */
package com.selnenia.pg.spectre.business.usermanager;

public class EncryptionUtilMockImpl implements EncryptionUtilMock {

	@Override
	public String encryptPassword(String password) {
		return password;
	}

}
