package com.selnenia.pg.tetris.commons.utilities;

import com.selnenia.pg.tetris.commons.utilities.crypto.Crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.log4j.Logger;

/**
 * The appliance's encryption key and the Crypto instance over it. keyInit makes the key once and
 * keeps it in the key vault (a PKCS12 key store protected by the pass code, which the pass store
 * beside it holds), so that later runs load the same key. The key store methods (copyKeyEntry ... setEntry) keep
 * further keys beside it under other aliases, as the re-encryption after a password change or a restore needs.
 */
public class EncryptionLibClientImpl implements EncryptionLibClient {

	private static final Logger logger = Logger.getLogger(EncryptionLibClientImpl.class);

	private static EncryptionLibClientImpl instance;

	private Crypto crypto;

	private EncryptionLibClientImpl() {
	}

	public static synchronized EncryptionLibClientImpl getInstance() {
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
			new File(CrytoUtilConstants.keystoreVaultDir).mkdirs();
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

	/**
	 * A key store and the pass code its pass store (a properties file beside it) holds.
	 */
	private static KeyStore loadStore(String keyStoreLocation, String passLocation, char[][] passOut) throws Exception {
		java.util.Properties passStore = new java.util.Properties();
		try (InputStream in = new FileInputStream(passLocation)) {
			passStore.load(in);
		}
		char[] pass = passStore.getProperty(CrytoUtilConstants.psPrefix, "").toCharArray();
		KeyStore store = KeyStore.getInstance(CrytoUtilConstants.DEFAULTKEYSTORETYPE);
		try (InputStream in = new FileInputStream(keyStoreLocation)) {
			store.load(in, pass);
		}
		passOut[0] = pass;
		return store;
	}

	private static SecretKey readKey(KeyStore store, char[] pass, String alias) throws Exception {
		KeyStore.Entry entry = store.getEntry(alias, new KeyStore.PasswordProtection(pass));
		if (!(entry instanceof KeyStore.SecretKeyEntry)) {
			throw new IllegalStateException("No key under " + alias);
		}
		return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
	}

	/**
	 * Puts the key under the alias of the appliance's key vault (or removes the alias for a null key) and
	 * stores the vault; the Crypto instance is loaded anew from it when next asked for.
	 */
	private synchronized boolean writeVault(String alias, SecretKey key) {
		try {
			char[][] pass = new char[1][];
			KeyStore vault = loadStore(CrytoUtilConstants.keystoreVault, CrytoUtilConstants.keypassVault, pass);
			if (key == null) {
				vault.deleteEntry(alias);
			} else {
				vault.setEntry(alias, new KeyStore.SecretKeyEntry(key), new KeyStore.PasswordProtection(pass[0]));
			}
			try (OutputStream out = new FileOutputStream(CrytoUtilConstants.keystoreVault)) {
				vault.store(out, pass[0]);
			}
			crypto = null;
			return true;
		} catch (Exception e) {
			logger.error("Cannot change the key vault entry " + alias, e);
			return false;
		}
	}

	private SecretKey readVault(String alias) throws Exception {
		char[][] pass = new char[1][];
		KeyStore vault = loadStore(CrytoUtilConstants.keystoreVault, CrytoUtilConstants.keypassVault, pass);
		return readKey(vault, pass[0], alias);
	}

	/**
	 * Copies the key under srcAlias of another key store (e.g. the one a backup brought, with its pass store)
	 * into the appliance's key vault under destAlias.
	 */
	public boolean copyKeyEntry(String keyStoreLocation, String keyStorePassLocation, String srcAlias, String destAlias) {
		try {
			char[][] pass = new char[1][];
			SecretKey key = readKey(loadStore(keyStoreLocation, keyStorePassLocation, pass), pass[0], srcAlias);
			return writeVault(destAlias, key);
		} catch (Exception e) {
			logger.error("Cannot copy the key " + srcAlias + " of " + keyStoreLocation, e);
			return false;
		}
	}

	/**
	 * A Crypto instance over the key under the alias of the given key store and its pass store.
	 */
	public Crypto initializeCryptoInstance(String keyStoreLocation, String keyStorePassLocation, String alias) throws Exception {
		char[][] pass = new char[1][];
		return new Crypto(readKey(loadStore(keyStoreLocation, keyStorePassLocation, pass), pass[0], alias));
	}

	/**
	 * Makes a new key from the given secret (PBKDF2 with a random salt) and keeps it in the key vault under the alias.
	 */
	public boolean addNewKey(String newKey, String alias) throws Exception {
		byte[] salt = new byte[16];
		new SecureRandom().nextBytes(salt);
		SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
		byte[] material = factory.generateSecret(new PBEKeySpec(newKey.toCharArray(), salt, 65536, 256)).getEncoded();
		return writeVault(alias, new SecretKeySpec(material, "AES"));
	}

	/**
	 * Removes the alias from the key vault.
	 */
	public boolean deleteKey(String alias) throws Exception {
		return writeVault(alias, null);
	}

	/**
	 * The key under destAlias takes the place of the key under srcAlias (e.g. a new key under the temporary alias
	 * becomes the appliance key), before the temporary alias is deleted.
	 */
	public boolean switchKeys(String srcAlias, String destAlias) {
		try {
			return writeVault(srcAlias, readVault(destAlias));
		} catch (Exception e) {
			logger.error("Cannot move the key " + destAlias + " to " + srcAlias, e);
			return false;
		}
	}

	/**
	 * The appliance key (its encoded form, Base64), so that it can be put back with setEntry.
	 */
	public PBEKeySpec getEntry() throws Exception {
		return new PBEKeySpec(Base64.getEncoder().encodeToString(readVault(CrytoUtilConstants.pkAlias).getEncoded()).toCharArray());
	}

	/**
	 * Puts back an appliance key that getEntry gave.
	 */
	public boolean setEntry(PBEKeySpec key) throws Exception {
		byte[] material = Base64.getDecoder().decode(new String(key.getPassword()));
		return writeVault(CrytoUtilConstants.pkAlias, new SecretKeySpec(material, "AES"));
	}
}
