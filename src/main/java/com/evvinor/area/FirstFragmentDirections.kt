/*
 * Builds the navigation requests for two graph actions. Each companion factory wraps a file name
 * and an imperial flag in a private NavDirections data class. That class's actionId picks the R.id
 * action, and its arguments getter packs both values into a Bundle.
 */
package com.evvinor.area

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Each action's arguments must use the keys "mFileName" and "imperial", the same keys
 * SecondFragmentArgs.fromBundle and ThirdFragmentArgs.fromBundle read, or the destination fails
 * with a missing-argument error.
 */
class FirstFragmentDirections private constructor() {
  private data class ActionFirstFragmentToSecondFragment(
    val mFileName: String,
    val imperial: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_FirstFragment_to_SecondFragment

    /**
     * A new Bundle is built on every read, so changes to a returned Bundle never reach this object
     * or later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("mFileName", this.mFileName)
      result.putBoolean("imperial", this.imperial)
      return result
    }
  }

  private data class ActionFirstFragmentToThirdFragment(
    val mFileName: String,
    val imperial: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_FirstFragment_to_thirdFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("mFileName", this.mFileName)
      result.putBoolean("imperial", this.imperial)
      return result
    }
  }

  companion object {
    /**
     * The declared return type is NavDirections, so callers never depend on the private data
     * classes.
     */
    fun actionFirstFragmentToSecondFragment(mFileName: String, imperial: Boolean): NavDirections =
        ActionFirstFragmentToSecondFragment(mFileName, imperial)

    fun actionFirstFragmentToThirdFragment(mFileName: String, imperial: Boolean): NavDirections =
        ActionFirstFragmentToThirdFragment(mFileName, imperial)
  }
}
