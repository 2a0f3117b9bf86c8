// What the data-binding compiler generates for this app: the mapper DataBindingUtil loads by this name, merging in the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private: only DataBindingUtil, in this package, creates it. The app mapper's
   * collectDependencies adds the base adapters mapper as well.
   */
  DataBinderMapperImpl() {
    // The app's generated mapper; this app's layouts are looked up through it.
    addMapper(new com.dravolin.ibuzz.DataBinderMapperImpl());
  }
}
