/*
 * Supplies key bytes read from a text file, loading the file on the first request and caching the
 * result.
 */
package com.selnenia.pg.orion.security.encryption;

import com.selnenia.pg.orion.security.encryption.entity.EncryptionKey;
import com.google.common.base.Charsets;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;

import org.apache.shiro.codec.CodecSupport;

public class FileKey extends EncryptionKey
{
    String filename;
    byte[] keyBytes;
    
    @Override
    public byte[] getKeyBytes()
    {
        // Bytes already held are reused and the file is not read again; with no filename and no
        // bytes, null is returned.
        if( keyBytes == null && filename != null )
        {
            try
            {
                String text = Files.toString(new File(filename), Charsets.UTF_8);
                keyBytes = CodecSupport.toBytes(text);
            }
            catch (IOException e)
            {
                throw new IllegalStateException("Unable to read key file: " + filename);
            }
        }
        // A copy is returned so callers cannot change the cached bytes.
        return keyBytes == null ? null : keyBytes.clone();
    }
}
