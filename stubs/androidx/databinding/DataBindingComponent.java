// Stand-in for the androidx data-binding runtime (androidx.databinding.DataBindingComponent), written
// for this project. The app defines no binding-adapter instances, so the interface stays empty.
package androidx.databinding;

public interface DataBindingComponent {
}
