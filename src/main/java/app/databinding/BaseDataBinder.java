package app.databinding;

import androidx.databinding.BaseObservable;
import androidx.viewbinding.ViewBinding;

/**
 * Abstract base that joins BaseObservable behaviour with the ViewBinding contract.
 */
public abstract class BaseDataBinder extends BaseObservable implements ViewBinding {
}
