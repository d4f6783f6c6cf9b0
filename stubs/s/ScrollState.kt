// Stand-in for Compose foundation's ScrollState: a type only (nothing scrolls).
package s

class z0_2
