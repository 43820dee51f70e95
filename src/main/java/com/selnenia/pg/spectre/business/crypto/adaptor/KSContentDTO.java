/*
 * Immutable holder pairing a pass phrase with a salt; both values are set once in the constructor
 * and afterwards only read through the getters.
 */
package com.selnenia.pg.spectre.business.crypto.adaptor;

public class KSContentDTO {

    private String passPhrase;
    private String salt;

    public KSContentDTO(String passPhrase, String salt) {
        this.passPhrase = passPhrase;
        this.salt = salt;
    }

    public String getPassPhrase() {
        return passPhrase;
    }

    public String getSalt() {
        return salt;
    }
}
