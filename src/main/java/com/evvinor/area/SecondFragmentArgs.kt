/*
 * Carries the file name and unit flag for the second screen, converting them to and from a Bundle
 * under the keys "mFileName" and "imperial"; fromBundle reverses toBundle and rejects a bundle
 * lacking either key.
 */
package com.evvinor.area

import android.os.Bundle
import androidx.navigation.NavArgs

data class SecondFragmentArgs(
    val mFileName: String,
    val imperial: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("mFileName", this.mFileName)
        bundle.putBoolean("imperial", this.imperial)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecondFragmentArgs {
            bundle.classLoader = SecondFragmentArgs::class.java.classLoader
            val __mFileName : String?
            if (bundle.containsKey("mFileName")) {
                __mFileName = bundle.getString("mFileName")
                // The key can be present yet mapped to null, so presence alone is not enough.
                if (__mFileName == null) {
                    throw IllegalArgumentException("Argument \"mFileName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mFileName\" is missing and does not have an android:defaultValue")
            }
            val __imperial: Boolean
            // Checked first because getBoolean returns false for a missing key, which would hide
            // an absent argument.
            if (bundle.containsKey("imperial")) {
                __imperial = bundle.getBoolean("imperial")
            } else {
                throw IllegalArgumentException("Required argument \"imperial\" is missing and does not have an android:defaultValue")
            }
            return SecondFragmentArgs(__mFileName, __imperial)
        }
    }
}
