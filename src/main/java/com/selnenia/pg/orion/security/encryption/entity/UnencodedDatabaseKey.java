/*
 * Key entity in the shared encryptionkey table that stores the key as a String built directly from
 * the bytes, with no Base64 step. getKeyBytes turns that String back into bytes.
 */
package com.selnenia.pg.orion.security.encryption.entity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.PersistenceException;
import javax.persistence.Table;

/**
 * UnencodedDatabaseKey is a key stored clear text, without encoding, in the database.
 * 
 */
@Entity
@Inheritance
@Table(name = "encryptionkey")
public class UnencodedDatabaseKey extends EncryptionKey {

    @Override
    public byte[] getKeyBytes() {
        byte[] keyBytes = null;
        if (this.bytes != null) {
            // Encodes with the platform default charset, the same one toString uses in
            // setKeyBytes.
            keyBytes = bytes.getBytes();
        }
        return keyBytes;
    }
    
    public void setKeyBytes(byte[] inputBytes) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // OutputStream.write declares IOException, so it must be caught here. It is rethrown
            // as the persistence layer's unchecked exception.
            byteArrayOutputStream.write(inputBytes);
        } catch (IOException e) {
            throw new PersistenceException("Failed to set the key bytes", e);
        }
        // Decodes the buffered bytes with the platform default charset.
        this.bytes = byteArrayOutputStream.toString();
    }
}
