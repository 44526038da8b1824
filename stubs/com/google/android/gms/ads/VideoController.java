// Stand-in for the Mobile Ads SDK's VideoController: keeps the remote video controller it is given.
package com.google.android.gms.ads;

public class VideoController {
	public Object controller;

	public void setController(Object controller) {
		this.controller = controller;
	}
}
