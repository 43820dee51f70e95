package com.selnenia.pg.skyhawk.business.license.validation;

import java.security.Key;
import java.security.KeyException;
import java.security.PublicKey;

import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyValue;

/**
 * Selects the public key that a licence signature carries in its KeyInfo/KeyValue element, provided
 * the key's algorithm (RSA, DSA, EC) is the one the signature method names.
 */
public class KeyValueKeySelector extends KeySelector {

	@Override
	public KeySelectorResult select(KeyInfo keyInfo, Purpose purpose, AlgorithmMethod method,
			XMLCryptoContext context) throws KeySelectorException {
		if (keyInfo == null) {
			throw new KeySelectorException("Signature has no KeyInfo element");
		}
		for (Object content : keyInfo.getContent()) {
			if (content instanceof KeyValue) {
				final PublicKey key;
				try {
					key = ((KeyValue) content).getPublicKey();
				} catch (KeyException e) {
					throw new KeySelectorException(e);
				}
				if (matches(method.getAlgorithm(), key.getAlgorithm())) {
					return new KeySelectorResult() {
						public Key getKey() {
							return key;
						}
					};
				}
			}
		}
		throw new KeySelectorException("No KeyValue element with a key for " + method.getAlgorithm());
	}

	/** A signature method URI such as ...#rsa-sha256 or ...#dsa-sha1 names the key algorithm after '#'. */
	private static boolean matches(String methodUri, String keyAlgorithm) {
		String name = methodUri.substring(methodUri.lastIndexOf('#') + 1).toLowerCase();
		return name.startsWith(keyAlgorithm.toLowerCase() + "-")
				|| ("ec".equalsIgnoreCase(keyAlgorithm) && name.startsWith("ecdsa-"));
	}
}
