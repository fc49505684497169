/*
 * Parcelable result receiver that carries a binder callback across processes. When it is written
 * to a parcel, the sending side creates a CallbackStub if it has none and writes that stub's
 * binder. The copy rebuilt from the parcel wraps the binder, and its send forwards the code and
 * bundle through it. The stub then runs onReceiveResult, posted to the handler when one is set and
 * otherwise on the calling thread.
 */
package app.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Parcelable result callback; once parceled, results are delivered back through a binder.
 */
@SuppressLint("BanParcelableUsage")
public class CallbackReceiver implements Parcelable
{

    public static final Parcelable.Creator<CallbackReceiver> CREATOR = new Parcelable.Creator<CallbackReceiver>()
    {
        @Override
        public CallbackReceiver createFromParcel(Parcel in)
        {
            return new CallbackReceiver(in);
        }

        @Override
        public CallbackReceiver[] newArray(int size)
        {
            return new CallbackReceiver[size];
        }
    };


    final boolean oneWay;
    final Handler handler;
    ResultCallback callbackBinder;

    /**
     * Rebuilds a receiver on the receiving side with no handler and oneWay off, so its send goes
     * through the binder read here.
     */
    CallbackReceiver(Parcel in)
    {
        oneWay = false;
        handler = null;
        // asInterface returns the local stub when the binder belongs to the same process and a
        // proxy otherwise.
        callbackBinder = ResultCallback.Stub.asInterface(in.readStrongBinder());
    }

    /**
     * Called when a result arrives; does nothing unless overridden.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData)
    {
    }

    /**
     * Sends the bundle to the receiver.
     *
     * @param resultData The extended data.
     */
    public void send(int resultCode, Bundle resultData)
    {
        if (oneWay)
        {
            if (handler != null)
            {
                handler.post(new ResultRunnable(resultCode, resultData));
            } else
            {
                onReceiveResult(resultCode, resultData);
            }
        } else
        {
            // The field is read once into a local so the null check and the call see the same
            // binder.
            ResultCallback binder = callbackBinder;
            if (binder != null)
            {
                try
                {
                    // If the other process is gone, the RemoteException is swallowed and the
                    // result is dropped.
                    binder.onResult(resultCode, resultData);
                } catch (RemoteException wasReclaimed)
                {
                }
            }
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // Synchronized so that concurrent writes share one stub instead of each creating its own.
        synchronized (this)
        {
            if (callbackBinder == null)
            {
                callbackBinder = new CallbackStub();
            }
            out.writeStrongBinder(callbackBinder.asBinder());
        }
    }

    class CallbackStub extends ResultCallback.Stub
    {
        @Override
        public void onResult(int resultCode, Bundle resultData)
        {
            // The handler is read once so the null check and the post use the same value.
            Handler h = handler;
            if (h != null)
            {
                h.post(new ResultRunnable(resultCode, resultData));
            } else
            {
                onReceiveResult(resultCode, resultData);
            }
        }
    }

    class ResultRunnable implements Runnable
    {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int code, Bundle data)
        {
            resultCode = code;
            resultData = data;
        }

        @Override
        public void run()
        {
            onReceiveResult(resultCode, resultData);
        }
    }
}
