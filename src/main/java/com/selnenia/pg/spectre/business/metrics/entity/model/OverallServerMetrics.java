/*
 * Declares an empty class with no fields or methods, so its instances carry no state.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

public class OverallServerMetrics {
}
