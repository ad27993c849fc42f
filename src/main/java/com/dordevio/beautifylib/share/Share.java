package com.dordevio.beautifylib.share;

/**
 * Keys shared by the beautify library's helpers.
 */
public class Share {
    /** Key, in assets/market.properties, of the app store package to open for app details. */
    public static final String MARKET = "market";
}
