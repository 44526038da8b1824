package listeners;

/** Stand-in for the Mobile Ads SDK's MediationInterstitialListener. */
public interface InterstitialListener {
}
