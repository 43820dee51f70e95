package com.selnenia.pg.orion.security.credential.entity;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

/**
 * Credential of type STORAGE.
 */
@Entity
@DiscriminatorValue("STORAGE")
public class StorageCredentialEntity extends CredentialEntity {
}
