package com.oblevex.justinmobile.sdk.fsm.easyflow;

/**
 * A marker interface for enums that represent all possible Events in a {@link EasyFlow}.
 */
public interface EventEnum
{

	/**
	 * This method is defined in {@link Enum} class and cannot be further extended. 
	 */
	public String name();

}
