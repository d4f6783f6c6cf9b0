// Stand-in for the Vico chart library's ValueWrapper: a mutable box.
package I4

class i(@JvmField var a: Any?)
