package androidx.databinding;

/**
 * The application's data-binding mapper that DataBindingUtil creates: it merges the app module's
 * mapper, which brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.huawei.smarthome.DataBinderMapperImpl());
    }
}
