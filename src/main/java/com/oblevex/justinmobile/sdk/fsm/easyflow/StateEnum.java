package com.oblevex.justinmobile.sdk.fsm.easyflow;

/**
 * A marker interface for enums that represent all possible States in an {@link EasyFlow}.
 */
public interface StateEnum
{

	/**
	 * This method is defined in {@link Enum} class and cannot be further extended. 
	 */
    public String name();

}
