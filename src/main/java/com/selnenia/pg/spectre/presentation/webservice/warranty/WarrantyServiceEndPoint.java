/*
 * Serves a SOAP lookup of warranties by host name. WarrantyMgr loads the host's Warranty rows and
 * WarrantyDTOAssembler turns them into one AssetWarranty. Any exception on that path is logged and
 * rethrown as a SpectreFaultMsg. Spring registers the class as "warrantyWebService" and injects
 * the manager.
 */
package com.selnenia.pg.spectre.presentation.webservice.warranty;

import com.selnenia.pg.spectre.business.warranty.WarrantyMgr;
import com.selnenia.pg.tetris.business.warranty.entity.Warranty;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model.AssetWarranty;
import com.selnenia.pg.spectre.presentation.webservice.warrantyservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.warrantyservice.service.WarrantyServicePort;

import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.warrantyservice.service.WarrantyServicePort")
@Service("warrantyWebService")
public class WarrantyServiceEndPoint implements WarrantyServicePort {
	private static Logger log = Logger.getLogger(WarrantyServiceEndPoint.class);
	
	@Autowired
	private WarrantyMgr warrantyMgr;
	
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.warrantyservice.service.WarrantyServicePort#getWarrantyByHostName(java.lang.String)
	 */
	@Override
	public AssetWarranty getWarrantyByHostName(String hostName) throws SpectreFaultMsg {
		// Lookup and conversion share one try block, so errors in the assembler also become SOAP
		// faults. A host with no rows gets a null result, not a fault.
		try{
			List<Warranty> warrantyList = warrantyMgr.getWarrantyForHost(hostName);
			return WarrantyDTOAssembler.getDTOFromWarranty(warrantyList);
		}catch(Exception e) {
			// Logging before rethrowing keeps the full stack trace on the server, because the
			// client only receives the fault built from it.
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

}
