package com.selnenia.pg.spectre.utilities;

import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;

/**
 * Encrypts and decrypts the JSON of life cycle templates and captured server configurations as they
 * are stored, with the appliance's encryption (bean "encryptionHelper"). A failure is a runtime error:
 * the callers mark rows encrypted right after encrypting them.
 */
public class LctJsonEncryptionHelper {

	private LctJsonEncryptionHelper() {
	}

	public static String encryptLctJson(String lctJson) {
		try {
			return getEncryptionHelper().encrypt(lctJson);
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}

	public static String decryptLctJson(String lctJson) {
		try {
			return getEncryptionHelper().decrypt(lctJson);
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}

	private static EncryptionHelper getEncryptionHelper() {
		return (EncryptionHelper) SpringUtil.getBean("encryptionHelper");
	}
}
