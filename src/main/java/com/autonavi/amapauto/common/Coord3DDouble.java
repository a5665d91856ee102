/*
 * An empty class that declares no fields, methods or constructors.
 */
package com.autonavi.amapauto.common;

public class Coord3DDouble {
}
