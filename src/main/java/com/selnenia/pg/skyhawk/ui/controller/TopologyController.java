/*
 * Answers three POST lookups for a topology, by server id, IOM id or chassis id. Each asks the
 * InfrastructureDeviceServiceAdapter for chassis topological views and turns them into a UINode
 * tree. In that tree the chassis is the root, blades and fabrics are its children, and each fabric
 * carries its IOM data and has network children. MappingUtils converts each object, using the
 * inherited context. The three handlers differ only in the adapter method they call, and each
 * keeps just the last view the service returns. Errors are logged and replaced by the failure
 * response from addFailureResponseInfo.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BladeInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisTopologicalView;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FabricTopologicalView;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.NetworkConfigurationBrief;
import com.selnenia.pg.skyhawk.ui.adapter.service.InfrastructureDeviceServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UINode;
import com.selnenia.pg.skyhawk.ui.model.UINodeData;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *     Class TopologyController implements all methods required for Chassis/Fabric Infrastructure Topologies
 */
@Controller
public class TopologyController extends BaseController
{
	
	
	
	private static final Logger log = Logger.getLogger(TopologyController.class);
	
	/**
	 * The only service dependency; all three lookups go through it.
	 */
	@Autowired
	InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater;
	
	
	

	public InfrastructureDeviceServiceAdapter getInfrastructureDeviceServiceAdater()
	{
		return infrastructureDeviceServiceAdater;
	}

	public void setInfrastructureDeviceServiceAdater(
			InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater)
	{
		this.infrastructureDeviceServiceAdater = infrastructureDeviceServiceAdater;
	}
	
	
	/**
	 *  interface function to retrieve Server/Fabric/Network/Chassis details
	 */

	@RequestMapping(value = "topology/gettopologybyserverid", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getTopologyByServerId(@RequestBody JobIDRequest request) throws ServletException,
				IOException 
	{
			JobResponse jobResponse = new JobResponse();
			log.debug("getTopologyByServerId() - JobRequest recieved with following " + request.toJSON());
		
			// Starts as an empty node, so when there are no results the client gets an empty node
			// rather than null.
			UINode responseObj = new UINode();
			try 
			{
		    	String id = null;
		    	
		    	// A missing request object or id sends null to the adapter instead of failing
		    	// here.
		    	if(request!=null && request.requestObj!=null && request.requestObj.id!=null)
		    		 id = request.requestObj.id;
		    	
			    List<ChassisTopologicalView> result = infrastructureDeviceServiceAdater.getServerTopologicalView(id);
			    if(result != null && !result.isEmpty())
			    {
			    	// Each pass overwrites responseObj, so if the service returns two chassis
			    	// views only the second one's tree is sent.
			    	for(ChassisTopologicalView  ctv : result)
			    	{
			    		responseObj = parseChassisTopologicalViewToJson(ctv);
			    	}
			    }
				
		        jobResponse.responseObj = responseObj;
		
		    }catch (Throwable t)
		    {
		        log.error("getTopologyByServerId() - Exception from service call", t);
		        jobResponse = addFailureResponseInfo(t);
		    }
		    log.debug("getTopologyByServerId() - JobResponse sent with following " + jobResponse.toJSON());
	        return jobResponse;
	}
	
	
	/**
	 *  interface function to retrieve Server/Fabric/Network/Chassis details
	 */

	@RequestMapping(value = "topology/gettopologybyiomid", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getTopologyByIOMId(@RequestBody JobIDRequest request) throws ServletException,
				IOException 
	{
			JobResponse jobResponse = new JobResponse();
			log.debug("getTopologyByIOMId() - JobRequest recieved with following " + request.toJSON());
		
			// Same flow as the server lookup, keyed by IOM id.
			UINode responseObj = new UINode();
			try 
			{
		    	String id = null;
		    	
		    	if(request!=null && request.requestObj!=null && request.requestObj.id!=null)
		    		 id = request.requestObj.id;
		    	
			    List<ChassisTopologicalView> result = infrastructureDeviceServiceAdater.getIOMTopologicalView(id);
			    if(result != null && !result.isEmpty())
			    {
			    	for(ChassisTopologicalView  ctv : result)
			    	{
			    		// As above, only the last view's tree survives the loop.
			    		responseObj = parseChassisTopologicalViewToJson(ctv);
			    	}
			    }
				
		        jobResponse.responseObj = responseObj;
		
		    }catch (Throwable t)
		    {
		        log.error("getTopologyByIOMId() - Exception from service call", t);
		        jobResponse = addFailureResponseInfo(t);
		    }
		    log.debug("getTopologyByIOMId() - JobResponse sent with following " + jobResponse.toJSON());
	        return jobResponse;
	}
	

	/**
	 *  interface function to retrieve Server/Fabric/Network/Chassis details
	 */

	@RequestMapping(value = "topology/gettopologybychassisid", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getTopologyByChassisId(@RequestBody JobIDRequest request) throws ServletException,
			IOException 
	{
		
		JobResponse jobResponse = new JobResponse();
		log.debug("getTopologyByChassisId() - JobRequest recieved with following " + request.toJSON());
		
		// Same flow as the other two lookups, keyed by chassis id.
		UINode responseObj = new UINode();

	
		try 
		{
	    	String id = null;
	    	
	    	if(request!=null && request.requestObj!=null && request.requestObj.id!=null)
	    		 id = request.requestObj.id;
	    	
		    List<ChassisTopologicalView> result = infrastructureDeviceServiceAdater.getChassisTopologicalView(id);
		    if(result != null && !result.isEmpty())
		    {
		    	for(ChassisTopologicalView  ctv : result)
		    	{
		    		// Only the last view's tree is returned.
		    		responseObj = parseChassisTopologicalViewToJson(ctv);
		    	}
		    }
			
	        jobResponse.responseObj = responseObj;
	
	    }catch (Throwable t)
	    {
	        log.error("getTopologyByChassisId() - Exception from service call", t);
	        jobResponse = addFailureResponseInfo(t);
	    }
	    log.debug("getTopologyByChassisId() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
	}
	

		/**
		 * Adds the IOM inventory to the fabric node, filling the first free IOM slot.
		 */
		private void addIOMFabricInventory(UINode node, IOMInventory  iom)
		{
			if(node!=null)
			{
				UINodeData data = null;
				if(node.data==null) 
					data = new UINodeData();
				else
					data = node.data;
				
				if(data!=null)
				{
						data.devicetype = "Fabric";
						// The first IOM goes into iom1 and every later one into iom2, so for IOMs
						// A, B and C the node ends with A in iom1 and C in iom2.
						if(data.iom1!=null)
							data.iom2 = MappingUtils.iomInventoryToJson(iom, context);
						else
							data.iom1 = MappingUtils.iomInventoryToJson(iom, context);
				
				}
			}
		}
		
		/**
		 *  Parser to translate the MI object output to UI JSON output 
		 */
		private UINode parseChassisTopologicalViewToJson(ChassisTopologicalView ctv)
		{
			UINode responseObj = new UINode();
			
			// The root node takes its name and id from the chassis service tag and is marked as a
			// Chassis; without brief inventory the root keeps the UINode defaults.
			if(ctv.getChassisBriefInventory() != null)
   			{
   				if(ctv.getChassisBriefInventory().getServiceTag() != null )
   				{
   					responseObj.name = ctv.getChassisBriefInventory().getServiceTag();
   					responseObj.id = ctv.getChassisBriefInventory().getServiceTag();
   				}
   				responseObj.data.devicetype = "Chassis";
   				responseObj.data.chassis = MappingUtils.parseChassisSummaryToJson(ctv.getChassisBriefInventory(), context);
   			}
			
			if(ctv.getBladeInventory() !=null && !ctv.getBladeInventory().isEmpty() )
			{
				for(BladeInventory blade: ctv.getBladeInventory())
				{
					// Each blade becomes a child of the root, named and identified by its service
					// tag.
					UINode server = new UINode();
					
					if(blade.getServiceTag() != null)
					{
						server.name = blade.getServiceTag();
						server.id = blade.getServiceTag();
					}
					server.data.devicetype = "Blade";
					server.data.blade= MappingUtils.bladeInventoryToJSON(blade, context);
					
					// Blades are added before fabrics, so the root's children list all blades
					// first and then all fabrics in service order.
					responseObj.children.add(server);
				}
			}
			
			if(ctv.getFabricTopology() !=null && !ctv.getFabricTopology().isEmpty() )
			{
				
				for(FabricTopologicalView ftv: ctv.getFabricTopology() )
				{
					UINode  node = new UINode();
					
					
					// The fabric node uses the same mapped fabric name for id, name and
					// fabricname.
					node.id = MappingUtils.getFabricNameType(ftv.getFabricName(), context);
					node.name = MappingUtils.getFabricNameType(ftv.getFabricName(), context);
					// The fresh data object replaces whatever the node held before, so the IOM
					// helper always finds data to fill.
					node.data = new  UINodeData();
					node.data.fabricname = MappingUtils.getFabricNameType(ftv.getFabricName(), context);
					if(ftv.getIOMInventory() != null)
						
					{
						for(IOMInventory iom :ftv.getIOMInventory())
						{
							addIOMFabricInventory(node, iom);
						}
					}
					
					if(ftv.getNetworkBrief() != null)
					{
						
						// Each network brief becomes a child of its fabric node; a null id or name
						// is left at the node's default.
						for(NetworkConfigurationBrief brief :ftv.getNetworkBrief() )
						{
							UINode  network = new UINode();
							
							if(brief.getId()  != null)
								network.id =  brief.getId();
							if(brief.getName() != null)
								network.name =  brief.getName();
							
							network.data = new UINodeData();
							network.data.devicetype = "Network";
							network.data.network = MappingUtils.parseNetworkConfigurationBriefToJson(brief, context);
							node.children.add(network);
						}
					}
					
					responseObj.children.add(node);
				}
				
			}
			
			return responseObj;
		}


}
