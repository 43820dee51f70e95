/*
 * Names the two JMS queues; each constant's name becomes its queue's name.
 */
package com.selnenia.pg.spectre.business.event;

public enum QueueTopic
{
	SystemQueue, SpectreQueue;
}
