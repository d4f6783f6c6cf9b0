// Stand-in for kotlinx.coroutines' internal ContextScope: the CoroutineScope type.
package z5

typealias c_2 = kotlinx.coroutines.CoroutineScope
