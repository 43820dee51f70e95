/*
 * Overrides the base factory's two bundle-name hooks with this subsystem's names and hands out one
 * shared instance, created when the class loads, through getInstance.
 */
package com.selnenia.pg.spectremanager.presentation.webservice;

import com.selnenia.pg.tetris.commons.presentation.SoapFaultBaseFactory;

public class SpectreManagerSoapFaultFactory extends SoapFaultBaseFactory
{
    private static final SpectreManagerSoapFaultFactory factory = new SpectreManagerSoapFaultFactory();

    @Override
    protected String getDomainBundleName()
    {
        return "SpectreManagerSubsystemExceptionDtls";
    }

    @Override
    protected String getDomainErrorCodeMapBundleName()
    {
        return "SpectreManagerSubsysExceptionMap";
    }
    
    public static SpectreManagerSoapFaultFactory getInstance()
    {
        return SpectreManagerSoapFaultFactory.factory;
    }
}
