// Stands in for the obfuscated name of androidx.databinding.InverseBindingListener (onChange() = a()).
package androidx.databinding;

/** An InverseBindingListener written under its obfuscated name: a() is onChange(). */
public interface g_2 extends InverseBindingListener {
    void a();

    @Override
    default void onChange() {
        a();
    }
}
