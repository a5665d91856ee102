/*
 * The class body is empty; it has no fields or methods.
 */
package com.autonavi.amapauto.location.model;

public class LocPulse {
}
