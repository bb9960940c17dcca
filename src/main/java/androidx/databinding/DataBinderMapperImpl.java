package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by this name; the data-binding compiler
 * generates it to merge the module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.oblafen.jcweb.DataBinderMapperImpl());
  }
}
