/*
 * Turns every broadcast it receives into a ClosePIPEvent on the default EventBus, so all
 * picture-in-picture action buttons lead to the same close request.
 */
package religious.connect.app.CommonUtils.ExoplayerUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import religious.connect.app.CommonUtils.EventBusEvents.ClosePIPEvent;

/**
 * Receives the broadcasts of the picture-in-picture window's actions and asks the player that is
 * in PiP to close (the players finish on ClosePIPEvent only while in PiP).
 */
public class PipReceivers extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's action and extras are not read, so every broadcast delivered here posts the
        // same event.
        EventBus.getDefault().post(new ClosePIPEvent());
    }
}
