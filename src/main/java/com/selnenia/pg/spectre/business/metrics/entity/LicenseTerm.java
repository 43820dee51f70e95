/*
 * Four license terms; declaration order fixes each constant's ordinal.
 */
package com.selnenia.pg.spectre.business.metrics.entity;

public enum LicenseTerm {

	Evaluation, Standard, Leased, Perpetual
}
