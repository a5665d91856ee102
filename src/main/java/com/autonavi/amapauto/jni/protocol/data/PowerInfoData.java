/*
 * Holds one snapshot of vehicle energy data: battery energy and capacity, charging flag, range,
 * drive mode, speed and weight limits, four cost arrays, two scalar costs and a timestamp. All
 * fields are public, so callers may write them directly or through the setters, and no method
 * checks ranges or nulls. The full and copy constructors stamp mTimestamp with the current
 * wall-clock time, while the no-argument constructor leaves it at 0 until setTimestamp is called.
 * getBatteryPercentage is the only value computed from other fields; every other getter returns
 * what was stored.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.Arrays;
import java.util.List;

/**
 * 整车花费能耗数据信息
 */
public class PowerInfoData {
    //HV电池能量
    public double mHvBattEnergy;
    //低电量告警
    public int mLowEnergyAlert;
    //可续航里程
    public int mReachableDistance;
    //是否充电
    public boolean mIsCharging;
    //动力模式
    public int mDriveMode;
    //能量单位
    public int mEnergyUnit;
    //车辆最高车速
    public int mTopSpeed;
    //车辆整备质量
    public int mWeight;
    /**
     * The four cost arrays are held by reference. The constructors, setters and getters all pass
     * the same array object, so a change to an element made through any holder shows up in every
     * PowerInfoData sharing that array. A null array is allowed and prints as null in toString.
     */
    public double[] mSlopeCostList;//Cost for Uphill
    public double[] mSpeedCostList;//Cost for speed
    public double[] mTransCostList;//Cost for Transfer
    public double[] mCurveCostList;//Cost for Curve

    public double mAuxCost;//Aux cost
    public double mFerryRateCost;//Ferry rate cost.

    /**
     * mMaxBatteryEnergy is the divisor in getBatteryPercentage. mPercentOfResidualEnergy is a
     * separate stored value that is never derived from or checked against the energy fields.
     */
    public double mMaxBatteryEnergy;
    public double mPercentOfResidualEnergy;
    //时间戳
    public long mTimestamp;

    /**
     * Neither constructor sets powertrainLoss or powerInfoExtensionData, so both stay null until
     * their setters run.
     */
    public List<PowertrainLoss> powertrainLoss;

    public PowerInfoExtensionData powerInfoExtensionData;

    /**
     * Leaves every number and mTimestamp at 0 and every reference null. getBatteryPercentage on a
     * fresh instance therefore divides 0 by 0 and returns NaN.
     */
    public PowerInfoData() {

    }

    /**
     * 构造函数
     */
    public PowerInfoData(double hvBattEnergy,
                         int lowEnergyAlert,
                         int reachableDistance,
                         boolean isCharging,
                         int driveMode,
                         int energyUnit,
                         int topSpeed,
                         int weight,
                         double[] slopeCost,
                         double[] speedCost,
                         double[] transCost,
                         double[] curveCost,
                         double auxCost,
                         double ferryRateCost,
                         double mMaxBatteryEnergy,
                         double mResidualEnergyPercent) {
        mHvBattEnergy = hvBattEnergy;
        mLowEnergyAlert = lowEnergyAlert;
        mReachableDistance = reachableDistance;
        mIsCharging = isCharging;
        mDriveMode = driveMode;
        mEnergyUnit = energyUnit;
        mTopSpeed = topSpeed;
        mWeight = weight;

        mSlopeCostList = slopeCost;
        mSpeedCostList = speedCost;
        mTransCostList = transCost;
        mCurveCostList = curveCost;
        mAuxCost = auxCost;
        mFerryRateCost = ferryRateCost;

        // The parameter shares the field's name, so this. is needed to reach the field; without it
        // the assignment would write the parameter back to itself. The last parameter is stored in
        // mPercentOfResidualEnergy.
        this.mMaxBatteryEnergy = mMaxBatteryEnergy;
        this.mPercentOfResidualEnergy = mResidualEnergyPercent;

        // The timestamp records when this object was built, not when the data was measured.
        mTimestamp = System.currentTimeMillis();
    }

    /**
     * 构造函数
     */
    public PowerInfoData(PowerInfoData powerData) {
        // Copies scalars field by field. The cost arrays are shared rather than cloned, and
        // powertrainLoss and powerInfoExtensionData are not copied, so the new object has them
        // null. A null powerData throws NullPointerException on this first read.
        mHvBattEnergy = powerData.mHvBattEnergy;
        mLowEnergyAlert = powerData.mLowEnergyAlert;
        mReachableDistance = powerData.mReachableDistance;
        mIsCharging = powerData.mIsCharging;
        mDriveMode = powerData.mDriveMode;
        mEnergyUnit = powerData.mEnergyUnit;
        mTopSpeed = powerData.mTopSpeed;
        mWeight = powerData.mWeight;

        mSlopeCostList = powerData.mSlopeCostList;
        mSpeedCostList = powerData.mSpeedCostList;
        mTransCostList = powerData.mTransCostList;
        mCurveCostList = powerData.mCurveCostList;
        mAuxCost = powerData.mAuxCost;
        mFerryRateCost = powerData.mFerryRateCost;

        mMaxBatteryEnergy = powerData.mMaxBatteryEnergy;
        mPercentOfResidualEnergy = powerData.mPercentOfResidualEnergy;

        // The copy gets a fresh timestamp instead of the source's mTimestamp, so it shows copy
        // time rather than data age. Call setTimestamp afterwards when the source time must carry
        // over.
        mTimestamp = System.currentTimeMillis();
    }

    /**
     * 获取HV电池能量
     *
     * @return hv电池能量
     */
    public double getBatteryEnergy() {
        return mHvBattEnergy;
    }

    /**
     * 获取电池百分比
     *
     * @return 电池百分比
     */
    public double getBatteryPercentage() {
        // Example: 30 / 60 * 100 = 50.0. No clamping is applied, so energy above capacity gives
        // more than 100. A zero capacity yields Infinity for positive energy or NaN for zero
        // energy, following double division.
        double percentage = (mHvBattEnergy / mMaxBatteryEnergy) * 100;
        return percentage;
    }

    /**
     * 判断是否充电
     *
     * @return true充电，false不充电
     */
    public boolean isCharging() {
        return mIsCharging;
    }

    /**
     * 获取低电量告警
     *
     * @return 低电量告警
     */
    public int getLowEnergyAlert() {
        return mLowEnergyAlert;
    }

    /**
     * 获取可续航里程
     *
     * @return 可续航里程
     */
    public int getReachableDistance() {
        return mReachableDistance;
    }

    /**
     * 获取动力模式
     *
     * @return 动力模式
     */
    public int getDriveMode() {
        return mDriveMode;
    }

    /**
     * 获取能量单位
     *
     * @return 能量单位
     */
    public int getEnergyUnit() {
        return mEnergyUnit;
    }

    /**
     * 获取车辆最高车速
     *
     * @return 车辆最高车速
     */
    public int getTopSpeed() {
        return mTopSpeed;
    }

    /**
     * 获取车辆整备质量
     *
     * @return 车辆整备质量
     */
    public int getWeight() {
        return mWeight;
    }

    /**
     * 获取数据时的时间戳
     *
     * @return 数据时的时间戳
     */
    public long getTimestamp() {
        return mTimestamp;
    }

    /**
     * 设置低电量告警
     */
    public void setLowEnergyAlert(int lowEnergyAlert) {
        mLowEnergyAlert = lowEnergyAlert;
    }

    /**
     * 设置HV电池能量
     */
    public void setHvBattEnergy(double hvBattEnergy) {
        mHvBattEnergy = hvBattEnergy;
    }

    /**
     * 设置动力模式
     */
    public void setDriveMode(int driveMode) {
        mDriveMode = driveMode;
    }

    /**
     * 设置能量单位
     */
    public void setEnergyUnit(int energyUnit) {
        mEnergyUnit = energyUnit;
    }

    /**
     * 设置车辆最高车速
     */
    public void setTopSpeed(int topSpeed) {
        mTopSpeed = topSpeed;
    }

    /**
     * 设置车辆整备重量
     */
    public void setWeight(int weight) {
        mWeight = weight;
    }

    /**
     * 设置是否充电
     */
    public void setIsCharging(boolean isCharging) {
        // setIsCharging and setCharging both write mIsCharging, so either one may be used.
        mIsCharging = isCharging;
    }

    /**
     * 设置是否充电
     */
    public void setCharging(boolean charging) {
        mIsCharging = charging;
    }

    /**
     * 设置可续航里程
     */
    public void setReachableDistance(int reachableDistance) {
        mReachableDistance = reachableDistance;
    }


    public int getChargeType() {
        // Returns 1 whatever the charging flag or any other field holds.
        return 1;
    }

    /**
     * 设置时间戳
     */
    public void setTimestamp(long timestamp) {
        // Overwrites the wall-clock stamp set by the constructors, for example to carry a
        // measurement time instead.
        this.mTimestamp = timestamp;
    }

    /**
     * 获取剩余能量换算后的剩余百分比
     */
    public double getPercentOfResidualEnergy() {
        return mPercentOfResidualEnergy;
    }

    /**
     * 获取List of slope cost
     */
    public double[] getSlopeCostList() {
        // Returns the stored array itself, so writing into it changes this object's costs.
        return mSlopeCostList;
    }

    /**
     * 获取List of speed cost
     */
    public double[] getSpeedCostList() {
        return mSpeedCostList;
    }


    /**
     * 获取List of transfer cost
     */
    public double[] getTransCostList() {
        return mTransCostList;
    }

    /**
     * 获取List of curve cost
     */
    public double[] getCurveCostList() {
        return mCurveCostList;
    }

    /**
     * 获取Aux cost
     */
    public double getAuxCost() {
        return mAuxCost;
    }

    /**
     * 获取ferry rate cost
     */
    public double getFerryrateCost() {
        return mFerryRateCost;
    }


    /**
     * 设置List of slope cost
     */
    public void setSlopeCostList(double[] slopelist) {
        this.mSlopeCostList = slopelist;
    }

    /**
     * 设置List of speed cost
     */
    public void setSpeedCostList(double[] speedlist) {
        this.mSpeedCostList = speedlist;
    }


    /**
     * 设置List of transfer cost
     */
    public void setTransCostList(double[] translist) {
        this.mTransCostList = translist;
    }

    /**
     * 设置List of curve cost
     */
    public void setCurveCostList(double[] curvelist) {
        this.mCurveCostList = curvelist;
    }


    /**
     * 设置Aux cost
     */
    public void setAuxCost(double auxcost) {
        mAuxCost = auxcost;
    }

    /**
     * 设置ferry rate cost
     */
    public void setFerryRateCost(double ferryRateCost) {
        mFerryRateCost = ferryRateCost;
    }

    /**
     * 获取最大电池能量
     */
    public double getMaxBatteryEnergy() {
        return mMaxBatteryEnergy;
    }

    public void setPercentOfResidualEnergy(double mPercentOfResidualEnergy) {
        this.mPercentOfResidualEnergy = mPercentOfResidualEnergy;
    }

    /**
     * Changing the capacity changes what getBatteryPercentage returns for the same mHvBattEnergy.
     * It does not update mPercentOfResidualEnergy.
     */
    public void setMaxBatteryEnergy(double mMaxBatteryEnergy) {
        this.mMaxBatteryEnergy = mMaxBatteryEnergy;
    }

    public List<PowertrainLoss> getPowertrainLoss(){
        return powertrainLoss;
    }

    public void setPowertrainLoss( List<PowertrainLoss> powertrainLoss){
        this.powertrainLoss = powertrainLoss;
    }

    public PowerInfoExtensionData getPowerInfoExtensionData() {
        return powerInfoExtensionData;
    }

    public void setPowerInfoExtensionData(PowerInfoExtensionData powerInfoExtensionData) {
        this.powerInfoExtensionData = powerInfoExtensionData;
    }

    @Override
    public String toString() {
        // Arrays.toString prints array contents rather than identity hashes.
        // powerInfoExtensionData is not included in the output.
        return "PowerInfoData{" +
                "mTimestamp=" + mTimestamp +
                ", mHvBattEnergy=" + mHvBattEnergy +
                ", mLowEnergyAlert=" + mLowEnergyAlert +
                ", mReachableDistance=" + mReachableDistance +
                ", mIsCharging=" + mIsCharging +
                ", mDriveMode=" + mDriveMode +
                ", mEnergyUnit=" + mEnergyUnit +
                ", mTopSpeed=" + mTopSpeed +
                ", mWeight=" + mWeight +
                ", mSlopeCostList=" + Arrays.toString(mSlopeCostList) +
                ", mSpeedCostList=" + Arrays.toString(mSpeedCostList) +
                ", mTransCostList=" + Arrays.toString(mTransCostList) +
                ", mCurveCostList=" + Arrays.toString(mCurveCostList) +
                ", mAuxCost=" + mAuxCost +
                ", mFerryRateCost=" + mFerryRateCost +
                ", mMaxBatteryEnergy=" + mMaxBatteryEnergy +
                ", mPercentOfResidualEnergy=" + mPercentOfResidualEnergy +
                ", powertrainLoss=" + powertrainLoss +
                '}';
    }
}
