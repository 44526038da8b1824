// Stand-in for the Mobile Ads SDK's remote ad manager (obfuscated name): options, load callback, load.
package l6;

import android.os.RemoteException;

public interface ip {
	void U2(yn options) throws RemoteException;

	void w2(ni callback) throws RemoteException;

	void h0(Object request) throws RemoteException;
}
