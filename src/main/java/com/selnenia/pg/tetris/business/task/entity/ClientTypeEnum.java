/*
 * Enumerates client kinds, each with a label, a value and an id from 0 to 2.
 */
package com.selnenia.pg.tetris.business.task.entity;

import java.util.Hashtable;
import java.util.Map;

public enum ClientTypeEnum {
	SPECTRE("SPECTRE", "SPECTRE", 0L), 
	MAVERICKS("MAVERICKS", "MAVERICKS", 1L),
	OTHERS("OTHERS","OTHERS",2L);

	private Long id;
	private String label;
	private String value;

	private  ClientTypeEnum(String label, String value, Long id)
	{
		this.label = label;
		this.value = value;
		this.id = id;
		
	}
	
	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	public Long getId() {
		return id;
	}

	public String toString() {
		return label;
	}
	
	/**
	 * Returns a fresh Hashtable keyed by name(), giving SPECTRE=0, MAVERICKS=1 and OTHERS=2, with
	 * no defined iteration order.
	 */
	public static Map<String, Long> getLOV()
	{
		Map<String, Long> lov = new Hashtable<String, Long>();
		for (ClientTypeEnum raidMethod : ClientTypeEnum.values())
		{
			lov.put(raidMethod.name(), raidMethod.getId());
		}
		
		return lov;
	}	
}
