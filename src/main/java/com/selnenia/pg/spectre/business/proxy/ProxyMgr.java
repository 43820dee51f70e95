package com.selnenia.pg.spectre.business.proxy;

import com.selnenia.pg.tetris.business.proxy.ProxyInfo;
import com.selnenia.pg.tetris.business.proxy.RenewWarrantyDetail;

/**
 * Reads and writes proxy, install wizard, PSM and warranty settings held in the configuration
 * store.
 */
public interface ProxyMgr
{
    public void setProxy( ProxyInfo proxy );

    public ProxyInfo getProxy();

    // Test using the default proxy settings
    public boolean testProxy() throws Exception;

    // Test using the proxy passed in as a param.
    public boolean testProxy(ProxyInfo proxy);

    /**
     * Returns true and stores true the first time a console address is seen.
     */
    public boolean getInstallWizardStatus(String consoleNetworkAddress);

    public void turnOffInstallWizard(String consoleNetworkAddress);

    public boolean getPSMStatus();

    public void setPSMStatus(Boolean b);

    public void setWarrantyRenew( RenewWarrantyDetail detail );

    public RenewWarrantyDetail getWarrantyRenew();
}
