package com.selnenia.pg.tetris.common.protocol.command.cmc;

/**
 * Card element adding hosting-board, daughter-board, slot-layout and requirement details to the
 * base physical element. All values are exposed as strings, including RequiresDaughterBoard, so
 * callers parse any boolean meaning themselves.
 */
public interface IDellCard extends IBasePhysicalElement {

	/**
	 * Method to return HostingBoard
	 * @return String
	 */
	String getHostingBoard();

	/**
	 * Sets the value for String type HostingBoard
	 * @param String hostingBoard
	 */
	void setHostingBoard(String hostingBoard);

	/**
	 * Method to return RequirementsDescription
	 * @return String
	 */
	String getRequirementsDescription();

	/**
	 * Sets the value for String type RequirementsDescription
	 * @param String requirementsDescription
	 */
	void setRequirementsDescription(String requirementsDescription);

	/**
	 * Method to return RequiresDaughterBoard
	 * @return String
	 */
	String getRequiresDaughterBoard();

	/**
	 * Sets the value for String type RequiresDaughterBoard
	 * @param String requiresDaughterBoard
	 */
	void setRequiresDaughterBoard(String requiresDaughterBoard);

	/**
	 * Method to return SlotLayout
	 * @return String
	 */
	String getSlotLayout();

	/**
	 * Sets the value for String type SlotLayout
	 * @param String slotLayout
	 */
	void setSlotLayout(String slotLayout);

	/**
	 * Method to return SpecialRequirements
	 * @return String
	 */
	String getSpecialRequirements();

	/**
	 * Sets the value for String type SpecialRequirements
	 * @param String specialRequirements
	 */
	void setSpecialRequirements(String specialRequirements);

}
