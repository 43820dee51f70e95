package com.selnenia.pg.tetris.commons.utilities;

import com.selnenia.pg.tetris.commons.utilities.crypto.Crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.apache.log4j.Logger;

/**
 * The appliance's encryption key and the Crypto instance over it. keyInit makes the key once and
 * keeps it in the key vault (a PKCS12 key store protected by the pass code, which the pass store
 * beside it holds), so that later runs load the same key.
 */
public class EncryptionLibClientImpl implements EncryptionLibClient {

	private static final Logger logger = Logger.getLogger(EncryptionLibClientImpl.class);

	private static EncryptionLibClientImpl instance;

	private Crypto crypto;

	private EncryptionLibClientImpl() {
	}

	public static synchronized EncryptionLibClient getInstance() {
		if (instance == null) {
			instance = new EncryptionLibClientImpl();
		}
		return instance;
	}

	public String encrypt(String data) throws Exception {
		return requireCrypto().encrypt(data);
	}

	public String decrypt(String data) throws Exception {
		return requireCrypto().decrypt(data);
	}

	private Crypto requireCrypto() {
		Crypto c = getCryptoInstance();
		if (c == null) {
			throw new IllegalStateException("The appliance encryption key is not initialised");
		}
		return c;
	}

	public synchronized boolean keyInit(String passCode) {
		if (keyExists()) {
			return true;
		}
		try {
			KeyGenerator generator = KeyGenerator.getInstance("AES");
			generator.init(256);
			SecretKey key = generator.generateKey();
			char[] pass = passCode.toCharArray();
			KeyStore store = KeyStore.getInstance(CrytoUtilConstants.DEFAULTKEYSTORETYPE);
			store.load(null, pass);
			store.setEntry(CrytoUtilConstants.pkAlias, new KeyStore.SecretKeyEntry(key),
					new KeyStore.PasswordProtection(pass));
			java.util.Properties passStore = new java.util.Properties();
			passStore.setProperty(CrytoUtilConstants.psPrefix, passCode);
			try (OutputStream out = new FileOutputStream(CrytoUtilConstants.keypassVault)) {
				passStore.store(out, null);
			}
			try (OutputStream out = new FileOutputStream(CrytoUtilConstants.keystoreVault)) {
				store.store(out, pass);
			}
			crypto = new Crypto(key);
			return true;
		} catch (Exception e) {
			logger.error("Cannot make the appliance encryption key", e);
			return false;
		}
	}

	public boolean keyExists() {
		return new File(CrytoUtilConstants.keystoreVault).isFile();
	}

	/**
	 * The Crypto instance over the stored key, or null while there is no key.
	 */
	public synchronized Crypto getCryptoInstance() {
		if (crypto == null && keyExists()) {
			try {
				java.util.Properties passStore = new java.util.Properties();
				try (InputStream in = new FileInputStream(CrytoUtilConstants.keypassVault)) {
					passStore.load(in);
				}
				char[] pass = passStore.getProperty(CrytoUtilConstants.psPrefix, "").toCharArray();
				KeyStore store = KeyStore.getInstance(CrytoUtilConstants.DEFAULTKEYSTORETYPE);
				try (InputStream in = new FileInputStream(CrytoUtilConstants.keystoreVault)) {
					store.load(in, pass);
				}
				KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry) store.getEntry(CrytoUtilConstants.pkAlias,
						new KeyStore.PasswordProtection(pass));
				crypto = new Crypto(entry.getSecretKey());
			} catch (Exception e) {
				logger.error("Cannot load the appliance encryption key", e);
			}
		}
		return crypto;
	}

	public synchronized void setCryptoInstance(Crypto crypt) {
		this.crypto = crypt;
	}
}
