/*
 * Declares an empty class; instances hold no state at all.
 */
package com.autonavi.amapauto.location.model;

public class LocAcce3d {
}
