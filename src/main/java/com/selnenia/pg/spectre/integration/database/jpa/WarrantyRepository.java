/*
 * Declares storing and lookup of Warranty records. Records are found by service tag or host name,
 * saved or updated one at a time or as a list, and deleted by list or by service tag. It also
 * declares two asset lookups and a proxy-settings test.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.tetris.business.warranty.entity.Warranty;
import com.selnenia.support.webservices.ArrayOfAsset;

import java.util.List;

public interface WarrantyRepository {
	public void saveOrUpdateWarranty(Warranty warranty) throws SpectreDAOException;
	public List<Warranty> findByServiceTag(String serviceTag) throws SpectreDAOException;
	public List<Warranty> findByHostName(String hostName) throws SpectreDAOException;
	public ArrayOfAsset getAssetInformation(String customerName, String password, String extraStuff) throws SpectreDAOException;
	public void saveOrUpdateWarranty(List<Warranty> w) throws SpectreDAOException;
	/**
	 * The two delete methods declare no checked exception.
	 */
	public void deleteWarranty(List<Warranty> w);
	public void deleteByServiceTag(String serviceTag);
	public boolean testProxySettings() throws Exception;
	public List<Warranty> getAssetInformation(String serviceTag) throws SpectreDAOException;

}
