// Stand-in for the Vico chart library's ExtraStore: a type only.
package K4

class f_2
