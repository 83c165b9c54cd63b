// Retrofit's Converter (renamed), as CompositeHandler implements its Gson response converter.
package converters

typealias ResponseConverter = retrofit2.Converter<Any?, Any?>
