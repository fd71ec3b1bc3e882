package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} instantiates by name; the data binding compiler normally
 * generates it. It merges the app's own mapper, which adds its dependencies in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welvavik.pressure.bp.DataBinderMapperImpl());
  }
}
