// Stand-in for Koin's ParametersHolder as parametersOf builds it: (default mask, values), handed on to Koin's own holder.
package v6

import org.koin.core.parameter.ParametersHolder

class a_2(mask: Int, values: MutableList<Any?>) : ParametersHolder(values)
