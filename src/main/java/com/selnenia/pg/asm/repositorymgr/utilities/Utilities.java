package com.selnenia.pg.asm.repositorymgr.utilities;

import java.io.Closeable;
import java.io.IOException;

/**
 * Small helpers of the repository manager.
 */
public final class Utilities {

    private Utilities() {
    }

    public static void closeStreamQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // nothing more to do
            }
        }
    }
}
