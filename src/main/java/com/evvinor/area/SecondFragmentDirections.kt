/*
 * Builds the navigation actions leaving the second screen: the move to the first screen carries no
 * arguments, while the move to the third packs the file name and unit flag into a Bundle under the
 * keys SecondFragmentArgs reads.
 */
package com.evvinor.area

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SecondFragmentDirections private constructor() {
    private data class ActionSecondFragmentToThirdFragment(val mFileName: String, val imperial: Boolean) : NavDirections {
        override val actionId: Int
            get() = R.id.action_SecondFragment_to_thirdFragment

        /**
         * A new Bundle is built on each read.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("mFileName", this.mFileName)
                bundle.putBoolean("imperial", this.imperial)
                return bundle
            }
    }

    companion object {
        fun actionSecondFragmentToFirstFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_SecondFragment_to_FirstFragment)

        fun actionSecondFragmentToThirdFragment(mFileName: String, imperial: Boolean):
                NavDirections = ActionSecondFragmentToThirdFragment(mFileName, imperial)
    }
}
