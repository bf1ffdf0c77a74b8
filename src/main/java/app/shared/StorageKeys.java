/*
 * Constant key names for saved login data and an SD-card root entry.
 */
package app.shared;

public class StorageKeys {

	public static class SdCardKeys {
		public static final String sdCardRootKey = "APPLICATIONUESD";
	}

	public static class LoginKeys {
		public static final String usernameKey = "USERNAME";
		public static final String passwordKey = "PASSWORD";
		/**
		 * Prefixing "n" gives "nUSERNAME" and "nPASSWORD", kept apart from the plain keys.
		 */
		public static final String savedUsernameKey = "n" + usernameKey;
		public static final String savedPasswordKey = "n" + passwordKey;
	}

}
