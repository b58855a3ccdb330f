/*
 * Equality on Char, implemented with the built-in ==.
 */
package tum.in.net.psn.log_topo.NetworkModels.GENERATED

object String {

implicit def equal_char: HOL.equal[Char] = new HOL.equal[Char] {
  val `HOL.equal` = (a: Char, b: Char) => a == b
}

}
