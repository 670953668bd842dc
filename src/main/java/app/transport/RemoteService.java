/*
 * Abstract contract for an install-referrer connection: subclasses register a state listener and
 * fetch referrer details, which may fail with RemoteException.
 */
package app.transport;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public abstract class RemoteService {

    public abstract void register(InstallReferrerStateListener callback);

    public abstract ReferrerDetails fetch() throws RemoteException;
}
