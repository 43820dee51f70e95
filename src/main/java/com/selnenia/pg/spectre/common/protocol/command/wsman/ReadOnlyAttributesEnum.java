/*
 * Lists nine attribute labels and exposes them as a list of strings built on first use; toString
 * returns the label rather than the constant name.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import java.util.ArrayList;
import java.util.List;

public enum ReadOnlyAttributesEnum
{
	MEMOPMODE("MemOpMode"), MEMVOLT("MemVolt"), INTERNALSDCARD("InternalSdCard"), EMBVIDEO("EmbVideo"), PROCPWRPERF("ProcPwrPerf"), FANPWRPERF("FanPwrPerf"),
	MEMPWRPERF("MemPwrPerf"), TPMACTIVATION("TpmActivation"), TPMCLEAR("TpmClear");

	private String label;

	private static List<String> readOnlyAttrList = null;

	ReadOnlyAttributesEnum(String label) {
		this.label = label;
	}

	public String getLabel()
	{
		return label;
	}

	@Override
	public String toString()
	{
		return label;
	}

	/**
	 * Synchronized so the list is built only once; every call returns that same mutable list in
	 * declaration order, so changes a caller makes are seen by later callers.
	 */
	public static synchronized List<String> getReadOnlyAttributeList()
	{
		if (readOnlyAttrList == null) {
			readOnlyAttrList = new ArrayList<String>();

			for (ReadOnlyAttributesEnum attributes : ReadOnlyAttributesEnum.values()) {
				readOnlyAttrList.add(attributes.label);
			}
		}
		return readOnlyAttrList;
	}
}
