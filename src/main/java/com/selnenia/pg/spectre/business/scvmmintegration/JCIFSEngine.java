/*
 * HttpClient calls generateType1Msg to open the handshake, then passes the server's Base64
 * challenge to generateType3Msg along with the user's credentials. Each message is built by jcifs,
 * serialized to bytes and Base64 encoded. No state is kept between the two calls.
 */
package com.selnenia.pg.spectre.business.scvmmintegration;

import java.io.IOException;

import jcifs.ntlmssp.NtlmFlags;
import jcifs.ntlmssp.Type1Message;
import jcifs.ntlmssp.Type2Message;
import jcifs.ntlmssp.Type3Message;
import jcifs.util.Base64;

import org.apache.http.auth.AuthenticationException;
import org.apache.http.impl.auth.NTLMEngine;
import org.apache.http.impl.auth.NTLMEngineException;

/**
 * NTLM messages for HttpClient's NTLM scheme, built with the jcifs library: the negotiate message, and the
 * authenticate message answering the server's challenge.
 */
public class JCIFSEngine implements NTLMEngine {

    /**
     * Asks for 56-bit and 128-bit keys, NTLM2 session security and always-sign, and asks the
     * server to return its target name.
     */
    private static final int TYPE_1_FLAGS = NtlmFlags.NTLMSSP_NEGOTIATE_56 | NtlmFlags.NTLMSSP_NEGOTIATE_128
            | NtlmFlags.NTLMSSP_NEGOTIATE_NTLM2 | NtlmFlags.NTLMSSP_NEGOTIATE_ALWAYS_SIGN
            | NtlmFlags.NTLMSSP_REQUEST_TARGET;

    /**
     * The body is empty, so construction never fails even though the signature declares
     * AuthenticationException.
     */
    public JCIFSEngine() throws AuthenticationException {
    }

    @Override
    public String generateType1Msg(String domain, String workstation) throws NTLMEngineException {
        Type1Message type1 = new Type1Message(TYPE_1_FLAGS, domain, workstation);
        return Base64.encode(type1.toByteArray());
    }

    @Override
    public String generateType3Msg(String username, String password, String domain, String workstation,
            String challenge) throws NTLMEngineException {
        Type2Message type2;
        try {
            // A challenge that fails to decode or parse is rethrown as NTLMEngineException, so
            // HttpClient treats it as an authentication failure.
            type2 = new Type2Message(Base64.decode(challenge));
        } catch (IOException e) {
            throw new NTLMEngineException("Invalid NTLM challenge", e);
        }
        int flags = type2.getFlags();
        // 0xffffffff ^ mask is the bitwise complement of mask, so this keeps every flag from the
        // challenge except the domain and server target-type bits.
        int type3Flags = flags & (0xffffffff ^ (NtlmFlags.NTLMSSP_TARGET_TYPE_DOMAIN | NtlmFlags.NTLMSSP_TARGET_TYPE_SERVER));
        // jcifs takes its arguments as password, domain, username, workstation, not in this
        // method's parameter order, so they are reordered here.
        Type3Message type3 = new Type3Message(type2, password, domain, username, workstation, type3Flags);
        return Base64.encode(type3.toByteArray());
    }
}
