/*
 * Offers one factory per outgoing navigation action from this destination, each returning a
 * NavDirections that pairs an R.id action id with its argument Bundle. Four of the actions forward
 * the same file name and imperial flag through private data classes whose arguments getter writes
 * them under fixed keys. The action to the first destination carries no arguments and uses
 * ActionOnlyNavDirections instead. Callers see only the NavDirections interface.
 */
package com.evvinor.area

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ThirdFragmentDirections private constructor() {
    private data class ActionThirdFragmentToSecondFragment(
        val mFileName: String,
        val imperial: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_thirdFragment_to_SecondFragment

        override
        val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so a caller that changes the returned
                // bundle does not alter this object or later reads.
                val result = Bundle()
                result.putString("mFileName", this.mFileName)
                result.putBoolean("imperial", this.imperial)
                return result
            }
    }

    private data class ActionThirdFragmentToFourthFragment(
        val mFileName: String,
        val imperial: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_thirdFragment_to_fourthFragment

        override
        val arguments: Bundle
            get() {
                // The receiving side reads these same two keys, so the string literals must stay
                // identical across these classes.
                val result = Bundle()
                result.putString("mFileName", this.mFileName)
                result.putBoolean("imperial", this.imperial)
                return result
            }
    }

    private data class ActionThirdFragmentToFifthFragment(
        val mFileName: String,
        val imperial: Boolean
    ) : NavDirections {
        /**
         * Because these are data classes, two requests with the same action, file name and flag
         * compare equal.
         */
        override val actionId: Int = R.id.action_thirdFragment_to_fifthFragment

        override
        val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mFileName", this.mFileName)
                result.putBoolean("imperial", this.imperial)
                return result
            }
    }

    private data class ActionThirdFragmentToSixthFragment(
        val mFileName: String,
        val imperial: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_thirdFragment_to_sixthFragment

        override
        val arguments: Bundle
            get() {
                // These keys are the ones SixthFragmentArgs.fromBundle requires; dropping either
                // one would make that call throw IllegalArgumentException.
                val result = Bundle()
                result.putString("mFileName", this.mFileName)
                result.putBoolean("imperial", this.imperial)
                return result
            }
    }

    companion object {
        fun actionThirdFragmentToSecondFragment(mFileName: String, imperial: Boolean): NavDirections
                = ActionThirdFragmentToSecondFragment(mFileName, imperial)

        /**
         * This action takes no parameters, so only the action id is supplied and the file name and
         * flag are not forwarded.
         */
        fun actionThirdFragmentToFirstFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_thirdFragment_to_FirstFragment)

        fun actionThirdFragmentToFourthFragment(mFileName: String, imperial: Boolean): NavDirections
                = ActionThirdFragmentToFourthFragment(mFileName, imperial)

        fun actionThirdFragmentToFifthFragment(mFileName: String, imperial: Boolean): NavDirections
                = ActionThirdFragmentToFifthFragment(mFileName, imperial)

        fun actionThirdFragmentToSixthFragment(mFileName: String, imperial: Boolean): NavDirections
                = ActionThirdFragmentToSixthFragment(mFileName, imperial)
    }
}
