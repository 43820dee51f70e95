/*
 * Contract for storing captured inventory records and fetching one by IP address.
 */
package com.selnenia.pg.spectre.integration.invmonitoring.jpa;

import com.selnenia.pg.spectre.integration.invmonitoring.entity.Inventorymonitoring;

public interface InventoryDaoRepository {

	void saveCapturedInv(Inventorymonitoring inventorymonitoring);

	Inventorymonitoring getInventorymonitoringByIP(String ip);
}
