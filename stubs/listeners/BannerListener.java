package listeners;

/** Stand-in for the Mobile Ads SDK's MediationBannerListener. */
public interface BannerListener {
}
