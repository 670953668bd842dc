package app.transport;

import android.os.RemoteException;

public abstract class RemoteService {

    public abstract void register(RemoteCallback callback);

    /**
     * Declares RemoteException, so every caller must handle a failed remote call.
     */
    public abstract RemoteDetails fetch() throws RemoteException;
}
