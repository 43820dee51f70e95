package com.selnenia.pg.tetris.common.protocol.command.cmc;

/**
 * A physical chassis element: its size, weight, package type and how it is removed or replaced.
 */
public interface IBasePhysicalElement extends IBaseElement {

	String getDepth();
	void setDepth(String value);
	String getHeight();
	void setHeight(String value);
	String getHotSwappable();
	void setHotSwappable(String value);
	String getOtherPackageType();
	void setOtherPackageType(String value);
	String getPackageType();
	void setPackageType(String value);
	String getRemovable();
	void setRemovable(String value);
	String getRemovalConditions();
	void setRemovalConditions(String value);
	String getReplaceable();
	void setReplaceable(String value);
	String getWeight();
	void setWeight(String value);
	String getWidth();
	void setWidth(String value);
}
