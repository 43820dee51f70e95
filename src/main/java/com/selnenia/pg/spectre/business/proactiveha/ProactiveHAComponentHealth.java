/*
 * Declares health queries for proactive HA components: string readings for power supplies, fans,
 * IDSDM and memory on monolithic and modular servers, each keyed by a device name and an iDRAC
 * value, plus checks for RSM being enabled on a chassis or server iDRAC.
 */
package com.selnenia.pg.spectre.business.proactiveha;

public interface ProactiveHAComponentHealth {

	public boolean getIdsdmPresent();

	public String getMonolithicServerPSUHealth(String deviceName, String iDrac) throws Exception;

	public String getMonolithicServerFanHealth(String deviceName, String iDrac) throws Exception;

	public String getIDSDMHealth(String deviceName, String iDrac) throws Exception;

	public String getModularServerFanHealth(String deviceName, String iDrac) throws Exception;

	public String getModularServerPSUHealth(String deviceName, String iDrac) throws Exception;

	public String getIDSDMHealthForMXHost(String deviceName, String iDrac, String iDracIp, String chassisName)
			throws Exception;

	public String getMemoryHealthUpdate(String deviceName, String iDrac) throws Exception;

	public boolean isRsmEnabledfromChassis(String iDrac) throws Exception;

	public boolean isRsmEnabledfromServerIdrac(String deviceName, String iDrac) throws Exception;

	/**
	 * The boxed Boolean return lets an implementation answer null, unlike the primitive checks
	 * above.
	 */
	public Boolean getMemoryRedundancyStatus(String deviceName , String iDrac ) throws Exception;

}
