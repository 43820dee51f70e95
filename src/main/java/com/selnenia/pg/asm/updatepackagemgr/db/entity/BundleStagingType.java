package com.selnenia.pg.asm.updatepackagemgr.db.entity;

/**
 * Which bundles of the catalog an update package takes its components from: the latest per model and OS, the
 * one before the latest, or all.
 */
public enum BundleStagingType {
    LATEST, LATEST_BUT_ONE, ALL
}
