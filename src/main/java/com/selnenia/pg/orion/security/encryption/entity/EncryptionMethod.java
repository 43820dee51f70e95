/*
 * Base entity for rows in the encryptionmethod table. Each row gets an id from a sequence and
 * refers to one key row, and subclasses implement encrypt and decrypt with that key.
 */
package com.selnenia.pg.orion.security.encryption.entity;

import com.selnenia.pg.orion.security.encryption.IEncryptionMethod;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Required by {@link EncryptionCategoryMapping} to connect methods of encryption
 * mapped to categories.
 * 
 * Implementations of this class does the encrypting/decrypting
 */
@Entity
@Table(name = "encryptionmethod")
public abstract class EncryptionMethod implements IEncryptionMethod {
	/**
	 * {@inheritDoc}
	 */
	@Override
	public long getId() {
		// A primitive long, so it reads 0, not null, before the entity is persisted.
		return this.id;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public abstract String encrypt(String plainText);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public abstract String decrypt(String secretText);

	/**
	 * Ids come from the orion_seq_encmthd_id database sequence on persist.
	 */
	@Id
	@SequenceGenerator(name = "idGenerator", sequenceName = "orion_seq_encmthd_id") 
	@GeneratedValue(generator = "idGenerator")
	long id;

	/**
	 * Loaded eagerly through the key_id column and exposed as protected so subclasses can read key
	 * bytes directly.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "key_id", referencedColumnName = "id")
	protected EncryptionKey key;
}
