/*
 * Mutable holder of four public String fields with no behaviour; callers read and write them
 * directly.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

public class InstanceSetAttribute {
	public String succeeded;
	public String outPutMessage;
	public String currentValue;
	public String elementName;
}
