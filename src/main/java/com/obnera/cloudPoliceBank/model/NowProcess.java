package com.obnera.cloudPoliceBank.model;

/**
 * The current step of an approval flow. Nothing reads its fields.
 */
public class NowProcess {
}
