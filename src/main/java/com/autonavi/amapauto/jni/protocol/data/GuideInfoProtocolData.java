/*
 * Declares an empty public class whose instances carry no data.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class GuideInfoProtocolData {
}
