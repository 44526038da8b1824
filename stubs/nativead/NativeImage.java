// Stand-in for the Mobile Ads SDK's NativeAd.Image.
package nativead;

public abstract class NativeImage {
}
