/*
 * Shared integer codes; list pages reload page 1 on REMARKRESULT bus events.
 */
package com.obnera.cloudPoliceBank.base;

public class Constant {
    public static final int REMARKRESULT = 101;
    public static final int APPROVECHOOSEREQUEST = 100;
    public static final int CHOOSEEXPERTRESULT = 201;
}
