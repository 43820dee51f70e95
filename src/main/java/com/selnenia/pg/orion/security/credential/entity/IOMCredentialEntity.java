package com.selnenia.pg.orion.security.credential.entity;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

/**
 * Credential of type IOM.
 */
@Entity
@DiscriminatorValue("IOM")
public class IOMCredentialEntity extends CredentialEntity {
}
