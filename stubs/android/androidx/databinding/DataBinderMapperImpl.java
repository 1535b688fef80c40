// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler writes
// into the app (not served): the registry DataBindingUtil asks, starting from the app's mapper.
package androidx.databinding;

/** The app module's mapper, p.knight.DataBinderMapperImpl, and through it its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new p.knight.DataBinderMapperImpl());
    }
}
