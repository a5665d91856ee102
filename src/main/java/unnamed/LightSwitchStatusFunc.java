/*
 * Tracks a head-lamp switch value held by a content provider. getValue queries light_switch under
 * carStatusUri. The first getActions call registers a LightSwitchObserver on carStatusUri and its
 * descendants. When the observer sees a change to lightSwitchUri, it sends message 1, and the
 * main-looper handler re-reads getValue and pushes a status.
 */
package unnamed;

import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;

import java.util.List;

public class LightSwitchStatusFunc implements FuncRepository.ReceiverFunc {

   public final Uri carStatusUri = Uri.parse("content://com.neusoft.ext.providers/car_status");
   public final Uri lightSwitchUri;
   public boolean registered = false;
   public final Handler handler;
   public ContentObserver observer;

   public LightSwitchStatusFunc() {
      // This yields the carStatusUri string followed by "/light_switch". It must equal the
      // notified URI exactly, because the observer compares with equals.
      this.lightSwitchUri = Uri.parse(this.carStatusUri.toString() + "/light_switch");
      this.handler = new Handler(Looper.getMainLooper()) {
         public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1) {
               int nHeadLampOn = LightSwitchStatusFunc.this.getValue();
               // A value of 1 sends (0, 0) and a value of 0 sends (0, 1). A value of -1 from a
               // failed read sends nothing.
               if(nHeadLampOn == 1) {
                  AndroidProtocolExe.setHeadLampStatus(0, 0);
               } else if(nHeadLampOn == 0) {
                  AndroidProtocolExe.setHeadLampStatus(0, 1);
               }
            }

         }
      };
      this.observer = new LightSwitchObserver(this, null);
   }

   public boolean isAvailable() {
      return true;
   }

   public boolean onReceive(String action, Intent intent) {
      return false;
   }

   public List<String> getActions() {
      // 首次调用时注册 ContentObserver
      if(!this.registered) {
         // Returning null means no broadcast actions. Changes arrive only through the observer.
         this.registered = true;
         HeadLampFunctions.getAppContext().getContentResolver().registerContentObserver(this.carStatusUri, true, this.observer);
      }
      return null;
   }

   public int getValue() {
      try {
         String isOnString = ContentProviderUtil.queryValue(HeadLampFunctions.getAppContext().getContentResolver(), this.carStatusUri, "light_switch");
         AppLogger.log(HeadLampFunctions.getTag(), "QiruiT15_InteractionImpl getHeadLampStatus isOnString= {?}", new Object[]{isOnString});
         // Null or empty text gives -1, and so does any query exception.
         if(TextUtils.isEmpty(isOnString)) {
            return -1;
         } else {
            // The comparison ignores case, so "ON" gives 1. Any other non-empty text, such as
            // "off", gives 0.
            return isOnString.toLowerCase().equals("on")?1:0;
         }
      } catch (Exception e) {
         AppLogger.log(HeadLampFunctions.getTag(), "getHeadLampStatus:", e);
         return -1;
      }
   }

   public static Uri getLightSwitchUri(LightSwitchStatusFunc func) {
      return func.lightSwitchUri;
   }

   public static Handler getHandler(LightSwitchStatusFunc func) {
      return func.handler;
   }
}
