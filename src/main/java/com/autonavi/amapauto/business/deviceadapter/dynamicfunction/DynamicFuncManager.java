package com.autonavi.amapauto.business.deviceadapter.dynamicfunction;

/**
 * Holds the vendor's device functions, handed in from outside at run time.
 */
public class DynamicFuncManager {
    public static final DynamicFuncManager instance = new DynamicFuncManager();
    public DynamicFunc impl;

    public static DynamicFuncManager getInstance() {
        return instance;
    }

    public boolean isAvailable() {
        return impl != null;
    }

    public DynamicFunc getImplProxy() {
        return impl;
    }

    public void setImpl(DynamicFunc impl) {
        this.impl = impl;
    }

    /**
     * What the vendor's implementation answers.
     */
    public interface DynamicFunc {
        int getHeadLampsOn();
    }
}
