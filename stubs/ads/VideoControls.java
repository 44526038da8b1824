// Stand-in for the Mobile Ads SDK's VideoController: keeps the controller it is given.
package ads;

public class VideoControls {
	public Object controller;

	public void setController(Object controller) {
		this.controller = controller;
	}
}
