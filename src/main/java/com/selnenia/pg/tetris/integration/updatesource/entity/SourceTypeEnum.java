/*
 * Enumerates the kinds of update source. Each kind carries a numeric id, a display label and a
 * flag saying whether it can be updated. getSourceType turns a constant into a new SourceType
 * whose id is that number and whose type is the label.
 */
package com.selnenia.pg.tetris.integration.updatesource.entity;

/**
 * <code>SourceTypeEnum</code> : Enum representing different types of update
 * sources supported in TETRIS
 * 
 *
 */
public enum SourceTypeEnum {
    /**
     * These ids run from 1 to 5 and are separate from Java's built-in ordinal(). Only INV_FILE has
     * canUpdate set to false.
     */
    FTP(1, "FTP Sources", true), RM(2, "Dell Repository Manager Sources", true), INV_FILE(3, "Inventory Files",
            false), HTTP(4, "HTTP Sources", true), HTTPS(5, "HTTPS Sources", true);

    private int ordinal;
    private String value;
    private boolean canUpdate;

    private SourceTypeEnum(int ordinal, String value, boolean canUpdate) {
        this.ordinal = ordinal;
        this.value = value;
        this.canUpdate = canUpdate;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean canUpdate() {
        return canUpdate;
    }

    public SourceType getSourceType() {
        SourceType sourceType = new SourceType();
        sourceType.setId((long) this.getOrdinal());
        sourceType.setType(this.getValue());
        return sourceType;
    }

}
