package nativead;

/** Stand-in for the Mobile Ads SDK's NativeAd.Image. */
public abstract class NativeImage {
}
