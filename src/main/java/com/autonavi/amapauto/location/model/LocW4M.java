/*
 * Declares an empty class whose only behaviour comes from Object.
 */
package com.autonavi.amapauto.location.model;

public class LocW4M {
}
