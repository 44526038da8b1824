// Stand-in for the Mobile Ads SDK's client AdClickListener.
package internal;

public interface AdClickListener {
	void onAdClicked();
}
