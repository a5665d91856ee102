/*
 * Plain holder with a dataType code and one public field for each kind of signal record. Nothing
 * in it links dataType to which field is filled or sets any default.
 */
package com.autonavi.amapauto.location.model;

import unnamed.DriveSignalData;
import unnamed.W4mTrData;

public class LocSignData {

    public int dataType;
    public LocGnss gnss;
    public LocAcce3d acce3D;
    public LocGyro gyro;
    public LocPulse pulse;
    public LocW4M locW4M;
    public LocGpgsv gpgsv;
    public W4mTrData locW4MTR;
    public DriveSignalData driveSig;
    public LocDrPos drPos;
}
