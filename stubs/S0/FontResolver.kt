// Stand-in for Compose ui-text FontFamily.Resolver: a type only.
package S0

open class h_2
