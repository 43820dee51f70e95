/*
 * Registry of factory methods that JAXB uses to find and build the bound classes of this package.
 * Each method returns a new, empty instance with no fields set. List fields in those objects stay
 * null until their getters create them. The enums have no entries here, since JAXB handles them
 * without factories.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * XmlRegistry marks this class so that a JAXBContext built from the package or from this class
 * picks up every type returned by its create methods.
 */
@XmlRegistry
public class ObjectFactory {

    public TrapDestination createTrapDestination() {
        return new TrapDestination();
    }

    public Users createUsers() {
        return new Users();
    }

    public STPConfiguration createSTPConfiguration() {
        return new STPConfiguration();
    }

    public IOMLogin createIOMLogin() {
        return new IOMLogin();
    }

    public User createUser() {
        return new User();
    }

    public NetworkProfile createNetworkProfile() {
        return new NetworkProfile();
    }

    public LAGs createLAGs() {
        return new LAGs();
    }

    public SysLogServer createSysLogServer() {
        return new SysLogServer();
    }

    public IOMCredential createIOMCredential() {
        return new IOMCredential();
    }

    public NetworkConfig createNetworkConfig() {
        return new NetworkConfig();
    }

    public NetworkConfigs createNetworkConfigs() {
        return new NetworkConfigs();
    }

    public TimeZoneConfig createTimeZoneConfig() {
        return new TimeZoneConfig();
    }

    public SwitchPortSettings createSwitchPortSettings() {
        return new SwitchPortSettings();
    }

    public PortBasedVlanMapping createPortBasedVlanMapping() {
        return new PortBasedVlanMapping();
    }

    public TrapSettings createTrapSettings() {
        return new TrapSettings();
    }

    public LAG createLAG() {
        return new LAG();
    }

    public SwitchPortSetting createSwitchPortSetting() {
        return new SwitchPortSetting();
    }

    public GlobalSwitchSettings createGlobalSwitchSettings() {
        return new GlobalSwitchSettings();
    }

    public MacBasedvLANMapping createMacBasedvLANMapping() {
        return new MacBasedvLANMapping();
    }

    /**
     * Returns a template with every part null. Nested objects must be built, for example with the
     * other create methods here, and passed to its setters.
     */
    public IOMTemplate createIOMTemplate() {
        return new IOMTemplate();
    }

    public SwitchAssetInfo createSwitchAssetInfo() {
        return new SwitchAssetInfo();
    }

    public SysLogServers createSysLogServers() {
        return new SysLogServers();
    }

    public NTPConfiguration createNTPConfiguration() {
        return new NTPConfiguration();
    }

}
