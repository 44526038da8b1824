// Stands in for the obfuscated name of androidx.databinding.DataBindingComponent (databinding-runtime, not served).
package androidx.databinding;

/** The binding component type under the name some bindings' constructors use; DataBindingComponent extends it. */
public interface e_2 {
}
