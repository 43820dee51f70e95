/*
 * Builds one update-center grid row for a software component of a device. getRow parses parentId
 * as a device id, looks up the component by that id and contentId, and sets the row's id, type,
 * parent and display name. updateCenterRow then appends three data cells in a fixed order:
 * installed version, baseline version and an upgrade action text. The baseline comes from the
 * repository, keyed by the update source read from GridAdapter.SELECTED_UPDATE_SOURCE together
 * with the component's device id and instance id.
 */
package com.selnenia.pg.spectre.business.griddata;

import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftwareVersionInfo;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.presentation.webservice.griddata.GridAdapter;
import com.selnenia.pg.tetris.presentation.webservice.griddata.RowPopulator;
import com.selnenia.pg.tetris.presentation.webservice.griddata.RowPopulatorAnnotation;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/*
 * This class is responsible to populate the data for components present in an item.
 * It uses UpdateCenterCore and InfrastructureDeviceRepository to get the data.
 * 
 * It returns the row which needs to be populated.
 */
@RowPopulatorAnnotation(name = RowType.COMPONENT)
@Component
public class ComponentRowPopulator implements RowPopulator {
    
    /**
     * Static, so every instance shares one logger.
     */
    private static  Logger logger = Logger.getLogger(ComponentRowPopulator.class);

    /**
     * Resolves a component from a numeric device id and the row's content id.
     */
    @Autowired
    private UpdateCenterCore updateCenterCore;
    
    /**
     * Supplies baseline, update action and criticality for an update source, device and component
     * instance.
     */
    @Autowired
    private InfrastructureDeviceRepository infrastructureDeviceRepository;

    @Override
    public ResponseRowData getRow(GridSource gridSource, String parentId, String contentId) {

        logger.debug("Trying to make a component row for " + contentId + " of " + parentId);

        /*
         * First prepare the response object & set the row parameters
         */
        ResponseRowData responseRowData = new ResponseRowData();

        // contentId becomes the row's own id and parentId its parent, so the row sits under its
        // device; the type matches the annotation's COMPONENT.
        responseRowData.setContentId(contentId);
        responseRowData.setType(RowType.COMPONENT);
        responseRowData.setParent(parentId);

        /*
         * Making a call to the update center core to get the data.
         */
            DeviceSoftware fetchSelectedComponent = this.updateCenterCore.getComponentOfDevice(Long.parseLong(parentId), contentId);
            // parentId must be a decimal device id, or Long.parseLong throws NumberFormatException
            // before any row is built; the lookup is expected to return a component, since its
            // name is read at once.
            logger.info("selectedComponent.getName():"+ fetchSelectedComponent.getName());
        
        // Every occurrence of MM is replaced, e.g. "MM1" gives "Management Module 1" and a bare
        // "MM" gives "Management Module " with a trailing space; replaceAll takes a regex, but MM
        // holds no metacharacters.
        if(fetchSelectedComponent.getName().contains("MM")){
        	String expandMM = fetchSelectedComponent.getName();
        	expandMM = expandMM.replaceAll("MM", "Management Module ");
        	logger.info("expandMM: " +  expandMM);
            responseRowData.setName(expandMM);
        }else{
        	responseRowData.setName(fetchSelectedComponent.getName());
        }

        /*
         * Call the populate row by type implementation.
         */
        if (gridSource == GridSource.UPDATECENTER) {
            // Only the update-center source fills the data cells.
            updateCenterRow(responseRowData, fetchSelectedComponent);
        } else {
            // Any other grid source ends with error code 410001, so no row is returned.
            throw ExceptionUtilities.getSpectreRuntimeException(410001);
        }
        logger.debug("Returning a component row with rowID " + contentId);
        return responseRowData;
    }

    /**
     * Adds the installed version as the first data cell, before the baseline and action cells
     * below.
     */
    private void updateCenterRow(ResponseRowData responseRowData, DeviceSoftware fetchSelectedComponent) {
        responseRowData.getData().add(fetchSelectedComponent.getVersion());

        // The update source is the one selected by the grid request this thread serves. It must
        // be set before this row is built.
        DeviceSoftwareVersionInfo deviceSoftwareVersion = infrastructureDeviceRepository.getDeviceSoftwareVersionInfo(
        		GridAdapter.SELECTED_UPDATE_SOURCE.get(),
        		fetchSelectedComponent.getInfrastructureDevice().getDeviceId(),
        		fetchSelectedComponent.getInstanceId());
        
        logger.debug("VersionInfo got " + deviceSoftwareVersion);
        
    	// Stays empty when the repository has no version info for this source, device and
    	// instance.
    	String baseLineVersion = "";
        if(null != deviceSoftwareVersion){
        	baseLineVersion = deviceSoftwareVersion.getBaselineVersion();
        }
        
        // Kept only when no version info was found; otherwise replaced by the stored update
        // action.
        String upgradeAction = "No Update Available";
        if(null != deviceSoftwareVersion){
            upgradeAction = deviceSoftwareVersion.getUpdateAction();
            String criticality = deviceSoftwareVersion.getCriticality();
            // Criticality is appended only to an Upgrade action, e.g. "Upgrade" with criticality
            // "Urgent" gives "Upgrade - Urgent".
            if(upgradeAction.equalsIgnoreCase("Upgrade") && !StringUtils.isEmpty(criticality)){
            	upgradeAction = upgradeAction + " - " + criticality;
            }
            if(upgradeAction.equalsIgnoreCase("Equal")){
            	upgradeAction = "No Action Required";
            }
            // A component missing from the update source also drops the baseline, so the baseline
            // cell goes out empty.
            if(upgradeAction.equalsIgnoreCase("NOT_PRESENT_IN_SOURCE")){
                upgradeAction = "No Update Available";
                baseLineVersion = "";
            }
            // Runs last, so a case-insensitive match of the installed version with the baseline
            // overrides every earlier action, e.g. "1.2A" against "1.2a" gives "No Action
            // Required"; after NOT_PRESENT_IN_SOURCE the baseline is empty and cannot match a
            // non-empty version.
            if(fetchSelectedComponent.getVersion().equalsIgnoreCase(baseLineVersion)){
            	upgradeAction = "No Action Required";
            }
        }
        // Lowercases, then capitalizes each whitespace-separated word, e.g. "UPGRADE - urgent"
        // becomes "Upgrade - Urgent"; the fixed texts are unchanged.
        upgradeAction = WordUtils.capitalizeFully(upgradeAction);
        logger.info("BASELINE version going to UI is : " + baseLineVersion);
        // Second cell is the baseline, third the action.
        responseRowData.getData().add(baseLineVersion);
        logger.info("upgrade action going to UI is : " + upgradeAction);
        responseRowData.getData().add(upgradeAction);
    }

    public UpdateCenterCore getUpdateCenterCore() {
        return this.updateCenterCore;
    }

    /**
     * Lets the core be set directly in place of field injection.
     */
    public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
        this.updateCenterCore = updateCenterCore;
    }

	@Override
	public String toString() {
		// Fixed label, the same for every instance.
		return "Update Center Server Row Populator";
	}

    /**
     * The filtered and console-host variants return null; only the three-argument getRow builds a
     * row.
     */
    public ResponseRowData getRowWithFilter(GridSource gridSource, String parentId, String rowId, Map<Integer, List<WSFilter>> filters) {
        return null;
    }

	public InfrastructureDeviceRepository getInfrastructureDeviceRepository() {
		return infrastructureDeviceRepository;
	}

	/**
	 * Lets the repository be set directly in place of field injection.
	 */
	public void setInfrastructureDeviceRepository(
			InfrastructureDeviceRepository infrastructureDeviceRepository) {
		this.infrastructureDeviceRepository = infrastructureDeviceRepository;
	}

    public List<ResponseRowData> expandRow(GridSource gridSource, String parentId, String rowId, RowType rowType) {
        return null;  
    }

    public List<ResponseRowData> expandRowWithFilter(GridSource gridSource, String parentId, String rowId, RowType rowType,
            Map<Integer, List<WSFilter>> filters, Long updateSourceId) {
        return null;
    }

    public List<ResponseRowData> expandRow(RequestRowData request) {
        return null;
    }

    public List<ResponseRowData> expandRow(GridSource gridSource, String parentId, String rowId, RowType rowType,
            String consoleHostName) {
        return null;
    }

    public ResponseRowData getRow(GridSource gridSource, String parentId, String rowId, String consoleHostName) {
        return null;
    }

    public List<ResponseRowData> expandRowWithFilter(GridSource gridSource, String parentId, String rowId, RowType rowType,
            Map<Integer, List<WSFilter>> filters, Long updateSourceId, String consoleHostName) {
        return null;
    }

    public ResponseRowData getRowWithFilter(GridSource gridSource, String parentId, String rowId,
            Map<Integer, List<WSFilter>> filters, String consoleHostName) {
        return null;
    }

    /**
     * Returns false for every content id and host name.
     */
    public boolean checkHostConsoleName(String contentId, String consoleHostName) {
        return false;
    }
}
