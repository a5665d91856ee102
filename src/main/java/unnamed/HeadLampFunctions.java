/*
 * Holds a fixed array of head-lamp status functions. Most entries listen for broadcast actions,
 * and their onReceive turns an intent extra into an AndroidProtocolExe.setHeadLampStatus call.
 * Every entry's getValue reads the current state from one source: a system property,
 * Settings.System, PowerManager through reflection, a dynamic function proxy, or a content
 * provider. onReceive returns true only when it recognised the extra and pushed a status. All
 * entries share the static context and log tag through getAppContext and getTag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;

import com.autonavi.amapauto.business.deviceadapter.dynamicfunction.DynamicFuncManager;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HeadLampFunctions {

   public static final Context appContext;

   public static String tag;

   public HeadLampFunctions() {
   }

   static {
      // Static initializers run in text order, so this block sets the context and tag before
      // lampFuncs is built.
      appContext = AppRuntime.getInstance().getContext();
      tag = "SetLampStatusFuncRepository";
   }

   public static final DeviceFunction[] lampFuncs = {
           new FuncRepository.ReceiverFunc() {
              public boolean isAvailable() {
                 return true;
              }

              // The extras are checked in a fixed order and the first one present wins, even when
              // its value is not a mode. For example, FLY_KEY_VALUE="x" together with
              // FLY_DAYNIGHT_MODE="MODE_DAY" returns false.
              public boolean onReceive(String action, Intent intent) {
                 String result;
                 if(intent.hasExtra("FLY_KEY_VALUE")) {
                    result = intent.getStringExtra("FLY_KEY_VALUE");
                 } else if(intent.hasExtra("FLY_DAYNIGHT_MODE")) {
                    result = intent.getStringExtra("FLY_DAYNIGHT_MODE");
                 } else {
                    result = intent.hasExtra("FLY_PM_MODE")?intent.getStringExtra("FLY_PM_MODE"):null;
                 }

                 // MODE_DAY sends (0, 1) and MODE_NIGHT sends (0, 0). Any other value or a null
                 // value sends nothing.
                 if("MODE_DAY".equals(result)) {
                    AndroidProtocolExe.setHeadLampStatus(0, 1);
                    return true;
                 } else if("MODE_NIGHT".equals(result)) {
                    AndroidProtocolExe.setHeadLampStatus(0, 0);
                    return true;
                 } else {
                    return false;
                 }
              }

              public List<String> getActions() {
                 return Collections.singletonList("FLY.ANDROID.NAVI.MSG.SENDER");
              }

              public int getValue() {
                 // Returns 1 only when the property is exactly "night". Any other value, or an
                 // unset property, gives 0.
                 String mode = SystemPropertyUtil.get("fly.android.navi.daynightmode");
                 return "night".equals(mode)?1:0;
              }
           },
           new FuncRepository.ReceiverFunc() {
              public boolean isAvailable() {
                 return true;
              }

              public boolean onReceive(String action, Intent intent) {
                 // A missing extra gives -1 and returns false. A value of 1 sends (-1, 0), and any
                 // other value sends (-1, 1). Unlike the other entries, the first argument here is
                 // -1.
                 int nWhat = intent.getIntExtra("lamplet", -1);
                 if(nWhat != -1) {
                    AndroidProtocolExe.setHeadLampStatus(-1, nWhat == 1?0:1);
                    return true;
                 } else {
                    return false;
                 }
              }

              public List<String> getActions() {
                 return Collections.singletonList("adayo_navi_lamplet_changed_action");
              }

              public int getValue() {
                 // Returns 0 when the setting does not exist.
                 return Settings.System.getInt(getAppContext().getContentResolver(), "car_lamplet", 0);
              }
           },
           new FuncRepository.ReceiverFunc() {
              public boolean isAvailable() {
                 return true;
              }

              public boolean onReceive(String action, Intent intent) {
                 // A missing ACTION extra defaults to 1 and takes the (0, 1) branch. Values other
                 // than 0 and 1 return false.
                 int nWhat = intent.getIntExtra("ACTION", 1);
                 if(nWhat == 1) {
                    AndroidProtocolExe.setHeadLampStatus(0, 1);
                    return true;
                 } else if(nWhat == 0) {
                    AndroidProtocolExe.setHeadLampStatus(0, 0);
                    return true;
                 } else {
                    return false;
                 }
              }

              public List<String> getActions() {
                 return Collections.singletonList("gaei.action.DAY_NIGHT_ACTION");
              }

              public int getValue() {

                 return this.isDayModeFromPowerManager()?1:0;
              }

              // 通过反射调用 PowerManager 的 getBrightNessMode，返回值为 3 时视为 true
              public boolean isDayModeFromPowerManager(){
                 // getDeclaredMethods lists only methods declared on the runtime class, not
                 // inherited ones. The first method found with that name is taken whatever its
                 // parameters are, and it is invoked with no arguments.
                 PowerManager powerManager = (PowerManager)getAppContext().getSystemService(Context.POWER_SERVICE);
                 Method method = null;
                 for(Method m : powerManager.getClass().getDeclaredMethods()) {
                    if(m.getName().equals("getBrightNessMode")) {
                       method = m;
                       break;
                    }
                 }

                 if(method == null) {
                    AppLogger.log(HeadLampFunctions.getTag(), "！！！！！！！！！！！！！！！示例车厂大灯状态 无法通过发射方式获取！！！！！！！！！！！！！！！", new Object[]{HeadLampFunctions.getTag()});
                    return false;
                 } else {
                    // If the invoke throws, nRes stays 0 and the result is false.
                    int nRes = 0;

                    try {
                       nRes = (Integer)method.invoke(powerManager);
                    } catch (Exception e) {
                       AppLogger.log(HeadLampFunctions.getTag(), "exception:", e);
                    }

                    AppLogger.log(HeadLampFunctions.getTag(), "大灯状态 nRes = {?}", new Object[]{HeadLampFunctions.getTag(), nRes});
                    return 3 == nRes;
                 }
              }
           },
           new FuncRepository.ReceiverFunc() {
              public boolean isAvailable() {
                 return true;
              }

              public boolean onReceive(String action, Intent intent) {
                 // car_mode 0 sends (0, 0) and car_mode 1 sends (0, 1). A missing extra or any
                 // other value returns false.
                 int nWhat = intent.getIntExtra("car_mode", -1);
                 if(nWhat == 0) {
                    AndroidProtocolExe.setHeadLampStatus(0, 0);
                    return true;
                 } else if(nWhat == 1) {
                    AndroidProtocolExe.setHeadLampStatus(0, 1);
                    return true;
                 } else {
                    return false;
                 }
              }

              public List<String> getActions() {
                 // Both actions get the same handling. The second action is also listed by the
                 // next entry.
                 ArrayList<String> actionNames = new ArrayList<>();
                 actionNames.add("com.neusoft.action.carmodechange");
                 actionNames.add("com.incall.action.carmodechange");
                 return actionNames;
              }

              public int getValue() {
                 // The value is inverted: a setting of 0 gives 1, and any other value gives 0.
                 return Settings.System.getInt(getAppContext().getContentResolver(), "car_mode", 0) == 0?1:0;
              }
           },
           new FuncRepository.ReceiverFunc() {
              public boolean isAvailable() {
                 return true;
              }

              public boolean onReceive(String action, Intent intent) {
                 int nAction = intent.getIntExtra("car_mode", -1);
                 if(nAction == 0) {
                    AndroidProtocolExe.setHeadLampStatus(0, 0);
                    return true;
                 } else if(nAction == 1) {
                    AndroidProtocolExe.setHeadLampStatus(0, 1);
                    return true;
                 } else {
                    return false;
                 }
              }

              public List<String> getActions() {
                 return Collections.singletonList("com.incall.action.carmodechange");
              }

              public int getValue() {
                 // Same mapping as the previous entry, but the context comes from AppRuntime
                 // directly and the raw setting is logged.
                 int ret = Settings.System.getInt(AppRuntime.getInstance().getContext().getContentResolver(), "car_mode", 0);
                 AppLogger.log(HeadLampFunctions.getTag(), "GET_HEAD_LAMPS_ON, Settings.System.getInt, ret={?}", new Object[]{ret});
                 return ret == 0?1:0;
              }
           },
           new FuncRepository.ReceiverFunc() {
              public boolean isAvailable() {
                 // This is the only entry whose availability is not fixed to true. It depends on
                 // DynamicFuncManager.
                 return DynamicFuncManager.getInstance().isAvailable();
              }

              public boolean onReceive(String action, Intent intent) {
                 return false;
              }

              // Returns no actions and onReceive always returns false, so this state is only ever
              // read through getValue.
              public List<String> getActions() {
                 return null;
              }

              public int getValue() {
                 return DynamicFuncManager.getInstance().getImplProxy().getHeadLampsOn();
              }
           },
           new LightSwitchStatusFunc()
   };

   public static String getTag() {
      return tag;
   }
   public static Context getAppContext() {
      return appContext;
   }
}
