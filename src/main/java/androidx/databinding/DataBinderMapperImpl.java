package androidx.databinding;

/**
 * DataBindingUtil's static initializer does {@code new androidx.databinding.DataBinderMapperImpl()};
 * no AAR ships this class, the app must. Same shape as the generated one: it merges the app's
 * mapper (the media picker module has only view bindings, so no mapper of its own).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galderio.translator.DataBinderMapperImpl());
    }
}
