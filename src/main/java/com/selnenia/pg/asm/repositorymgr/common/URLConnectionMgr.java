/*
 * Opens a URL and returns its content stream. It fails with RepositoryException when the
 * connection fails or, for HTTP, when the status is anything other than 200.
 */
package com.selnenia.pg.asm.repositorymgr.common;

import com.selnenia.pg.asm.catalogmgr.exceptions.CatalogMessages;
import com.selnenia.pg.asm.repositorymgr.exceptions.RepositoryException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Opens a file of a web repository for reading.
 */
public class URLConnectionMgr {

    public InputStream connectToURL(String url) throws RepositoryException {
        try {
            URLConnection con = new URL(url).openConnection();
            // Only HTTP connections have a status to check; other schemes such as file: go
            // straight to getInputStream.
            if (con instanceof HttpURLConnection) {
                int code = ((HttpURLConnection) con).getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    // Thrown inside the try, so the catch below wraps it like any other I/O
                    // failure.
                    throw new IOException("HTTP " + code);
                }
            }
            return con.getInputStream();
        } catch (IOException e) {
            throw new RepositoryException("Unable to open " + url, CatalogMessages.buildErrorMsg("REPOSITORY_TEST_001", url), e);
        }
    }
}
