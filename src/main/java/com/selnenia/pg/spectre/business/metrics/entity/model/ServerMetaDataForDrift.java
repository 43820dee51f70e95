package com.selnenia.pg.spectre.business.metrics.entity.model;

/**
 * The server a hardware configuration drift detail belongs to.
 */
public class ServerMetaDataForDrift {
}
