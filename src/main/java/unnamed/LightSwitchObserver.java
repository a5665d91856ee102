package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 * Content observer for the car status provider. Only a change whose URI equals the owner's
 * light-switch URI sends message 1 to the owner's main-looper handler. Notifications for other
 * paths under car_status are only logged.
 */
public class LightSwitchObserver extends ContentObserver {
    public final LightSwitchStatusFunc owner;

    public LightSwitchObserver(LightSwitchStatusFunc func, Handler handler) {
        super(handler);
        this.owner = func;
    }

    /**
     * The owner builds this observer with a null Handler, so onChange runs on whatever thread
     * delivers the notification. The message hop moves the status update onto the main looper.
     */
    public void onChange(boolean bSelfChange, Uri uri) {
        super.onChange(bSelfChange, uri);
        AppLogger.log(HeadLampFunctions.getTag(), "QiruiT15_InteractionImpl onChange ContentObserver onChange URI = {?}", new Object[] {uri.toString()});
        if(uri.equals(LightSwitchStatusFunc.getLightSwitchUri(this.owner))) {
            AppLogger.log(HeadLampFunctions.getTag(), "QiruiT15_InteractionImpl uri.equals URI_CARSTATUS_LIGHT_SWITCH");
            LightSwitchStatusFunc.getHandler(this.owner).sendEmptyMessage(1);
        }

    }
}
