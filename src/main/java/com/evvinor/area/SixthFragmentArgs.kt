/*
 * Carries the two navigation arguments for this destination, a file name and an imperial flag, and
 * converts them to and from an Android Bundle under the keys "mFileName" and "imperial".
 * fromBundle reads what toBundle writes with the same keys, so a round trip gives an equal
 * instance.
 */
package com.evvinor.area

import android.os.Bundle
import androidx.navigation.NavArgs

data class SixthFragmentArgs(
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
        fun fromBundle(bundle: Bundle): SixthFragmentArgs {
            // Setting the class loader first makes the bundle use this class's loader when it
            // unpacks its contents.
            bundle.setClassLoader(SixthFragmentArgs::class.java.classLoader)
            val _arg_mFileName : String?
            if (bundle.containsKey("mFileName")) {
                _arg_mFileName = bundle.getString("mFileName")
                // A key can exist and still hold null, so the key check alone does not prove a
                // usable name.
                if (_arg_mFileName == null) {
                    throw IllegalArgumentException("Argument \"mFileName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mFileName\" is missing and does not have an android:defaultValue")
            }
            val _arg_imperial : Boolean
            // The key is checked first because getBoolean returns false for an absent key, which
            // would quietly select the non-imperial case.
            if (bundle.containsKey("imperial")) {
                _arg_imperial = bundle.getBoolean("imperial")
            } else {
                throw IllegalArgumentException("Required argument \"imperial\" is missing and does not have an android:defaultValue")
            }
            return SixthFragmentArgs(_arg_mFileName, _arg_imperial)

        }
    }
}
