package com.selnenia.pg.tetris.commons.utilities;

import java.io.File;
import java.security.Key;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;

public class EncryptionHelperImpl implements EncryptionHelper {
	private static final Logger logger = Logger.getLogger(EncryptionHelperImpl.class);
	// Algorithm that is used
	private static final String ALGORITHM = "AES";
	private static final String ALGORITHM_VG = "AES/CBC/PKCS5Padding";
	
	// Key used by individual classes for salting
	private static final String CLASS_KEY = "REPLACE_WITH_BASE64_CLASS_KEY";
	public static boolean FIRST_KEY_INIT = false; 
	private EncryptionLibClient encryptLibObj = EncryptionLibClientImpl.getInstance();
	
	// Config salts that are expected to be provided by the configuration
	private String configSalt;

	public String encrypt(String data) throws Exception {
		return encryptLibObj.encrypt(data);
	}
	
	@Override
	public String encrypt(String data, String... salts)
			throws Exception {
		logger.info("inside encrypt");
		// Salts are ignored; encryption is delegated to the library client
		return encryptLibObj.encrypt(data);
	}

	@Override
	public String encryptWithoutConfigSalt(String data, String... salts)
			throws Exception {
		// Salts are ignored; encryption is delegated to the library client
		return encryptLibObj.encrypt(data);
	}

	// This is a general utility method for encryption that provides various
	// parameters for tuning the encryption call
	private String encrypt(String data, boolean useSalt, String... salts)
			throws Exception {

		if (data == null || "".equals(data)) {
           return data;
		} 
		return encryptLibObj.encrypt(data);
	}

	@Override
	public String decrypt(String data, String... salts) throws Exception {

		if (data == null || "".equals(data)) {
           return data;
		} 
		// First check if one timePad instance is created or not.
		// If crypt instance is created then use new crypt 
		// else use old method of decryption
		if(encryptLibObj.getCryptoInstance() != null)
		return encryptLibObj.decrypt(data);
        Cipher c = Cipher.getInstance(ALGORITHM);
		List<Key> keys = generateKeys(true, salts);
		Collections.reverse(keys);

		byte[] encVal = Base64.decodeBase64(data);
		for (Key k : keys) {
			c.init(Cipher.DECRYPT_MODE, k);
			encVal = c.doFinal(encVal);
		}
        
		return new String(encVal);
	}

	// Decrypt with the class key, config salt and given salts, without the library client
	@Override
	public String decryptWithClassKey(String data, String... salts) throws Exception {
		if (data == null || "".equals(data)) {
            return data;
        }

        Cipher c = Cipher.getInstance(ALGORITHM);
        List<Key> keys = generateKeys(true, salts);
        Collections.reverse(keys);

        byte[] encVal = Base64.decodeBase64(data);
        for (Key k : keys) {
            c.init(Cipher.DECRYPT_MODE, k);
            encVal = c.doFinal(encVal);
        }  
        return new String(encVal);

	}
	
	/**
	 * @param data a string to encrypt
	 * @param salt salt value not used
	 * @return encrypted data
	 * @throws Exception 
	 */
	@Override
	public String encryptVG(String data, String salt) throws Exception {

		if (data == null || "".equals(data)) {
           return data;
		}
		return encryptLibObj.encrypt(data);

	}

	/**
	 * @param data encrypted string to decrypt
	 * @param salt salt used as key when no crypto instance is available
	 * @return decrypted data
	 * @throws Exception
	 */
	@Override
	public String decryptVG(String data, String salt) throws Exception {

		if (data == null || "".equals(data)) {
           return data;
		} 
		// First check if one timePad instance is created or not.
		// If crypt instance is created then use new crypt 
		// else use old method of decryption
		if(encryptLibObj.getCryptoInstance() != null)
		return encryptLibObj.decrypt(data);

        Cipher c = Cipher.getInstance(ALGORITHM_VG);
		List<Key> keys = generateKeysVG(salt);

		byte[] encVal = Base64.decodeBase64(data);
		for (Key k : keys) {
			IvParameterSpec ivParameterSpec = new IvParameterSpec(k.getEncoded());
			c.init(Cipher.DECRYPT_MODE, k,ivParameterSpec);
			encVal = c.doFinal(encVal);
		}

		return new String(encVal);
	}

	// Builds one AES key per non-empty salt, padded or cut to 16 bytes
	private List<Key> generateKeysVG(String... salts) throws Exception {

		List<Key> result = new ArrayList<Key>();
		if (salts == null || salts.length == 0) {
			return result;
		}

		// Add user provided salts
		for (String salt : salts) {
			if (salt == null || "".equals(salt)) {
				continue;
			}
			byte[] saltBytes = salt.getBytes();
            byte[] saltKey = Arrays.copyOf(saltBytes, 16);
			result.add(new SecretKeySpec(saltKey, ALGORITHM));
		}
		return result;
	}

	// Builds the AES keys: class key first, then config salt and given salts, each padded or cut to 16 bytes
	private List<Key> generateKeys(boolean useConfigSalt, String... salts)
			throws Exception {
		
		List<Key> result = new ArrayList<Key>();
		
		// Add class salt
		result.add(new SecretKeySpec(Base64.decodeBase64(CLASS_KEY), ALGORITHM));

		// Add configuration salt
		if (useConfigSalt && getConfigSalt() != null
				&& !"".equals(getConfigSalt())) {
			byte[] configSalt = getConfigSalt().getBytes();
            byte[] configSaltKey = Arrays.copyOf(configSalt, 16);
			result.add(new SecretKeySpec(configSaltKey, ALGORITHM));

		}
		if (salts == null || salts.length == 0) {
			return result;
		}

		// Add user provided salts
		for (String salt : salts) {
			if (salt == null || "".equals(salt)) {
				continue;
			}
			byte[] saltBytes = salt.getBytes();
			byte[] saltKey = Arrays.copyOf(saltBytes, 16);
			result.add(new SecretKeySpec(saltKey, ALGORITHM));

		}
		return result;
	}

	public String getConfigSalt() {
		return configSalt;
	}

	public void setConfigSalt(String configSalt) {
		this.configSalt = configSalt;
	}

	public boolean initializeKey(String passCode) {
		boolean status = false;
        String encryptedPwd = null;
		try{
			if (encryptLibObj.keyExists() ) {
				status = true;
				FIRST_KEY_INIT = false;
				return status;
			}
			File targetDirectory = new File(CrytoUtilConstants.keystoreVaultDir);
			if(targetDirectory.exists()){
			    targetDirectory.setWritable(true, false);
			    targetDirectory.setReadable(true, false);
			    targetDirectory.setExecutable(true, false);
				try {
					status = encryptLibObj.keyInit(passCode);
				} finally {
					targetDirectory.setWritable(false, false);
					targetDirectory.setReadable(false, false);
					targetDirectory.setExecutable(false, false);
				}
				if(status) {
					FIRST_KEY_INIT = true;    
				}
				return status;
			}
		}catch(Exception e){
            logger.error("Failed to perform initialization"+e.getMessage());			
		}
        return false;
	}

    @Override
    public boolean isCryptInstanceReady() {
		if(encryptLibObj.getCryptoInstance() != null) {
			return true;
		}
		return false;
	}


}
