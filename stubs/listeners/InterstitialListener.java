// Stand-in for the Mobile Ads SDK's MediationInterstitialListener.
package listeners;

public interface InterstitialListener {
}
