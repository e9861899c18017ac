/*
 * Builds the single navigation request out of this destination, forwarding the file name and
 * imperial flag; only the companion factory is public and the class has no instances.
 */
package com.evvinor.area

import android.os.Bundle
import androidx.navigation.NavDirections

class SixthFragmentDirections private constructor() {
    private data class ActionSixthFragmentToThirdFragment(
        val mFileName: String,
        val imperial: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_sixthFragment_to_thirdFragment

        override
        val arguments: Bundle
            get() {
                // These keys match those read by SixthFragmentArgs.fromBundle and
                // ThirdFragmentArgs.fromBundle.
                val result = Bundle()
                result.putString("mFileName", this.mFileName)
                result.putBoolean("imperial", this.imperial)
                return result
            }
    }

    companion object {
        fun actionSixthFragmentToThirdFragment(mFileName: String, imperial: Boolean): NavDirections
                = ActionSixthFragmentToThirdFragment(mFileName, imperial)
    }
}
