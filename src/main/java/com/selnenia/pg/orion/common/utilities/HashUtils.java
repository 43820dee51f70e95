package com.selnenia.pg.orion.common.utilities;

import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

import java.nio.ByteBuffer;
import java.util.UUID;

import org.apache.commons.codec.binary.Base64;

public final class HashUtils {
	/**
	 * hidden ctor
	 * 
	 */
	private HashUtils() {
	}

	/**
	 * Murmur3 128-bit is a fast non-cryptographic hash; every digest is 16 bytes.
	 */
	private static HashFunction hashFunc = Hashing.murmur3_128();

	public static byte[] hashToBytes(String s) {
		// putUnencodedChars hashes the UTF-16 chars, so results differ from hashing UTF-8
		// bytes of the same text.
		HashCode hashCode = hashFunc.newHasher().putUnencodedChars(s).hash();
		return hashCode.asBytes();
	}

	public static String hashToBase64(String s) {
		byte[] bytes = hashToBytes(s);
		return toBase64(bytes);
	}

	public static String hashToHex(String s) {
		HashCode hashCode = hashFunc.newHasher().putUnencodedChars(s).hash();
		return hashCode.toString();
	}

	public static String toBase64(byte[] bytes) {
		// URL-safe alphabet with no padding: 16 bytes encode to 22 characters.
		String encoded = Base64.encodeBase64URLSafeString(bytes);
		return encoded;
	}

	/**
	 * Returns a 22-character URL-safe id built from the 16 bytes of a random UUID.
	 */
	public static String getBase64GUID() {
		// Creating a random UUID (Universally unique identifier).
		UUID uuid = UUID.randomUUID();

		// Creating a ByteBuffer. A UUID is 128 bits (16 bytes), and a long is
		// 64 bits (8 bytes).
		ByteBuffer buf = ByteBuffer.allocate(16);
		buf.putLong(uuid.getMostSignificantBits());
		buf.putLong(uuid.getLeastSignificantBits());
		byte[] bytes = buf.array();

		// Base64 encoded it.
		String base64 = Base64.encodeBase64URLSafeString(bytes);

		return base64;
	}
}
