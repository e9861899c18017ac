/*
 * Holds the file name and imperial flag passed into this destination and maps them to and from a
 * Bundle keyed "mFileName" and "imperial". These are the keys written by the arguments getters in
 * SixthFragmentDirections. Both arguments are required: fromBundle throws IllegalArgumentException
 * instead of filling in defaults.
 */
package com.evvinor.area

import android.os.Bundle
import androidx.navigation.NavArgs

data class ThirdFragmentArgs(
    val mFileName: String,
    val imperial: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mFileName", this.mFileName)
        result.putBoolean("imperial", this.imperial)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThirdFragmentArgs {
            // The bundle is given this class's loader before any value is read from it.
            bundle.setClassLoader(ThirdFragmentArgs::class.java.classLoader)
            val _arg_mFileName : String?
            if (bundle.containsKey("mFileName")) {
                _arg_mFileName = bundle.getString("mFileName")
                // getString returns null both for a stored null and for a type mismatch, and
                // either case is rejected here.
                if (_arg_mFileName == null) {
                    throw IllegalArgumentException("Argument \"mFileName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mFileName\" is missing and does not have an android:defaultValue")
            }
            val _arg_imperial : Boolean
            // Without this key check, a missing flag would read back as false from getBoolean and
            // pass unnoticed.
            if (bundle.containsKey("imperial")) {
                _arg_imperial = bundle.getBoolean("imperial")
            } else {
                throw IllegalArgumentException("Required argument \"imperial\" is missing and does not have an android:defaultValue")
            }
            return ThirdFragmentArgs(_arg_mFileName, _arg_imperial)

        }
    }
}
