package com.selnenia.pg.orion.security.encryption.entity;

import com.selnenia.pg.orion.security.encryption.IEncryptionKey;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * EncryptionKey represents a single key used in the encryption in Orion.
 * EncryptionKey uses Single Table mapping for all polymorphic implementations.
 * All Keys operate using bytes and not Base64 strings.
 */
@Entity
@Inheritance
@Table(name = "encryptionkey")
public abstract class EncryptionKey implements IEncryptionKey {

	/**
	 * The id is a UUID string generated on save.
	 */
	public String getId() {
		return id;
	}

	/**
	 * All key subclasses share this table and id space through single-table inheritance.
	 */
	@Id
    @GeneratedValue(generator = "pg-uuid")
    @GenericGenerator(name = "pg-uuid", strategy = "uuid")
    String id;
	
	/**
	 * Holds the key as text; each subclass decides whether it is Base64 or raw characters.
	 */
	@Type(type = "org.hibernate.type.TextType")
	@Column(name = "bytes")
	String bytes;
	
	/**
	 * Subclasses must return raw bytes, decoding whatever form they stored.
	 */
	@Override
	public abstract byte[] getKeyBytes();
}
