package com.evvinor.area

import android.view.ViewGroup
import com.evvinor.area.databinding.ActivityMainBinding
import com.evvinor.area.databinding.DialogPointEditorBinding
import com.evvinor.area.databinding.FragmentFifthBinding
import com.evvinor.area.databinding.FragmentFirstBinding
import com.evvinor.area.databinding.FragmentFourthBinding
import com.evvinor.area.databinding.FragmentSecondBinding
import com.evvinor.area.databinding.FragmentSixthBinding
import com.evvinor.area.databinding.FragmentThirdBinding
import com.evvinor.area.databinding.PointLocationBinding
import com.evvinor.area.databinding.PointsDataBinding
import org.junit.Test

class LayoutBindingTest : AppTest() {
    // Each bind() throws when a view it names is missing or of another type.
    @Test
    fun everyLayoutBindsThroughItsBindingClass() {
        // MainActivity binds activity_main and content_main itself.
        start()
        ActivityMainBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val inflater = activity.layoutInflater
        FragmentFirstBinding.inflate(inflater)
        FragmentSecondBinding.inflate(inflater)
        FragmentThirdBinding.inflate(inflater)
        FragmentFourthBinding.inflate(inflater)
        FragmentFifthBinding.inflate(inflater)
        FragmentSixthBinding.inflate(inflater)
        DialogPointEditorBinding.inflate(inflater)
        PointsDataBinding.inflate(inflater)
        PointLocationBinding.inflate(inflater)
    }
}
