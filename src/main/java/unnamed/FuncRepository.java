/*
 * Registers one broadcast receiver for each device function that listens to broadcasts. Only
 * functions that are ReceiverFunc, report themselves available and return a non-null action list
 * are registered. Each receiver passes the action and intent of every broadcast matching its
 * filter to its function's onReceive. isAvailable is checked only once, at registration.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;

/**
 * Listens for the broadcasts of each available device function.
 */
public class FuncRepository {

    public interface ReceiverFunc extends DeviceFunction {
        boolean isAvailable();

        boolean onReceive(String action, Intent intent);

        List<String> getActions();

        int getValue();
    }

    public static void register(Context context, DeviceFunction[] funcs) {
        for (DeviceFunction func : funcs) {
            // Functions of another kind, or ones not available now, are skipped.
            if (!(func instanceof ReceiverFunc) || !((ReceiverFunc) func).isAvailable()) {
                continue;
            }
            final ReceiverFunc receiverFunc = (ReceiverFunc) func;
            List<String> actions = receiverFunc.getActions();
            // A null list skips the function, while an empty list still registers a receiver whose
            // filter matches nothing.
            if (actions == null) {
                continue;
            }
            IntentFilter filter = new IntentFilter();
            for (String action : actions) {
                filter.addAction(action);
            }
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    receiverFunc.onReceive(intent.getAction(), intent);
                }
            }, filter, Context.RECEIVER_EXPORTED);
        }
    }
}
