/*
 * Defines a fixed set of three queue topic constants with no fields or behavior.
 */
package com.selnenia.pg.spectre.business.event;

public enum QueueTopic {
	SystemQueue, SpectreQueue, VropsQueue
}
