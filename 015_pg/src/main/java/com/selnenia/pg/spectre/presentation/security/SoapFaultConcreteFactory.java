/*
 * Singleton SoapFaultBaseFactory subclass whose only domain-specific part is the two resource
 * bundle names it returns; SecurityService uses its instance to build fault details.
 */
package com.selnenia.pg.spectre.presentation.security;

import com.selnenia.pg.tetris.commons.presentation.SoapFaultBaseFactory;

public final class SoapFaultConcreteFactory extends SoapFaultBaseFactory {
    /**
     * Created at class load; the private constructor keeps this the only instance.
     */
    private static final SoapFaultConcreteFactory instance = new SoapFaultConcreteFactory ();

    private SoapFaultConcreteFactory () {
        super ();
    }

    public static SoapFaultConcreteFactory getInstance () {
        return instance;
    }

    @Override
    protected String getDomainBundleName () {
        return "ExceptionCodeMapGeneralBundle";
    }

    @Override
    protected String getDomainErrorCodeMapBundleName () {
        return "ExceptionsDtlsCommonBundle";
    }

}
