/*
 * Key entity in the shared encryptionkey table whose bytes column holds the key as Base64 text.
 * setKeyBytes encodes on write and getKeyBytes decodes on read, so callers deal only in raw key
 * bytes.
 */
package com.selnenia.pg.orion.security.encryption.entity;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.Table;

import org.apache.shiro.codec.Base64;

/**
 * DatabaseKey is a key stored clear text, encoded in the database.
 * 
 */
@Entity
@Inheritance
@Table(name = "encryptionkey")
public class DatabaseKey extends EncryptionKey {

    @Override
    public byte[] getKeyBytes() {
        byte[] keyBytes = null;
        // An empty column yields null instead of decoding.
        if (bytes != null) {
            keyBytes = Base64.decode(bytes.getBytes());
        }
        return keyBytes;
    }

    public void setKeyBytes(byte[] inputBytes) {
        bytes = Base64.encodeToString(inputBytes);
    }
}
