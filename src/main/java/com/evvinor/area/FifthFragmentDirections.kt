package com.evvinor.area

import android.os.Bundle
import androidx.navigation.NavDirections

class FifthFragmentDirections private constructor() {
    private data class ActionFifthFragmentToThirdFragment(
        val mFileName: String,
        val imperial: Boolean
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_fifthFragment_to_thirdFragment

        /**
         * A new Bundle is built on each read, with the same keys ThirdFragmentArgs.fromBundle
         * expects, so the third fragment can parse it.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mFileName", this.mFileName)
                result.putBoolean("imperial", this.imperial)
                return result
            }
    }

    companion object {
        /**
         * Only the NavDirections interface is exposed; the data class stays private.
         */
        fun actionFifthFragmentToThirdFragment(mFileName: String, imperial: Boolean): NavDirections = ActionFifthFragmentToThirdFragment(mFileName, imperial)
    }
}
