package com.selnenia.pg.spectre.business.hardwareprofile.entity;

/**
 * VDCtrlMap holds a VD counter per controller.
 */
public class VDCtrlMap
{

    /**
     * This class has no JAXB annotations. It is a plain holder that is not part of the registry
     * XML mapping.
     */
    private String ctrlFqdd;
    /**
     * Starts at 0 and changes only through the setter. Nothing here increments it.
     */
    private int    vdCounter;

    public VDCtrlMap()
    {
        super();
    }

    /**
     * @return the ctrlFqdd
     */
    public String getCtrlFqdd()
    {
        return ctrlFqdd;
    }

    /**
     * @param ctrlFqdd
     *            the ctrlFqdd to set
     */
    public void setCtrlFqdd(String ctrlFqdd)
    {
        this.ctrlFqdd = ctrlFqdd;
    }

    /**
     * @return the vdCounter
     */
    public int getVdCounter()
    {
        return vdCounter;
    }

    /**
     * @param vdCounter
     *            the vdCounter to set
     */
    public void setVdCounter(int vdCounter)
    {
        this.vdCounter = vdCounter;
    }

}
