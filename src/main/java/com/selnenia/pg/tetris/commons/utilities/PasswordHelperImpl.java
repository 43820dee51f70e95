/*
 * Each public method hands one EncryptionHelper call to call(), which picks the helper and turns
 * failures into a RuntimeSpectreException. The user and admin encrypt methods make the same
 * encrypt call.
 */
package com.selnenia.pg.tetris.commons.utilities;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import org.apache.log4j.Logger;

/**
 * PasswordHelper over the EncryptionHelper it is given, or else the "encryptionHelper" bean.
 */
public class PasswordHelperImpl implements PasswordHelper {

	private static final Logger logger = Logger.getLogger(PasswordHelperImpl.class);

	private EncryptionHelper encryptionHelper;

	public void setEncryptionHelper(EncryptionHelper encryptionHelper) {
		this.encryptionHelper = encryptionHelper;
	}

	/**
	 * While no helper is set, the bean is looked up again on each call and is not stored in the
	 * field.
	 */
	private EncryptionHelper getEncryptionHelper() {
		if (null == encryptionHelper) {
			return (EncryptionHelper) SpringUtil.getBean("encryptionHelper");
		}
		return encryptionHelper;
	}

	/**
	 * Lets the lambdas below call helper methods that throw checked exceptions.
	 */
	private interface Operation {
		String run(EncryptionHelper helper) throws Exception;
	}

	/**
	 * A RuntimeSpectreException passes through unchanged and is not logged. Any other exception is
	 * logged and wrapped, for example as "Cannot decrypt password" with the failure as its cause.
	 */
	private String call(String what, Operation op) {
		try {
			return op.run(getEncryptionHelper());
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			logger.error("Cannot " + what + " password", e);
			throw new RuntimeSpectreException("Cannot " + what + " password", e);
		}
	}

	public String encryptUserPassword(final String password) {
		return call("encrypt", h -> h.encrypt(password));
	}

	public String decryptUserPassword(final String encryptedPassword) {
		return call("decrypt", h -> h.decrypt(encryptedPassword));
	}

	public String decryptWithOldClassKey(final String encryptedPassword) {
		return call("decrypt", h -> h.decryptWithClassKey(encryptedPassword));
	}

	public String encryptPasswordForVG(final String password) {
		// Both gateway methods pass null as the helper's second argument.
		return call("encrypt", h -> h.encryptVG(password, null));
	}

	public String decryptPasswordForVG(final String encryptedPassword) {
		return call("decrypt", h -> h.decryptVG(encryptedPassword, null));
	}

	public String encryptTejasAdminPassword(final String password) {
		return call("encrypt", h -> h.encrypt(password));
	}
}
