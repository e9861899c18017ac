/*
 * Creates the single navigation request for this action, carrying the file name and imperial flag
 * under the same keys FourthFragmentArgs reads and writes.
 */
package com.evvinor.area

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factory as the only way to obtain these directions.
 */
class FourthFragmentDirections private constructor() {
  private data class ActionFourthFragmentToThirdFragment(
    val mFileName: String,
    val imperial: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_fourthFragment_to_thirdFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("mFileName", this.mFileName)
      result.putBoolean("imperial", this.imperial)
      return result
    }
  }

  companion object {
    fun actionFourthFragmentToThirdFragment(mFileName: String, imperial: Boolean): NavDirections =
        ActionFourthFragmentToThirdFragment(mFileName, imperial)
  }
}
