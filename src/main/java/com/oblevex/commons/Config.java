/*
 * Holds a time zone constant, fixed from the device default when the class loads.
 */
package com.oblevex.commons;

import java.util.TimeZone;

public class Config {

    public static final TimeZone SALTO_TIMEZONE = TimeZone.getDefault();

}
