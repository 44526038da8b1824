// Stand-in for the Mobile Ads SDK's MediationBannerListener.
package listeners;

public interface BannerListener {
}
