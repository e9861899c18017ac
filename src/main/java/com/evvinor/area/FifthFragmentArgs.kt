/*
 * Carries the file name and imperial flag passed to the fifth fragment as navigation arguments.
 * toBundle writes them under the keys mFileName and imperial; fromBundle reads the same keys back
 * and throws IllegalArgumentException if either is missing or mFileName holds null.
 */
package com.evvinor.area

import android.os.Bundle
import androidx.navigation.NavArgs

data class FifthFragmentArgs(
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
        fun fromBundle(bundle: Bundle): FifthFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = FifthFragmentArgs::class.java.classLoader
            val __mFileName : String?
            if (bundle.containsKey("mFileName")) {
                __mFileName = bundle.getString("mFileName")
                if (__mFileName == null) {
                    throw IllegalArgumentException("Argument \"mFileName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mFileName\" is missing and does not have an android:defaultValue")
            }
            val __imperial : Boolean
            if (bundle.containsKey("imperial")) {
                // containsKey is checked first because getBoolean returns false for an absent key,
                // which would hide a missing argument.
                __imperial = bundle.getBoolean("imperial")
            } else {
                throw IllegalArgumentException("Required argument \"imperial\" is missing and does not have an android:defaultValue")
            }
            return FifthFragmentArgs(__mFileName, __imperial)
        }
    }
}
