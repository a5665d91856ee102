package com.autonavi.amapauto.widget.jni;

/**
 * An empty public class with no members of its own.
 */
public class MapBound {
}
