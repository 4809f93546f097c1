/*
 * Maps a subscription state to a status key, and looks up once per instance which package
 * installed this app.
 */
package app.di;

import android.content.Context;
import android.content.pm.PackageManager;

public final class InstallerResolver {
	private String installerPackage;
	
	/**
	 * Only Expired and Suspended have a key; Valid and null both give null.
	 */
	public static final String getStatusKey(SubscriptionState state) {
		if (state != null) {
			switch (state) {
				case Expired: {
					return "subscription_expired";
				}
				case Suspended: {
					return "subscription_suspended";
				}
			}
		}
		return null;
	}
	
	public final String getInstallerPackage(Context context) {
		String str;
		// The lookup and the cache write run under this instance's lock, so concurrent callers
		// query the package manager at most once.
		synchronized (this) {
			if (this.installerPackage == null) {
				PackageManager packageManager = context.getPackageManager();
				String packageName = context.getPackageName();
				String installerPackageName = packageManager.getInstallerPackageName(packageName);
				if (installerPackageName == null) {
					// A null answer is cached as the empty marker, so it is not looked up again,
					// and is reported as null below.
					str = "";
				} else {
					str = installerPackageName;
				}
				this.installerPackage = str;
			}
			if (!"".equals(installerPackage)) {
				str = installerPackage;
			} else {
				str = null;
			}
		}
		return str;
	}
}
