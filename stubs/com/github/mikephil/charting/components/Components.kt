// Stand-in for MPAndroidChart's chart components (legend, description): only whether they are shown.
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled: Boolean = true
}

class Legend : ComponentBase()

class Description : ComponentBase()
