// Stand-in for the androidx data-binding runtime, written for this project: the application-level
// mapper that the data-binding build generates as androidx.databinding.DataBinderMapperImpl. It
// delegates to the app's own mapper, which brings in its dependencies through collectDependencies().
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.zenlefen.fittobe.DataBinderMapperImpl());
    }
}
