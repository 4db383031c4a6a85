/*
 * Declares an empty class with no fields or methods beyond Object's.
 */
package com.obnera.cloudPoliceBank.model;

public class ApproveModel  {
}
