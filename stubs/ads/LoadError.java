// Stand-in for the Mobile Ads SDK's LoadAdError: a code and a message.
package ads;

public class LoadError {
	public final int code;
	public final String message;

	public LoadError(int code, String message) {
		this.code = code;
		this.message = message;
	}
}
