/*
 * Fixed set of six console entity kinds, from host systems to chassis.
 */
package com.selnenia.pg.spectre.business.profile.entity;

public enum ProfileConsoleEntityType {
	HOST_SYSTEM, FOLDER, CLUSTER, DATA_CENTER, VCENTER_ROOT, CHASSIS;
}
