/*
 * Groups three separate helpers: a JSONPath builder fed by parallel parser stacks, a process-wide
 * strategy chosen once in the static initializer, and keyguard security checks. The strategy
 * depends on the SDK level read by reflection and on a system property. It is fixed at class load
 * and never reassigned. The keyguard checks pick a KeyguardManager call from
 * Build.VERSION.SDK_INT. Instances hold only the value from Key.currentValue() at construction and
 * a request list that starts empty.
 */
package app.di;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

import androidx.biometric.R;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public final class KeyguardHelper {
	public static final DesugaringStrategy twrStrategy;
	public long keyValue;
	public List<R.HttpRequest> requests;

	KeyguardHelper() {
	}

	/** Returns a String containing an unescaped JSONPath expression. */
	public static String buildJsonPath(int nestingLevel, int[] stackType, String[] stackName, int[] stackIndex) {
		// Walks the first nestingLevel entries of the three parallel arrays, so each must hold at
		// least that many items. Types 1 and 2 add a bracketed index, and types 3 to 5 add a dot
		// plus the name when it is non-null. Any other type adds nothing. For example, types {1,3}
		// with index 0 and name "id" give "$[0].id".
		StringBuilder sb = new StringBuilder("$");

		for (int i=0; i<nestingLevel; i++) {
			switch (stackType[i]) {
			case 1:
			case 2:
				sb.append('[').append(stackIndex[i]).append(']');
				break;
			case 3:
			case 4:
			case 5:
				sb.append('.');
				if (stackName[i] != null) {
					sb.append(stackName[i]);
				}
				break;
			}
		}

		return sb.toString();
	}

	public KeyguardHelper(byte marker) {
		this.keyValue = Key.currentValue();
		this.requests = (List<R.HttpRequest>)new ArrayList();
	}

	static {
		DesugaringStrategy strategy = null;

		initialized: {
			try {
				Integer sdkInt = null;

				try {
					sdkInt = (Integer)Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object)null);
				} catch (Exception e) {
					System.err.println("Failed to retrieve value from android.os.Build$VERSION.SDK_INT due to the following exception.");
					e.printStackTrace(System.err);
				}

				// An unreadable SDK_INT leaves sdkInt null, which falls through to the property
				// test rather than the catch. Level 19 or higher takes the reuse strategy. Lower
				// levels take the mimic one unless the property is set to true. Only a Throwable
				// thrown inside the try reaches the fallback below the catch.
				if (sdkInt != null && sdkInt >= 19) {
					strategy = (DesugaringStrategy)(new ReuseDesugaringStrategy());
				} else if (!Boolean.getBoolean("com.google.devtools.build.android.desugar.runtime.twr_disable_mimic")) {
					strategy = (DesugaringStrategy)(new MimicDesugaringStrategy());
				} else {
					strategy = (DesugaringStrategy)(new NullDesugaringStrategy());
				}
				break initialized;
			} catch (Throwable t) {
				PrintStream err = System.err;
				String name = NullDesugaringStrategy.class.getName();
				err.println((new StringBuilder(String.valueOf(name).length() + 133))
				.append("An error has occurred when initializing the try-with-resources desuguring strategy. The default strategy ")
					.append(name)
				.append("will be used. The error is: ").toString());
				t.printStackTrace(System.err);
			}

			strategy = (DesugaringStrategy)(new NullDesugaringStrategy());
		}

		twrStrategy = strategy;
	}

	static class Api16Keyguard {
		static boolean isKeyguardSecure(KeyguardManager keyguardManager) {
			return keyguardManager.isKeyguardSecure();
		}
	}

	static class Api23Keyguard {
		static KeyguardManager getKeyguardManager(Context context) {
			return (KeyguardManager) context.getSystemService(KeyguardManager.class);
		}

		static boolean isDeviceSecure(KeyguardManager keyguardManager) {
			return keyguardManager.isDeviceSecure();
		}
	}

	/**
	 * API 23 and up asks for the service by class. Older levels look it up by name and return null
	 * when the result is missing or is not a KeyguardManager.
	 */
	static KeyguardManager getKeyguardManager(Context context) {
		if (Build.VERSION.SDK_INT >= 23) {
			return Api23Keyguard.getKeyguardManager(context);
		} else {
			Object systemService = context.getSystemService(Context.KEYGUARD_SERVICE);
			if (systemService instanceof KeyguardManager) {
				return (KeyguardManager) systemService;
			} else {
				return null;
			}
		}
	}

	/**
	 * Returns false when no manager is available or the level is below 16. Levels 16 to 22 use
	 * isKeyguardSecure, and 23 and up use isDeviceSecure.
	 */
	static boolean isDeviceSecure(Context context) {
		KeyguardManager keyguardManager = getKeyguardManager(context);
		if (keyguardManager == null) {
			return false;
		} else if (Build.VERSION.SDK_INT >= 23) {
			return Api23Keyguard.isDeviceSecure(keyguardManager);
		} else if (Build.VERSION.SDK_INT >= 16) {
			return Api16Keyguard.isKeyguardSecure(keyguardManager);
		} else {
			return false;
		}
	}
}
