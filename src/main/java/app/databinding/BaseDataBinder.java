package app.databinding;

import binding.AbstractBinder;
import binding.Bindable;

/**
 * Abstract base that joins AbstractBinder behaviour with the Bindable contract.
 */
public abstract class BaseDataBinder extends AbstractBinder implements Bindable {
}
