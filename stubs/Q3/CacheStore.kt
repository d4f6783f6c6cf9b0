// Stand-in for the Vico chart library's CacheStore.KeyNamespace: a key namespace compared by identity.
package Q3

class f_2
