// Stand-in for kotlin.coroutines.Continuation under its shortened name.
package V4

typealias i = kotlin.coroutines.Continuation<Any?>
