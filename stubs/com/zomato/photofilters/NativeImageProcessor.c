/* Native half of the photo filters stand-in (the library is not served): TemplatesMainActivity loads a native
 * library of this name before it offers the filters. The Java stand-in (imageprocessors/Filter.java) does all
 * the pixel work, so the library holds nothing. The build compiles it for the machine it runs on
 * (target/native/libNativeImageProcessor.so) and the tests find it on java.library.path. */
