/*
 * Declares a Binder IPC contract with one call that sends a payment id, an order id and an
 * operation string to a remote object and gets a string back. The client proxy wraps a remote
 * IBinder, writes an interface token and the three strings into a parcel, and sends them with the
 * first transaction code. It then reads the reply, rethrowing any exception the remote side wrote
 * into it.
 */
package ipc.bridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MerchantBridge extends IInterface {

    String callMerchant(String paymentId, String orderId, String operation) throws RemoteException;

    public abstract class MerchantBridgeStub extends Binder implements MerchantBridge {

        public static final int DEFAULT_IMPL;

        static {
            DEFAULT_IMPL = 0;
        }

        public static final class MerchantBridgeProxy implements MerchantBridge {

            public final IBinder remote;

            public MerchantBridgeProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final String callMerchant(String paymentId, String orderId, String operation)
                    throws RemoteException {
                // Both parcels come from the pool and are recycled in the finally block, so they
                // are returned even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The receiving side must enforce this token and read the strings back in this
                    // same order: paymentId, orderId, operation.
                    data.writeInterfaceToken("com.phonepe.app.external.sdksupport.MerchantBridge");
                    data.writeString(paymentId);
                    data.writeString(orderId);
                    data.writeString(operation);
                    if (!remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)) {
                        // a failed transact is not treated as an error here
                        int defaultImpl = MerchantBridgeStub.DEFAULT_IMPL;
                    }
                    // The reply starts with an exception status, so it must be read before the
                    // result string; this throws if the remote side reported a failure.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }

    }

}
