package ads;

/** Stand-in for the Mobile Ads SDK's VideoController: keeps the controller it is given. */
public class VideoControls {
	public Object controller;

	public void setController(Object controller) {
		this.controller = controller;
	}
}
