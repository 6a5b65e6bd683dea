/*
 * Stand-in for the UMeng share SDK's log switch (outside code that can't be had): the flag that
 * UMengInitializer turns off. Nothing else of the SDK is here.
 */
package com.umeng.socialize.utils;

public class Log {

    public static boolean LOG = true;
}
