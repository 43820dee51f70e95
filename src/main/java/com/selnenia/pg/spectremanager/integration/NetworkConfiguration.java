package com.selnenia.pg.spectremanager.integration;

import com.selnenia.pg.spectremanager.business.configuration.entity.DhcpInfo;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.List;

public interface NetworkConfiguration {
	
    /**
     * Set the host name
     * 
     * @param hostname the host name
     * 
     * @return boolean if successful.
     */
    public boolean updateHostname(String hostname); 
	
	
	/**
     * Set the DNS server(s)
     * 
     * @param primaryDns the primary DNS
     * @param secondaryDns the secondary DNS
     * @param tertiaryDns the tertiary DNS
     * @param searchDomain the search domain
     * 
     * @return boolean if successful.
     */
    public boolean updateDns(String primaryDns, String secondaryDns, String tertiaryDns, String searchDomain);  
    
    
    /**
     * Set the IP address (static or DHCP)
     * 
     * @param isDHCP whether DHCP is used
     * @param ipAddress the static IP address
     * @param subnetMask the subnet mask
     * 
     * @return boolean if successful.
     */
    public boolean updateIpAddr(boolean isDHCP, String ipAddress, String subnetMask);
	
    
    /**
     * Set the gateway
     * 
     * @param isDHCP whether DHCP is used
     * @param gateway the gateway
     * 
     * @return boolean if successful.
     */
    public boolean updateGateway(boolean isDHCP, String gateway);
    
    
    /**
     * Restart the network service
     * 
     * @throws Exception if it's a problem.
     */
    public void restartNetworkService() throws Exception;  

    
    /**
     * Restart the http service
     * 
     * @throws Exception if it's a problem.
     */
    public void restartHttpdService() throws Exception;  
    
  
    /**
     * Restart the tomcat service
     * 
     * @throws Exception if it's a problem.
     */
    public void restartTomcatService() throws Exception;
    
    
    /**
     * Regenerate the self-signed cert.
     * 
     * @throws Exception if it's a problem.
     */
    public void regenCerts() throws Exception;  
    
    
    /**
     * Getting the host address.
     * 
     * @return string representation of ip address
     * 
     * @throws SocketException if the network interfaces can't be read.
     */
    public String getNetworkIp() throws SocketException;
    
    
    /**
     * Getting the hostname.
     * 
     * @return string representation of hostname
     */
    public String getHostname(); 
    
    /**
     * Getting the netmask.
     * 
     * @return string representation of net mask
     */
    public String getNetMask(String ip) throws UnknownHostException, SocketException; 
    
    
    /**
     * Getting the gateway.
     * 
     * @return string representation of Gateway
     */
    public String getGateway(); 
    
    
    /**
     * Getting the DNS Servers.
     * 
     * @return list of DNS Servers
     */
    public List<String> getDnsServers(); 
    

    /**
     * Getting DHCP status
     * 
     * @return DhcpInfo -flags stating if DHCP is used
     */
    public DhcpInfo getDhcpFlags(); 

    
}
