package org.pelvizo.research.grants.sys.conversion

import org.apache.logging.log4j.kotlin.Logging
import org.springframework.core.convert.ConversionException
import org.springframework.core.convert.converter.Converter
import org.springframework.core.convert.support.DefaultConversionService

/**
 * Converts through Spring's conversion service. A value that can't be converted is logged as a
 * warning and gives null instead of an exception.
 */
class SafeConversionService : Logging {
    /**
     * These converters are added after the defaults, so they take precedence for these two source
     * types.
     */
    private val conversionService = DefaultConversionService().apply {
        addConverter(Int::class.javaObjectType, Boolean::class.javaObjectType, Converter<Int, Boolean> {
            // Any Int other than 1 or 0 throws, which surfaces as ConversionException and gives
            // null.
            when (it) { 1 -> true; 0 -> false; else -> throw IllegalArgumentException("not 1 or 0: $it") }
        })
        addConverter(String::class.java, Boolean::class.javaObjectType, Converter<String, Boolean> {
            // Y and N are tried first, then exactly true or false. Anything else, even TRUE, fails
            // and gives null.
            when (it) { "Y" -> true; "N" -> false; else -> it.toBooleanStrict() }
        })
    }

    fun <T : Any> convert(value: Any?, type: Class<T>): T? =
        try {
            conversionService.convert(value, type)
        } catch (e: ConversionException) {
            logger.warn { "Cannot convert '$value' to ${type.simpleName}: ${e.message}" }
            null
        }

    /**
     * Converts the value that the source getter gives to the type of the target property getter.
     */
    inline fun <reified T : Any> convert(source: () -> Any?, @Suppress("UNUSED_PARAMETER") target: (Nothing) -> T?): T? =
        convert(source(), T::class.javaObjectType)
}
