// Stand-in for the androidx data-binding runtime (androidx.databinding.DataBinderMapper), written for
// this project. Each module's generated DataBinderMapperImpl extends it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout with one root, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout inflated as several roots (a merge), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The R.layout id for a root tag such as "layout/activity_main_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
