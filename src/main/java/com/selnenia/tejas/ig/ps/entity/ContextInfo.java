/*
 * Holds the address, credentials and authentication scheme for reaching a console, together with
 * the appliance address and FQDN and the console type. The three- and four-argument constructors
 * fill userName and keep the default scheme. The five- and six-argument constructors fill
 * domainUsername instead, and pick Negotiate or Basic by whether that name has a domain prefix.
 */
package com.selnenia.tejas.ig.ps.entity;

import java.util.StringTokenizer;

public class ContextInfo {

	
    private String consoleFQDN;
    private String userName;
    private String password;
    private String moduleDetails;
    private String tejasApplianceFQDN;//FQDN or IP address of TEJIGSE
    
    private String tejasApplianceAddress;//IP of TEJIGSE
    
    public String getAuthenticationType() {
		return authenticationType;
	}
	public void setAuthenticationType(String authenticationType) {
		this.authenticationType = authenticationType;
	}
	/**
	 * Starts as the same text as UtilityConstants.AUTHENTICATIONTYPE_NEGOTIATE, so the
	 * no-argument, three- and four-argument constructors report Negotiate unless
	 * setAuthenticationType is called.
	 */
	private String authenticationType="Negotiate";//Basic or Negotiate
    
    private String consoleType;
	private String domainUsername;
	
	public String getDomainUsername() {
		return domainUsername;
	}
	public void setDomainUsername(String domainUsername) {
		this.domainUsername = domainUsername;
	}
	public String getConsoleType() {
		return consoleType;
	}
	public void setConsoleType(String consoleType) {
		this.consoleType = consoleType;
	}
	public String getConsoleFQDN() {
		return consoleFQDN;
	}
	public void setConsoleFQDN(String consoleFQDN) {
		this.consoleFQDN = consoleFQDN;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	
	public String getModuleDetails() {
		return moduleDetails;
	}
	public void setModuleDetails(String moduleDetails) {
		this.moduleDetails = moduleDetails;
	}
	
	public String getTejasApplianceFQDN() {
		return tejasApplianceFQDN;
	}
	public void setTejasApplianceFQDN(String tejasApplianceFQDN) {
		this.tejasApplianceFQDN = tejasApplianceFQDN;
	}
	
	public String getTejasApplianceAddress() {
		return tejasApplianceAddress;
	}
	public void setTejasApplianceAddress(String tejasApplianceAddress) {
		this.tejasApplianceAddress = tejasApplianceAddress;
	}
	/**
	 * Leaves domainUsername, consoleType and both appliance fields null.
	 */
	public ContextInfo(String ipAddress, String userName, String password)
	{
		setConsoleFQDN(ipAddress);
		setUserName(userName);
		setPassword(password);
	}
	
	public ContextInfo(String ipAddress, String userName, String password,String runAsAccountName)
	{
		setConsoleFQDN(ipAddress);
		setUserName(userName);
		setPassword(password);
		setModuleDetails(runAsAccountName);
	}
	/**
	 * Stores the whole name, domain part included, in domainUsername; userName stays null here.
	 */
	public ContextInfo(String ipAddress, String domainUsername, String password,String igFqdn,String consoleAddress) {
		
		setTejasApplianceAddress(consoleAddress);
		setTejasApplianceFQDN(igFqdn);
		
		setConsoleFQDN(ipAddress);
		setPassword(password);
		setDomainUsername(domainUsername);
		// expects "domain\\user" or "user"; the user part must be present
		StringTokenizer st=new StringTokenizer(domainUsername, "\\");
		// Worked cases: in CORP\admin the backslash is at index 4, so domain is CORP and the
		// scheme becomes Negotiate. For admin (index -1) and \admin (index 0) the domain is empty
		// and the scheme is Basic. A null name throws NullPointerException.
		String domain=domainUsername.indexOf('\\') > 0 ? st.nextToken() : "";
		// Reads the user token only to require that it exists. For CORP\ or an empty string no
		// token is left, so this throws NoSuchElementException and the constructor does not
		// complete.
		st.nextToken();
		if (!domain.equals(""))
			setAuthenticationType(UtilityConstants.AUTHENTICATIONTYPE_NEGOTIATE);
		else
			setAuthenticationType(UtilityConstants.AUTHENTICATIONTYPE_BASIC);
	}
	
	/**
	 * Same parsing as the five-argument constructor, with consoleType also set before the name is
	 * split.
	 */
	public ContextInfo(String ipAddress, String domainUsername, String password,String igFqdn,String consoleAddress,String consoleType) {
		
		setTejasApplianceAddress(consoleAddress);
		setTejasApplianceFQDN(igFqdn);
		
		setConsoleFQDN(ipAddress);
		setPassword(password);
		setDomainUsername(domainUsername);
		setConsoleType(consoleType);
		// expects "domain\\user" or "user"; the user part must be present
		StringTokenizer st=new StringTokenizer(domainUsername, "\\");
		String domain=domainUsername.indexOf('\\') > 0 ? st.nextToken() : "";
		st.nextToken();
		if (!domain.equals(""))
			setAuthenticationType(UtilityConstants.AUTHENTICATIONTYPE_NEGOTIATE);
		else
			setAuthenticationType(UtilityConstants.AUTHENTICATIONTYPE_BASIC);
	}
	
	/**
	 * Every field stays null except authenticationType, which keeps its Negotiate default.
	 */
	public ContextInfo() {

	}
	
	
	@Override
	public String toString() {
		// Labels consoleFQDN as ipAddress and leaves out password, userName, moduleDetails and
		// consoleType.
		return "ContextInfo [ipAddress=" + consoleFQDN
				+ ", Authentication=" + authenticationType
				+ ", DomainUsername=" + domainUsername
				+ " TejasFQDN: " + tejasApplianceFQDN
				+ " consoleAddress: " + tejasApplianceAddress
				+ "]";
	}
	
	
}
