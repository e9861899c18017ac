/*
 * Holds the file name and imperial flag a destination receives and converts them to and from a
 * Bundle under the same two keys; fromBundle throws IllegalArgumentException when either key is
 * missing or the file name is null.
 */
package com.evvinor.area

import android.os.Bundle
import androidx.navigation.NavArgs

data class FourthFragmentArgs(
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
    fun fromBundle(bundle: Bundle): FourthFragmentArgs {
      // Setting the class loader first makes any unparceling during the reads below use this
      // class's loader.
      bundle.classLoader = FourthFragmentArgs::class.java.classLoader
      val __mFileName : String?
      if (bundle.containsKey("mFileName")) {
        __mFileName = bundle.getString("mFileName")
        // containsKey alone does not rule out a stored null, so getString's result is checked
        // separately.
        if (__mFileName == null) {
          throw IllegalArgumentException("Argument \"mFileName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mFileName\" is missing and does not have an android:defaultValue")
      }
      if (bundle.containsKey("imperial")) {
        val __imperial : Boolean
        // getBoolean's false default cannot apply here, because the key was confirmed present just
        // above.
        __imperial = bundle.getBoolean("imperial")
        return FourthFragmentArgs(__mFileName, __imperial)
      } else {
        throw IllegalArgumentException("Required argument \"imperial\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
