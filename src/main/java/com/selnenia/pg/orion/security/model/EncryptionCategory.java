package com.selnenia.pg.orion.security.model;

/**
 * Category of an encrypted value; each category is mapped to the encryption method used for it
 * (table encryptioncategory).
 */
public enum EncryptionCategory {
    DEFAULT
}
