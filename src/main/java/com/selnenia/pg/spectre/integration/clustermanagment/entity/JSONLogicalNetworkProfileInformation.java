/*
 * Holds the management network, two SMB networks, DNS and gateway settings as plain strings and
 * turns them into JSON. Jackson binds the eighteen annotated fields, so each JSON key is the field
 * name. toJSON builds a fresh ObjectMapper and writes the whole object in one call. Unknown keys
 * are skipped when the class is read from JSON. No value is checked or parsed, so addresses,
 * subnets and VLAN ids pass through in whatever form the setters received.
 */
package com.selnenia.pg.spectre.integration.clustermanagment.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Java Bean class representing configuration details of logical networks and
 * Logical Networks Jobs. This is used as template for creating JSON data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JSONLogicalNetworkProfileInformation
{
	@JsonProperty
	private String mgmtNetworkName;
	@JsonProperty
	private String mgmtSubnet;
	@JsonProperty
	private String mgmtVlanId;
	@JsonProperty
	private String mgmtStartIp;
	@JsonProperty
	private String mgmtEndIp;
	@JsonProperty
	private String dnsServer;
	@JsonProperty
	private String dnsSuffix;
	@JsonProperty
	private String gateway;
	/**
	 * The smb1 and smb2 groups repeat the five-field shape of the management group: network name,
	 * subnet, VLAN id, start address and end address.
	 */
	@JsonProperty
	private String smb1NetworkName;
	@JsonProperty
	private String smb1Subnet;
	@JsonProperty
	private String smb1VlanId;
	@JsonProperty
	private String smb1StartIp;
	@JsonProperty
	private String smb1EndIp;
	@JsonProperty
	private String smb2NetworkName;
	@JsonProperty
	private String smb2Subnet;
	@JsonProperty
	private String smb2VlanId;
	@JsonProperty
	private String smb2StartIp;
	@JsonProperty
	private String smb2EndIp;

	//Getters and setters here
	public String getMgmtNetworkName()
	{
		return mgmtNetworkName;
	}

	public void setMgmtNetworkName(String mgmtNetworkName)
	{
		this.mgmtNetworkName = mgmtNetworkName;
	}


	public String getMgmtSubnet()
	{
		return mgmtSubnet;
	}

	public void setMgmtSubnet(String mgmtSubnet)
	{
		this.mgmtSubnet = mgmtSubnet;
	}

	public String getMgmtVlanId()
	{
		return mgmtVlanId;
	}

	public void setMgmtVlanId(String mgmtVlanId)
	{
		this.mgmtVlanId = mgmtVlanId;
	}

	public String getMgmtStartIp()
	{
		return mgmtStartIp;
	}

	public void setMgmtStartIp(String mgmtStartIp)
	{
		this.mgmtStartIp = mgmtStartIp;
	}

	public String getMgmtEndIp()
	{
		return mgmtEndIp;
	}

	public void setMgmtEndIp(String mgmtEndIp)
	{
		this.mgmtEndIp = mgmtEndIp;
	}

	public String getDnsServer()
	{
		return dnsServer;
	}

	public void setDnsServer(String dnsServer)
	{
		this.dnsServer = dnsServer;
	}

	public String getDnsSuffix()
	{
		return dnsSuffix;
	}

	public void setDnsSuffix(String dnsSuffix)
	{
		this.dnsSuffix = dnsSuffix;
	}

	public String getGateway()
	{
		return gateway;
	}

	public void setGateway(String gateway)
	{
		this.gateway = gateway;
	}

	public String getSmb1NetworkName()
	{
		return smb1NetworkName;
	}

	public void setSmb1NetworkName(String smb1NetworkName)
	{
		this.smb1NetworkName = smb1NetworkName;
	}

	public String getSmb1Subnet()
	{
		return smb1Subnet;
	}

	public void setSmb1Subnet(String smb1Subnet)
	{
		this.smb1Subnet = smb1Subnet;
	}

	public String getSmb1VlanId()
	{
		return smb1VlanId;
	}

	public void setSmb1VlanId(String smb1VlanId)
	{
		this.smb1VlanId = smb1VlanId;
	}

	public String getSmb1StartIp()
	{
		return smb1StartIp;
	}

	public void setSmb1StartIp(String smb1StartIp)
	{
		this.smb1StartIp = smb1StartIp;
	}

	public String getSmb1EndIp()
	{
		return smb1EndIp;
	}

	public void setSmb1EndIp(String smb1EndIp)
	{
		this.smb1EndIp = smb1EndIp;
	}

	public String getSmb2NetworkName()
	{
		return smb2NetworkName;
	}

	public void setSmb2NetworkName(String smb2NetworkName)
	{
		this.smb2NetworkName = smb2NetworkName;
	}

	public String getSmb2Subnet()
	{
		return smb2Subnet;
	}

	public void setSmb2Subnet(String smb2Subnet)
	{
		this.smb2Subnet = smb2Subnet;
	}

	public String getSmb2VlanId()
	{
		return smb2VlanId;
	}

	public void setSmb2VlanId(String smb2VlanId)
	{
		this.smb2VlanId = smb2VlanId;
	}

	public String getSmb2StartIp()
	{
		return smb2StartIp;
	}

	public void setSmb2StartIp(String smb2StartIp)
	{
		this.smb2StartIp = smb2StartIp;
	}

	public String getSmb2EndIp()
	{
		return smb2EndIp;
	}

	public void setSmb2EndIp(String smb2EndIp)
	{
		this.smb2EndIp = smb2EndIp;
	}

	/**
	 * This method is used to send the data in JSON format.
	 * @return the JSON string, or an empty string if serialization fails
	 */
	public String toJSON() {
		ObjectMapper mapper = new ObjectMapper();
		String jsonString = "";
		try {
			// Under Jackson's default settings null fields are written as JSON null, so a partly
			// filled bean still produces all eighteen keys.
			jsonString = mapper.writeValueAsString(this);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return jsonString;
	}
}
