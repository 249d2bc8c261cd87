// Stand-in for androidx.databinding.DataBindingComponent (androidx.databinding:databinding-runtime),
// written from its callers: the binding classes only pass it around.
package androidx.databinding;

public interface DataBindingComponent {
}
