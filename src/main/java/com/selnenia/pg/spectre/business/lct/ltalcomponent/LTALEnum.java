package com.selnenia.pg.spectre.business.lct.ltalcomponent;

/**
 * This enum LTALEnum has the values for all the different components.
 */
public enum LTALEnum {
	iDRAC(1), 
	RAID(2), 
	BIOS(3), 
	CNA(4), 
	FC(5),
	FWUPDATE(6),
	WINDOWS(7),
	LINUX(8),
	OS(9),
	ESXI(10),
	SLES(11),
	RHEL(12),
	AHCI(13);
	
	/**
	 * Fixed number per constant, starting at 1, so it is not the same as ordinal().
	 */
	private int value;
	
      private LTALEnum(int value) {
        this.value = value;
    }
    public int getValue(){
    	return value;
    }

}
