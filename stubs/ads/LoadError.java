// Stand-in for the Mobile Ads SDK's LoadAdError: a code.
package ads;

public class LoadError {
	public final int code;

	/**
	 * The message is dropped here, unlike the SDK's LoadAdError, which returns it from getMessage.
	 */
	public LoadError(int code, String message) {
		this.code = code;
	}
}
