/*
 * Gives access to the raw bytes of an encryption key.
 */
package com.selnenia.pg.orion.security.encryption;

public interface IEncryptionKey
{

    public abstract byte[] getKeyBytes();

}
