package com.selnenia.pg.spectre.business.metrics.entity.model;

/**
 * SD card metrics
 * 
 * 
 */
public class IDSDMMetrics {

}
