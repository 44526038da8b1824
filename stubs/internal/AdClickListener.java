package internal;

/** Stand-in for the Mobile Ads SDK's client AdClickListener. */
public interface AdClickListener {
	void onAdClicked();
}
