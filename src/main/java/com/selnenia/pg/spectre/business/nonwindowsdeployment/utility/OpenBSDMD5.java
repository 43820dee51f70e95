package com.selnenia.pg.spectre.business.nonwindowsdeployment.utility;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.digest.Md5Crypt;

/**
 * MD5-based password hashing in the "$1$salt$hash" form that kickstart files take for the root
 * password (the crypt(3) MD5 scheme); the hashing itself is commons-codec's.
 */
public final class OpenBSDMD5 {

    private static final String MAGIC = "$1$";

    private OpenBSDMD5() {
    }

    public static String crypt(String password, String salt) {
        return Md5Crypt.md5Crypt(password.getBytes(StandardCharsets.UTF_8), MAGIC + salt);
    }
}
