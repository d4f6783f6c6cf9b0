// Stand-in for Compose foundation's MutableInteractionSource: an identity token (no interactions are emitted).
package w

class j_2
