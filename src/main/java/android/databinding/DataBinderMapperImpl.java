package android.databinding;

/**
 * What the data-binding compiler generates in the app: the mapper that DataBindingUtil asks,
 * merging the app module's mapper and, through it, the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garvarel.careu.ecgpatch.app.DataBinderMapperImpl());
    }
}
