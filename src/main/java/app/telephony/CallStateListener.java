/*
 * Forwards incoming-call events from the Android phone-state callback to a CallStateHandler. Only
 * the ringing state is passed on, with the caller's number; idle and off-hook changes are ignored.
 */
package app.telephony;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.calls.CallStateHandler;

public class CallStateListener extends PhoneStateListener {

    private final CallStateHandler stateHandler;

    public CallStateListener(CallStateHandler stateHandler) {
        this.stateHandler = stateHandler;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        if(state == TelephonyManager.CALL_STATE_RINGING){
            stateHandler.onIncomingCall(incomingNumber);
        }
    }

}
