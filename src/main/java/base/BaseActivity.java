/*
 * Sets up every screen in a fixed order: window setup, then the bound layout tied to this
 * activity's lifecycle, a first binding pass, initViews and a second pass. A subclass names its
 * layout and overrides the hooks; the getters hand back the binding or this activity.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The base of the app's screens: binds the layout that getLayoutId() names as the content view,
 * then lets the screen set up its views.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

	/**
	 * Posts to the main thread, so work handed to it can touch views.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	private B binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs first because window features must be requested before setContentView.
		setupWindow();
		binding = DataBindingUtil.setContentView(this, getLayoutId());
		// LiveData in the layout then updates the views only while this screen is started.
		binding.setLifecycleOwner(this);
		// The first pass runs before the screen sets up its views, so a toolbar already has its
		// bound title when it becomes the support action bar; the changes made there follow.
		binding.executePendingBindings();
		initViews();
		binding.executePendingBindings();
	}

	/** The data-binding layout of this screen. */
	public abstract int getLayoutId();

	/** Called before the content view is set. */
	public void setupWindow() {
	}

	/** Called once the layout is bound. */
	public void initViews() {
	}

	public final B getBinding() {
		return binding;
	}

	public final AppCompatActivity getThemeStore() {
		return this;
	}

	public final Context requireContext() {
		return this;
	}

	public final LifecycleOwner getLifecycleOwner() {
		return this;
	}
}
