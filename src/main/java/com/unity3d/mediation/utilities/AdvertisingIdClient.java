/*
 * Fetches the device advertising ID by binding to the identifier service named on the intent,
 * blocking until the connection hands over its binder, and reading the ID through raw Binder
 * transactions. loadAdvertisingId drives the flow. AdvertisingServiceConnection passes the binder
 * from the connection callback to the waiting thread through a queue.
 * AdvertisingIdStub.asInterface wraps that binder, and AdvertisingIdProxy marshals each call into
 * parcels. The result is stored in an atomic reference so getAdvertisingId can be read from any
 * thread; it returns null until a load succeeds.
 */
package com.unity3d.mediation.utilities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

public final class AdvertisingIdClient implements AppUtilities {
    /**
     * Written by loadAdvertisingId only after a successful transaction; a failed load leaves the
     * previous value in place.
     */
    public final AtomicReference<String> advertisingId = new AtomicReference<>();

    @Override
    public String getAdvertisingId() {
        return advertisingId.get();
    }

    @Override
    public void loadAdvertisingId(Context context) {
        // A fresh connection is needed for each load because its binder can be taken only once.
        AdvertisingServiceConnection connection = new AdvertisingServiceConnection();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");

        // BIND_AUTO_CREATE asks the platform to create the service if needed; false means nothing
        // was bound and no binder will be delivered.
        boolean connectionResult = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        try {
            if (connectionResult) {
                AdvertisingIdService service =
                        AdvertisingIdService.AdvertisingIdStub.asInterface(connection.takeBinder());
                if (service != null) {
                    advertisingId.set(service.getAdvertisingId());
                    service.isLimitAdTrackingEnabled();
                }
            } else {
                ((Logger) com.bumptech.glide.load.resource.transcode.b.a().d)
                        .finer("Could not bind to identifier service intent.");
            }
        } catch (RemoteException | IllegalStateException | InterruptedException e) {
            ((Logger) com.bumptech.glide.load.resource.transcode.b.a().d)
                    .finer("Couldn't get advertising info: " + e);
            // take cleared the interrupt flag when it threw, so it is set again here so callers
            // still see the interruption.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        } finally {
            // Unbinding is done only after a successful bind, and in finally so it also happens
            // after any caught failure.
            if (connectionResult) {
                context.unbindService(connection);
            }
        }
    }

    /**
     * Hands the binder from the platform callback thread to the thread blocked in takeBinder; the
     * queue is unbounded, so put does not wait for room.
     */
    public final class AdvertisingServiceConnection implements ServiceConnection {
        public boolean taken;
        public final LinkedBlockingQueue binderQueue;

        // The binder can only be taken once per connection.
        public final IBinder takeBinder() throws InterruptedException, IllegalStateException {
            if (this.taken) {
                throw new IllegalStateException();
            } else {
                this.taken = true;
                // take waits for the first put; a second call never reaches the queue because the
                // taken flag makes it throw IllegalStateException, which loadAdvertisingId
                // catches.
                return (IBinder) this.binderQueue.take();
            }
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                this.binderQueue.put(service);
            } catch (InterruptedException e) {
                ((Logger) com.bumptech.glide.load.resource.transcode.b.a().d)
                        .finer("Couldn't put service to binder queue");
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {

        }

        public AdvertisingServiceConnection() {
            this.binderQueue = new LinkedBlockingQueue();
        }
    }

    public interface AdvertisingIdService extends IInterface {
        String getAdvertisingId() throws RemoteException;

        boolean isLimitAdTrackingEnabled() throws RemoteException;

        abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService {
            /**
             * Returns the in-process implementation when the binder is local, and otherwise a
             * proxy that sends transactions; a null binder yields null, which loadAdvertisingId
             * treats as no service.
             */
            public static AdvertisingIdService asInterface(IBinder binder) {
                if (binder == null) {
                    return null;
                } else {
                    IInterface iin =
                            binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    return iin instanceof AdvertisingIdService ? (AdvertisingIdService) iin : new AdvertisingIdProxy(binder);
                }
            }

            public static final class AdvertisingIdProxy implements AdvertisingIdService {
                public final IBinder remote;

                @Override
                public final String getAdvertisingId() throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();

                    String advertisingId;
                    try {
                        // The interface token must come first so the remote side can check that
                        // the descriptor matches before it reads arguments.
                        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        // Transaction code 1 returns the ID as a string; readException rethrows
                        // any exception the remote side wrote before the reply is read.
                        this.remote.transact(1, data, reply, 0);
                        reply.readException();
                        advertisingId = reply.readString();
                    } finally {
                        // Both parcels come from a pool and are returned to it even when the
                        // transaction throws.
                        reply.recycle();
                        data.recycle();
                    }

                    return advertisingId;
                }

                @Override
                public IBinder asBinder() {
                    return this.remote;
                }

                @Override
                public boolean isLimitAdTrackingEnabled() throws RemoteException {
                    boolean limitAdTracking = false;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        data.writeInt(1);
                        this.remote.transact(2, data, reply, 0);
                        reply.readException();
                        // Any nonzero int in the reply is read as true.
                        limitAdTracking = reply.readInt() != 0;

                    } finally {
                        reply.recycle();
                        data.recycle();
                    }

                    return limitAdTracking;
                }

                public AdvertisingIdProxy(IBinder remote) {
                    this.remote = remote;
                }
            }
        }
    }
}
